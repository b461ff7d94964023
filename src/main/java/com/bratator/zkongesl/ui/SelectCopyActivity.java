/*
 * Shows, in a two-column grid, the skin slots of one layout whose id comes in the launching
 * intent, and lets the user pick one slot to bind or unbind. The skin setting is fetched through
 * the presenter when data loads, again after each save, and when the skin screen asks to continue;
 * each load replaces the slot list, clears the pick and stores the model that binding and
 * unbinding read. Binding hands the slot and the current skins to the skin screen and waits for
 * its result; unbinding filters the slot's skin out and saves the rest directly. Both presenter
 * calls show the loading dialog first.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.BindCopyAdapter;
import com.bratator.zkongesl.model.GroupInfo;
import com.bratator.zkongesl.model.LayoutModel;
import com.bratator.zkongesl.model.LayoutSkinInfo;
import com.bratator.zkongesl.model.LayoutSkinSettingModel;
import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.model.Resolution;
import com.bratator.zkongesl.model.SkinSetting;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.SkinPeelerContract;
import com.bratator.zkongesl.presenter.SkinPeelerPresenter;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SimpleDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The skin slots (copies) of one layout chosen in the copy-group list. A slot is picked and then
 * either bound to a skin, which goes on to the skin and effective-time screens, or unbound, which
 * saves the layout's skin setting without that slot.
 */
public class SelectCopyActivity extends PresenterActivity<SkinPeelerContract.Presenter> implements SkinPeelerContract.View, View.OnClickListener {

    /**
     * Tags the skin screen's request so onActivityResult ignores results coming back from any
     * other screen.
     */
    private static final int REQUEST_CODE_SKIN = 1;
    /**
     * Result codes of the effective-time screen, passed on by the skin screen: 1 to go on setting
     * this layout, 2 when done.
     */
    private static final int RESULT_CONTINUE = 1;
    private static final int RESULT_DONE = 2;

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvCopyGroupName;
    RecyclerView rvCopyList;
    Button btnUnbindCopy;
    Button btnBindCopy;

    /**
     * Taken from the intent extra "layoutId"; used to load the setting and as the fallback
     * whenever the loaded model carries an empty layout id.
     */
    private String layoutId;
    /**
     * The layout's current skin setting; null until it has loaded.
     */
    private LayoutSkinSettingModel skinSettingModel;
    /**
     * Shared by reference with the adapter, so it is only cleared and refilled in place, each time
     * followed by notifyDataSetChanged.
     */
    private final List<GroupInfo> copyList = new ArrayList<>();
    private BindCopyAdapter bindCopyAdapter;
    /**
     * Position of the picked slot, or -1 while none is picked.
     */
    private int index = -1;

    /**
     * The presenter reports back through the SkinPeelerContract.View methods further down.
     */
    @Override
    protected SkinPeelerContract.Presenter initPresenter() {
        return new SkinPeelerPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_copy;
    }

