/*
 * Connects PriceTagManagementActivity's fields to the views of its layout and routes nine click
 * targets to its onClick(View). The two-argument constructor looks up each view in source by id,
 * assigns the typed view to the activity field, and for clickable views installs a
 * DebouncingOnClickListener that forwards the clicked view. The clickable views are also kept in
 * fields here so that unbind can remove their listeners. unbind clears the activity's view fields
 * and those listeners, and may run only once per binding.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Binds PriceTagManagementActivity's views. Every click target routes to onClick(View), which
 * switches on the view id.
 */
public class PriceTagManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private PriceTagManagementActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners it installed.
   */
  private View ivScanItemCodeView;

  private View btnRotateEslView;

  private View btnForcedBrushPriceTagView;

  private View btnUnbindPriceTagView;

  private View btnFinishFireLightView;

  private View btnFireLightView;

  private View ivBackView;

  private View tvPasswordPromptView;

  private View ivSubmitEslCodeView;

  public PriceTagManagementActivity_ViewBinding(PriceTagManagementActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; otherwise
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PriceTagManagementActivity_ViewBinding(final PriceTagManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the description string when the id is
    // absent from source; a view of the wrong class fails the type cast instead.
    target.etEslCode = Utils.findRequiredViewAsType(source, R.id.et_esl_code, "field 'etEslCode'", EditText.class);
    // One lookup serves both the field and the listener, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.ivScanItemCode, "field 'ivScanItemCode' and method 'onClick'");
    target.ivScanItemCode = Utils.castView(view, R.id.ivScanItemCode, "field 'ivScanItemCode'", ImageView.class);
    ivScanItemCodeView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // re-enables clicks, and that gate is shared by all such listeners, so two of these buttons
    // cannot both fire in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's onClick tells the buttons apart by id.
        target.onClick(p0);
      }
    });
    target.flMian = Utils.findRequiredViewAsType(source, R.id.fl_mian, "field 'flMian'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_rotate_esl, "field 'btnRotateEsl' and method 'onClick'");
    target.btnRotateEsl = Utils.castView(view, R.id.btn_rotate_esl, "field 'btnRotateEsl'", Button.class);
    btnRotateEslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forced_brush_price_tag, "field 'btnForcedBrushPriceTag' and method 'onClick'");
    target.btnForcedBrushPriceTag = Utils.castView(view, R.id.btn_forced_brush_price_tag, "field 'btnForcedBrushPriceTag'", Button.class);
    btnForcedBrushPriceTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unbind_price_tag, "field 'btnUnbindPriceTag' and method 'onClick'");
    target.btnUnbindPriceTag = Utils.castView(view, R.id.btn_unbind_price_tag, "field 'btnUnbindPriceTag'", Button.class);
    btnUnbindPriceTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish_fire_light, "field 'btnFinishFireLight' and method 'onClick'");
    target.btnFinishFireLight = Utils.castView(view, R.id.btn_finish_fire_light, "field 'btnFinishFireLight'", Button.class);
    btnFinishFireLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fire_light, "field 'btnFireLight' and method 'onClick'");
    target.btnFireLight = Utils.castView(view, R.id.btn_fire_light, "field 'btnFireLight'", Button.class);
    btnFireLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field ivRight is filled from the id tv_right and cast to ImageView.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'ivRight'", ImageView.class);
    target.tvEslCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_esl_code_title, "field 'tvEslCodeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onClick'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    tvPasswordPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a listener but no activity field, so only the reference kept here points to
    // it.
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode, "method 'onClick'");
    ivSubmitEslCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceTagManagementActivity target = this.target;
    // A second unbind throws rather than failing later on the null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later unbind hits the check above.
    this.target = null;

    // After this the activity holds none of the bound views.
    target.etEslCode = null;
    target.ivScanItemCode = null;
    target.flMian = null;
    target.btnRotateEsl = null;
    target.btnForcedBrushPriceTag = null;
    target.btnUnbindPriceTag = null;
    target.btnFinishFireLight = null;
    target.btnFireLight = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvEslCodeTitle = null;
    target.tvPasswordPrompt = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view.
    ivScanItemCodeView.setOnClickListener(null);
    ivScanItemCodeView = null;
    btnRotateEslView.setOnClickListener(null);
    btnRotateEslView = null;
    btnForcedBrushPriceTagView.setOnClickListener(null);
    btnForcedBrushPriceTagView = null;
    btnUnbindPriceTagView.setOnClickListener(null);
    btnUnbindPriceTagView = null;
    btnFinishFireLightView.setOnClickListener(null);
    btnFinishFireLightView = null;
    btnFireLightView.setOnClickListener(null);
    btnFireLightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPasswordPromptView.setOnClickListener(null);
    tvPasswordPromptView = null;
    ivSubmitEslCodeView.setOnClickListener(null);
    ivSubmitEslCodeView = null;
  }
}
