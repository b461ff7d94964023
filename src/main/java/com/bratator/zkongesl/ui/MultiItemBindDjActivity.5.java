package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.MultiModel;
import com.bratator.zkongesl.presenter.MultiItemBindContract;
import com.bratator.zkongesl.presenter.MultiItemBindPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for binding one price tag to between 1 and 10 goods codes, optionally with a shelf code;
 * each of the 10 rows has a code field, a name field and a submitted flag.
 */
public class MultiItemBindDjActivity extends PresenterActivity<MultiItemBindContract.Presenter> implements MultiItemBindContract.View, View.OnFocusChangeListener {

    LinearLayout llShelf;
    Button btnChoseShelf;
    ClearEditText etShelfCode;
    ClearEditText etEslCode;
    LinearLayout llItem1;
    ClearEditText etGoodCode1;
    EditText etGoodName1;
    LinearLayout llItem2;
    ClearEditText etGoodCode2;
    EditText etGoodName2;
    LinearLayout llItem3;
    ClearEditText etGoodCode3;
    EditText etGoodName3;
    LinearLayout llItem4;
    ClearEditText etGoodCode4;
    EditText etGoodName4;
    LinearLayout llItem5;
    ClearEditText etGoodCode5;
    EditText etGoodName5;
    LinearLayout llItem6;
    ClearEditText etGoodCode6;
    EditText etGoodName6;
    LinearLayout llItem7;
    ClearEditText etGoodCode7;
    EditText etGoodName7;
    LinearLayout llItem8;
    ClearEditText etGoodCode8;
    EditText etGoodName8;
    LinearLayout llItem9;
    ClearEditText etGoodCode9;
    EditText etGoodName9;
    LinearLayout llItem10;
    ClearEditText etGoodCode10;
    EditText etGoodName10;

    private Dialog productCodeDialog = null;
    private HashMap<String, Object> multiBindGoodsParams;
    private int lastTotal = 0;
    private boolean hasSubmitItem1 = false;
    private boolean hasSubmitItem2 = false;
    private boolean hasSubmitItem3 = false;
    private boolean hasSubmitItem4 = false;
    private boolean hasSubmitItem5 = false;
    private boolean hasSubmitItem6 = false;
    private boolean hasSubmitItem7 = false;
    private boolean hasSubmitItem8 = false;
    private boolean hasSubmitItem9 = false;
    private boolean hasSubmitItem10 = false;
    private boolean hasSubmitEslCode = false;

    /**
     * Each itemN holds the code last written to row N. It is sent to the server as the item with
     * sort order N-1.
     */
    private String item1 = "";//商品编码
    private String item2 = "";//商品编码
    private String item3 = "";//商品编码
    private String item4 = "";//商品编码
    private String item5 = "";//商品编码
    private String item6 = "";//商品编码
    private String item7 = "";//商品编码
    private String item8 = "";//商品编码
    private String item9 = "";//商品编码
    private String item10 = "";//商品编码
    private String shelfText = Application.getStringText(R.string.has_shelf_text);
    private String noShelfText = Application.getStringText(R.string.hasnot_shelf_text);
    /**
     * With 0, initItemCodeNumLayout returns at once and leaves every row as the layout declares
     * it.
     */
    private int itemNum = 0;//默认0
    private int templateId = 9;
    private List<ItemModel.ListBean> allitems = null;
    private boolean checkShelf = false;

    /**
     * Row, from 1 to 10, that showItemNameData writes into. Any other value updates no row.
     */
    private int currentFocusViewIndex = 1;


    /**
     * Only clears the submitted flags. The itemN codes and the field texts keep their values.
     */
    private void initItemData() {
        hasSubmitItem1 = false;
        hasSubmitItem2 = false;
        hasSubmitItem3 = false;
        hasSubmitItem4 = false;
        hasSubmitItem5 = false;
        hasSubmitItem6 = false;
        hasSubmitItem7 = false;
        hasSubmitItem8 = false;
        hasSubmitItem9 = false;
        hasSubmitItem10 = false;
        hasSubmitEslCode = false;
    }

    /**
     * Android's setFocusable(false) also clears focusable-in-touch-mode. That is why both flags
     * are set again here before requestFocus; otherwise the field could not take focus on a touch
     * device.
     */
    private void showEslView() {
        etEslCode.setHasFoucs(true);
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
    }

