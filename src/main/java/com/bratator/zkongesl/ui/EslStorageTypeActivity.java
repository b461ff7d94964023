/*
 * Shows a menu screen with two choices for entering stock. Tapping a choice opens the detailed
 * screen or the quantity screen, and the back arrow closes this screen. Its labels come from
 * string resources first and are then replaced by any non-empty text in the shared translation
 * map.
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

import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class EslStorageTypeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_detail_warehousing)
    TextView tvDetailWarehousing;
    @BindView(R.id.tv_quantity_warehousing)
    TextView tvQuantityWarehousing;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_storage_type;
    }

    /**
     * Starts this screen with a plain intent that carries no extras, so the screen needs no input
     * from its caller.
     */
    public static void show(Context context){
        Intent intent = new Intent(context,EslStorageTypeActivity.class);
        context.startActivity(intent);

    }
    @Override
    protected void getData(String msg) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The title is set from resources before translateLanguage runs, so the resource text
        // stays when the map has no usable entry.
        tvTitle.setText(R.string.esl_storage_type);
        ivRight.setVisibility(View.INVISIBLE);

        translateLanguage();
    }
    /**
     * A single handler serves all three clickable views and picks the action by view id; an id
     * with no case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_detail_warehousing, R.id.tv_quantity_warehousing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail_warehousing:
                EslDetailWarehousingActivity.show(EslStorageTypeActivity.this);
                break;
            case R.id.tv_quantity_warehousing:
                EslQuantityWarehousingActivity.show(EslStorageTypeActivity.this);
                break;
        }
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    /**
     * Each label is replaced only when its key maps to a non-empty string; a missing map or an
     * empty value leaves the resource text shown. The values are cast to String.
     */
    public void translateLanguage() {
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap == null) {
            return;
        }
        if (!StringUtils.isEmpty((String) translateMap.get("esl_storage_type"))){
            tvTitle.setText((String) translateMap.get("esl_storage_type"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("detail_warehousing_text"))){
            tvDetailWarehousing.setText((String) translateMap.get("detail_warehousing_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("quantity_warehousing_text"))){
            tvQuantityWarehousing.setText((String) translateMap.get("quantity_warehousing_text"));
        }
    }
}
