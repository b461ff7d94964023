/*
 * Searches a store's goods by name or code and shows them in a paged list with pull-to-refresh and
 * load-more. A keyboard action, the right icon, a row tap or a refresh gesture stores an operation
 * kind in optType and calls listImageGoodsInfo. For kinds 1 and 3 that method asks the presenter
 * for a page; for kind 2 it opens the detail screen of the tapped row. The presenter answers
 * through listGoodsInfoSuccess or listGoodsInfoFail, and both do nothing unless isShow is set.
 * initWidget must run before initData, because initData uses the adapter and refresh helper that
 * initWidget creates.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ImageGoodsListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ImageGoodsListModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.QuerryImageItemInfoContract;
import com.bratator.zkongesl.presenter.QuerryImageItemInfoPresenter;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.TemplateSmartRefHelper;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuerryImageItemInfoActivity extends PresenterActivity<QuerryImageItemInfoContract.Presenter> implements QuerryImageItemInfoContract.View {

  private static final String TAG = "QuerryItemInfoDjActivity";
  /**
   * Intent extra key written by show and read back in initWidget.
   */
  private static final String STORE_ID_KEY = "store_id";

  TextView tvTitle;
  ImageView ivRight;
  ImageView ivBack;
  RecyclerView rvItemList;
  EmptyView rvEmpty;
  SmartRefreshLayout smartRefreshLayout;
  ClearEditText etQuerryItemByKey;

  /**
   * Translated strings from MessageCodeManager. They are read in initTranslateData to override the
   * default texts.
   */
  private Map<Object, Object> translateMap = null;

  private String itemName = "";//商品名称
  private String itemCodeTitle = "";//货号
  private String keywordEmptyTip = "";//关键字为空时的提示信息


  /**
   * When true, a successful result replaces the list outright. Searches set it; refresh and
   * load-more gestures clear it.
   */
  private boolean hasSearch = false;//是否已搜索
  private String keywordStr = "";

  private int optType = 0;//操作类型 0,网络判断 1，点击查找 2，列表行点击 3 ，上下刷新刷新列表

    private String networkError = "";//网络异常提示语

  /**
   * Store id sent with every list request. It comes from the intent extra and falls back to
   * Account.getStoreId().
   */
  private long storeId;
  /**
   * Row tapped most recently. listImageGoodsInfo reads it for kind 2.
   */
  ImageGoodsListModel.ListBean itemBean;
  private ImageGoodsListAdapter goodsListAdapter = null;
  private TemplateSmartRefHelper smartRefHelper;

  /**
   * True only between a resume and onStop. Results, failures and refresh gestures
   * outside that window are ignored.
   */
  private boolean isShow = false;

  private List<ImageGoodsListModel.ListBean> itemInfoList = new ArrayList<>();


  /**
   * Puts the store id in the intent; initWidget reads it back with the account's store as the
   * default.
   */
  public static void show(Context context, long storeId) {
    Intent intent = new Intent(context, QuerryImageItemInfoActivity.class);
    intent.putExtra(STORE_ID_KEY, storeId);
    context.startActivity(intent);
  }

  @Override
  protected QuerryImageItemInfoContract.Presenter initPresenter() {
    return new QuerryImageItemInfoPresenter(this);
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_querry_itemdj;
  }

  @Override
  protected void getData(String scanData) {

  }

  @Override
  protected boolean needScanData() {
    return false;
  }


  /**
   * Called from the back icon through the view binding. It empties the request parameter map
   * before closing the screen.
   */
  void onBackClick() {
    if (keywordMap != null) {
      keywordMap.clear();
      keywordMap = null;
    }
    finish();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    // Set before the network check, so a search made once the network is back is shown.
    isShow = true;
    // With no network, only the toast is shown. optType and the page counter keep their old
    // values.
    if (WiFiUtil.NetworkDetector(this) == 0) {
        if(TextUtils.isEmpty(networkError)){
            networkError = Application.getStringText(R.string.network_unavailable);
        }
      Application.showToast(networkError);
      return;
    }

    // Resets the operation kind and the helper's page counter to 0 while the network is available.
    optType = 0;
    smartRefHelper.overPage =0;
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Clearing isShow here makes replies that arrive after the screen is hidden get dropped.
    isShow = false;
    optType = 0;
    smartRefHelper.overPage =0;
  }

  @Override
  protected void initData() {
    super.initData();
    // Any editor action on the keyword box runs a search, not only the search key. Returning false
    // leaves the event unconsumed, so the system's default handling still runs.
    etQuerryItemByKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        LogUtil.d(TAG, "arg1:" + actionId);
        hasSearch = true;
        optType = 1;
        querryItemInfo();
        return false;
      }
    });
    goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        itemBean = (ImageGoodsListModel.ListBean) adapter.getItem(position);
        optType = 2;
        listImageGoodsInfo();
      }
    });
    smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
          // hasSearch is cleared so the reply appends rows or finishes the gesture instead of
          // replacing the list. The helper is called before the request, so any page change it
          // makes goes into that request.
          if(isShow) {
              keywordStr = etQuerryItemByKey.getText().toString().trim();
              hasSearch =false;
              smartRefHelper.onLoadmore();
              optType = 3;
              listImageGoodsInfo();
          }
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
          if(isShow) {
              keywordStr = etQuerryItemByKey.getText().toString().trim();
              hasSearch =false;
              smartRefHelper.onRefresh();
              optType = 3;
              listImageGoodsInfo();//刷新列表
          }
      }
    });
  }

  /**
   * Request parameters. They are filled just before each presenter call and cleared right after
   * it, so nothing carries over to the next request.
   */
  private Map<Object, String> keywordMap = new HashMap<Object, String>();
  private String itemCode = "";//商品代码或条码


  /**
   *初始化翻译数据
   */
  private void initTranslateData(){
    // Each known key overrides one default. Label values get a ':' suffix, so "Code" becomes
    // "Code:". Unknown keys are ignored. A null map leaves the defaults in place.
    translateMap = MessageCodeManager.getInstance().getTranslateMap();
    if(translateMap != null){
      for(Map.Entry<Object, Object> entry : translateMap.entrySet()){
        String key = entry.getKey().toString();
        String value = entry.getValue().toString();
        if("picture_goods_text".equals(key)){
          tvTitle.setText(value);
        }else if("tvItemCode".equals(key)){
          itemCodeTitle = value + ":";
        }else if("tvItemName".equals(key)){
          itemName = value + ":";
        }else if("search_itemname_itemcode_text".equals(key)){
          keywordEmptyTip = value;
          etQuerryItemByKey.setHint(value);
        }else if("tvNetworkConnectFail".equals(key)){
            networkError = value;
        }
      }
    }
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    StatusBarUtils.with(this).init();
    ivBack.setVisibility(View.VISIBLE);
    tvTitle.setText(R.string.picture_goods_text);
    ivRight.setVisibility(View.VISIBLE);
    ivRight.setImageResource(R.mipmap.submit);

    Intent intent = getIntent();
    if (intent != null) {
      // The extra's default is the account's store, so a missing extra still yields a store id.
      storeId = intent.getLongExtra(STORE_ID_KEY, Account.getStoreId());
    }

    // Defaults are set before initTranslateData, so translations, when present, overwrite them.
    // The adapter below is then built with the final labels.
    itemName = Application.getStringText(R.string.item_name);
    itemCodeTitle = Application.getStringText(R.string.item_code_text);
    initTranslateData();
    itemInfoList = new ArrayList<>();
    // Covers a missing intent, where the extra lookup above was skipped.
    if (intent == null) {
      storeId = Account.getStoreId();
    }
    LogUtil.d(TAG, "获取的storeId：" + storeId);

    rvItemList.setLayoutManager(new LinearLayoutManager(this));
    rvItemList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    // The adapter starts with no rows and takes the name and code labels used for its rows.
    goodsListAdapter = new ImageGoodsListAdapter(null,itemName,itemCodeTitle);

    rvItemList.setAdapter(goodsListAdapter);
    smartRefHelper = new TemplateSmartRefHelper(smartRefreshLayout, rvItemList);
    rvItemList.setNestedScrollingEnabled(false);

    rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
    rvEmpty.setEmptyText(R.string.prompt_empty);
    // After binding, the empty view is switched by triggerOkOrEmpty in listGoodsInfoSuccess.
    rvEmpty.bind(rvItemList);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (itemInfoList != null && itemInfoList.size() > 0) {
      itemInfoList.clear();
      itemInfoList = null;
    }
  }

  /**
   * Bound to the right icon. MyUtil.isFastClick drops quick repeat taps. Otherwise the cached rows
   * are emptied and the page counter is reset to 0 before the search.
   */
  void onQuerryItemInfoClick() {
    if (MyUtil.isFastClick()) {
      return;
    }
    if(itemInfoList != null){
      itemInfoList.clear();
    }
    optType = 1;
    smartRefHelper.overPage = 0;
    querryItemInfo();
  }


  /**
   * 查询商品信息
   */
  private void querryItemInfo() {

    // hasSearch is set before the checks so the next successful reply replaces the list. With no
    // network, or a keyword that is empty after trimming, only a toast is shown and no request is
    // sent.
    keywordMap.clear();
    hasSearch = true;
    if (WiFiUtil.NetworkDetector(QuerryImageItemInfoActivity.this) == 0) {
        if(TextUtils.isEmpty(networkError)){
            networkError = Application.getStringText(R.string.network_unavailable);
        }
      Application.showToast(networkError);
      return;
    }


    keywordStr = etQuerryItemByKey.getText().toString().trim();
    if (TextUtils.isEmpty(keywordStr)) {
      Application.showToast(keywordEmptyTip);
      return;
    }
    listImageGoodsInfo();
  }



  /**
   * Sends one page request with the keyword as itemTitleOrBarcode and the merchant id as a string,
   * so 12 becomes "12". The first argument is fixed at 2, and the page and size come from
   * smartRefHelper.
   */
  private void querryItemList(String tvKeyword) {

    itemCode = tvKeyword;
    keywordMap.put("itemTitleOrBarcode", itemCode);//商品条码/代码，在当前界面是商品代码
    keywordMap.put("merchantId", Account.getMerchantId()+"");
    mPresenter.listImageGoodsInfo(2, smartRefHelper.overPage, smartRefHelper.perpage,storeId, keywordMap);
    keywordMap.clear();

  }


  @Override
  public void listGoodsInfoSuccess(ImageGoodsListModel itemModel) {

      if(!isShow){ return; }

    // totalPage holds the total element count, not a page count, and a count of 0 shows the empty
    // view.
    itemInfoList = itemModel.getList();
    int totalPage =itemModel.getTotalElements();
    if(totalPage == 0){
        LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
        rvEmpty.triggerOkOrEmpty(false);
    }else{
        rvEmpty.triggerOkOrEmpty(true);
    }
    // With a positive count, a search replaces the list. Otherwise an active refresh is finished
    // and replaces the list, and any other case is treated as load-more and appended. For example,
    // a count of 35 during a refresh calls finishRefresh(true), replaceData and then
    // reqDataSucc(35).
    if (totalPage > 0) {
      if (hasSearch) {
        goodsListAdapter.replaceData(itemInfoList);
      }else if (smartRefreshLayout.isRefreshing()) {
        smartRefreshLayout.finishRefresh(true);
        goodsListAdapter.replaceData(itemInfoList);
        LogUtil.d(TAG, "isRefreshing true");
      } else {
        LogUtil.d(TAG, "isRefreshing false");
        smartRefreshLayout.finishLoadmore(true);
        goodsListAdapter.addData(itemInfoList);
      }
      smartRefHelper.reqDataSucc(totalPage);
    }else {
      if (smartRefreshLayout.isRefreshing()) {
        smartRefreshLayout.finishRefresh(true);
        goodsListAdapter.replaceData(itemInfoList);
        LogUtil.d(TAG, "isRefreshing true");
      } else {
        LogUtil.d(TAG, "isRefreshing false");
        smartRefreshLayout.finishLoadmore(true);
        goodsListAdapter.addData(itemInfoList);
      }
      smartRefHelper.reqDataSucc(totalPage);
    }

  }
  @Override
  public void listGoodsInfoFail(int code) {
      if(!isShow){ return; }

    // After the message for the code is shown, the indicator that is active is stopped with
    // failure. If no refresh is running, the load-more indicator is the one finished.
    showBindFailMessage(code);
    if (smartRefreshLayout.isRefreshing()) {
      smartRefreshLayout.finishRefresh(false);
    } else {
      smartRefreshLayout.finishLoadmore(false);
    }

  }


  /**
   * Kinds 1 and 3 send a list request with keywordStr. Kind 2 opens details from itemBean's title
   * and barcode. Kind 0, or any other value, does nothing.
   */
  public void listImageGoodsInfo(){
    if(optType == 1 || optType == 3) {
      querryItemList(keywordStr);
    }else if(optType == 2){
      PictureItemDetailsActivity.show(QuerryImageItemInfoActivity.this,itemBean.getItem().getItemTitle(),itemBean.getItem().getBarCode());
    }
  }


}