    /**
     * Disabling focus here also drops touch-mode focus, so showEslView must run before the field
     * can be focused again.
     */
    private void hideEslView() {
        etEslCode.setFocusable(false);
    }

    /**
     * The focus-hint flag is always set. Focusability is only restored when the shelf row is in
     * use, so a hidden shelf field never takes focus.
     */
    private void showShelfView() {
        etShelfCode.setHasFoucs(true);
        //取决于自动隐藏货架标签控件
        if (checkShelf) {
            etShelfCode.setFocusable(true);
            etShelfCode.setFocusableInTouchMode(true);
            etShelfCode.requestFocus();
        }
    }

    /**
     * Shelf focus is only touched when the shelf row is active, matching showShelfView.
     */
    private void hideShelfView() {
        if (checkShelf) {
            etShelfCode.setFocusable(false);
        }

    }

    /**
     * Same pattern for every row N: flag the ClearEditText as focused, restore both focus flags,
     * then request focus.
     */
    private void showView1() {
        etGoodCode1.setHasFoucs(true);
        etGoodCode1.setFocusable(true);
        etGoodCode1.setFocusableInTouchMode(true);
        etGoodCode1.requestFocus();
    }

    /**
     * The name field is made non-focusable along with the code field. This keeps focus from
     * landing on a name when moving between rows.
     */
    private void hideView1() {
        etGoodCode1.setFocusable(false);
        etGoodName1.setFocusable(false);
    }

    private void showView2() {
        etGoodCode2.setHasFoucs(true);
        etGoodCode2.setFocusable(true);
        etGoodCode2.setFocusableInTouchMode(true);
        etGoodCode2.requestFocus();
    }

    private void hideView2() {
        etGoodCode2.setFocusable(false);
        etGoodName2.setFocusable(false);
    }

    private void showView3() {
        etGoodCode3.setHasFoucs(true);
        etGoodCode3.setFocusable(true);
        etGoodCode3.setFocusableInTouchMode(true);
        etGoodCode3.requestFocus();
    }

    private void hideView3() {
        etGoodCode3.setFocusable(false);
        etGoodName3.setFocusable(false);
    }

    private void showView4() {
        etGoodCode4.setHasFoucs(true);
        etGoodCode4.setFocusable(true);
        etGoodCode4.setFocusableInTouchMode(true);
        etGoodCode4.requestFocus();
    }

    private void hideView4() {
        etGoodCode4.setFocusable(false);
        etGoodName4.setFocusable(false);
    }

    private void showView5() {
        etGoodCode5.setHasFoucs(true);
        etGoodCode5.setFocusable(true);
        etGoodCode5.setFocusableInTouchMode(true);
        etGoodCode5.requestFocus();
    }

    private void hideView5() {
        etGoodCode5.setFocusable(false);
        etGoodName5.setFocusable(false);
    }

    private void showView6() {
        etGoodCode6.setHasFoucs(true);
        etGoodCode6.setFocusable(true);
        etGoodCode6.setFocusableInTouchMode(true);
        etGoodCode6.requestFocus();
    }

    private void hideView6() {
        etGoodCode6.setFocusable(false);
        etGoodName6.setFocusable(false);
    }

    private void showView7() {
        etGoodCode7.setHasFoucs(true);
        etGoodCode7.setFocusable(true);
        etGoodCode7.setFocusableInTouchMode(true);
        etGoodCode7.requestFocus();
    }

    private void hideView7() {
        etGoodCode7.setFocusable(false);
        etGoodName7.setFocusable(false);
    }

    private void showView8() {
        etGoodCode8.setHasFoucs(true);
        etGoodCode8.setFocusable(true);
        etGoodCode8.setFocusableInTouchMode(true);
        etGoodCode8.requestFocus();
    }


    private void hideView8() {
        etGoodCode8.setFocusable(false);
        etGoodName8.setFocusable(false);
    }

    private void showView9() {
        etGoodCode9.setHasFoucs(true);
        etGoodCode9.setFocusable(true);
        etGoodCode9.setFocusableInTouchMode(true);
        etGoodCode9.requestFocus();
    }

    private void hideView9() {
        etGoodCode9.setFocusable(false);
        etGoodName9.setFocusable(false);
    }

