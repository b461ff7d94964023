/*
 * Binds the loading indicator, tip text and container of PromptLoadingUpdateDialog to views of the
 * dialog's window. No listeners are set, so unbind only nulls these three fields and may run once.
 */
package com.bratator.zkongesl.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

import net.qiujuer.genius.ui.widget.Loading;

public class PromptLoadingUpdateDialog_ViewBinding implements Unbinder {
  private PromptLoadingUpdateDialog target;

  public PromptLoadingUpdateDialog_ViewBinding(PromptLoadingUpdateDialog target) {
    // Uses the window's decor view, which holds the dialog's views only once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public PromptLoadingUpdateDialog_ViewBinding(PromptLoadingUpdateDialog target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PromptLoadingUpdateDialog target = this.target;
    // target is null after the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.tipTextView = null;
    target.dialogView = null;
  }
}
