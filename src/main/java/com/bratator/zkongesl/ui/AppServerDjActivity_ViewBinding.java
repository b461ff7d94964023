/*
 * Finds each view of the server-choice screen by id in the source view, casts it to its field type
 * and stores it on the activity, then wires the clickable ones to the activity's handlers. Each
 * clickable view is also kept here so that unbind can remove its listener. The constructor must
 * run before unbind, and unbind works once only; a second call throws.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Binds AppServerDjActivity's views. The three server rows route to onCheckServerIpClick(View),
 * which switches on the row id; back and next-step have their own handlers. Both layouts the
 * activity may inflate hold the same ids.
 */
public class AppServerDjActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so null here means the bindings are already
     * cleared.
     */
    private AppServerDjActivity target;

    /**
     * Held only so unbind can detach each click listener; llServerAddressView is the sole handle
     * to its row, since the activity has no field for it.
     */
    private View ivBackView;
    private View btnNextStepView;
    private View llServerHkAddressView;
    private View llServerHzAddressView;
    private View llServerAddressView;

    public AppServerDjActivity_ViewBinding(AppServerDjActivity target) {
        // Searches the whole window through the decor view, so it has to run after setContentView;
        // a missing id makes findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    public AppServerDjActivity_ViewBinding(final AppServerDjActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a quick double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // Views without a handler are found and cast in one call and are not kept here, since they
        // have no listener to remove.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivHzServer = Utils.findRequiredViewAsType(source, R.id.ivHzServer, "field 'ivHzServer'", ImageView.class);
        target.ivHkServer = Utils.findRequiredViewAsType(source, R.id.ivHkServer, "field 'ivHkServer'", ImageView.class);
        target.ivDefineServer = Utils.findRequiredViewAsType(source, R.id.ivDefineServer, "field 'ivDefineServer'", ImageView.class);
        target.tvHzServerTitle = Utils.findRequiredViewAsType(source, R.id.tvHzServerTitle, "field 'tvHzServerTitle'", TextView.class);
        target.tvHkServerTitle = Utils.findRequiredViewAsType(source, R.id.tvHkServerTitle, "field 'tvHkServerTitle'", TextView.class);
        target.tvCustomServerTitle = Utils.findRequiredViewAsType(source, R.id.tvCustomServerTitle, "field 'tvCustomServerTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnNextStep, "field 'btnNextStep' and method 'onNextStepClick'");
        target.btnNextStep = Utils.castView(view, R.id.btnNextStep, "field 'btnNextStep'", Button.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextStepClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.llServerHkAddress, "field 'llServerHkAddress' and method 'onCheckServerIpClick'");
        target.llServerHkAddress = Utils.castView(view, R.id.llServerHkAddress, "field 'llServerHkAddress'", LinearLayout.class);
        llServerHkAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped row itself, which lets the single handler tell the three rows
                // apart by view id.
                target.onCheckServerIpClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llServerHzAddress, "field 'llServerHzAddress' and method 'onCheckServerIpClick'");
        target.llServerHzAddress = Utils.castView(view, R.id.llServerHzAddress, "field 'llServerHzAddress'", LinearLayout.class);
        llServerHzAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckServerIpClick(p0);
            }
        });
        target.etServerAddress = Utils.findRequiredViewAsType(source, R.id.etServerAddress, "field 'etServerAddress'", EditText.class);
        // The custom-server row is only a click target. It has no field on the activity.
        view = Utils.findRequiredView(source, R.id.llServerAddress, "method 'onCheckServerIpClick'");
        llServerAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckServerIpClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppServerDjActivity target = this.target;
        // Reading target into a local and clearing the field first makes any later call see null
        // and throw, rather than null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields read null, so code that runs after unbind must
        // not touch them.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.ivHzServer = null;
        target.ivHkServer = null;
        target.ivDefineServer = null;
        target.tvHzServerTitle = null;
        target.tvHkServerTitle = null;
        target.tvCustomServerTitle = null;
        target.btnNextStep = null;
        target.llServerHkAddress = null;
        target.llServerHzAddress = null;
        target.etServerAddress = null;

        // The anonymous listeners capture the activity, so removing them ends the views'
        // references to it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
        llServerHkAddressView.setOnClickListener(null);
        llServerHkAddressView = null;
        llServerHzAddressView.setOnClickListener(null);
        llServerHzAddressView = null;
        llServerAddressView.setOnClickListener(null);
        llServerAddressView = null;
    }
}
