package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.os.Vibrator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ProductListAdapter;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.presenter.MultiItemBindContract;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for binding up to ten goods codes to one ESL code, optionally with a shelf code. Slot n
 * (1..10) is mirrored by etGoodCodeN, etGoodNameN, itemN and hasSubmitItemN, and
 * currentFocusViewIndex selects the slot that lookups and failure resets act on.
 */
public class MultiItemBindDjActivity extends PresenterActivity<MultiItemBindContract.Presenter> implements MultiItemBindContract.View, View.OnFocusChangeListener
{
    private ProductListAdapter productListAdapter;

    private ImageView ivCloseDialog;

    private EmptyView emptyView;
    private SmartRefreshLayout smartRefreshLayout;
    private SmartRefBindItemHelper smartRefHelper;
    private Dialog productCodeDialog = null;

    ClearEditText etEslCode;
    ClearEditText etGoodCode1;
    ClearEditText etGoodCode10;
    ClearEditText etGoodCode2;
    ClearEditText etGoodCode3;
    ClearEditText etGoodCode4;
    ClearEditText etGoodCode5;
    ClearEditText etGoodCode6;
    ClearEditText etGoodCode7;
    ClearEditText etGoodCode8;
    ClearEditText etGoodCode9;
    EditText etGoodName1;
    EditText etGoodName10;
    EditText etGoodName2;
    EditText etGoodName3;
    EditText etGoodName4;
    EditText etGoodName5;
    EditText etGoodName6;
    EditText etGoodName7;
    EditText etGoodName8;
    EditText etGoodName9;
    ClearEditText etShelfCode;

    private Vibrator vibrator;

    /**
     * Total from the previous result. On load-more, if allitems has the same size as this value,
     * noDataItems (always empty) is appended instead, so nothing is added.
     */
    private int lastTotal = 0;

    private String notExistGoodName = "";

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

    private String mShelfCode = "";

    private String choseItemCode = "";

    private int optType;
    /**
     * Number of goods slots in use. bindMultiItemsSuccess resets the screen only for values 2..10;
     * any other value skips the reset but still calls initItemData().
     */
    private int itemNum = 0;

    private List<ItemModel.ListBean> allitems = null;
    private final List<ItemModel.ListBean> noDataItems = new ArrayList<>();

    private String mEslCode = "";

    private boolean checkShelf = false;

    private int totalItems = 0;

    /**
     * Slot (1..10) whose code is being looked up. Values outside that range make the paging query
     * and the failure reset do nothing.
     */
    private int currentFocusViewIndex = 1;

    private boolean show = false;

    /**
     * Builds the multi-result dialog once and keeps it until the close button or a single-hit
     * result sets productCodeDialog back to null. Every call re-attaches the listeners and pushes
     * allitems into the adapter, so refresh and load-more results also arrive through this method.
     */
    private void showMultiItemInfoDialog()
    {

        // The dialog and its views are created only on the first call. Later calls reuse
        // emptyView, smartRefreshLayout and productListAdapter from the dialog already shown.
        if (productCodeDialog == null)
        {
            productCodeDialog = new Dialog(this, R.style.UpdateAppDialog);
            View viewInflate = this.getLayoutInflater().inflate(R.layout.dialog_rv_product, null);
            productCodeDialog.setContentView(viewInflate);

            RecyclerView rvItemList = viewInflate.findViewById(R.id.rvItemList);
            emptyView = viewInflate.findViewById(R.id.emptyItemInfo);
            smartRefreshLayout = viewInflate.findViewById(R.id.smart_refresh_layout);
            ivCloseDialog = viewInflate.findViewById(R.id.ivCloseDialog);


            Window dialogWindow = productCodeDialog.getWindow();

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            float density = getResources().getDisplayMetrics().density;
            int screenwidth = Application.getWidth(this);
            int screenheight = Application.getHeight(this);
            LogUtil.d("MultiItemBindDjActivity", "Density:" + density + ",width:" + screenwidth + ",height:" + screenheight);
            // Sized from the screen, not the density: on a 1080 x 1920 screen this gives 972 x
            // 1344 px.
            lp.width = (int) (screenwidth * 0.9f);

            lp.height = (int) (screenheight * 0.7f);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            // Not cancelable by back or an outside touch, so ivCloseDialog is the only way out,
            // and it also clears the slot's submitted flag.
            productCodeDialog.setCancelable(false);

            productCodeDialog.setCanceledOnTouchOutside(false);

            rvItemList.setLayoutManager(new LinearLayoutManager(this));
            rvItemList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            productListAdapter = new ProductListAdapter(null, "商品条码：", "商品条码：", "商品编码：", "原价：", "售价：", "多规格");


            rvItemList.setAdapter(productListAdapter);

            smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvItemList);
            // Paging starts at page 1. The page number and page size passed to the query come from
            // this helper.
            smartRefHelper.overPage = 1;
            rvItemList.setNestedScrollingEnabled(false);

            emptyView.setEmptyImg(R.mipmap.img_equipment_empty);
            emptyView.setEmptyText(R.string.prompt_empty);
            emptyView.bind(rvItemList);
            productCodeDialog.show();


        }

        ivCloseDialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if (productCodeDialog != null && productCodeDialog.isShowing())
                {
                    productCodeDialog.dismiss();
                    // Set to null so the next multi-hit result builds a new dialog instead of
                    // reusing a dismissed one.
                    productCodeDialog = null;

                }
                // Lets the same code in the current slot be submitted again after the user closes
                // the list without picking an item.
                setQuerryItemsFailData();
            }
        });

        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Drops repeated taps so one item is not applied twice.
                if (MyUtil.isFastClick())
                {
                    return;
                }
                ItemModel.ListBean itemList = (ItemModel.ListBean) adapter.getItem(position);
                String choseItemName = itemList.getItemTitle();
                choseItemCode = itemList.getBarCode();
                // 2 marks a code picked from the list, and 1 marks a code taken from a single-hit
                // lookup.
                optType = 2;

                showItemNameData(choseItemName, choseItemCode, 2);
            }
        });

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener()
        {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout)
            {
                smartRefHelper.onLoadmore();
                // Cleared before the next page is requested. allitems is the result list itself,
                // so the old page must not be appended again when the new one arrives.
                if (allitems != null && allitems.size() > 0)
                {
                    allitems.clear();
                }
                recyclerViewRefreshOrLoadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                smartRefHelper.onRefresh();
                if (allitems != null && allitems.size() > 0)
                {
                    allitems.clear();
                }
                recyclerViewRefreshOrLoadData();

            }
        });
        // Decides how the current allitems reach the adapter. Refresh replaces the list, load-more
        // appends it, and a first open appends it to the empty adapter.
        if (smartRefreshLayout.isRefreshing())
        {
            //刷新
            smartRefreshLayout.finishRefresh(true);
            productListAdapter.replaceData(allitems);
            LogUtil.d("MultiItemBindDjActivity", "isRefreshing true");
        } else if (smartRefreshLayout.isLoading())
        {
            LogUtil.d("MultiItemBindDjActivity", "isRefreshing false");
            //加载更多
            smartRefreshLayout.finishLoadmore(true);
            // allitems is never null here because this branch runs only after a multi-hit result
            // has set it. An equal size is treated as no new page.
            if (lastTotal == allitems.size())
            {
                productListAdapter.addData(noDataItems);
            } else
            {
                productListAdapter.addData(allitems);
            }
        } else
        {
            productListAdapter.addData(allitems);
        }

        // Passes the server total so the helper can tell whether more pages remain.
        smartRefHelper.reqDataSucc(totalItems);

        if (totalItems == 0)
        {
            LogUtil.d("MultiItemBindDjActivity", "总的商品条数为0，显示空的布局");
            emptyView.triggerOkOrEmpty(false);
        } else
        {

            emptyView.triggerOkOrEmpty(true);
        }
        // Must run after the load-more size check above, which compares against the previous
        // total.
        lastTotal = totalItems;


    }


    /**
     * Re-queries the code in the focused slot for the helper's current page. It is used only for
     * dialog refresh and load-more.
     */
    private void recyclerViewRefreshOrLoadData()
    {
        switch (currentFocusViewIndex)
        {
            case 1:
                querryItemNameByCode(1, item1, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 2:
                querryItemNameByCode(1, item2, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 3:
                querryItemNameByCode(1, item3, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 4:
                querryItemNameByCode(1, item4, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 5:
                querryItemNameByCode(1, item5, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 6:
                querryItemNameByCode(1, item6, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 7:
                querryItemNameByCode(1, item7, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 8:
                querryItemNameByCode(1, item8, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;

            case 9:
                querryItemNameByCode(1, item9, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;

            case 10:
                querryItemNameByCode(1, item10, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;

            default:
                break;
        }
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel)
    {

        //如果查询的是多条数据就显示dialog
        totalItems = itemModel.getTotalElements();
        // A total of 1 fills the slot directly. More than 1 opens or updates the selection list,
        // and 0 is handled as not found.
        if (totalItems > 0)
        {
            if (itemModel.getTotalElements() == 1)
            {
                // A single hit can arrive while the list dialog is open, for example after a
                // refresh, so the dialog is closed before the slot is filled.
                if (productCodeDialog != null && productCodeDialog.isShowing())
                {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;

                }
                choseItemCode = itemModel.getList().get(0).getBarCode();
                optType = 1;
                showItemNameData(itemModel.getList().get(0).getItemTitle(), choseItemCode, 1);


            } else
            {
                // Held in a field because showMultiItemInfoDialog and its refresh handlers read
                // it.
                allitems = itemModel.getList();
                optType = 2;
                showMultiItemInfoDialog();

            }
        } else
        {
            setQuerryItemsFailData();
            // The message is loaded from resources on first use and then cached in
            // notExistGoodName.
            if (TextUtils.isEmpty(notExistGoodName))
            {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            // While the list dialog is open, an empty page only stops the refresh or load-more
            // spinner, and no popup is shown.
            if (productCodeDialog != null && productCodeDialog.isShowing())
            {
                //如果有dialog,如果在刷新就关闭刷新按钮，如果再加载就关闭加载按钮
                if (smartRefreshLayout.isRefreshing())
                {
                    //刷新
                    smartRefreshLayout.finishRefresh(true);
                } else if (smartRefreshLayout.isLoading())
                {
                    //加载更多
                    smartRefreshLayout.finishLoadmore(true);
                }
            } else
            {
                // 280, 280 are passed straight to AutoDialog.
                new AutoDialog(this, notExistGoodName, 280, 280);
            }

        }

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int error)
    {
        setQuerryItemsFailData();
        // Shows the numeric error code as text.
        new AutoDialog(this, String.valueOf(error), 280, 280);
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp()
    {
        setQuerryItemsFailData();
    }

    /**
     * Clears the submitted flag of the focused slot so the same code can be looked up again. The
     * code and name fields are left unchanged.
     */
    private void setQuerryItemsFailData()
    {
        switch (currentFocusViewIndex)
        {
            case 1:
                hasSubmitItem1 = false;
                break;
            case 2:
                hasSubmitItem2 = false;
                break;
            case 3:
                hasSubmitItem3 = false;
                break;
            case 4:
                hasSubmitItem4 = false;
                break;
            case 5:
                hasSubmitItem5 = false;
                break;
            case 6:
                hasSubmitItem6 = false;
                break;
            case 7:
                hasSubmitItem7 = false;
                break;
            case 8:
                hasSubmitItem8 = false;
                break;
            case 9:
                hasSubmitItem9 = false;
                break;
            case 10:
                hasSubmitItem10 = false;
                break;
            default:
                break;
        }
    }

    private void clearView1()
    {
        etGoodCode1.setText("");
        etGoodName1.setText("");
        item1 = "";
    }

    private void clearView2()
    {
        etGoodCode2.setText("");
        etGoodName2.setText("");
        item2 = "";
    }

    private void clearView3()
    {
        etGoodCode3.setText("");
        etGoodName3.setText("");
        item3 = "";
    }

    private void clearView4()
    {
        etGoodCode4.setText("");
        etGoodName4.setText("");
        item4 = "";
    }

    private void clearView5()
    {
        etGoodCode5.setText("");
        etGoodName5.setText("");
        item5 = "";
    }

    private void clearView6()
    {
        etGoodCode6.setText("");
        etGoodName6.setText("");
        item6 = "";
    }

    private void clearView7()
    {
        etGoodCode7.setText("");
        etGoodName7.setText("");
        item7 = "";
    }

    private void clearView8()
    {
        etGoodCode8.setText("");
        etGoodName8.setText("");
        item8 = "";
    }

    private void clearView9()
    {
        etGoodCode9.setText("");
        etGoodName9.setText("");
        item9 = "";
    }

    private void clearView10()
    {
        etGoodCode10.setText("");
        etGoodName10.setText("");
        item10 = "";
    }

    private void clearEslview()
    {
        etEslCode.setText("");
        mEslCode = "";
    }

    /**
     * The shelf field is cleared only when checkShelf is set. Otherwise the shelf code is kept
     * across binds.
     */
    private void clearShelfview()
    {
        if (checkShelf)
        {
            etShelfCode.setText("");
            mShelfCode = "";
        }
    }

    @Override
    public void querryESLIsAvailableSuccess(String eslInfo)
    {
        //说明该电子标签可用

        hasSubmitEslCode = true;
        // With shelf checking on, the ESL field is hidden once the label is accepted.
        if (checkShelf)
        {
            hideEslView();
        }
        // mEslCode is written back into the field after validation, and focus then moves to the
        // next input.
        etEslCode.setText(mEslCode);
        //打开新的输入框,显示
        showRightFocusView();


    }

    @Override
    public void querryESLIsAvailableExp()
    {
        // A failed or failed-to-complete check clears the field and the flag, so the label must be
        // scanned again.
        hasSubmitEslCode = false;
        etEslCode.setText("");


    }

    @Override
    public void querryESLIsAvailableFail(int error)
    {
        hasSubmitEslCode = false;
        vibrator.vibrate(300);
        etEslCode.setText("");
        showBindFailMessage(error);
    }

    @Override
    public void bindMultiItemsSuccess(String successMsg)
    {

        Application.showToast(successMsg);
        // Clears every used slot plus the ESL and shelf fields. The show* calls then run from
        // shelf and ESL down to slot 1, so slot 1 is shown last.
        switch (itemNum)
        {
            case 2:
                clearView1();
                clearView2();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView2();
                showView1();
                break;
            case 3:
                clearView1();
                clearView2();
                clearView3();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView3();
                showView2();
                showView1();
                break;
            case 4:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 5:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();

                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 6:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 7:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearView7();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView7();

                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;

            case 8:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearView7();
                clearView8();

                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView8();
                showView7();
                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 9:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearView7();
                clearView8();
                clearView9();

                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView9();
                showView8();
                showView7();
                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 10:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearView7();
                clearView8();
                clearView9();
                clearView10();

                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView10();
                showView9();
                showView8();
                showView7();
                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
        }
        // Runs for every itemNum, including those with no reset case above.
        initItemData();
    }

    @Override
    public void bindMultiItemsFail(int error)
    {

        showBindFailMessage(error);

    }

    /**
     * Returns false and shows a message for the first slot 2..10 whose code equals item1, by
     * compareStr returning 1. Empty codes are skipped, and true means item1 is unique among the
     * filled slots.
     */
    private boolean compare1All()
    {
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item2))
        {

        } else
        {
            if (compareStr(item1, item2) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode2_equal_itemcode1_text), 280, 280);
                return false;
            }
        }

        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item3))
        {

        } else
        {
            if (compareStr(item1, item3) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode3_equal_itemcode1_text), 280, 280);
                return false;
            }
        }
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item4))
        {

        } else
        {

            if (compareStr(item1, item4) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode1_text), 280, 280);
                return false;
            }
        }
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item5))
        {

        } else
        {
            if (compareStr(item1, item5) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode1_text), 280, 280);
                return false;
            }
        }
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item6))
        {

        } else
        {
            if (compareStr(item1, item6) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode1_text), 280, 280);
                return false;
            }
        }
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item7))
        {

        } else
        {
            if (compareStr(item1, item7) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode1_text), 280, 280);
                return false;
            }
        }

        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item8))
        {

        } else
        {
            if (compareStr(item1, item8) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode1_text), 280, 280);
                return false;
            }
        }

        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item9))
        {

        } else
        {
            if (compareStr(item1, item9) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode1_text), 280, 280);
                return false;
            }
        }

        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item10))
        {

        } else
        {
            if (compareStr(item1, item10) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode1_text), 280, 280);
                return false;
            }
        }


        return true;

    }

}
