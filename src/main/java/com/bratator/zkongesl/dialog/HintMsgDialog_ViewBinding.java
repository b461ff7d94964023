/*
 * Looks up HintMsgDialog's message and button views and sends clicks on both buttons to its
 * onClick through debouncing listeners; unbind clears the fields and listeners and can run only
 * once.
 */
package com.bratator.zkongesl.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class HintMsgDialog_ViewBinding implements Unbinder {
  private HintMsgDialog target;

  private View tvCancelView;
  private View tvOkView;

  public HintMsgDialog_ViewBinding(HintMsgDialog target) {
    // Uses the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HintMsgDialog_ViewBinding(final HintMsgDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not a TextView.
    target.tvHintMsg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debounced so a quick double tap on a button dismisses once and runs its listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HintMsgDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintMsg = null;
    target.tvCancel = null;
    target.tvOk = null;

    // Detaching the listeners drops the buttons' references back to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
