/*
 * Connects EslBackMaintenanceRegistrationActivity's six view fields to the laid-out views and
 * sends clicks on the back arrow and the OK button to its onViewClicked. Those two clickable views
 * are also held here so unbind can remove their listeners after the activity's fields are cleared.
 * unbind can run only once.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class EslBackMaintenanceRegistrationActivity_ViewBinding implements Unbinder {
  private EslBackMaintenanceRegistrationActivity target;

  private View boundIvBack;
  private View boundTvOk;

  public EslBackMaintenanceRegistrationActivity_ViewBinding(
      EslBackMaintenanceRegistrationActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EslBackMaintenanceRegistrationActivity_ViewBinding(
      final EslBackMaintenanceRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // Both clickable views call the same onViewClicked with the clicked view, which switches on
    // its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rvHasInto = Utils.findRequiredViewAsType(source, R.id.rv_has_into, "field 'rvHasInto'", RecyclerView.class);
    target.rvNotInto = Utils.findRequiredViewAsType(source, R.id.rv_not_into, "field 'rvNotInto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    boundTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target first makes a repeated unbind throw instead of clearing the views again.
    EslBackMaintenanceRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rvHasInto = null;
    target.rvNotInto = null;
    target.tvOk = null;

    // Listeners are detached through the saved views, which stay reachable after the activity's
    // fields are nulled.
    boundIvBack.setOnClickListener(null);
    boundIvBack = null;
    boundTvOk.setOnClickListener(null);
    boundTvOk = null;
  }
}
