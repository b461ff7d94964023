/*
 * Looks up StoreManagementActivity's views inside a root view, stores nineteen of them in the
 * activity's fields and wires debounced click listeners to ten, each passing the clicked view to
 * the activity. Views with no click behaviour are fetched first, then the clickable ones, ending
 * with the back icon, which gets a listener but no field. The binding holds the activity and each
 * clickable view so that unbind(), callable only once, can null every field and detach every
 * listener.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Binds StoreManagementActivity's views. Every click target routes to onViewClicked(View), which
 * switches on the view id.
 */
public class StoreManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a second unbind() finds it null and throws.
   */
  private StoreManagementActivity target;

  /**
   * Clickable views kept by the binding so their listeners can be detached later; ivBackView is
   * the only one with no matching activity field.
   */
  private View ivAttributesView;

  private View tvStoreView;

  private View btnFireLightView;

  private View btnFinishFireLightView;

  private View btnEslStrongBrushView;

  private View btnLcdStrongBrushView;

  private View btnQrCodeDisplayView;

  private View btnQrCodeHidingView;

  private View tvPasswordPromptView;

  private View ivBackView;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public StoreManagementActivity_ViewBinding(StoreManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreManagementActivity_ViewBinding(final StoreManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an IllegalStateException naming the quoted field if the id
    // is missing or the view has another type.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvStoreId = Utils.findRequiredViewAsType(source, R.id.tv_store_id, "field 'tvStoreId'", TextView.class);
    target.tvStoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_store_number, "field 'tvStoreNumber'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.storeNameText = Utils.findRequiredViewAsType(source, R.id.store_name_text, "field 'storeNameText'", TextView.class);
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    target.storeStatusText = Utils.findRequiredViewAsType(source, R.id.store_status_text, "field 'storeStatusText'", TextView.class);
    target.storeNumberText = Utils.findRequiredViewAsType(source, R.id.store_number_text, "field 'storeNumberText'", TextView.class);
    target.tvStoreIdText = Utils.findRequiredViewAsType(source, R.id.tv_store_id_text, "field 'tvStoreIdText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found untyped first and then cast into the field, so the same View can
    // be kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_attributes, "field 'ivAttributes' and method 'onViewClicked'");
    target.ivAttributes = Utils.castView(view, R.id.iv_attributes, "field 'ivAttributes'", ImageView.class);
    ivAttributesView = view;
    // The debouncing listener drops any click, on this or any other debouncing listener, that
    // comes before the main thread has run the re-enable posted after the previous click, so a
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and finish buttons are separate targets that share one handler, which receives the
    // clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_fire_light, "field 'btnFireLight' and method 'onViewClicked'");
    target.btnFireLight = Utils.castView(view, R.id.btn_fire_light, "field 'btnFireLight'", Button.class);
    btnFireLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish_fire_light, "field 'btnFinishFireLight' and method 'onViewClicked'");
    target.btnFinishFireLight = Utils.castView(view, R.id.btn_finish_fire_light, "field 'btnFinishFireLight'", Button.class);
    btnFinishFireLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_esl_strong_brush, "field 'btnEslStrongBrush' and method 'onViewClicked'");
    target.btnEslStrongBrush = Utils.castView(view, R.id.btn_esl_strong_brush, "field 'btnEslStrongBrush'", Button.class);
    btnEslStrongBrushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lcd_strong_brush, "field 'btnLcdStrongBrush' and method 'onViewClicked'");
    target.btnLcdStrongBrush = Utils.castView(view, R.id.btn_lcd_strong_brush, "field 'btnLcdStrongBrush'", Button.class);
    btnLcdStrongBrushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qr_code_display, "field 'btnQrCodeDisplay' and method 'onViewClicked'");
    target.btnQrCodeDisplay = Utils.castView(view, R.id.btn_qr_code_display, "field 'btnQrCodeDisplay'", Button.class);
    btnQrCodeDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qr_code_hiding, "field 'btnQrCodeHiding' and method 'onViewClicked'");
    target.btnQrCodeHiding = Utils.castView(view, R.id.btn_qr_code_hiding, "field 'btnQrCodeHiding'", Button.class);
    btnQrCodeHidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password prompt text is clickable and reports to the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    tvPasswordPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is a click target only; the activity has no field for it.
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
    // Clearing the reference before any other work makes a repeated call throw rather than run
    // twice.
    StoreManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen fields the constructor set, so the activity releases these views.
    target.ivRight = null;
    target.tvStoreId = null;
    target.tvStoreNumber = null;
    target.tvStoreName = null;
    target.storeNameText = null;
    target.tvStoreStatus = null;
    target.storeStatusText = null;
    target.storeNumberText = null;
    target.tvStoreIdText = null;
    target.tvTitle = null;
    target.ivAttributes = null;
    target.tvStore = null;
    target.btnFireLight = null;
    target.btnFinishFireLight = null;
    target.btnEslStrongBrush = null;
    target.btnLcdStrongBrush = null;
    target.btnQrCodeDisplay = null;
    target.btnQrCodeHiding = null;
    target.tvPasswordPrompt = null;

    // Each listener captures the activity, so removing them, the back icon's included, lets the
    // views drop it.
    ivAttributesView.setOnClickListener(null);
    ivAttributesView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    btnFireLightView.setOnClickListener(null);
    btnFireLightView = null;
    btnFinishFireLightView.setOnClickListener(null);
    btnFinishFireLightView = null;
    btnEslStrongBrushView.setOnClickListener(null);
    btnEslStrongBrushView = null;
    btnLcdStrongBrushView.setOnClickListener(null);
    btnLcdStrongBrushView = null;
    btnQrCodeDisplayView.setOnClickListener(null);
    btnQrCodeDisplayView = null;
    btnQrCodeHidingView.setOnClickListener(null);
    btnQrCodeHidingView = null;
    tvPasswordPromptView.setOnClickListener(null);
    tvPasswordPromptView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
