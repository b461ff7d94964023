/*
 * Looks up VideoResourcesListActivity's views from a root view and assigns them to the activity's
 * fields. It attaches debounced click listeners to ten views: the back icon goes to onBackClick,
 * and each of the other nine passes the clicked view to OnClickView. OnClickView can therefore
 * tell its callers apart only by the view it receives. unbind nulls all fields and then detaches
 * the ten listeners, so it must run once, after the binding was built against an inflated layout.
 * A missing id or mismatched type makes ButterKnife throw IllegalStateException during
 * construction.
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
 * Binds VideoResourcesListActivity's views. The back icon calls onBackClick; every other click
 * target routes to OnClickView(View), which switches on the view id.
 */
public class VideoResourcesListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are cleared and a further
   * unbind throws.
   */
  private VideoResourcesListActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can still reach it after the activity's
   * fields are nulled.
   */
  private View ivBackView;

  private View merchantMaterialImgView;

  private View merchantMaterialTvView;

  private View systemMaterialImgView;

  private View systemMaterialTvView;

  private View tvSearchPublishView;

  private View etResolutionTypeView;

  private View rlResolutionTypeView;

  private View etLabelView;

  private View rlLabelTypeView;

  public VideoResourcesListActivity_ViewBinding(VideoResourcesListActivity target) {
    // Roots the lookup at the window's decor view, covering the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public VideoResourcesListActivity_ViewBinding(final VideoResourcesListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method; ButterKnife puts it in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap on back reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", EmptyView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    // The icon and the text of each material source are separate click targets that share one
    // handler, so either one triggers the same choice.
    view = Utils.findRequiredView(source, R.id.merchant_material_img, "field 'merchantmaterialImg' and method 'OnClickView'");
    target.merchantmaterialImg = Utils.castView(view, R.id.merchant_material_img, "field 'merchantmaterialImg'", ImageView.class);
    merchantMaterialImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is forwarded, which is how OnClickView tells the nine targets
        // apart.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_material_tv, "field 'merchantMaterialTv' and method 'OnClickView'");
    target.merchantMaterialTv = Utils.castView(view, R.id.merchant_material_tv, "field 'merchantMaterialTv'", TextView.class);
    merchantMaterialTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_material_img, "field 'systemMaterialImg' and method 'OnClickView'");
    target.systemMaterialImg = Utils.castView(view, R.id.system_material_img, "field 'systemMaterialImg'", ImageView.class);
    systemMaterialImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_material_tv, "field 'systemMaterialTv' and method 'OnClickView'");
    target.systemMaterialTv = Utils.castView(view, R.id.system_material_tv, "field 'systemMaterialTv'", TextView.class);
    systemMaterialTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The search field is only bound; the search action comes from tapping tvSearchPublish.
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_publish, "field 'tvSearchPublish' and method 'OnClickView'");
    target.tvSearchPublish = Utils.castView(view, R.id.tv_search_publish, "field 'tvSearchPublish'", TextView.class);
    tvSearchPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // This EditText is a click target; a tap on the field or on its enclosing row reaches
    // OnClickView with its own id.
    view = Utils.findRequiredView(source, R.id.et_resolution_type, "field 'etResolutionType' and method 'OnClickView'");
    target.etResolutionType = Utils.castView(view, R.id.et_resolution_type, "field 'etResolutionType'", EditText.class);
    etResolutionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resolution_type, "field 'rlResolutionType' and method 'OnClickView'");
    target.rlResolutionType = Utils.castView(view, R.id.rl_resolution_type, "field 'rlResolutionType'", RelativeLayout.class);
    rlResolutionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // As with the resolution type, the label field and its row both route taps to OnClickView,
    // each with its own id.
    view = Utils.findRequiredView(source, R.id.etLabel, "field 'etLabel' and method 'OnClickView'");
    target.etLabel = Utils.castView(view, R.id.etLabel, "field 'etLabel'", EditText.class);
    etLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLabelType, "field 'rlLabelType' and method 'OnClickView'");
    target.rlLabelType = Utils.castView(view, R.id.rlLabelType, "field 'rlLabelType'", RelativeLayout.class);
    rlLabelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The id here is camel-case smartRefreshLayout, unlike the snake-case smart_refresh_layout in
    // the template list binding, so each layout must keep its own spelling.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoResourcesListActivity target = this.target;
    // The target is checked and nulled before any field is cleared, so a second unbind throws and
    // changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRight = null;
    target.rvEmpty = null;
    target.rvGoodsList = null;
    target.merchantmaterialImg = null;
    target.merchantMaterialTv = null;
    target.systemMaterialImg = null;
    target.systemMaterialTv = null;
    target.tvSearchTip = null;
    target.tvSearchPublish = null;
    target.etResolutionType = null;
    target.rlResolutionType = null;
    target.etLabel = null;
    target.rlLabelType = null;
    target.smartRefreshLayout = null;

    // Detaching the listeners lets go of the anonymous classes that captured the activity, so the
    // views no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    merchantMaterialImgView.setOnClickListener(null);
    merchantMaterialImgView = null;
    merchantMaterialTvView.setOnClickListener(null);
    merchantMaterialTvView = null;
    systemMaterialImgView.setOnClickListener(null);
    systemMaterialImgView = null;
    systemMaterialTvView.setOnClickListener(null);
    systemMaterialTvView = null;
    tvSearchPublishView.setOnClickListener(null);
    tvSearchPublishView = null;
    etResolutionTypeView.setOnClickListener(null);
    etResolutionTypeView = null;
    rlResolutionTypeView.setOnClickListener(null);
    rlResolutionTypeView = null;
    etLabelView.setOnClickListener(null);
    etLabelView = null;
    rlLabelTypeView.setOnClickListener(null);
    rlLabelTypeView = null;
  }
}
