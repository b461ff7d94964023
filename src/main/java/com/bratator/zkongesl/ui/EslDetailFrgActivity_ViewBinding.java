/*
 * Binds EslDetailFrgActivity's title, right icon, fragment container and password prompt fields to
 * the layout, and routes clicks on the prompt and on the back arrow to onViewClicked. The back
 * arrow is looked up only for its click and is not stored on the activity. unbind clears the four
 * fields, removes both listeners through the views saved here, and throws if called a second time.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class EslDetailFrgActivity_ViewBinding implements Unbinder {
  private EslDetailFrgActivity target;

  private View boundTvPasswordPrompt;
  private View boundIvBack;

  public EslDetailFrgActivity_ViewBinding(EslDetailFrgActivity target) {
    // Searches the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EslDetailFrgActivity_ViewBinding(final EslDetailFrgActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.flMian = Utils.findRequiredViewAsType(source, R.id.fl_mian, "field 'flMian'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    boundTvPasswordPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing iv_back still throws, even though no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    boundIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EslDetailFrgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.flMian = null;
    target.tvPasswordPrompt = null;

    // Listeners are detached through the saved views, because the activity holds no reference to
    // the back arrow at all.
    boundTvPasswordPrompt.setOnClickListener(null);
    boundTvPasswordPrompt = null;
    boundIvBack.setOnClickListener(null);
    boundIvBack = null;
  }
}
