/*
 * Connects LcdBindMenuActivity's fields and clicks to its layout. The constructor looks up each
 * required view by id under the source view, stores it in the matching activity field, and, for
 * clickable views, attaches a debouncing listener that forwards to onViewClicked. Each clickable
 * view is also kept in its own field here, so unbind can clear its listener. unbind nulls the
 * activity fields and listeners and works only once.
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

public class LcdBindMenuActivity_ViewBinding implements Unbinder {
  private LcdBindMenuActivity target;

  private View btnFastBindingView;
  private View btnUnifiedBindingView;
  private View tvStoreView;
  private View ivAttributesView;
  private View btnQrCodeDisplayView;
  private View btnQrCodeHidingView;
  private View tvPasswordPromptView;
  private View ivBackView;

  public LcdBindMenuActivity_ViewBinding(LcdBindMenuActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set and must contain every required id.
    this(target, target.getWindow().getDecorView());
  }

  public LcdBindMenuActivity_ViewBinding(final LcdBindMenuActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle and ivRight only receive a field; they get no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The quoted description is used in the error raised when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_fast_binding, "field 'btnFastBinding' and method 'onViewClicked'");
    target.btnFastBinding = Utils.castView(view, R.id.btn_fast_binding, "field 'btnFastBinding'", Button.class);
    btnFastBindingView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unified_binding, "field 'btnUnifiedBinding' and method 'onViewClicked'");
    target.btnUnifiedBinding = Utils.castView(view, R.id.btn_unified_binding, "field 'btnUnifiedBinding'", Button.class);
    btnUnifiedBindingView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_attributes, "field 'ivAttributes' and method 'onViewClicked'");
    target.ivAttributes = Utils.castView(view, R.id.iv_attributes, "field 'ivAttributes'", ImageView.class);
    ivAttributesView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    tvPasswordPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field on the activity, so only this binding holds the view, and it is bound
    // for its click alone.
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
    LcdBindMenuActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.btnFastBinding = null;
    target.btnUnifiedBinding = null;
    target.tvStore = null;
    target.ivAttributes = null;
    target.btnQrCodeDisplay = null;
    target.btnQrCodeHiding = null;
    target.tvPasswordPrompt = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    btnFastBindingView.setOnClickListener(null);
    btnFastBindingView = null;
    btnUnifiedBindingView.setOnClickListener(null);
    btnUnifiedBindingView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    ivAttributesView.setOnClickListener(null);
    ivAttributesView = null;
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
