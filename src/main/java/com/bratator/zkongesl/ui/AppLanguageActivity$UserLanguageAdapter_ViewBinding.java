/*
 * Binds and releases the three row views of one language list item: the constructor looks each
 * view up by id in the row and stores it on the holder, and unbind sets those fields back to null.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class AppLanguageActivity$UserLanguageAdapter_ViewBinding implements Unbinder {
  private AppLanguageActivity.UserLanguageAdapter target;

  public AppLanguageActivity$UserLanguageAdapter_ViewBinding(AppLanguageActivity.UserLanguageAdapter target,
      View source) {
    this.target = target;

    target.tvLanguageName = Utils.findRequiredViewAsType(source, R.id.tvLanguageName, "field 'tvLanguageName'", TextView.class);
    target.ivLanguageCheckState = Utils.findRequiredViewAsType(source, R.id.ivLanguageCheckState, "field 'ivLanguageCheckState'", ImageView.class);
    target.checkLanguageLayout = Utils.findRequiredViewAsType(source, R.id.languageLayout, "field 'checkLanguageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppLanguageActivity.UserLanguageAdapter target = this.target;
    // A second unbind finds the target already null and throws, so bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguageName = null;
    target.ivLanguageCheckState = null;
    target.checkLanguageLayout = null;
  }
}
