/*
 * Shows the detail page for one price tag, found by the code passed in the fragment arguments.
 * Start-up hides the details area, applies server-supplied label translations from
 * MessageCodeManager, checks the code and asks the presenter to query it. initData separately asks
 * the presenter for the result-code message table, and a successful answer is parsed and stored
 * back into MessageCodeManager. The presenter calls the View callbacks with the outcome. On
 * success the fragment fills up to ten item rows, the state text, the signal and battery icons and
 * the device fields; on failure it hides the details area and shows a toast.
 */
package com.bratator.zkongesl.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.EslItemsDetailModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.EslDetailContract;
import com.bratator.zkongesl.presenter.EslDetailPresenter;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.CheckInputUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.VibratorUtils;
import com.bratator.zkongesl.util.WiFiUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Serves as the View in the EslDetailContract, so the EslDetailPresenter created in initPresenter
 * reports query and result-code outcomes back through the overridden callbacks below.
 */
public class EslDetailFragment extends PresenterFragment<EslDetailContract.Presenter> implements EslDetailContract.View, EslDetailCommunicator {
    /**
     * Set from the "storeid_key" argument in initWidget; if there are no arguments it keeps the
     * default of 0.
     */
    private long storeId;

    /**
     * Value views for the tag code, shelf, state text and store name; querryESLDetailsSuccess
     * writes them after each successful query.
     */
    TextView tvPriceTagCode, tvShelfCode, tvDeviceCurrentState, tvStoreInfo;

    TextView tvDeviceFirmwareVersion, tvDeviceCommunicateAp, tvDeviceType, tvDeviceActiveTime, tvDeviceId;

    /**
     * One container per item row, up to ten. querryESLDetailsSuccess hides them all and then shows
     * the first N, where N is the item count of the result.
     */
    LinearLayout llItem1Layout, llItem2Layout, llItem3Layout, llItem4Layout, llItem5Layout;
    LinearLayout llItem6Layout, llItem7Layout, llItem8Layout, llItem9Layout, llItem10Layout;

    /**
     * Wraps the whole detail display. It stays GONE from initWidget until a non-null detail model
     * arrives, and goes back to GONE on failure or exception.
     */
    ScrollView scrollView;

    /**
     * Title labels whose layout text is replaced when the translation map has a matching key;
     * showRightTranslateFromServer writes them, so they must be non-null when initWidget runs.
     */
    TextView tvDeviceInfoTitle, tvStoreNameTitle;
    TextView tvShelfCodeTitle, tvCurrentStateTitle;
    TextView tvMacTitle, tvDeviceIdTitle;
    TextView tvLatestActiveTimeTitle;
    TextView tvAPtitle, tvAPsignalTitle;
    TextView tvBatteryLevelTitle;
    TextView tvFirmwareTitle, tvDeviceModelTitle;

    /**
     * Per-row headings, one for each of the ten rows, set from the translation keys "tvItem1"
     * through "tvItem10".
     */
    TextView tvItemInfo1, tvItemInfo2, tvItemInfo3, tvItemInfo4, tvItemInfo5;
    TextView tvItemInfo6, tvItemInfo7, tvItemInfo8, tvItemInfo9, tvItemInfo10;

    /**
     * Column captions repeated on every row; a single translation key sets the same text on all
     * ten views of a group.
     */
    TextView tvItemCode1, tvItemCode2, tvItemCode3, tvItemCode4, tvItemCode5;
    TextView tvItemCode6, tvItemCode7, tvItemCode8, tvItemCode9, tvItemCode10;

    TextView tvItemName1, tvItemName2, tvItemName3, tvItemName4, tvItemName5;
    TextView tvItemName6, tvItemName7, tvItemName8, tvItemName9, tvItemName10;

    TextView tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvPrice5;
    TextView tvPrice6, tvPrice7, tvPrice8, tvPrice9, tvPrice10;

