/*
 * Connects PriceInfoActivity's view fields to the views in its layout and routes clicks on five
 * views to onViewClicked, then undoes both in unbind. The two-argument constructor looks up each
 * id under the given root, stores the views on the target, and keeps the clickable ones so their
 * listeners can be removed later; the one-argument form uses the window's decor view as root.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class PriceInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private PriceInfoActivity target;

    /**
     * Held only so unbind can remove the click listeners from these views.
     */
    private View ivBackView;
    private View btnNextView;
    private View ivScanEslCodeView;
    private View tvPasswordPromptView;
    private View ivSubmitEslCodeView;

    public PriceInfoActivity_ViewBinding(PriceInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PriceInfoActivity_ViewBinding(final PriceInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; every bound view forwards to the
        // same onViewClicked, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvEslCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvEslCodeTitle, "field 'tvEslCodeTitle'", TextView.class);
        target.eslType = Utils.findRequiredViewAsType(source, R.id.esl_type, "field 'eslType'", TextView.class);
        target.eslDimension = Utils.findRequiredViewAsType(source, R.id.esl_dimension, "field 'eslDimension'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etEslCode = Utils.findRequiredViewAsType(source, R.id.etEslCode, "field 'etEslCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivScanEslCode, "field 'ivScanEslCode' and method 'onViewClicked'");
        target.ivScanEslCode = Utils.castView(view, R.id.ivScanEslCode, "field 'ivScanEslCode'", ImageView.class);
        ivScanEslCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
        target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
        tvPasswordPromptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view gets a click handler only; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.ivSubmitEslCode, "method 'onViewClicked'");
        ivSubmitEslCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PriceInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvEslCodeTitle = null;
        target.eslType = null;
        target.eslDimension = null;
        target.btnNext = null;
        target.etEslCode = null;
        target.ivScanEslCode = null;
        target.model = null;
        target.size = null;
        target.tvPasswordPrompt = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        ivScanEslCodeView.setOnClickListener(null);
        ivScanEslCodeView = null;
        tvPasswordPromptView.setOnClickListener(null);
        tvPasswordPromptView = null;
        ivSubmitEslCodeView.setOnClickListener(null);
        ivSubmitEslCodeView = null;
    }
}
