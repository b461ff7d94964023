/*
 * Looks up MaterialListActivity's views under a root view, assigns them to the activity's fields,
 * and gives eight clickable views debouncing click listeners. The one-argument constructor takes
 * the window's decor view as that root. Each clickable view is also kept in its own field so
 * unbind can detach its listener later; unbind nulls every field it set and may run only once.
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
 * Binds MaterialListActivity's views. Every click target routes to OnClickView(View), which
 * switches on the view id.
 */
public class MaterialListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings have already been released.
   */
  private MaterialListActivity target;

  /**
   * The view fields exist only so unbind can remove their click listeners.
   */
  private View tvSearchPublishView;

  private View etResolutionView;

  private View etMaterialTypeView;

  private View rlResolutionLayoutView;

  private View materialTypeView;

  private View businessMenuImgView;

  private View storeMenuImgView;

  private View ivLeftView;

  public MaterialListActivity_ViewBinding(MaterialListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialListActivity_ViewBinding(final MaterialListActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup fail, and the quoted text names
    // the field in the error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", ClearEditText.class);
    // The view is found first as a plain View and then cast, so the same reference is assigned to
    // the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_search_publish, "field 'tvSearchPublish' and method 'OnClickView'");
    target.tvSearchPublish = Utils.castView(view, R.id.tv_search_publish, "field 'tvSearchPublish'", TextView.class);
    tvSearchPublishView = view;
    // Debounced, so back-to-back clicks reach OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ivSelectResolution = Utils.findRequiredViewAsType(source, R.id.iv_select_resolution, "field 'ivSelectResolution'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.etResolution, "field 'etResolution' and method 'OnClickView'");
    target.etResolution = Utils.castView(view, R.id.etResolution, "field 'etResolution'", EditText.class);
    etResolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_material_type, "field 'etMaterialType' and method 'OnClickView'");
    target.etMaterialType = Utils.castView(view, R.id.et_material_type, "field 'etMaterialType'", EditText.class);
    etMaterialTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlResolutionLayout, "field 'rlResolutionLayout' and method 'OnClickView'");
    target.rlResolutionLayout = Utils.castView(view, R.id.rlResolutionLayout, "field 'rlResolutionLayout'", RelativeLayout.class);
    rlResolutionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_type, "field 'materialType' and method 'OnClickView'");
    target.materialType = Utils.castView(view, R.id.material_type, "field 'materialType'", RelativeLayout.class);
    materialTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_menu_img, "field 'businessMenuImg' and method 'OnClickView'");
    target.businessMenuImg = Utils.castView(view, R.id.business_menu_img, "field 'businessMenuImg'", ImageView.class);
    businessMenuImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.businessMenuTv = Utils.findRequiredViewAsType(source, R.id.business_menu_tv, "field 'businessMenuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_menu_img, "field 'storeMenuImg' and method 'OnClickView'");
    target.storeMenuImg = Utils.castView(view, R.id.store_menu_img, "field 'storeMenuImg'", ImageView.class);
    storeMenuImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.storeMenuTv = Utils.findRequiredViewAsType(source, R.id.store_menu_tv, "field 'storeMenuTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.material_list_rv, "field 'rvGoodsList'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.material_list_empty, "field 'rvEmpty'", EmptyView.class);
    // iv_left has no field on the activity; only its listener is bound, and the view is kept just
    // so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'OnClickView'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind stops at the check above.
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.ivBack = null;
    target.ivRight = null;
    target.tvSearchTip = null;
    target.tvSearchPublish = null;
    target.ivSelectResolution = null;
    target.etResolution = null;
    target.etMaterialType = null;
    target.rlResolutionLayout = null;
    target.materialType = null;
    target.businessMenuImg = null;
    target.businessMenuTv = null;
    target.storeMenuImg = null;
    target.storeMenuTv = null;
    target.smartRefreshLayout = null;
    target.rvGoodsList = null;
    target.rvEmpty = null;

    // Each listener is removed so the view no longer reaches the target through it.
    tvSearchPublishView.setOnClickListener(null);
    tvSearchPublishView = null;
    etResolutionView.setOnClickListener(null);
    etResolutionView = null;
    etMaterialTypeView.setOnClickListener(null);
    etMaterialTypeView = null;
    rlResolutionLayoutView.setOnClickListener(null);
    rlResolutionLayoutView = null;
    materialTypeView.setOnClickListener(null);
    materialTypeView = null;
    businessMenuImgView.setOnClickListener(null);
    businessMenuImgView = null;
    storeMenuImgView.setOnClickListener(null);
    storeMenuImgView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
