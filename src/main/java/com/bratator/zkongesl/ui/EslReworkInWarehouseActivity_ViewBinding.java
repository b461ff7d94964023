/*
 * Connects the activity's annotated fields and click handler to the views of its layout, and
 * undoes that in unbind. The two-argument constructor looks up each id under the given root, fails
 * if a required view is missing or of the wrong type, and assigns it to the target's field. Six of
 * those views also get a debouncing click listener that forwards to onViewClicked, and are kept
 * here so unbind can detach them. unbind works once; a second call throws.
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

public class EslReworkInWarehouseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private EslReworkInWarehouseActivity target;

  /**
   * Views holding a click listener, kept only so unbind can remove those listeners.
   */
  private View ivBackView;
  private View tvStoreNameView;
  private View ivSelectShopView;
  private View ivScanGoodCodeView;
  private View tvCancelRepairView;
  private View tvRepairView;

  public EslReworkInWarehouseActivity_ViewBinding(EslReworkInWarehouseActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EslReworkInWarehouseActivity_ViewBinding(final EslReworkInWarehouseActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a repeated rapid click before forwarding it to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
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
    target.tvRepairEmployee = Utils.findRequiredViewAsType(source, R.id.tv_repair_employee, "field 'tvRepairEmployee'", TextView.class);
    target.tvRepairOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_number, "field 'tvRepairOrderNumber'", TextView.class);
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
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvRegistrationsNumber = Utils.findRequiredViewAsType(source, R.id.tv_registrations_number, "field 'tvRegistrationsNumber'", TextView.class);
    target.rvStatisticsList = Utils.findRequiredViewAsType(source, R.id.rv_statistics_list, "field 'rvStatisticsList'", RecyclerView.class);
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
    // These label views are the ones translateLanguage retitles.
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
    target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
  }

  @Override
  public void unbind() {
    EslReworkInWarehouseActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvStoreName = null;
    target.ivSelectShop = null;
    target.tvRepairEmployee = null;
    target.tvRepairOrderNumber = null;
    target.etElsCode = null;
    target.ivScanGoodCode = null;
    target.rvList = null;
    target.tvRegistrationsNumber = null;
    target.rvStatisticsList = null;
    target.tvCancelRepair = null;
    target.tvRepair = null;
    target.tvView1 = null;
    target.tvView3 = null;
    target.tvView4 = null;
    target.tvView5 = null;

    // Removing each listener drops the view's link back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    ivSelectShopView.setOnClickListener(null);
    ivSelectShopView = null;
    ivScanGoodCodeView.setOnClickListener(null);
    ivScanGoodCodeView = null;
    tvCancelRepairView.setOnClickListener(null);
    tvCancelRepairView = null;
    tvRepairView.setOnClickListener(null);
    tvRepairView = null;
  }
}