    @Override
    protected boolean needScanData() {
        // Returns false; getData below is left empty because nothing on this screen reads scanned
        // data.
        return false;
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected void initWidget() {
        // This screen has no view binding, so its views are looked up here.
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        tvCopyGroupName = findViewById(R.id.tv_copy_group_name);
        rvCopyList = findViewById(R.id.rv_copy_list);
        btnUnbindCopy = findViewById(R.id.btn_unbind_copy);
        btnBindCopy = findViewById(R.id.btn_bind_copy);
        super.initWidget();
        // getStringExtra returns null when the extra is missing, and loadSkinSetting passes the
        // value on as it is.
        layoutId = getIntent().getStringExtra("layoutId");
        ivRight.setVisibility(View.INVISIBLE);
        ivBack.setOnClickListener(this);
        btnUnbindCopy.setOnClickListener(this);
        btnBindCopy.setOnClickListener(this);
        tvTitle.setText(MessageCodeManager.getInstance().getSelectACopy());
        btnBindCopy.setText(MessageCodeManager.getInstance().getBindCopy());
        btnUnbindCopy.setText(MessageCodeManager.getInstance().getUnbindingCopy());
        tvCopyGroupName.setText(MessageCodeManager.getInstance().getCopyGroupName() + ":");

        bindCopyAdapter = new BindCopyAdapter(copyList, this);
        bindCopyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // One slot at a time carries the check.
                for (int i = 0; i < copyList.size(); i++) {
                    copyList.get(i).setCheck(i == position);
                }
                // index records the pick for selectedCopy; tapping the same slot again keeps it
                // picked, so there is no way to unpick.
                index = position;
                bindCopyAdapter.notifyDataSetChanged();
            }
        });
        // Lays the slots out two per row.
        rvCopyList.setLayoutManager(new GridLayoutManager(this, 2));
        rvCopyList.addItemDecoration(new SimpleDividerItemDecoration(this, 2));
        rvCopyList.setAdapter(bindCopyAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        loadSkinSetting();
    }

    /**
     * The loading dialog shown here is hidden in getLayoutSkinSettingSuccess or
     * getLayoutSkinSettingFail.
     */
    private void loadSkinSetting() {
        showLoading();
        mPresenter.getLayoutSkinSetting(layoutId);
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped before any action runs.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bind_copy:
                bindCopy();
                break;
            case R.id.btn_unbind_copy:
                unbindCopy();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the picked slot, or toasts and returns null; the -1 set on each reload fails the
     * first check, and the upper bound guards an index left pointing past a shorter list.
     */
    private GroupInfo selectedCopy() {
        if (index < 0 || index >= copyList.size()) {
            Application.showToast(MessageCodeManager.getInstance().getPleaseSelectACopy());
            return null;
        }
        return copyList.get(index);
    }

    /**
     * Builds a fresh list, empty when the model or its list is null, so callers can filter it or
     * hand it on without changing the model.
     */
    private List<SkinSetting> currentSkinSettings() {
        List<SkinSetting> list = new ArrayList<>();
        if (skinSettingModel != null && skinSettingModel.getSkinSettingList() != null) {
            list.addAll(skinSettingModel.getSkinSettingList());
        }
        return list;
    }

    /**
     * The skin screen gets the layout, its setting record ("0" for none yet), the picked slot and
     * the skins already set, to which it adds or replaces the slot's skin.
     */
    private void bindCopy() {
        GroupInfo copy = selectedCopy();
        // When the setting has not loaded yet this returns without a toast; a missing pick has
        // already been toasted by selectedCopy.
        if (copy == null || skinSettingModel == null) {
            return;
        }
        Intent intent = new Intent(this, SelectSkinActivity.class);
        // Falls back to the intent's layout id when the model's own is empty.
        intent.putExtra("layoutId", StringUtils.isEmpty(skinSettingModel.getLayoutId()) ? layoutId : skinSettingModel.getLayoutId());
        intent.putExtra("id", String.valueOf(skinSettingModel.getId()));
        intent.putExtra("selectCopy", copy);
        Bundle bd = new Bundle();
        // The cast holds because currentSkinSettings always builds an ArrayList, which is
        // Serializable.
        bd.putSerializable("skinSettingList", (Serializable) currentSkinSettings());
        intent.putExtras(bd);
        startActivityForResult(intent, REQUEST_CODE_SKIN);
    }

    /**
     * Saves the layout's skins without the picked slot's; the rest keep taking effect at once.
     */
    private void unbindCopy() {
        GroupInfo copy = selectedCopy();
        if (copy == null || skinSettingModel == null) {
            return;
        }
        // Keeps each setting whose item number differs from the slot's; e.g. settings for slots 1,
        // 2 and 3 with slot 2 picked leave 1 and 3 and set bound, and every match is dropped, not
        // just the first.
        List<SkinSetting> remaining = new ArrayList<>();
        boolean bound = false;
        for (SkinSetting setting : currentSkinSettings()) {
            if (setting.getItemNum() == copy.getItemNum()) {
                bound = true;
            } else {
                remaining.add(setting);
            }
        }
        // With no skin on this slot there is nothing to unbind, so a toast replaces the save.
        if (!bound) {
            Application.showToast(MessageCodeManager.getInstance().getNoSkinComponent());
            return;
        }
        Map<Object, Object> params = new HashMap<>();
        // The id is sent only for an existing record; an id of 0 leaves the key out.
        if (skinSettingModel.getId() != 0) {
            params.put("id", String.valueOf(skinSettingModel.getId()));
        }
        params.put("layoutId", StringUtils.isEmpty(skinSettingModel.getLayoutId()) ? layoutId : skinSettingModel.getLayoutId());
        params.put("skinSettingList", remaining);
        params.put("effectiveType", 1);
        showLoading();
        // The outcome arrives in saveLayoutSkinSettingSuccess, which reloads the slots, or in
        // saveLayoutSkinSettingFail.
        mPresenter.saveLayoutSkinSetting(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_SKIN) {
            return;
        }
        // Any other result code, such as a cancel from pressing back, leaves the screen as it was.
        if (resultCode == RESULT_CONTINUE) {
            // The saved skins now show on the slots, ready for the next one.
            loadSkinSetting();
        } else if (resultCode == RESULT_DONE) {
            finish();
        }
    }

    @Override
    public void getLayoutSkinSettingSuccess(LayoutSkinSettingModel model) {
        hideLoading();
        // The model is stored even when null, which keeps bindCopy and unbindCopy returning early
        // until a later load succeeds.
        skinSettingModel = model;
        // Clearing the pick and every check keeps a stale index from pointing into the refilled
        // list.
        index = -1;
        copyList.clear();
        if (model != null && model.getLayoutSkinInfoList() != null) {
            for (LayoutSkinInfo info : model.getLayoutSkinInfoList()) {
                info.setCheck(false);
                copyList.add(info);
            }
        }
        bindCopyAdapter.notifyDataSetChanged();
        // A missing model or layout name leaves only the label and its colon.
        String name = model == null || model.getLayoutInformation() == null ? null : model.getLayoutInformation().getName();
        tvCopyGroupName.setText(MessageCodeManager.getInstance().getCopyGroupName() + ":" + (name == null ? "" : name));
    }

    @Override
    public void getLayoutSkinSettingFail(int code) {
        hideLoading();
        showBindFailMessage(code);
    }

    @Override
    public void saveLayoutSkinSettingSuccess() {
        Application.showToast(MessageCodeManager.getInstance().getSetupSucceeded());
        // Posted, so the save has closed its loading dialog before the reload opens one.
        rvCopyList.post(new Runnable() {
            @Override
            public void run() {
                loadSkinSetting();
            }
        });
    }

    @Override
    public void saveLayoutSkinSettingFail(int code) {
        showBindFailMessage(code);
    }

    /**
     * This screen only loads and saves the skin setting, so the preview, content list and
     * resolution callbacks are left empty.
     */
    @Override
    public void getLayoutSkinPreviewSuccess(LayoutModel data) {

    }

    @Override
    public void getLayoutSkinPreviewFail(int code) {

    }

    @Override
    public void getContentListSuccess(MaterialItemMode data) {

    }

    @Override
    public void getContentListFail(int code) {

    }

    @Override
    public void getResolutionListSuccess(List<Resolution> datas) {

    }

    @Override
    public void getResolutionListFail(int code) {

    }
}
