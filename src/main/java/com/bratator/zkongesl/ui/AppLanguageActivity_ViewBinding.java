/*
 * Wires AppLanguageActivity's views. The constructor looks up each required view in the window's
 * decor view, or in a given root, stores it on the activity, and attaches a debounced click
 * listener to the next-step button that calls onNextStepClick. unbind clears the fields and that
 * listener and may run only once.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class AppLanguageActivity_ViewBinding implements Unbinder {
  private AppLanguageActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's button field has been
   * nulled.
   */
  private View btnNextStepView;

  public AppLanguageActivity_ViewBinding(AppLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppLanguageActivity_ViewBinding(final AppLanguageActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnNextStep, "field 'btnNextStep' and method 'onNextStepClick'");
    target.btnNextStep = Utils.castView(view, R.id.btnNextStep, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap leads to a
    // single onNextStepClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextStepClick();
      }
    });
    target.rvLanguageList = Utils.findRequiredViewAsType(source, R.id.rvLanguageList, "field 'rvLanguageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btnNextStep = null;
    target.rvLanguageList = null;

    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
