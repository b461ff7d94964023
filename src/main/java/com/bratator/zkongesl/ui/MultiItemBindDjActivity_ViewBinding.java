/*
 * Connects the widgets of MultiItemBindDjActivity's layout to the activity's fields and click
 * handlers, and later takes those links apart. The constructor looks up each view by resource id
 * under a root view and stores it in the matching activity field. For clickable views it also
 * attaches a ButterKnife DebouncingOnClickListener that calls back into the activity. Every
 * clickable view except the back icon and the choose-shelf button forwards to the one
 * onQuerryNameClick(View) handler, so the activity must tell the sources apart by the view it
 * receives. Each clickable view is also kept in a field here so that unbind() can detach its
 * listener; unbind() works once per instance and throws on a second call.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind() when
 * its views are gone. That clears the activity's view fields and every click listener set here.
 */
public class MultiItemBindDjActivity_ViewBinding implements Unbinder {
  /**
   * Points to the bound activity until unbind() runs. Null afterwards, which is how a repeated
   * unbind() is detected.
   */
  private MultiItemBindDjActivity target;

  /**
   * Clickable views are kept in this object's own fields because unbind() nulls the activity
   * fields before it detaches listeners. Some clicked views, such as the submit and help icons,
   * have no activity field at all, so these fields are the only remaining path to them.
   */
  private View ivBackClickView;

  /**
   * The ten item-code scan icons follow one pattern. Each is stored both here and in the activity,
   * and all of them route to onQuerryNameClick.
   */
  private View ivScanItemCode1ClickView;

  private View ivScanItemCode2ClickView;

  private View ivScanItemCode3ClickView;

  private View ivScanItemCode4ClickView;

  private View ivScanItemCode5ClickView;

  private View ivScanItemCode6ClickView;

  private View ivScanItemCode7ClickView;

  private View ivScanItemCode8ClickView;

  private View ivScanItemCode9ClickView;

  private View ivScanItemCode10ClickView;

  /**
   * Scan icons for the ESL code and shelf code fields, bound exactly like the item-code scan
   * icons.
   */
  private View ivScanESLCodeClickView;

  private View ivScanShelCodeClickView;

  /**
   * The only clickable view besides the back icon that calls a dedicated handler,
   * onCheckShelfClick(), instead of the shared one.
   */
  private View btnChoseShelfClickView;

  /**
   * These four product-type views, two EditTexts and two LinearLayouts, are made clickable too. A
   * tap on the field or its container reaches onQuerryNameClick rather than only focusing the
   * text.
   */
  private View etProductTypeClickView;

  private View productTypeClickView;

  private View etSearchProductTypeClickView;

  private View searchProductTypeClickView;

  /**
   * The ten submit icons are bound for clicks only and get no activity field. This reference is
   * what lets unbind() reach them to remove their listeners.
   */
  private View ivSubmitEslCode1ClickView;

  private View ivSubmitEslCode2ClickView;

  private View ivSubmitEslCode3ClickView;

  private View ivSubmitEslCode4ClickView;

  private View ivSubmitEslCode5ClickView;

  private View ivSubmitEslCode6ClickView;

  private View ivSubmitEslCode7ClickView;

  private View ivSubmitEslCode8ClickView;

  private View ivSubmitEslCode9ClickView;

  private View ivSubmitEslCode10ClickView;

