/*
 * Connects NfcFlashLightActivity's annotated fields and its onViewClicked handler to the views of
 * a layout. The constructor looks up each required view by id, casts it and assigns it into the
 * activity's package-visible fields. It installs a click listener on the ten clickable views that
 * forwards every click to onViewClicked. Those ten views are also kept here so unbind can detach
 * their listeners. unbind clears every field and listener and nulls target, and a second call
 * throws.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class NfcFlashLightActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private NfcFlashLightActivity target;

  /**
   * This and the other view fields below are kept only so unbind can remove the click listeners
   * they carry.
   */
  private View viewColor1;

  private View viewColor2;

  private View viewColor3;

  private View viewColor4;

  private View viewColor5;

  private View viewColor6;

  private View viewColor7;

  private View viewColor8;

  private View viewPasswordPrompt;

  private View viewBack;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window
   * can be found.
   */
  public NfcFlashLightActivity_ViewBinding(NfcFlashLightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or its view has the wrong type, so the layout must
   * contain every bound id.
   */
  public NfcFlashLightActivity_ViewBinding(final NfcFlashLightActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    // Views that are both a field and a click target are found and cast in two steps, because the
    // same view object then gets a listener; the description string names both for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_color1, "field 'tvColor1' and method 'onViewClicked'");
    target.tvColor1 = Utils.castView(view, R.id.tv_color1, "field 'tvColor1'", TextView.class);
    viewColor1 = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeated clicks, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color2, "field 'tvColor2' and method 'onViewClicked'");
    target.tvColor2 = Utils.castView(view, R.id.tv_color2, "field 'tvColor2'", TextView.class);
    viewColor2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color3, "field 'tvColor3' and method 'onViewClicked'");
    target.tvColor3 = Utils.castView(view, R.id.tv_color3, "field 'tvColor3'", TextView.class);
    viewColor3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color4, "field 'tvColor4' and method 'onViewClicked'");
    target.tvColor4 = Utils.castView(view, R.id.tv_color4, "field 'tvColor4'", TextView.class);
    viewColor4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color5, "field 'tvColor5' and method 'onViewClicked'");
    target.tvColor5 = Utils.castView(view, R.id.tv_color5, "field 'tvColor5'", TextView.class);
    viewColor5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color6, "field 'tvColor6' and method 'onViewClicked'");
    target.tvColor6 = Utils.castView(view, R.id.tv_color6, "field 'tvColor6'", TextView.class);
    viewColor6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color7, "field 'tvColor7' and method 'onViewClicked'");
    target.tvColor7 = Utils.castView(view, R.id.tv_color7, "field 'tvColor7'", TextView.class);
    viewColor7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color8, "field 'tvColor8' and method 'onViewClicked'");
    target.tvColor8 = Utils.castView(view, R.id.tv_color8, "field 'tvColor8'", TextView.class);
    viewColor8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio views have no click binding here; the activity attaches its own checked-change
    // listener to the group.
    target.rbStarFlash = Utils.findRequiredViewAsType(source, R.id.rb_star_flash, "field 'rbStarFlash'", RadioButton.class);
    target.rbStopFlash = Utils.findRequiredViewAsType(source, R.id.rb_stop_flash, "field 'rbStopFlash'", RadioButton.class);
    target.rgFlash = Utils.findRequiredViewAsType(source, R.id.rg_flash, "field 'rgFlash'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    viewPasswordPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is copied to a local first so it can be nulled here while its fields are still cleared
   * below.
   */
  @Override
  public void unbind() {
    NfcFlashLightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the view hierarchy after
    // unbinding.
    target.tvTitle = null;
    target.ivRight = null;
    target.ivImg = null;
    target.tvView1 = null;
    target.tvColor1 = null;
    target.tvColor2 = null;
    target.tvColor3 = null;
    target.tvColor4 = null;
    target.tvColor5 = null;
    target.tvColor6 = null;
    target.tvColor7 = null;
    target.tvColor8 = null;
    target.rbStarFlash = null;
    target.rbStopFlash = null;
    target.rgFlash = null;
    target.tvPasswordPrompt = null;

    // Removing the listeners drops the inner click classes, which hold a reference to target, from
    // the views.
    viewColor1.setOnClickListener(null);
    viewColor1 = null;
    viewColor2.setOnClickListener(null);
    viewColor2 = null;
    viewColor3.setOnClickListener(null);
    viewColor3 = null;
    viewColor4.setOnClickListener(null);
    viewColor4 = null;
    viewColor5.setOnClickListener(null);
    viewColor5 = null;
    viewColor6.setOnClickListener(null);
    viewColor6 = null;
    viewColor7.setOnClickListener(null);
    viewColor7 = null;
    viewColor8.setOnClickListener(null);
    viewColor8 = null;
    viewPasswordPrompt.setOnClickListener(null);
    viewPasswordPrompt = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
