/*
 * Hosts the main menu screen: a two-column grid of function tiles for the chosen store, filtered
 * by one of three category tabs, plus a popup for picking the store from a searchable, pageable
 * list. show() passes the allowed menu ids and the prompt values; initWidget asks the presenter
 * for translations and result codes and builds a first menu from those ids. Each resume reads the
 * last-used user from LitePal, then either queries data permission directly or starts a pull
 * refresh that does the same. A data permission reply selects the store and requests menu
 * permission, whose reply rebuilds menuIds and menuList, two lists kept index for index so a tile
 * position maps to its id. Translation, license and logo replies separately adjust labels, the
 * prompt bar, the session check and the logo.
 */
package com.bratator.zkongesl.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.GridItemDecoration;
import com.bratator.zkongesl.adapter.MenuAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.License;
import com.bratator.zkongesl.model.MenuDataModel;
import com.bratator.zkongesl.model.MenuModel;
import com.bratator.zkongesl.model.StoreModel;
import com.bratator.zkongesl.model.User;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.MainEslContract;
import com.bratator.zkongesl.presenter.MainEslPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.ActivityUtil;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SmartRefHelper;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.PullUpMoreListView;
import com.bratator.zkongesl.widget.UiTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 新的主界面，有客户端统一选择功能列表
 */
public class NewMainEslActivity extends PresenterActivity<MainEslContract.Presenter> implements MainEslContract.View {
    private static final String TAG = "NewMainEslActivity";
    /**
     * Extra key written by show() and read back in initWidget; both sides must use this same
     * constant.
     */
    private static final String MENU_ID_KEY = "menu_id";
    /**
     * Filled by setIvMainLogo from the logo URL saved in SPUtils; left untouched when no URL is
     * saved.
     */
    ImageView ivMainLogo;
    /**
     * 显示当前选中的店铺
     */
    EditText etStoreShop;
    /**
     * 刷新列表的控件
     */
    SmartRefreshLayout menuRefreshLayout;
    /**
     * Two-column vertical grid of menuList tiles, driven by mNormalEslAdapter.
     */
    RecyclerView rvNormalMenu;
    /**
     * Bound to the grid in initWidget and switched between content and empty state at the end of
     * querryMenuPermissionSuccess.
     */
    EmptyView emptyMenu;


    //选择店铺视图框
    private PopupWindow popupWindow;
    /**
     * Popup content inflated once in initShopView and reused as the content of every new
     * PopupWindow.
     */
    private View storeView;
    /**
     * Reads dataPerList at call time, so after the field is reassigned or changed the adapter only
     * shows it once notifyDataSetChanged is called.
     */
    private StoreListViewAdapter storeAdapater;
    private String storeName = "";
    /**
     * Store id passed to most menu screens and written to Account before each launch; set to 0
     * when the user has no data permission.
     */
    private long storeId;
    private String externalStoreId = "";
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
     * exits.
     */
    private long firstTime = 0;
    /**
     * Sorted ids of the visible tiles. setMenuData adds exactly one tile per id, so index i here
     * is the id of tile i in menuList, which the grid click handler relies on.
     */
    private List<Integer> menuIds = null;
    private List<MenuModel> menuList = null;
    /**
     * Store rows shown in the popup: replaced by a data permission reply or a first-page search,
     * extended by load-more pages, cleared when the popup is dismissed.
     */
    private List<DataModel> dataPerList = null;
    /**
     * Latest data permission result; an empty list makes querryMenuPermissionSuccess show the
     * no-permission toast.
     */
    private List<DataModel> dataModelList;
    private DataModel dataModel;
    private MenuAdapter mNormalEslAdapter = null;
    /**
     * Bar holding the store field; the popup takes its width and drops down beneath it.
     */
    RelativeLayout rlStoreLayout;
    /**
     * True from a resume with network until onStop; the refresh listener and both permission
     * failure callbacks do nothing while it is false.
     */
    private boolean show = false;
    /**
     * True until the first onPause; onPostResume then uses a direct query on first entry and a
     * pull refresh afterwards.
     */
    private boolean first = true;
    private boolean checkMenu = false;
    private EditText edShopName;
    private String noDataText = "";
    private PullUpMoreListView lvShopListView;
    private String networkError;
    private String passwordComingSoonExpired;
    private String exitAppMsg;
    /**
     * Category flags set by the three tabs; each tab handler leaves exactly one of them true, and
     * querryMenuPermissionSuccess uses them to filter menu ids. ESL is the starting tab.
     */
    private boolean isESL = true;
    private boolean isLCD = false;
    private boolean isCurrency = false;
    private String userName;
    /**
     * Store id saved on the last-used user row; matched against data permission rows to restore
     * the previous choice and rewritten whenever a store is chosen.
     */
    private long storeIdInDb;
    /**
     * Search text sent with every store list request; reset to an empty string when the popup
     * closes.
     */
    private String nameOrId;
    private LinearLayout shopLin;
    private String networkNfcSet;
    private String lcdBindGoods;
    private String lcdBindForm;
    private String lcdDeviceAdd;
    private String bleBrushEs;
    private String pictureGoodsText;

    private String eslManageText;
    private String rotateEslText;
    private String lightUpEs;
    private String selfHelpText;
    private String fireLightText;
    private String forcedBrushEs;
    private String publishTask;
    private String reskin;
    private String LCDConfig;
    private String LCDManagement;
    private String priceTagManagement;
    private String storeManagement;
    private String setLabel;
    private String nfcFlash;
    private String nfcCutPage;
    private String inputShopNameIdText;

    /**
     * Value from the intent, -1 when absent; above -1 it adds the expiry part to the prompt bar,
     * and it is forwarded to each menu screen.
     */
    private int date = -1;
    /**
     * From the intent, 0 when absent; the value 1 adds the product quantity message to the prompt
     * bar.
     */
    private int itemCountOverLimit = 0;
    /**
     * Menu ids 146, 207, 232 and 287 found in the menu permission reply; they never become tiles
     * themselves but are handed to PriceTagManagementActivity.
     */
    private List<Integer> priceMenuIds = new ArrayList<>();
    /**
     * Gate for showPopWindowData: set only by tapping the store field and cleared on dismiss, on
     * store selection and in onPause, so a data permission reply alone never pops the list open.
     */
    private boolean hasCheckDataPer = false;
    /**
     * Id of the last tapped tile, read by checkMenu; kept from the previous tap when the tapped
     * position has no matching id.
     */
    private int selectMenuId = 0;
    private SmartRefHelper smartRefHelper;
    /**
     * Zero-based page index of the store list; searches reset it to 0 and each load-more step adds
     * one.
     */
    private int page = 0;
    /**
     * Translated tile labels, empty until getLanguageInfoSuccess fills them; setMenuData uses them
     * as they are, with no local fallback.
     */
    private String bindMenu = "";
    private String multiBindMenu = "";
    private String eslDetailsMenu = "";
    private String unbindMenu = "";
    private String normalItemMenu = "";
    private String noDataPerTip = "";
    private String productQuantityExceed;
    private String licenseMerchantExp;
    /**
     * Parts of the prompt bar text built in getLicenseMerchantExpSuccess and joined in the order
     * 1, 2, 3.
     */
    String sFinalAge1 = "";
    String sFinalAge2 = "";
    String sFinalAge3 = "";

