/*
 * Binds the LCD management screen's views to fields of a LcdManagementActivity and wires its
 * clickable views to that activity's single onViewClicked handler. The constructor looks up every
 * view by resource id in a source view tree, checks its type, stores it in the activity's field,
 * and for clickable views installs a debouncing listener. It also keeps its own references to the
 * clickable views so that unbind can later detach their listeners. Calls must follow the order
 * bind once, then unbind once; after unbind the activity's bound fields are null and a second
 * unbind throws.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Each instance serves exactly one activity binding; it is not reusable after unbind, because the
 * target reference it depends on is cleared there.
 */
public class LcdManagementActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: non-null from construction until unbind, and unbind checks
   * it to reject a second call.
   */
  private LcdManagementActivity target;

  /**
   * Held separately from the activity's ivBack field so unbind can still reach the view to remove
   * its click listener after clearing the activity's fields.
   */
  private View ivBackView;

  private View btnRotatingPriceTagsView;

  private View btnForcedBrushPriceTagView;

  private View btnRestartPriceTagView;

  private View btnQrCodeDisplayView;

  private View btnQrCodeHidingView;

  /**
   * The only reference to the scan view anywhere in this binding, since the activity has no field
   * for it; unbind uses it to detach the listener.
   */
  private View ivScanLcdCodeView;

  /**
   * Searches the whole window hierarchy via the decor view, so the activity's content view must
   * already be set; otherwise the first required lookup finds nothing and fails.
   */
  public LcdManagementActivity_ViewBinding(LcdManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups eagerly and in one pass, so a single id missing from the layout aborts the
   * whole binding with an exception rather than leaving a field null.
   */
  public LcdManagementActivity_ViewBinding(final LcdManagementActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View between the lookup, the type cast and
    // the listener registration.
    View view;
    // Utils.findRequiredView throws an IllegalStateException if the id is absent; the description
    // string is only used in that error message, naming both the field and the click method that
    // depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Utils.castView checks the found view against ImageView and throws with the description if
    // the layout uses a different widget type for this id.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still waiting to be re-enabled, so rapid double taps do not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to the same handler with the clicked view, so
        // onViewClicked must tell the actions apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Plain fields without listeners use findRequiredViewAsType, which combines the required
    // lookup and the type check in one call with the same failure behavior.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLcdCode = Utils.findRequiredViewAsType(source, R.id.et_lcd_code, "field 'etLcdCode'", EditText.class);
    target.tvLcdCode = Utils.findRequiredViewAsType(source, R.id.tv_lcd_code, "field 'tvLcdCode'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The description text varies per field so a failure message points to the exact field whose
    // id or type did not match the layout.
    target.lcdInfoLin = Utils.findRequiredViewAsType(source, R.id.lcd_info_lin, "field 'lcdInfoLin'", LinearLayout.class);
    target.tvEquipmentNameText = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name_text, "field 'tvEquipmentNameText'", TextView.class);
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    target.tvLcdStatusText = Utils.findRequiredViewAsType(source, R.id.tv_lcd_status_text, "field 'tvLcdStatusText'", TextView.class);
    target.tvLcdStatus = Utils.findRequiredViewAsType(source, R.id.tv_lcd_status, "field 'tvLcdStatus'", TextView.class);
    target.tvDeviceDuidText = Utils.findRequiredViewAsType(source, R.id.tv_device_duid_text, "field 'tvDeviceDuidText'", TextView.class);
    target.tvDeviceDuid = Utils.findRequiredViewAsType(source, R.id.tv_device_duid, "field 'tvDeviceDuid'", TextView.class);
    target.tvLcdStoreText = Utils.findRequiredViewAsType(source, R.id.tv_lcd_store_text, "field 'tvLcdStoreText'", TextView.class);
    target.tvLcdStore = Utils.findRequiredViewAsType(source, R.id.tv_lcd_store, "field 'tvLcdStore'", TextView.class);
    target.tvDeviceFirmwareVersionText = Utils.findRequiredViewAsType(source, R.id.tv_device_firmware_version_text, "field 'tvDeviceFirmwareVersionText'", TextView.class);
    target.tvDeviceFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_firmware_version, "field 'tvDeviceFirmwareVersion'", TextView.class);
    target.tvDeviceCommunicateApText = Utils.findRequiredViewAsType(source, R.id.tv_device_communicate_ap_text, "field 'tvDeviceCommunicateApText'", TextView.class);
    target.tvDeviceCommunicateAp = Utils.findRequiredViewAsType(source, R.id.tv_device_communicate_ap, "field 'tvDeviceCommunicateAp'", TextView.class);
    target.tvResolvingPowerText = Utils.findRequiredViewAsType(source, R.id.tv_resolving_power_text, "field 'tvResolvingPowerText'", TextView.class);
    target.tvResolvingPower = Utils.findRequiredViewAsType(source, R.id.tv_resolving_power, "field 'tvResolvingPower'", TextView.class);
    target.tvDeviceTypeText = Utils.findRequiredViewAsType(source, R.id.tv_device_type_text, "field 'tvDeviceTypeText'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvNetworkingTypeText = Utils.findRequiredViewAsType(source, R.id.tv_networking_type_text, "field 'tvNetworkingTypeText'", TextView.class);
    target.tvNetworkingType = Utils.findRequiredViewAsType(source, R.id.tv_networking_type, "field 'tvNetworkingType'", TextView.class);
    target.tvApkCurrentVersionText = Utils.findRequiredViewAsType(source, R.id.tv_apk_current_version_text, "field 'tvApkCurrentVersionText'", TextView.class);
    target.tvApkCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_apk_current_version, "field 'tvApkCurrentVersion'", TextView.class);
    target.tvUpgradeStatusText = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_status_text, "field 'tvUpgradeStatusText'", TextView.class);
    target.tvUpgradeStatus = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_status, "field 'tvUpgradeStatus'", TextView.class);
    target.tvQrCodeText = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_text, "field 'tvQrCodeText'", TextView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.tvDisplayHidingText = Utils.findRequiredViewAsType(source, R.id.tv_display_hiding_text, "field 'tvDisplayHidingText'", TextView.class);
    target.tvDisplayHiding = Utils.findRequiredViewAsType(source, R.id.tv_display_hiding, "field 'tvDisplayHiding'", TextView.class);
    target.tvIpAddressText = Utils.findRequiredViewAsType(source, R.id.tv_ip_address_text, "field 'tvIpAddressText'", TextView.class);
    target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.tv_ip_address, "field 'tvIpAddress'", TextView.class);
    target.tvDeviceActiveTimeText = Utils.findRequiredViewAsType(source, R.id.tv_device_active_time_text, "field 'tvDeviceActiveTimeText'", TextView.class);
    target.tvDeviceActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_device_active_time, "field 'tvDeviceActiveTime'", TextView.class);
    // Ten identical groups follow, numbered 1 to 10, each a LinearLayout plus four TextViews; the
    // ids mix camel-case and underscore names (tvItemCode1 next to tv_goodsCode1), so they must
    // match the layout letter for letter when either side is renamed.
    target.llItem1Layout = Utils.findRequiredViewAsType(source, R.id.llItem1Layout, "field 'llItem1Layout'", LinearLayout.class);
    target.tvItemCode1 = Utils.findRequiredViewAsType(source, R.id.tvItemCode1, "field 'tvItemCode1'", TextView.class);
    target.tvGoodsCode1 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode1, "field 'tvGoodsCode1'", TextView.class);
    target.tvItemName1 = Utils.findRequiredViewAsType(source, R.id.tvItemName1, "field 'tvItemName1'", TextView.class);
    target.tvGoodsName1 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName1, "field 'tvGoodsName1'", TextView.class);
    target.llItem2Layout = Utils.findRequiredViewAsType(source, R.id.llItem2Layout, "field 'llItem2Layout'", LinearLayout.class);
    target.tvItemCode2 = Utils.findRequiredViewAsType(source, R.id.tvItemCode2, "field 'tvItemCode2'", TextView.class);
    target.tvGoodsCode2 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode2, "field 'tvGoodsCode2'", TextView.class);
    target.tvItemName2 = Utils.findRequiredViewAsType(source, R.id.tvItemName2, "field 'tvItemName2'", TextView.class);
    target.tvGoodsName2 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName2, "field 'tvGoodsName2'", TextView.class);
    target.llItem3Layout = Utils.findRequiredViewAsType(source, R.id.llItem3Layout, "field 'llItem3Layout'", LinearLayout.class);
    target.tvItemCode3 = Utils.findRequiredViewAsType(source, R.id.tvItemCode3, "field 'tvItemCode3'", TextView.class);
    target.tvGoodsCode3 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode3, "field 'tvGoodsCode3'", TextView.class);
    target.tvItemName3 = Utils.findRequiredViewAsType(source, R.id.tvItemName3, "field 'tvItemName3'", TextView.class);
    target.tvGoodsName3 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName3, "field 'tvGoodsName3'", TextView.class);
    target.llItem4Layout = Utils.findRequiredViewAsType(source, R.id.llItem4Layout, "field 'llItem4Layout'", LinearLayout.class);
    target.tvItemCode4 = Utils.findRequiredViewAsType(source, R.id.tvItemCode4, "field 'tvItemCode4'", TextView.class);
    target.tvGoodsCode4 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode4, "field 'tvGoodsCode4'", TextView.class);
    target.tvItemName4 = Utils.findRequiredViewAsType(source, R.id.tvItemName4, "field 'tvItemName4'", TextView.class);
    target.tvGoodsName4 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName4, "field 'tvGoodsName4'", TextView.class);
    target.llItem5Layout = Utils.findRequiredViewAsType(source, R.id.llItem5Layout, "field 'llItem5Layout'", LinearLayout.class);
    target.tvItemCode5 = Utils.findRequiredViewAsType(source, R.id.tvItemCode5, "field 'tvItemCode5'", TextView.class);
    target.tvGoodsCode5 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode5, "field 'tvGoodsCode5'", TextView.class);
    target.tvItemName5 = Utils.findRequiredViewAsType(source, R.id.tvItemName5, "field 'tvItemName5'", TextView.class);
    target.tvGoodsName5 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName5, "field 'tvGoodsName5'", TextView.class);
    target.llItem6Layout = Utils.findRequiredViewAsType(source, R.id.llItem6Layout, "field 'llItem6Layout'", LinearLayout.class);
    target.tvItemCode6 = Utils.findRequiredViewAsType(source, R.id.tvItemCode6, "field 'tvItemCode6'", TextView.class);
    target.tvGoodsCode6 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode6, "field 'tvGoodsCode6'", TextView.class);
    target.tvItemName6 = Utils.findRequiredViewAsType(source, R.id.tvItemName6, "field 'tvItemName6'", TextView.class);
    target.tvGoodsName6 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName6, "field 'tvGoodsName6'", TextView.class);
    target.llItem7Layout = Utils.findRequiredViewAsType(source, R.id.llItem7Layout, "field 'llItem7Layout'", LinearLayout.class);
    target.tvItemCode7 = Utils.findRequiredViewAsType(source, R.id.tvItemCode7, "field 'tvItemCode7'", TextView.class);
    target.tvGoodsCode7 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode7, "field 'tvGoodsCode7'", TextView.class);
    target.tvItemName7 = Utils.findRequiredViewAsType(source, R.id.tvItemName7, "field 'tvItemName7'", TextView.class);
    target.tvGoodsName7 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName7, "field 'tvGoodsName7'", TextView.class);
    target.llItem8Layout = Utils.findRequiredViewAsType(source, R.id.llItem8Layout, "field 'llItem8Layout'", LinearLayout.class);
    target.tvItemCode8 = Utils.findRequiredViewAsType(source, R.id.tvItemCode8, "field 'tvItemCode8'", TextView.class);
    target.tvGoodsCode8 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode8, "field 'tvGoodsCode8'", TextView.class);
    target.tvItemName8 = Utils.findRequiredViewAsType(source, R.id.tvItemName8, "field 'tvItemName8'", TextView.class);
    target.tvGoodsName8 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName8, "field 'tvGoodsName8'", TextView.class);
    target.llItem9Layout = Utils.findRequiredViewAsType(source, R.id.llItem9Layout, "field 'llItem9Layout'", LinearLayout.class);
    target.tvItemCode9 = Utils.findRequiredViewAsType(source, R.id.tvItemCode9, "field 'tvItemCode9'", TextView.class);
    target.tvGoodsCode9 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode9, "field 'tvGoodsCode9'", TextView.class);
    target.tvItemName9 = Utils.findRequiredViewAsType(source, R.id.tvItemName9, "field 'tvItemName9'", TextView.class);
    target.tvGoodsName9 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName9, "field 'tvGoodsName9'", TextView.class);
    target.llItem10Layout = Utils.findRequiredViewAsType(source, R.id.llItem10Layout, "field 'llItem10Layout'", LinearLayout.class);
    target.tvItemCode10 = Utils.findRequiredViewAsType(source, R.id.tvItemCode10, "field 'tvItemCode10'", TextView.class);
    target.tvGoodsCode10 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode10, "field 'tvGoodsCode10'", TextView.class);
    target.tvItemName10 = Utils.findRequiredViewAsType(source, R.id.tvItemName10, "field 'tvItemName10'", TextView.class);
    target.tvGoodsName10 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName10, "field 'tvGoodsName10'", TextView.class);
    // This button is checked as a Button, the only one of the action views bound with that type.
    view = Utils.findRequiredView(source, R.id.btn_rotating_price_tags, "field 'btnRotatingPriceTags' and method 'onViewClicked'");
    target.btnRotatingPriceTags = Utils.castView(view, R.id.btn_rotating_price_tags, "field 'btnRotatingPriceTags'", Button.class);
    btnRotatingPriceTagsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Checked only as a TextView, so the layout may use a Button or any other TextView subclass
    // here, and the activity field must accept a TextView.
    view = Utils.findRequiredView(source, R.id.btn_forced_brush_price_tag, "field 'btnForcedBrushPriceTag' and method 'onViewClicked'");
    target.btnForcedBrushPriceTag = Utils.castView(view, R.id.btn_forced_brush_price_tag, "field 'btnForcedBrushPriceTag'", TextView.class);
    btnForcedBrushPriceTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as above: required lookup, TextView check, stored reference for unbind, and
    // debounced forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_restart_price_tag, "field 'btnRestartPriceTag' and method 'onViewClicked'");
    target.btnRestartPriceTag = Utils.castView(view, R.id.btn_restart_price_tag, "field 'btnRestartPriceTag'", TextView.class);
    btnRestartPriceTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound with a listener like the other action views; its view reference is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_qr_code_display, "field 'btnQrCodeDisplay' and method 'onViewClicked'");
    target.btnQrCodeDisplay = Utils.castView(view, R.id.btn_qr_code_display, "field 'btnQrCodeDisplay'", TextView.class);
    btnQrCodeDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Paired with the display action above; both route to the same handler, which must distinguish
    // them by id.
    view = Utils.findRequiredView(source, R.id.btn_qr_code_hiding, "field 'btnQrCodeHiding' and method 'onViewClicked'");
    target.btnQrCodeHiding = Utils.castView(view, R.id.btn_qr_code_hiding, "field 'btnQrCodeHiding'", TextView.class);
    btnQrCodeHidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The description names only the method because the activity has no field for this view; the
    // lookup is still required, so a layout without this id fails here.
    view = Utils.findRequiredView(source, R.id.ivScanLcdCode, "method 'onViewClicked'");
    ivScanLcdCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must run at most once; it releases both directions of reference between the activity and its
   * views.
   */
  @Override
  public void unbind() {
    LcdManagementActivity target = this.target;
    // A repeated unbind, or one after the target was cleared, fails fast instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so even if a later step fails, this
    // binding already counts as unbound.
    this.target = null;

    // After these assignments any activity code that reads a bound view field gets null, so such
    // code must not run after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.etLcdCode = null;
    target.tvLcdCode = null;
    target.ivRight = null;
    target.lcdInfoLin = null;
    target.tvEquipmentNameText = null;
    target.tvEquipmentName = null;
    target.tvLcdStatusText = null;
    target.tvLcdStatus = null;
    target.tvDeviceDuidText = null;
    target.tvDeviceDuid = null;
    target.tvLcdStoreText = null;
    target.tvLcdStore = null;
    target.tvDeviceFirmwareVersionText = null;
    target.tvDeviceFirmwareVersion = null;
    target.tvDeviceCommunicateApText = null;
    target.tvDeviceCommunicateAp = null;
    target.tvResolvingPowerText = null;
    target.tvResolvingPower = null;
    target.tvDeviceTypeText = null;
    target.tvDeviceType = null;
    target.tvNetworkingTypeText = null;
    target.tvNetworkingType = null;
    target.tvApkCurrentVersionText = null;
    target.tvApkCurrentVersion = null;
    target.tvUpgradeStatusText = null;
    target.tvUpgradeStatus = null;
    target.tvQrCodeText = null;
    target.tvQrCode = null;
    target.tvDisplayHidingText = null;
    target.tvDisplayHiding = null;
    target.tvIpAddressText = null;
    target.tvIpAddress = null;
    target.tvDeviceActiveTimeText = null;
    target.tvDeviceActiveTime = null;
    target.llItem1Layout = null;
    target.tvItemCode1 = null;
    target.tvGoodsCode1 = null;
    target.tvItemName1 = null;
    target.tvGoodsName1 = null;
    target.llItem2Layout = null;
    target.tvItemCode2 = null;
    target.tvGoodsCode2 = null;
    target.tvItemName2 = null;
    target.tvGoodsName2 = null;
    target.llItem3Layout = null;
    target.tvItemCode3 = null;
    target.tvGoodsCode3 = null;
    target.tvItemName3 = null;
    target.tvGoodsName3 = null;
    target.llItem4Layout = null;
    target.tvItemCode4 = null;
    target.tvGoodsCode4 = null;
    target.tvItemName4 = null;
    target.tvGoodsName4 = null;
    target.llItem5Layout = null;
    target.tvItemCode5 = null;
    target.tvGoodsCode5 = null;
    target.tvItemName5 = null;
    target.tvGoodsName5 = null;
    target.llItem6Layout = null;
    target.tvItemCode6 = null;
    target.tvGoodsCode6 = null;
    target.tvItemName6 = null;
    target.tvGoodsName6 = null;
    target.llItem7Layout = null;
    target.tvItemCode7 = null;
    target.tvGoodsCode7 = null;
    target.tvItemName7 = null;
    target.tvGoodsName7 = null;
    target.llItem8Layout = null;
    target.tvItemCode8 = null;
    target.tvGoodsCode8 = null;
    target.tvItemName8 = null;
    target.tvGoodsName8 = null;
    target.llItem9Layout = null;
    target.tvItemCode9 = null;
    target.tvGoodsCode9 = null;
    target.tvItemName9 = null;
    target.tvGoodsName9 = null;
    target.llItem10Layout = null;
    target.tvItemCode10 = null;
    target.tvGoodsCode10 = null;
    target.tvItemName10 = null;
    target.tvGoodsName10 = null;
    target.btnRotatingPriceTags = null;
    target.btnForcedBrushPriceTag = null;
    target.btnRestartPriceTag = null;
    target.btnQrCodeDisplay = null;
    target.btnQrCodeHiding = null;

    // Each listener is an anonymous class that captured the final target parameter, so a view
    // still attached somewhere would keep the activity reachable until its listener is removed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRotatingPriceTagsView.setOnClickListener(null);
    btnRotatingPriceTagsView = null;
    btnForcedBrushPriceTagView.setOnClickListener(null);
    btnForcedBrushPriceTagView = null;
    btnRestartPriceTagView.setOnClickListener(null);
    btnRestartPriceTagView = null;
    btnQrCodeDisplayView.setOnClickListener(null);
    btnQrCodeDisplayView = null;
    btnQrCodeHidingView.setOnClickListener(null);
    btnQrCodeHidingView = null;
    // The scan view is released only here, since no activity field was ever assigned for it.
    ivScanLcdCodeView.setOnClickListener(null);
    ivScanLcdCodeView = null;
  }
}
