/*
 * Finds the activity's views in a root view, stores them in the activity's fields, and routes
 * clicks on six views to onViewClicked, which picks the action by view id. unbind reverses this:
 * it clears those fields and removes the listeners. The binding can be used once; a second unbind
 * throws.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;

public class EslReworkOutWarehouseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EslReworkOutWarehouseActivity target;

  /**
   * These references are kept only so that unbind can detach their click listeners.
   */
  private View tvStoreNameView;
  private View ivScanGoodCodeView;
  private View tvCancelRepairView;
  private View tvRepairView;
  private View ivBackView;
  private View ivSelectShopView;

  public EslReworkOutWarehouseActivity_ViewBinding(EslReworkOutWarehouseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EslReworkOutWarehouseActivity_ViewBinding(final EslReworkOutWarehouseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
    target.tvView10 = Utils.findRequiredViewAsType(source, R.id.tv_view10, "field 'tvView10'", TextView.class);
    target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Clickable views are found once and cast to the field's type; the view is kept and given a
    // listener, and the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etElsCode = Utils.findRequiredViewAsType(source, R.id.et_els_code, "field 'etElsCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanGoodCode, "field 'ivScanGoodCode' and method 'onViewClicked'");
    target.ivScanGoodCode = Utils.castView(view, R.id.ivScanGoodCode, "field 'ivScanGoodCode'", ImageView.class);
    ivScanGoodCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRepairEmployee = Utils.findRequiredViewAsType(source, R.id.tv_repair_employee, "field 'tvRepairEmployee'", TextView.class);
    target.tvRepairOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_number, "field 'tvRepairOrderNumber'", TextView.class);
    target.tvRegistrationsNumber = Utils.findRequiredViewAsType(source, R.id.tv_registrations_number, "field 'tvRegistrationsNumber'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etFaultDescription = Utils.findRequiredViewAsType(source, R.id.et_fault_description, "field 'etFaultDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_repair, "field 'tvCancelRepair' and method 'onViewClicked'");
    target.tvCancelRepair = Utils.castView(view, R.id.tv_cancel_repair, "field 'tvCancelRepair'", TextView.class);
    tvCancelRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repair, "field 'tvRepair' and method 'onViewClicked'");
    target.tvRepair = Utils.castView(view, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    tvRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvView6 = Utils.findRequiredViewAsType(source, R.id.tv_view6, "field 'tvView6'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    // The back button and the store-picker icon have no field; only their listeners are bound, so
    // onViewClicked must handle their ids.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelectShop, "method 'onViewClicked'");
    ivSelectShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EslReworkOutWarehouseActivity target = this.target;
    // A second call fails here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor assigned, so the activity no longer keeps those
    // views.
    target.tvView1 = null;
    target.tvView4 = null;
    target.tvView10 = null;
    target.tvView5 = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvStoreName = null;
    target.etElsCode = null;
    target.ivScanGoodCode = null;
    target.tvRepairEmployee = null;
    target.tvRepairOrderNumber = null;
    target.tvRegistrationsNumber = null;
    target.rvList = null;
    target.etFaultDescription = null;
    target.tvCancelRepair = null;
    target.tvRepair = null;
    target.tvView6 = null;
    target.tvView2 = null;
    target.tvView3 = null;

    // Removing the listeners drops their references to the activity.
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    ivScanGoodCodeView.setOnClickListener(null);
    ivScanGoodCodeView = null;
    tvCancelRepairView.setOnClickListener(null);
    tvCancelRepairView = null;
    tvRepairView.setOnClickListener(null);
    tvRepairView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSelectShopView.setOnClickListener(null);
    ivSelectShopView = null;
  }
}
