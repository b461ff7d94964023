/*
 * Connects a PublishTaskActivity to its layout. The constructor finds each required view by id
 * under the given root, stores it in the activity's fields, and attaches debounced click listeners
 * that forward to four activity methods: back, add item, password prompt and search publish. The
 * four clickable views are also kept here, so unbind can still detach their listeners after it has
 * nulled the activity's fields. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

public class PublishTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets this to null and uses that null to detect a
   * repeated call.
   */
  private PublishTaskActivity target;

  /**
   * The clickable views are held apart from the activity's fields so unbind can still reach them
   * to remove listeners.
   */
  private View viewIvBack;

  private View viewBtnAddItem;

  private View viewTvPasswordPrompt;

  private View viewTvSearchPublish;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  public PublishTaskActivity_ViewBinding(PublishTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id or a view of the wrong type makes Utils throw, and
   * the error names the field and method from the description string.
   */
  public PublishTaskActivity_ViewBinding(final PublishTaskActivity target, View source) {
    this.target = target;

    View view;
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // A clickable view is fetched once as a plain View and then cast for the field. The same
    // object gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a rapid double tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.btnAddItem, "field 'btnAddItem' and method 'onAddItemClick'");
    target.btnAddItem = Utils.castView(view, R.id.btnAddItem, "field 'btnAddItem'", LinearLayout.class);
    viewBtnAddItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'passwordPrompt'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    viewTvPasswordPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.passwordPrompt();
      }
    });
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_publish, "field 'tvSearchPublish' and method 'onSearchPublishClick'");
    target.tvSearchPublish = Utils.castView(view, R.id.tv_search_publish, "field 'tvSearchPublish'", TextView.class);
    viewTvSearchPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchPublishClick();
      }
    });
    target.createTaskText = Utils.findRequiredViewAsType(source, R.id.create_task_text, "field 'createTaskText'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishTaskActivity target = this.target;
    // The field is copied to a local and then nulled first, so a repeated call fails at once
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.ivBack = null;
    target.smartRefreshLayout = null;
    target.rvGoodsList = null;
    target.rvEmpty = null;
    target.btnAddItem = null;
    target.tvPasswordPrompt = null;
    target.tvSearchTip = null;
    target.tvSearchPublish = null;
    target.createTaskText = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnAddItem.setOnClickListener(null);
    viewBtnAddItem = null;
    viewTvPasswordPrompt.setOnClickListener(null);
    viewTvPasswordPrompt = null;
    viewTvSearchPublish.setOnClickListener(null);
    viewTvSearchPublish = null;
  }
}