  /**
   * Help icon, also click-only, sharing the onQuerryNameClick handler.
   */
  private View ivHelpClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window hierarchy. Call it only after the content view has been set, otherwise the
   * required lookups fail.
   */
  public MultiItemBindDjActivity_ViewBinding(MultiItemBindDjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order: plain fields first where they appear, then each clickable view's
   * field, stored reference and listener together. Any required id that is missing or has the
   * wrong view type makes ButterKnife throw here, so the layout and this binding must change
   * together.
   */
  public MultiItemBindDjActivity_ViewBinding(final MultiItemBindDjActivity target, View source) {
    this.target = target;

    // One scratch variable reused for each clickable view. Its value is copied into a dedicated
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view is not the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Fetches the view untyped first, because the same instance serves both as the activity field
    // and as the click source. The description names both uses, so an error tells which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    // castView checks the type of the view already found, without looking it up a second time.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved before the listener is set so unbind() can later clear that listener without using the
    // activity field.
    ivBackClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
    // which guards handlers such as back navigation against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back handler takes no argument, unlike the shared handler used by most other views.
        target.onBackClick();
      }
    });
    // Column titles for the ten item rows, bound as plain TextViews with no click handling. The
    // code and name titles are bound in mixed order, but each id maps to its own field.
    target.tvItemCodeTitle1 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle1, "field 'tvItemCodeTitle1'", TextView.class);
    target.tvItemNameTitle1 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle1, "field 'tvItemNameTitle1'", TextView.class);
    target.tvItemNameTitle2 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle2, "field 'tvItemNameTitle2'", TextView.class);
    target.tvItemCodeTitle2 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle2, "field 'tvItemCodeTitle2'", TextView.class);
    target.tvItemNameTitle3 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle3, "field 'tvItemNameTitle3'", TextView.class);
    target.tvItemCodeTitle3 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle3, "field 'tvItemCodeTitle3'", TextView.class);
    target.tvItemNameTitle4 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle4, "field 'tvItemNameTitle4'", TextView.class);
    target.tvItemCodeTitle4 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle4, "field 'tvItemCodeTitle4'", TextView.class);
    target.tvItemNameTitle5 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle5, "field 'tvItemNameTitle5'", TextView.class);
    target.tvItemCodeTitle5 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle5, "field 'tvItemCodeTitle5'", TextView.class);
    target.tvItemNameTitle6 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle6, "field 'tvItemNameTitle6'", TextView.class);
    target.tvItemCodeTitle6 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle6, "field 'tvItemCodeTitle6'", TextView.class);
    target.tvItemCodeTitle7 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle7, "field 'tvItemCodeTitle7'", TextView.class);
    target.tvItemNameTitle7 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle7, "field 'tvItemNameTitle7'", TextView.class);
    target.tvItemCodeTitle8 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle8, "field 'tvItemCodeTitle8'", TextView.class);
    target.tvItemNameTitle8 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle8, "field 'tvItemNameTitle8'", TextView.class);
    target.tvItemCodeTitle9 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle9, "field 'tvItemCodeTitle9'", TextView.class);
    target.tvItemNameTitle9 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle9, "field 'tvItemNameTitle9'", TextView.class);
    target.tvItemCodeTitle10 = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle10, "field 'tvItemCodeTitle10'", TextView.class);
    target.tvItemNameTitle10 = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle10, "field 'tvItemNameTitle10'", TextView.class);
    // Item-code inputs are ClearEditText, a project widget; a layout that uses a plain EditText
    // for these ids fails the type check.
    target.etGoodCode1 = Utils.findRequiredViewAsType(source, R.id.etGoodCode1, "field 'etGoodCode1'", ClearEditText.class);
    // Each item row pairs a code input with a scan icon. The icon gets both an activity field and
    // a click route.
    view = Utils.findRequiredView(source, R.id.ivScanItemCode1, "field 'ivScanItemCode1' and method 'onQuerryNameClick'");
    target.ivScanItemCode1 = Utils.castView(view, R.id.ivScanItemCode1, "field 'ivScanItemCode1'", ImageView.class);
    ivScanItemCode1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked icon. The activity receives the same method call for all ten rows and
        // must switch on the view, for example its id, to know which row's code field is meant.
        target.onQuerryNameClick(p0);
      }
    });
    // Rows 2 through 10 repeat row 1 exactly. Adding or removing a row means changing the field,
    // the binding block and the matching lines in unbind().
    target.etGoodCode2 = Utils.findRequiredViewAsType(source, R.id.etGoodCode2, "field 'etGoodCode2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode2, "field 'ivScanItemCode2' and method 'onQuerryNameClick'");
    target.ivScanItemCode2 = Utils.castView(view, R.id.ivScanItemCode2, "field 'ivScanItemCode2'", ImageView.class);
    ivScanItemCode2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    target.etGoodCode3 = Utils.findRequiredViewAsType(source, R.id.etGoodCode3, "field 'etGoodCode3'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode3, "field 'ivScanItemCode3' and method 'onQuerryNameClick'");
    target.ivScanItemCode3 = Utils.castView(view, R.id.ivScanItemCode3, "field 'ivScanItemCode3'", ImageView.class);
    ivScanItemCode3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    target.etGoodCode4 = Utils.findRequiredViewAsType(source, R.id.etGoodCode4, "field 'etGoodCode4'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode4, "field 'ivScanItemCode4' and method 'onQuerryNameClick'");
    target.ivScanItemCode4 = Utils.castView(view, R.id.ivScanItemCode4, "field 'ivScanItemCode4'", ImageView.class);
    ivScanItemCode4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    target.etGoodCode5 = Utils.findRequiredViewAsType(source, R.id.etGoodCode5, "field 'etGoodCode5'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode5, "field 'ivScanItemCode5' and method 'onQuerryNameClick'");
    target.ivScanItemCode5 = Utils.castView(view, R.id.ivScanItemCode5, "field 'ivScanItemCode5'", ImageView.class);
    ivScanItemCode5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    target.etGoodCode6 = Utils.findRequiredViewAsType(source, R.id.etGoodCode6, "field 'etGoodCode6'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode6, "field 'ivScanItemCode6' and method 'onQuerryNameClick'");
    target.ivScanItemCode6 = Utils.castView(view, R.id.ivScanItemCode6, "field 'ivScanItemCode6'", ImageView.class);
    ivScanItemCode6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    target.etGoodCode7 = Utils.findRequiredViewAsType(source, R.id.etGoodCode7, "field 'etGoodCode7'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode7, "field 'ivScanItemCode7' and method 'onQuerryNameClick'");
    target.ivScanItemCode7 = Utils.castView(view, R.id.ivScanItemCode7, "field 'ivScanItemCode7'", ImageView.class);
    ivScanItemCode7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    target.etGoodCode8 = Utils.findRequiredViewAsType(source, R.id.etGoodCode8, "field 'etGoodCode8'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode8, "field 'ivScanItemCode8' and method 'onQuerryNameClick'");
    target.ivScanItemCode8 = Utils.castView(view, R.id.ivScanItemCode8, "field 'ivScanItemCode8'", ImageView.class);
    ivScanItemCode8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    target.etGoodCode9 = Utils.findRequiredViewAsType(source, R.id.etGoodCode9, "field 'etGoodCode9'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode9, "field 'ivScanItemCode9' and method 'onQuerryNameClick'");
    target.ivScanItemCode9 = Utils.castView(view, R.id.ivScanItemCode9, "field 'ivScanItemCode9'", ImageView.class);
    ivScanItemCode9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    target.etGoodCode10 = Utils.findRequiredViewAsType(source, R.id.etGoodCode10, "field 'etGoodCode10'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanItemCode10, "field 'ivScanItemCode10' and method 'onQuerryNameClick'");
    target.ivScanItemCode10 = Utils.castView(view, R.id.ivScanItemCode10, "field 'ivScanItemCode10'", ImageView.class);
    ivScanItemCode10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    // ESL code input and its scan icon, wired the same way as the item rows and sent to the same
    // shared handler.
    target.etEslCode = Utils.findRequiredViewAsType(source, R.id.etEslCode, "field 'etEslCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanESLCode, "field 'ivScanESLCode' and method 'onQuerryNameClick'");
    target.ivScanESLCode = Utils.castView(view, R.id.ivScanESLCode, "field 'ivScanESLCode'", ImageView.class);
    ivScanESLCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    // The shelf-code scan icon is the ivScanShelCode id as spelled in the layout and activity.
    // Renaming it needs changes in all three places.
    target.etShelfCode = Utils.findRequiredViewAsType(source, R.id.etShelfCode, "field 'etShelfCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanShelCode, "field 'ivScanShelCode' and method 'onQuerryNameClick'");
    target.ivScanShelCode = Utils.castView(view, R.id.ivScanShelCode, "field 'ivScanShelCode'", ImageView.class);
    ivScanShelCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    // Item-name fields are plain EditText and get no click handler, so changes to them reach the
    // activity only through the activity's own code.
    target.etGoodName1 = Utils.findRequiredViewAsType(source, R.id.etGoodName1, "field 'etGoodName1'", EditText.class);
    target.etGoodName2 = Utils.findRequiredViewAsType(source, R.id.etGoodName2, "field 'etGoodName2'", EditText.class);
    target.etGoodName3 = Utils.findRequiredViewAsType(source, R.id.etGoodName3, "field 'etGoodName3'", EditText.class);
    target.etGoodName4 = Utils.findRequiredViewAsType(source, R.id.etGoodName4, "field 'etGoodName4'", EditText.class);
    target.etGoodName5 = Utils.findRequiredViewAsType(source, R.id.etGoodName5, "field 'etGoodName5'", EditText.class);
    target.etGoodName6 = Utils.findRequiredViewAsType(source, R.id.etGoodName6, "field 'etGoodName6'", EditText.class);
    target.etGoodName7 = Utils.findRequiredViewAsType(source, R.id.etGoodName7, "field 'etGoodName7'", EditText.class);
    target.etGoodName8 = Utils.findRequiredViewAsType(source, R.id.etGoodName8, "field 'etGoodName8'", EditText.class);
    target.etGoodName9 = Utils.findRequiredViewAsType(source, R.id.etGoodName9, "field 'etGoodName9'", EditText.class);
    target.etGoodName10 = Utils.findRequiredViewAsType(source, R.id.etGoodName10, "field 'etGoodName10'", EditText.class);
    // Container rows for the ten items, bound so the activity can work on a whole row at once.
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.llItem1, "field 'llItem1'", LinearLayout.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.llItem2, "field 'llItem2'", LinearLayout.class);
    target.llItem3 = Utils.findRequiredViewAsType(source, R.id.llItem3, "field 'llItem3'", LinearLayout.class);
    target.llItem4 = Utils.findRequiredViewAsType(source, R.id.llItem4, "field 'llItem4'", LinearLayout.class);
    target.llItem5 = Utils.findRequiredViewAsType(source, R.id.llItem5, "field 'llItem5'", LinearLayout.class);
    target.llItem6 = Utils.findRequiredViewAsType(source, R.id.llItem6, "field 'llItem6'", LinearLayout.class);
    target.llItem7 = Utils.findRequiredViewAsType(source, R.id.llItem7, "field 'llItem7'", LinearLayout.class);
    target.llItem8 = Utils.findRequiredViewAsType(source, R.id.llItem8, "field 'llItem8'", LinearLayout.class);
    target.llItem9 = Utils.findRequiredViewAsType(source, R.id.llItem9, "field 'llItem9'", LinearLayout.class);
    target.llItem10 = Utils.findRequiredViewAsType(source, R.id.llItem10, "field 'llItem10'", LinearLayout.class);
    // Choose-shelf button, typed as Button, so its layout element must be a Button or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.btnChoseShelf, "field 'btnChoseShelf' and method 'onCheckShelfClick'");
    target.btnChoseShelf = Utils.castView(view, R.id.btnChoseShelf, "field 'btnChoseShelf'", Button.class);
    btnChoseShelfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Takes no view argument; the handler is tied to this button alone.
        target.onCheckShelfClick();
      }
    });
    // Shelf section container, field only.
    target.llShelf = Utils.findRequiredViewAsType(source, R.id.llShelf, "field 'llShelf'", LinearLayout.class);
    // A second set of per-item titles, separate from the code and name titles bound above, plus
    // titles for the ESL and shelf rows.
    target.tvItem1Title = Utils.findRequiredViewAsType(source, R.id.tvItem1Title, "field 'tvItem1Title'", TextView.class);
    target.tvItem2Title = Utils.findRequiredViewAsType(source, R.id.tvItem2Title, "field 'tvItem2Title'", TextView.class);
    target.tvItem3Title = Utils.findRequiredViewAsType(source, R.id.tvItem3Title, "field 'tvItem3Title'", TextView.class);
    target.tvItem4Title = Utils.findRequiredViewAsType(source, R.id.tvItem4Title, "field 'tvItem4Title'", TextView.class);
    target.tvItem5Title = Utils.findRequiredViewAsType(source, R.id.tvItem5Title, "field 'tvItem5Title'", TextView.class);
    target.tvItem6Title = Utils.findRequiredViewAsType(source, R.id.tvItem6Title, "field 'tvItem6Title'", TextView.class);
    target.tvItem7Title = Utils.findRequiredViewAsType(source, R.id.tvItem7Title, "field 'tvItem7Title'", TextView.class);
    target.tvItem8Title = Utils.findRequiredViewAsType(source, R.id.tvItem8Title, "field 'tvItem8Title'", TextView.class);
    target.tvItem9Title = Utils.findRequiredViewAsType(source, R.id.tvItem9Title, "field 'tvItem9Title'", TextView.class);
    target.tvItem10Title = Utils.findRequiredViewAsType(source, R.id.tvItem10Title, "field 'tvItem10Title'", TextView.class);
    target.tvEslCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvEslCodeTitle, "field 'tvEslCodeTitle'", TextView.class);
    target.tvShelfCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvShelfCodeTitle, "field 'tvShelfCodeTitle'", TextView.class);
    // This product-type input is an EditText that also takes clicks. Taps arrive at
    // onQuerryNameClick, which has to recognise this view among the many other sources.
    view = Utils.findRequiredView(source, R.id.et_product_type, "field 'etProductType' and method 'onQuerryNameClick'");
    target.etProductType = Utils.castView(view, R.id.et_product_type, "field 'etProductType'", EditText.class);
    etProductTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    // The enclosing product_type LinearLayout is clickable too, so a tap anywhere in the row
    // reaches the shared handler.
    view = Utils.findRequiredView(source, R.id.product_type, "field 'productType' and method 'onQuerryNameClick'");
    target.productType = Utils.castView(view, R.id.product_type, "field 'productType'", LinearLayout.class);
    productTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_product_type, "field 'etSearchProductType' and method 'onQuerryNameClick'");
    target.etSearchProductType = Utils.castView(view, R.id.et_search_product_type, "field 'etSearchProductType'", EditText.class);
    etSearchProductTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_product_type, "field 'searchProductType' and method 'onQuerryNameClick'");
    target.searchProductType = Utils.castView(view, R.id.search_product_type, "field 'searchProductType'", LinearLayout.class);
    searchProductTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    // Submit icons have no activity field; the description mentions only the method. The view is
    // kept solely in the binding for its listener.
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode1, "method 'onQuerryNameClick'");
    // Without this stored reference, unbind() would have no way to remove the listener, and the
    // listener's captured target would stay reachable from the view.
    ivSubmitEslCode1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    // Submit icons 2 through 10 repeat icon 1, each forwarding the clicked view to the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode2, "method 'onQuerryNameClick'");
    ivSubmitEslCode2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode3, "method 'onQuerryNameClick'");
    ivSubmitEslCode3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode4, "method 'onQuerryNameClick'");
    ivSubmitEslCode4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode5, "method 'onQuerryNameClick'");
    ivSubmitEslCode5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode6, "method 'onQuerryNameClick'");
    ivSubmitEslCode6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode7, "method 'onQuerryNameClick'");
    ivSubmitEslCode7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode8, "method 'onQuerryNameClick'");
    ivSubmitEslCode8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode9, "method 'onQuerryNameClick'");
    ivSubmitEslCode9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode10, "method 'onQuerryNameClick'");
    ivSubmitEslCode10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    // The help icon is the last of the shared-handler sources. Like the submit icons, it exists
    // only as a click target.
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onQuerryNameClick'");
    ivHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
  }

  /**
   * Clears in two phases: first the activity's view fields, then the listeners on the stored click
   * views. The listeners capture the final target parameter, so they must be removed for the
   * activity to stop being reachable from its views.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be nulled right away while the method still works on the
    // activity.
    MultiItemBindDjActivity target = this.target;
    // A second unbind() on the same instance lands here, because the field was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so even if a later step throws, a retry is rejected rather
    // than running a partial clear again.
    this.target = null;

    // Every activity field assigned in the constructor is nulled, so activity code that touches
    // them after this point gets null and must check for it.
    target.tvTitle = null;
    target.ivRight = null;
    target.ivBack = null;
    target.tvItemCodeTitle1 = null;
    target.tvItemNameTitle1 = null;
    target.tvItemNameTitle2 = null;
    target.tvItemCodeTitle2 = null;
    target.tvItemNameTitle3 = null;
    target.tvItemCodeTitle3 = null;
    target.tvItemNameTitle4 = null;
    target.tvItemCodeTitle4 = null;
    target.tvItemNameTitle5 = null;
    target.tvItemCodeTitle5 = null;
    target.tvItemNameTitle6 = null;
    target.tvItemCodeTitle6 = null;
    target.tvItemCodeTitle7 = null;
    target.tvItemNameTitle7 = null;
    target.tvItemCodeTitle8 = null;
    target.tvItemNameTitle8 = null;
    target.tvItemCodeTitle9 = null;
    target.tvItemNameTitle9 = null;
    target.tvItemCodeTitle10 = null;
    target.tvItemNameTitle10 = null;
    target.etGoodCode1 = null;
    target.ivScanItemCode1 = null;
    target.etGoodCode2 = null;
    target.ivScanItemCode2 = null;
    target.etGoodCode3 = null;
    target.ivScanItemCode3 = null;
    target.etGoodCode4 = null;
    target.ivScanItemCode4 = null;
    target.etGoodCode5 = null;
    target.ivScanItemCode5 = null;
    target.etGoodCode6 = null;
    target.ivScanItemCode6 = null;
    target.etGoodCode7 = null;
    target.ivScanItemCode7 = null;
    target.etGoodCode8 = null;
    target.ivScanItemCode8 = null;
    target.etGoodCode9 = null;
    target.ivScanItemCode9 = null;
    target.etGoodCode10 = null;
    target.ivScanItemCode10 = null;
    target.etEslCode = null;
    target.ivScanESLCode = null;
    target.etShelfCode = null;
    target.ivScanShelCode = null;
    target.etGoodName1 = null;
    target.etGoodName2 = null;
    target.etGoodName3 = null;
    target.etGoodName4 = null;
    target.etGoodName5 = null;
    target.etGoodName6 = null;
    target.etGoodName7 = null;
    target.etGoodName8 = null;
    target.etGoodName9 = null;
    target.etGoodName10 = null;
    target.llItem1 = null;
    target.llItem2 = null;
    target.llItem3 = null;
    target.llItem4 = null;
    target.llItem5 = null;
    target.llItem6 = null;
    target.llItem7 = null;
    target.llItem8 = null;
    target.llItem9 = null;
    target.llItem10 = null;
    target.btnChoseShelf = null;
    target.llShelf = null;
    target.tvItem1Title = null;
    target.tvItem2Title = null;
    target.tvItem3Title = null;
    target.tvItem4Title = null;
    target.tvItem5Title = null;
    target.tvItem6Title = null;
    target.tvItem7Title = null;
    target.tvItem8Title = null;
    target.tvItem9Title = null;
    target.tvItem10Title = null;
    target.tvEslCodeTitle = null;
    target.tvShelfCodeTitle = null;
    // The four product-type fields are cleared here, but their click listeners are removed below
    // through the binding's own references.
    target.etProductType = null;
    target.productType = null;
    target.etSearchProductType = null;
    target.searchProductType = null;

    // Each listener is detached and then its reference dropped, in pairs. Calling
    // setOnClickListener(null) also stops a late click from reaching the now-unbound activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivScanItemCode1ClickView.setOnClickListener(null);
    ivScanItemCode1ClickView = null;
    ivScanItemCode2ClickView.setOnClickListener(null);
    ivScanItemCode2ClickView = null;
    ivScanItemCode3ClickView.setOnClickListener(null);
    ivScanItemCode3ClickView = null;
    ivScanItemCode4ClickView.setOnClickListener(null);
    ivScanItemCode4ClickView = null;
    ivScanItemCode5ClickView.setOnClickListener(null);
    ivScanItemCode5ClickView = null;
    ivScanItemCode6ClickView.setOnClickListener(null);
    ivScanItemCode6ClickView = null;
    ivScanItemCode7ClickView.setOnClickListener(null);
    ivScanItemCode7ClickView = null;
    ivScanItemCode8ClickView.setOnClickListener(null);
    ivScanItemCode8ClickView = null;
    ivScanItemCode9ClickView.setOnClickListener(null);
    ivScanItemCode9ClickView = null;
    ivScanItemCode10ClickView.setOnClickListener(null);
    ivScanItemCode10ClickView = null;
    ivScanESLCodeClickView.setOnClickListener(null);
    ivScanESLCodeClickView = null;
    ivScanShelCodeClickView.setOnClickListener(null);
    ivScanShelCodeClickView = null;
    btnChoseShelfClickView.setOnClickListener(null);
    btnChoseShelfClickView = null;
    etProductTypeClickView.setOnClickListener(null);
    etProductTypeClickView = null;
    productTypeClickView.setOnClickListener(null);
    productTypeClickView = null;
    etSearchProductTypeClickView.setOnClickListener(null);
    etSearchProductTypeClickView = null;
    searchProductTypeClickView.setOnClickListener(null);
    searchProductTypeClickView = null;
    // The submit and help views are reachable only through these fields, since the activity never
    // held them.
    ivSubmitEslCode1ClickView.setOnClickListener(null);
    ivSubmitEslCode1ClickView = null;
    ivSubmitEslCode2ClickView.setOnClickListener(null);
    ivSubmitEslCode2ClickView = null;
    ivSubmitEslCode3ClickView.setOnClickListener(null);
    ivSubmitEslCode3ClickView = null;
    ivSubmitEslCode4ClickView.setOnClickListener(null);
    ivSubmitEslCode4ClickView = null;
    ivSubmitEslCode5ClickView.setOnClickListener(null);
    ivSubmitEslCode5ClickView = null;
    ivSubmitEslCode6ClickView.setOnClickListener(null);
    ivSubmitEslCode6ClickView = null;
    ivSubmitEslCode7ClickView.setOnClickListener(null);
    ivSubmitEslCode7ClickView = null;
    ivSubmitEslCode8ClickView.setOnClickListener(null);
    ivSubmitEslCode8ClickView = null;
    ivSubmitEslCode9ClickView.setOnClickListener(null);
    ivSubmitEslCode9ClickView = null;
    ivSubmitEslCode10ClickView.setOnClickListener(null);
    ivSubmitEslCode10ClickView = null;
    // Last pair; after it, this binding holds no views and cannot be reused.
    ivHelpClickView.setOnClickListener(null);
    ivHelpClickView = null;
  }
}
