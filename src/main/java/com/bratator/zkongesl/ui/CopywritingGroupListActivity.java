/*
 * Shows a paged two-column grid of copy groups, filtered by a name typed into the search box and
 * by a resolution picked from a drop-down, and opens SelectCopyActivity for the tapped group.
 * initWidget sets up the widgets and asks the presenter for the resolution list, and initData
 * attaches the listeners. A search, a resolution pick or a return to the foreground resets the
 * page to 1, sets isShow and triggers an auto-refresh; the refresh listener then builds the query
 * parameters and asks the presenter for a page. The content callbacks replace or append rows, and
 * isShow decides whether results are shown and failures reported.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.CopyWritingGroupListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.LayoutModel;
import com.bratator.zkongesl.model.LayoutSkinSettingModel;
import com.bratator.zkongesl.model.Material;
import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.model.Resolution;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.SkinPeelerContract;
import com.bratator.zkongesl.presenter.SkinPeelerPresenter;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文案管理-文案组列表
 */
public class CopywritingGroupListActivity extends PresenterActivity<SkinPeelerContract.Presenter> implements SkinPeelerContract.View {
	private static final String TAG = "CopywritingGroupListActivity";

	ImageView ivRight;
	TextView tvTitle;
	ImageView ivBack;
	SmartRefreshLayout smartRefreshLayout;
	RecyclerView rvGoodsList; // 展示商品listview
	EmptyView rvEmpty;
	EditText etResolution; // 分辨率
	RelativeLayout rlResolutionLayout; // 分辨率对应的整个控件
	ClearEditText tvSearchTip;
	TextView tvSearchPublish;

	Material adapterItem;
	private MaterialItemMode data = null; // 内容列表数据
	private CopyWritingGroupListAdapter materialListAdapter = null; // 自定义BaseQuickAdapter
	private Map<Object, Object> params = new HashMap<>(); // 请求参数;
	private Map<Object, Object> translateMap = null; // 中英文字典
	private String netWorkError = ""; // 网络请求失败

	/**
	 * isShow gates both the refresh/load-more listener and the result callbacks; onStop clears it,
	 * so responses that arrive while the activity is stopped only end the refresh animation and
	 * leave the list and error messages alone.
	 */
	private boolean isShow = false; // 标识是否走getContentListSuccess或者getContentListFail回调，true-是，false-否
	private long storeId; // 当前的商铺id
	private PopupWindow pwResolutionType;
	public ListView lvResolutionType;
	List<Resolution> resolutionData; // 分辨率
	/**
	 * Index 0 holds the "all" text added in getResolutionListSuccess, so entry i + 1 here matches
	 * resolutionData entry i.
	 */
	public List<String> resolutionTypeArr = new ArrayList<>();
	ArrayAdapter<String> resolutionAdapter;
	public String resolutionTypeName, allGoodText;
	/**
	 * Empty strings mean no filter; width and height are both cleared when the "all" entry is
	 * picked.
	 */
	private String name = "", width = "", height = ""; // 查询参数
	private SmartRefBindItemHelper smartRefHelper;
	private String pleaseEnterACopyGroupName, search, resolvingPower, selectACopyGroup;
	/**
	 * Holds the accumulated rows: a refresh replaces it with the page's list, and a load-more
	 * appends the page to it.
	 */
	private List<Material> moduleList = null;


	void onBackClick() {
		finish();
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_copywriting_group_list;
	}

	@Override
	protected void getData(String flag) {

	}

	@Override
	protected boolean needScanData() {
		return false;
	}

	@Override
	protected SkinPeelerContract.Presenter initPresenter() {
		return new SkinPeelerPresenter(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,resultCode, data);
		// A result with request code 11 and RESULT_OK closes this list as well; any other result
		// is ignored.
		if (requestCode == 11 && resultCode == RESULT_OK) {
			finish();
		}
	}