    private void showView10() {
        etGoodCode10.setHasFoucs(true);
        etGoodCode10.setFocusable(true);
        etGoodCode10.setFocusableInTouchMode(true);
        etGoodCode10.requestFocus();
    }

    private void hideView10() {
        etGoodCode10.setFocusable(false);
        etGoodName10.setFocusable(false);
    }

    /**
     * Hides all ten rows, then shows the first num of them. For example, num 3 leaves rows 1 to 3
     * visible and 4 to 10 gone. A num above 10 or below 0 leaves every row hidden. A num of 0
     * changes nothing, including the shelf row.
     */
    private void initItemCodeNumLayout(int num) {
        if (num == 0) {
            return;
        }
        llItem1.setVisibility(View.GONE);
        llItem2.setVisibility(View.GONE);
        llItem3.setVisibility(View.GONE);
        llItem4.setVisibility(View.GONE);
        llItem5.setVisibility(View.GONE);
        llItem6.setVisibility(View.GONE);
        llItem7.setVisibility(View.GONE);
        llItem8.setVisibility(View.GONE);
        llItem9.setVisibility(View.GONE);
        llItem10.setVisibility(View.GONE);

        switch (num) {
            case 1:
                llItem1.setVisibility(View.VISIBLE);
                break;

            case 2:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);

                break;

            case 3:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);

                break;