    ImageView currencyMenuImg;
    ImageView eslMenuImg;
    ImageView lcdMenuImg;


    /**
     * Prompt bar for expiry and limit messages; tapping it opens system settings, like the user
     * icon.
     */
    TextView tvPasswordPrompt;

    TextView eslMenuTv;
    TextView lcdMenuTv;
    TextView currencyMenuTv;

    /**
     * The presenter receives this activity as its view and reports every request result through
     * the callbacks below.
     */
    @Override
    protected MainEslContract.Presenter initPresenter() {
        return new MainEslPresenter(this);
    }

    public static void show(Context context, List<Integer> menuIdList, int date, int itemCountOverLimit) {
        // The list is cast to Serializable for the extra, so callers must pass a serializable list
        // such as ArrayList; initWidget reads all three extras back.
        Intent intent = new Intent(context, NewMainEslActivity.class);
        intent.putExtra(MENU_ID_KEY, (Serializable) menuIdList);
        intent.putExtra("date", date);
        intent.putExtra("itemCountOverLimit", itemCountOverLimit);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main_esl;
    }

    /**
     * Returning true on the first press consumes it, so the toast shows instead of closing.
     * Example: first press at t=10000 stores firstTime 10000; a press at 11500 is 1500 ms later
     * and exits, while one at 12500 is 2500 ms later and shows the toast again. As firstTime
     * starts at 0, the first press always shows the toast.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 2秒内连续按两次返回键退出应用程序
                if ((System.currentTimeMillis() - firstTime) > 2000) {
                    // The translated text, when present, is set in getLanguageInfoSuccess; the
                    // local resource is loaded only when none has arrived.
                    if (TextUtils.isEmpty(exitAppMsg)) {
                        exitAppMsg = Application.getStringText(R.string.exit_app_text);
                    }
                    Application.showToast(exitAppMsg);
                    firstTime = System.currentTimeMillis();
                    return true;
                } else {
                    // Exit finishes the activities tracked by ActivityUtil and then ends the whole
                    // process rather than just this screen.
                    ActivityUtil.finishActivity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    void OnClickView(View v) {
        // Repeated taps that MyUtil.isFastClick reports as too fast are dropped before any
        // handling.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // All three tab cases follow one pattern: recolour the titles and icons, leave only
            // the chosen category flag true, clear both menu lists together so they stay aligned,
            // show an empty grid, then query data permission again, which leads to menu permission
            // and a rebuild filtered by the new flag.
            case R.id.currency_menu_img:
            case R.id.currency_menu_lin:
                eslMenuTv.setTextColor(getResources().getColor(R.color.color8B8B8B));
                lcdMenuTv.setTextColor(getResources().getColor(R.color.color8B8B8B));
                currencyMenuTv.setTextColor(getResources().getColor(R.color.accountDivider));

                eslMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.esl_menu_unchecked));
                isESL = false;
                lcdMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.lcd_menu_unchecked));
                isLCD = false;
                currencyMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.currency_menu_checked));
                isCurrency = true;
                menuIds.clear();
                menuList.clear();
                mNormalEslAdapter.replaceData(menuList);
                mPresenter.querryDataPermission();
                break;
            case R.id.esl_menu_img:
            case R.id.esl_menu_lin:
                eslMenuTv.setTextColor(getResources().getColor(R.color.accountDivider));
                lcdMenuTv.setTextColor(getResources().getColor(R.color.color8B8B8B));
                currencyMenuTv.setTextColor(getResources().getColor(R.color.color8B8B8B));

                eslMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.esl_menu_checked));
                isESL = true;
                lcdMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.lcd_menu_unchecked));
                isLCD = false;
                currencyMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.currency_menu_unchecked));
                isCurrency = false;
                menuIds.clear();
                menuList.clear();
                mNormalEslAdapter.replaceData(menuList);
                mPresenter.querryDataPermission();
                break;
            case R.id.lcd_menu_img:
            case R.id.lcd_menu_lin:
                eslMenuTv.setTextColor(getResources().getColor(R.color.color8B8B8B));
                lcdMenuTv.setTextColor(getResources().getColor(R.color.accountDivider));
                currencyMenuTv.setTextColor(getResources().getColor(R.color.color8B8B8B));
                eslMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.esl_menu_unchecked));
                isESL = false;
                lcdMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.lcd_menu_checked));
                isLCD = true;
                currencyMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.currency_menu_unchecked));
                isCurrency = false;
                menuIds.clear();
                menuList.clear();
                mNormalEslAdapter.replaceData(menuList);
                mPresenter.querryDataPermission();
                break;
            // The store field needs a network connection. An open popup is closed and discarded
            // first, and hasCheckDataPer is set before showPopWindowData because that method shows
            // nothing without it; the first page of stores is then requested with the current
            // search text.
            case R.id.etStoreShop:
                LogUtil.d(TAG, "点击了数据权限的输入框");
                if (WiFiUtil.NetworkDetector(this) == 0) {
                    if (TextUtils.isEmpty(networkError)) {
                        networkError = Application.getStringText(R.string.network_unavailable);
                    }
                    Application.showToast(networkError);
                    return;
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                hasCheckDataPer = true;
                showPopWindowData();
                mPresenter.getStoreList(true, 0, 10, 2, nameOrId);
                break;
            // The prompt bar and the user icon both lead to system settings.
            case R.id.tv_password_prompt:
            case R.id.ivUserInfo:
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the popup on first use with the store bar width and one third of the screen height (a
     * 1920 px screen gives 640 px). Its dismiss listener resets the search state and empties the
     * list, so every opening starts again from page 0 with no filter.
     */
    private void showPopWindowData() {
        //只有点击了数据权限的输入框才显示店铺选择框
        if (hasCheckDataPer) {
            if (popupWindow == null) {
                LogUtil.d(TAG, "popWindow为null");
                popupWindow = new PopupWindow(this);
                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_account));
                popupWindow.setWidth(rlStoreLayout.getWidth());
                popupWindow.setHeight(UiTool.getScreenHeight(this) / 3);
                popupWindow.setContentView(storeView);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        hasCheckDataPer = false;
                        lvShopListView.loadFinish();
                        dataPerList.clear();
                        page = 0;
                        nameOrId = "";
                        edShopName.setText("");
                    }
                });
            } else {
                LogUtil.d(TAG, "popWindow不为null");
            }
            // Set on every showing: outside touches dismiss the window, and focus lets the search
            // field inside take keyboard input.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(rlStoreLayout, 0, 0);
        }
    }

    @Override
    protected void initWidget() {
        // Translation and result code requests are sent before any menu is built; the replies fill
        // the labels and code messages used later.
        super.initWidget();
        getLanguageFromServer();
        getServerResultCode();
        menuIds = new ArrayList<>();
        menuList = new ArrayList<>();
        //第一次进入应用
        first = true;
        Intent intent = getIntent();
        if (intent != null) {
            // The intent list replaces the empty list made above; Collections.sort then orders the
            // ids ascending so tiles appear in id order.
            menuIds = (List<Integer>) intent.getSerializableExtra(MENU_ID_KEY);
            date = intent.getIntExtra("date", -1);
            itemCountOverLimit = intent.getIntExtra("itemCountOverLimit", 0);
        }
        LogUtil.d(TAG, "排序之前菜单的内容：" + new Gson().toJson(menuIds));
        Collections.sort(menuIds);
        LogUtil.d(TAG, "排序之后菜单的内容：" + new Gson().toJson(menuIds));
        setMenuData(menuIds);
        LogUtil.d(TAG, "菜单的内容：" + new Gson().toJson(menuIds));
        initShopView();
        // Two columns, scrolling vertically, with white gaps given by the two padding dimensions.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        GridItemDecoration decoration = new GridItemDecoration
                .Builder(this)
                .setHorizontalSpan(R.dimen.common_vew_column_padding)
                .setVerticalSpan(R.dimen.common_vew_raw_padding)
                .setColorResource(R.color.colorWhite)
                .setShowLastLine(true)
                .build();
        rvNormalMenu.addItemDecoration(decoration);
        rvNormalMenu.setLayoutManager(layoutManager);
        // The adapter starts with no items; tiles reach it only through replaceData or addData in
        // the tab handlers and querryMenuPermissionSuccess.
        mNormalEslAdapter = new MenuAdapter(null);
        rvNormalMenu.setAdapter(mNormalEslAdapter);
        // Ties the refresh layout to the grid; querryMenuPermissionSuccess reports each result
        // count to it through reqDataSucc.
        smartRefHelper = new SmartRefHelper(menuRefreshLayout, rvNormalMenu);
        // Nested scrolling is off so the grid scrolls together with the refresh layout around it.
        rvNormalMenu.setNestedScrollingEnabled(false);
        emptyMenu.setEmptyImg(R.mipmap.img_equipment_empty);
        if (TextUtils.isEmpty(noDataText)) {
            noDataText = Application.getStringText(R.string.no_menu_per_tip_text);
        }
        emptyMenu.setEmptyText(R.string.prompt_empty);
        emptyMenu.bind(rvNormalMenu);
        mPresenter.getLogo();
    }

    /**
     * server code
     */
    private void getServerResultCode() {
        // Asks for the errorCode module with type "1" as a string; the reply is handled in
        // getResultCodeSuccess.
        List<Map<Object, Object>> listCodeMsg = new ArrayList<>();
        Map<Object, Object> mapCode = new HashMap<>();
        mapCode.put("module", "errorCode");
        mapCode.put("type", "1");
        listCodeMsg.add(mapCode);
        mPresenter.getResultCode(listCodeMsg);
    }

    /**
     * Dismissing runs the popup's dismiss listener, which resets the search state; nulling the
     * field makes the next opening rebuild the window. Clearing first makes later resumes use a
     * pull refresh.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        first = false;
        hasCheckDataPer = false;
        checkMenu = false;
    }

    /**
     * The click listener needs mNormalEslAdapter from initWidget to exist already.
     */
    @Override
    protected void initData() {
        super.initData();
        mNormalEslAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtil.isFastClick()) {
                    return;
                }
                checkMenu = true;
                // The position indexes menuIds because each id has exactly one tile; the size
                // check keeps a stale position from throwing, and selectMenuId then keeps its
                // earlier value.
                if (position < menuIds.size()) {
                    LogUtil.d(TAG, "点击了pos:" + position + ",该项的菜单id：" + menuIds.get(position));
                    selectMenuId = menuIds.get(position);
                }
                checkMenu();
            }
        });
        // Load more is ended at once as the menu has no further pages; a refresh re-runs the data
        // permission query, and only while the screen is visible.
        menuRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (show) {
                    menuRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (show) {
                    smartRefHelper.onRefresh();
                    mPresenter.querryDataPermission();
                }
            }
        });
    }

    /**
     * Maps the selected id to its screen. Ids 142 and 143 open the same bind screen, 279 first
     * goes through the Bluetooth check, and 366 also receives priceMenuIds. Any id not listed
     * here, such as 146, 148, 207 or 338, does nothing.
     */
    public void checkMenu() {
        // Account gets the current store id before any screen is opened.
        Account.setStoreId(storeId);
        switch (selectMenuId) {
            case 147://查询普通商品
                NewGoodsListActivity.show(this, storeId, date);
                break;
            case 142://单品单绑
            case 143://单品单绑
                NewSingleEslBindGoodsActivity.show(this, storeId, date);
                break;
            case 144://单品多绑
                MultiGoodsModuleListActivity.show(this, storeId, date);
                break;
            case 145://esl详情
                EslDetailFrgActivity.show(this, storeName, storeId, date);
                break;
            case 236://nfc 切页
                NfcEslCutPageActivity.show(this, date);
                break;
            case 237://nfc闪灯
                NfcFlashLightActivity.show(this, date);
                break;
            case 245://esl库存
                EslManageActivity.show(this, date);
                break;
            case 253://nfc网络管理
                NfcNetworkManageActivity.show(this, date);
                break;
            case 279://显示蓝牙信息
                ChikcBlue();
                break;
            case 281://一键自查
                SelfHelpTroubleshootingActivity.show(this, storeId, date);
                break;
            case 292://设定标签
                SetLabelActivity.show(this, storeId, date);
                break;
            case 296://查询图片商品
                ImageGoodsListActivity.show(this, storeId, date);
                break;
            case 336://发布任务
                PublishTaskActivity.show(this, storeId, date);
                break;
            case 339://换肤
                startActivity(new Intent(this, CopywritingGroupListActivity.class));
                break;
            case 366://价签管理
                PriceTagManagementActivity.show(this, storeId, date, priceMenuIds);
                break;
            case 367://门店管理
                Intent i = new Intent(this, StoreManagementActivity.class);
                i.putExtra("date", date);
                startActivity(i);
                break;
            case 368://lcd管理
                LcdManagementActivity.show(this, storeId, date);
                break;
            case 276://lcd 设备管理
                Intent intent = new Intent(this, LcdDeviceManageActivity.class);
                intent.putExtra("storeName", storeName);
                intent.putExtra("date", date);
                startActivity(intent);
                break;
            case 293://lcd绑定
                LcdBindFormActivity.show(this, storeId, date);
                break;
            case 233://lcd绑定
                Intent intent1 = new Intent(this, LcdBindMenuActivity.class);
                intent1.putExtra("date", date);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Removes a duplicate bind tile, then appends one MenuModel per id to menuList, using the
     * translated labels or, for some ids, a local string when the label is empty.
     */
    private void setMenuData(List<Integer> menuIds) {
        boolean has142 = false;
        boolean has143 = false;
        int remove143NIndex = -1;
        // Only the last index of 143 is recorded; if 143 appears more than once, only that one
        // occurrence is removed.
        for (int i = 0; i < menuIds.size(); i++) {
            int id = menuIds.get(i);
            if (id == 142) {
                has142 = true;
            } else if (id == 143) {
                has143 = true;
                remove143NIndex = i;
            }
        }
        // Example: [142, 143, 147] has both bind ids, so index 1 is removed, giving [142, 147].
        // This changes the caller's list, which is the menuIds field, so the id and tile lists
        // stay aligned.
        if (has142 && has143) {
            // The argument is an int, so the index overload of remove is called, not the one that
            // removes a matching Integer value.
            menuIds.remove(remove143NIndex);
        }
        // 未知的菜单id沿用上一项的菜单
        MenuModel menuModel = null;
        for (int i = 0; i < menuIds.size(); i++) {
            int id = menuIds.get(i);
            switch (id) {
                case 147://查询普通商品
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_item, normalItemMenu);
                    break;
                }
                case 142://单品单绑
                case 143://单品单绑
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_bind, bindMenu);
                    break;
                }
                case 144://单品多绑
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_multi_item, multiBindMenu);
                    break;
                }
                case 145://esl详情
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_device_manage, eslDetailsMenu);
                    break;
                }
                case 146://esl解绑
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_unbind, unbindMenu);
                    break;
                }
                case 236://nfc 切页
                {
                    if (TextUtils.isEmpty(nfcCutPage)) {
                        nfcCutPage = Application.getStringText(R.string.nfc_cut_page_text);
                    }
                    menuModel = new MenuModel(id, R.mipmap.nfc_cut_page, nfcCutPage);
                    break;
                }
                case 237://nfc 闪灯
                {
                    if (TextUtils.isEmpty(nfcFlash)) {
                        nfcFlash = Application.getStringText(R.string.nfc_flash_text);
                    }
                    menuModel = new MenuModel(id, R.mipmap.flash_light, nfcFlash);
                    break;
                }
                case 245://esl库存
                {
                    if (TextUtils.isEmpty(eslManageText)) {
                        eslManageText = Application.getStringText(R.string.esl_inventory_text);
                    }
                    menuModel = new MenuModel(id, R.mipmap.price_tag_count, eslManageText);
                    break;
                }
                case 279://蓝牙刷图
                {
                    if (TextUtils.isEmpty(bleBrushEs)) {
                        bleBrushEs = Application.getStringText(R.string.ble_brush_picture_text);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_ble_brush, bleBrushEs);
                    break;
                }
                case 281://一键自查
                {
                    if (TextUtils.isEmpty(selfHelpText)) {
                        selfHelpText = Application.getStringText(R.string.selfhelp_troubleshooting_text);
                    }
                    menuModel = new MenuModel(id, R.mipmap.self_help_trouble_shooting, selfHelpText);
                    break;
                }
                case 287://亮灯
                {
                    if (TextUtils.isEmpty(lightUpEs)) {
                        lightUpEs = Application.getStringText(R.string.fire_light);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_light_up, lightUpEs);
                    break;
                }
                case 292://设定标签
                {
                    if (TextUtils.isEmpty(setLabel)) {
                        setLabel = Application.getStringText(R.string.set_label);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_set_label, setLabel);
                    break;
                }
                case 296://图片商品
                {
                    if (TextUtils.isEmpty(pictureGoodsText)) {
                        pictureGoodsText = Application.getStringText(R.string.picture_goods_text);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_image_goods, pictureGoodsText);
                    break;
                }
                case 336://发布任务
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_publish_task, publishTask);
                    break;
                }
                case 338://lcd配置
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_lcd_config, LCDConfig);
                    break;
                }
                case 339://换肤
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_reskin, reskin);
                    break;
                }
                case 368://lcd管理
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_lcd_management, LCDManagement);
                    break;
                }
                case 367://门店管理
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_store_management, storeManagement);
                    break;
                }
                case 366://价签管理
                {
                    menuModel = new MenuModel(id, R.mipmap.iv_price_tag_management, priceTagManagement);
                    break;
                }
                case 276://lcd 设备管理
                {
                    if (TextUtils.isEmpty(lcdDeviceAdd)) {
                        lcdDeviceAdd = Application.getStringText(R.string.add_device);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_device_add, lcdDeviceAdd);
                    break;
                }
                case 293://lcd 绑定对象
                {
                    if (TextUtils.isEmpty(lcdBindForm)) {
                        lcdBindForm = Application.getStringText(R.string.lcd_bind_form);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_bind_form, lcdBindForm);
                    break;
                }
                case 233://lcd 绑定商品
                {
                    if (TextUtils.isEmpty(lcdBindGoods)) {
                        lcdBindGoods = Application.getStringText(R.string.lcd_bind_goods);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_bind_good, lcdBindGoods);
                    break;
                }
                case 207://强制刷图
                {
                    if (TextUtils.isEmpty(forcedBrushEs)) {
                        forcedBrushEs = Application.getStringText(R.string.forced_brush_esl);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_forced_brush, forcedBrushEs);
                    break;
                }
                case 232://esl翻转
                {
                    if (TextUtils.isEmpty(rotateEslText)) {
                        rotateEslText = Application.getStringText(R.string.rotate_esl_text);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_inverse, rotateEslText);
                    break;
                }
                case 253://nfc网络及绑定
                {
                    if (TextUtils.isEmpty(networkNfcSet)) {
                        networkNfcSet = Application.getStringText(R.string.network_nfc_set);
                    }
                    menuModel = new MenuModel(id, R.mipmap.iv_nfc_brush, networkNfcSet);
                    break;
                }
                case 148://亮灯
                {
                    if (TextUtils.isEmpty(fireLightText)) {
                        fireLightText = Application.getStringText(R.string.fire_light_text);
                    }
                    menuModel = new MenuModel(id, R.mipmap.icon_alarm_esl, fireLightText);
                    break;
                }
                default:
                    break;
            }
            // Runs once for every id, known or not, so menuList always grows by exactly
            // menuIds.size().
            menuList.add(menuModel);
        }
    }

    /**
     * With no adapter or below API 21 only a toast is shown. When Bluetooth is off it is switched
     * on and nothing opens, so the user has to tap the tile again; only with Bluetooth on does
     * PriceInfoActivity open.
     */
    public void ChikcBlue() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {// Device supports Bluetooth
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // If Bluetooth on the current device is on
                if (!mBluetoothAdapter.isEnabled()) {
                    // If not turned on, open the Bluetooth
                    turnOnBluetooth();
                } else {
                    PriceInfoActivity.show(this, storeId, date);
                }
            } else {
                // Below API 21 low power Bluetooth is treated as unsupported
                Toast.makeText(this, "This device does not support low power Bluetooth", Toast.LENGTH_SHORT).show();
            }
        } else {// Device does not support Bluetooth
            Toast.makeText(this, "The device does not support Bluetooth or does not have a Bluetooth module", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * BluetoothAdapter.enable() returns before the radio is on, which is why ChikcBlue does not
     * continue straight to the next screen.
     */
    public static void turnOnBluetooth() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            // Start Bluetooth without prompting the user.
            mBluetoothAdapter.enable();
        }
    }

    /**
     * 显示的门店组件
     */
    private void initShopView() {
        // The popup content is built once here. Both the keyboard Done action and the search icon
        // restart from page 0 with the trimmed text; scrolling to the end asks for the next page
        // with false as first argument, and that reply arrives in getMoreStoreList and is
        // appended.
        dataPerList = new ArrayList<>();
        storeView = LayoutInflater.from(this).inflate(R.layout.listview_account, null);
        lvShopListView = (PullUpMoreListView) storeView.findViewById(R.id.lvAccount);
        shopLin = (LinearLayout) storeView.findViewById(R.id.shop_lin);
        shopLin.setVisibility(View.VISIBLE);
        edShopName = (EditText) storeView.findViewById(R.id.ed_shop_name);
        // At this point the translated hint has usually not arrived; getLanguageInfoSuccess sets
        // it again when it does.
        if (!StringUtils.isEmpty(inputShopNameIdText)) {
            edShopName.setHint(inputShopNameIdText);
        }
        edShopName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    page = 0;
                    nameOrId = edShopName.getText().toString().trim();
                    mPresenter.getStoreList(true, 0, 10, 2, nameOrId);
                }
                // Returning false lets the default Done handling still run after the search
                // starts.
                return false;
            }
        });
        ImageView ivShopName;
        ivShopName = (ImageView) storeView.findViewById(R.id.iv_shop_name);
        ivShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                nameOrId = edShopName.getText().toString().trim();
                mPresenter.getStoreList(true, 0, 10, 2, nameOrId);
            }
        });
        storeAdapater = new StoreListViewAdapter();
        lvShopListView.setAdapter(storeAdapater);
        lvShopListView.setOnILoadListener(new PullUpMoreListView.ILoadListener() {
            @Override
            public void loadData() {
                page++;
                mPresenter.getStoreList(false, page, 10, 2, nameOrId);
            }
        });
    }


    /**
     * 查询数据权限的结果
     *
     * @param dataModelList
     */
    @Override
    public void querryDataPermissionSuccess(List<DataModel> dataModelList) {
        // Menu permission is requested from the first line of every data permission reply, even an
        // empty one, so the menu rebuilds either way.
        mPresenter.querryMenuPermission();
        this.dataModelList = dataModelList;
        // No permitted store: both ids become 0 and the store field shows the no-permission tip;
        // the popup and its listener are left as they were.
        if (dataModelList.size() == 0) {
            storeId = 0;
            storeIdInDb = 0;
            //set default state
            if (TextUtils.isEmpty(noDataPerTip)) {
                noDataPerTip = Application.getStringText(R.string.no_data_per_tip_text);
            }
            etStoreShop.setText(noDataPerTip);
        } else {
            dataPerList = dataModelList;
            boolean find = false;
            int i = 0;
            // Looks for the saved store among the rows. Example: rows with ids 5, 8 and 12 and a
            // saved 8 stop at i = 1; a saved 3 is not found and row 0 (id 5) is used.
            for (i = 0; i < dataPerList.size(); i++) {
                if (storeIdInDb == dataPerList.get(i).getStoreId()) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                storeName = dataPerList.get(0).getStoreName();
                etStoreShop.setText(storeName);
                storeIdInDb = dataPerList.get(0).getStoreId();
                externalStoreId = dataPerList.get(0).getExternalStoreId();
            } else {
                storeName = dataPerList.get(i).getStoreName();
                etStoreShop.setText(storeName);
                storeIdInDb = dataPerList.get(i).getStoreId();
                externalStoreId = dataPerList.get(i).getExternalStoreId();
            }
            // The chosen store is copied to storeId and Account, then saved on every User row with
            // this userName, so the next resume restores it.
            storeId = storeIdInDb;
            Account.setStoreId(storeId);
            Account.setStoreName(storeName);
            Account.setExternalStoreId(externalStoreId);
            User upUser = new User();
            upUser.setStoreId(storeIdInDb);
            upUser.updateAll("userName=?", userName);
            LogUtil.d(TAG, "更新之后的数据库：" + new Gson().toJson((List<User>) LitePal.findAll(User.class)));
            storeAdapater.notifyDataSetChanged();
            // Opens the list only if the user tapped the store field; otherwise the reply just
            // selects a store.
            showPopWindowData();
            // Re-set on each reply. The handler reads dataPerList when tapped, so it uses whatever
            // list is shown at that moment, including search results.
            lvShopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    storeName = dataPerList.get(position).getStoreName();
                    etStoreShop.setText(storeName);
                    //门店的Id
                    storeId = dataPerList.get(position).getStoreId();
                    storeIdInDb = storeId;
                    User update = new User();
                    update.setStoreId(storeIdInDb);
                    update.updateAll("userName=?", userName);
                    LogUtil.d(TAG, "更新之后的数据库0000000000：" + new Gson().toJson((List<User>) LitePal.findAll(User.class)));
                    hasCheckDataPer = false;
                    LogUtil.d(TAG, "选择的门店storeId:" + storeId);
                    // Dismissing triggers the listener that resets the search; the pull refresh
                    // then re-queries data permission, which finds the newly saved id.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    menuRefreshLayout.autoRefresh();
                }
            });
        }
    }

    /**
     * Ignored while hidden. Otherwise ends whichever of refresh or load-more is running, marked as
     * failed, and shows the message for the code.
     */
    @Override
    public void querryDataPermissionFail(int returnCode) {
        if (!show) {
            return;
        }
        if (menuRefreshLayout.isRefreshing()) {
            menuRefreshLayout.finishRefresh(false);
            LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
        } else {
            LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
            menuRefreshLayout.finishLoadmore(false);
        }
        showFailMessage(returnCode);
    }

    @Override
    public void querryMenuPermissionSuccess(List<MenuDataModel> listMenuDataModel) {
        // All three lists are rebuilt from nothing on each reply, and Account keeps the full,
        // unfiltered menu list.
        menuIds.clear();
        menuList.clear();
        priceMenuIds.clear();
        Account.setMenuDataModels(listMenuDataModel);
        for (int i = 0; i < listMenuDataModel.size(); i++) {
            int menuId = listMenuDataModel.get(i).getId();
            // These four ids are collected whatever tab is active and handed to price tag
            // management, not shown as tiles.
            if (menuId == 146 || menuId == 207 || menuId == 232 || menuId == 287) {
                priceMenuIds.add(menuId);
            }
            // Example: ids [366, 147, 142, 287, 143] on the ESL tab keep [366, 142, 143]; sorting
            // gives [142, 143, 366], setMenuData drops 143, so the tiles are 142 and 366, and
            // priceMenuIds is [287].
            if (isESL && (menuId == 142 || menuId == 143 || menuId == 144 || menuId == 145 || menuId == 236 || menuId == 237 || menuId == 245 || menuId == 279 || menuId == 281 || menuId == 366)) {
                menuIds.add(menuId);
            }
            if (isLCD && (menuId == 233 || menuId == 253 || menuId == 293 || menuId == 336 || menuId == 339 || menuId == 368)) {
                menuIds.add(menuId);
            }
            if (isCurrency && (menuId == 147 || menuId == 296 || menuId == 276 || menuId == 292 || menuId == 367)) {
                menuIds.add(menuId);
            }

        }
        Collections.sort(menuIds);
        setMenuData(menuIds);
        // Only a reply that ends a refresh replaces the adapter's items; any other path appends.
        // The first entry and a tab switch query without a refresh, but the adapter has no items
        // at those times.
        if (menuRefreshLayout.isRefreshing()) {
            menuRefreshLayout.finishRefresh(true);
            mNormalEslAdapter.replaceData(menuList);
            LogUtil.d(TAG, "isRefreshing true");
        } else {
            LogUtil.d(TAG, "isRefreshing false");
            menuRefreshLayout.finishLoadmore(true);
            mNormalEslAdapter.addData(menuList);
        }
        smartRefHelper.reqDataSucc(menuList.size());
        // The empty view shows when the active tab has no permitted menus.
        if (menuList.size() == 0) {
            LogUtil.d(TAG, "总的操作菜单为0，显示空的布局");
            emptyMenu.triggerOkOrEmpty(false);
        } else {
            emptyMenu.triggerOkOrEmpty(true);
        }
        // Shown here, after the grid is updated, when the last data permission reply had no
        // stores.
        if (dataModelList.size() == 0) {
            if (TextUtils.isEmpty(noDataPerTip)) {
                noDataPerTip = Application.getStringText(R.string.no_data_per_tip_text);
            }
            Application.showToast(noDataPerTip);
        }
    }

    @Override
    public void querryMenuPermissionFail(int returnCode) {
        if (!show) {
            return;
        }
        if (menuRefreshLayout.isRefreshing()) {
            menuRefreshLayout.finishRefresh(false);
            LogUtil.d(TAG, "加载功能菜单失败结束刷新isRefreshing true");
        } else {
            LogUtil.d(TAG, "加载功能菜单失败结束加载更多数据isRefreshing false");
            menuRefreshLayout.finishLoadmore(false);
        }
        showFailMessage(returnCode);
    }

    /**
     * Asks for Android texts with type 3 as an integer; the reply arrives in
     * getLanguageInfoSuccess.
     */
    private void getLanguageFromServer() {
        HashMap<Object, Object> mapMsgType = new HashMap<>();
        mapMsgType.put("module", "Android");
        mapMsgType.put("type", 3);
        mPresenter.getLanguageInfo(mapMsgType);
        mapMsgType.clear();
    }

    /**
     * Stores the translation map in MessageCodeManager, takes labels from its getters, then lets
     * non-empty map entries override individual fields. Each value is cast to String; a value of
     * another type throws, the catch below ends the method, and the remaining fields and the
     * license requests are skipped.
     */
    @Override
    public void getLanguageInfoSuccess(String strResultJson) {
        LogUtil.d(TAG, "menu activity getLanguageInfoSuccess:" + strResultJson);
        // The local expiry text is set before parsing so the prompt has a format string even when
        // the reply is empty or fails to parse.
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        try {
            if (!TextUtils.isEmpty(strResultJson)) {
                Map<Object, Object> map = Factory.getGson().fromJson(strResultJson, new TypeToken<Map<Object, Object>>() {
                }.getType());
                MessageCodeManager.getInstance().setTranslateMap(map);
                //此次获取的数据放在MessageCodeManager中方便使用
                licenseMerchantExp = MessageCodeManager.getInstance().getLicenseMerchantExp();
                productQuantityExceed = MessageCodeManager.getInstance().getProductQuantityExceed();
                bindMenu = MessageCodeManager.getInstance().getBindMenu();
                multiBindMenu = MessageCodeManager.getInstance().getMultiBindMenu();
                eslDetailsMenu = MessageCodeManager.getInstance().getEslDetailsMenu();
                unbindMenu = MessageCodeManager.getInstance().getUnbindMenu();
                normalItemMenu = MessageCodeManager.getInstance().getNormalItemMenu();
                noDataPerTip = MessageCodeManager.getInstance().getNoDataPerTip();
                noDataText = MessageCodeManager.getInstance().getNoDataText();
                publishTask = MessageCodeManager.getInstance().getPublishTask();
                LCDConfig = MessageCodeManager.getInstance().getLCDConfig();
                reskin = MessageCodeManager.getInstance().getReskin();
                LCDManagement = MessageCodeManager.getInstance().getLCDManagement();
                storeManagement = MessageCodeManager.getInstance().getStoreManagement();
                priceTagManagement = MessageCodeManager.getInstance().getPriceTagManagement();
                rotateEslText = MessageCodeManager.getInstance().getRotateEslText();
                if (!StringUtils.isEmpty((String) map.get("tvNoDataFreshTip"))) {
                    noDataText = (String) map.get("tvNoDataFreshTip");
                }
                if (!StringUtils.isEmpty((String) map.get("tvNetworkConnectFail"))) {
                    networkError = (String) map.get("tvNetworkConnectFail");
                }
                if (!StringUtils.isEmpty((String) map.get("tvPressAgainExitApp"))) {
                    exitAppMsg = (String) map.get("tvPressAgainExitApp");
                }
                if (!StringUtils.isEmpty((String) map.get("fire_light_text"))) {
                    fireLightText = (String) map.get("fire_light_text");
                }
                if (!StringUtils.isEmpty((String) map.get("forced_brush_esl"))) {
                    forcedBrushEs = (String) map.get("forced_brush_esl");
                }
                if (!StringUtils.isEmpty((String) map.get("network_nfc_set"))) {
                    networkNfcSet = (String) map.get("network_nfc_set");
                }
                if (!StringUtils.isEmpty((String) map.get("lcd_bind_goods"))) {
                    lcdBindGoods = (String) map.get("lcd_bind_goods");
                }
                if (!StringUtils.isEmpty((String) map.get("lcd_bind_form"))) {
                    lcdBindForm = (String) map.get("lcd_bind_form");
                }
                if (!StringUtils.isEmpty((String) map.get("lcd_device_manage"))) {
                    String m = (String) map.get("lcd_device_manage");
                }
                if (!StringUtils.isEmpty((String) map.get("ble_brush_picture_text"))) {
                    bleBrushEs = (String) map.get("ble_brush_picture_text");
                }
                if (!StringUtils.isEmpty((String) map.get("add_device"))) {
                    lcdDeviceAdd = (String) map.get("add_device");
                }
                if (!StringUtils.isEmpty((String) map.get("esl_inventory_text"))) {
                    eslManageText = (String) map.get("esl_inventory_text");
                }
                if (!StringUtils.isEmpty((String) map.get("fire_light"))) {
                    lightUpEs = (String) map.get("fire_light");
                }
                // The popup was already inflated in initWidget, so the hint must be set on the
                // existing field here.
                if (!StringUtils.isEmpty((String) map.get("input_shop_name_id_text"))) {
                    inputShopNameIdText = (String) map.get("input_shop_name_id_text");
                    if (!StringUtils.isEmpty(inputShopNameIdText)) {
                        edShopName.setHint(inputShopNameIdText);
                    }
                }
                if (!StringUtils.isEmpty((String) map.get("selfhelp_troubleshooting_text"))) {
                    selfHelpText = (String) map.get("selfhelp_troubleshooting_text");
                }
                if (!StringUtils.isEmpty((String) map.get("set_label"))) {
                    setLabel = (String) map.get("set_label");
                }
                if (!StringUtils.isEmpty((String) map.get("nfc_flash_text"))) {
                    nfcFlash = (String) map.get("nfc_flash_text");
                }
                if (!StringUtils.isEmpty((String) map.get("nfc_cut_page_text"))) {
                    nfcCutPage = (String) map.get("nfc_cut_page_text");
                }
                if (!StringUtils.isEmpty((String) map.get("picture_goods_text"))) {
                    pictureGoodsText = (String) map.get("picture_goods_text");
                }
                // These three entries rename the category tab titles directly.
                if (!StringUtils.isEmpty((String) map.get("esl_related"))) {
                    String m = (String) map.get("esl_related");
                    eslMenuTv.setText(m);
                }
                if (!StringUtils.isEmpty((String) map.get("lcd_related"))) {
                    String m = (String) map.get("lcd_related");
                    lcdMenuTv.setText(m);
                }
                if (!StringUtils.isEmpty((String) map.get("currency_related"))) {
                    String m = (String) map.get("currency_related");
                    currencyMenuTv.setText(m);
                }
                if (!StringUtils.isEmpty((String) map.get("password_coming_soon_expired3"))) {
                    passwordComingSoonExpired = (String) map.get("password_coming_soon_expired3");
                }
                // License requests are sent only after a non-empty translation reply, so the
                // expiry format strings and the authorization text exist before their replies are
                // used.
                mPresenter.getLicenseMerchantExp();
                mPresenter.findLicenseInfo();
                LogUtil.d(TAG, "翻译bindMenu:" + bindMenu + "\nmultiGoodbind:" + multiBindMenu + "\neslDetail:" + eslDetailsMenu + "\nunbind:" + unbindMenu + "\nnormalItem:" + normalItemMenu);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLanguageInfoFail(int returnCode) {
        showFailMessage(returnCode);
    }

    /**
     * Only the first element is used. After trimming, the characters from index 11 up to but not
     * including the last are kept, decoded by MyUtil.getDecodeJSONStr and parsed into a map; for a
     * 20-character string that keeps indices 11 to 18. A string too short or any parse error is
     * logged, the map stays null and getErrorCode is not called.
     */
    @Override
    public void getResultCodeSuccess(List<String> listResultCode) {
        Map<Object, Object> codeMsgMap = null;
        try {
            if (listResultCode != null && listResultCode.size() > 0) {
                String code = listResultCode.get(0).trim();
                LogUtil.d(TAG, "主界面获取所有的code成功==================codeStr=======================>：" + code + "\n\n");
                code = code.substring(11, code.length() - 1);
                LogUtil.d(TAG, "主界面截取后的最终的code值\nsubstring :" + code.trim() + "\n\n");
                String strResultCodeDecode = MyUtil.getDecodeJSONStr(code);
                //decode code msg
                codeMsgMap = Factory.getGson().fromJson(strResultCodeDecode, new TypeToken<Map<Object, Object>>() {
                }.getType());
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "主界面codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }
        if (codeMsgMap == null) {
            return;
        }
        getErrorCode();
    }

    @Override
    public void getResultCodeFail() {
    }

    /**
     * A null map leaves the saved URL as it was. Otherwise the URL or an empty string is saved,
     * and setIvMainLogo only loads when the result is non-empty.
     */
    @Override
    public void getLogoSuccess(Map<String, String> logo) {
        if (logo != null) {
            boolean isEmpty = StringUtils.isEmpty(logo.get("pdaLogoUrl"));
            SPUtils.getInstance().put("pdaLogoUrl", isEmpty ? "" : (!StringUtils.isEmpty(logo.get("pdaLogoUrl")) ? logo.get("pdaLogoUrl") : ""));
            setIvMainLogo();
        }
    }

    @Override
    public void getLogoFail(int returnCode) {
        showFailMessage(returnCode);
    }

    /**
     * Appends a load-more page to the popup rows; loadFinish is called on success and failure
     * alike so the list can request again.
     */
    @Override
    public void getMoreStoreList(StoreModel storeModel) {
        dataPerList.addAll(storeModel.getRows());
        storeAdapater.notifyDataSetChanged();
        lvShopListView.loadFinish();
    }

    @Override
    public void getMoreStoreListFail(int returnCode) {
        lvShopListView.loadFinish();
        showFailMessage(returnCode);
    }

    @Override
    public void getLicenseMerchantFail(int returnCode) {

    }

    /**
     * merchantExp is parsed as an integer, so text that is not a number throws here. The bar shows
     * when date is above -1, merchantExp is from 0 to 30, or itemCountOverLimit is 1; otherwise it
     * is hidden and nothing else runs.
     */
    @Override
    public void getLicenseMerchantExpSuccess(String merchantExp) {
        if (date > -1 || (Integer.parseInt(merchantExp) > -1 && Integer.parseInt(merchantExp) <= 30)
                || itemCountOverLimit == 1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
        } else {
            tvPasswordPrompt.setVisibility(View.GONE);
            return;
        }
        if (date > -1) {
            sFinalAge1 = String.format(passwordComingSoonExpired, date);
        }
        if (Integer.parseInt(merchantExp) > -1 && Integer.parseInt(merchantExp) <= 30) {
            sFinalAge2 = String.format(licenseMerchantExp, Integer.parseInt(merchantExp));
        }
        if (itemCountOverLimit == 1) {
            sFinalAge3 = productQuantityExceed;
        }
        // Past the check above at least one part is set, so this leaves the bar clickable, and so
        // able to open settings, only when the expiry part is present.
        if (TextUtils.isEmpty(sFinalAge1) && (!TextUtils.isEmpty(sFinalAge2) || !TextUtils.isEmpty(sFinalAge3))) {
            tvPasswordPrompt.setEnabled(false);
        } else {
            tvPasswordPrompt.setEnabled(true);
        }
        // Example: date 3, merchantExp "10" and no item limit give part 1 plus ";" plus part 2;
        // with all three parts a ";" also follows part 2.
        if (!TextUtils.isEmpty(sFinalAge1) && !TextUtils.isEmpty(sFinalAge2)) {
            sFinalAge1 += ";";
        }
        if (!TextUtils.isEmpty(sFinalAge2) && !TextUtils.isEmpty(sFinalAge3)) {
            sFinalAge2 += ";";
        }
        String sFinalAge = sFinalAge1 + sFinalAge2 + sFinalAge3;
        // Colour is applied only when the expiry part is present; Chinese and Taiwanese texts use
        // full-width brackets, other languages square ones.
        if (!TextUtils.isEmpty(sFinalAge1)) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(sFinalAge);
            int start;
            int end;
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                start = sFinalAge.indexOf("【");
                end = sFinalAge.indexOf("】");
            } else {
                start = sFinalAge.indexOf("[");
                end = sFinalAge.indexOf("]");
            }
            // Colours from the opening bracket through the closing one, inclusive. With the
            // opening bracket at index 5 and the closing one at 9, characters 5 to 9 turn blue.
            // Without both brackets no span is set.
            if (start >= 0 && end >= start) {
                spannable.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(spannable);
        } else {
            tvPasswordPrompt.setText(sFinalAge);
        }
        tvPasswordPrompt.requestFocus();
        tvPasswordPrompt.setSelected(true);
    }

    /**
     * A new first page replaces the rows, no longer the same list as the data permission result,
     * and the total row count goes to the list view.
     */
    @Override
    public void getStoreListSuccess(StoreModel storeModel) {
        dataPerList = storeModel.getRows();
        lvShopListView.setDataSize(storeModel.getTotal());
        storeAdapater.notifyDataSetChanged();
    }

    @Override
    public void findLicenseInfoSuccess(License license) {
        // A license whose authorized value is not 1 ends the session: toast, login screen, and
        // this activity finishes.
        if (license.getAuthorized() != 1) {
            Application.showToast(MessageCodeManager.getInstance().getAuthorizationHasExpired());
            startActivity(new Intent(this, LoginActivity.class));
            this.finish();
            return;
        }
    }

    @Override
    public void findLicenseInfoFail(int returnCode) {

    }

    /**
     * No scanner input is wanted on this screen, so getData below has nothing to do.
     */
    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String barCode) {

    }

    /**
     * 用以显示门店的Adapter
     */
    private class StoreListViewAdapter extends BaseAdapter {


        /**
         * Every method reads the dataPerList field itself, never a copy, so any list assigned to
         * that field is shown once notifyDataSetChanged runs.
         */
        @Override
        public int getCount() {
            return dataPerList.size();
        }

        @Override
        public DataModel getItem(int i) {
            return dataPerList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            StoreNameHolder holder;
            // Row views are recycled: a new row gets a holder stored in its tag, and a reused row
            // takes its holder back from the tag.
            if (view == null) {
                view = LayoutInflater.from(NewMainEslActivity.this).inflate(R.layout.item_listview_account, viewGroup, false);
                holder = new StoreNameHolder();
                holder.tvStoreName = (TextView) view.findViewById(R.id.tv_account);
                view.setTag(holder);
            } else {
                holder = (StoreNameHolder) view.getTag();
            }

            String storeName = dataPerList.get(i).getStoreName();
            holder.tvStoreName.setText(storeName);
            return view;
        }

        class StoreNameHolder {
            TextView tvStoreName;
        }

    }

    /**
     * 设置Logo
     */
    private void setIvMainLogo() {
        // The saved value is turned into a full URL by MyUtil.splicingUrl; Glide caches every form
        // of the image and shows the built-in logo if loading fails.
        String url = MyUtil.splicingUrl(SPUtils.getInstance().getString("pdaLogoUrl", ""));
        if (!StringUtils.isEmpty(url)) {
            Glide.with(this).load(url).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.iv_main_logo).into(ivMainLogo);
        }
    }

    @Override
    protected void onPostResume() {

        super.onPostResume();
        // User data is read first so storeIdInDb and userName are current before any data
        // permission reply uses them.
        getUserDataInfo();
        // Without network, show stays false, so the refresh listener and failure callbacks stay
        // inactive until a later resume with network.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
            return;
        }
        // show must be true before autoRefresh, because the refresh listener only queries when it
        // is set.
        show = true;
        checkMenu = false;
        if (first) {
            mPresenter.querryDataPermission();
        } else {
            //非第一次进入时自动刷新
            menuRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onStop() {
        // Once stopped, refreshes and failure callbacks are ignored until the next resume sets
        // show again.
        super.onStop();
        //listView在后台没有刷新
        show = false;
    }

    /**
     * Takes store id and user name from the rows whose lastUse is 1; with several such rows the
     * last one wins, and with none both fields keep their earlier values.
     */
    private void getUserDataInfo() {
        List<User> listUserAll = LitePal.findAll(User.class);
        if (listUserAll != null && listUserAll.size() > 0) {
            for (int i = 0; i < listUserAll.size(); i++) {
                int lastLogin = listUserAll.get(i).getLastUse();
                if (lastLogin == 1) {
                    storeIdInDb = listUserAll.get(i).getStoreId();
                    userName = listUserAll.get(i).getUserName();
                }
            }
        }
        LogUtil.d(TAG, "查询数据库中的数据：" + new Gson().toJson(listUserAll) + ",username:" + userName + ",storeIdInDb：" + storeIdInDb);

    }

}