    /**
     * Per-row value views that the showItemInfoN methods fill from the item at index N-1.
     */
    TextView tvGoodsCode1, tvGoodsCode2, tvGoodsCode3, tvGoodsCode4, tvGoodsCode5;
    TextView tvGoodsCode6, tvGoodsCode7, tvGoodsCode8, tvGoodsCode9, tvGoodsCode10;

    TextView tvGoodsName1, tvGoodsName2, tvGoodsName3, tvGoodsName4, tvGoodsName5;
    TextView tvGoodsName6, tvGoodsName7, tvGoodsName8, tvGoodsName9, tvGoodsName10;

    TextView tvGoodsPrice1, tvGoodsPrice2, tvGoodsPrice3, tvGoodsPrice4, tvGoodsPrice5;
    TextView tvGoodsPrice6, tvGoodsPrice7, tvGoodsPrice8, tvGoodsPrice9, tvGoodsPrice10;

    ImageView imgDeviceRssi;//ap信号强度值
    ImageView imgDeviceBatteryLevel;//电池电量值

    /**
     * Result-code message table. initWidget reads it from MessageCodeManager, and
     * getResultCodeSuccess replaces it with the parsed server reply and hands that reply back to
     * the manager.
     */
    private Map<Object, Object> codeMsgMap = null;
    /**
     * Server label translations, keyed by the strings matched in showRightTranslateFromServer;
     * null means no translations, and the layout's own texts are kept.
     */
    private Map<Object, Object> translateMap = null;
    /**
     * Cached message texts. Empty means no translation was supplied; the first place that needs
     * one then loads the string resource into the field, so later uses skip the lookup.
     */
    private String onlineMsg = "";
    private String offlineMsg = "";
    private String upgradeMsg = "";
    private String notFoundMsg = "";
    private String eslCodeMsg = "";
    private String networkError = "";
    private String invalidateCodeMsg = "";

