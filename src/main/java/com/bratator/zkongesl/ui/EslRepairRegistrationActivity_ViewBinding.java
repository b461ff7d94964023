/*
 * Connects the fields and click handlers of EslRepairRegistrationActivity to the views of its
 * layout, and undoes that connection in unbind. The constructor finds each view by id under a
 * source view and stores it in the activity's field. Clickable views are also kept here and given
 * a debouncing listener that hands the clicked view to onViewClicked. unbind may run once: it
 * clears the activity's fields, then removes every listener attached here.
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

/**
 * Binds EslRepairRegistrationActivity's views. Every click target routes to onViewClicked(View),
 * which switches on the view id.
 */
public class EslRepairRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind so that a second call can be detected.
   */
  private EslRepairRegistrationActivity target;

  /**
   * References to clickable views, kept so that unbind can still reach them after the activity's
   * fields are cleared.
   */
  private View ivSelectShopView;

  private View tvStoreNameView;

  private View tvCancelRepairView;

  private View tvRepairView;

  private View tvTypeStatusView;

  private View ivBackView;

  private View ivScanGoodCodeView;

  public EslRepairRegistrationActivity_ViewBinding(EslRepairRegistrationActivity target) {
    // The views are searched under the window's decor view, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public EslRepairRegistrationActivity_ViewBinding(final EslRepairRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws an IllegalStateException naming the field, so
    // a layout mismatch fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    // The untyped view receives the listener and the cast view goes into the field; the
    // description names both for error messages.
    view = Utils.findRequiredView(source, R.id.ivSelectShop, "field 'ivSelectShop' and method 'onViewClicked'");
    target.ivSelectShop = Utils.castView(view, R.id.ivSelectShop, "field 'ivSelectShop'", ImageView.class);
    ivSelectShopView = view;
    // The listener holds the final target parameter, so it keeps calling the activity until unbind
    // removes it.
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
    // The labels, text inputs and list below are typed lookups only; they get no listener and are
    // not kept here.
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvRepairEmployee = Utils.findRequiredViewAsType(source, R.id.tv_repair_employee, "field 'tvRepairEmployee'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvRepairOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_number, "field 'tvRepairOrderNumber'", TextView.class);
    target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
    target.etElsCode = Utils.findRequiredViewAsType(source, R.id.et_els_code, "field 'etElsCode'", ClearEditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
    target.tvRegistrationsNumber = Utils.findRequiredViewAsType(source, R.id.tv_registrations_number, "field 'tvRegistrationsNumber'", TextView.class);
    target.tvView6 = Utils.findRequiredViewAsType(source, R.id.tv_view6, "field 'tvView6'", TextView.class);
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
    target.tvView7 = Utils.findRequiredViewAsType(source, R.id.tv_view7, "field 'tvView7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_status, "field 'tvTypeStatus' and method 'onViewClicked'");
    target.tvTypeStatus = Utils.castView(view, R.id.tv_type_status, "field 'tvTypeStatus'", TextView.class);
    tvTypeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and ivScanGoodCode are bound for clicks only: the activity has no fields for them,
    // and these references are what unbind uses to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    EslRepairRegistrationActivity target = this.target;
    // A repeated unbind stops here, before touching view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so any later call sees the bindings as cleared.
    this.target = null;

    // Nulling the fields releases the activity's hold on its views.
    target.tvTitle = null;
    target.ivRight = null;
    target.tvView1 = null;
    target.ivSelectShop = null;
    target.tvStoreName = null;
    target.tvView2 = null;
    target.tvRepairEmployee = null;
    target.tvView3 = null;
    target.tvRepairOrderNumber = null;
    target.tvView4 = null;
    target.etElsCode = null;
    target.rvList = null;
    target.tvView5 = null;
    target.tvRegistrationsNumber = null;
    target.tvView6 = null;
    target.etFaultDescription = null;
    target.tvCancelRepair = null;
    target.tvRepair = null;
    target.tvView7 = null;
    target.tvTypeStatus = null;

    // Removing each listener breaks the view's link back to the activity through the listener's
    // captured target.
    ivSelectShopView.setOnClickListener(null);
    ivSelectShopView = null;
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    tvCancelRepairView.setOnClickListener(null);
    tvCancelRepairView = null;
    tvRepairView.setOnClickListener(null);
    tvRepairView = null;
    tvTypeStatusView.setOnClickListener(null);
    tvTypeStatusView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanGoodCodeView.setOnClickListener(null);
    ivScanGoodCodeView = null;
  }
}
