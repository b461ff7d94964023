/*
 * Binds CameraReaultSizeActivity's views from a root view, which defaults to the window's decor
 * view, and sends clicks on iv_right, iv_back, et_resolution_type and rl_resolution_type to the
 * activity's onClick. Each required lookup throws an exception naming the field if its view is
 * missing from the layout. unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class CameraReaultSizeActivity_ViewBinding implements Unbinder {
    private CameraReaultSizeActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View ivRightClickView;
    private View ivBackClickView;
    private View etResolutionTypeClickView;
    private View rlResolutionTypeClickView;

    public CameraReaultSizeActivity_ViewBinding(CameraReaultSizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CameraReaultSizeActivity_ViewBinding(final CameraReaultSizeActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View ivRighter = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(ivRighter, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightClickView = ivRighter;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been dispatched; onClick adds its own fast-click check on top.
        ivRighter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(ivBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = ivBack;
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // iv_photo_act has to be bound before the activity's getInfo draws the decoded picture
        // into it.
        target.iv_photo_act = Utils.findRequiredViewAsType(source, R.id.iv_photo_act, "field 'iv_photo_act'", ImageView.class);

        View view = Utils.findRequiredView(source, R.id.et_resolution_type, "field 'etResolutionType' and method 'onClick'");
        target.etResolutionType = Utils.castView(view, R.id.et_resolution_type, "field 'etResolutionType'", EditText.class);
        etResolutionTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.rl_resolution_type, "field 'rlResolutionType' and method 'onClick'");
        target.rlResolutionType = Utils.castView(view1, R.id.rl_resolution_type, "field 'rlResolutionType'", RelativeLayout.class);
        rlResolutionTypeClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CameraReaultSizeActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.ivBack = null;
        target.iv_photo_act = null;
        target.etResolutionType = null;
        target.rlResolutionType = null;
        // Removing the listeners drops the anonymous listeners' references to the activity along
        // with the views.
        ivRightClickView.setOnClickListener(null);
        ivRightClickView = null;
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        etResolutionTypeClickView.setOnClickListener(null);
        etResolutionTypeClickView = null;
        rlResolutionTypeClickView.setOnClickListener(null);
        rlResolutionTypeClickView = null;
    }
}
