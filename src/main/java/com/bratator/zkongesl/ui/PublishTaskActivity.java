/*
 * Lists publish tasks page by page and lets the user search, open, add and delete them.
 * onPostResume sets isShow and calls reload, which checks the network and starts
 * SmartRefreshLayout's autoRefresh. The listener installed in initData then moves smartRefHelper's
 * paging and calls listPublication, which sends the page, page size and name filter to the
 * presenter. listPublicationSuccess replaces the list when a refresh is running and appends it
 * otherwise, then passes the total to the helper. isShow is shared by the lifecycle methods and
 * every callback, which ignore events while the screen is not in front. initTranslateData fills
 * the translated texts and, when a day count came with the intent, a password-expiry prompt with a
 * blue part.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.PublishTaskListAdapter;
import com.bratator.zkongesl.dialog.HintMsgDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.PublishListBean;
import com.bratator.zkongesl.model.PublishListModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.PublishTaskContract;
import com.bratator.zkongesl.presenter.PublishTaskPresenter;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of the LCD publish tasks (main menu 336), searchable by name. A row opens the task for
 * editing, a long press deletes it after a confirmation, and the add button creates a new one.
 */
public class PublishTaskActivity extends PresenterActivity<PublishTaskContract.Presenter> implements PublishTaskContract.View {

    private static final String TAG = "PublishTaskActivity";
    /**
     * The day count travels under the literal key "date", used the same way in show and
     * initWidget.
     */
    private static final String STORE_ID_KEY = "store_id";

    ImageView ivRight;
    ImageView ivBack;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rvGoodsList;
    EmptyView rvEmpty;
    LinearLayout btnAddItem;
    TextView tvPasswordPrompt;
    ClearEditText tvSearchTip;
    TextView tvSearchPublish;
    TextView createTaskText;
    /**
     * Not bound by the view binding; looked up for the translated title.
     */
    TextView tvTitle;

    /**
     * Passed on to AddPublishActivity; the list request itself does not carry it.
     */
    private long storeId;
    /**
     * Days until the password expires; -1 keeps the prompt hidden.
     */
    private int date = -1;
    /**
     * True while the screen is in front; refresh events and late replies are ignored otherwise.
     */
    private boolean isShow = false;
    private PublishTaskListAdapter publishTaskListAdapter;
    private SmartRefBindItemHelper smartRefHelper;
    /**
     * Handed to the adapter as its initial data.
     */
    private final List<PublishListBean> publishList = new ArrayList<>();
    /**
     * The name filter of the list, taken from the search field when search is tapped.
     */
    private String searchName = "";
    /**
     * Filled from the translation map if present, or else from the string resource on the first
     * offline reload.
     */
    private String netWorkError = "";
    /**
     * A format pattern that takes the day count as its one argument.
     */
    private String passwordComingSoonExpired;

    /**
     * Passing -1 as date keeps the password prompt hidden.
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, PublishTaskActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected PublishTaskContract.Presenter initPresenter() {
        return new PublishTaskPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_publish_task;
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String data) {

    }

    void onBackClick() {
        finish();
    }

    /**
     * Opens system settings, where the password can be changed.
     */
    void passwordPrompt() {
        startActivity(new Intent(PublishTaskActivity.this, SystemSettingsActivity.class));
    }

    /**
     * A null task tells AddPublishActivity to create a new one rather than edit.
     */
    void onAddItemClick() {
        if (MyUtil.isFastClick()) {
            return;
        }
        AddPublishActivity.show(this, storeId, null);
    }

