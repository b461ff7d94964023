/*
 * Fills ChangePasswordDialog's title, labels, three password fields and ensure button from the
 * view tree. Ensure taps go through a debouncing listener to onViewClicked, which runs the
 * password checks. unbind nulls all these fields and detaches the listener. It is reached through
 * BaseDialog.dismiss because the dialog keeps this binder in mRootUnBinder.
 */
package com.bratator.zkongesl.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;

public class ChangePasswordDialog_ViewBinding implements Unbinder {
  private ChangePasswordDialog target;

  private View tvEnsureView;

  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target) {
    // Searches the dialog's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordDialog_ViewBinding(final ChangePasswordDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has a different type, naming the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.edOldPassword = Utils.findRequiredViewAsType(source, R.id.ed_old_password, "field 'edOldPassword'", ClearEditText.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_new_password, "field 'edNewPassword'", ClearEditText.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.edConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_confirm_new_password, "field 'edConfirmNewPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    // Debouncing ignores repeated taps in quick succession, so one tap runs the checks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordDialog target = this.target;
    // Throws on a second call. BaseDialog.dismiss avoids that by nulling mRootUnBinder after
    // unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvView1 = null;
    target.edOldPassword = null;
    target.tvView2 = null;
    target.edNewPassword = null;
    target.tvView3 = null;
    target.edConfirmNewPassword = null;
    target.tvEnsure = null;

    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
