/*
 * Binds PromptDialog's title, message, scroll container, divider and OK text to the views of the
 * dialog's window, and sends OK clicks to onViewClicked. unbind undoes all of it, once.
 */
package com.bratator.zkongesl.dialog;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class PromptDialog_ViewBinding implements Unbinder {
  private PromptDialog target;

  private View tvOkClickView;

  public PromptDialog_ViewBinding(PromptDialog target) {
    // Looks inside the decor view, so setContentView must already have run or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public PromptDialog_ViewBinding(final PromptDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHintMsg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    // Debounced, so repeat taps that arrive before the main thread catches up are ignored and the
    // callback and dismiss run once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    PromptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHintMsg = null;
    target.content = null;
    target.tvOk = null;
    target.line = null;

    // The saved view is used because target.tvOk was already nulled; removing the listener drops
    // its reference to the dialog.
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
