/*
 * Connects LcdEquipmentQueryActivity to its layout: it fills the activity's view fields and sends
 * clicks on five views to onViewClicked. Construction looks up each required view under the given
 * root and fails with a message naming the field or method if a view is absent or of the wrong
 * type. It keeps each clicked view so its listener can be removed later. unbind clears everything
 * and may run only once; a second call throws IllegalStateException.
 */
package com.bratator.zkongesl.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class LcdEquipmentQueryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; nulled in unbind, which marks this binding as released.
   */
  private LcdEquipmentQueryActivity target;

  /**
   * Views carrying click listeners, kept only so unbind can detach them.
   */
  private View view2131297877;

  private View view2131297881;

  private View view2131296782;

  private View view2131296820;

  private View view2131296752;

  @UiThread
  public LcdEquipmentQueryActivity_ViewBinding(LcdEquipmentQueryActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LcdEquipmentQueryActivity_ViewBinding(final LcdEquipmentQueryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.edEquipmentName = Utils.findRequiredViewAsType(source, R.id.ed_equipment_name, "field 'edEquipmentName'", EditText.class);
    target.edDeviceId = Utils.findRequiredViewAsType(source, R.id.ed_device_id, "field 'edDeviceId'", EditText.class);
    // tv_shop both fills a field and gets a listener, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view2131297881 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still
    // pending, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // iv_back, iv_shop and ivScanLcdCode are only click targets, so no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop, "method 'onViewClicked'");
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScanLcdCode, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LcdEquipmentQueryActivity target = this.target;
    // Clearing target before anything else makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.ivRight = null;
    target.edEquipmentName = null;
    target.edDeviceId = null;
    target.tvShop = null;
    target.rvList = null;
    target.tvSearch = null;
    target.tvView1 = null;
    target.tvView2 = null;
    target.tvView3 = null;
    target.tvId = null;
    target.tvCode = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131297881.setOnClickListener(null);
    view2131297881 = null;
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}
