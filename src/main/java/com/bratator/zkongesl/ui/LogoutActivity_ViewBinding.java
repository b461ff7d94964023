/*
 * Connects LogoutActivity's annotated fields and click methods to views found by id under a root
 * view, and disconnects them again in unbind. Each lookup is required, so a missing id or a view
 * of the wrong type fails the binding. The back and logout views are kept in fields so unbind can
 * remove their click listeners. unbind works only once.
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

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View ivBackView;

  private View btnLogoutView;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // One lookup serves both the field and the click method, which is why the description used in
    // the error message names both.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // processed, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etAppVersion = Utils.findRequiredViewAsType(source, R.id.etAppVersion, "field 'etAppVersion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onLogOutClick'");
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    // Routes clicks to onLogOutClick, which hands the account text to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOutClick();
      }
    });
    target.tvUserAccountTitle = Utils.findRequiredViewAsType(source, R.id.tvUserAccountTitle, "field 'tvUserAccountTitle'", TextView.class);
    target.tvUserNameTitle = Utils.findRequiredViewAsType(source, R.id.tvUserNameTitle, "field 'tvUserNameTitle'", TextView.class);
    target.tvAppVersionTitle = Utils.findRequiredViewAsType(source, R.id.tvAppVersionTitle, "field 'tvAppVersionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and then cleared, so a second call sees null and throws.
    LogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivBack = null;
    target.etAccount = null;
    target.etUserName = null;
    target.etAppVersion = null;
    target.btnLogout = null;
    target.tvUserAccountTitle = null;
    target.tvUserNameTitle = null;
    target.tvAppVersionTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
