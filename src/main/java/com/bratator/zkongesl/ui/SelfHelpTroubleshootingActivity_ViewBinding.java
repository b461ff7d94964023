/*
 * Binds SelfHelpTroubleshootingActivity's view fields to its layout and routes all four clickable
 * views to onViewClicked through debouncing listeners: the back button, both tabs and the password
 * prompt. The clickable views are kept in private fields, so unbind can remove their listeners
 * after clearing the activity's fields. The constructor must run after the layout is set, since
 * every lookup is required and throws if its id is missing. unbind may run only once.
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

public class SelfHelpTroubleshootingActivity_ViewBinding implements Unbinder {
  private SelfHelpTroubleshootingActivity target;

  private View view2131296782;

  private View view2131297882;

  private View view2131297853;

  private View view2131297740;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public SelfHelpTroubleshootingActivity_ViewBinding(SelfHelpTroubleshootingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfHelpTroubleshootingActivity_ViewBinding(final SelfHelpTroubleshootingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each listener passes the clicked view, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_esl, "field 'tvEsl' and method 'onViewClicked'");
    target.tvEsl = Utils.castView(view, R.id.tv_esl, "field 'tvEsl'", TextView.class);
    view2131297740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_goods, "field 'tvShopGoods' and method 'onViewClicked'");
    target.tvShopGoods = Utils.castView(view, R.id.tv_shop_goods, "field 'tvShopGoods'", TextView.class);
    view2131297882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flMian gets no listener; it is the container the activity adds both fragments to.
    target.flMian = Utils.findRequiredViewAsType(source, R.id.fl_mian, "field 'flMian'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfHelpTroubleshootingActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvEsl = null;
    target.tvShopGoods = null;
    target.flMian = null;
    target.tvPasswordPrompt = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131297740.setOnClickListener(null);
    view2131297740 = null;
  }
}
