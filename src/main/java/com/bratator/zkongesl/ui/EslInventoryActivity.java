/*
 * Shows a store's stock-taking tasks in a list and drives the presenter's requests to load stores,
 * load tasks, and start or end a task. initData asks for the stores the account may see; the
 * result fills the store list and selects the account's own store, whose tasks are then requested.
 * onViewClicked checks the selected store and the loaded task list before it calls the presenter.
 * The success callbacks reload the list and recompute the buttons through updateButtons. The task
 * list, the selected store and the translated texts are the state these methods share.
 */
package com.bratator.zkongesl.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.StoreDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.EslInventoryModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.EslInventoryContract;
import com.bratator.zkongesl.presenter.EslInventoryPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.MyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stock-taking tasks of one store: the user picks a store, sees its tasks, and (unless the screen
 * was opened view-only) starts a new task or stops / finishes the running one.
 */
public class EslInventoryActivity extends PresenterActivity<EslInventoryContract.Presenter> implements EslInventoryContract.View {

    /**
     * Task states as the server reports them; stop and finish send the state the running task
     * goes to.
     */
    private static final int STATUS_COUNTING = 1;
    private static final int STATUS_FINISHED = 2;
    private static final int STATUS_STOPPED = 3;

    /**
     * These view fields are read by initWidget and translateLanguage, so they must be set before
     * initWidget runs.
     */
    TextView tvTitle;
    ImageView ivRight;
    TextView tvStoreName;
    ImageView ivSelectShop;
    TextView tvStartCounting;
    TextView tvStopCounting;
    TextView tvFinishCounting;
    RecyclerView rvList;
    TextView tvView1;
    TextView tvView5;
    TextView tvView2;
    TextView tvView3;
    TextView tvView4;

    /**
     * True for the automatic inventory menu entry; false opens the task list view-only, without
     * the start / stop / finish buttons.
     */
    private boolean isShow = true;
    /**
     * Stores the account may see, replaced by each querryDataPermissionSuccess. While it is empty,
     * the store dialog is refused with noStoreText.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();
    /**
     * The adapter is built on this very list, so it is changed only with clear and addAll followed
     * by notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private final List<EslInventoryModel> inventoryList = new ArrayList<>();
    /**
     * Null until a store is chosen. noStoreSelected also treats a store id of zero or less as no
     * store.
     */
    private DataModel selectModel;
    private BaseQuickAdapter<EslInventoryModel, BaseViewHolder> adapter;
    /**
     * The texts from here down are filled by translateLanguage during initWidget and are null
     * before it runs.
     */
    private String selectStoreText;
    private String noStoreText;
    private String btnCancel;
    private String btnConfirm;
    private String pleaseEnterName;
    private String inventoryNameText;
    private String countingText;
    private String finishedText;
    private String stoppedText;
    private String noCountingText;
    private String countingRunningText;

    /**
     * The flag travels as the "isShow" extra and is read back in initWidget.
     */
    public static void show(Context context, boolean isShow) {
        Intent intent = new Intent(context, EslInventoryActivity.class);
        intent.putExtra("isShow", isShow);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_inventory;
    }

