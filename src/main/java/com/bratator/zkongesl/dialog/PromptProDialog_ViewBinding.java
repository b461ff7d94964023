/*
 * Wires a PromptProDialog to its layout. The constructor looks up six views under a root view,
 * writes them into the dialog's fields, and attaches click listeners to the cancel and OK views
 * that forward to the dialog's onClick. unbind reverses this by clearing the fields and removing
 * the listeners, and it may run only once.
 */
package com.bratator.zkongesl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class PromptProDialog_ViewBinding implements Unbinder {
  private PromptProDialog target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the dialog's
   * fields are cleared.
   */
  private View cancelClickView;

  private View okClickView;

  @UiThread
  public PromptProDialog_ViewBinding(PromptProDialog target) {
    // Looks up views under the dialog window's decor view, which holds the content set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromptProDialog_ViewBinding(final PromptProDialog target, View source) {
    this.target = target;

    View view;
    target.tvHintMsg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the message text names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptProDialog target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintMsg = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.content = null;
    target.tvTitle = null;
    target.line = null;

    // Removing the listeners stops the views from reaching the dialog through the anonymous
    // listener objects.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
