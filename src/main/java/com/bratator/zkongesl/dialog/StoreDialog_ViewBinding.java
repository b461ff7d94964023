/*
 * Connects a StoreDialog to its layout: the constructor finds the list and cancel views under a
 * root view and stores them in the dialog's fields. It also routes cancel taps to the dialog's
 * onViewClicked. unbind nulls those fields and removes the listener, so the views and the dialog
 * can be released, and it may run only once.
 */
package com.bratator.zkongesl.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class StoreDialog_ViewBinding implements Unbinder {
  private StoreDialog target;

  private View view2131297695;

  public StoreDialog_ViewBinding(StoreDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDialog_ViewBinding(final StoreDialog target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.tvCancel = null;

    view2131297695.setOnClickListener(null);
    view2131297695 = null;
  }
}