    /**
     * Packs the store id and tag code under "storeid_key" and "barcode_key", the same keys
     * initWidget reads back. For example, newInstance(7, "A100") gives a fragment that queries
     * "A100" when its widgets start.
     */
    public static EslDetailFragment newInstance(long storeId, String eslCode) {
        Bundle args = new Bundle();
        args.putLong("storeid_key", storeId);
        args.putString("barcode_key", eslCode);
        EslDetailFragment fragment = new EslDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The tag code to query, read from the "barcode_key" argument; it stays null if the fragment
     * was created without arguments.
     */
    private String eslCode;
    /**
     * Becomes true once a non-null detail model has been rendered and false after
     * querryESLDetailsFail; querryESLDetailsExp does not change it.
     */
    public boolean isScuess = false;

    @Override
    public void setData(String barCode) {
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_esl_detail;
    }

    /**
     * The order of the steps matters. The details area is hidden before any data exists, and the
     * translations are applied before the query because querryEslDetail's toasts read eslCodeMsg
     * and networkError, which the translation step may set.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        // Keeps the empty detail layout hidden until querryESLDetailsSuccess gets a non-null
        // model.
        scrollView.setVisibility(View.GONE);
        if (getArguments() != null) {
            storeId = getArguments().getLong("storeid_key");
            eslCode = getArguments().getString("barcode_key");
        }
        // Picks up any message table already held by the manager, so the fragment has one before
        // its own getResultCodeSuccess runs.
        codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
        showRightTranslateFromServer();
        // With missing arguments eslCode is null, and querryEslDetail handles that as empty input
        // with a prompt toast.
        querryEslDetail(eslCode);
    }

    /**
     * Runs four checks in order. The first one that fails shows its own toast and returns false,
     * so the caller shows nothing more. The length limit is inclusive: a 40-character code passes
     * and a 41-character code that clears the first three checks is rejected. The caller has
     * already screened out null and empty codes.
     */
    private boolean checkEslCode(String eslCode) {
        if (CheckInputUtil.checkcountname(eslCode)) {
            Application.showToast(R.string.esl_code_hanzi_text);
            return false;
        }

        if (MyUtil.checkCharacterNum(eslCode)) {
            Application.showToast(R.string.pricetag_code_speceal_text);
            return false;
        }

        if (MyUtil.containSpace(eslCode)) {
            Application.showToast(R.string.pricetag_code_space_text);
            return false;
        }

        if (eslCode.length() > 40) {
            Application.showToast(R.string.pricetag_code_character_text);
            return false;
        }
        return true;
    }

    /**
     * Gets a code to the presenter only after three gates: non-empty input, checkEslCode, and a
     * network check. Each gate that fails shows a toast and stops, and no request is sent. The
     * answer comes back later through querryESLDetailsSuccess, querryESLDetailsFail or
     * querryESLDetailsExp.
     */
    private void querryEslDetail(String eslCode) {
        // TextUtils.isEmpty is true for both null and "", so checkEslCode never receives null.
        if (TextUtils.isEmpty(eslCode)) {
            // The translated prompt is used when showRightTranslateFromServer supplied one;
            // otherwise the resource text is loaded once and cached in the field.
            if (TextUtils.isEmpty(eslCodeMsg)) {
                eslCodeMsg = Application.getStringText(R.string.et_input_esl_code_text);
            }
            Application.showToast(eslCodeMsg);
            return;
        }
        if (checkEslCode(eslCode)) {
            // A detector result of 0 counts as no connection; any other value lets the query go
            // ahead.
            if (WiFiUtil.NetworkDetector(mActivity) == 0) {
                if (TextUtils.isEmpty(networkError)) {
                    networkError = Application.getStringText(R.string.network_unavailable);
                }
                Application.showToast(networkError);
                return;
            }

            // The request is asynchronous; the result callbacks below update the views and
            // isScuess.
            mPresenter.querryESLDetails(eslCode);
        }
    }


    /**
     * Binds a new presenter to this fragment as its View; the query and result-code calls go
     * through it.
     */
    @Override
    protected EslDetailContract.Presenter initPresenter() {
        return new EslDetailPresenter(this);
    }


    @Override
    public void showLoading() {
        super.showLoading();//显示
    }

    @Override
    public void hideLoading() {
        super.hideLoading();//隐藏
    }

    /**
     * Walks every translation entry and matches its key exactly, case included. A match either
     * sets text on a label view or stores the value in a cached message field for later use. Keys
     * that match nothing are ignored. toString is called on each key and value, so both must be
     * non-null. When the map itself is null, nothing changes and the layout texts remain.
     */
    private void showRightTranslateFromServer() {
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            Iterator<Map.Entry<Object, Object>> itratorMapCode = translateMap.entrySet().iterator();
            while (itratorMapCode.hasNext()) {
                Map.Entry<Object, Object> entry = itratorMapCode.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();

                // This value is not shown at once; querryEslDetail uses it as the prompt for an
                // empty code.
                if ("etScanEslCode".equals(key)) {
                    eslCodeMsg = value;
                } else if ("tvItem1".equals(key)) {
                    tvItemInfo1.setText(value);
                } else if ("tvItem2".equals(key)) {
                    tvItemInfo2.setText(value);
                } else if ("tvItem3".equals(key)) {
                    tvItemInfo3.setText(value);
                } else if ("tvItem4".equals(key)) {
                    tvItemInfo4.setText(value);
                } else if ("tvItem5".equals(key)) {
                    tvItemInfo5.setText(value);
                } else if ("tvItem6".equals(key)) {
                    tvItemInfo6.setText(value);
                } else if ("tvItem7".equals(key)) {
                    tvItemInfo7.setText(value);
                } else if ("tvItem8".equals(key)) {
                    tvItemInfo8.setText(value);
                } else if ("tvItem9".equals(key)) {
                    tvItemInfo9.setText(value);
                } else if ("tvItem10".equals(key)) {
                    tvItemInfo10.setText(value);
                } else if ("tvItemCode".equals(key)) {
                    tvItemCode1.setText(value);
                    tvItemCode2.setText(value);
                    tvItemCode3.setText(value);
                    tvItemCode4.setText(value);
                    tvItemCode5.setText(value);
                    tvItemCode6.setText(value);
                    tvItemCode7.setText(value);
                    tvItemCode8.setText(value);
                    tvItemCode9.setText(value);
                    tvItemCode10.setText(value);
                } else if ("tvItemName".equals(key)) {
                    tvItemName1.setText(value);
                    tvItemName2.setText(value);
                    tvItemName3.setText(value);
                    tvItemName4.setText(value);
                    tvItemName5.setText(value);
                    tvItemName6.setText(value);
                    tvItemName7.setText(value);
                    tvItemName8.setText(value);
                    tvItemName9.setText(value);
                    tvItemName10.setText(value);
                } else if ("tvPrice".equals(key)) {
                    tvPrice1.setText(value);
                    tvPrice2.setText(value);
                    tvPrice3.setText(value);
                    tvPrice4.setText(value);
                    tvPrice5.setText(value);
                    tvPrice6.setText(value);
                    tvPrice7.setText(value);
                    tvPrice8.setText(value);
                    tvPrice9.setText(value);
                    tvPrice10.setText(value);
                } else if ("tvDeviceInfo".equals(key)) {
                    tvDeviceInfoTitle.setText(value);
                } else if ("tvEslBelongStore".equals(key)) {
                    tvStoreNameTitle.setText(value);
                } else if ("tvShelfCode".equals(key)) {
                    tvShelfCodeTitle.setText(value);
                } else if ("tvEslMac".equals(key)) {
                    tvMacTitle.setText(value);
                } else if ("tvEslState".equals(key)) {
                    tvCurrentStateTitle.setText(value);
                } else if ("tvBatteryLevel".equals(key)) {
                    tvBatteryLevelTitle.setText(value);
                } else if ("tvFirmwareVersion".equals(key)) {
                    tvFirmwareTitle.setText(value);
                } else if ("tvEslType".equals(key)) {
                    tvDeviceModelTitle.setText(value);
                } else if ("tvLatestActiveTime".equals(key)) {
                    tvLatestActiveTimeTitle.setText(value);
                } else if ("tvCommunicateAP".equals(key)) {
                    tvAPtitle.setText(value);
                } else if ("tvSignalStrength".equals(key)) {
                    tvAPsignalTitle.setText(value);
                } else if ("tvOnline".equals(key)) {
                    onlineMsg = value;
                } else if ("tvOffline".equals(key)) {
                    offlineMsg = value;
                } else if ("tvUpgrade".equals(key)) {
                    upgradeMsg = value;
                } else if ("tvNotFound".equals(key)) {
                    notFoundMsg = value;
                } else if ("tvNetworkConnectFail".equals(key)) {
                    networkError = value;
                } else if ("tvInValidateEslCode".equals(key)) {
                    invalidateCodeMsg = value;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference without clearing the map. The same map instance may also be held by
        // MessageCodeManager.
        if (codeMsgMap != null) {
            codeMsgMap = null;
        }
    }


    /**
     * Starts the result-code table request; the presenter answers through getResultCodeSuccess or
     * getResultCodeFail.
     */
    @Override
    protected void initData() {
        getServerResultCode();
    }

    /**
     * Fills row 1 from items.get(0), so the list must hold at least one element; the caller only
     * calls it for counts of 1 to 10. When the price is null the row's price view keeps whatever
     * text it had before. A non-null price goes through BigDecimal.toString before subZeroAndDot,
     * so a price of 12.50 reaches it as "12.50". A BigDecimal with a negative scale, such as 1E+3,
     * gives exponent notation from toString.
     */
    private void showItemInfo1(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(0).getItemBarCode();//条码
        String itemTitle = items.get(0).getItemTitle();//商品名称
        tvGoodsCode1.setText(itemBarCode);
        tvGoodsName1.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(0).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice1.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Same as showItemInfo1 but for row 2 and index 1; it needs at least two items.
     */
    private void showItemInfo2(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(1).getItemBarCode();//条码
        String itemTitle = items.get(1).getItemTitle();//名称
        tvGoodsCode2.setText(itemBarCode);
        tvGoodsName2.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(1).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice2.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Row 3 from index 2; needs at least three items.
     */
    private void showItemInfo3(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(2).getItemBarCode();//条码
        String itemTitle = items.get(2).getItemTitle();//商品名称
        tvGoodsCode3.setText(itemBarCode);
        tvGoodsName3.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(2).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice3.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Row 4 from index 3; needs at least four items.
     */
    private void showItemInfo4(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(3).getItemBarCode();//条码
        String itemTitle = items.get(3).getItemTitle();//名称
        tvGoodsCode4.setText(itemBarCode);
        tvGoodsName4.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(3).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice4.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Row 5 from index 4; needs at least five items.
     */
    private void showItemInfo5(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(4).getItemBarCode();//条码
        String itemTitle = items.get(4).getItemTitle();//名称
        tvGoodsCode5.setText(itemBarCode);
        tvGoodsName5.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(4).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice5.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Row 6 from index 5; needs at least six items.
     */
    private void showItemInfo6(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(5).getItemBarCode();//条码
        String itemTitle = items.get(5).getItemTitle();//名称
        tvGoodsCode6.setText(itemBarCode);
        tvGoodsName6.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(5).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice6.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Row 7 from index 6; needs at least seven items.
     */
    private void showItemInfo7(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(6).getItemBarCode();//条码
        String itemTitle = items.get(6).getItemTitle();//名称
        tvGoodsCode7.setText(itemBarCode);
        tvGoodsName7.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(6).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice7.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Row 8 from index 7; needs at least eight items.
     */
    private void showItemInfo8(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(7).getItemBarCode();//条码
        String itemTitle = items.get(7).getItemTitle();//名称
        tvGoodsCode8.setText(itemBarCode);
        tvGoodsName8.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(7).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice8.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Row 9 from index 8; needs at least nine items.
     */
    private void showItemInfo9(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(8).getItemBarCode();//条码
        String itemTitle = items.get(8).getItemTitle();//名称
        tvGoodsCode9.setText(itemBarCode);
        tvGoodsName9.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(8).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice9.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Row 10 from index 9; used only when the result has exactly ten items.
     */
    private void showItemInfo10(List<EslItemsDetailModel.ItemsBean> items) {
        String itemBarCode = items.get(9).getItemBarCode();//条码
        String itemTitle = items.get(9).getItemTitle();//名称
        tvGoodsCode10.setText(itemBarCode);
        tvGoodsName10.setText(itemTitle);

        BigDecimal bigDecimalPrice = items.get(9).getItemPrice();//price
        if (bigDecimalPrice != null) {
            String strPirce = bigDecimalPrice.toString();//价格
            tvGoodsPrice10.setText(MyUtil.subZeroAndDot(strPirce));
        }
    }

    /**
     * Builds a request list holding one map, with "module" set to "errorCode" and "type" set to
     * "1", and passes it to the presenter.
     */
    private void getServerResultCode() {
        List<Map<Object, Object>> list = new ArrayList<Map<Object, Object>>();
        Map<Object, Object> map = new HashMap<Object, Object>();
        map.put("module", "errorCode");
        map.put("type", "1");
        list.add(map);

        mPresenter.getResultCode(list);
    }


    /**
     * Takes the first returned string, trims it, drops its first 11 characters and its last
     * character, decodes the rest with getDecodeJSONStr, and parses the result as a JSON object
     * into codeMsgMap. For a trimmed string of 20 characters, substring(11, 19) keeps characters
     * 11 to 18, which is 8 characters. Any exception is caught and logged and the previous map is
     * kept. That includes a string shorter than 12 characters, where substring throws, and text
     * that is not valid JSON. A null or empty list changes nothing.
     */
    @Override
    public void getResultCodeSuccess(List<String> list) {
        try {
            if (list != null && list.size() > 0) {
                String codeStr = list.get(0).trim();
                LogUtils.d("获取所有的code成功==================codeStr=======================>："+codeStr+"\n\n");

                String sub = codeStr.substring(11,codeStr.length()-1);

                LogUtils.d("截取后的最终的code值\n" + "substring :" + sub.trim() + "\n\n");

                sub = MyUtil.getDecodeJSONStr(sub);

                Type type = new TypeToken<Map<Object, Object>>() {
                }.getType();
                codeMsgMap = Factory.getGson().fromJson(sub, type);
                // Shares the new table through the manager, so a fragment that later calls
                // getCodeMsgMap in its initWidget starts with it.
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtils.d("codeMsg解析异常："+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void getResultCodeFail() {

    }

    /**
     * Renders one query result. It first hides all ten rows, so a smaller result never leaves rows
     * over from an earlier, larger one. Then, for a non-null model, it shows the details area and
     * the first N rows, maps the state, signal and battery values to text and icons, and writes
     * the device fields. A null model leaves the rows hidden and isScuess unchanged.
     */
    @Override
    public void querryESLDetailsSuccess(EslItemsDetailModel eslItemsDetailModel) {
        llItem1Layout.setVisibility(View.GONE);
        llItem2Layout.setVisibility(View.GONE);
        llItem3Layout.setVisibility(View.GONE);
        llItem4Layout.setVisibility(View.GONE);
        llItem5Layout.setVisibility(View.GONE);
        llItem6Layout.setVisibility(View.GONE);
        llItem7Layout.setVisibility(View.GONE);
        llItem8Layout.setVisibility(View.GONE);
        llItem9Layout.setVisibility(View.GONE);
        llItem10Layout.setVisibility(View.GONE);

        if (eslItemsDetailModel != null) {
            String tagMac = eslItemsDetailModel.getTagMac();//pricetag code
            String shelfNum = eslItemsDetailModel.getShelfNum();//shelf code

            scrollView.setVisibility(View.VISIBLE);
            // getItems() must be non-null here. Any count other than 1 to 10, including 0, matches
            // no case below and leaves every row hidden.
            int nm = eslItemsDetailModel.getItems().size();
            List<EslItemsDetailModel.ItemsBean> items = eslItemsDetailModel.getItems();

            // Each case shows rows 1 to N and fills them in order, so row k always shows
            // items.get(k-1). For example, three items show rows 1 to 3 and leave rows 4 to 10
            // GONE.
            switch (nm) {
                case 1:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    break;
                case 2:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    llItem2Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    showItemInfo2(items);
                    break;
                case 3:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    llItem2Layout.setVisibility(View.VISIBLE);
                    llItem3Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    showItemInfo2(items);
                    showItemInfo3(items);
                    break;
                case 4:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    llItem2Layout.setVisibility(View.VISIBLE);
                    llItem3Layout.setVisibility(View.VISIBLE);
                    llItem4Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    showItemInfo2(items);
                    showItemInfo3(items);
                    showItemInfo4(items);
                    break;
                case 5:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    llItem2Layout.setVisibility(View.VISIBLE);
                    llItem3Layout.setVisibility(View.VISIBLE);
                    llItem4Layout.setVisibility(View.VISIBLE);
                    llItem5Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    showItemInfo2(items);
                    showItemInfo3(items);
                    showItemInfo4(items);
                    showItemInfo5(items);
                    break;
                case 6:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    llItem2Layout.setVisibility(View.VISIBLE);
                    llItem3Layout.setVisibility(View.VISIBLE);
                    llItem4Layout.setVisibility(View.VISIBLE);
                    llItem5Layout.setVisibility(View.VISIBLE);
                    llItem6Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    showItemInfo2(items);
                    showItemInfo3(items);
                    showItemInfo4(items);
                    showItemInfo5(items);
                    showItemInfo6(items);
                    break;
                case 7:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    llItem2Layout.setVisibility(View.VISIBLE);
                    llItem3Layout.setVisibility(View.VISIBLE);
                    llItem4Layout.setVisibility(View.VISIBLE);
                    llItem5Layout.setVisibility(View.VISIBLE);
                    llItem6Layout.setVisibility(View.VISIBLE);
                    llItem7Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    showItemInfo2(items);
                    showItemInfo3(items);
                    showItemInfo4(items);
                    showItemInfo5(items);
                    showItemInfo6(items);
                    showItemInfo7(items);
                    break;
                case 8:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    llItem2Layout.setVisibility(View.VISIBLE);
                    llItem3Layout.setVisibility(View.VISIBLE);
                    llItem4Layout.setVisibility(View.VISIBLE);
                    llItem5Layout.setVisibility(View.VISIBLE);
                    llItem6Layout.setVisibility(View.VISIBLE);
                    llItem7Layout.setVisibility(View.VISIBLE);
                    llItem8Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    showItemInfo2(items);
                    showItemInfo3(items);
                    showItemInfo4(items);
                    showItemInfo5(items);
                    showItemInfo6(items);
                    showItemInfo7(items);
                    showItemInfo8(items);
                    break;
                case 9:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    llItem2Layout.setVisibility(View.VISIBLE);
                    llItem3Layout.setVisibility(View.VISIBLE);
                    llItem4Layout.setVisibility(View.VISIBLE);
                    llItem5Layout.setVisibility(View.VISIBLE);
                    llItem6Layout.setVisibility(View.VISIBLE);
                    llItem7Layout.setVisibility(View.VISIBLE);
                    llItem8Layout.setVisibility(View.VISIBLE);
                    llItem9Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    showItemInfo2(items);
                    showItemInfo3(items);
                    showItemInfo4(items);
                    showItemInfo5(items);
                    showItemInfo6(items);
                    showItemInfo7(items);
                    showItemInfo8(items);
                    showItemInfo9(items);
                    break;
                case 10:
                    llItem1Layout.setVisibility(View.VISIBLE);
                    llItem2Layout.setVisibility(View.VISIBLE);
                    llItem3Layout.setVisibility(View.VISIBLE);
                    llItem4Layout.setVisibility(View.VISIBLE);
                    llItem5Layout.setVisibility(View.VISIBLE);
                    llItem6Layout.setVisibility(View.VISIBLE);
                    llItem7Layout.setVisibility(View.VISIBLE);
                    llItem8Layout.setVisibility(View.VISIBLE);
                    llItem9Layout.setVisibility(View.VISIBLE);
                    llItem10Layout.setVisibility(View.VISIBLE);
                    showItemInfo1(items);
                    showItemInfo2(items);
                    showItemInfo3(items);
                    showItemInfo4(items);
                    showItemInfo5(items);
                    showItemInfo6(items);
                    showItemInfo7(items);
                    showItemInfo8(items);
                    showItemInfo9(items);
                    showItemInfo10(items);
                    break;
            }
            tvPriceTagCode.setText(tagMac);
            String status = "";
            int state = eslItemsDetailModel.getState();

            // Maps the state code to text: 0 is offline, 1 online, 2 not found and 3 upgrading.
            // Each of those uses the translated word when one was supplied, or else loads and
            // caches the resource. State 4 and every other value read resources directly, because
            // no translation key feeds them.
            switch (state) {
                case 0://offline
                    if (TextUtils.isEmpty(offlineMsg)) {
                        offlineMsg = Application.getStringText(R.string.offline_state_text);
                    }
                    status = offlineMsg;
                    break;
                case 1://online
                    if (TextUtils.isEmpty(onlineMsg)) {
                        onlineMsg = Application.getStringText(R.string.online_state_text);
                    }
                    status = onlineMsg;
                    break;
                case 2://notfound
                    if (TextUtils.isEmpty(notFoundMsg)) {
                        notFoundMsg = Application.getStringText(R.string.not_found_state_text);
                    }
                    status = notFoundMsg;
                    break;
                case 3://upgrate
                    if (TextUtils.isEmpty(upgradeMsg)) {
                        upgradeMsg = Application.getStringText(R.string.upgrade_state_text);
                    }
                    status = upgradeMsg;
                    break;
                case 4://upgrade success
                    status = Application.getStringText(R.string.upgrade_success_text);
                    break;
                default:
                    status = Application.getStringText(R.string.unknown_state_text);
                    break;
            }
            String storeName = eslItemsDetailModel.getStoreName();//store name
            // An empty or null store name leaves the view's existing text in place instead of
            // blanking it.
            if (!TextUtils.isEmpty(storeName)) {
                tvStoreInfo.setText(storeName);
            }

            String softVersion = eslItemsDetailModel.getSoftVersion();//firmware version
            String modelName = eslItemsDetailModel.getModel();//device type
            String lastCommuTime = eslItemsDetailModel.getLastCommuTime();//时间
            int shortEslId = eslItemsDetailModel.getId();
            String communicateAp = eslItemsDetailModel.getMac();//ap

            int apSignal = eslItemsDetailModel.getApSignal();//ap signal

            // The icon is made visible first so that a value in range after an earlier
            // out-of-range one shows again. The buckets are 1–27, 28–35, 36–45 and above 45; for
            // example, 40 selects the third image. Zero or negative values hide the icon but keep
            // its space, since INVISIBLE rather than GONE is used.
            imgDeviceRssi.setVisibility(View.VISIBLE);
            //AP信号强度
            if (apSignal > 0 && apSignal <= 27) {
                imgDeviceRssi.setImageResource(R.mipmap.single1);
            } else if (apSignal >= 28 && apSignal <= 35) {
                imgDeviceRssi.setImageResource(R.mipmap.single2);
            } else if (apSignal >= 36 && apSignal <= 45) {
                imgDeviceRssi.setImageResource(R.mipmap.single3);
            } else if (apSignal > 45) {
                imgDeviceRssi.setImageResource(R.mipmap.single4);
            } else {
                imgDeviceRssi.setVisibility(View.INVISIBLE);
            }

            int batteryLevel = eslItemsDetailModel.getBatteryLevel();//battery level

            // Made visible first for the same reason as the signal icon. Levels 1 to 5 each select
            // their own image, and any other value, 0 included, makes the icon INVISIBLE.
            imgDeviceBatteryLevel.setVisibility(View.VISIBLE);
            //电池电量
            if (batteryLevel == 1) {
                imgDeviceBatteryLevel.setImageResource(R.mipmap.battery_level1);
            } else if (batteryLevel == 2) {
                imgDeviceBatteryLevel.setImageResource(R.mipmap.battery_level2);
            } else if (batteryLevel == 3) {
                imgDeviceBatteryLevel.setImageResource(R.mipmap.battery_level3);
            } else if (batteryLevel == 4) {
                imgDeviceBatteryLevel.setImageResource(R.mipmap.battery_level4);
            } else if (batteryLevel == 5) {
                imgDeviceBatteryLevel.setImageResource(R.mipmap.battery_level5);
            } else {
                imgDeviceBatteryLevel.setVisibility(View.INVISIBLE);
            }

            tvShelfCode.setText(shelfNum);
            tvDeviceCurrentState.setText(status);
            tvDeviceFirmwareVersion.setText(softVersion);
            tvDeviceType.setText(modelName);
            tvDeviceActiveTime.setText(lastCommuTime);
            // The id is an int and is converted to decimal text here; for example, 305 is shown as
            // "305".
            tvDeviceId.setText(String.valueOf(shortEslId));
            tvDeviceCommunicateAp.setText(communicateAp);

            // Set only after every view has been written, so a true value means the whole page
            // shows this result.
            isScuess = true;
        }
    }

    /**
     * Vibrates, clears isScuess, hides the whole details area so the previous result is no longer
     * shown, and shows the presenter's message as a toast.
     */
    @Override
    public void querryESLDetailsFail(String message) {
        VibratorUtils.vibrator();
        isScuess = false;
        scrollView.setVisibility(View.GONE);
        showToast(message);
    }

    /**
     * Only hides the details area; there is no toast or vibration, and isScuess keeps its previous
     * value.
     */
    @Override
    public void querryESLDetailsExp() {
        scrollView.setVisibility(View.GONE);
    }
}
