/*
 * Connects LcdBindGoodsActivity's fields to the views of its layout and hooks its click targets.
 * The constructor searches one root view for each id, fails at once if a required view is absent
 * or of the wrong type, and keeps every view that gets a listener so unbind can detach it later.
 * unbind clears the activity's view fields and those listeners and can run once per binding; a
 * second call throws IllegalStateException.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binds LcdBindGoodsActivity's views. Every click target routes to onViewClicked(View), which
 * switches on the view id.
 */
public class LcdBindGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private LcdBindGoodsActivity target;

  /**
   * Each of these view fields holds a view that received a click listener and exists only so
   * unbind can remove that listener.
   */
  private View btnSaveItemInfoView;

  private View etProductTypeView;

  private View etSearchProductTypeView;

  private View etDeviceModelView;

  private View productTypeView;

  private View searchProductTypeView;

  private View liDeviceModelView;

  private View ivClearItemCodeView;

  private View ivBackView;

  private View ivScanLcdCodeView;

  private View ivScanItemCodeView;

  private View ivSubmitEslCodeView;

  private View ivHelpView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public LcdBindGoodsActivity_ViewBinding(LcdBindGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws when the id is not found under source, with the quoted field
   * or method name in its message to show which binding failed.
   */
  public LcdBindGoodsActivity_ViewBinding(final LcdBindGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The raw view is kept for listener removal while the field gets the typed view; castView
    // throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnSaveItemInfo, "field 'btnSaveItemInfo' and method 'onViewClicked'");
    target.btnSaveItemInfo = Utils.castView(view, R.id.btnSaveItemInfo, "field 'btnSaveItemInfo'", Button.class);
    btnSaveItemInfoView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely and otherwise
    // calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodCode = Utils.findRequiredViewAsType(source, R.id.et_good_code, "field 'etGoodCode'", EditText.class);
    // Edit fields are click targets here too, so tapping them reaches onViewClicked instead of
    // only opening the keyboard.
    view = Utils.findRequiredView(source, R.id.et_product_type, "field 'etProductType' and method 'onViewClicked'");
    target.etProductType = Utils.castView(view, R.id.et_product_type, "field 'etProductType'", EditText.class);
    etProductTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_product_type, "field 'etSearchProductType' and method 'onViewClicked'");
    target.etSearchProductType = Utils.castView(view, R.id.et_search_product_type, "field 'etSearchProductType'", EditText.class);
    etSearchProductTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_device_model, "field 'etDeviceModel' and method 'onViewClicked'");
    target.etDeviceModel = Utils.castView(view, R.id.et_device_model, "field 'etDeviceModel'", EditText.class);
    etDeviceModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These LinearLayout rows are clickable as a whole and route their taps the same way.
    view = Utils.findRequiredView(source, R.id.product_type, "field 'productType' and method 'onViewClicked'");
    target.productType = Utils.castView(view, R.id.product_type, "field 'productType'", LinearLayout.class);
    productTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_product_type, "field 'searchProductType' and method 'onViewClicked'");
    target.searchProductType = Utils.castView(view, R.id.search_product_type, "field 'searchProductType'", LinearLayout.class);
    searchProductTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_device_model, "field 'liDeviceModel' and method 'onViewClicked'");
    target.liDeviceModel = Utils.castView(view, R.id.li_device_model, "field 'liDeviceModel'", LinearLayout.class);
    liDeviceModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearItemCode, "field 'ivClearItemCode' and method 'onViewClicked'");
    target.ivClearItemCode = Utils.castView(view, R.id.ivClearItemCode, "field 'ivClearItemCode'", ImageView.class);
    ivClearItemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodCodeTitle, "field 'tvGoodCodeTitle'", TextView.class);
    // View-only fields with no listener: looked up and typed, but not kept for unbind.
    target.ivTemplateImage = Utils.findRequiredViewAsType(source, R.id.ivTemplateImage, "field 'ivTemplateImage'", ImageView.class);
    target.ivTemplateText = Utils.findRequiredViewAsType(source, R.id.ivTemplateText, "field 'ivTemplateText'", TextView.class);
    target.ivMaxText = Utils.findRequiredViewAsType(source, R.id.ivMaxText, "field 'ivMaxText'", TextView.class);
    target.ivMaxLin = Utils.findRequiredViewAsType(source, R.id.ivMaxLin, "field 'ivMaxLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScanLcdCode, "field 'ivScanLcdCode' and method 'onViewClicked'");
    target.ivScanLcdCode = Utils.castView(view, R.id.ivScanLcdCode, "field 'ivScanLcdCode'", ImageView.class);
    ivScanLcdCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLcdCode = Utils.findRequiredViewAsType(source, R.id.tv_lcd_code, "field 'tvLcdCode'", TextView.class);
    // tvView4 is bound only as a field; nothing in this binding attaches a listener to it.
    target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tvView4, "field 'tvView4'", TextView.class);
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    target.etLcdCode = Utils.findRequiredViewAsType(source, R.id.et_lcd_code, "field 'etLcdCode'", EditText.class);
    target.addDevice = Utils.findRequiredViewAsType(source, R.id.add_device, "field 'addDevice'", CheckBox.class);
    target.swBindingStation = Utils.findRequiredViewAsType(source, R.id.sw_binding_station, "field 'swBindingStation'", SwitchButton.class);
    // ivScanItemCode, ivSubmitEslCode and iv_help bind only the click method; the activity gets no
    // field for them, just the listener.
    view = Utils.findRequiredView(source, R.id.ivScanItemCode, "method 'onViewClicked'");
    ivScanItemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode, "method 'onViewClicked'");
    ivSubmitEslCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onViewClicked'");
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LcdBindGoodsActivity target = this.target;
    // A binding that was already unbound fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references after unbind.
    target.tvTitle = null;
    target.rvList = null;
    target.btnSaveItemInfo = null;
    target.etGoodCode = null;
    target.etProductType = null;
    target.etSearchProductType = null;
    target.etDeviceModel = null;
    target.productType = null;
    target.searchProductType = null;
    target.liDeviceModel = null;
    target.ivClearItemCode = null;
    target.tvGoodCodeTitle = null;
    target.ivTemplateImage = null;
    target.ivTemplateText = null;
    target.ivMaxText = null;
    target.ivMaxLin = null;
    target.ivBack = null;
    target.ivScanLcdCode = null;
    target.tvLcdCode = null;
    target.tvView4 = null;
    target.tvEquipmentName = null;
    target.etLcdCode = null;
    target.addDevice = null;
    target.swBindingStation = null;

    // Listeners are detached from the kept views because each anonymous listener holds a reference
    // to target.
    btnSaveItemInfoView.setOnClickListener(null);
    btnSaveItemInfoView = null;
    etProductTypeView.setOnClickListener(null);
    etProductTypeView = null;
    etSearchProductTypeView.setOnClickListener(null);
    etSearchProductTypeView = null;
    etDeviceModelView.setOnClickListener(null);
    etDeviceModelView = null;
    productTypeView.setOnClickListener(null);
    productTypeView = null;
    searchProductTypeView.setOnClickListener(null);
    searchProductTypeView = null;
    liDeviceModelView.setOnClickListener(null);
    liDeviceModelView = null;
    ivClearItemCodeView.setOnClickListener(null);
    ivClearItemCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanLcdCodeView.setOnClickListener(null);
    ivScanLcdCodeView = null;
    ivScanItemCodeView.setOnClickListener(null);
    ivScanItemCodeView = null;
    ivSubmitEslCodeView.setOnClickListener(null);
    ivSubmitEslCodeView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
  }
}
