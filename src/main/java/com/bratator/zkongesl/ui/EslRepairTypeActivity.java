/*
 * Offers two choices that each open another screen, plus a back button. All three clicks reach
 * onClick, which drops clicks flagged by MyUtil.isFastClick and switches on the view id.
 * initWidget finds the views itself, sets the title from resources, and then lets
 * translateLanguage overwrite texts with any server translations.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.util.MyUtil;

import java.util.Map;

/**
 * Menu screen of the return-to-factory registration: labels going out for repair, or repaired
 * labels coming back into the warehouse. It needs no scanner input and sends no requests of its
 * own.
 */
public class EslRepairTypeActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvReworkOutWarehouse;
    TextView tvReworkInWarehouse;

    public static void show(Context context) {
        Intent intent = new Intent(context, EslRepairTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_repair_type;
    }

    @Override
    protected void getData(String msg) {

    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void initWidget() {
        // This screen has no view binding, so its views are looked up here.
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        tvReworkOutWarehouse = findViewById(R.id.tv_rework_out_warehouse);
        tvReworkInWarehouse = findViewById(R.id.tv_rework_in_warehouse);
        // The views are found before the base setup runs and before any use below.
        super.initWidget();
        // The resource title is set first, so that a server translation applied afterwards takes
        // precedence.
        tvTitle.setText(R.string.esl_return_factory_registration_text);
        ivRight.setVisibility(View.INVISIBLE);
        ivBack.setOnClickListener(this);
        tvReworkOutWarehouse.setOnClickListener(this);
        tvReworkInWarehouse.setOnClickListener(this);
        // This runs last, after the resource title, so non-empty server texts win.
        translateLanguage();
    }

    @Override
    public void onClick(View view) {
        // A click flagged as too fast is ignored, so a double tap does not open a screen twice.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rework_out_warehouse:
                // This menu is not finished, so back from either target screen returns here.
                EslReworkOutWarehouseActivity.show(EslRepairTypeActivity.this);
                break;
            case R.id.tv_rework_in_warehouse:
                EslReworkInWarehouseActivity.show(EslRepairTypeActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Non-empty server translations replace the resource texts.
     */
    public void translateLanguage() {
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        // Without a map, the texts from the resources and the layout stay as they are.
        if (translateMap == null) {
            return;
        }
        if (!StringUtils.isEmpty((String) translateMap.get("esl_return_factory_registration_text"))) {
            tvTitle.setText((String) translateMap.get("esl_return_factory_registration_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("rework_out_warehouse_text"))) {
            tvReworkOutWarehouse.setText((String) translateMap.get("rework_out_warehouse_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("rework_in_warehouse_text"))) {
            tvReworkInWarehouse.setText((String) translateMap.get("rework_in_warehouse_text"));
        }
    }
}
