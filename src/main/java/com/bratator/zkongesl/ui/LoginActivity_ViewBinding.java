/*
 * Binds LoginActivity's twelve view fields to views in the login layout, and wires six clickable
 * views to their handlers through debouncing listeners. Four of those clickable views are also
 * stored as fields. The account selector and the remember-password row exist only as click
 * targets. unbind nulls every field, detaches all six listeners, and throws if the binding was
 * already cleared.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;

import org.angmarch.views.NiceSpinner;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these six references holds a clicked view only so unbind can remove its listener.
   */
  private View loginView;

  private View hidePasswordView;

  private View selectSystemLanguageView;

  private View selectServerView;

  private View selectAccountView;

  private View remPwdView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", ClearEditText.class);
    // A tap on the language spinner runs onQuerryLanguageClick; castView throws if the view is not
    // a NiceSpinner.
    view = Utils.findRequiredView(source, R.id.selectSystemLanguage, "field 'selectSystemLanguage' and method 'onQuerryLanguageClick'");
    target.selectSystemLanguage = Utils.castView(view, R.id.selectSystemLanguage, "field 'selectSystemLanguage'", NiceSpinner.class);
    selectSystemLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryLanguageClick();
      }
    });
    // The hide-password icon is both a field and a click target for onHidePasswordClick.
    view = Utils.findRequiredView(source, R.id.iv_hidePassword, "field 'ivHidePassword' and method 'onHidePasswordClick'");
    target.ivHidePassword = Utils.castView(view, R.id.iv_hidePassword, "field 'ivHidePassword'", ImageView.class);
    hidePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHidePasswordClick();
      }
    });
    target.tvAppVersionName = Utils.findRequiredViewAsType(source, R.id.tvAppVersionName, "field 'tvAppVersionName'", TextView.class);
    // The server label is both a field and the tap target for onSelectServer.
    view = Utils.findRequiredView(source, R.id.tvSelectServer, "field 'tvSelectServer' and method 'onSelectServer'");
    target.tvSelectServer = Utils.castView(view, R.id.tvSelectServer, "field 'tvSelectServer'", TextView.class);
    selectServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectServer();
      }
    });
    // ivRememberPwd is only a field; taps for remember-password are handled by the llRemPwd
    // listener further down.
    target.ivRememberPwd = Utils.findRequiredViewAsType(source, R.id.ivRememberPwd, "field 'ivRememberPwd'", ImageView.class);
    // Login runs through onLoginClick; a repeat tap before the debouncing listener re-enables is
    // ignored.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tvPwd, "field 'tvPwd'", TextView.class);
    target.tvRemPwd = Utils.findRequiredViewAsType(source, R.id.tvRemPwd, "field 'tvRemPwd'", TextView.class);
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    // No field is bound for the account selector; it only triggers onSelectAccountClick.
    view = Utils.findRequiredView(source, R.id.iv_selectAccount, "method 'onSelectAccountClick'");
    selectAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAccountClick();
      }
    });
    // The llRemPwd row, not ivRememberPwd, is the tap target for onShowOrHidePwdClick.
    view = Utils.findRequiredView(source, R.id.llRemPwd, "method 'onShowOrHidePwdClick'");
    remPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowOrHidePwdClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call finds target null, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etPassword = null;
    target.selectSystemLanguage = null;
    target.ivHidePassword = null;
    target.tvAppVersionName = null;
    target.tvSelectServer = null;
    target.ivRememberPwd = null;
    target.btnLogin = null;
    target.tvUser = null;
    target.tvPwd = null;
    target.tvRemPwd = null;
    target.ivLoginLogo = null;

    // Every view given a listener in the constructor is detached here, so none keeps calling into
    // the cleared activity.
    selectSystemLanguageView.setOnClickListener(null);
    selectSystemLanguageView = null;
    hidePasswordView.setOnClickListener(null);
    hidePasswordView = null;
    selectServerView.setOnClickListener(null);
    selectServerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    selectAccountView.setOnClickListener(null);
    selectAccountView = null;
    remPwdView.setOnClickListener(null);
    remPwdView = null;
  }
}
