/*
 * Connects SelectSkinActivity's view fields to the views in its layout, wires click handling, and
 * releases both again on unbind. The constructor looks up each view by id in the source view and
 * stores it on the target. For six clickable views it also attaches a debouncing listener and
 * keeps the view in a private field, which unbind later uses to detach that listener. Five of
 * those listeners call OnClickView with the clicked view, so that method must tell them apart by
 * id; the back button calls onBackClick instead.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

/**
 * Holds the target and each clickable view between construction and unbind; the view fields exist
 * only so unbind can clear their listeners.
 */
public class SelectSkinActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private SelectSkinActivity target;

  private View view2131296782;

  private View view2131296595;

  private View view2131296635;

  private View view2131297878;

  private View view2131297114;

  private View view2131297110;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SelectSkinActivity_ViewBinding(SelectSkinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSkinActivity_ViewBinding(final SelectSkinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // For clickable views the lookup and the cast are separate steps, so the raw view can be kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_search_publish, "field 'tvSearchPublish' and method 'OnClickView'");
    target.tvSearchPublish = Utils.castView(view, R.id.tv_search_publish, "field 'tvSearchPublish'", TextView.class);
    view2131297878 = view;
    // The debouncing listener ignores further clicks until the main thread has run after an
    // accepted one, so a quick double tap calls OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296782 = view;
    // The back button calls onBackClick without passing the view, unlike the other listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.et_resolution_type, "field 'etResolutionType' and method 'OnClickView'");
    target.etResolutionType = Utils.castView(view, R.id.et_resolution_type, "field 'etResolutionType'", EditText.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etLabel, "field 'etLabel' and method 'OnClickView'");
    target.etLabel = Utils.castView(view, R.id.etLabel, "field 'etLabel'", EditText.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLabelType, "field 'rlLabelType' and method 'OnClickView'");
    target.rlLabelType = Utils.castView(view, R.id.rlLabelType, "field 'rlLabelType'", RelativeLayout.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resolution_type, "field 'rlResolutionType' and method 'OnClickView'");
    target.rlResolutionType = Utils.castView(view, R.id.rl_resolution_type, "field 'rlResolutionType'", RelativeLayout.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // tvSearchTip is bound as a ClearEditText with no listener, so any handling of its text is
    // left to the activity.
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still clear the
    // activity's fields.
    SelectSkinActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvSearchPublish = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.smartRefreshLayout = null;
    target.rvGoodsList = null;
    target.rvEmpty = null;
    target.etResolutionType = null;
    target.etLabel = null;
    target.rlLabelType = null;
    target.rlResolutionType = null;
    target.tvSearchTip = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // callbacks into the target.
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
  }
}
