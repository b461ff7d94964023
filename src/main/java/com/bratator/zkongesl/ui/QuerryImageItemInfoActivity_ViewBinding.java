/*
 * Binds QuerryImageItemInfoActivity's title, right and back icons, goods list, empty view, refresh
 * layout and keyword box from the layout, all as required views. Debounced listeners send the
 * right icon to onQuerryItemInfoClick and the back icon to onBackClick. Both clickable views are
 * kept here so unbind can detach their listeners. unbind nulls the activity's view fields and may
 * be called only once.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

public class QuerryImageItemInfoActivity_ViewBinding implements Unbinder {
  private QuerryImageItemInfoActivity target;

  private View viewIvRight;

  private View viewIvBack;

  public QuerryImageItemInfoActivity_ViewBinding(QuerryImageItemInfoActivity target) {
    // The decor view is the lookup root, so the content view must be set first or a required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public QuerryImageItemInfoActivity_ViewBinding(final QuerryImageItemInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right icon starts a search. Its debounce works alongside the activity's own isFastClick
    // check.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onQuerryItemInfoClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryItemInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etQuerryItemByKey = Utils.findRequiredViewAsType(source, R.id.etQuerryItemByKey, "field 'etQuerryItemByKey'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    QuerryImageItemInfoActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivBack = null;
    target.rvItemList = null;
    target.rvEmpty = null;
    target.smartRefreshLayout = null;
    target.etQuerryItemByKey = null;

    // Listeners are removed before the view references are dropped, so the views keep no callback
    // into the activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
