/*
 * Connects BranchListDialog's list and cancel views to its fields and sends cancel taps,
 * debounced, to onViewClicked. unbind reverses this and may run only once.
 */
package com.bratator.zkongesl.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class BranchListDialog_ViewBinding implements Unbinder {
  private BranchListDialog target;

  private View tvCancelView;

  public BranchListDialog_ViewBinding(BranchListDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BranchListDialog_ViewBinding(final BranchListDialog target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BranchListDialog target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvCancel = null;

    // Removing the listener stops a late tap from calling into the released dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
