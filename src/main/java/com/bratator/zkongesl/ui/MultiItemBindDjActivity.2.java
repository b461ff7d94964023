package com.bratator.zkongesl.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.MultiItemBindContract;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.ClearEditText;
import java.util.Map;

public class MultiItemBindDjActivity extends PresenterActivity<MultiItemBindContract.Presenter>
        implements MultiItemBindContract.View, View.OnFocusChangeListener {

    ClearEditText etEslCode;
    ClearEditText etShelfCode;

    ClearEditText etGoodCode1;
    ClearEditText etGoodCode2;
    ClearEditText etGoodCode3;
    ClearEditText etGoodCode4;
    ClearEditText etGoodCode5;
    ClearEditText etGoodCode6;
    ClearEditText etGoodCode7;
    ClearEditText etGoodCode8;
    ClearEditText etGoodCode9;
    ClearEditText etGoodCode10;


    // 1 shows duplicates in a dialog, anything else as a toast
    private int optType;

    //商品名称相等时提示
    private String item1Equal2 = "";
    private String item1Equal3 = "";
    private String item2Equal3 = "";
    private String item1Equal4 = "";
    private String item2Equal4 = "";
    private String item3Equal4 = "";
    private String item1Equal5 = "";
    private String item2Equal5 = "";
    private String item3Equal5 = "";
    private String item4Equal5 = "";
    private String item1Equal6 = "";
    private String item2Equal6 = "";
    private String item3Equal6 = "";
    private String item4Equal6 = "";
    private String item5Equal6 = "";
    private String item1Equal7 = "";
    private String item2Equal7 = "";
    private String item3Equal7 = "";
    private String item4Equal7 = "";
    private String item5Equal7 = "";
    private String item6Equal7 = "";
    private String item1Equal8 = "";
    private String item2Equal8 = "";
    private String item3Equal8 = "";
    private String item4Equal8 = "";
    private String item5Equal8 = "";
    private String item6Equal8 = "";
    private String item7Equal8 = "";

    /**
     * These values are what the compare methods check against one another. Only items 1 to 8 take
     * part, even though there are ten goods fields.
     */
    private String item1 = "";
    private String item2 = "";
    private String item3 = "";
    private String item4 = "";
    private String item5 = "";
    private String item6 = "";
    private String item7 = "";
    private String item8 = "";

    private String mShelfCode = "";

    private Map<Object, Object> codeMsgMap = null;

    private String mEslCode = "";

    /**
     * The value starts at 1, the first goods field. Later it holds 1 to 10 for goods fields, 11
     * for the ESL field and 12 for the shelf field.
     */
    private int currentFocusViewIndex = 1;


    @Override
    protected void initData() {
        super.initData();
        // The message map is taken from the MessageCodeManager singleton once, when initData runs.
        // It stays null until then, so nothing should read codeMsgMap earlier.
        codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
        getServerResultCode();

        // Every goods field follows the same pattern. A status change calls the matching
        // clearViewN, and IME_ACTION_DONE records the field's index before validating. Each
        // listener returns false, so the default editor handling still runs after validation.
        etGoodCode1.setOnStatusChangedListener(() -> clearView1());
        etGoodCode1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // currentFocusViewIndex is set before newValidateGoodName runs, so any code that
                // reads it during validation sees this field's index.
                currentFocusViewIndex = 1;
                newValidateGoodName(etGoodCode1);
            }
            return false;
        });

        etGoodCode2.setOnStatusChangedListener(() -> clearView2());
        etGoodCode2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 2;
                newValidateGoodName(etGoodCode2);
            }
            return false;
        });

        etGoodCode3.setOnStatusChangedListener(() -> clearView3());
        etGoodCode3.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 3;
                newValidateGoodName(etGoodCode3);
            }
            return false;
        });

        etGoodCode4.setOnStatusChangedListener(() -> clearView4());
        etGoodCode4.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 4;
                newValidateGoodName(etGoodCode4);
            }
            return false;
        });

        etGoodCode5.setOnStatusChangedListener(() -> clearView5());
        etGoodCode5.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 5;
                newValidateGoodName(etGoodCode5);
            }
            return false;
        });

        etGoodCode6.setOnStatusChangedListener(() -> clearView6());
        etGoodCode6.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 6;
                newValidateGoodName(etGoodCode6);
            }
            return false;
        });

        etGoodCode7.setOnStatusChangedListener(() -> clearView7());
        etGoodCode7.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 7;
                newValidateGoodName(etGoodCode7);
            }
            return false;
        });

        etGoodCode8.setOnStatusChangedListener(() -> clearView8());
        etGoodCode8.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 8;
                newValidateGoodName(etGoodCode8);
            }
            return false;
        });

        etGoodCode9.setOnStatusChangedListener(() -> clearView9());
        etGoodCode9.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 9;
                newValidateGoodName(etGoodCode9);
            }
            return false;
        });

        etGoodCode10.setOnStatusChangedListener(() -> clearView10());
        etGoodCode10.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 10;
                newValidateGoodName(etGoodCode10);
            }
            return false;
        });

        etEslCode.setOnStatusChangedListener(() -> clearEslview());
        etEslCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The trimmed text is stored before any check, so mEslCode keeps that value
                    // even if the code is later rejected.
                    mEslCode = etEslCode.getText().toString().trim();
                    // Index 11 marks the ESL field and 12 the shelf field. Indexes 1 to 10 are the
                    // goods fields, so these values must not collide with a goods index.
                    currentFocusViewIndex = 11;
                    showEslView();
                    // When checkEslIsAvailable returns true, the field is cleared and true is
                    // returned, which consumes the editor action. querryESLIsAvailable is then
                    // never called for that input. The presenter query is reached only when the
                    // local check returns false.
                    if (checkEslIsAvailable(mEslCode)) {
                        mEslCode = "";
                        etEslCode.setText("");
                        return true;
                    }
                    mPresenter.querryESLIsAvailable(mEslCode);
                }
                return false;
            }
        });

        etShelfCode.setOnStatusChangedListener(() -> clearShelfview());
        etShelfCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mShelfCode = etShelfCode.getText().toString().trim();
                    currentFocusViewIndex = 12;
                    showShelfView();
                    // A shelf code that fails checkShelfCode is wiped from both the field and
                    // mShelfCode, and the action is consumed. Only a passing code moves focus on
                    // through showRightFocusView.
                    if (!checkShelfCode(mShelfCode)) {
                        mShelfCode = "";
                        etShelfCode.setText("");
                        return true;
                    } else {
                        showRightFocusView();
                    }

                }
                return false;
            }
        });
    }

    /**
     * 比较2位商品码前面的两个
     */
    private boolean compare2() {
        // The pair check runs only when both itemCode1IsEmpty() and itemCode2IsEmpty() return true
        // and compareStr returns exactly 1. Any other return value from compareStr counts as no
        // match, so changing what compareStr returns changes every check in this class.
        if (itemCode1IsEmpty() && itemCode2IsEmpty() && (compareStr(item1, item2) == 1)) {
            // The message text is loaded lazily and cached in its field. It is fetched only if the
            // field is still empty, so each pair's resource string is read at most once per
            // activity instance.
            if (TextUtils.isEmpty(item1Equal2)) {
                item1Equal2 = Application.getStringText(R.string.itemcode2_equal_itemcode1_text);
            }
            // Each compareN method uses the same rule: optType 1 opens an AutoDialog with size
            // arguments 280 and 280, and any other value shows a toast. A true return means a
            // message was already shown, so the caller does not need to show one.
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal2, 280, 280);
            } else {
                Application.showToast(item1Equal2);
            }
            return true;
        }

        return false;
    }


    /**
     * 比较3位商品码前面的
     */
    private boolean compare3() {
        // compare3 runs the 1-2 check first, then compares item3 with item2 and then with item1.
        if (compare2()) {
            return true;
        }

        if (itemCode3IsEmpty() && itemCode2IsEmpty() && (compareStr(item3, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal3)) {
                item2Equal3 = Application.getStringText(R.string.itemcode3_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal3, 280, 280);
            } else {
                Application.showToast(item2Equal3);
            }
            return true;
        }

        if (itemCode3IsEmpty() && itemCode1IsEmpty() && (compareStr(item3, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal3)) {
                item1Equal3 = Application.getStringText(R.string.itemcode3_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal3, 280, 280);
            } else {
                Application.showToast(item1Equal3);
            }
            return true;
        }


        return false;
    }

    /**
     * 比较4位商品码
     */
    private boolean compare4() {
        // compare4 runs all earlier pairs first, then compares item4 with items 3, 2 and 1 in that
        // order.
        if (compare3()) {
            return true;
        }

        if (itemCode4IsEmpty() && itemCode3IsEmpty() && (compareStr(item4, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal4)) {
                item3Equal4 = Application.getStringText(R.string.itemcode4_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal4, 280, 280);
            } else {
                Application.showToast(item3Equal4);
            }
            return true;
        }

        if (itemCode4IsEmpty() && itemCode2IsEmpty() && (compareStr(item4, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal4)) {
                item2Equal4 = Application.getStringText(R.string.itemcode4_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal4, 280, 280);
            } else {
                Application.showToast(item2Equal4);
            }
            return true;
        }

        if (itemCode4IsEmpty() && itemCode1IsEmpty() && (compareStr(item4, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal4)) {
                item1Equal4 = Application.getStringText(R.string.itemcode4_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal4, 280, 280);
            } else {
                Application.showToast(item1Equal4);
            }
            return true;
        }


        return false;
    }


    /**
     * 比较5位商品码
     */
    private boolean compare5() {
        // compare5 runs all earlier pairs first, then compares item5 with items 4 down to 1.
        if (compare4()) {
            return true;
        }

        if (itemCode5IsEmpty() && itemCode4IsEmpty() && (compareStr(item5, item4) == 1)) {
            if (TextUtils.isEmpty(item4Equal5)) {
                item4Equal5 = Application.getStringText(R.string.itemcode5_equal_itemcode4_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item4Equal5, 280, 280);
            } else {
                Application.showToast(item4Equal5);
            }
            return true;
        }

        if (itemCode5IsEmpty() && itemCode3IsEmpty() && (compareStr(item5, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal5)) {
                item3Equal5 = Application.getStringText(R.string.itemcode5_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal5, 280, 280);
            } else {
                Application.showToast(item3Equal5);
            }
            return true;
        }

        if (itemCode5IsEmpty() && itemCode2IsEmpty() && (compareStr(item5, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal5)) {
                item2Equal5 = Application.getStringText(R.string.itemcode5_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal5, 280, 280);
            } else {
                Application.showToast(item2Equal5);
            }
            return true;
        }

        if (itemCode5IsEmpty() && itemCode1IsEmpty() && (compareStr(item5, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal5)) {
                item1Equal5 = Application.getStringText(R.string.itemcode5_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal5, 280, 280);
            } else {
                Application.showToast(item1Equal5);
            }
            return true;
        }


        return false;
    }


    /**
     * 比较6位商品码
     */
    private boolean compare6() {
        // compare6 runs all earlier pairs first, then compares item6 with items 5 down to 1.
        if (compare5()) {
            return true;
        }

        if (itemCode6IsEmpty() && itemCode5IsEmpty() && (compareStr(item6, item5) == 1)) {
            if (TextUtils.isEmpty(item5Equal6)) {
                item5Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode5_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item5Equal6, 280, 280);
            } else {
                Application.showToast(item5Equal6);
            }
            return true;
        }

        if (itemCode6IsEmpty() && itemCode4IsEmpty() && (compareStr(item6, item4) == 1)) {
            if (TextUtils.isEmpty(item4Equal6)) {
                item4Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode4_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item4Equal6, 280, 280);
            } else {
                Application.showToast(item4Equal6);
            }
            return true;
        }

        if (itemCode6IsEmpty() && itemCode3IsEmpty() && (compareStr(item6, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal6)) {
                item3Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal6, 280, 280);
            } else {
                Application.showToast(item3Equal6);
            }
            return true;
        }

        if (itemCode6IsEmpty() && itemCode2IsEmpty() && (compareStr(item6, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal6)) {
                item2Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal6, 280, 280);
            } else {
                Application.showToast(item2Equal6);
            }
            return true;
        }

        if (itemCode6IsEmpty() && itemCode1IsEmpty() && (compareStr(item6, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal6)) {
                item1Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal6, 280, 280);
            } else {
                Application.showToast(item1Equal6);
            }
            return true;
        }

        return false;
    }


    /**
     * 比较7位商品码
     */
    private boolean compare7() {
        // compare7 runs all earlier pairs first, then compares item7 with items 6 down to 1.
        if (compare6()) {
            return true;
        }

        if (itemCode7IsEmpty() && itemCode6IsEmpty() && (compareStr(item7, item6) == 1)) {
            if (TextUtils.isEmpty(item6Equal7)) {
                item6Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode6_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item6Equal7, 280, 280);
            } else {
                Application.showToast(item6Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode5IsEmpty() && (compareStr(item7, item5) == 1)) {
            if (TextUtils.isEmpty(item5Equal7)) {
                item5Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode5_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item5Equal7, 280, 280);
            } else {
                Application.showToast(item5Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode4IsEmpty() && (compareStr(item7, item4) == 1)) {
            if (TextUtils.isEmpty(item4Equal7)) {
                item4Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode4_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item4Equal7, 280, 280);
            } else {
                Application.showToast(item4Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode3IsEmpty() && (compareStr(item7, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal7)) {
                item3Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal7, 280, 280);
            } else {
                Application.showToast(item3Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode2IsEmpty() && (compareStr(item7, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal7)) {
                item2Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal7, 280, 280);
            } else {
                Application.showToast(item2Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode1IsEmpty() && (compareStr(item7, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal7)) {
                item1Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal7, 280, 280);
            } else {
                Application.showToast(item1Equal7);
            }
            return true;
        }

        return false;
    }


    /**
     * 比较8位商品码
     */
    private boolean compare8() {
        // compare8 calls compare7 first, which calls compare6, and so on down to compare2. So
        // compare8 covers every pair among items 1 to 8. It stops at the first match, so at most
        // one message is shown per call.
        if (compare7()) {
            return true;
        }

        // Within each level, the newest item is compared with the earlier ones in descending order
        // (7, 6, ... 1). If item8 equals several earlier items, only the message for the
        // highest-numbered match appears.
        if (itemCode8IsEmpty() && itemCode7IsEmpty() && (compareStr(item8, item7) == 1)) {
            if (TextUtils.isEmpty(item7Equal8)) {
                item7Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode7_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item7Equal8, 280, 280);
            } else {
                Application.showToast(item7Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode6IsEmpty() && (compareStr(item8, item6) == 1)) {
            if (TextUtils.isEmpty(item6Equal8)) {
                item6Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode6_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item6Equal8, 280, 280);
            } else {
                Application.showToast(item6Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode5IsEmpty() && (compareStr(item8, item5) == 1)) {
            if (TextUtils.isEmpty(item5Equal8)) {
                item5Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode5_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item5Equal8, 280, 280);
            } else {
                Application.showToast(item5Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode4IsEmpty() && (compareStr(item8, item4) == 1)) {
            if (TextUtils.isEmpty(item4Equal8)) {
                item4Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode4_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item4Equal8, 280, 280);
            } else {
                Application.showToast(item4Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode3IsEmpty() && (compareStr(item8, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal8)) {
                item3Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal8, 280, 280);
            } else {
                Application.showToast(item3Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode2IsEmpty() && (compareStr(item8, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal8)) {
                item2Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal8, 280, 280);
            } else {
                Application.showToast(item2Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode1IsEmpty() && (compareStr(item8, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal8)) {
                item1Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal8, 280, 280);
            } else {
                Application.showToast(item1Equal8);
            }
            return true;
        }

        return false;
    }

}
