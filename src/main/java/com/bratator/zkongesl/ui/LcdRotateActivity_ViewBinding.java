/*
 * Binds the views of LcdRotateActivity into its fields. Taps on both the back icon and the scan
 * icon go to onViewClicked(View), which tells them apart by view id. Both listeners are
 * debouncing, so a repeat tap before the listener re-enables is ignored. unbind nulls every bound
 * field, detaches both listeners, and throws if called a second time.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class LcdRotateActivity_ViewBinding implements Unbinder {
    private LcdRotateActivity target;

    /**
     * References kept for unbind; the scan icon has no field in the activity, only this one.
     */
    private View backView;
    private View scanLcdCodeView;

    public LcdRotateActivity_ViewBinding(LcdRotateActivity target) {
        // Searches the whole decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public LcdRotateActivity_ViewBinding(final LcdRotateActivity target, View source) {
        this.target = target;

        View view;
        // iv_back is both stored as ivBack and given a click listener; the description names both
        // uses for error messages.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed so onViewClicked can switch on R.id.iv_back.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etLcdCode = Utils.findRequiredViewAsType(source, R.id.et_lcd_code, "field 'etLcdCode'", EditText.class);
        target.tvLcdCode = Utils.findRequiredViewAsType(source, R.id.tv_lcd_code, "field 'tvLcdCode'", TextView.class);
        target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
        target.rotationAngleText = Utils.findRequiredViewAsType(source, R.id.rotation_angle_text, "field 'rotationAngleText'", TextView.class);
        target.rgFlash = Utils.findRequiredViewAsType(source, R.id.rg_flash, "field 'rgFlash'", RadioGroup.class);
        // The scan icon is looked up only for its listener; its tap reaches the R.id.ivScanLcdCode
        // branch, which starts scanning.
        view = Utils.findRequiredView(source, R.id.ivScanLcdCode, "method 'onViewClicked'");
        scanLcdCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LcdRotateActivity target = this.target;
        // A binding can be cleared once; a second call finds target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etLcdCode = null;
        target.tvLcdCode = null;
        target.tvEquipmentName = null;
        target.ivRight = null;
        target.tvView4 = null;
        target.rotationAngleText = null;
        target.rgFlash = null;

        // Removing the listeners stops these views from holding references into the activity.
        backView.setOnClickListener(null);
        backView = null;
        scanLcdCodeView.setOnClickListener(null);
        scanLcdCodeView = null;
    }
}
