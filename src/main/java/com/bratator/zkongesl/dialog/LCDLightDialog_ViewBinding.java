/*
 * Connects an LCDLightDialog to the views of its layout with ButterKnife. The constructor looks up
 * nineteen views by resource id and stores each in a field of the dialog. Sixteen of them also get
 * a click listener that forwards to the dialog's single onViewClicked handler. The clickable views
 * are kept here too, so that unbind, which may run only once, can clear the dialog's fields first
 * and still detach every listener.
 */
package com.bratator.zkongesl.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class LCDLightDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LCDLightDialog target;

  /**
   * Private copies of each clickable view, kept so unbind can still remove the listeners after the
   * matching dialog fields have been set to null.
   */
  private View redImgClickView;
  private View orangeImgClickView;
  private View yellowImgClickView;
  private View greenImgClickView;
  private View cyanImgClickView;
  private View blueImgClickView;
  private View purpleImgClickView;
  private View whiteImgClickView;
  private View twentySecondsClickView;
  private View oneMinuteClickView;
  private View tenMinuteClickView;
  private View thirtyMinuteClickView;
  private View oneHourClickView;
  private View fourHourClickView;
  private View otherTimeClickView;
  private View startLightClickView;

  public LCDLightDialog_ViewBinding(LCDLightDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set; otherwise
    // the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public LCDLightDialog_ViewBinding(final LCDLightDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class; the quoted description only feeds that error message.
    target.flashLightColorText = Utils.findRequiredViewAsType(source, R.id.flash_light_color_text, "field 'flashLightColorText'", TextView.class);
    // Reused for each clickable view: it is found once, cast into the dialog's field, saved for
    // unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.red_img, "field 'redImg' and method 'onViewClicked'");
    target.redImg = Utils.castView(view, R.id.red_img, "field 'redImg'", ImageView.class);
    redImgClickView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs a
    // re-enable step posted after the first, so a fast double tap sends one event. The clicked
    // view is passed on so that one handler can tell which of the sixteen views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.orange_img, "field 'orangeImg' and method 'onViewClicked'");
    target.orangeImg = Utils.castView(view, R.id.orange_img, "field 'orangeImg'", ImageView.class);
    orangeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yellow_img, "field 'yellowImg' and method 'onViewClicked'");
    target.yellowImg = Utils.castView(view, R.id.yellow_img, "field 'yellowImg'", ImageView.class);
    yellowImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.green_img, "field 'greenImg' and method 'onViewClicked'");
    target.greenImg = Utils.castView(view, R.id.green_img, "field 'greenImg'", ImageView.class);
    greenImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cyan_img, "field 'cyanImg' and method 'onViewClicked'");
    target.cyanImg = Utils.castView(view, R.id.cyan_img, "field 'cyanImg'", ImageView.class);
    cyanImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.blue_img, "field 'blueImg' and method 'onViewClicked'");
    target.blueImg = Utils.castView(view, R.id.blue_img, "field 'blueImg'", ImageView.class);
    blueImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.purple_img, "field 'purpleImg' and method 'onViewClicked'");
    target.purpleImg = Utils.castView(view, R.id.purple_img, "field 'purpleImg'", ImageView.class);
    purpleImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last of the eight colour images, which run from red through white; each gets the same kind
    // of listener.
    view = Utils.findRequiredView(source, R.id.white_img, "field 'whiteImg' and method 'onViewClicked'");
    target.whiteImg = Utils.castView(view, R.id.white_img, "field 'whiteImg'", ImageView.class);
    whiteImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Time-section label; like the colour label and the text field further down, it is bound
    // without a listener.
    target.flashLightTimeText = Utils.findRequiredViewAsType(source, R.id.flash_light_time_text, "field 'flashLightTimeText'", TextView.class);
    // Start of the duration choices: six fixed periods plus otherTime, each sending its click to
    // the same handler as the colour images.
    view = Utils.findRequiredView(source, R.id.twenty_seconds, "field 'twentySeconds' and method 'onViewClicked'");
    target.twentySeconds = Utils.castView(view, R.id.twenty_seconds, "field 'twentySeconds'", TextView.class);
    twentySecondsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_minute, "field 'oneMinute' and method 'onViewClicked'");
    target.oneMinute = Utils.castView(view, R.id.one_minute, "field 'oneMinute'", TextView.class);
    oneMinuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ten_minute, "field 'tenMinute' and method 'onViewClicked'");
    target.tenMinute = Utils.castView(view, R.id.ten_minute, "field 'tenMinute'", TextView.class);
    tenMinuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirty_minute, "field 'thirtyMinute' and method 'onViewClicked'");
    target.thirtyMinute = Utils.castView(view, R.id.thirty_minute, "field 'thirtyMinute'", TextView.class);
    thirtyMinuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_hour, "field 'oneHour' and method 'onViewClicked'");
    target.oneHour = Utils.castView(view, R.id.one_hour, "field 'oneHour'", TextView.class);
    oneHourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_hour, "field 'fourHour' and method 'onViewClicked'");
    target.fourHour = Utils.castView(view, R.id.four_hour, "field 'fourHour'", TextView.class);
    fourHourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_time, "field 'otherTime' and method 'onViewClicked'");
    target.otherTime = Utils.castView(view, R.id.other_time, "field 'otherTime'", TextView.class);
    otherTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as an EditText with no listener, so editing it sends no event through this binding.
    target.otherTimeEd = Utils.findRequiredViewAsType(source, R.id.other_time_ed, "field 'otherTimeEd'", EditText.class);
    // The start button also routes through onViewClicked, with itself as the argument, rather than
    // through a separate method.
    view = Utils.findRequiredView(source, R.id.start_light, "field 'startLight' and method 'onViewClicked'");
    target.startLight = Utils.castView(view, R.id.start_light, "field 'startLight'", Button.class);
    // Saved like the others so unbind can clear the button's listener.
    startLightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the dialog's view references and listeners. Only one call per binding works: target
   * is cleared first, so a second call throws.
   */
  @Override
  public void unbind() {
    // The local copy is needed because the field is nulled next, before the dialog's fields are
    // cleared through it.
    LCDLightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen view fields so the dialog no longer holds views of the discarded layout;
    // using them afterwards gives a NullPointerException.
    target.flashLightColorText = null;
    target.redImg = null;
    target.orangeImg = null;
    target.yellowImg = null;
    target.greenImg = null;
    target.cyanImg = null;
    target.blueImg = null;
    target.purpleImg = null;
    target.whiteImg = null;
    target.flashLightTimeText = null;
    target.twentySeconds = null;
    target.oneMinute = null;
    target.tenMinute = null;
    target.thirtyMinute = null;
    target.oneHour = null;
    target.fourHour = null;
    target.otherTime = null;
    target.otherTimeEd = null;
    target.startLight = null;

    // Clearing each listener drops the anonymous class that captured the dialog, so the views stop
    // referring back to it. The saved copies are used because the dialog's own fields were already
    // nulled.
    redImgClickView.setOnClickListener(null);
    redImgClickView = null;
    orangeImgClickView.setOnClickListener(null);
    orangeImgClickView = null;
    yellowImgClickView.setOnClickListener(null);
    yellowImgClickView = null;
    greenImgClickView.setOnClickListener(null);
    greenImgClickView = null;
    cyanImgClickView.setOnClickListener(null);
    cyanImgClickView = null;
    blueImgClickView.setOnClickListener(null);
    blueImgClickView = null;
    purpleImgClickView.setOnClickListener(null);
    purpleImgClickView = null;
    whiteImgClickView.setOnClickListener(null);
    whiteImgClickView = null;
    twentySecondsClickView.setOnClickListener(null);
    twentySecondsClickView = null;
    oneMinuteClickView.setOnClickListener(null);
    oneMinuteClickView = null;
    tenMinuteClickView.setOnClickListener(null);
    tenMinuteClickView = null;
    thirtyMinuteClickView.setOnClickListener(null);
    thirtyMinuteClickView = null;
    oneHourClickView.setOnClickListener(null);
    oneHourClickView = null;
    fourHourClickView.setOnClickListener(null);
    fourHourClickView = null;
    otherTimeClickView.setOnClickListener(null);
    otherTimeClickView = null;
    startLightClickView.setOnClickListener(null);
    startLightClickView = null;
  }
}
