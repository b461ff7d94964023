/*
 * Looks up the views of an AddPublishActivity layout by resource id, assigns them to the
 * activity's fields and wires click handling. The constructor runs first: plain labels and
 * containers are found and cast in one step, while each clickable view is found, cast, kept in a
 * field of this class and given a debouncing listener. All 36 clickable views forward to the
 * activity's single onBackClick method. unbind() is the only other entry point: it nulls every
 * activity field it assigned, removes each listener through the stored views, and fails if it is
 * called a second time.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.HorizontalListView;
import com.bratator.zkongesl.widget.ClearEditText;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the instance returned by binding can later
 * release every view reference through unbind().
 */
public class AddPublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect that
   * bindings were already cleared.
   */
  private AddPublishActivity target;

  /**
   * Raw references to each clickable view, one per listener that was attached, so unbind() can
   * detach listeners even after the activity's own fields are nulled; there are 36 of these,
   * matched one-to-one by the 36 detach pairs in unbind().
   */
  private View dayTextView;
  private View hourTextView;
  private View minuteTextView;
  private View ivBackView;
  private View publishTypeView;
  private View etPublishTypeView;
  private View releaseTypeView;
  private View etReleaseTypeView;
  private View addMaterialView;
  private View addDevicesView;
  private View clearDevicesView;
  private View clearMaterialView;
  /**
   * The container and the start field of the timing section are clickable and stored here, unlike
   * their sibling containers.
   */
  private View timingLinView;
  private View etTimingStartView;
  /**
   * Five timing slots each contribute four clickable views (start hour, start minute, end hour,
   * end minute), giving the twenty fields from here through timing5EndMinuteTextView.
   */
  private View timing1StartHourTextView;
  private View timing1StartMinuteTextView;
  private View timing1EndHourTextView;
  private View timing1EndMinuteTextView;
  private View timing2StartHourTextView;
  private View timing2StartMinuteTextView;
  private View timing2EndHourTextView;
  private View timing2EndMinuteTextView;
  private View timing3StartHourTextView;
  private View timing3StartMinuteTextView;
  private View timing3EndHourTextView;
  private View timing3EndMinuteTextView;
  private View timing4StartHourTextView;
  private View timing4StartMinuteTextView;
  private View timing4EndHourTextView;
  private View timing4EndMinuteTextView;
  private View timing5StartHourTextView;
  private View timing5StartMinuteTextView;
  private View timing5EndHourTextView;
  private View timing5EndMinuteTextView;
  /**
   * The add and delete icons of the timing section close the list of clickable views.
   */
  private View timingAddImView;
  private View timingDeleImView;

  /**
   * Uses the window's decor view as the search root, so every lookup scans the whole window; the
   * layout must already be set on the activity, or the required lookups below throw.
   */
  public AddPublishActivity_ViewBinding(AddPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing or
   * the type differs; a throw part way leaves fields assigned before it set, and no Unbinder
   * reaches the caller.
   */
  public AddPublishActivity_ViewBinding(final AddPublishActivity target, View source) {
    // Stored before any lookup so that unbind() can reach the activity later.
    this.target = target;

    // findRequiredViewAsType combines lookup and cast; the quoted description is used only to
    // build the error message when the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Reused for every clickable view below; each assignment is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // Clickable views use a two-step pattern: find the raw View, then cast it for the activity
    // field, because the raw reference is also kept here and given a listener; the description
    // names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.dayText, "field 'dayText' and method 'onBackClick'");
    // castView throws if the layout's view is not a TextView; for example, an ImageView with the
    // id dayText would fail here rather than at first use.
    target.dayText = Utils.castView(view, R.id.dayText, "field 'dayText'", TextView.class);
    dayTextView = view;
    // DebouncingOnClickListener calls doClick only when ButterKnife's shared enabled flag is set,
    // then clears it until the next main-thread pass, so a rapid second tap on any bound view is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method with itself as the argument, so
        // onBackClick decides what to do from the view it receives.
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hourText, "field 'hourText' and method 'onBackClick'");
    target.hourText = Utils.castView(view, R.id.hourText, "field 'hourText'", TextView.class);
    hourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minuteText, "field 'minuteText' and method 'onBackClick'");
    target.minuteText = Utils.castView(view, R.id.minuteText, "field 'minuteText'", TextView.class);
    minuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The back icon follows the same find, cast, store and listen steps as the three time texts
    // above it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // A RelativeLayout container is made clickable as a whole, so a tap anywhere inside it that no
    // child consumes reaches onBackClick.
    view = Utils.findRequiredView(source, R.id.publish_type, "field 'publishType' and method 'onBackClick'");
    target.publishType = Utils.castView(view, R.id.publish_type, "field 'publishType'", RelativeLayout.class);
    publishTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The EditText also receives a click listener, so taps on it are forwarded to onBackClick as
    // well as focusing it for input.
    view = Utils.findRequiredView(source, R.id.et_publish_type, "field 'etPublishType' and method 'onBackClick'");
    target.etPublishType = Utils.castView(view, R.id.et_publish_type, "field 'etPublishType'", EditText.class);
    etPublishTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The release type row and its EditText repeat the publish type pair: a clickable container
    // followed by a clickable edit field.
    view = Utils.findRequiredView(source, R.id.release_type, "field 'releaseType' and method 'onBackClick'");
    target.releaseType = Utils.castView(view, R.id.release_type, "field 'releaseType'", RelativeLayout.class);
    releaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_release_type, "field 'etReleaseType' and method 'onBackClick'");
    target.etReleaseType = Utils.castView(view, R.id.et_release_type, "field 'etReleaseType'", EditText.class);
    etReleaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // Four Buttons are bound in a row, add material, add devices, clear devices and clear
    // material, each with the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.add_material, "field 'addMaterial' and method 'onBackClick'");
    target.addMaterial = Utils.castView(view, R.id.add_material, "field 'addMaterial'", Button.class);
    addMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_devices, "field 'addDevices' and method 'onBackClick'");
    target.addDevices = Utils.castView(view, R.id.add_devices, "field 'addDevices'", Button.class);
    addDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_devices, "field 'clearDevices' and method 'onBackClick'");
    target.clearDevices = Utils.castView(view, R.id.clear_devices, "field 'clearDevices'", Button.class);
    clearDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_material, "field 'clearMaterial' and method 'onBackClick'");
    target.clearMaterial = Utils.castView(view, R.id.clear_material, "field 'clearMaterial'", Button.class);
    clearMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // Views that take no clicks use the one-step lookup and keep no raw reference here, because
    // unbind() has no listener to detach from them.
    target.numberDevices = Utils.findRequiredViewAsType(source, R.id.number_devices, "field 'numberDevices'", TextView.class);
    target.numberMaterials = Utils.findRequiredViewAsType(source, R.id.number_materials, "field 'numberMaterials'", TextView.class);
    // Both lists are HorizontalListView from the app's util package; the cast throws if the layout
    // holds any other class at these ids.
    target.devices = Utils.findRequiredViewAsType(source, R.id.devices, "field 'devices'", HorizontalListView.class);
    target.materials = Utils.findRequiredViewAsType(source, R.id.materials, "field 'materials'", HorizontalListView.class);
    // immediateLin is bound without a listener, while the timingLin container bound next is
    // clickable.
    target.immediateLin = Utils.findRequiredViewAsType(source, R.id.immediate_lin, "field 'immediateLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.timing_lin, "field 'timingLin' and method 'onBackClick'");
    target.timingLin = Utils.castView(view, R.id.timing_lin, "field 'timingLin'", LinearLayout.class);
    timingLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The timing start field is an EditText that is also clickable, like the publish and release
    // type fields.
    view = Utils.findRequiredView(source, R.id.et_timing_start, "field 'etTimingStart' and method 'onBackClick'");
    target.etTimingStart = Utils.castView(view, R.id.et_timing_start, "field 'etTimingStart'", EditText.class);
    etTimingStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // Each slot row container is bound only as a field; its four time texts below are the
    // clickable parts.
    target.timing1Lin = Utils.findRequiredViewAsType(source, R.id.timing1_lin, "field 'timing1Lin'", LinearLayout.class);
    // Slot 1 begins here; slots 2 to 5 repeat the same five bindings with only the digit in the
    // ids and field names changed.
    view = Utils.findRequiredView(source, R.id.timing1_start_hour_text, "field 'timing1StartHourText' and method 'onBackClick'");
    target.timing1StartHourText = Utils.castView(view, R.id.timing1_start_hour_text, "field 'timing1StartHourText'", TextView.class);
    timing1StartHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing1_start_minute_text, "field 'timing1StartMinuteText' and method 'onBackClick'");
    target.timing1StartMinuteText = Utils.castView(view, R.id.timing1_start_minute_text, "field 'timing1StartMinuteText'", TextView.class);
    timing1StartMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing1_end_hour_text, "field 'timing1EndHourText' and method 'onBackClick'");
    target.timing1EndHourText = Utils.castView(view, R.id.timing1_end_hour_text, "field 'timing1EndHourText'", TextView.class);
    timing1EndHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing1_end_minute_text, "field 'timing1EndMinuteText' and method 'onBackClick'");
    target.timing1EndMinuteText = Utils.castView(view, R.id.timing1_end_minute_text, "field 'timing1EndMinuteText'", TextView.class);
    timing1EndMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // Slot 2 container, bound before its four clickable time texts in the same order as slot 1.
    target.timing2Lin = Utils.findRequiredViewAsType(source, R.id.timing2_lin, "field 'timing2Lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.timing2_start_hour_text, "field 'timing2StartHourText' and method 'onBackClick'");
    target.timing2StartHourText = Utils.castView(view, R.id.timing2_start_hour_text, "field 'timing2StartHourText'", TextView.class);
    timing2StartHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing2_start_minute_text, "field 'timing2StartMinuteText' and method 'onBackClick'");
    target.timing2StartMinuteText = Utils.castView(view, R.id.timing2_start_minute_text, "field 'timing2StartMinuteText'", TextView.class);
    timing2StartMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing2_end_hour_text, "field 'timing2EndHourText' and method 'onBackClick'");
    target.timing2EndHourText = Utils.castView(view, R.id.timing2_end_hour_text, "field 'timing2EndHourText'", TextView.class);
    timing2EndHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing2_end_minute_text, "field 'timing2EndMinuteText' and method 'onBackClick'");
    target.timing2EndMinuteText = Utils.castView(view, R.id.timing2_end_minute_text, "field 'timing2EndMinuteText'", TextView.class);
    timing2EndMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // Slot 3 container, followed by its start hour, start minute, end hour and end minute texts.
    target.timing3Lin = Utils.findRequiredViewAsType(source, R.id.timing3_lin, "field 'timing3Lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.timing3_start_hour_text, "field 'timing3StartHourText' and method 'onBackClick'");
    target.timing3StartHourText = Utils.castView(view, R.id.timing3_start_hour_text, "field 'timing3StartHourText'", TextView.class);
    timing3StartHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing3_start_minute_text, "field 'timing3StartMinuteText' and method 'onBackClick'");
    target.timing3StartMinuteText = Utils.castView(view, R.id.timing3_start_minute_text, "field 'timing3StartMinuteText'", TextView.class);
    timing3StartMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing3_end_hour_text, "field 'timing3EndHourText' and method 'onBackClick'");
    target.timing3EndHourText = Utils.castView(view, R.id.timing3_end_hour_text, "field 'timing3EndHourText'", TextView.class);
    timing3EndHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing3_end_minute_text, "field 'timing3EndMinuteText' and method 'onBackClick'");
    target.timing3EndMinuteText = Utils.castView(view, R.id.timing3_end_minute_text, "field 'timing3EndMinuteText'", TextView.class);
    timing3EndMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // Slot 4 container, bound with the same lookup and cast as the other slot rows.
    target.timing4Lin = Utils.findRequiredViewAsType(source, R.id.timing4_lin, "field 'timing4Lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.timing4_start_hour_text, "field 'timing4StartHourText' and method 'onBackClick'");
    target.timing4StartHourText = Utils.castView(view, R.id.timing4_start_hour_text, "field 'timing4StartHourText'", TextView.class);
    timing4StartHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing4_start_minute_text, "field 'timing4StartMinuteText' and method 'onBackClick'");
    target.timing4StartMinuteText = Utils.castView(view, R.id.timing4_start_minute_text, "field 'timing4StartMinuteText'", TextView.class);
    timing4StartMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing4_end_hour_text, "field 'timing4EndHourText' and method 'onBackClick'");
    target.timing4EndHourText = Utils.castView(view, R.id.timing4_end_hour_text, "field 'timing4EndHourText'", TextView.class);
    timing4EndHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing4_end_minute_text, "field 'timing4EndMinuteText' and method 'onBackClick'");
    target.timing4EndMinuteText = Utils.castView(view, R.id.timing4_end_minute_text, "field 'timing4EndMinuteText'", TextView.class);
    timing4EndMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // Slot 5 container, the last of the five slot rows.
    target.timing5Lin = Utils.findRequiredViewAsType(source, R.id.timing5_lin, "field 'timing5Lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.timing5_start_hour_text, "field 'timing5StartHourText' and method 'onBackClick'");
    target.timing5StartHourText = Utils.castView(view, R.id.timing5_start_hour_text, "field 'timing5StartHourText'", TextView.class);
    timing5StartHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing5_start_minute_text, "field 'timing5StartMinuteText' and method 'onBackClick'");
    target.timing5StartMinuteText = Utils.castView(view, R.id.timing5_start_minute_text, "field 'timing5StartMinuteText'", TextView.class);
    timing5StartMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing5_end_hour_text, "field 'timing5EndHourText' and method 'onBackClick'");
    target.timing5EndHourText = Utils.castView(view, R.id.timing5_end_hour_text, "field 'timing5EndHourText'", TextView.class);
    timing5EndHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing5_end_minute_text, "field 'timing5EndMinuteText' and method 'onBackClick'");
    target.timing5EndMinuteText = Utils.castView(view, R.id.timing5_end_minute_text, "field 'timing5EndMinuteText'", TextView.class);
    timing5EndMinuteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The update row container takes no clicks; the add and delete icons inside it do.
    target.timingUpdateLin = Utils.findRequiredViewAsType(source, R.id.timing_update_lin, "field 'timingUpdateLin'", LinearLayout.class);
    // The add icon is an ImageView that forwards to onBackClick like every other clickable view.
    view = Utils.findRequiredView(source, R.id.timing_add_im, "field 'timingAddIm' and method 'onBackClick'");
    target.timingAddIm = Utils.castView(view, R.id.timing_add_im, "field 'timingAddIm'", ImageView.class);
    timingAddImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The delete icon is the last clickable view bound; its raw reference is the last one detached
    // in unbind().
    view = Utils.findRequiredView(source, R.id.timing_dele_im, "field 'timingDeleIm' and method 'onBackClick'");
    target.timingDeleIm = Utils.castView(view, R.id.timing_dele_im, "field 'timingDeleIm'", ImageView.class);
    timingDeleImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // publishName is a ClearEditText from the app's widget package; a plain EditText at this id
    // would fail the cast.
    target.publishName = Utils.findRequiredViewAsType(source, R.id.publish_name, "field 'publishName'", ClearEditText.class);
    target.publishTypeText = Utils.findRequiredViewAsType(source, R.id.publish_type_text, "field 'publishTypeText'", TextView.class);
    // The id publish_name_Text ends with a capital T, and resource ids are case-sensitive, so the
    // layout must use exactly this spelling.
    target.publishNameText = Utils.findRequiredViewAsType(source, R.id.publish_name_Text, "field 'publishNameText'", TextView.class);
    target.termOfValidityText = Utils.findRequiredViewAsType(source, R.id.term_of_validity_text, "field 'termOfValidityText'", TextView.class);
    // day_text, hour_text and minute_text are separate ids from dayText, hourText and minuteText
    // bound earlier; these three are plain labels with no listener.
    target.day_text = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'day_text'", TextView.class);
    target.hour_text = Utils.findRequiredViewAsType(source, R.id.hour_text, "field 'hour_text'", TextView.class);
    target.minute_text = Utils.findRequiredViewAsType(source, R.id.minute_text, "field 'minute_text'", TextView.class);
    target.chooseContentText = Utils.findRequiredViewAsType(source, R.id.choose_content_text, "field 'chooseContentText'", TextView.class);
    // These underscore-named fields are distinct from the clickable timing1StartHourText family;
    // they are bound as TextViews with no listener.
    target.timing1_start_hour = Utils.findRequiredViewAsType(source, R.id.timing1_start_hour, "field 'timing1_start_hour'", TextView.class);
    target.timing1_start_minute = Utils.findRequiredViewAsType(source, R.id.timing1_start_minute, "field 'timing1_start_minute'", TextView.class);
    // to1 through to5 are one TextView per slot, each bound between that slot's start and end
    // fields.
    target.to1 = Utils.findRequiredViewAsType(source, R.id.to1, "field 'to1'", TextView.class);
    target.timing1_end_hour = Utils.findRequiredViewAsType(source, R.id.timing1_end_hour, "field 'timing1_end_hour'", TextView.class);
    target.timing1_end_minute = Utils.findRequiredViewAsType(source, R.id.timing1_end_minute, "field 'timing1_end_minute'", TextView.class);
    // Slot 2 labels, bound in the same start hour, start minute, to, end hour, end minute order as
    // slot 1.
    target.timing2_start_hour = Utils.findRequiredViewAsType(source, R.id.timing2_start_hour, "field 'timing2_start_hour'", TextView.class);
    target.timing2_start_minute = Utils.findRequiredViewAsType(source, R.id.timing2_start_minute, "field 'timing2_start_minute'", TextView.class);
    target.to2 = Utils.findRequiredViewAsType(source, R.id.to2, "field 'to2'", TextView.class);
    target.timing2_end_hour = Utils.findRequiredViewAsType(source, R.id.timing2_end_hour, "field 'timing2_end_hour'", TextView.class);
    target.timing2_end_minute = Utils.findRequiredViewAsType(source, R.id.timing2_end_minute, "field 'timing2_end_minute'", TextView.class);
    target.timing3_start_hour = Utils.findRequiredViewAsType(source, R.id.timing3_start_hour, "field 'timing3_start_hour'", TextView.class);
    target.timing3_start_minute = Utils.findRequiredViewAsType(source, R.id.timing3_start_minute, "field 'timing3_start_minute'", TextView.class);
    target.to3 = Utils.findRequiredViewAsType(source, R.id.to3, "field 'to3'", TextView.class);
    target.timing3_end_hour = Utils.findRequiredViewAsType(source, R.id.timing3_end_hour, "field 'timing3_end_hour'", TextView.class);
    target.timing3_end_minute = Utils.findRequiredViewAsType(source, R.id.timing3_end_minute, "field 'timing3_end_minute'", TextView.class);
    // Slots 4 and 5 labels repeat the same five-view group, giving 25 label bindings for the five
    // slots.
    target.timing4_start_hour = Utils.findRequiredViewAsType(source, R.id.timing4_start_hour, "field 'timing4_start_hour'", TextView.class);
    target.timing4_start_minute = Utils.findRequiredViewAsType(source, R.id.timing4_start_minute, "field 'timing4_start_minute'", TextView.class);
    target.to4 = Utils.findRequiredViewAsType(source, R.id.to4, "field 'to4'", TextView.class);
    target.timing4_end_hour = Utils.findRequiredViewAsType(source, R.id.timing4_end_hour, "field 'timing4_end_hour'", TextView.class);
    target.timing4_end_minute = Utils.findRequiredViewAsType(source, R.id.timing4_end_minute, "field 'timing4_end_minute'", TextView.class);
    target.timing5_start_hour = Utils.findRequiredViewAsType(source, R.id.timing5_start_hour, "field 'timing5_start_hour'", TextView.class);
    target.timing5_start_minute = Utils.findRequiredViewAsType(source, R.id.timing5_start_minute, "field 'timing5_start_minute'", TextView.class);
    target.to5 = Utils.findRequiredViewAsType(source, R.id.to5, "field 'to5'", TextView.class);
    target.timing5_end_hour = Utils.findRequiredViewAsType(source, R.id.timing5_end_hour, "field 'timing5_end_hour'", TextView.class);
    target.timing5_end_minute = Utils.findRequiredViewAsType(source, R.id.timing5_end_minute, "field 'timing5_end_minute'", TextView.class);
    // The last field assigned; a failure here leaves all earlier fields and listeners in place
    // with no Unbinder returned.
    target.publishDevicesText = Utils.findRequiredViewAsType(source, R.id.publish_devices_text, "field 'publishDevicesText'", TextView.class);
  }

  /**
   * Releases the activity's view references and detaches all listeners; it must be called at most
   * once per binding.
   */
  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for nulling its fields after the instance field is
    // cleared.
    AddPublishActivity target = this.target;
    // A second call finds target already null and throws instead of failing with a
    // NullPointerException part way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is rejected by the check above.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null here, so code in the
    // activity reading them after unbind() gets null.
    target.tvTitle = null;
    target.ivRight = null;
    target.dayText = null;
    target.hourText = null;
    target.minuteText = null;
    target.ivBack = null;
    target.publishType = null;
    target.etPublishType = null;
    target.releaseType = null;
    target.etReleaseType = null;
    target.addMaterial = null;
    target.addDevices = null;
    target.clearDevices = null;
    target.clearMaterial = null;
    target.numberDevices = null;
    target.numberMaterials = null;
    target.devices = null;
    target.materials = null;
    target.immediateLin = null;
    target.timingLin = null;
    target.etTimingStart = null;
    // Each timing slot's container and four clickable texts are cleared as a group, following the
    // order in which they were bound.
    target.timing1Lin = null;
    target.timing1StartHourText = null;
    target.timing1StartMinuteText = null;
    target.timing1EndHourText = null;
    target.timing1EndMinuteText = null;
    target.timing2Lin = null;
    target.timing2StartHourText = null;
    target.timing2StartMinuteText = null;
    target.timing2EndHourText = null;
    target.timing2EndMinuteText = null;
    target.timing3Lin = null;
    target.timing3StartHourText = null;
    target.timing3StartMinuteText = null;
    target.timing3EndHourText = null;
    target.timing3EndMinuteText = null;
    target.timing4Lin = null;
    target.timing4StartHourText = null;
    target.timing4StartMinuteText = null;
    target.timing4EndHourText = null;
    target.timing4EndMinuteText = null;
    target.timing5Lin = null;
    target.timing5StartHourText = null;
    target.timing5StartMinuteText = null;
    target.timing5EndHourText = null;
    target.timing5EndMinuteText = null;
    // The update row and its add and delete icons are cleared before the ClearEditText and label
    // fields.
    target.timingUpdateLin = null;
    target.timingAddIm = null;
    target.timingDeleIm = null;
    target.publishName = null;
    target.publishTypeText = null;
    target.publishNameText = null;
    target.termOfValidityText = null;
    target.day_text = null;
    target.hour_text = null;
    target.minute_text = null;
    target.chooseContentText = null;
    // The underscore-named slot labels and to1 through to5 are cleared slot by slot, ending with
    // publishDevicesText.
    target.timing1_start_hour = null;
    target.timing1_start_minute = null;
    target.to1 = null;
    target.timing1_end_hour = null;
    target.timing1_end_minute = null;
    target.timing2_start_hour = null;
    target.timing2_start_minute = null;
    target.to2 = null;
    target.timing2_end_hour = null;
    target.timing2_end_minute = null;
    target.timing3_start_hour = null;
    target.timing3_start_minute = null;
    target.to3 = null;
    target.timing3_end_hour = null;
    target.timing3_end_minute = null;
    target.timing4_start_hour = null;
    target.timing4_start_minute = null;
    target.to4 = null;
    target.timing4_end_hour = null;
    target.timing4_end_minute = null;
    target.timing5_start_hour = null;
    target.timing5_start_minute = null;
    target.to5 = null;
    target.timing5_end_hour = null;
    target.timing5_end_minute = null;
    target.publishDevicesText = null;

    // Listeners are detached through this class's own stored views, because the activity fields
    // were already nulled above; each listener is removed before its reference is dropped.
    dayTextView.setOnClickListener(null);
    dayTextView = null;
    hourTextView.setOnClickListener(null);
    hourTextView = null;
    minuteTextView.setOnClickListener(null);
    minuteTextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    publishTypeView.setOnClickListener(null);
    publishTypeView = null;
    etPublishTypeView.setOnClickListener(null);
    etPublishTypeView = null;
    releaseTypeView.setOnClickListener(null);
    releaseTypeView = null;
    etReleaseTypeView.setOnClickListener(null);
    etReleaseTypeView = null;
    addMaterialView.setOnClickListener(null);
    addMaterialView = null;
    addDevicesView.setOnClickListener(null);
    addDevicesView = null;
    clearDevicesView.setOnClickListener(null);
    clearDevicesView = null;
    clearMaterialView.setOnClickListener(null);
    clearMaterialView = null;
    // The timing container and start field are detached here, between the Button group and the
    // twenty slot texts.
    timingLinView.setOnClickListener(null);
    timingLinView = null;
    etTimingStartView.setOnClickListener(null);
    etTimingStartView = null;
    // Twenty detach pairs follow for the five slots, four time texts per slot.
    timing1StartHourTextView.setOnClickListener(null);
    timing1StartHourTextView = null;
    timing1StartMinuteTextView.setOnClickListener(null);
    timing1StartMinuteTextView = null;
    timing1EndHourTextView.setOnClickListener(null);
    timing1EndHourTextView = null;
    timing1EndMinuteTextView.setOnClickListener(null);
    timing1EndMinuteTextView = null;
    timing2StartHourTextView.setOnClickListener(null);
    timing2StartHourTextView = null;
    timing2StartMinuteTextView.setOnClickListener(null);
    timing2StartMinuteTextView = null;
    timing2EndHourTextView.setOnClickListener(null);
    timing2EndHourTextView = null;
    timing2EndMinuteTextView.setOnClickListener(null);
    timing2EndMinuteTextView = null;
    timing3StartHourTextView.setOnClickListener(null);
    timing3StartHourTextView = null;
    timing3StartMinuteTextView.setOnClickListener(null);
    timing3StartMinuteTextView = null;
    timing3EndHourTextView.setOnClickListener(null);
    timing3EndHourTextView = null;
    timing3EndMinuteTextView.setOnClickListener(null);
    timing3EndMinuteTextView = null;
    timing4StartHourTextView.setOnClickListener(null);
    timing4StartHourTextView = null;
    timing4StartMinuteTextView.setOnClickListener(null);
    timing4StartMinuteTextView = null;
    timing4EndHourTextView.setOnClickListener(null);
    timing4EndHourTextView = null;
    timing4EndMinuteTextView.setOnClickListener(null);
    timing4EndMinuteTextView = null;
    timing5StartHourTextView.setOnClickListener(null);
    timing5StartHourTextView = null;
    timing5StartMinuteTextView.setOnClickListener(null);
    timing5StartMinuteTextView = null;
    timing5EndHourTextView.setOnClickListener(null);
    timing5EndHourTextView = null;
    timing5EndMinuteTextView.setOnClickListener(null);
    timing5EndMinuteTextView = null;
    // The add and delete icons finish the detach list, so all 36 listeners attached in the
    // constructor are removed.
    timingAddImView.setOnClickListener(null);
    timingAddImView = null;
    // After this pair every stored view reference in this class is null, matching the cleared
    // target field.
    timingDeleImView.setOnClickListener(null);
    timingDeleImView = null;
  }
}
