/*
 * Wires the activity's widgets to their layout views and routes clicks on six of those views to
 * the activity's single onViewClicked handler. The constructor looks up each required view in the
 * source view, casts it to its field's type and stores it in the activity. Each clickable view is
 * also kept in a field of this binder so its listener can be detached later. unbind must be called
 * at most once; it nulls every widget field on the activity and clears the listeners it set.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;

public class EslDetailWarehousingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private EslDetailWarehousingActivity target;

  /**
   * Views with click listeners are held here, apart from the activity's fields, so unbind can
   * remove their listeners.
   */
  private View tvSeleteOrderView;

  private View tvStoreNameView;

  private View ivSelectShopView;

  private View ivScanGoodCodeView;

  private View ivScanEslCodeView;

  /**
   * iv_back has no widget field on the activity; this reference exists only so its listener can be
   * removed.
   */
  private View ivBackView;

  public EslDetailWarehousingActivity_ViewBinding(EslDetailWarehousingActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public EslDetailWarehousingActivity_ViewBinding(final EslDetailWarehousingActivity target,
      View source) {
    // Each lookup below throws if the id is missing or the view is of another type, and the
    // description string names the field in that error.
    this.target = target;

    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_selete_order, "field 'tvSeleteOrder' and method 'onViewClicked'");
    target.tvSeleteOrder = Utils.castView(view, R.id.tv_selete_order, "field 'tvSeleteOrder'", TextView.class);
    tvSeleteOrderView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handed off, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view on, so the activity must tell the sources apart
        // by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
    target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
    target.tvView6 = Utils.findRequiredViewAsType(source, R.id.tv_view6, "field 'tvView6'", TextView.class);
    target.tvView7 = Utils.findRequiredViewAsType(source, R.id.tv_view7, "field 'tvView7'", TextView.class);
    target.tvView8 = Utils.findRequiredViewAsType(source, R.id.tv_view8, "field 'tvView8'", TextView.class);
    target.tvView9 = Utils.findRequiredViewAsType(source, R.id.tv_view9, "field 'tvView9'", TextView.class);
    target.tvView10 = Utils.findRequiredViewAsType(source, R.id.tv_view10, "field 'tvView10'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelectShop, "field 'ivSelectShop' and method 'onViewClicked'");
    target.ivSelectShop = Utils.castView(view, R.id.ivSelectShop, "field 'ivSelectShop'", ImageView.class);
    ivSelectShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etElsOddNumbers = Utils.findRequiredViewAsType(source, R.id.et_els_odd_numbers, "field 'etElsOddNumbers'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanGoodCode, "field 'ivScanGoodCode' and method 'onViewClicked'");
    target.ivScanGoodCode = Utils.castView(view, R.id.ivScanGoodCode, "field 'ivScanGoodCode'", ImageView.class);
    ivScanGoodCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEslModel = Utils.findRequiredViewAsType(source, R.id.tv_esl_model, "field 'tvEslModel'", TextView.class);
    target.tvEslOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_esl_order_number, "field 'tvEslOrderNumber'", TextView.class);
    target.etEslIntoWarehouse = Utils.findRequiredViewAsType(source, R.id.et_esl_into_warehouse, "field 'etEslIntoWarehouse'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanEslCode, "field 'ivScanEslCode' and method 'onViewClicked'");
    target.ivScanEslCode = Utils.castView(view, R.id.ivScanEslCode, "field 'ivScanEslCode'", ImageView.class);
    ivScanEslCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEslInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_esl_input_number, "field 'tvEslInputNumber'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Bound only for its click method, so nothing is assigned to a field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EslDetailWarehousingActivity target = this.target;
    // Nulling target next makes any second call fail here instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the widget references lets the view hierarchy be collected even if the activity
    // object outlives it.
    target.tvView1 = null;
    target.tvView2 = null;
    target.tvSeleteOrder = null;
    target.tvView3 = null;
    target.tvView4 = null;
    target.tvView5 = null;
    target.tvView6 = null;
    target.tvView7 = null;
    target.tvView8 = null;
    target.tvView9 = null;
    target.tvView10 = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvStoreName = null;
    target.ivSelectShop = null;
    target.etElsOddNumbers = null;
    target.ivScanGoodCode = null;
    target.tvEslModel = null;
    target.tvEslOrderNumber = null;
    target.etEslIntoWarehouse = null;
    target.ivScanEslCode = null;
    target.tvEslInputNumber = null;
    target.rvList = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    tvSeleteOrderView.setOnClickListener(null);
    tvSeleteOrderView = null;
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    ivSelectShopView.setOnClickListener(null);
    ivSelectShopView = null;
    ivScanGoodCodeView.setOnClickListener(null);
    ivScanGoodCodeView = null;
    ivScanEslCodeView.setOnClickListener(null);
    ivScanEslCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
