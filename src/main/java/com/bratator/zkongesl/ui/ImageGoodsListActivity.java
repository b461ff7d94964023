/*
 * Shows a store's picture goods as a paged, pull-to-refresh list and sends taps to the search,
 * detail and add screens. Callers open it through show with a store id and a day count. initWidget
 * reads both, applies translated labels and builds the adapter; initData then hooks item taps,
 * refresh and load-more up to click. The shared optType field picks what click does: 1 opens
 * search, 2 asks the presenter for a page, 3 opens the tapped item's details and 4 opens add-item.
 * isShow is set in onPostResume and cleared in onStop, and list results only reach the adapter
 * while it is true.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ImageGoodsListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ImageGoodsListModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.ImageGoodsListContract;
import com.bratator.zkongesl.presenter.ImageGoodsListPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.TemplateSmartRefHelper;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageGoodsListActivity extends PresenterActivity<ImageGoodsListContract.Presenter> implements ImageGoodsListContract.View {

    /**
     * The item tapped last. The item listener sets it just before click runs with optType 3, which
     * reads its title and bar code.
     */
    ImageGoodsListModel.ListBean itemBean;

    @Override
    protected ImageGoodsListContract.Presenter initPresenter() {
        return new ImageGoodsListPresenter(this);
    }

    private static final String STORE_ID_KEY = "store_id";

    /**
     * The date extra is the day count put into the password prompt. initWidget falls back to -1
     * when it is absent, which keeps the prompt hidden.
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, ImageGoodsListActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    /**
     * -1 means no prompt; only values above -1 make tvPasswordPrompt visible.
     */
    private int date = -1;
    private static final String TAG = "GoodsListDjActivity";
    /**
     * Translations from MessageCodeManager; when it is null, every default label stays in place.
     */
    private Map<Object, Object> translateMap = null;
    private String priceTopTitle = "";
    private String itemName = "";
    private String itemCodeTitle = "";
    /**
     * Empty until a translation or the first offline resume fills it from resources.
     */
    private String netWorkError = "";
    /**
     * Selects the action of click: 0 none, 1 search, 2 load a page, 3 item details, 4 add item.
     * onStop resets it to 0.
     */
    private int optType = 0;
    TextView tvTitle;
    ImageView ivRight;
    ImageView ivBack;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rvGoodsList;
    EmptyView rvEmpty;

    void onSearchItemClick() {
        optType = 1;
        click();
    }

    Button btnAddItem;
    TextView tvSearchTip;
    TextView tvPasswordPrompt; // 带有密码提示语的控件，当商品价格密码修改还剩多少天时显示使用

    void onBackClick() {
        finish();
    }

    /**
     * Opens system settings when the password prompt is tapped.
     */
    void passwordPrompt() {
        Intent intent = new Intent(ImageGoodsListActivity.this, SystemSettingsActivity.class);
        startActivity(intent);
    }

    void onAddItemClick() {
        optType = 4;
        click();
    }

    private ImageGoodsListAdapter goodsListAdapter = null;
    /**
     * Query parameters reused across requests; click overwrites merchantId before each list
     * request.
     */
    private Map<Object, String> params = new HashMap<>();
    /**
     * Gate for list traffic: refresh and load-more only request data, and results only touch the
     * adapter, between onPostResume and onStop.
     */
    private boolean isShow = false;
    private long storeId;
    private TemplateSmartRefHelper smartRefHelper;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_image_goods_list;
    }

    @Override
    protected void getData(String scan_str) {

    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.picture_goods_text);
        ivRight.setVisibility(View.INVISIBLE);
        itemCodeTitle = Application.getStringText(R.string.item_code_text);
        itemName = Application.getStringText(R.string.item_name);
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the logged-in account's store id is used.
            storeId = intent.getLongExtra(STORE_ID_KEY, Account.getStoreId());
            date = intent.getIntExtra("date", -1);
        }
        // Must run before the adapter is built below, because translated item name and code labels
        // replace the defaults read just above; and after the date, which it shows in the prompt.
        initTranslateData();
        LogUtil.d(TAG, "获取的storeId：" + storeId);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));

        rvGoodsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts with no data; rows arrive through replaceData or addData in
        // listGoodsInfoSuccess.
        goodsListAdapter = new ImageGoodsListAdapter(null, itemName, itemCodeTitle);
        rvGoodsList.setAdapter(goodsListAdapter);
        smartRefHelper = new TemplateSmartRefHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);

        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        // From here the EmptyView tracks the list, and triggerOkOrEmpty later switches between the
        // list and the empty picture.
        rvEmpty.bind(rvGoodsList);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // A result of 0 from NetworkDetector is treated as offline: only a toast is shown and no
        // reload starts, so the list keeps what it had.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
        } else {
            optType = 2;
            // Resetting to page 0 makes each resume reload from the first page rather than
            // continue after the last loaded one.
            smartRefHelper.overPage = 0;
            // Set before autoRefresh so that the refresh listener, which checks isShow, goes ahead
            // with the request.
            isShow = true;
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With isShow cleared, late responses only close the refresh or load-more state and leave
        // the list unchanged.
        optType = 0;
        isShow = false;
        smartRefHelper.overPage = 0;
    }

    private String passwordComingSoonExpired;

    private void initTranslateData() {
        translateMap = MessageCodeManager.getInstance().getTranslateMap();

        // Default prompt template from resources; a translation under
        // password_coming_soon_expired3 replaces it.
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        if (translateMap != null) {
            Set<Map.Entry<Object, Object>> entries = translateMap.entrySet();
            Iterator<Map.Entry<Object, Object>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<Object, Object> next = iterator.next();
                // Keys and values go through toString, and any key not matched below is skipped.
                String key = next.getKey().toString();
                String value = next.getValue().toString();
                if ("picture_goods_text".equals(key)) {
                    priceTopTitle = value;
                    tvTitle.setText(value);
                    continue;
                }
                if ("tvItemName".equals(key)) {
                    // The colon is added here, so translated name and code labels reach the
                    // adapter in the form "Name:".
                    itemName = value + ":";
                    continue;
                }
                if ("tvItemCode".equals(key)) {
                    itemCodeTitle = value + ":";
                    continue;
                }
                if ("tvAddItem".equals(key)) {
                    btnAddItem.setText(value);
                    continue;
                }
                if ("search_itemname_itemcode_text".equals(key)) {
                    tvSearchTip.setText(value);
                    continue;
                }
                if ("tvNetworkConnectFail".equals(key)) {
                    netWorkError = value;
                    continue;
                }
                if ("password_coming_soon_expired3".equals(key)) {
                    passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
                    continue;
                }
            }
        }
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // The template must hold one format specifier that takes an int, which is filled with
            // date.
            String content = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            int start;
            int end;
            // Non-Chinese templates mark the highlighted part with ASCII brackets; cn and tw
            // templates use full-width brackets.
            if (!NetworkManager.getLanguageType().equals("cn")
                    && !NetworkManager.getLanguageType().equals("tw")) {
                // 非中文
                start = content.indexOf("[");
                end = content.indexOf("]");
            } else {
                start = content.indexOf("【");
                end = content.indexOf("】");
            }
            // Coloring is skipped when either bracket is missing (indexOf gives -1) or the two are
            // out of order. For "Expires in [5] days", start is 11 and end is 13, so end + 1 = 14
            // colors "[5]", closing bracket included.
            if (start >= 0 && end >= start) {
                style.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(style);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private List<ImageGoodsListModel.ListBean> goodsList = null;
    private List<ImageGoodsListModel.ListBean> itemListInfo = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // Set in initData because it needs the adapter that initWidget builds.
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that MyUtil.isFastClick flags is dropped before itemBean or optType
                // change.
                if (MyUtil.isFastClick()) {
                    return;
                }
                itemBean = (ImageGoodsListModel.ListBean) adapter.getItem(position);
                optType = 3;
                click();
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Events before onPostResume or after onStop send no request.
                if (isShow) {
                    // The helper updates its page state first, because click then reads overPage
                    // and perpage for the request.
                    smartRefHelper.onLoadmore();
                    optType = 2;
                    click();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isShow) {
                    smartRefHelper.onRefresh();
                    optType = 2;
                    click();
                }
            }
        });
    }

    @Override
    public void queryPicItemSuccess(ImageGoodsListModel.ListBean item) {

    }

    @Override
    public void queryPicItemFail(int errorCode) {
    }

    @Override
    public void listGoodsInfoSuccess(ImageGoodsListModel model) {
        if (isShow) {
            // model.getList() holds only the page just loaded.
            goodsList = model.getList();
            itemListInfo = goodsList;
            // A refresh replaces the whole list; otherwise the call came from load-more, so the
            // page is appended after the existing rows.
            if (smartRefreshLayout.isRefreshing()) { // 如果是刷新
                smartRefreshLayout.finishRefresh(true);
                goodsListAdapter.replaceData(itemListInfo);
                LogUtil.d(TAG, "isRefreshing true");
            } else {
                LogUtil.d(TAG, "isRefreshing false");
                smartRefreshLayout.finishLoadmore(true);
                goodsListAdapter.addData(itemListInfo);
            }
            smartRefHelper.reqDataSucc(model.getTotalElements());
            // Emptiness is decided by the server's total count, not by the size of this page.
            if (model.getTotalElements() == 0) {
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
    public void listGoodsInfoFail(int errorCode) {
        if (isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
            // The error message appears only while the screen is shown; a hidden screen only stops
            // the indicator.
            showBindFailMessage(errorCode);
        } else if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadmore(false);
        }
    }

    /**
     * Dispatches on optType; values outside 1 to 4, such as 0 after onStop, do nothing.
     */
    public void click() {
        if (optType == 1) {
            QuerryImageItemInfoActivity.show(this, storeId);
        } else if (optType == 2) {
            params.put("merchantId", "" + Account.getMerchantId());
            // Requests with type 2, the helper's current page and page size, the store and the
            // merchant parameter.
            mPresenter.listImageGoodsInfo(2, smartRefHelper.overPage, smartRefHelper.perpage, storeId, params);
        } else if (optType == 3) {
            // Opens details using the title and bar code of the item that the item listener
            // stored.
            PictureItemDetailsActivity.show(this,
                    itemBean.getItem().getItemTitle(), itemBean.getItem().getBarCode());
        } else if (optType == 4) { // 添加商品
            AddItemsActivity.show(this, storeId);
        }
    }
}
