/*
 * Binds the TroubleshootingShopFragment layout's views onto the fragment's fields and attaches one
 * debounced click listener, on tvBaseStationDetail, which calls target.onViewClicked() without
 * passing the view. unbind clears the fields and that listener once; calling it again throws.
 */
package com.bratator.zkongesl.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class TroubleshootingShopFragment_ViewBinding implements Unbinder {
  private TroubleshootingShopFragment target;

  /**
   * Held here so unbind can remove the listener after target.tvBaseStationDetail has been nulled.
   */
  private View tvBaseStationDetailView;

  public TroubleshootingShopFragment_ViewBinding(final TroubleshootingShopFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from source, so the layout must contain
    // every id bound here.
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvBaseStationStatus = Utils.findRequiredViewAsType(source, R.id.tv_base_station_status, "field 'tvBaseStationStatus'", TextView.class);
    target.tvBaseStationNum = Utils.findRequiredViewAsType(source, R.id.tv_base_station_num, "field 'tvBaseStationNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_base_station_detail, "field 'tvBaseStationDetail' and method 'onViewClicked'");
    target.tvBaseStationDetail = Utils.castView(view, R.id.tv_base_station_detail, "field 'tvBaseStationDetail'", TextView.class);
    tvBaseStationDetailView = view;
    // The debouncing listener holds back rapid repeat clicks before it forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvTemplateInformation = Utils.findRequiredViewAsType(source, R.id.tv_template_information, "field 'tvTemplateInformation'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvPrompt1 = Utils.findRequiredViewAsType(source, R.id.tv_prompt1, "field 'tvPrompt1'", TextView.class);
  }

  @Override
  public void unbind() {
    TroubleshootingShopFragment target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView1 = null;
    target.tvBaseStationStatus = null;
    target.tvBaseStationNum = null;
    target.tvBaseStationDetail = null;
    target.tvView2 = null;
    target.tvGoodsInfo = null;
    target.tvView3 = null;
    target.tvTemplateInformation = null;
    target.tvText = null;
    target.tvPrompt1 = null;

    // The listener is removed through the view held here, since target's field was already nulled
    // above.
    tvBaseStationDetailView.setOnClickListener(null);
    tvBaseStationDetailView = null;
  }
}
