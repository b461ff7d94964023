/*
 * Shows a paged, scrollable list of goods in a dialog and hands the chosen item's title and
 * barcode back through CallBack. The caller passes the first page and the server total to the
 * constructor. Pull-to-refresh and load-more clear the held list and ask the callback for another
 * page. The caller must then answer with setMoreDate on success or finishRefresh on failure, so
 * the refresh layout stops its spinner. Before a pick is reported, the barcode is reshaped by the
 * code-type setting stored in SPUtils under new_goods_codes_type, and labels come from string
 * resources, replaced by any non-empty server translation.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ProductListAdapter;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.Configure;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：显示商品列表框
 */
public class GoodsItemDialog extends BaseDialog {


    /**
     * Filled by GoodsItemDialog_ViewBinding when ButterKnife.bind runs in onCreate, and nulled
     * again by its unbind.
     */
    RecyclerView rvItemList;
    EmptyView emptyItemInfo;
    SmartRefreshLayout smartRefreshLayout;
    ImageView ivCloseDialog;
    LinearLayout llClose;

    private ProductListAdapter productListAdapter;
    /** 多语言 */
    private String itemCode = "商品条码：";
    private String itemProductCode = "商品编码：";
    private String itemOriginalPrice = "原价：";
    private String itemSalePrice = "售价：";
    private String multiSpecMsg = "多规格";
    /**
     * Working copy of the clicked barcode; codeReplaceZero and codeReplaceEan13 write their
     * rewritten code here instead of returning it.
     */
    private String currentBarCode;//当前点击商品条码
    private CallBack callBack;
    private String mGoodCode = "";//记录搜索商品编码, 用于加载
    /**
     * Toast text shown when modes 4 and 5 reject a barcode; set in showRightTranslateFromServer
     * and reloaded from resources at click time if it is empty.
     */
    private String notExistGoodName;
    /**
     * Set from totalItems at the end of initView; setMoreDate compares it with the size of a
     * load-more page to spot a page with nothing new.
     */
    private int lastTotal = 0; //上一次加载页的总条数
    private int totalItems = 0; //商品接口返回来的总条数

    private SmartRefBindItemHelper smartRefHelper;
    /**
     * Items currently held; starts as the constructor's list, is cleared before each page request,
     * and grows as setMoreDate appends pages.
     */
    private List<ItemModel.ListBean> allitems = null;