    @Override
    protected EslInventoryContract.Presenter initPresenter() {
        return new EslInventoryPresenter(this);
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
        // A missing extra counts as true, so the task buttons show by default.
        isShow = getIntent().getBooleanExtra("isShow", true);
        ivRight.setVisibility(View.INVISIBLE);
        // This runs before the adapter and updateButtons, since the status texts and the
        // translated button labels they rely on are set here.
        translateLanguage();
        if (isShow) {
            tvTitle.setText(translate("esl_automatic_inventory_text", R.string.esl_automatic_inventory_text));
        } else {
            // View-only: the list stays, the task buttons go.
            tvTitle.setText(translate("esl_inventory_task_see_text", R.string.esl_inventory_task_see_text));
            tvStartCounting.setVisibility(View.GONE);
            tvStopCounting.setVisibility(View.GONE);
            tvFinishCounting.setVisibility(View.GONE);
        }

        // convert is called for each visible row, with the row's model taken from inventoryList.
        adapter = new BaseQuickAdapter<EslInventoryModel, BaseViewHolder>(R.layout.item_esl_inventory, inventoryList) {
            @Override
            protected void convert(BaseViewHolder holder, EslInventoryModel item) {
                holder.setText(R.id.tv_inventory_name, item.getName());
                // A status outside 1 to 3 shows an empty text.
                holder.setText(R.id.tv_inventory_status, statusText(item.getStatus()));
                // A finished or stopped task shows its whole time span, a running one its start.
                String time = StringUtils.isEmpty(item.getStartTime()) ? "" : item.getStartTime();
                if (!StringUtils.isEmpty(item.getEndTime())) {
                    // For example, start S and end E show "S ~ E", start alone shows "S", and an
                    // end without a start shows " ~ E".
                    time = time + " ~ " + item.getEndTime();
                }
                holder.setText(R.id.tv_inventory_time, time);
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(adapter);
        // Nothing is selected yet and the list is empty, so all three task buttons start disabled.
        updateButtons();
    }

    @Override
    protected void initData() {
        super.initData();
        // The store list arrives in querryDataPermissionSuccess, which may select a store and so
        // load its tasks.
        mPresenter.querryDataPermission();
    }

    public void onViewClicked(View view) {
        // A click that MyUtil.isFastClick flags is dropped before any case runs.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_store_name:
            case R.id.ivSelectShop:
                // Without allowed stores there is nothing to choose, so a toast replaces the
                // dialog.
                if (dataModelList.isEmpty()) {
                    Application.showToast(noStoreText);
                    return;
                }
                StoreDialog storeDialog = new StoreDialog(this, dataModelList, btnCancel);
                storeDialog.setCallBack(new StoreDialog.CallBack() {
                    @Override
                    public void setBack(DataModel model) {
                        // A chosen store goes through selectStore, which clears the old tasks and
                        // requests the new ones.
                        selectStore(model);
                    }
                });
                storeDialog.show();
                break;
            case R.id.tv_start_counting:
                // Checks go in order: first a store must be chosen, then no task may be counting
                // in the loaded list, and only then does the name dialog open.
                if (noStoreSelected()) {
                    return;
                }
                if (runningInventory() != null) {
                    Application.showToast(countingRunningText);
                    return;
                }
                showStartDialog();
                break;
            case R.id.tv_stop_counting:
                // Stop sends state 3 and finish sends state 2; both need a counting task in the
                // loaded list.
                endInventory(STATUS_STOPPED);
                break;
            case R.id.tv_finish_counting:
                endInventory(STATUS_FINISHED);
                break;
            default:
                break;
        }
    }

    /**
     * A new store empties the list until that store's tasks arrive.
     */
    private void selectStore(DataModel model) {
        // The old store's tasks are cleared before the request, so stop and finish cannot act on
        // them meanwhile. For example, after the clear updateButtons enables start (a store is
        // set, nothing is counting) and disables stop and finish.
        selectModel = model;
        tvStoreName.setText(model.getStoreName());
        inventoryList.clear();
        adapter.notifyDataSetChanged();
        updateButtons();
        mPresenter.getInventoryList(model.getStoreId());
    }

    private boolean noStoreSelected() {
        // A store whose id is zero or less is treated as not selected.
        if (selectModel == null || selectModel.getStoreId() <= 0) {
            Application.showToast(selectStoreText);
            return true;
        }
        return false;
    }

    /**
     * Stop and finish both end the store's running task; they differ in the state sent.
     */
    private void endInventory(int status) {
        if (noStoreSelected()) {
            return;
        }
        // runningInventory reads only the loaded list, so a store whose list is empty gets this
        // toast.
        if (runningInventory() == null) {
            Application.showToast(noCountingText);
            return;
        }
        showLoading();
        // The request carries the store id and the target state, not a task; the result comes back
        // through modifyInventory or the shared failure callback.
        mPresenter.modifyStopInventory(selectModel.getStoreId(), status);
    }

    /**
     * The new task is named by the user; the suggestion is the store name and the current time.
     */
    private void showStartDialog() {
        final EditText etName = new EditText(this);
        // One-line text input whose cursor is placed after the suggested name, so the user can
        // append to it or clear it.
        etName.setInputType(InputType.TYPE_CLASS_TEXT);
        etName.setMaxLines(1);
        // The suggestion is the store name, a space, then the current time formatted as
        // year-month-day hour:minute in the device locale.
        String suggestion = selectModel.getStoreName() + " "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        etName.setText(suggestion);
        etName.setSelection(suggestion.length());
        new AlertDialog.Builder(this)
                .setTitle(inventoryNameText)
                .setView(etName)
                .setNegativeButton(btnCancel, null)
                .setPositiveButton(btnConfirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = etName.getText().toString().trim();
                        // A name that is empty after trimming only shows a toast; no request is
                        // sent.
                        if (TextUtils.isEmpty(name)) {
                            Application.showToast(pleaseEnterName);
                            return;
                        }
                        showLoading();
                        // The store id is read from selectModel when the button is pressed, which
                        // is the store chosen at that moment.
                        mPresenter.modifyStartInventory(selectModel.getStoreId(), name);
                    }
                }).show();
    }

    private EslInventoryModel runningInventory() {
        // Returns the first task whose status is 1, or null when the list is empty or none is
        // counting.
        for (EslInventoryModel model : inventoryList) {
            if (model.getStatus() == STATUS_COUNTING) {
                return model;
            }
        }
        return null;
    }

    /**
     * Start is offered while no task of the store runs, stop and finish while one does.
     */
    private void updateButtons() {
        // For example, with a store chosen and one task counting, start is disabled and stop and
        // finish are enabled. With no store, start is disabled too.
        boolean running = runningInventory() != null;
        boolean hasStore = selectModel != null;
        setActionEnabled(tvStartCounting, hasStore && !running);
        setActionEnabled(tvStopCounting, running);
        setActionEnabled(tvFinishCounting, running);
    }

    private void setActionEnabled(TextView action, boolean enabled) {
        action.setEnabled(enabled);
        // A disabled action is dimmed to 40% opacity as well as made unclickable.
        action.setAlpha(enabled ? 1f : 0.4f);
    }

    private String statusText(int status) {
        switch (status) {
            case STATUS_COUNTING:
                return countingText;
            case STATUS_FINISHED:
                return finishedText;
            case STATUS_STOPPED:
                return stoppedText;
            default:
                return "";
        }
    }

    /**
     * The account's own store is chosen at once when the user may see it.
     */
    @Override
    public void querryDataPermissionSuccess(List<DataModel> beanList) {
        // A null result is treated as an empty store list.
        dataModelList.clear();
        if (beanList != null) {
            dataModelList.addAll(beanList);
        }
        // Auto-selection happens only while nothing is chosen, so a later result does not replace
        // the user's choice. If no store matches the account's store id, the user has to pick one.
        if (selectModel == null) {
            for (DataModel model : dataModelList) {
                if (model.getStoreId() == Account.getStoreId()) {
                    selectStore(model);
                    break;
                }
            }
        }
    }

    /**
     * Every request of this screen reports its failures here.
     */
    @Override
    public void querryDataPermissionFail(int code) {
        // The loading indicator shown before a start or end request is hidden here, and the
        // message is chosen by the code.
        hideLoading();
        showBindFailMessage(code);
    }

    @Override
    public void getInventoryListSuccess(List<EslInventoryModel> beanList) {
        // A null result is treated as an empty list; the buttons are recomputed from whatever
        // arrived.
        inventoryList.clear();
        if (beanList != null) {
            inventoryList.addAll(beanList);
        }
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    /**
     * After a start or stop the list is read again, so the task shows its new state.
     */
    @Override
    public void modifyInventory(String message) {
        // An empty server message falls back to the translated generic success text.
        Application.showToast(StringUtils.isEmpty(message)
                ? translate("execute_success_text", R.string.execute_success_text) : message);
        if (selectModel != null) {
            // The reload ends in getInventoryListSuccess, which refreshes the rows and the button
            // states.
            mPresenter.getInventoryList(selectModel.getStoreId());
        }
    }

    private void translateLanguage() {
        selectStoreText = translate("select_store_text", R.string.select_store_text);
        noStoreText = translate("no_store_text", R.string.no_store_text);
        btnCancel = translate("btnCancel", R.string.cancel);
        btnConfirm = translate("btnConfirm", R.string.ensure);
        pleaseEnterName = translate("please_enter_inventory_name_text", R.string.please_enter_inventory_name_text);
        inventoryNameText = translate("inventory_name_text", R.string.inventory_name_text);
        countingText = translate("inventory_counting_text", R.string.inventory_counting_text);
        finishedText = translate("inventory_finished_text", R.string.inventory_finished_text);
        stoppedText = translate("inventory_stopped_text", R.string.inventory_stopped_text);
        noCountingText = translate("no_inventory_counting_text", R.string.no_inventory_counting_text);
        countingRunningText = translate("inventory_counting_running_text", R.string.inventory_counting_running_text);
        // Labels taken straight from the server map replace the layout texts only when the value
        // is non-empty; a missing or empty entry leaves the current text.
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap == null) {
            // The message texts above are already set by this point, so a missing map changes only
            // the labels.
            return;
        }
        if (!StringUtils.isEmpty((String) translateMap.get("choose_store_text"))) {
            tvView1.setText((String) translateMap.get("choose_store_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("inventory_task_list_text"))) {
            tvView5.setText((String) translateMap.get("inventory_task_list_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("inventory_name_text"))) {
            tvView2.setText((String) translateMap.get("inventory_name_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("inventory_status_text"))) {
            tvView3.setText((String) translateMap.get("inventory_status_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("inventory_time_text"))) {
            tvView4.setText((String) translateMap.get("inventory_time_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("start_counting_text"))) {
            tvStartCounting.setText((String) translateMap.get("start_counting_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("stop_counting_text"))) {
            tvStopCounting.setText((String) translateMap.get("stop_counting_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("finish_counting_text"))) {
            tvFinishCounting.setText((String) translateMap.get("finish_counting_text"));
        }
    }
}
