/*
 * Connects the activity's layout to its view fields and click handlers, and undoes that on unbind.
 * The constructor looks up each required view by id and stores it in the activity's
 * package-visible fields. It gives the back button, add button, password prompt and search row
 * debounced click listeners that call onBackClick, onAddItemClick, passwordPrompt and
 * onSearchItemClick. The clickable views are also kept here so unbind can clear their listeners.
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

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.EmptyView;

public class ImageGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null the bindings are cleared, and a second unbind throws.
   */
  private ImageGoodsListActivity target;

  private View ivBackView;

  private View btnAddItemView;

  private View tvPasswordPromptView;

  private View llSearchItemView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public ImageGoodsListActivity_ViewBinding(ImageGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageGoodsListActivity_ViewBinding(final ImageGoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The description string goes into the error message when the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.btnAddItem, "field 'btnAddItem' and method 'onAddItemClick'");
    target.btnAddItem = Utils.castView(view, R.id.btnAddItem, "field 'btnAddItem'", Button.class);
    btnAddItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddItemClick();
      }
    });
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'passwordPrompt'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    tvPasswordPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.passwordPrompt();
      }
    });
    // The search row is used only for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.llSearchItem, "method 'onSearchItemClick'");
    llSearchItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImageGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call reaches the exception above.
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivBack = null;
    target.smartRefreshLayout = null;
    target.rvGoodsList = null;
    target.rvEmpty = null;
    target.btnAddItem = null;
    target.tvSearchTip = null;
    target.tvPasswordPrompt = null;

    // Each listener is removed so the views no longer call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAddItemView.setOnClickListener(null);
    btnAddItemView = null;
    tvPasswordPromptView.setOnClickListener(null);
    tvPasswordPromptView = null;
    llSearchItemView.setOnClickListener(null);
    llSearchItemView = null;
  }
}