    /**
     * The filter stays in place for every later refresh and load-more request until search is
     * tapped again; a blank field gives an empty string.
     */
    void onSearchPublishClick() {
        if (MyUtil.isFastClick()) {
            return;
        }
        searchName = tvSearchTip.getText().toString().trim();
        reload();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Must be found before initTranslateData sets its text further down.
        tvTitle = findViewById(R.id.tv_title);
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            // Without a store id the account's current store is used.
            storeId = intent.getLongExtra(STORE_ID_KEY, Account.getStoreId());
            // A missing extra gives -1, the hidden-prompt value.
            date = intent.getIntExtra("date", -1);
        }
        // Runs after the extras are read because it needs date to decide on the prompt.
        initTranslateData();

        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        publishTaskListAdapter = new PublishTaskListAdapter(publishList);
        // Must be set before any row is bound: the adapter only attaches it while binding.
        publishTaskListAdapter.setOnItemLongClickListener(new PublishTaskListAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // A position that no longer maps to a task gives null, and then nothing is
                // deleted.
                PublishListBean item = publishTaskListAdapter.getItem(position);
                if (item != null) {
                    confirmDelete(item);
                }
            }
        });
        rvGoodsList.setAdapter(publishTaskListAdapter);
        // The helper keeps the paging state (overPage, perpage) that listPublication reads and
        // reqDataSucc updates.
        smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        rvEmpty.bind(rvGoodsList);
    }

    @Override
    protected void initData() {
        super.initData();
        publishTaskListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtil.isFastClick()) {
                    return;
                }
                // The publish screen loads the whole task by its id for editing.
                PublishListBean item = (PublishListBean) adapter.getItem(position);
                AddPublishActivity.show(PublishTaskActivity.this, storeId, item);
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Refresh and load-more events while the screen is hidden send no request.
                if (isShow) {
                    // The helper moves its page before listPublication reads overPage, so this
                    // order must stay.
                    smartRefHelper.onLoadmore();
                    listPublication();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isShow) {
                    // Resets the helper's paging so the request asks for the first page again.
                    smartRefHelper.onRefresh();
                    listPublication();
                }
            }
        });
    }

    /**
     * Every return to this screen reads the list again, so a task added or edited shows at once.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Set before reload so the refresh listener that autoRefresh triggers passes the isShow
        // check.
        isShow = true;
        reload();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShow = false;
    }

    private void reload() {
        // A result of 0 is treated as offline: a toast is shown and no refresh starts, so the list
        // keeps its old rows.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        }
        // reload does not send a request itself; autoRefresh calls the listener's onRefresh, which
        // does.
        smartRefreshLayout.autoRefresh();
    }

    private void listPublication() {
        // The name filter is the only field sent; an empty searchName is sent as an empty string.
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("name", searchName);
        mPresenter.listPublication(smartRefHelper.overPage, smartRefHelper.perpage, payload);
    }

    private void confirmDelete(final PublishListBean item) {
        new HintMsgDialog(this)
                .setMsg(MessageCodeManager.getInstance().getConfirmDeletion())
                .setPositiveButton(MessageCodeManager.getInstance().getDelete())
                .setNegativeButton(MessageCodeManager.getInstance().getCancel())
                .setPositiveLister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        // The task id is sent as a string; the loading opened here is closed by
                        // deletePublicationSuccess, deletePublicationFail or showError.
                        mPresenter.deletePublication(String.valueOf(item.getId()));
                    }
                }).show();
    }

    @Override
    public void listPublicationSuccess(PublishListModel listModel) {
        // A reply that arrives while the screen is hidden only stops the animation as failed; the
        // list stays unchanged.
        if (!isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }
            return;
        }
        // A null model or list gives an empty page, and a null model gives a total of 0.
        List<PublishListBean> page = listModel == null || listModel.getList() == null
                ? new ArrayList<PublishListBean>() : listModel.getList();
        int total = listModel == null ? 0 : listModel.getTotalElements();
        // A reply while refreshing replaces the list; one while loading more is appended.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(true);
            publishTaskListAdapter.replaceData(page);
        } else {
            smartRefreshLayout.finishLoadmore(true);
            publishTaskListAdapter.addData(page);
        }
        // The server's total goes to the helper, which holds the paging state for the next
        // request.
        smartRefHelper.reqDataSucc(total);
        LogUtil.d(TAG, "publish tasks: " + total);
        // The empty state follows the total, not the size of this page: a total of 0 shows the
        // empty image.
        rvEmpty.triggerOkOrEmpty(total != 0);
    }

    @Override
    public void listPublicationFail(int errorCode) {
        // The animation is stopped before the isShow check, so the layout never keeps spinning
        // while the screen is hidden.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadmore(false);
        }
        if (!isShow) {
            return;
        }
        showBindFailMessage(errorCode);
    }

    @Override
    public void deletePublicationSuccess() {
        hideLoading();
        Application.showToast(MessageCodeManager.getInstance().getExecuteSuccessText());
        // Reading again through reload starts from the first page, so the deleted task disappears.
        reload();
    }

    @Override
    public void deletePublicationFail(int errorCode) {
        hideLoading();
        showBindFailMessage(errorCode);
    }

    /**
     * The presenter shows no loading of its own; a failed request must still close the one opened
     * for a delete.
     */
    @Override
    public void showError(String str) {
        super.showError(str);
        // Only one animation is finished, a running refresh first, otherwise a running load-more.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadmore(false);
        }
    }

    private void initTranslateData() {
        tvTitle.setText(MessageCodeManager.getInstance().getPublishTask());
        createTaskText.setText(MessageCodeManager.getInstance().getCreateTask());
        tvSearchTip.setHint(MessageCodeManager.getInstance().getPleaseEnterName());
        tvSearchPublish.setText(MessageCodeManager.getInstance().getSearch());
        // The built-in text is the default; a non-empty translation replaces it below.
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            // A key counts only when its value is a non-empty string; otherwise the earlier value
            // stays.
            if (!StringUtils.isEmpty((String) translateMap.get("tvNetworkConnectFail"))) {
                netWorkError = (String) translateMap.get("tvNetworkConnectFail");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("password_coming_soon_expired3"))) {
                passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
            }
        }
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // The day count fills the pattern's placeholder, so date 3 puts 3 into the text.
            String content = String.format(passwordComingSoonExpired, date);
            // The bracketed part is shown in blue: full-width brackets in Chinese, [] otherwise.
            int start;
            int end;
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                start = content.indexOf("【");
                end = content.indexOf("】");
            } else {
                start = content.indexOf("[");
                end = content.indexOf("]");
            }
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // If either bracket is missing or they are in the wrong order, the text is shown
            // without colour.
            if (start >= 0 && end > start) {
                // setSpan's end is exclusive, so end + 1 includes the closing bracket: for
                // "ab[cd]" start is 2 and end is 5, and the span covers indices 2 to 5.
                style.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(style);
        }
    }
}
