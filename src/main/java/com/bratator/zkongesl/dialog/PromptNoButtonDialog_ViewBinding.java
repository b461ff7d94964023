/*
 * Connects a PromptNoButtonDialog to its layout. The constructor finds the tv_prompt view under
 * the given root and stores it in the dialog's tvPrompt field, and unbind clears that field again.
 */
package com.bratator.zkongesl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class PromptNoButtonDialog_ViewBinding implements Unbinder {
  private PromptNoButtonDialog target;

  @UiThread
  public PromptNoButtonDialog_ViewBinding(PromptNoButtonDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromptNoButtonDialog_ViewBinding(PromptNoButtonDialog target, View source) {
    this.target = target;

    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptNoButtonDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt = null;
  }
}
