/*
 * Connects BleBrushPictureActivity's annotated fields to its layout's views. Clicks on the back
 * icon and on the btnNext and btnBack buttons all go to the single onViewClicked, which tells them
 * apart by the view it receives. The constructor resolves every view and throws if a required one
 * is missing, so the layout must contain all thirteen ids. unbind reverses this once: it nulls
 * each field and detaches the three listeners.
 */
package com.bratator.zkongesl.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.progresspercent.CircularProgress;
import com.bratator.zkongesl.widget.BannerView;

public class BleBrushPictureActivity_ViewBinding implements Unbinder {
  private BleBrushPictureActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove them.
   */
  private View ivBackClickView;
  private View btnNextClickView;
  private View btnBackClickView;

  @UiThread
  public BleBrushPictureActivity_ViewBinding(BleBrushPictureActivity target) {
    // Defaults the lookup root to the activity window's decor view, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleBrushPictureActivity_ViewBinding(final BleBrushPictureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener swallows repeat clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.brushType = Utils.findRequiredViewAsType(source, R.id.brush_type, "field 'brushType'", TextView.class);
    target.bleBrush = Utils.findRequiredViewAsType(source, R.id.ble_brush, "field 'bleBrush'", LinearLayout.class);
    target.bleBrushEnd = Utils.findRequiredViewAsType(source, R.id.ble_brush_end, "field 'bleBrushEnd'", LinearLayout.class);
    target.bleBrushEndImage = Utils.findRequiredViewAsType(source, R.id.ble_brush_end_image, "field 'bleBrushEndImage'", ImageView.class);
    target.brushResultText = Utils.findRequiredViewAsType(source, R.id.brush_result_text, "field 'brushResultText'", TextView.class);
    // btnNext and btnBack share the same handler; onViewClicked receives the clicked view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast to their declared type in one step; a
    // wrong widget type in the layout fails here.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", BannerView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.circular = Utils.findRequiredViewAsType(source, R.id.circular, "field 'circular'", CircularProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleBrushPictureActivity target = this.target;
    // Throws on a second call, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.brushType = null;
    target.bleBrush = null;
    target.bleBrushEnd = null;
    target.bleBrushEndImage = null;
    target.brushResultText = null;
    target.btnNext = null;
    target.btnBack = null;
    target.carouselView = null;
    target.productImage = null;
    target.circular = null;

    // Detaching the listeners breaks the link from the views back to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
