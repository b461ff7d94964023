/*
 * Binds CopywritingGroupListActivity's view fields to views found by id under a root view, and
 * routes clicks on the back button, the resolution field, its enclosing layout and the search
 * button to onBackClick or OnClickView. The one-argument constructor uses the activity window's
 * decor view as that root. unbind reverses the binding: it nulls each bound field and removes the
 * four click listeners, and it can run only once.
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
 * 文案管理-文案组列表
 */

public class CopywritingGroupListActivity_ViewBinding implements Unbinder {
  private CopywritingGroupListActivity target;

  private View viewIvBack;

  private View viewEtResolution;

  private View viewRlResolutionLayout;

  private View viewTvSearchPublish;

  public CopywritingGroupListActivity_ViewBinding(CopywritingGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CopywritingGroupListActivity_ViewBinding(final CopywritingGroupListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable views are kept so that unbind can remove their listeners.
    viewIvBack = view;
    // The debouncing listener drops repeat clicks until it re-enables itself on the main thread,
    // in addition to the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.etResolution, "field 'etResolution' and method 'OnClickView'");
    target.etResolution = Utils.castView(view, R.id.etResolution, "field 'etResolution'", EditText.class);
    viewEtResolution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that OnClickView can branch on its id; this field
        // and rlResolutionLayout both open the resolution drop-down.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlResolutionLayout, "field 'rlResolutionLayout' and method 'OnClickView'");
    target.rlResolutionLayout = Utils.castView(view, R.id.rlResolutionLayout, "field 'rlResolutionLayout'", RelativeLayout.class);
    viewRlResolutionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_publish, "field 'tvSearchPublish' and method 'OnClickView'");
    target.tvSearchPublish = Utils.castView(view, R.id.tv_search_publish, "field 'tvSearchPublish'", TextView.class);
    viewTvSearchPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CopywritingGroupListActivity target = this.target;
    // The target is cleared first, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.smartRefreshLayout = null;
    target.rvGoodsList = null;
    target.rvEmpty = null;
    target.etResolution = null;
    target.rlResolutionLayout = null;
    target.tvSearchTip = null;
    target.tvSearchPublish = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewEtResolution.setOnClickListener(null);
    viewEtResolution = null;
    viewRlResolutionLayout.setOnClickListener(null);
    viewRlResolutionLayout = null;
    viewTvSearchPublish.setOnClickListener(null);
    viewTvSearchPublish = null;
  }
}
