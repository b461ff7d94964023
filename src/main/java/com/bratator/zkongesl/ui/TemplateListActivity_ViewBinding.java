/*
 * Looks up TemplateListActivity's views from a root view and stores them in the activity's fields.
 * It also wires the attribute-name and category rows to the activity's click handlers, and unbind
 * later clears both the fields and the listeners. The binding must be built after the activity's
 * layout is set. Each lookup is required, and ButterKnife throws IllegalStateException when a view
 * id is missing or has the wrong type.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.EmptyView;

/**
 * Binds TemplateListActivity's views. The category row calls onSelectAttrCategoryClick and the
 * attribute-name row calls onSelectAttrNameClick.
 */
public class TemplateListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here marks the binding as already
   * cleared.
   */
  private TemplateListActivity target;

  /**
   * The row views are kept here so unbind can still detach their listeners after it has nulled the
   * activity's own fields for them.
   */
  private View rlAttrNameLayoutView;

  private View rlAttrCategoryLayoutView;

  public TemplateListActivity_ViewBinding(TemplateListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateListActivity_ViewBinding(final TemplateListActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", EmptyView.class);
    target.etAttrName = Utils.findRequiredViewAsType(source, R.id.etAttrName, "field 'etAttrName'", EditText.class);
    target.etAttrCategory = Utils.findRequiredViewAsType(source, R.id.etAttrCategory, "field 'etAttrCategory'", EditText.class);
    target.ivSelectAttrName = Utils.findRequiredViewAsType(source, R.id.ivSelectAttrName, "field 'ivSelectAttrName'", ImageView.class);
    target.ivSelectCategory = Utils.findRequiredViewAsType(source, R.id.ivSelectCategory, "field 'ivSelectCategory'", ImageView.class);
    // The row is found and cast in two steps because the same view both fills a field and gets a
    // listener; the description string names both and is what the exception reports if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.rlAttrNameLayout, "field 'rlAttrNameLayout' and method 'onSelectAttrNameClick'");
    target.rlAttrNameLayout = Utils.castView(view, R.id.rlAttrNameLayout, "field 'rlAttrNameLayout'", RelativeLayout.class);
    rlAttrNameLayoutView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onSelectAttrNameClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAttrNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAttrCategoryLayout, "field 'rlAttrCategoryLayout' and method 'onSelectAttrCategoryClick'");
    target.rlAttrCategoryLayout = Utils.castView(view, R.id.rlAttrCategoryLayout, "field 'rlAttrCategoryLayout'", RelativeLayout.class);
    rlAttrCategoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAttrCategoryClick();
      }
    });
    target.tvTemplateCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tvTemplateCategoryTitle, "field 'tvTemplateCategoryTitle'", TextView.class);
    target.tvTemplateAttrTitle = Utils.findRequiredViewAsType(source, R.id.tvTemplateAttrTitle, "field 'tvTemplateAttrTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateListActivity target = this.target;
    // A second unbind fails here, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.smartRefreshLayout = null;
    target.rvGoodsList = null;
    target.rvEmpty = null;
    target.etAttrName = null;
    target.etAttrCategory = null;
    target.ivSelectAttrName = null;
    target.ivSelectCategory = null;
    target.rlAttrNameLayout = null;
    target.rlAttrCategoryLayout = null;
    target.tvTemplateCategoryTitle = null;
    target.tvTemplateAttrTitle = null;

    // Dropping the listeners releases the anonymous classes, which hold the final target and would
    // otherwise keep the activity reachable from its views.
    rlAttrNameLayoutView.setOnClickListener(null);
    rlAttrNameLayoutView = null;
    rlAttrCategoryLayoutView.setOnClickListener(null);
    rlAttrCategoryLayoutView = null;
  }
}