	public void getTranslate() {
		pleaseEnterACopyGroupName = MessageCodeManager.getInstance().getPleaseEnterACopyGroupName();
		search = MessageCodeManager.getInstance().getSearch();
		resolvingPower = MessageCodeManager.getInstance().getResolvingPower();
		allGoodText = MessageCodeManager.getInstance().getAll();
		selectACopyGroup = MessageCodeManager.getInstance().getSelectACopyGroup();
		tvSearchTip.setHint(pleaseEnterACopyGroupName);
		tvSearchPublish.setText(search);
		etResolution.setText(resolvingPower);
		// For any language other than "cn" the title gets a fixed 18 sp size.
		if (!NetworkManager.getLanguageType().equals("cn")) {
			tvTitle.setTextSize(18.0F);
		}
		tvTitle.setText(selectACopyGroup);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		StatusBarUtils.with(this).init();
		ivBack.setVisibility(View.VISIBLE);
		ivRight.setVisibility(View.INVISIBLE);
		// getTranslate has to run before the resolution request at the end of this method, because
		// getResolutionListSuccess puts allGoodText at the head of the drop-down.
		getTranslate();
		initTranslateData();
		materialListAdapter = new CopyWritingGroupListAdapter(null, this);
		rvGoodsList.setAdapter(materialListAdapter);
		rvGoodsList.setLayoutManager(new GridLayoutManager(this, 2));
		// The helper holds the paging state (overPage, perpage) that
		// LayoutPageQueryLayoutInformation sends with each query.
		smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvGoodsList);
		rvGoodsList.setNestedScrollingEnabled(false);
		rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
		rvEmpty.setEmptyText(R.string.prompt_empty);
		rvEmpty.bind(rvGoodsList);
		mPresenter.getResolutionList();

	}

	void OnClickView(View view) {
		// Rapid repeat taps are dropped.
		if (MyUtil.isFastClick()) {
			return;
		}
		int id = view.getId();
		if (id == R.id.etResolution || id == R.id.rlResolutionLayout) {
			// The drop-down opens only after the resolution list has arrived; until then
			// resolutionTypeArr is empty.
			if (resolutionTypeArr != null && resolutionTypeArr.size() > 0) {
				// The popup is built once and reused; both its width and its height are a quarter
				// of the screen height.
				if (pwResolutionType == null) {
					pwResolutionType = new PopupWindow(this);
					pwResolutionType.setWidth(UiTool.getScreenHeight(this) / 4);
					pwResolutionType.setHeight(UiTool.getScreenHeight(this) / 4);
					pwResolutionType.setContentView(lvResolutionType);
				}
				pwResolutionType.setOutsideTouchable(true);
				pwResolutionType.showAsDropDown(rlResolutionLayout, 0, -6);
			}
		} else if (id == R.id.tv_search_publish) {
			name = tvSearchTip.getText().toString().trim();
			// A new search restarts at page 1, and isShow must be true or the onRefresh fired by
			// autoRefresh would send no query.
			smartRefHelper.overPage = 1;
			isShow = true;
			smartRefreshLayout.autoRefresh();
		}
	}

	/**
	 * 显示分辨率下拉listview
	 */
	private void initResolutionView() {
		lvResolutionType = new ListView(this);
		lvResolutionType.setBackgroundResource(R.color.colorDivider);
		lvResolutionType.setDividerHeight(2);
		lvResolutionType.setVerticalScrollBarEnabled(true);
		lvResolutionType.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
		resolutionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, resolutionTypeArr);
		lvResolutionType.setAdapter(resolutionAdapter);
		lvResolutionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				resolutionTypeName = resolutionTypeArr.get(position);
				etResolution.setText(resolutionTypeName);
				if (pwResolutionType != null && pwResolutionType.isShowing()) {
					pwResolutionType.dismiss();
				}
				// Position 0 is the "all" entry and clears the size filter; other positions are
				// offset by one, so position 2 reads resolutionData.get(1).
				if (position == 0) {
					width = "";
					height = "";
				} else {
					width = resolutionData.get(position - 1).getWidth() + "";
					height = resolutionData.get(position - 1).getHeight() + "";
				}
				smartRefHelper.overPage = 1;
				isShow = true;
				smartRefreshLayout.autoRefresh();
			}
		});
	}

	private void initTranslateData() {
		translateMap = MessageCodeManager.getInstance().getTranslateMap();
		if (translateMap != null) {
			// Only the "tvNetworkConnectFail" text is taken from the dictionary; if it is absent,
			// netWorkError stays empty and onPostResume falls back to the string resource.
			for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
				String name = entry.getKey().toString();
				String value = entry.getValue().toString();
				if ("tvNetworkConnectFail".equals(name)) {
					netWorkError = value;
				}
			}
		}
	}

	/**
	 * 恢复到前台时，刷新列表
	 */
	@Override
	protected void onPostResume() {
		super.onPostResume();
		// A detector result of 0 counts as offline: a toast is shown and no refresh starts.
		if (WiFiUtil.NetworkDetector(this) == 0) {
			if (TextUtils.isEmpty(netWorkError)) {
				netWorkError = Application.getStringText(R.string.network_unavailable);
			}
			Application.showToast(netWorkError);
		} else {
			smartRefHelper.overPage = 1;
			isShow = true;
			smartRefreshLayout.autoRefresh();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// onPostResume sets isShow again and restarts from page 1 when the activity returns.
		isShow = false;
		smartRefHelper.overPage = 1;
	}

	@Override
	protected void initData() {
		super.initData();
		// The store id is read once here and then sent with every query.
		storeId = Account.getStoreId();

		materialListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (MyUtil.isFastClick()) {
					return;
				}
				adapterItem = (Material) adapter.getItem(position);
				Intent intent = new Intent(CopywritingGroupListActivity.this, SelectCopyActivity.class);
				// The group id is passed as a string extra named "layoutId".
				intent.putExtra("layoutId", adapterItem.getId() + "");
				startActivity(intent);
			}
		});

		smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				// Refresh and load-more gestures send nothing while isShow is false.
				if (isShow) {
					LogUtil.d(TAG, "onLoadMore");
					// The helper is told about the gesture before the query reads
					// smartRefHelper.overPage.
					smartRefHelper.onLoadmore();
					LayoutPageQueryLayoutInformation();
				}
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				if (isShow) {
					LogUtil.d(TAG, "onRefresh");
					smartRefHelper.onRefresh();
					LayoutPageQueryLayoutInformation();
				}

			}
		});

	}

	/**
	 * 分辨率列表回调
	 *
	 * @param list 分辨率列表
	 */
	@Override
	public void getResolutionListSuccess(List<Resolution> list) {
		// Entries are appended without clearing first, after the "all" text at index 0.
		resolutionData = list;
		resolutionTypeArr.add(allGoodText);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				resolutionTypeArr.add(list.get(i).getResolution());
			}
		}
		initResolutionView();
	}

	@Override
	public void getResolutionListFail(int code) {

	}

	/**
	 * 获取内容列表成功
	 *
	 * @param pagelist 商品列表
	 */
	@Override
	public void getContentListSuccess(MaterialItemMode pagelist) {
		if (isShow) {
			data = pagelist;
			// The refreshing state picks the mode: a refresh replaces moduleList with this page,
			// and a load-more adds the page to the existing rows.
			if (smartRefreshLayout.isRefreshing()) {
				smartRefreshLayout.finishRefresh(true);
				moduleList = pagelist.getList();
			} else {
				LogUtil.d(TAG, "isRefreshing false");
				smartRefreshLayout.finishLoadmore(true);
				moduleList.addAll(pagelist.getList());
			}
			materialListAdapter.replaceData(moduleList);
			// The total element count goes to the helper, and a total of zero switches the
			// EmptyView to its empty layout.
			smartRefHelper.reqDataSucc(pagelist.getTotalElements());
			if (pagelist.getTotalElements() == 0) {
				LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
				rvEmpty.triggerOkOrEmpty(false);
			} else {
				rvEmpty.triggerOkOrEmpty(true);
			}
		} else if (smartRefreshLayout.isRefreshing()) {
			smartRefreshLayout.finishRefresh(false);
		} else {
			smartRefreshLayout.finishLoadmore(false);
		}
	}

	@Override
	public void getContentListFail(int code) {
		if (isShow) {
			if (smartRefreshLayout.isRefreshing()) {
				smartRefreshLayout.finishRefresh(false);
				LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
			} else {
				LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
				smartRefreshLayout.finishLoadmore(false);
			}
			// The error message for the code is shown only while isShow is true.
			showBindFailMessage(code);
		} else if (smartRefreshLayout.isRefreshing()) {
			smartRefreshLayout.finishRefresh(false);
		} else {
			smartRefreshLayout.finishLoadmore(false);
		}
	}

	@Override
	public void getLayoutSkinSettingSuccess(LayoutSkinSettingModel layoutSkinSettingModel) {

	}

	@Override
	public void getLayoutSkinSettingFail(int code) {
		// The skin callbacks of the shared contract do nothing here except report failures while
		// isShow is true.
		if (!isShow) {
			return;
		}
		showBindFailMessage(code);
	}

	@Override
	public void getLayoutSkinPreviewSuccess(LayoutModel layoutModel) {

	}

	@Override
	public void getLayoutSkinPreviewFail(int code) {
		if (!isShow) {
			return;
		}
		showBindFailMessage(code);
	}

	@Override
	public void saveLayoutSkinSettingSuccess() {

	}

	@Override
	public void saveLayoutSkinSettingFail(int code) {
		if (!isShow) {
			return;
		}
		showBindFailMessage(code);
	}

	/**
	 * 查询文案组
	 */
	public void LayoutPageQueryLayoutInformation() {
		// The map is rebuilt for every query from the current name, width and height filters, the
		// merchant and store ids and type "2"; page number and page size come from the helper.
		params.clear();
		params.put("merchantId", Account.getMerchantId());
		params.put("name", name);
		params.put("width", width);
		params.put("storeId", storeId);
		params.put("height", height);
		params.put("type", "2");
		mPresenter.getLayoutPageQueryLayoutInformation(smartRefHelper.overPage, smartRefHelper.perpage, params);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the page data, rows and parameter map once the activity is destroyed.
		if (data != null) {
			data = null;
		}

		if (moduleList != null) {
			moduleList.clear();
			moduleList = null;
		}

		if (params != null) {
			params.clear();
			params = null;
		}
	}
}
