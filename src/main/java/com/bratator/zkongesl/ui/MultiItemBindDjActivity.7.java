package com.bratator.zkongesl.ui;

import android.text.TextUtils;
import android.view.View;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.presenter.MultiItemBindContract;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.widget.AutoDialog;

/**
 * This screen holds up to ten item codes, item1 to item10. Each compareNAll method checks one slot
 * against the other nine and stops at the first clash. Together they ensure no two filled slots
 * are flagged by compareStr.
 */
public class MultiItemBindDjActivity extends PresenterActivity<MultiItemBindContract.Presenter>
    implements MultiItemBindContract.View, View.OnFocusChangeListener {

  /**
   * Every slot starts as an empty string rather than null. An empty slot is skipped by every
   * TextUtils.isEmpty guard, so unused slots never produce a dialog.
   */
  private String item1 = "";
  private String item2 = "";
  private String item3 = "";
  private String item4 = "";
  private String item5 = "";
  private String item6 = "";
  private String item7 = "";
  private String item8 = "";
  private String item9 = "";
  private String item10 = "";

  // Each compareNAll checks item N against the other filled-in items; on the first pair that
  // compareStr flags it shows the matching message and returns false.
  private boolean compare2All() {
    // The existing comment above covers all ten compareNAll methods. Both items must be non-empty
    // before compareStr is called, so a blank field never counts as a duplicate, and two blank
    // fields never block each other.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item2) && compareStr(item1, item2) == 1) {
      // The message names the pair that clashed, always with the higher slot number first, for
      // example item 2 against item 1. If the message resource and the compared pair fall out of
      // step, the user is told about the wrong slots.
      new AutoDialog(this, Application.getStringText(R.string.itemcode2_equal_itemcode1_text), 280,
          280);
      // Returning at the first match means the user sees only one dialog per check, even when
      // several slots clash with item N.
      return false;
    }
    // After the item1 check, item N is always the left argument to compareStr and the higher slot
    // is the right. This order is kept in every method from this point on. Swapping the arguments
    // would matter only if compareStr is not symmetric.
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item3) && compareStr(item2, item3) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode3_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item4) && compareStr(item2, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item5) && compareStr(item2, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item6) && compareStr(item2, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item7) && compareStr(item2, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item8) && compareStr(item2, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item9) && compareStr(item2, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item10) && compareStr(item2, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode2_text), 280,
          280);
      return false;
    }
    // True means no filled slot was flagged against item2. It says nothing about pairs that do not
    // involve item2.
    return true;
  }

  /**
   * This follows the same pattern as compare2All, but for slot 3. Lower slots are compared as
   * (lower, item3), and higher slots as (item3, higher), so each pair is tested with the same
   * argument order wherever it appears.
   */
  private boolean compare3All() {
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item3) && compareStr(item1, item3) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode3_equal_itemcode1_text), 280,
          280);
      return false;
    }
    // This pair is also tested in compare2All, with the same arguments and message. Whichever
    // method runs first reports the clash.
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item3) && compareStr(item2, item3) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode3_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item4) && compareStr(item3, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item5) && compareStr(item3, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item6) && compareStr(item3, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item7) && compareStr(item3, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item8) && compareStr(item3, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item9) && compareStr(item3, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item10) && compareStr(item3, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode3_text), 280,
          280);
      return false;
    }
    return true;
  }

  /**
   * This is the pattern for slot 4. The checks run from slot 1 up to slot 10, so the lowest
   * clashing slot is the one reported.
   */
  private boolean compare4All() {
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item4) && compareStr(item1, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item4) && compareStr(item2, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item4) && compareStr(item3, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item5) && compareStr(item4, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item6) && compareStr(item4, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item7) && compareStr(item4, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item8) && compareStr(item4, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item9) && compareStr(item4, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item10) && compareStr(item4, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode4_text), 280,
          280);
      return false;
    }
    return true;
  }

  /**
   * This is the pattern for slot 5. Checks against slots 1 to 4 put the lower slot first. Checks
   * against slots 6 to 10 put item5 first.
   */
  private boolean compare5All() {
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item5) && compareStr(item1, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item5) && compareStr(item2, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item5) && compareStr(item3, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item5) && compareStr(item4, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item6) && compareStr(item5, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item7) && compareStr(item5, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item8) && compareStr(item5, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item9) && compareStr(item5, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item10) && compareStr(item5, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode5_text), 280,
          280);
      return false;
    }
    return true;
  }

  /**
   * This is the pattern for slot 6. There are nine checks, one for each other slot, so a single
   * call covers every pair that includes item6.
   */
  private boolean compare6All() {
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item6) && compareStr(item1, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item6) && compareStr(item2, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item6) && compareStr(item3, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item6) && compareStr(item4, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item6) && compareStr(item5, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item7) && compareStr(item6, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item8) && compareStr(item6, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item9) && compareStr(item6, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item10) && compareStr(item6, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode6_text), 280,
          280);
      return false;
    }
    return true;
  }

  /**
   * This is the pattern for slot 7. Adding an eleventh slot would need a new check here and in
   * every other compareNAll method, plus a matching message resource for each new pair.
   */
  private boolean compare7All() {
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item7) && compareStr(item1, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item7) && compareStr(item2, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item7) && compareStr(item3, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item7) && compareStr(item4, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item7) && compareStr(item5, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item7) && compareStr(item6, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item8) && compareStr(item7, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item9) && compareStr(item7, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item10) && compareStr(item7, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode7_text), 280,
          280);
      return false;
    }
    return true;
  }

  /**
   * This is the pattern for slot 8. The dialog text for each pair comes from
   * Application.getStringText, keyed by a resource that names both slots.
   */
  private boolean compare8All() {
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item8) && compareStr(item1, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item8) && compareStr(item2, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item8) && compareStr(item3, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item8) && compareStr(item4, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item8) && compareStr(item5, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item8) && compareStr(item6, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item8) && compareStr(item7, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item8) && !TextUtils.isEmpty(item9) && compareStr(item8, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode8_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item8) && !TextUtils.isEmpty(item10) && compareStr(item8, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode8_text), 280,
          280);
      return false;
    }
    return true;
  }

  /**
   * This is the pattern for slot 9. Only the check against item10 puts item9 in the left position.
   */
  private boolean compare9All() {
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item9) && compareStr(item1, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item9) && compareStr(item2, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item9) && compareStr(item3, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item9) && compareStr(item4, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item9) && compareStr(item5, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item9) && compareStr(item6, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item9) && compareStr(item7, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item8) && !TextUtils.isEmpty(item9) && compareStr(item8, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode8_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item9) && !TextUtils.isEmpty(item10) && compareStr(item9, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode9_text), 280,
          280);
      return false;
    }
    return true;
  }

  /**
   * This is the pattern for slot 10. Because item10 is the highest slot, it is always the right
   * argument to compareStr here.
   */
  private boolean compare10All() {
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item10) && compareStr(item1, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item10) && compareStr(item2, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item10) && compareStr(item3, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item10) && compareStr(item4, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item10) && compareStr(item5, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item10) && compareStr(item6, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item10) && compareStr(item7, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item8) && !TextUtils.isEmpty(item10) && compareStr(item8, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode8_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item9) && !TextUtils.isEmpty(item10) && compareStr(item9, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode9_text), 280,
          280);
      return false;
    }
    // True means every filled slot passed against item10. As in the other methods, no dialog is
    // shown on this path.
    return true;
  }
}
