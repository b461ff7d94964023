/*
 * Wires DeviceListActivity's view fields and click handlers to the views of its laid-out window,
 * and undoes that wiring on unbind. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the activity. Six of those views also get a click listener
 * that calls back into the activity. Those six are kept in this object's own fields because unbind
 * clears the activity's fields first and still needs the views to remove their listeners. Binding
 * must happen after the content is set, and unbind may run only once.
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

public class DeviceListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private DeviceListActivity target;

  /**
   * Views that received click listeners, held here so unbind can detach them even after the
   * activity's own fields are cleared.
   */
  private View boundIvBack;
  private View boundEtStoreType;
  private View boundEtLabel;
  private View boundRlLabelType;
  private View boundRlStoreType;
  private View boundTvSearchPublish;

  /**
   * Uses the window's decor view as the search root, so every id lookup covers the whole content;
   * the content must already be set or the lookups throw.
   */
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source, and the cast fails the same way when the view has another type.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBack = view;
    // The back arrow calls onBackClick with no argument; the debouncing listener drops further
    // clicks until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
    // This view and the next four clickable ones all route to OnClickView, passing the clicked
    // view so the activity can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.et_store_type, "field 'etStoreType' and method 'OnClickView'");
    target.etStoreType = Utils.castView(view, R.id.et_store_type, "field 'etStoreType'", EditText.class);
    boundEtStoreType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etLabel, "field 'etLabel' and method 'OnClickView'");
    target.etLabel = Utils.castView(view, R.id.etLabel, "field 'etLabel'", EditText.class);
    boundEtLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLabelType, "field 'rlLabelType' and method 'OnClickView'");
    target.rlLabelType = Utils.castView(view, R.id.rlLabelType, "field 'rlLabelType'", RelativeLayout.class);
    boundRlLabelType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store_type, "field 'rlStoreType' and method 'OnClickView'");
    target.rlStoreType = Utils.castView(view, R.id.rl_store_type, "field 'rlStoreType'", RelativeLayout.class);
    boundRlStoreType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The search field is bound as a ClearEditText and gets no click handler here.
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_publish, "field 'tvSearchPublish' and method 'OnClickView'");
    target.tvSearchPublish = Utils.castView(view, R.id.tv_search_publish, "field 'tvSearchPublish'", TextView.class);
    boundTvSearchPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target before nulling the field, so a second call finds null and throws instead
    // of clearing twice.
    DeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.ivBack = null;
    target.smartRefreshLayout = null;
    target.rvGoodsList = null;
    target.rvEmpty = null;
    target.etStoreType = null;
    target.etLabel = null;
    target.rlLabelType = null;
    target.rlStoreType = null;
    target.tvSearchTip = null;
    target.tvSearchPublish = null;

    // Listeners are removed through the saved views, since the activity's fields were nulled
    // above; this also drops the listeners' references to the activity.
    boundIvBack.setOnClickListener(null);
    boundIvBack = null;
    boundEtStoreType.setOnClickListener(null);
    boundEtStoreType = null;
    boundEtLabel.setOnClickListener(null);
    boundEtLabel = null;
    boundRlLabelType.setOnClickListener(null);
    boundRlLabelType = null;
    boundRlStoreType.setOnClickListener(null);
    boundRlStoreType = null;
    boundTvSearchPublish.setOnClickListener(null);
    boundTvSearchPublish = null;
  }
}
