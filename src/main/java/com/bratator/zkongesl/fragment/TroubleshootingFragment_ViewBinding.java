/*
 * Binds the views of a TroubleshootingFragment layout onto the fragment's fields, wires click
 * handling, and undoes both in unbind. The constructor looks up each view by id in source and
 * assigns it to the matching field on target. Four of them (ivScanEslCode, ivSubmitEslCode,
 * tvTemplateDetail, tvBaseStationDetail) also get a debounced listener that passes the clicked
 * view to target.onViewClicked, so that one method must tell them apart by the view it receives.
 * Those four views are also kept in this object's own fields, so unbind can detach their listeners
 * after it has cleared target's fields. unbind works once; a second call throws.
 */
package com.bratator.zkongesl.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class TroubleshootingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings have already been
   * released.
   */
  private TroubleshootingFragment target;

  /**
   * Kept apart from target.ivScanEslCode so its listener can still be removed in unbind after the
   * field on target has been nulled; the other three view fields below serve the same purpose.
   */
  private View ivScanEslCodeView;

  private View ivSubmitEslCodeView;

  private View tvTemplateDetailView;

  private View tvBaseStationDetailView;

  public TroubleshootingFragment_ViewBinding(final TroubleshootingFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw when the id is not found in source, and the message
    // names the quoted field, so every id bound here must exist in the inflated layout.
    target.tvEslCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvEslCodeTitle, "field 'tvEslCodeTitle'", TextView.class);
    target.etEslCode = Utils.findRequiredViewAsType(source, R.id.etEslCode, "field 'etEslCode'", EditText.class);
    View view;
    // When a view also gets a listener, it is fetched once and cast separately, so the same View
    // object is stored on target and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ivScanEslCode, "field 'ivScanEslCode' and method 'onViewClicked'");
    target.ivScanEslCode = Utils.castView(view, R.id.ivScanEslCode, "field 'ivScanEslCode'", ImageView.class);
    ivScanEslCodeView = view;
    // The debouncing listener holds back rapid repeat clicks, and the clicked view is passed on so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode, "field 'ivSubmitEslCode' and method 'onViewClicked'");
    target.ivSubmitEslCode = Utils.castView(view, R.id.ivSubmitEslCode, "field 'ivSubmitEslCode'", ImageView.class);
    ivSubmitEslCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvEslType = Utils.findRequiredViewAsType(source, R.id.tv_esl_type, "field 'tvEslType'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvEslDimension = Utils.findRequiredViewAsType(source, R.id.tv_esl_dimension, "field 'tvEslDimension'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvDeviceCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_device_current_state, "field 'tvDeviceCurrentState'", TextView.class);
    target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
    target.tvMainOpMenu = Utils.findRequiredViewAsType(source, R.id.tv_main_op_menu, "field 'tvMainOpMenu'", TextView.class);
    target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
    target.tvItemCode = Utils.findRequiredViewAsType(source, R.id.tv_item_code, "field 'tvItemCode'", TextView.class);
    target.tvView6 = Utils.findRequiredViewAsType(source, R.id.tv_view6, "field 'tvView6'", TextView.class);
    target.tvCommodityCategory = Utils.findRequiredViewAsType(source, R.id.tv_commodity_category, "field 'tvCommodityCategory'", TextView.class);
    target.tvView7 = Utils.findRequiredViewAsType(source, R.id.tv_view7, "field 'tvView7'", TextView.class);
    target.tvPictureSize = Utils.findRequiredViewAsType(source, R.id.tv_picture_size, "field 'tvPictureSize'", TextView.class);
    target.tvView8 = Utils.findRequiredViewAsType(source, R.id.tv_view8, "field 'tvView8'", TextView.class);
    target.tvTemplateAttr = Utils.findRequiredViewAsType(source, R.id.tv_template_attr, "field 'tvTemplateAttr'", TextView.class);
    target.tvTemplateSort = Utils.findRequiredViewAsType(source, R.id.tv_template_sort, "field 'tvTemplateSort'", TextView.class);
    target.tvView9 = Utils.findRequiredViewAsType(source, R.id.tv_view9, "field 'tvView9'", TextView.class);
    target.tvTemplateStatus = Utils.findRequiredViewAsType(source, R.id.tv_template_status, "field 'tvTemplateStatus'", TextView.class);
    // Besides the two image buttons, these two text views also take clicks, and all four share
    // target.onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_template_detail, "field 'tvTemplateDetail' and method 'onViewClicked'");
    target.tvTemplateDetail = Utils.castView(view, R.id.tv_template_detail, "field 'tvTemplateDetail'", TextView.class);
    tvTemplateDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvView10 = Utils.findRequiredViewAsType(source, R.id.tv_view10, "field 'tvView10'", TextView.class);
    target.tvBaseStationStatus = Utils.findRequiredViewAsType(source, R.id.tv_base_station_status, "field 'tvBaseStationStatus'", TextView.class);
    target.tvBaseStationNum = Utils.findRequiredViewAsType(source, R.id.tv_base_station_num, "field 'tvBaseStationNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_station_detail, "field 'tvBaseStationDetail' and method 'onViewClicked'");
    target.tvBaseStationDetail = Utils.castView(view, R.id.tv_base_station_detail, "field 'tvBaseStationDetail'", TextView.class);
    tvBaseStationDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clView1 = Utils.findRequiredViewAsType(source, R.id.cl_view1, "field 'clView1'", ConstraintLayout.class);
    target.clView2 = Utils.findRequiredViewAsType(source, R.id.cl_view2, "field 'clView2'", ConstraintLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local so this.target can be nulled before the fields are cleared; a
    // repeated call then finds null and throws instead of clearing twice.
    TroubleshootingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any fragment code that reads these fields before a new binding is made
    // gets null.
    target.tvEslCodeTitle = null;
    target.etEslCode = null;
    target.ivScanEslCode = null;
    target.ivSubmitEslCode = null;
    target.tvView1 = null;
    target.tvEslType = null;
    target.tvView2 = null;
    target.tvEslDimension = null;
    target.tvView3 = null;
    target.tvDeviceCurrentState = null;
    target.tvView4 = null;
    target.tvMainOpMenu = null;
    target.tvView5 = null;
    target.tvItemCode = null;
    target.tvView6 = null;
    target.tvCommodityCategory = null;
    target.tvView7 = null;
    target.tvPictureSize = null;
    target.tvView8 = null;
    target.tvTemplateAttr = null;
    target.tvTemplateSort = null;
    target.tvView9 = null;
    target.tvTemplateStatus = null;
    target.tvTemplateDetail = null;
    target.tvView10 = null;
    target.tvBaseStationStatus = null;
    target.tvBaseStationNum = null;
    target.tvBaseStationDetail = null;
    target.clView1 = null;
    target.clView2 = null;
    target.tvPrompt = null;

    // The listeners are removed through the views held here, because the matching target fields
    // were already nulled above; the held references are then dropped too.
    ivScanEslCodeView.setOnClickListener(null);
    ivScanEslCodeView = null;
    ivSubmitEslCodeView.setOnClickListener(null);
    ivSubmitEslCodeView = null;
    tvTemplateDetailView.setOnClickListener(null);
    tvTemplateDetailView = null;
    tvBaseStationDetailView.setOnClickListener(null);
    tvBaseStationDetailView = null;
  }
}
