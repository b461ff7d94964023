/*
 * Shows a store's goods templates that can carry several goods as a paged list, and opens
 * MultiItemBindDjActivity for the tapped one. Every page request goes through listTemplate. It
 * sends the filter map built once in initData, together with the page number and size kept by
 * smartRefHelper. Loading starts in onPostResume through autoRefresh, so each return to the screen
 * reloads from page 0. The isShow flag is set there and cleared in onStop. It both lets the
 * refresh and load-more listeners send requests and decides whether an answer is shown or only
 * ends the pull animation.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.MultiGoodsListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.MultiModuleMode;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.MultiModuleListContract;
import com.bratator.zkongesl.presenter.MultiModuleListPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SimpleDividerItemDecoration;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.TemplateSmartRefHelper;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.EmptyView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单品多绑：多商品模板列表。选中一个模板后进入多商品绑定页面，模板的商品数量决定绑定页的商品输入框个数。
 */
public class MultiGoodsModuleListActivity extends PresenterActivity<MultiModuleListContract.Presenter>
        implements MultiModuleListContract.View, View.OnClickListener {

    private static final String TAG = "MultiGoodsModuleListActivity";
    /**
     * Intent extra name for the store id; the expiry days travel under the literal "date" instead.
     */
    private static final String MULTI_MODULE_KEY = "multi_module_key";

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvPasswordPrompt;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rvGoodsList;
    EmptyView rvEmpty;

    private long storeId;
    /**
     * Days left before the password expires, from the "date" extra; any value above -1 shows the
     * banner in showPasswordPrompt.
     */
    private int date = -1;
    /**
     * True from an onPostResume with network until onStop; the pull listeners send nothing while
     * it is false, and answers that arrive while it is false are dropped.
     */
    private boolean isShow = false;
    /**
     * Localised no-network toast text, filled by initTranslateData before onPostResume can use it.
     */
    private String netWorkError = "";
    private String passwordComingSoonExpired;
    private MultiGoodsListAdapter multiGoodsListAdapter;
    private TemplateSmartRefHelper smartRefHelper;
    /**
     * Rows of the latest refresh only; load-more pages go straight into the adapter and are not
     * added here.
     */
    private List<MultiModuleMode.ContentBean> moduleList = null;
    /**
     * Filter sent with every page request; filled in initData, then emptied and nulled in
     * onDestroy.
     */
    private Map<Object, Object> params = new HashMap<>();

    /**
     * The store id travels under MULTI_MODULE_KEY; date is the password expiry in days, -1 for none.
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, MultiGoodsModuleListActivity.class);
        intent.putExtra(MULTI_MODULE_KEY, storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_multi_goods_module_list;
    }

    @Override
    protected MultiModuleListContract.Presenter initPresenter() {
        return new MultiModuleListPresenter(this);
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        tvPasswordPrompt = findViewById(R.id.tv_password_prompt);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        rvGoodsList = findViewById(R.id.rv_goods_list);
        rvEmpty = findViewById(R.id.rv_empty);
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        ivBack.setOnClickListener(this);
        tvPasswordPrompt.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra the store falls back to Account.getStoreId(), and date stays -1,
            // which hides the banner.
            storeId = intent.getLongExtra(MULTI_MODULE_KEY, Account.getStoreId());
            date = intent.getIntExtra("date", -1);
        }
        // Must run after the extras are read, because the banner it builds depends on date.
        initTranslateData();

        // The adapter starts without rows; it gets four field labels with a trailing colon, an
        // empty string and this activity.
        multiGoodsListAdapter = new MultiGoodsListAdapter(null,
                translate("resolving_power", R.string.resolving_power) + ":",
                translate("tvItemNumber", R.string.item_number_text) + ":",
                translate("size", R.string.size) + ":",
                translate("tvEslColor", R.string.multi_module_esl_color_text) + ":",
                "",
                this);
        rvGoodsList.setAdapter(multiGoodsListAdapter);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.addItemDecoration(new SimpleDividerItemDecoration(this, 2));
        // Holds the paging state (overPage, perpage) that listTemplate reads and that onPostResume
        // and onStop reset.
        smartRefHelper = new TemplateSmartRefHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        rvEmpty.bind(rvGoodsList);
    }

    private void initTranslateData() {
        tvTitle.setText(translate("tvMenuMultiBindItem", R.string.series_kind_good_text));
        netWorkError = translate("tvNetworkConnectFail", R.string.network_unavailable);
        passwordComingSoonExpired = translate("password_coming_soon_expired3", R.string.password_coming_soon_expired2);
        showPasswordPrompt();
    }

    /**
     * Same expiry banner as the other menu screens: the bracketed part of the text is coloured.
     */
    private void showPasswordPrompt() {
        // -1 is the default when no expiry was passed, so a value of 0 days still shows the
        // banner.
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            String prompt = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder builder = new SpannableStringBuilder(prompt);
            int indexOf;
            int lastIndexOf;
            // Chinese texts use full-width brackets and all other languages ASCII ones; only the
            // first opening and the first closing bracket are looked up.
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                indexOf = prompt.indexOf("【");
                lastIndexOf = prompt.indexOf("】");
            } else {
                indexOf = prompt.indexOf("[");
                lastIndexOf = prompt.indexOf("]");
            }
            // Example: for the prompt "Expires in [5] days", indexOf is 11 and lastIndexOf is 13,
            // so the span runs from 11 to 14 and colours "[5]" including the closing bracket;
            // without a matching pair the text stays plain.
            if (indexOf >= 0 && lastIndexOf > indexOf) {
                builder.setSpan(new ForegroundColorSpan(0xff0000ff), indexOf, lastIndexOf + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(builder);
        } else {
            tvPasswordPrompt.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Enabled goods templates of this store that hold two goods or more; the bind screen
        // handles 2 to 10 goods.
        params.put("flag", 1);
        params.put("isEnable", 1);
        params.put("storeId", storeId);
        params.put("minItemNum", 2);
        // A tap on a template row opens the bind screen for that template.
        multiGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that MyUtil.isFastClick() reports as too quick is ignored.
                if (MyUtil.isFastClick()) {
                    return;
                }
                MultiModuleMode.ContentBean item = (MultiModuleMode.ContentBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                LogUtil.d(TAG, "template " + item.getId() + " holds " + item.getItemNum() + " goods");
                // Passes the goods count, the template id and this screen's store id, in that
                // order.
                MultiItemBindDjActivity.show(MultiGoodsModuleListActivity.this, item.getItemNum(), item.getId(), storeId);
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Both listeners act only while isShow is true; the helper moves its page first,
                // then listTemplate sends the page it now holds.
                if (isShow) {
                    smartRefHelper.onLoadmore();
                    listTemplate();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isShow) {
                    smartRefHelper.onRefresh();
                    listTemplate();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (MyUtil.isFastClick()) {
            return;
        }
        // The back icon closes the screen; the expiry banner opens SystemSettingsActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Every return to the list reloads it from the first page; with no network only the
        // toast is shown.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            Application.showToast(netWorkError);
        } else {
            // isShow has to be set before autoRefresh, because autoRefresh fires onRefresh, which
            // sends nothing while isShow is false.
            smartRefHelper.overPage = 0;
            isShow = true;
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Answers still in flight after this are dropped by the callbacks below, and the next
        // resume starts again from page 0.
        isShow = false;
        smartRefHelper.overPage = 0;
    }

    private void listTemplate() {
        // Called only after the helper's onRefresh or onLoadmore, so the page sent is whatever
        // those left in overPage.
        mPresenter.listTemplate(smartRefHelper.overPage, smartRefHelper.perpage, params);
    }

    @Override
    public void listTemplateSuccess(MultiModuleMode data) {
        // After onStop the answer is discarded, but the running animation is still ended as
        // failed; when no refresh is running, the load-more animation is the one that gets ended.
        if (!isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }
            return;
        }
        // A refresh replaces the rows, a load-more appends the page.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(true);
            moduleList = data.getContent();
            multiGoodsListAdapter.replaceData(moduleList);
        } else {
            smartRefreshLayout.finishLoadmore(true);
            multiGoodsListAdapter.addData(data.getContent());
        }
        // The helper gets the server's total element count, and the empty view switches to its
        // empty state when that total is zero.
        smartRefHelper.reqDataSucc(data.getTotalElements());
        rvEmpty.triggerOkOrEmpty(data.getTotalElements() != 0);
    }

    @Override
    public void listTemplateFail(int code) {
        // Same drop rule as listTemplateSuccess while the screen is hidden.
        if (!isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }
            return;
        }
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadmore(false);
        }
        // A visible failure ends the animation as failed and then shows the message for the code
        // through the base class.
        showBindFailMessage(code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last refreshed rows and the filter map; params is null from here on.
        if (moduleList != null) {
            moduleList = null;
        }
        if (params != null) {
            params.clear();
            params = null;
        }
    }
}
