/*
 * Binds views from NewMainEslActivity's layout to the activity's fields and sends clicks on nine
 * views to its OnClickView method. The constructor looks up each view by id under a root view and
 * casts it to the field's type. It keeps every clickable view in its own field so that unbind can
 * later remove exactly those listeners. Construct the binding after the activity's layout is in
 * place, and call unbind at most once. The activity instance is shared by this binding and by
 * every click listener it installs.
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
import com.bratator.zkongesl.widget.EmptyView;

public class NewMainEslActivity_ViewBinding implements Unbinder {
  /**
   * The binding holds the activity only between construction and unbind. A null value here marks
   * the bindings as already cleared.
   */
  private NewMainEslActivity target;

  /**
   * Each View field below keeps one view that received a click listener, including views with no
   * matching activity field, so unbind can detach every listener.
   */
  private View view2131296612;

  private View view2131296538;

  private View view2131296845;

  private View view2131296449;

  private View view2131297853;

  private View view2131296778;

  private View view2131296539;

  private View view2131296846;

  private View view2131296450;

  /**
   * The search root is the window's decor view, so the activity's content view must already be set
   * or the first required lookup throws.
   */
  public NewMainEslActivity_ViewBinding(NewMainEslActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted text names the field or method in that error.
   */
  public NewMainEslActivity_ViewBinding(NewMainEslActivity target, View source) {
    this.target = target;

    // This one local is reused for each clickable view, so a view can be cast into its activity
    // field and also stored for unbinding.
    View view;
    target.rlStoreLayout = Utils.findRequiredViewAsType(source, R.id.rlStoreLayout, "field 'rlStoreLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.etStoreShop, "field 'etStoreShop' and method 'OnClickView'");
    target.etStoreShop = Utils.castView(view, R.id.etStoreShop, "field 'etStoreShop'", EditText.class);
    view2131296612 = view;
    // The listener captures target, so the view keeps a reference to the activity until unbind
    // removes it. Debouncing drops clicks on any debounced view until the main thread re-enables
    // them after this click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler serves all nine views.
        target.OnClickView(p0);
      }
    });
    target.menuRefreshLayout = Utils.findRequiredViewAsType(source, R.id.menuRefreshLayout, "field 'menuRefreshLayout'", SmartRefreshLayout.class);
    target.rvNormalMenu = Utils.findRequiredViewAsType(source, R.id.rvNormalMenu, "field 'rvNormalMenu'", RecyclerView.class);
    target.emptyMenu = Utils.findRequiredViewAsType(source, R.id.emptyMenu, "field 'emptyMenu'", EmptyView.class);
    target.ivMainLogo = Utils.findRequiredViewAsType(source, R.id.iv_main_logo, "field 'ivMainLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.esl_menu_img, "field 'eslMenuImg' and method 'OnClickView'");
    target.eslMenuImg = Utils.castView(view, R.id.esl_menu_img, "field 'eslMenuImg'", ImageView.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lcd_menu_img, "field 'lcdMenuImg' and method 'OnClickView'");
    target.lcdMenuImg = Utils.castView(view, R.id.lcd_menu_img, "field 'lcdMenuImg'", ImageView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.currency_menu_img, "field 'currencyMenuImg' and method 'OnClickView'");
    target.currencyMenuImg = Utils.castView(view, R.id.currency_menu_img, "field 'currencyMenuImg'", ImageView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.eslMenuTv = Utils.findRequiredViewAsType(source, R.id.esl_menu_tv, "field 'eslMenuTv'", TextView.class);
    target.lcdMenuTv = Utils.findRequiredViewAsType(source, R.id.lcd_menu_tv, "field 'lcdMenuTv'", TextView.class);
    target.currencyMenuTv = Utils.findRequiredViewAsType(source, R.id.currency_menu_tv, "field 'currencyMenuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'OnClickView'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // This view and the three after it have no activity field. They are looked up only to attach a
    // click listener.
    view = Utils.findRequiredView(source, R.id.ivUserInfo, "method 'OnClickView'");
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.esl_menu_lin, "method 'OnClickView'");
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lcd_menu_lin, "method 'OnClickView'");
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.currency_menu_lin, "method 'OnClickView'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read once and the field is nulled before any clearing, so a second unbind call
    // throws instead of clearing twice.
    NewMainEslActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references stops them from outliving the binding.
    target.rlStoreLayout = null;
    target.etStoreShop = null;
    target.menuRefreshLayout = null;
    target.rvNormalMenu = null;
    target.emptyMenu = null;
    target.ivMainLogo = null;
    target.eslMenuImg = null;
    target.lcdMenuImg = null;
    target.currencyMenuImg = null;
    target.eslMenuTv = null;
    target.lcdMenuTv = null;
    target.currencyMenuTv = null;
    target.tvPasswordPrompt = null;

    // Removing each listener releases the captured activity from that view. The field is nulled
    // only afterwards, because nulling it first would make the setOnClickListener call throw a
    // NullPointerException.
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
  }
}