    /**
     * Only stores the caller's first page and total; views do not exist until onCreate, so nothing
     * is shown here.
     */
    public GoodsItemDialog(Context context, String mGoodCode, List<ItemModel.ListBean> data, int totalItems){
        super(context, R.style.UpdateAppDialog);
        this.mGoodCode = mGoodCode;
        this.allitems = data;
        this.totalItems = totalItems;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configure.init needs an Activity, so the context must be one or the cast throws. Integer
        // division rounds down first: a 1080x1920 screen gives 1080/10*9 = 972 wide and 1920/5*4 =
        // 1536 high.
        View view = View.inflate(context, R.layout.dialog_rv_product, null);
        Configure.init((Activity) context);
        setContentView(view, new ViewGroup.LayoutParams(Configure.screenWidth / 10 * 9, Configure.screenHeight / 5 * 4));//参数二控制弹窗大小
        // Binding has to come before initView, which uses every bound view.
        mRootUnBinder = ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        /** 获取后台多语言 */
        showRightTranslateFromServer();
        rvItemList.setLayoutManager(new LinearLayoutManager(context));
        rvItemList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // The labels loaded just above are passed by value here, so they must be set before the
        // adapter is built; later changes to the fields do not reach it.
        productListAdapter =  new ProductListAdapter(null, "", itemCode, itemProductCode, itemOriginalPrice, itemSalePrice, multiSpecMsg);
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so one item is not reported twice.
                if (MyUtil.isFastClick()) {
                    return;
                }
                ItemModel.ListBean listBean = (ItemModel.ListBean) adapter.getItem(position);
                String itemTitle = listBean.getItemTitle();
                // Mode 2 strips leading zeros (000123 becomes 123), mode 3 passes codes shorter
                // than 13 characters to UiTool.addLeadingZeros, and modes 4 and 5 rewrite the
                // prefix. Modes 2 and 3 read the setting with default "1", modes 4 and 5 without a
                // default; any other value keeps the code unchanged.
                currentBarCode = listBean.getBarCode();
                /** 按设置的条码类型处理条码 */
                if ("2".equals(SPUtils.getInstance().getString("new_goods_codes_type", "1"))) {
                    currentBarCode = currentBarCode.replaceAll("^(0+)", "");
                } else if ("3".equals(SPUtils.getInstance().getString("new_goods_codes_type", "1"))) {
                    if (currentBarCode.length() < 13) {
                        currentBarCode = UiTool.addLeadingZeros(currentBarCode);
                    }
                } else if ("4".equals(SPUtils.getInstance().getString("new_goods_codes_type"))) {
                    // The length check runs first so the substring(2, 8) in codeReplaceZero always
                    // has 8 characters; a short code or an unmatched prefix shows the toast and
                    // keeps the dialog open without calling back.
                    if (currentBarCode.length() < 8 || codeReplaceZero(currentBarCode)) {
                        if (TextUtils.isEmpty(notExistGoodName)) {
                            notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                        }
                        Application.showToast(notExistGoodName);
                        return;
                    }
                } else if ("5".equals(SPUtils.getInstance().getString("new_goods_codes_type"))) {
                    // Same guard as mode 4, but the code is rebuilt with a trailing checksum by
                    // codeReplaceEan13.
                    if (currentBarCode.length() < 8 || codeReplaceEan13(currentBarCode)) {
                        if (TextUtils.isEmpty(notExistGoodName)) {
                            notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                        }
                        Application.showToast(notExistGoodName);
                        return;
                    }
                }
                // Reports the title and the possibly rewritten barcode, then closes; with no
                // callback set, the pick is dropped.
                if (callBack != null) {
                    callBack.btnOk(itemTitle, currentBarCode);
                }
                dismiss();
            }
        });
        rvItemList.setAdapter(productListAdapter);


        // Paging starts at page 1; the helper keeps overPage and perpage, and both are sent to the
        // callback with each request.
        smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvItemList);
        smartRefHelper.overPage = 1;
        rvItemList.setNestedScrollingEnabled(false);
        emptyItemInfo.setEmptyImg(R.mipmap.img_equipment_empty);
        emptyItemInfo.setEmptyText(R.string.prompt_empty);
        // EmptyView watches the list so it can swap in the empty image and text.
        emptyItemInfo.bind(rvItemList);

        /** 商品列表滑动分页 */
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The helper moves its page counters first. The held list is then emptied so
                // setMoreDate sees only the new page, and the request goes out with what=1 and the
                // stored mGoodCode.
                smartRefHelper.onLoadmore();
                if (allitems !=null &&allitems.size()>0){
                    allitems.clear();
                }
                if (callBack != null) {
                    callBack.dialogQuerryGoodName(1, mGoodCode, smartRefHelper.overPage, smartRefHelper.perpage);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefHelper.onRefresh();
                if (allitems !=null &&allitems.size()>0){
                    allitems.clear();
                }
                if (callBack != null) {
                    callBack.dialogQuerryGoodName(1, mGoodCode, smartRefHelper.overPage, smartRefHelper.perpage);
                }
            }
        });
        // Applies the constructor's first page; on first show the layout is normally neither
        // refreshing nor loading, so the last branch appends allitems to the empty adapter.
        if (smartRefreshLayout.isRefreshing()){
            smartRefreshLayout.finishRefresh(true);
            productListAdapter.replaceData(allitems);
        }else if (smartRefreshLayout.isLoading()){
            smartRefreshLayout.finishLoadmore(true);
            if (lastTotal == allitems.size()){
                productListAdapter.addData(noDataItems);
            }else {
                productListAdapter.addData(allitems);
            }
        }else {
            productListAdapter.addData(allitems);
        }
        // Gives the helper the server total so it can tell whether more pages remain; the empty
        // view is triggered only when the total is 0.
        smartRefHelper.reqDataSucc(totalItems);
        emptyItemInfo.triggerOkOrEmpty(totalItems==0?false:true);
        lastTotal = totalItems;
    }


    /**
     * Only the close icon's id dismisses and fires btnClose; the binding also routes llClose
     * clicks here, and they match no branch.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivCloseDialog) {
            if (callBack != null) {
                callBack.btnClose();
            }
            dismiss();
            return;
        }
    }

    /**
     * Host side of the dialog: dialogQuerryGoodName must fetch the given page and reply through
     * setMoreDate or finishRefresh, btnOk receives the title and processed barcode, and btnClose
     * fires before the close icon dismisses.
     */
    public interface CallBack {
        void dialogQuerryGoodName(int what, String querryGoodName, int overPage, int perpage);
        void btnOk(String name, String bardCode);
        void btnClose();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Success reply to a page request, chosen by the active gesture. On refresh the page replaces
     * the adapter data and becomes allitems itself. On load-more, a page whose size equals
     * lastTotal counts as nothing new and only noDataItems is added; otherwise it is appended to
     * both the adapter and allitems.
     */
    public void setMoreDate(List<ItemModel.ListBean> data){
        if (smartRefreshLayout.isRefreshing()){
            smartRefreshLayout.finishRefresh(true);
            productListAdapter.replaceData(data);
            this.allitems = data;
        }else if (smartRefreshLayout.isLoading()){
            smartRefreshLayout.finishLoadmore(true);
            if (lastTotal == data.size()){
                productListAdapter.addData(noDataItems);
            }else {
                productListAdapter.addData(data);
                allitems.addAll(data);
            }
        }else {
            productListAdapter.addData(data);
            allitems.addAll(data);
        }
        smartRefHelper.reqDataSucc(totalItems);

    }

    /**
     * Always empty in this class, so adding it to the adapter adds no rows.
     */
    private final List<ItemModel.ListBean> noDataItems = new ArrayList<>(); //没有更多数据时的标识

    /**
     * Failure reply: ends the active gesture with success=false; when no refresh is running,
     * finishLoadmore is called either way.
     */
    public void finishRefresh(){
        if (smartRefreshLayout.isRefreshing()){
            smartRefreshLayout.finishRefresh(false);
            LogUtil.d("","加载数据失败结束刷新isRefreshing true");
        }else {
            LogUtil.d("TAG","加载数据失败结束加载更多数据isRefreshing false");
            smartRefreshLayout.finishLoadmore(false);
        }
    }

    /**
     * 按前缀替换条码，进行补码
     * @param mBarCode
     * @return 返回true, 代表前缀没有匹配上
     */
    private boolean codeReplaceZero(String mBarCode) {
        // Prefixes 20, 21 and 22 become 20, and 23 and 24 become 23. Characters 3 to 8 are kept
        // and five zeros added, so 2212345678901 becomes 2012345600000. A true return means no
        // prefix matched and currentBarCode is left as it was.
        if (mBarCode.startsWith("21") || mBarCode.startsWith("22")
                || mBarCode.startsWith("20")) {
            /** 前缀换为20，保留原码第3到8位 */
            currentBarCode = new StringBuffer().append("20").append(mBarCode.substring(2, 8)).append("00000").toString();
        } else if (mBarCode.startsWith("23") || mBarCode.startsWith("24")){
            currentBarCode = new StringBuffer().append("23").append(mBarCode.substring(2, 8)).append("00000").toString();
        } else {
            return true;
        }
        return false;
    }

    /**
     * 按前缀替换条码，补码为带校验位的13位
     * @param mBarCode
     * @return 返回true, 代表前缀没有匹配上
     */
    private boolean codeReplaceEan13(String mBarCode) {
        // Same prefix mapping, but four zeros give a 12-character body, and the result of
        // UiTool.getChecksum on that body is appended: 2412345678901 gives body 231234560000 plus
        // that check value.
        if (mBarCode.startsWith("21") || mBarCode.startsWith("22")
                || mBarCode.startsWith("20")) {

            /** 前缀换为20，保留原码第3到8位 */
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("20").append(mBarCode.substring(2, 8)).append("0000");
            stringBuffer.toString();
            currentBarCode = stringBuffer.append(UiTool.getChecksum(stringBuffer.toString())).toString();
        } else if (mBarCode.startsWith("23") || mBarCode.startsWith("24")){
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("23").append(mBarCode.substring(2, 8)).append("0000");
            stringBuffer.toString();
            currentBarCode = stringBuffer.append(UiTool.getChecksum(stringBuffer.toString())).toString();
        } else {
            return true;
        }
        return false;
    }

    /**
     * 显示后台多语言
     */
    private void showRightTranslateFromServer() {
        // Resource strings are loaded first so every label has a value even when no server map
        // exists.
        itemCode = Application.getStringText(R.string.item_code_text);
        itemProductCode = Application.getStringText(R.string.item_product_code_text);
        itemOriginalPrice = Application.getStringText(R.string.item_orig_price_text);
        itemSalePrice = Application.getStringText(R.string.item_price_text);
        multiSpecMsg = Application.getStringText(R.string.item_multi_spec_text);
        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);

        /** 动态多语言 */
        Map<Object, Object> maps = MessageCodeManager.getInstance().getTranslateMap();
        // A server entry replaces a label only when it is non-empty; values are cast to String, so
        // a non-string value in the map throws ClassCastException.
        if (maps != null) {
            if (!StringUtils.isEmpty((String)maps.get("tvItemCode"))) {
                itemCode = (String)maps.get("tvItemCode");
            }
            if (!StringUtils.isEmpty((String)maps.get("tvItemProductCode"))) {
                itemProductCode = (String)maps.get("tvItemProductCode");
            }
            if (!StringUtils.isEmpty((String)maps.get("tvOriginalPrice"))) {
                itemOriginalPrice = (String)maps.get("tvOriginalPrice");
            }
            if (!StringUtils.isEmpty((String)maps.get("tvItemSalePrice"))) {
                itemSalePrice = (String)maps.get("tvItemSalePrice");
            }
            if (!StringUtils.isEmpty((String)maps.get("tvMultiSpec"))) {
                multiSpecMsg = (String)maps.get("tvMultiSpec");
            }
            if (!StringUtils.isEmpty((String)maps.get("tvNotExistItem"))) {
                notExistGoodName = (String)maps.get("tvNotExistItem");
            }
        }
    }


}
