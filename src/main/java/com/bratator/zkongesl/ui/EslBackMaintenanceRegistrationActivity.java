/*
 * Displays two lists of model-and-count entries handed over by the caller, one in rvHasInto and
 * one in rvNotInto. show packs both lists into the launching intent, and initData reads them back
 * and attaches one adapter per RecyclerView. The back arrow and the OK button both simply close
 * the screen, and no scan input is handled.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.CountVoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 返厂维修登记
 */
public class EslBackMaintenanceRegistrationActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    RecyclerView rvHasInto;
    RecyclerView rvNotInto;
    TextView tvOk;

    /**
     * Intent extra keys shared by show and initData; the first carries the list for rvHasInto, the
     * second the list for rvNotInto.
     */
    private static final String HANDLED_KEY = "HANDLED_KEY";
    private static final String UNHANDLED_KEY = "UNHANDLED_KEY";
    private List<CountVoModel> hasStoredModels = new ArrayList<>();
    private List<CountVoModel> notStoredModels = new ArrayList<>();

    /**
     * Both lists must be Serializable at runtime (an ArrayList is); otherwise the cast throws
     * ClassCastException before the activity starts.
     */
    public static void show(Context context, List<CountVoModel> hasStored, List<CountVoModel> notStored) {
        Intent intent = new Intent(context, EslBackMaintenanceRegistrationActivity.class);
        intent.putExtra(HANDLED_KEY, (Serializable) hasStored);
        intent.putExtra(UNHANDLED_KEY, (Serializable) notStored);
        context.startActivity(intent);
    }

    @Override
    protected boolean needScanData() {
        // No scan input is wanted here, and getData is left empty to match.
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Back and OK share one action: both finish the activity.
            case R.id.tv_ok:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.esl_return_factory_registration_text));
        ivRight.setVisibility(View.INVISIBLE);
        // Replaces the empty default lists with the ones the intent carries; without an intent the
        // adapters get the empty defaults.
        Intent intent = getIntent();
        if (intent != null) {
            hasStoredModels = (List<CountVoModel>) intent.getSerializableExtra(HANDLED_KEY);
            notStoredModels = (List<CountVoModel>) intent.getSerializableExtra(UNHANDLED_KEY);
        }

        // Each row shows the model text and the count as a string, so a count of 12 is rendered as
        // "12"; the second adapter below uses the same row layout and binding.
        BaseQuickAdapter hasStoredAdapter = new BaseQuickAdapter<CountVoModel, BaseViewHolder>(R.layout.esl_rework_num_item, hasStoredModels) {
            @Override
            protected void convert(BaseViewHolder helper, CountVoModel item) {
                helper.setText(R.id.tv_esl_model, item.getModel());
                helper.setText(R.id.tv_esl_num, String.valueOf(item.getCount()));
            }
        };
        // A vertical divider between rows and a vertical linear list; the same setup is repeated
        // for rvNotInto.
        rvHasInto.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvHasInto.setLayoutManager(new LinearLayoutManager(this));
        rvHasInto.setAdapter(hasStoredAdapter);


        BaseQuickAdapter notStoredAdapter = new BaseQuickAdapter<CountVoModel, BaseViewHolder>(R.layout.esl_rework_num_item, notStoredModels) {
            @Override
            protected void convert(BaseViewHolder helper, CountVoModel item) {
                helper.setText(R.id.tv_esl_model, item.getModel());
                helper.setText(R.id.tv_esl_num, String.valueOf(item.getCount()));
            }
        };
        rvNotInto.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvNotInto.setLayoutManager(new LinearLayoutManager(this));
        rvNotInto.setAdapter(notStoredAdapter);
    }

    @Override
    protected void getData(String string) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_registration;
    }
}
