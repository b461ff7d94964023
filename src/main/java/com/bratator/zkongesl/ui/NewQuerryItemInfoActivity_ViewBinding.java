/*
 * Binds views from NewQuerryItemInfoActivity's layout to the activity's fields and sends clicks on
 * eight views to its onClick method. The constructor resolves each view by id under a root view
 * and casts it to the field's type. It keeps each clickable view in a separate field so that
 * unbind can detach exactly those listeners. Create the binding after the layout is inflated, and
 * call unbind no more than once. All of the listeners share the same activity reference.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.EmptyView;

public class NewQuerryItemInfoActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind. Its null state is how unbind detects a
   * repeated call.
   */
  private NewQuerryItemInfoActivity target;

  /**
   * Each View field below holds one view with an installed click listener. The last three have no
   * activity field and are stored only so their listeners can be removed.
   */
  private View view2131296782;

  private View view2131296632;

  private View view2131297077;

  private View view2131296636;

  private View view2131297187;

  private View view2131296790;

  private View view2131296724;

  private View view2131296741;

  public NewQuerryItemInfoActivity_ViewBinding(NewQuerryItemInfoActivity target) {
    // Searching from the decor view requires setContentView to have run already; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a mismatched view class throws IllegalStateException, with the quoted
   * description naming the field or method involved.
   */
  public NewQuerryItemInfoActivity_ViewBinding(NewQuerryItemInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296782 = view;
    // The anonymous listener keeps target alive through the view until unbind. The debouncing base
    // class ignores further clicks on any debounced view until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, so one onClick method handles all eight views.
        target.onClick(p0);
      }
    });
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
    // The field rvEmpty is filled from R.id.empty. Renaming either the field or the id means
    // updating this line and its description.
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
    target.etGoodCode = Utils.findRequiredViewAsType(source, R.id.etGoodCode, "field 'etGoodCode'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.et_product_type, "field 'etProductType' and method 'onClick'");
    target.etProductType = Utils.castView(view, R.id.et_product_type, "field 'etProductType'", EditText.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_type, "field 'productType' and method 'onClick'");
    target.productType = Utils.castView(view, R.id.product_type, "field 'productType'", LinearLayout.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_product_type, "field 'etSearchProductType' and method 'onClick'");
    target.etSearchProductType = Utils.castView(view, R.id.et_search_product_type, "field 'etSearchProductType'", EditText.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_product_type, "field 'searchProductType' and method 'onClick'");
    target.searchProductType = Utils.castView(view, R.id.search_product_type, "field 'searchProductType'", LinearLayout.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The help icon and the two views after it are bound only for clicks; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onClick'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQuerryName, "method 'onClick'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScanItemCode, "method 'onClick'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before clearing, so a repeated call
    // throws IllegalStateException.
    NewQuerryItemInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be released even if the activity object lives on.
    target.tvTitle = null;
    target.ivRight = null;
    target.ivBack = null;
    target.rvItemList = null;
    target.rvEmpty = null;
    target.etGoodCode = null;
    target.smartRefreshLayout = null;
    target.etProductType = null;
    target.productType = null;
    target.etSearchProductType = null;
    target.searchProductType = null;

    // Detaching each listener drops the view's path to the activity. The setOnClickListener call
    // must come before nulling the field, or it would throw NullPointerException.
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
