/*
 * Wires the views of an UpgradeDialog's layout into the dialog's fields and sends taps on the
 * cancel and OK views to its onClick. The constructor looks each view up by id through
 * ButterKnife's Utils, which throws if a required view is missing or has the wrong type. It keeps
 * both clickable views so that unbind can detach their listeners. unbind may run only once; it
 * nulls the dialog's fields and this object's own references.
 */
package com.bratator.zkongesl.dialog;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  private View tvCancelView;

  private View tvOkView;

  /**
   * Searches the dialog window's decor view, so the layout must already be in the window or the
   * required lookups throw.
   */
  public UpgradeDialog_ViewBinding(UpgradeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeDialog_ViewBinding(final UpgradeDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvPackageSize = Utils.findRequiredViewAsType(source, R.id.tv_package_size, "field 'tvPackageSize'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvHintMsg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    // The cancel view is fetched once as a plain View, so one reference serves the typed field,
    // the listener and the later unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Cancel and OK both forward the clicked view to the same onClick, which must tell them apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    UpgradeDialog target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvView1 = null;
    target.tvVersion = null;
    target.tvView2 = null;
    target.tvPackageSize = null;
    target.tvView3 = null;
    target.tvUpdateTime = null;
    target.tvHintMsg = null;
    target.content = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.line = null;

    // Removing the listeners drops the anonymous listeners, which capture the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
