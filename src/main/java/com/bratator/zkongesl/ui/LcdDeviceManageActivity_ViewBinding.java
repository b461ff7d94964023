/*
 * Connects the views of the LcdDeviceManageActivity layout to the activity's fields and sends
 * clicks on fourteen of them to the activity's one onViewClicked method. The constructor looks up
 * each view by id under a root view and casts it to the field's type. For a clickable view, it
 * keeps the view in a private field and attaches a DebouncingOnClickListener that forwards to the
 * activity. unbind undoes this once: it nulls the activity's fields, then detaches and forgets
 * every stored listener view. Because each lookup is required, the layout must already be in place
 * when the binding is built.
 */
package com.bratator.zkongesl.ui;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.bratator.zkongesl.R;

public class LcdDeviceManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handler receives clicks; unbind sets this to null,
   * so a null value marks a binding that is already cleared.
   */
  private LcdDeviceManageActivity target;

  /**
   * The fourteen View fields below keep each clickable view so unbind can remove its listener. For
   * iv_back, iv_select_shop, iv_device_type, iv_device_duid and iv_barCode these fields are the
   * only reference, since the activity gets no field for them.
   */
  private View view2131296812;

  private View view2131297879;

  private View view2131297730;

  private View view2131297822;

  private View view2131297900;

  private View view2131297886;

  private View view2131296309;

  private View view2131297853;

  private View view2131296347;

  private View view2131296782;

  private View view2131296819;

  private View view2131296787;

  private View view2131296786;

  private View view2131296783;

  /**
   * Searches from the window's decor view, so setContentView (or an equivalent) must already have
   * run; otherwise the required lookups fail.
   */
  public LcdDeviceManageActivity_ViewBinding(LcdDeviceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only in that target is stored first; every lookup uses source as the root, so
   * the views must be its descendants.
   */
  public LcdDeviceManageActivity_ViewBinding(final LcdDeviceManageActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found once, cast for the field, and kept
    // raw for unbind.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent; castView throws if the view is not the expected class.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296812 = view;
    // The debouncing listener suppresses a second click that arrives before the first has been
    // released, across all debounced views, guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onViewClicked must tell its sources
        // apart, typically by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_shop, "field 'tvSelectShop' and method 'onViewClicked'");
    target.tvSelectShop = Utils.castView(view, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    view2131297879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_type, "field 'tvDeviceType' and method 'onViewClicked'");
    target.tvDeviceType = Utils.castView(view, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views bound from here through tvView8 get no listener; they are only assigned to the
    // activity's fields.
    target.tvScreenResolution = Utils.findRequiredViewAsType(source, R.id.tv_screen_resolution, "field 'tvScreenResolution'", TextView.class);
    target.edDeviceDuid = Utils.findRequiredViewAsType(source, R.id.ed_device_duid, "field 'edDeviceDuid'", EditText.class);
    target.edDeviceName = Utils.findRequiredViewAsType(source, R.id.ed_device_name, "field 'edDeviceName'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.ed_barCode, "field 'edBarCode'", EditText.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
    target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
    target.tvView6 = Utils.findRequiredViewAsType(source, R.id.tv_view6, "field 'tvView6'", TextView.class);
    target.tvView7 = Utils.findRequiredViewAsType(source, R.id.tv_view7, "field 'tvView7'", TextView.class);
    target.tvView8 = Utils.findRequiredViewAsType(source, R.id.tv_view8, "field 'tvView8'", TextView.class);
    // tvLcdDevice, tvTemperatureHumidityDetector and tvStation follow the same find, cast, store
    // and listen pattern as the views above.
    view = Utils.findRequiredView(source, R.id.tv_lcd_device, "field 'tvLcdDevice' and method 'onViewClicked'");
    target.tvLcdDevice = Utils.castView(view, R.id.tv_lcd_device, "field 'tvLcdDevice'", TextView.class);
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temperature_humidity_detector, "field 'tvTemperatureHumidityDetector' and method 'onViewClicked'");
    target.tvTemperatureHumidityDetector = Utils.castView(view, R.id.tv_temperature_humidity_detector, "field 'tvTemperatureHumidityDetector'", TextView.class);
    view2131297900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tvStation' and method 'onViewClicked'");
    target.tvStation = Utils.castView(view, R.id.tv_station, "field 'tvStation'", TextView.class);
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container types differ by id: ll_view3, ll_view9, ll_view11 and ll_view13 must be
    // LinearLayout, the rest ConstraintLayout. Changing a layout's container type without changing
    // the class passed here makes the cast throw.
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'llView1'", ConstraintLayout.class);
    target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'llView2'", ConstraintLayout.class);
    target.llView3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'llView3'", LinearLayout.class);
    target.llView4 = Utils.findRequiredViewAsType(source, R.id.ll_view4, "field 'llView4'", ConstraintLayout.class);
    target.llView5 = Utils.findRequiredViewAsType(source, R.id.ll_view5, "field 'llView5'", ConstraintLayout.class);
    target.llView6 = Utils.findRequiredViewAsType(source, R.id.ll_view6, "field 'llView6'", ConstraintLayout.class);
    // Numbering skips llView7 and llView8; no such fields are bound or cleared here.
    target.llView9 = Utils.findRequiredViewAsType(source, R.id.ll_view9, "field 'llView9'", LinearLayout.class);
    target.tvView10 = Utils.findRequiredViewAsType(source, R.id.tv_view10, "field 'tvView10'", TextView.class);
    target.llView11 = Utils.findRequiredViewAsType(source, R.id.ll_view11, "field 'llView11'", LinearLayout.class);
    target.tvView12 = Utils.findRequiredViewAsType(source, R.id.tv_view12, "field 'tvView12'", TextView.class);
    target.llView13 = Utils.findRequiredViewAsType(source, R.id.ll_view13, "field 'llView13'", LinearLayout.class);
    target.currentStore = Utils.findRequiredViewAsType(source, R.id.current_store, "field 'currentStore'", TextView.class);
    // The temperature and humidity start/end fields are plain EditText lookups; any range checking
    // between them is left to the activity.
    target.temperatureStart = Utils.findRequiredViewAsType(source, R.id.temperatureStart, "field 'temperatureStart'", EditText.class);
    target.temperatureEnd = Utils.findRequiredViewAsType(source, R.id.temperatureEnd, "field 'temperatureEnd'", EditText.class);
    target.humidityStart = Utils.findRequiredViewAsType(source, R.id.humidityStart, "field 'humidityStart'", EditText.class);
    target.humidityEnd = Utils.findRequiredViewAsType(source, R.id.humidityEnd, "field 'humidityEnd'", EditText.class);
    target.tvView9 = Utils.findRequiredViewAsType(source, R.id.tv_view9, "field 'tvView9'", TextView.class);
    target.tvView11 = Utils.findRequiredViewAsType(source, R.id.tv_view11, "field 'tvView11'", TextView.class);
    // SwitchButton is a third-party widget; its state is read through the activity's field, with
    // no listener attached here.
    target.swBindingStation = Utils.findRequiredViewAsType(source, R.id.sw_binding_station, "field 'swBindingStation'", SwitchButton.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
    // For a CheckBox, Android toggles the checked state before calling the click listener, so
    // onViewClicked sees the new state of allCheck.
    view = Utils.findRequiredView(source, R.id.all_check, "field 'allCheck' and method 'onViewClicked'");
    target.allCheck = Utils.castView(view, R.id.all_check, "field 'allCheck'", CheckBox.class);
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numberProduct = Utils.findRequiredViewAsType(source, R.id.number_product, "field 'numberProduct'", TextView.class);
    // tvPasswordPrompt and btnAdd are both kept as activity fields and click sources.
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvView14 = Utils.findRequiredViewAsType(source, R.id.tv_view14, "field 'tvView14'", TextView.class);
    target.tvStationText = Utils.findRequiredViewAsType(source, R.id.tv_station_text, "field 'tvStationText'", TextView.class);
    // Only "method" appears in the description because this view has no activity field; a missing
    // id still throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_select_shop sits next to tv_select_shop, and both route to the same handler, so a tap on
    // either arrives as a separate p0.
    view = Utils.findRequiredView(source, R.id.iv_select_shop, "method 'onViewClicked'");
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_device_type, "method 'onViewClicked'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The iv_device_duid and iv_barCode icons are click-only; the matching text is entered through
    // edDeviceDuid and edBarCode, bound earlier.
    view = Utils.findRequiredView(source, R.id.iv_device_duid, "method 'onViewClicked'");
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_barCode, "method 'onViewClicked'");
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; it leaves the activity's bound fields null, so any later use of
   * them raises NullPointerException.
   */
  @Override
  public void unbind() {
    LcdDeviceManageActivity target = this.target;
    // A second call fails here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches a repeat call even if a later step throws.
    this.target = null;

    // The fields are cleared in the same order they were bound. A field added to the constructor
    // needs a matching line here, or it keeps its view after unbind.
    target.tvTitle = null;
    target.ivRight = null;
    target.tvSelectShop = null;
    target.tvDeviceType = null;
    target.tvScreenResolution = null;
    target.edDeviceDuid = null;
    target.edDeviceName = null;
    target.edRemark = null;
    target.edBarCode = null;
    target.tvView2 = null;
    target.tvView3 = null;
    target.tvView4 = null;
    target.tvView5 = null;
    target.tvView6 = null;
    target.tvView7 = null;
    target.tvView8 = null;
    target.tvLcdDevice = null;
    target.tvTemperatureHumidityDetector = null;
    target.tvStation = null;
    target.llView1 = null;
    target.llView2 = null;
    target.llView3 = null;
    target.llView4 = null;
    target.llView5 = null;
    target.llView6 = null;
    target.llView9 = null;
    target.tvView10 = null;
    target.llView11 = null;
    target.tvView12 = null;
    target.llView13 = null;
    target.currentStore = null;
    target.temperatureStart = null;
    target.temperatureEnd = null;
    target.humidityStart = null;
    target.humidityEnd = null;
    target.tvView9 = null;
    target.tvView11 = null;
    target.swBindingStation = null;
    target.rvGoodsList = null;
    target.allCheck = null;
    target.numberProduct = null;
    target.tvPasswordPrompt = null;
    target.btnAdd = null;
    target.tvView14 = null;
    target.tvStationText = null;

    // Each anonymous listener captures target. Setting the listener to null drops that reference,
    // so a view that outlives the activity does not keep it reachable. The view field is then
    // nulled to release the view itself.
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    // The last four listeners belong to the click-only icons; after this, no stored view keeps a
    // reference back to the activity.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
  }
}