            case 4:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);

                break;

            case 5:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                break;

            case 6:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                break;

            case 7:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem7.setVisibility(View.VISIBLE);
                break;

            case 8:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem7.setVisibility(View.VISIBLE);
                llItem8.setVisibility(View.VISIBLE);
                break;

            case 9:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem7.setVisibility(View.VISIBLE);
                llItem8.setVisibility(View.VISIBLE);
                llItem9.setVisibility(View.VISIBLE);
                break;
            case 10:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem7.setVisibility(View.VISIBLE);
                llItem8.setVisibility(View.VISIBLE);
                llItem9.setVisibility(View.VISIBLE);
                llItem10.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


        // The shelf button's look and label follow checkShelf. The label text is fetched again if
        // it is empty, so the button never shows a blank label.
        if (checkShelf) {
            llShelf.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(shelfText)) {
                shelfText = Application.getStringText(R.string.has_shelf_text);
            }
            btnChoseShelf.setBackgroundResource(R.drawable.btn_shelf_checked);
            btnChoseShelf.setTextColor(getResources().getColor(R.color.frameColor));
            btnChoseShelf.setText(shelfText);

        } else {
            llShelf.setVisibility(View.GONE);
            if (TextUtils.isEmpty(noShelfText)) {
                noShelfText = Application.getStringText(R.string.hasnot_shelf_text);
            }
            btnChoseShelf.setBackgroundResource(R.drawable.btn_shelf_unchecked);
            btnChoseShelf.setTextColor(getResources().getColor(R.color.shelfSelectColor));
            btnChoseShelf.setText(noShelfText);
        }
    }

    /**
     * Returns 1 when the two strings are equal and 0 otherwise. str1 must not be null, or equals()
     * throws.
     */
    private int compareStr(String str1, String str2) {
        if (str1.equals(str2)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    protected MultiItemBindContract.Presenter initPresenter() {
        return new MultiItemBindPresenter(this);
    }


    //将商品编码传到服务器
    private void formatServerParams() {
        List<MultiModel.ItemsBean> itemsBeans = new ArrayList<>();
        // The map is reused between calls. Clearing it stops keys from an earlier call, such as
        // shelfNum, from being sent when checkShelf is now off.
        multiBindGoodsParams.clear();
        // itemNum picks how many rows are sent, always starting from row 1 with zero-based orders.
        // For example, itemNum 3 sends item1/0, item2/1 and item3/2. Values with no case leave
        // itemOrders as an empty list.
        switch (itemNum) {
            case 2:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                break;

            case 3:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                break;
            case 4:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                break;

            case 5:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                break;

            case 6:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                break;

            case 7:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                itemsBeans.add(new MultiModel.ItemsBean(item7, 6));
                break;

            case 8:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                itemsBeans.add(new MultiModel.ItemsBean(item7, 6));
                itemsBeans.add(new MultiModel.ItemsBean(item8, 7));
                break;

            case 9:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                itemsBeans.add(new MultiModel.ItemsBean(item7, 6));
                itemsBeans.add(new MultiModel.ItemsBean(item8, 7));
                itemsBeans.add(new MultiModel.ItemsBean(item9, 8));
                break;

            case 10:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                itemsBeans.add(new MultiModel.ItemsBean(item7, 6));
                itemsBeans.add(new MultiModel.ItemsBean(item8, 7));
                itemsBeans.add(new MultiModel.ItemsBean(item9, 8));
                itemsBeans.add(new MultiModel.ItemsBean(item10, 9));
                break;
        }

        multiBindGoodsParams.put("itemOrders", itemsBeans);
        String searchText = etEslCode.getText().toString().trim();
        // On an early return, the map already holds itemOrders but the presenter is not called.
        if (checkEslIsAvailable(searchText)) {
            return;
        }
        multiBindGoodsParams.put("priceTagCode", etEslCode.getText().toString().trim());
        if (checkShelf) {
            String shelfCode = etShelfCode.getText().toString().trim();
            // A shelf code that fails the check stops the request. Without checkShelf, no shelfNum
            // key is sent at all.
            if (!checkShelfCode(shelfCode)) {
                return;
            }
            multiBindGoodsParams.put("shelfNum", etShelfCode.getText().toString().trim());
        }
        multiBindGoodsParams.put("storeId", Account.getStoreId());
        multiBindGoodsParams.put("templateId", templateId);

        mPresenter.bindMultiItems(multiBindGoodsParams);
    }

    /**
     * Fills the row at currentFocusViewIndex with a looked-up item. from 2 means the lookup came
     * through productCodeDialog, which is then closed.
     */
    private void showItemNameData(String name, String code, int from) {
        if (currentFocusViewIndex == 1) {
            // The code is stored and shown before the duplicate check, so judgeItemCodeIsSame
            // compares against the new value. On a duplicate, the method returns before the flag
            // and name are set. The dialog then stays open and allitems is kept.
            item1 = code;//商品编码
            etGoodCode1.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem1 = true;
            etGoodName1.setText(name);

        }
        if (currentFocusViewIndex == 2) {
            item2 = code;//商品编码
            etGoodCode2.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem2 = true;

            etGoodName2.setText(name);
        }
        if (currentFocusViewIndex == 3) {
            item3 = code;//商品编码
            etGoodCode3.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem3 = true;
            etGoodName3.setText(name);
        }
        if (currentFocusViewIndex == 4) {
            item4 = code;//商品编码
            etGoodCode4.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem4 = true;
            etGoodName4.setText(name);
        }
        if (currentFocusViewIndex == 5) {
            item5 = code;//商品编码
            etGoodCode5.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem5 = true;
            etGoodName5.setText(name);
        }
        if (currentFocusViewIndex == 6) {
            item6 = code;//商品编码
            etGoodCode6.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem6 = true;
            etGoodName6.setText(name);
        }
        if (currentFocusViewIndex == 7) {
            item7 = code;//商品编码
            etGoodCode7.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem7 = true;
            etGoodName7.setText(name);
        }
        if (currentFocusViewIndex == 8) {
            item8 = code;//商品编码
            etGoodCode8.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem8 = true;
            etGoodName8.setText(name);
        }
        if (currentFocusViewIndex == 9) {
            item9 = code;//商品编码
            etGoodCode9.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem9 = true;
            etGoodName9.setText(name);
        }
        if (currentFocusViewIndex == 10) {
            item10 = code;//商品编码
            etGoodCode10.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem10 = true;
            etGoodName10.setText(name);
        }

        // The dialog reference is nulled after dismiss, so a later lookup creates a new dialog
        // instead of reusing a closed one.
        if (from == 2) {
            if (productCodeDialog != null && productCodeDialog.isShowing()) {
                productCodeDialog.dismiss();
                productCodeDialog = null;
            }
        }
        // Clears the cached search results and the paging count, so the next lookup starts fresh.
        if (allitems != null && allitems.size() > 0) {
            allitems.clear();
        }
        lastTotal = 0;
        // Focus moves to the next field before the final duplicate check runs over all rows.
        showRightFocusView();
        judgeItemCodeIsSame();
    }
}
