/*
 * Wires LCDLightActivity's layout into the activity's widget fields and routes its clicks. The
 * constructor looks up each id under a source view, casts it to the widget type of the matching
 * field and assigns it. Clickable views also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked(v), so that one method must tell taps apart by the view it receives. Views
 * that carry a listener are also kept in private fields, so unbind() can later detach every
 * listener and null every bound field. Binding happens once per instance, and unbind() may run
 * only once after it.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class LCDLightActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set by the constructor and cleared by unbind(),
   * which uses the null value to detect a second call.
   */
  private LCDLightActivity target;

  /**
   * Each private View field below holds a view that received a click listener, whether or not it
   * is also stored on the activity. unbind() needs these references to remove the listeners. Views
   * bound without a listener need no such cleanup and have no field here.
   */
  private View viewIvBack;

  private View viewRedImg;

  private View viewOrangeImg;

  private View viewYellowImg;

  private View viewGreenImg;

  private View viewCyanImg;

  private View viewBlueImg;

  private View viewPurpleImg;

  private View viewWhiteImg;

  private View viewTwentySeconds;

  private View viewOneMinute;

  private View viewTenMinute;

  private View viewThirtyMinute;

  private View viewOneHour;

  private View viewFourHour;

  private View viewOtherTime;

  private View viewGoodCode;

  private View viewElsCode;

  private View viewAllStartLight;

  private View viewIvScanItemCode;

  private View viewStartLight;

  private View viewEndLight;

  private View viewTvPasswordPrompt;

  private View viewEtProductType;

  private View viewProductType;

  private View viewEtSearchProductType;

  private View viewSearchProductType;

  private View viewIvScanEslCode;

  private View viewIvSubmitEslCode;

  private View viewIvHelp;

  /**
   * Binds against the window's decor view, so the lookups search the whole window. The activity's
   * content view must already be set; otherwise the first required lookup fails and this throws.
   */
  public LCDLightActivity_ViewBinding(LCDLightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order and stops at the first failure. A missing id or a view of the wrong type
   * throws from Utils, which leaves the fields assigned before that point set and their listeners
   * installed, with no Unbinder returned to clear them.
   */
  public LCDLightActivity_ViewBinding(final LCDLightActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. It holds the untyped result of findRequiredView, so the
    // same object can be cast for the field, saved for unbind() and given a listener.
    View view;
    // Views with no click handler are found and cast in one call. The quoted description only
    // feeds the exception message when the id is absent or the type differs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The description names both the field and onViewClicked, so a failure message points at both
    // bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run the re-enable it posts after a click. A quick double tap on the back icon therefore
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The color swatches from red to white all forward to the same handler. For example, a tap on
    // red_img calls onViewClicked with the view whose getId() is R.id.red_img, and that id is the
    // only thing telling it apart from the other swatches here.
    view = Utils.findRequiredView(source, R.id.red_img, "field 'redImg' and method 'onViewClicked'");
    target.redImg = Utils.castView(view, R.id.red_img, "field 'redImg'", ImageView.class);
    viewRedImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.orange_img, "field 'orangeImg' and method 'onViewClicked'");
    target.orangeImg = Utils.castView(view, R.id.orange_img, "field 'orangeImg'", ImageView.class);
    viewOrangeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yellow_img, "field 'yellowImg' and method 'onViewClicked'");
    target.yellowImg = Utils.castView(view, R.id.yellow_img, "field 'yellowImg'", ImageView.class);
    viewYellowImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.green_img, "field 'greenImg' and method 'onViewClicked'");
    target.greenImg = Utils.castView(view, R.id.green_img, "field 'greenImg'", ImageView.class);
    viewGreenImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cyan_img, "field 'cyanImg' and method 'onViewClicked'");
    target.cyanImg = Utils.castView(view, R.id.cyan_img, "field 'cyanImg'", ImageView.class);
    viewCyanImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blue_img, "field 'blueImg' and method 'onViewClicked'");
    target.blueImg = Utils.castView(view, R.id.blue_img, "field 'blueImg'", ImageView.class);
    viewBlueImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purple_img, "field 'purpleImg' and method 'onViewClicked'");
    target.purpleImg = Utils.castView(view, R.id.purple_img, "field 'purpleImg'", ImageView.class);
    viewPurpleImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.white_img, "field 'whiteImg' and method 'onViewClicked'");
    target.whiteImg = Utils.castView(view, R.id.white_img, "field 'whiteImg'", ImageView.class);
    viewWhiteImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The preset duration options are TextViews, yet they are bound like the buttons. Each one
    // passes its own view, so twenty_seconds and four_hour differ only by id when onViewClicked
    // runs.
    view = Utils.findRequiredView(source, R.id.twenty_seconds, "field 'twentySeconds' and method 'onViewClicked'");
    target.twentySeconds = Utils.castView(view, R.id.twenty_seconds, "field 'twentySeconds'", TextView.class);
    viewTwentySeconds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_minute, "field 'oneMinute' and method 'onViewClicked'");
    target.oneMinute = Utils.castView(view, R.id.one_minute, "field 'oneMinute'", TextView.class);
    viewOneMinute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ten_minute, "field 'tenMinute' and method 'onViewClicked'");
    target.tenMinute = Utils.castView(view, R.id.ten_minute, "field 'tenMinute'", TextView.class);
    viewTenMinute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirty_minute, "field 'thirtyMinute' and method 'onViewClicked'");
    target.thirtyMinute = Utils.castView(view, R.id.thirty_minute, "field 'thirtyMinute'", TextView.class);
    viewThirtyMinute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_hour, "field 'oneHour' and method 'onViewClicked'");
    target.oneHour = Utils.castView(view, R.id.one_hour, "field 'oneHour'", TextView.class);
    viewOneHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_hour, "field 'fourHour' and method 'onViewClicked'");
    target.fourHour = Utils.castView(view, R.id.four_hour, "field 'fourHour'", TextView.class);
    viewFourHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // other_time shares the handler with the presets. Its input box other_time_ed is bound later
    // as a plain field without a listener.
    view = Utils.findRequiredView(source, R.id.other_time, "field 'otherTime' and method 'onViewClicked'");
    target.otherTime = Utils.castView(view, R.id.other_time, "field 'otherTime'", TextView.class);
    viewOtherTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // good_code and els_code are Buttons. Their containers good_code_fr, search_type_lin and
    // els_code_fr are bound right after them as plain layout fields without listeners.
    view = Utils.findRequiredView(source, R.id.good_code, "field 'goodCode' and method 'onViewClicked'");
    target.goodCode = Utils.castView(view, R.id.good_code, "field 'goodCode'", Button.class);
    viewGoodCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.els_code, "field 'elsCode' and method 'onViewClicked'");
    target.elsCode = Utils.castView(view, R.id.els_code, "field 'elsCode'", Button.class);
    viewElsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodCodeFr = Utils.findRequiredViewAsType(source, R.id.good_code_fr, "field 'goodCodeFr'", FrameLayout.class);
    target.searchTypeLin = Utils.findRequiredViewAsType(source, R.id.search_type_lin, "field 'searchTypeLin'", LinearLayout.class);
    target.elsCodeFr = Utils.findRequiredViewAsType(source, R.id.els_code_fr, "field 'elsCodeFr'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.all_start_light, "field 'allStartLight' and method 'onViewClicked'");
    target.allStartLight = Utils.castView(view, R.id.all_start_light, "field 'allStartLight'", Button.class);
    viewAllStartLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // otherTimeEd and etGoodCode are bound as EditTexts only; taps on them are not routed to
    // onViewClicked.
    target.otherTimeEd = Utils.findRequiredViewAsType(source, R.id.other_time_ed, "field 'otherTimeEd'", EditText.class);
    target.etGoodCode = Utils.findRequiredViewAsType(source, R.id.etGoodCode, "field 'etGoodCode'", EditText.class);
    // The scan icon next to etGoodCode forwards its clicks like the others and is kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.ivScanItemCode, "field 'ivScanItemCode' and method 'onViewClicked'");
    target.ivScanItemCode = Utils.castView(view, R.id.ivScanItemCode, "field 'ivScanItemCode'", ImageView.class);
    viewIvScanItemCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two labels are display-only fields with no listener, so they have no entry among the
    // private View fields.
    target.flashLightColorText = Utils.findRequiredViewAsType(source, R.id.flash_light_color_text, "field 'flashLightColorText'", TextView.class);
    target.flashLightTimeText = Utils.findRequiredViewAsType(source, R.id.flash_light_time_text, "field 'flashLightTimeText'", TextView.class);
    // startLight and endLight are separate Buttons with separate listeners, and both reach the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.start_light, "field 'startLight' and method 'onViewClicked'");
    target.startLight = Utils.castView(view, R.id.start_light, "field 'startLight'", Button.class);
    viewStartLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_light, "field 'endLight' and method 'onViewClicked'");
    target.endLight = Utils.castView(view, R.id.end_light, "field 'endLight'", Button.class);
    viewEndLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A TextView that is also clickable; clicks on it arrive carrying its own view id, like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    viewTvPasswordPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike otherTimeEd and etGoodCode, these two EditTexts also get click listeners, so a click
    // on the input box is passed to onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.et_product_type, "field 'etProductType' and method 'onViewClicked'");
    target.etProductType = Utils.castView(view, R.id.et_product_type, "field 'etProductType'", EditText.class);
    viewEtProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // product_type and search_product_type are LinearLayouts. setOnClickListener makes any view
    // clickable, so taps on these containers reach onViewClicked too.
    view = Utils.findRequiredView(source, R.id.product_type, "field 'productType' and method 'onViewClicked'");
    target.productType = Utils.castView(view, R.id.product_type, "field 'productType'", LinearLayout.class);
    viewProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_product_type, "field 'etSearchProductType' and method 'onViewClicked'");
    target.etSearchProductType = Utils.castView(view, R.id.et_search_product_type, "field 'etSearchProductType'", EditText.class);
    viewEtSearchProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_product_type, "field 'searchProductType' and method 'onViewClicked'");
    target.searchProductType = Utils.castView(view, R.id.search_product_type, "field 'searchProductType'", LinearLayout.class);
    viewSearchProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etEslCode has no listener; only the scan icon bound below forwards clicks.
    target.etEslCode = Utils.findRequiredViewAsType(source, R.id.etEslCode, "field 'etEslCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivScanEslCode, "field 'ivScanEslCode' and method 'onViewClicked'");
    target.ivScanEslCode = Utils.castView(view, R.id.ivScanEslCode, "field 'ivScanEslCode'", ImageView.class);
    viewIvScanEslCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivSubmitEslCode and iv_help are bound only for clicks, and no activity field receives them.
    // The saved View field is the only reference this class keeps to them, and unbind() still uses
    // it to clear the listener.
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode, "method 'onViewClicked'");
    viewIvSubmitEslCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onViewClicked'");
    viewIvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LCDLightActivity target = this.target;
    // A second call finds target null and throws instead of touching references that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the guard above treats the binding as spent from here on.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null. Activity code that
    // reads one after unbind() meets null rather than a detached view.
    target.tvTitle = null;
    target.ivRight = null;
    target.ivBack = null;
    target.redImg = null;
    target.orangeImg = null;
    target.yellowImg = null;
    target.greenImg = null;
    target.cyanImg = null;
    target.blueImg = null;
    target.purpleImg = null;
    target.whiteImg = null;
    target.twentySeconds = null;
    target.oneMinute = null;
    target.tenMinute = null;
    target.thirtyMinute = null;
    target.oneHour = null;
    target.fourHour = null;
    target.otherTime = null;
    target.goodCode = null;
    target.elsCode = null;
    target.goodCodeFr = null;
    target.searchTypeLin = null;
    target.elsCodeFr = null;
    target.allStartLight = null;
    target.otherTimeEd = null;
    target.etGoodCode = null;
    target.ivScanItemCode = null;
    target.flashLightColorText = null;
    target.flashLightTimeText = null;
    target.startLight = null;
    target.endLight = null;
    target.tvPasswordPrompt = null;
    target.etProductType = null;
    target.productType = null;
    target.etSearchProductType = null;
    target.searchProductType = null;
    target.etEslCode = null;
    target.ivScanEslCode = null;

    // Each saved view has its listener removed before the reference is dropped. The listeners
    // capture target, so leaving them attached would keep the activity reachable from the view
    // tree.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRedImg.setOnClickListener(null);
    viewRedImg = null;
    viewOrangeImg.setOnClickListener(null);
    viewOrangeImg = null;
    viewYellowImg.setOnClickListener(null);
    viewYellowImg = null;
    viewGreenImg.setOnClickListener(null);
    viewGreenImg = null;
    viewCyanImg.setOnClickListener(null);
    viewCyanImg = null;
    viewBlueImg.setOnClickListener(null);
    viewBlueImg = null;
    viewPurpleImg.setOnClickListener(null);
    viewPurpleImg = null;
    viewWhiteImg.setOnClickListener(null);
    viewWhiteImg = null;
    viewTwentySeconds.setOnClickListener(null);
    viewTwentySeconds = null;
    viewOneMinute.setOnClickListener(null);
    viewOneMinute = null;
    viewTenMinute.setOnClickListener(null);
    viewTenMinute = null;
    viewThirtyMinute.setOnClickListener(null);
    viewThirtyMinute = null;
    viewOneHour.setOnClickListener(null);
    viewOneHour = null;
    viewFourHour.setOnClickListener(null);
    viewFourHour = null;
    viewOtherTime.setOnClickListener(null);
    viewOtherTime = null;
    viewGoodCode.setOnClickListener(null);
    viewGoodCode = null;
    viewElsCode.setOnClickListener(null);
    viewElsCode = null;
    viewAllStartLight.setOnClickListener(null);
    viewAllStartLight = null;
    viewIvScanItemCode.setOnClickListener(null);
    viewIvScanItemCode = null;
    viewStartLight.setOnClickListener(null);
    viewStartLight = null;
    viewEndLight.setOnClickListener(null);
    viewEndLight = null;
    viewTvPasswordPrompt.setOnClickListener(null);
    viewTvPasswordPrompt = null;
    viewEtProductType.setOnClickListener(null);
    viewEtProductType = null;
    viewProductType.setOnClickListener(null);
    viewProductType = null;
    viewEtSearchProductType.setOnClickListener(null);
    viewEtSearchProductType = null;
    viewSearchProductType.setOnClickListener(null);
    viewSearchProductType = null;
    viewIvScanEslCode.setOnClickListener(null);
    viewIvScanEslCode = null;
    viewIvSubmitEslCode.setOnClickListener(null);
    viewIvSubmitEslCode = null;
    viewIvHelp.setOnClickListener(null);
    viewIvHelp = null;
  }
}
