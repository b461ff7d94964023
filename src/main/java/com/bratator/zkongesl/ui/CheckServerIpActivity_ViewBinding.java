/*
 * Connects CheckServerIpActivity's view fields to the views under a root view, and sends clicks on
 * the back arrow, the save button and the three option rows to the activity's handlers through
 * DebouncingOnClickListener. Every lookup is a required one, so a layout missing any of these ids
 * fails when binding. unbind reverses the binding once by clearing the activity fields and the
 * listeners.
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

public class CheckServerIpActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, which marks the bindings as cleared.
     */
    private CheckServerIpActivity target;

    /**
     * Views that hold a listener are kept so unbind can detach them after the activity fields are
     * cleared.
     */
    private View ivBackView;
    private View btnDefineServerView;
    private View llServerHzAddressView;
    private View llServerHkAddressView;
    private View llServerAddressView;

    /**
     * Uses the window's decor view as the root, so this must run after the activity's content view
     * is set.
     */
    public CheckServerIpActivity_ViewBinding(CheckServerIpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckServerIpActivity_ViewBinding(final CheckServerIpActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debouncing drops repeated taps that arrive close together, so one tap cannot run
        // onBackClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivHzServer = Utils.findRequiredViewAsType(source, R.id.ivHzServer, "field 'ivHzServer'", ImageView.class);
        target.ivHkServer = Utils.findRequiredViewAsType(source, R.id.ivHkServer, "field 'ivHkServer'", ImageView.class);
        target.ivDefineServer = Utils.findRequiredViewAsType(source, R.id.ivDefineServer, "field 'ivDefineServer'", ImageView.class);
        target.etServerAddress = Utils.findRequiredViewAsType(source, R.id.etServerAddress, "field 'etServerAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnDefineServer, "field 'btnDefineServer' and method 'onSaveIpServerDataClick'");
        target.btnDefineServer = Utils.castView(view, R.id.btnDefineServer, "field 'btnDefineServer'", Button.class);
        btnDefineServerView = view;
        // A save tap leads to saveIp, which may start a network check, so debouncing also keeps
        // quick repeated taps from starting several checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSaveIpServerDataClick();
            }
        });
        target.tvDefineServer = Utils.findRequiredViewAsType(source, R.id.tvDefineServer, "field 'tvDefineServer'", TextView.class);
        target.tvHkServer = Utils.findRequiredViewAsType(source, R.id.tvHkServer, "field 'tvHkServer'", TextView.class);
        target.tvHzServer = Utils.findRequiredViewAsType(source, R.id.tvHzServer, "field 'tvHzServer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llServerHzAddress, "field 'llServerHzAddress' and method 'onCheckServerIpClick'");
        target.llServerHzAddress = Utils.castView(view, R.id.llServerHzAddress, "field 'llServerHzAddress'", LinearLayout.class);
        llServerHzAddressView = view;
        // All three option rows share onCheckServerIpClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCheckServerIpClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.llServerHkAddress, "field 'llServerHkAddress' and method 'onCheckServerIpClick'");
        target.llServerHkAddress = Utils.castView(view, R.id.llServerHkAddress, "field 'llServerHkAddress'", LinearLayout.class);
        llServerHkAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCheckServerIpClick(view);
            }
        });
        // This row gets only a listener; no activity field holds it, and onCheckServerIpClick
        // recognises it by its id.
        view = Utils.findRequiredView(source, R.id.llServerAddress, "method 'onCheckServerIpClick'");
        llServerAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCheckServerIpClick(view);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        CheckServerIpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.ivHzServer = null;
        target.ivHkServer = null;
        target.ivDefineServer = null;
        target.etServerAddress = null;
        target.btnDefineServer = null;
        target.tvDefineServer = null;
        target.tvHkServer = null;
        target.tvHzServer = null;
        target.llServerHzAddress = null;
        target.llServerHkAddress = null;

        // Detaching the listeners stops clicks from reaching the activity after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnDefineServerView.setOnClickListener(null);
        btnDefineServerView = null;
        llServerHzAddressView.setOnClickListener(null);
        llServerHzAddressView = null;
        llServerHkAddressView.setOnClickListener(null);
        llServerHkAddressView = null;
        llServerAddressView.setOnClickListener(null);
        llServerAddressView = null;
    }
}
