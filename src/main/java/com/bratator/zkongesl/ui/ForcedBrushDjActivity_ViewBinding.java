/*
 * Binds the activity's views by id into its fields and sends clicks on four of them to
 * onViewClicked through debouncing listeners. unbind undoes all of this.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;

public class ForcedBrushDjActivity_ViewBinding implements Unbinder {
  private ForcedBrushDjActivity target;

  private View backView;
  private View scanItemView;
  private View passwordPromptView;
  private View submitView;

  public ForcedBrushDjActivity_ViewBinding(ForcedBrushDjActivity target) {
    // Uses the window's decor view as the root that views are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  public ForcedBrushDjActivity_ViewBinding(final ForcedBrushDjActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.etEslCode = Utils.findRequiredViewAsType(source, R.id.etEslCode, "field 'etEslCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode, "field 'ivScanItemCode' and method 'onViewClicked'");
    target.ivScanItemCode = Utils.castView(view, R.id.ivScanItemCode, "field 'ivScanItemCode'", ImageView.class);
    scanItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    passwordPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button gets no field, only a listener, so its view is kept here just so unbind
    // can clear it.
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForcedBrushDjActivity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.etEslCode = null;
    target.ivScanItemCode = null;
    target.tvPasswordPrompt = null;

    // Removing the listeners stops the views calling back into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    scanItemView.setOnClickListener(null);
    scanItemView = null;
    passwordPromptView.setOnClickListener(null);
    passwordPromptView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
