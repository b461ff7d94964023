/*
 * Finds the angle label, the radio group and the Confirm button in a RotateDialog's view tree and
 * stores them in its fields, and unbind nulls them. No listeners are set here, because
 * RotateDialog attaches its own in initData.
 */
package com.bratator.zkongesl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class RotateDialog_ViewBinding implements Unbinder {
  private RotateDialog target;

  @UiThread
  public RotateDialog_ViewBinding(RotateDialog target) {
    // Looks up views under the dialog window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RotateDialog_ViewBinding(RotateDialog target, View source) {
    this.target = target;

    target.rotationAngleText = Utils.findRequiredViewAsType(source, R.id.rotation_angle_text, "field 'rotationAngleText'", TextView.class);
    target.rgFlash = Utils.findRequiredViewAsType(source, R.id.rg_flash, "field 'rgFlash'", RadioGroup.class);
    target.Confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'Confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RotateDialog target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotationAngleText = null;
    target.rgFlash = null;
    target.Confirm = null;
  }
}
