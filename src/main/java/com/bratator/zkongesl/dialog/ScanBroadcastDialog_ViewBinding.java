/*
 * Wires a ScanBroadcastDialog to its layout. The constructor finds seven views under a root view,
 * stores them in the dialog's fields, and makes the submit and cancel views forward clicks to
 * onViewClicked. unbind clears the fields and both listeners, and it can be called only once.
 */
package com.bratator.zkongesl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class ScanBroadcastDialog_ViewBinding implements Unbinder {
  private ScanBroadcastDialog target;

  private View submitClickView;

  private View cancelClickView;

  @UiThread
  public ScanBroadcastDialog_ViewBinding(ScanBroadcastDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanBroadcastDialog_ViewBinding(final ScanBroadcastDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    // Both input views must be EditText in the layout; a missing id or a different type makes the
    // lookup throw.
    target.tvBroadcastName = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_name, "field 'tvBroadcastName'", EditText.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvBroadcastData = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_data, "field 'tvBroadcastData'", EditText.class);
    // Submit and cancel share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanBroadcastDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvView1 = null;
    target.tvBroadcastName = null;
    target.tvView2 = null;
    target.tvBroadcastData = null;
    target.tvSubmit = null;
    target.tvCancel = null;

    // The listeners are removed through the kept views, because the dialog's fields no longer
    // point at them.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
