/*
 * Connects the fields and click handlers of EslInventoryAbnormalActivity to the views of its
 * layout, and undoes that connection in unbind. The constructor looks up each view by id under a
 * source view and stores it in the activity's field. For a clickable view it also keeps the view
 * here and attaches a debouncing listener that passes the clicked view to onViewClicked. unbind
 * may run at most once, after construction: it clears the activity's fields, then detaches each
 * listener this object attached.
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

/**
 * Binds EslInventoryAbnormalActivity's views. Every click target routes to onViewClicked(View),
 * which switches on the view id.
 */
public class EslInventoryAbnormalActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind call is detected.
   */
  private EslInventoryAbnormalActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so that unbind can remove
   * their listeners after those fields are set to null.
   */
  private View ivBackView;

  private View ivRightView;

  private View tvStoreNameView;

  private View ivSelectShopView;

  private View tvInventoryNameView;

  private View ivInventoryNameView;

  private View ivScanEslCodeView;

  private View tvRepairView;

  private View ivScanGoodCodeView;

  public EslInventoryAbnormalActivity_ViewBinding(EslInventoryAbnormalActivity target) {
    // With only the activity given, views are searched under the window's decor view, so the
    // activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EslInventoryAbnormalActivity_ViewBinding(final EslInventoryAbnormalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing under source or the view has another type. A layout change therefore fails here, at
    // bind time, instead of at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For clickable views the lookup and the type check are split: the untyped view gets the
    // listener and the cast result goes into the field. The description names both the field and
    // the method, so a missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures the final target parameter, not this object's field, so clicks keep
    // reaching the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_inventory_name, "field 'tvInventoryName' and method 'onViewClicked'");
    target.tvInventoryName = Utils.castView(view, R.id.tv_inventory_name, "field 'tvInventoryName'", TextView.class);
    tvInventoryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inventory_name, "field 'ivInventoryName' and method 'onViewClicked'");
    target.ivInventoryName = Utils.castView(view, R.id.iv_inventory_name, "field 'ivInventoryName'", ImageView.class);
    ivInventoryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text input and the labels that follow get no listener, so only the activity's field
    // refers to them and nothing is kept here.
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
    target.tvEslWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_esl_warehouse, "field 'tvEslWarehouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repair, "field 'tvRepair' and method 'onViewClicked'");
    target.tvRepair = Utils.castView(view, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    tvRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
    target.tvView7 = Utils.findRequiredViewAsType(source, R.id.tv_view7, "field 'tvView7'", TextView.class);
    target.tvView8 = Utils.findRequiredViewAsType(source, R.id.tv_view8, "field 'tvView8'", TextView.class);
    target.tvView9 = Utils.findRequiredViewAsType(source, R.id.tv_view9, "field 'tvView9'", TextView.class);
    // ivScanGoodCode is bound for its click only: the activity gets no field, and this reference
    // is the only one unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.ivScanGoodCode, "method 'onViewClicked'");
    ivScanGoodCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EslInventoryAbnormalActivity target = this.target;
    // A second unbind fails here, instead of calling setOnClickListener on view references that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before anything else is cleared, so any later call sees the
    // bindings as gone.
    this.target = null;

    // Nulling the activity's fields lets the views be freed while the activity object itself is
    // still referenced.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivRight = null;
    target.tvStoreName = null;
    target.ivSelectShop = null;
    target.tvInventoryName = null;
    target.ivInventoryName = null;
    target.etEslIntoWarehouse = null;
    target.ivScanEslCode = null;
    target.tvEslInputNumber = null;
    target.tvEslWarehouse = null;
    target.tvRepair = null;
    target.rvList = null;
    target.tvView1 = null;
    target.tvView2 = null;
    target.tvView5 = null;
    target.tvView7 = null;
    target.tvView8 = null;
    target.tvView9 = null;

    // Removing a listener drops the view's path back to the activity through the listener's
    // captured target, and nulling the reference drops this object's hold on the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    ivSelectShopView.setOnClickListener(null);
    ivSelectShopView = null;
    tvInventoryNameView.setOnClickListener(null);
    tvInventoryNameView = null;
    ivInventoryNameView.setOnClickListener(null);
    ivInventoryNameView = null;
    ivScanEslCodeView.setOnClickListener(null);
    ivScanEslCodeView = null;
    tvRepairView.setOnClickListener(null);
    tvRepairView = null;
    ivScanGoodCodeView.setOnClickListener(null);
    ivScanGoodCodeView = null;
  }
}
