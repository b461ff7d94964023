/*
 * Builds and edits one publication: the user names it, picks immediate or scheduled publishing,
 * chooses materials and either devices or stores as targets, and saves through the presenter.
 * initWidget reads the store id and an optional existing PublishListBean from the intent, loads
 * translated labels, builds the two dropdown lists, and asks the presenter for the existing
 * publication, if any, and for default material durations. Picker activities hand back devices,
 * stores or materials through onActivityResult, and number pickers fill the duration and period
 * fields. The save click validates the input, then builds a params map from those fields and
 * lists. releaseIndex, isInstantPublishing, timeComponentNumber and the three selection lists
 * decide which fields are read and which target list is sent.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.HorizontalListViewAdapter;
import com.bratator.zkongesl.adapter.HorizontalMaterialListViewAdapter;
import com.bratator.zkongesl.doubledatepicker.DoubleDateSelectDialog;
import com.bratator.zkongesl.doubledatepicker.TimeUtil;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.Device;
import com.bratator.zkongesl.model.DisplaySettingVo;
import com.bratator.zkongesl.model.LayoutPublish;
import com.bratator.zkongesl.model.Material;
import com.bratator.zkongesl.model.Period;
import com.bratator.zkongesl.model.PictureDefault;
import com.bratator.zkongesl.model.PublishListBean;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.AddPublishContract;
import com.bratator.zkongesl.presenter.AddPublishPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.HorizontalListView;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.NumberChoiceWindow;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.UiTool;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * View side of the add-publish contract; the presenter reports back through
 * publicationSaveSuccess/Fail, getPublicationSuccess and getDefaultConfigSuccess/Fail.
 */
public class AddPublishActivity extends PresenterActivity<AddPublishContract.Presenter> implements AddPublishContract.View {
    private static final String TAG = "AddItemsActivity";

    TextView tvTitle;
    RelativeLayout publishType, releaseType;
    EditText etPublishType, etReleaseType;
    /**
     * timingLin holds the scheduled date range, and timing1Lin to timing5Lin are the up to five
     * daily period rows whose visibility addTimeComponent controls.
     */
    LinearLayout timingLin, immediateLin, timing1Lin, timing2Lin, timing3Lin,timing4Lin,timing5Lin;
    ClearEditText publishName;
    EditText etTimingStart;
    /**
     * Display duration fields used for immediate publishing; the save click parses them with
     * Integer.parseInt, so they must hold plain digits or the click throws.
     */
    TextView dayText, hourText, minuteText;
    /**
     * Per-row period fields, read by getShowPeriods and written by setShowPeriods and by the
     * choice picker in mode 2.
     */
    TextView timing1StartHourText,timing2StartHourText,timing3StartHourText,timing4StartHourText,timing5StartHourText;
    TextView timing1StartMinuteText,timing2StartMinuteText,timing3StartMinuteText,timing4StartMinuteText,timing5StartMinuteText;
    TextView timing1EndHourText,timing2EndHourText,timing3EndHourText,timing4EndHourText,timing5EndHourText;
    TextView timing1EndMinuteText,timing2EndMinuteText,timing3EndMinuteText,timing4EndMinuteText,timing5EndMinuteText;
    TextView chooseContentText, numberMaterials, numberDevices;
    HorizontalListView materials, devices;
    Button addMaterial,addDevices,clearMaterial,clearDevices;
    LinearLayout timingUpdateLin;
    /**
     * Label views that getTranslate fills with translated text; none of them is read back.
     */
    TextView publishTypeText,publishNameText,termOfValidityText,day_text,hour_text,minute_text,timing1_start_hour,timing1_start_minute,timing1_end_hour,timing1_end_minute,
            to1,timing2_start_hour,timing2_start_minute,timing2_end_hour,timing2_end_minute,to2,timing3_start_hour,timing3_start_minute,timing3_end_hour,timing3_end_minute,to3,
    timing4_start_hour,timing4_start_minute,timing4_end_hour,timing4_end_minute,to4,timing5_start_hour,timing5_start_minute,timing5_end_hour,timing5_end_minute,to5,publishDevicesText;


    ImageView ivBack, ivRight;
    ImageView timingAddIm,timingDeleIm;

    /**
     * Both popups are created on first open in onBackClick and then reused, so their size is fixed
     * at that first open.
     */
    private PopupWindow pwPublishType,pwReleaseType;
    //发布类型 默认立即发布
    private boolean isInstantPublishing = true;
    //发送类型 默认是发送到设备
    private int releaseIndex = 0;
    /**
     * Filled by initPublishTypeView with the instant label at index 0 and the scheduled label at
     * index 1; getPublicationSuccess indexes it with the publish condition, so this order must
     * match condition codes 0 and 1.
     */
    public List<String> publishTypeArr = new ArrayList<>();
    /**
     * Popup content lists, built only when the translate map exists; the popups show these views
     * directly.
     */
    public ListView lvPublishType,lvReleaseType;
    public String releaseTypeName,publishTypeName;
    /**
     * Holds the device label at index 0 and the store label at index 1; the clicked position
     * becomes releaseIndex.
     */
    public List<String> releaseTypeArr = new ArrayList<>();
    /**
     * Server translation map taken from MessageCodeManager in showRightTranslateFromServer; its
     * presence gates building the dropdowns.
     */
    private Map<Object, Object> translateMap = null;
    /**
     * Translated label strings filled by getTranslate, plus startDate and endDate, which hold the
     * chosen range with a time of day appended and are sent only for scheduled publishing.
     */
    private String publishTask,publishTypeTx,scheduledRelease,instantPublishing,publishNameTx,termOfValidity,dayTx,hourTx,minuteTx,secondTx,chooseContent,to,add,empty,startDate,endDate;
    /**
     * resourcesSelected, resourcesDevices and resourcesStores are format strings that receive one
     * count through String.format, so getTranslate must run before any of them is formatted.
     */
    private String resourcesSelected,resourcesDevices,resourcesStores,publishDevices,publishToDevice,publishToStore;
    /**
     * Filled lazily on the first offline resume and then reused.
     */
    private String netWorkError = "";

    /**
     * Adapter for the target strip; it is recreated on each new selection and wraps the shared
     * datas list, so clearing datas and notifying it empties the strip.
     */
    HorizontalListViewAdapter horizontalListViewAdapter;
    /**
     * Adapter for the material strip; setMaterials replaces it, and its delete and time callbacks
     * edit addMaterialList in place.
     */
    HorizontalMaterialListViewAdapter horizontalMaterialListViewAdapter;

    /**
     * Created once in showCustomTimePicker, so the bounds and default date it got at that time
     * stay in effect for later openings.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;//时段弹窗
    /**
     * 允许的最小值的时间
     */
    private String allowedSmallestTime,defaultChooseDate;
    /**
     * 允许的最大值的时间
     */
    private String allowedBiggestTime;
    /**
     * Selected targets: addDeviceList is used when releaseIndex is 0 and addModuleList when it is
     * 1; both stay null until a pick or a loaded publication fills them.
     */
    List<Device> addDeviceList = null;
    /**
     * Selected materials, null until the material picker returns or a publication loads;
     * getDisplaySettingVos turns it into the content sent on save.
     */
    List<Material> addMaterialList;
    List<DataModel> addModuleList;
    /**
     * 数据源
     */
    ArrayList<String> datas = new ArrayList<>();
    /**
     * Intent key shared by show and initWidget.
     */
    private static final String STORE_ID_KEY = "store_id";
    //所属店铺
    long storeId;
    /**
     * Number of period rows shown, kept between 1 and 5 by the add and delete icons;
     * getShowPeriods reads exactly this many rows.
     */
    private int timeComponentNumber = 0;
    /**
     * Non-null means an existing publication is being edited, so its id and storeId go into the
     * save params.
     */
    PublishListBean publishListBean;
    /**
     * Reused across save attempts and cleared at the start of each one.
     */
    private Map<Object, Object> params = new HashMap<>();
    /**
     * Starts this screen for a store; pass null as publishListBean to create a new publication, or
     * a bean to edit it, stored under "publishItem" as initWidget expects.
     */
    public static void show(Context context, long storeId,PublishListBean publishListBean) {
        Intent addIntent = new Intent(context, AddPublishActivity.class);
        addIntent.putExtra(STORE_ID_KEY, storeId);
        addIntent.putExtra("publishItem",publishListBean);
        context.startActivity(addIntent);
    }


    @Override
    protected AddPublishContract.Presenter initPresenter() {
        // The presenter gets this view so its results come back through the callbacks below.
        return new AddPublishPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_publish;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Any language other than "cn" gets smaller count text in the two counters.
        if(!NetworkManager.getLanguageType().equals("cn")){
            numberMaterials.setTextSize(12);
            numberDevices.setTextSize(12);
        }


        Intent addIntent = getIntent();
        if (addIntent != null) {
            // If the intent has no store id, the account's store id is used.
            storeId = addIntent.getLongExtra(STORE_ID_KEY, Account.getStoreId());
            publishListBean=(PublishListBean) addIntent.getSerializableExtra("publishItem");
        }
        StatusBarUtils.with(this)
                .init();
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        // getTranslate must run first: showRightTranslateFromServer builds the dropdown entries
        // from the strings it loads, and the formats below need resourcesDevices and
        // resourcesSelected to be set.
        getTranslate();
        showRightTranslateFromServer();

        // Both counters start at zero until a picker or a loaded publication supplies items.
        String resourcesDevicesFormat = String.format(resourcesDevices,0);
        numberDevices.setText(resourcesDevicesFormat);
        String resourcesSelectedFormat = String.format(resourcesSelected,0);
        numberMaterials.setText(resourcesSelectedFormat);

        // Save button: checks the target list for the current release type, then the name, then
        // the content, stopping with a toast at the first gap, and only then builds params.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps no key from an earlier attempt, such as startDate after
                // switching to immediate publishing.
                params.clear();
                if (releaseIndex == 0) {
                    if(addDeviceList==null||addDeviceList.size()==0){
                        Application.showToast(MessageCodeManager.getInstance().getPleaseSelectADevice());
                        return;
                    }
                }else{
                    if(addModuleList==null||addModuleList.size()==0){
                        Application.showToast(MessageCodeManager.getInstance().getPleaseSelectAStore());
                        return;
                    }
                }
                if(TextUtils.isEmpty(publishName.getText().toString().trim())){
                    Application.showToast(MessageCodeManager.getInstance().getPleaseEnterPublishName());
                    return;
                }
                List<DisplaySettingVo> displaySettingVos = getDisplaySettingVos();
                if(displaySettingVos==null||displaySettingVos.size()==0){
                    Application.showToast(MessageCodeManager.getInstance().getPleaseEnterThePublishedContent());
                    return;
                }
                params.put("name",publishName.getText().toString().trim());
                params.put("agencyId", Account.getAgencyId());
                params.put("merchantId", Account.getMerchantId());
                // Audio settings are always sent as an empty list.
                params.put("audioSettings",new ArrayList<>());
                // Exactly one of devices and defaultStoreList carries the selection; the other is
                // sent as an empty list.
                if (releaseIndex == 0) {
                    params.put("defaultStoreList", new ArrayList<>());
                    for (int i = 0; i < addDeviceList.size(); i++) {
                        // lastCommuTime is blanked on each selected Device before sending; this
                        // changes the objects in addDeviceList itself.
                        addDeviceList.get(i).setLastCommuTime("");
                    }
                    params.put("devices", addDeviceList);
                }else{
                    params.put("devices",new ArrayList<>());
                    params.put("defaultStoreList",addModuleList);
                }
                // Condition 0 is immediate and 1 is scheduled, matching the order of
                // publishTypeArr; only a scheduled save sends the date range and the periods.
                if(isInstantPublishing){
                    params.put("publishCondition",0);
                }else{
                    params.put("publishCondition",1);
                    params.put("startDate",startDate);
                    params.put("endDate",endDate);
                    params.put("showPeriods",getShowPeriods());
                }
                // isDraft is always sent as 1.
                params.put("isDraft",1);
                // Duration in minutes from the three fields: 1 day, 2 hours, 30 minutes gives 1440
                // + 120 + 30 = 1590. It is sent in both modes.
                params.put("showDuration",Integer.parseInt(dayText.getText().toString().trim())*24*60+Integer.parseInt(hourText.getText().toString().trim())*60+Integer.parseInt(minuteText.getText().toString().trim()));
                // Builds a fresh settings list instead of reusing the one checked above; both come
                // from the same addMaterialList.
                params.put("displaySettingVos",getDisplaySettingVos());
                // When editing, the existing id and its storeId go along so the presenter saves
                // over that publication.
                if(publishListBean!=null){
                    params.put("id",publishListBean.getId());
                    params.put("storeId",publishListBean.getStoreId());
                }
                // The outcome comes back through publicationSaveSuccess or publicationSaveFail.
                mPresenter.publicationSave(params);
            }
        });

        // TimeUtil's current date is the default for the date dialog until a loaded publication
        // replaces it.
        defaultChooseDate = TimeUtil.getCurData();
        if(publishListBean!=null){
            // Only an edit loads the existing publication; its data comes back in
            // getPublicationSuccess.
            mPresenter.getPublication(publishListBean.getId());
        }
        // Requested on every open; the result sets pictureTimeLength and videoTimeLength for the
        // material picker.
        mPresenter.getDefaultConfig();

        // Passes the name field and 40 to the MyUtil input helper for publication names.
        MyUtil.setEdittextInhibitInputPublishName(publishName, 40);
    }

    @Override
    protected void initData() {
        super.initData();
        getErrorCode();
    }

    @Override
    protected boolean needScanData() {
        // Reports false to the base class, and getData below does nothing with any code it
        // receives.
        return false;
    }

    @Override
    protected void getData(String code) {

    }

    /**
     * On each resume, a NetworkDetector result of 0 is taken as offline and shown as a toast; the
     * message is looked up once and cached in netWorkError.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
        }
    }

    /**
     * Formats a date as "yyyy-MM-dd HH:mm:ss"; Locale.US keeps the digits ASCII whatever the
     * device locale is.
     */
    private String getTime(Date date) {
        LogUtil.d(TAG, "choice date millis: "+date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return format.format(date);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Copies every label from MessageCodeManager into fields and onto the views. It runs before
     * the dropdowns are built and before any count is formatted, since both use these strings.
     */
    public void getTranslate(){
        publishTask= MessageCodeManager.getInstance().getPublishTask();//发布任务
        publishTypeTx=MessageCodeManager.getInstance().getPublishType();//选择发布条件
        scheduledRelease=MessageCodeManager.getInstance().getScheduledRelease();
        instantPublishing=MessageCodeManager.getInstance().getInstantPublishing();
        publishNameTx=MessageCodeManager.getInstance().getPublishName();
        termOfValidity=MessageCodeManager.getInstance().getTermOfValidity();
        dayTx=MessageCodeManager.getInstance().getDay();
        hourTx=MessageCodeManager.getInstance().getHour();
        minuteTx=MessageCodeManager.getInstance().getMinute();
        secondTx= MessageCodeManager.getInstance().getSecond();
        chooseContent=MessageCodeManager.getInstance().getChooseContent();
        to=MessageCodeManager.getInstance().getTo();
        add=MessageCodeManager.getInstance().getAdd();
        empty= MessageCodeManager.getInstance().getEmpty();
        resourcesSelected=MessageCodeManager.getInstance().getResourcesSelected();
        resourcesDevices=MessageCodeManager.getInstance().getResourcesDevices();
        resourcesStores=MessageCodeManager.getInstance().getResourcesStores();
        publishDevices=MessageCodeManager.getInstance().getPublishDevices();
        publishToDevice=MessageCodeManager.getInstance().getPublishToDevice();
        publishToStore=MessageCodeManager.getInstance().getPublishToStore();
        tvTitle.setText(publishTask);
        publishTypeText.setText(publishTypeTx+":");
        // Shows the instant label by default, matching isInstantPublishing starting as true.
        etPublishType.setText(instantPublishing);
        publishNameText.setText(publishNameTx+":");
        termOfValidityText.setText(termOfValidity+":");
        day_text.setText(dayTx);
        hour_text.setText(hourTx);
        minute_text.setText(minuteTx);
        chooseContentText.setText(chooseContent);
        // All five period rows get the same hour, minute and "to" labels.
        timing1_start_hour.setText(hourTx);timing1_start_minute.setText(minuteTx);timing1_end_hour.setText(hourTx);timing1_end_minute.setText(minuteTx);to1.setText(to);
        timing2_start_hour.setText(hourTx);timing2_start_minute.setText(minuteTx);timing2_end_hour.setText(hourTx);timing2_end_minute.setText(minuteTx);to2.setText(to);
        timing3_start_hour.setText(hourTx);timing3_start_minute.setText(minuteTx);timing3_end_hour.setText(hourTx);timing3_end_minute.setText(minuteTx);to3.setText(to);
        timing4_start_hour.setText(hourTx);timing4_start_minute.setText(minuteTx);timing4_end_hour.setText(hourTx);timing4_end_minute.setText(minuteTx);to4.setText(to);
        timing5_start_hour.setText(hourTx);timing5_start_minute.setText(minuteTx);timing5_end_hour.setText(hourTx);timing5_end_minute.setText(minuteTx);to5.setText(to);
        addMaterial.setText(add);
        addDevices.setText(add);
        clearDevices.setText(empty);
        clearMaterial.setText(empty);
        publishDevicesText.setText(publishDevices+":");
    }
    /**
     * Shows rows 1 to timeComponentNumber and hides the rest. The add icon hides at 5 and the
     * delete icon at 1, so the icons keep the count within 1..5. Example: a count of 3 shows rows
     * 1 to 3, hides 4 and 5, and shows both icons. A count outside 1..5 changes no visibility.
     */
    public void addTimeComponent(){
        if(timeComponentNumber==1){
            timingAddIm.setVisibility(View.VISIBLE);
            timingDeleIm.setVisibility(View.INVISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.GONE);
            timing3Lin.setVisibility(View.GONE);
            timing4Lin.setVisibility(View.GONE);
            timing5Lin.setVisibility(View.GONE);
        }
        if(timeComponentNumber==2){
            timingAddIm.setVisibility(View.VISIBLE);
            timingDeleIm.setVisibility(View.VISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.VISIBLE);
            timing3Lin.setVisibility(View.GONE);
            timing4Lin.setVisibility(View.GONE);
            timing5Lin.setVisibility(View.GONE);
        }
        if(timeComponentNumber==3){
            timingAddIm.setVisibility(View.VISIBLE);
            timingDeleIm.setVisibility(View.VISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.VISIBLE);
            timing3Lin.setVisibility(View.VISIBLE);
            timing4Lin.setVisibility(View.GONE);
            timing5Lin.setVisibility(View.GONE);
        }
        if(timeComponentNumber==4){
            timingAddIm.setVisibility(View.VISIBLE);
            timingDeleIm.setVisibility(View.VISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.VISIBLE);
            timing3Lin.setVisibility(View.VISIBLE);
            timing4Lin.setVisibility(View.VISIBLE);
            timing5Lin.setVisibility(View.GONE);
        }
        if(timeComponentNumber==5){
            timingAddIm.setVisibility(View.INVISIBLE);
            timingDeleIm.setVisibility(View.VISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.VISIBLE);
            timing3Lin.setVisibility(View.VISIBLE);
            timing4Lin.setVisibility(View.VISIBLE);
            timing5Lin.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Single click handler, dispatching on view id; a click that MyUtil.isFastClick flags as too
     * quick is dropped before any branch runs.
     */
    void onBackClick(View view) {
        if( MyUtil.isFastClick()){
            return;
        }
        Intent intent;
        switch (view.getId()) {
            // Tapping either the hour or the minute of a period start or end opens one picker in
            // mode 2 that writes both fields.
            case R.id.timing1_start_hour_text:
            case R.id.timing1_start_minute_text:
                choice(2,null,timing1StartHourText,timing1StartMinuteText,null);
                break;
            case R.id.timing1_end_hour_text:
            case R.id.timing1_end_minute_text:
                choice(2,null,timing1EndHourText,timing1EndMinuteText,null);
                break;
            case R.id.timing2_start_hour_text:
            case R.id.timing2_start_minute_text:
                choice(2,null,timing2StartHourText,timing2StartMinuteText,null);
                break;
            case R.id.timing2_end_hour_text:
            case R.id.timing2_end_minute_text:
                choice(2,null,timing2EndHourText,timing2EndMinuteText,null);
                break;
            case R.id.timing3_start_hour_text:
            case R.id.timing3_start_minute_text:
                choice(2,null,timing3StartHourText,timing3StartMinuteText,null);
                break;
            case R.id.timing3_end_hour_text:
            case R.id.timing3_end_minute_text:
                choice(2,null,timing3EndHourText,timing3EndMinuteText,null);
                break;
            case R.id.timing4_start_hour_text:
            case R.id.timing4_start_minute_text:
                choice(2,null,timing4StartHourText,timing4StartMinuteText,null);
                break;
            case R.id.timing4_end_hour_text:
            case R.id.timing4_end_minute_text:
                choice(2,null,timing4EndHourText,timing4EndMinuteText,null);
                break;
            case R.id.timing5_start_hour_text:
            case R.id.timing5_start_minute_text:
                choice(2,null,timing5StartHourText,timing5StartMinuteText,null);
                break;
            case R.id.timing5_end_hour_text:
            case R.id.timing5_end_minute_text:
                choice(2,null,timing5EndHourText,timing5EndMinuteText,null);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Both dropdowns size their popup from screen height, width a third and height a
            // quarter, and open nothing while their list is empty, which is the case when the
            // translate map was missing.
            case R.id.publish_type:
            case R.id.et_publish_type:
                if(publishTypeArr!=null&&publishTypeArr.size()>0){
                        if(pwPublishType==null){
                            pwPublishType=new PopupWindow(this);
                            pwPublishType.setWidth(UiTool.getScreenHeight(this) / 3);
                            pwPublishType.setHeight(UiTool.getScreenHeight(this) / 4);
                            pwPublishType.setContentView(lvPublishType);
                        }

                    pwPublishType.setOutsideTouchable(true);
                    // The publish popup anchors under the publishType row, while the release popup
                    // anchors under its text field, each shifted up 6 pixels.
                    pwPublishType.showAsDropDown(publishType, 0, -6);
                }
                break;
            case R.id.release_type:
            case R.id.et_release_type:
                if(releaseTypeArr!=null&&releaseTypeArr.size()>0){
                        if(pwReleaseType==null){
                            pwReleaseType=new PopupWindow(this);
                            pwReleaseType.setWidth(UiTool.getScreenHeight(this) / 3);
                            pwReleaseType.setHeight(UiTool.getScreenHeight(this) / 4);
                            pwReleaseType.setContentView(lvReleaseType);
                        }

                    pwReleaseType.setOutsideTouchable(true);
                    pwReleaseType.showAsDropDown(etReleaseType, 0, -6);
                }
                break;
            case R.id.timing_lin:
            case R.id.et_timing_start:
                showCustomTimePicker();
                break;
            // The add icon is visible only below 5 rows and the delete icon only above 1, so these
            // steps stay within the range addTimeComponent handles.
            case R.id.timing_add_im:
                timeComponentNumber++;
                addTimeComponent();
                break;
            case R.id.timing_dele_im:
                timeComponentNumber--;
                addTimeComponent();
                break;
            // Any of the three duration fields opens the same mode 0 picker, which writes day,
            // hour and minute together.
            case R.id.dayText:
                choice(0,dayText,hourText,minuteText,null);
                break;
            case R.id.hourText:
                choice(0,dayText,hourText,minuteText,null);
                break;
            case R.id.minuteText:
                choice(0,dayText,hourText,minuteText,null);
                break;
            // Passes the current materials and the default picture and video durations; the result
            // returns with request code 2.
            case R.id.add_material:
                intent = new Intent(this, MaterialListActivity.class);
                if (addMaterialList != null) {
                    intent.putExtra("materialList", (Serializable) addMaterialList);
                }
                intent.putExtra("pictureTimeLength",pictureTimeLength);
                intent.putExtra("videoTimeLength",videoTimeLength);
                startActivityForResult(intent, 2);
                break;
            // Empties the list in place so the adapter, which holds the same list, shows nothing
            // after notify.
            case R.id.clear_material:
                if (addMaterialList != null) {
                    addMaterialList.clear();
                }
                String resourcesSelectedFormat = String.format(resourcesSelected,0);
                numberMaterials.setText(resourcesSelectedFormat);
                if (horizontalMaterialListViewAdapter != null) {
                    horizontalMaterialListViewAdapter.notifyDataSetChanged();
                }
                break;
            // Device picking returns with request code 3 and store picking with request code 1,
            // matching onActivityResult.
            case R.id.add_devices:
                if (releaseIndex == 0) {
                    intent = new Intent(this, DeviceListActivity.class);
                    if (addDeviceList != null) {
                        intent.putExtra("deviceList", (Serializable) addDeviceList);
                    }
                    startActivityForResult(intent, 3);
                } else {
                    intent = new Intent(this, StoreListActivity.class);
                    if (addModuleList != null) {
                        intent.putExtra("storeList", (Serializable) addModuleList);
                    }
                    startActivityForResult(intent, 1);
                }
                break;
            // Clears datas, which the strip adapter shares, and only the list for the current
            // release type, then resets that type's counter.
            case R.id.clear_devices:
                datas.clear();
                if (releaseIndex == 0) {
                    if (addDeviceList != null) {
                        addDeviceList.clear();
                    }
                } else {
                    if (addModuleList != null) {
                        addModuleList.clear();
                    }
                }
                if (releaseIndex == 0) {
                    String resourcesDevicesFormat1 = String.format(resourcesDevices,0);
                    numberDevices.setText(resourcesDevicesFormat1);
                }
                if (releaseIndex == 1) {
                    String resourcesStoresFormat = String.format(resourcesStores,0);
                    numberDevices.setText(resourcesStoresFormat);
                }
                if (horizontalListViewAdapter != null) {
                    horizontalListViewAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request code 1 brings stores, 3 devices and 2 materials; any other result code, such as a
     * cancel, leaves the current selection as is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The returned list replaces the old selection outright; nothing is merged.
            addModuleList = (List<DataModel>) data.getSerializableExtra("storeList");
            String resourcesStoresFormat = String.format(resourcesStores,addModuleList.size());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(resourcesStoresFormat);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color2395F9));
            // Colors characters at offsets 2 to 4 of the formatted count text.
            spannableString.setSpan(foregroundColorSpan,2,4,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            numberDevices.setText(spannableString);

            // datas is rebuilt from the store names and given to a new adapter, so the strip shows
            // exactly the returned selection.
            datas.clear();

            for (int i = 0; i < addModuleList.size(); i++) {
                datas.add(addModuleList.get(i).getStoreName());
            }
            horizontalListViewAdapter = new HorizontalListViewAdapter(getApplicationContext(), getWindowManager().getDefaultDisplay(), datas);
            devices.setAdapter(horizontalListViewAdapter);
        }

        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Replaces the device selection; the strip then lists each device's name.
            addDeviceList = (List<Device>) data.getSerializableExtra("deviceList");
            String resourcesDevicesFormat = String.format(resourcesDevices,addDeviceList.size());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(resourcesDevicesFormat);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color2395F9));
            spannableString.setSpan(foregroundColorSpan,2,4,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            numberDevices.setText(spannableString);

            datas.clear();

            for (int i = 0; i < addDeviceList.size(); i++) {
                datas.add(addDeviceList.get(i).getName());
            }
            horizontalListViewAdapter = new HorizontalListViewAdapter(getApplicationContext(), getWindowManager().getDefaultDisplay(), datas);
            devices.setAdapter(horizontalListViewAdapter);
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            // setMaterials redraws the counter and the material strip from the new list.
            addMaterialList = (List<Material>) data.getSerializableExtra("materialList");
            setMaterials();
        }
    }

    /**
     * Used when loading a scheduled publication: sets the row count, updates visibility, then
     * copies period i into row i. Entries past the fifth are not written to any row.
     */
    public void setShowPeriods(List<Period> periods){
        timeComponentNumber=periods.size();
        addTimeComponent();
        for (int i = 1; i <= periods.size(); i++) {
            Period period=periods.get(i-1);
            if(i==1){
                timing1StartHourText.setText(period.getStartHour()+"");timing1StartMinuteText.setText(period.getStartMinute()+"");timing1EndHourText.setText(period.getEndHour()+"");timing1EndMinuteText.setText(period.getEndMinute()+"");
            }
            if(i==2){
                timing2StartHourText.setText(period.getStartHour()+"");timing2StartMinuteText.setText(period.getStartMinute()+"");timing2EndHourText.setText(period.getEndHour()+"");timing2EndMinuteText.setText(period.getEndMinute()+"");
            }
            if(i==3){
                timing3StartHourText.setText(period.getStartHour()+"");timing3StartMinuteText.setText(period.getStartMinute()+"");timing3EndHourText.setText(period.getEndHour()+"");timing3EndMinuteText.setText(period.getEndMinute()+"");
            }
            if(i==4){
                timing4StartHourText.setText(period.getStartHour()+"");timing4StartMinuteText.setText(period.getStartMinute()+"");timing4EndHourText.setText(period.getEndHour()+"");timing4EndMinuteText.setText(period.getEndMinute()+"");
            }
            if(i==5){
                timing5StartHourText.setText(period.getStartHour()+"");timing5StartMinuteText.setText(period.getStartMinute()+"");timing5EndHourText.setText(period.getEndHour()+"");timing5EndMinuteText.setText(period.getEndMinute()+"");
            }
        }
    }

    /**
     * Builds one Period per visible row, in row order; with a count of 2 it returns two Periods
     * from rows 1 and 2, and hidden rows are ignored. Each field is parsed with Integer.parseInt.
     */
    public List<Period> getShowPeriods(){
        List<Period> periods=new ArrayList<>();
        for (int i = 1; i <= timeComponentNumber; i++) {
            Period period=new Period();
            if(i==1){
                period.setStartHour(Integer.parseInt(timing1StartHourText.getText().toString().trim()));
                period.setStartMinute(Integer.parseInt(timing1StartMinuteText.getText().toString().trim()));
                period.setEndHour(Integer.parseInt(timing1EndHourText.getText().toString().trim()));
                period.setEndMinute(Integer.parseInt(timing1EndMinuteText.getText().toString().trim()));
            }
            if(i==2){
                period.setStartHour(Integer.parseInt(timing2StartHourText.getText().toString().trim()));
                period.setStartMinute(Integer.parseInt(timing2StartMinuteText.getText().toString().trim()));
                period.setEndHour(Integer.parseInt(timing2EndHourText.getText().toString().trim()));
                period.setEndMinute(Integer.parseInt(timing2EndMinuteText.getText().toString().trim()));
            }
            if(i==3){
                period.setStartHour(Integer.parseInt(timing3StartHourText.getText().toString().trim()));
                period.setStartMinute(Integer.parseInt(timing3StartMinuteText.getText().toString().trim()));
                period.setEndHour(Integer.parseInt(timing3EndHourText.getText().toString().trim()));
                period.setEndMinute(Integer.parseInt(timing3EndMinuteText.getText().toString().trim()));
            }
            if(i==4){
                period.setStartHour(Integer.parseInt(timing4StartHourText.getText().toString().trim()));
                period.setStartMinute(Integer.parseInt(timing4StartMinuteText.getText().toString().trim()));
                period.setEndHour(Integer.parseInt(timing4EndHourText.getText().toString().trim()));
                period.setEndMinute(Integer.parseInt(timing4EndMinuteText.getText().toString().trim()));
            }
            if(i==5){
                period.setStartHour(Integer.parseInt(timing5StartHourText.getText().toString().trim()));
                period.setStartMinute(Integer.parseInt(timing5StartMinuteText.getText().toString().trim()));
                period.setEndHour(Integer.parseInt(timing5EndHourText.getText().toString().trim()));
                period.setEndMinute(Integer.parseInt(timing5EndMinuteText.getText().toString().trim()));
            }
            periods.add(period);
        }



        return periods;
    }

    /**
     * Turns each selected material into one display setting; a null or empty selection gives an
     * empty list, which the save click rejects. getPublicationSuccess does the reverse mapping.
     */
    public List<DisplaySettingVo> getDisplaySettingVos(){
        List<DisplaySettingVo> displaySettingVos=new ArrayList<>();
        if(addMaterialList!=null&&addMaterialList.size()>0){
            for (int i = 0; i < addMaterialList.size(); i++) {
                DisplaySettingVo displaySettingVo=new DisplaySettingVo();
                Material material=addMaterialList.get(i);
                // Material type -1 becomes setting type 1 with the material as content; any other
                // type becomes setting type 0 with the material wrapped as layout information.
                if(material.getType()==-1){//窗口资源
                    displaySettingVo.setType(1);
                    displaySettingVo.setContent(material);
                }else{
                    displaySettingVo.setType(0);
                    LayoutPublish layoutPublish=new LayoutPublish();
                    layoutPublish.setLayoutInformation(material);
                    displaySettingVo.setLayout(layoutPublish);
                }
                // The material's timeLength, in seconds, becomes the setting's show time.
                displaySettingVo.setShowTimeInSecond(material.getTimeLength());
                displaySettingVos.add(displaySettingVo);
            }
        }

        return displaySettingVos;
    }

    /**
     * Redraws the material counter and builds a new strip adapter over addMaterialList, which must
     * be non-null here.
     */
    public void setMaterials() {
        String resourcesSelectedFormat = String.format(resourcesSelected,addMaterialList.size());
        SpannableStringBuilder spannableString = new SpannableStringBuilder(resourcesSelectedFormat);
        ForegroundColorSpan foregroundColorSpan;
       // Once the count reaches 10, that is has at least two digits, the colored range widens from
       // offsets 2 to 4 to offsets 2 to 5.
       if(addMaterialList.size()>=10){
            foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color2395F9));
            spannableString.setSpan(foregroundColorSpan,2,5,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }else{
            foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color2395F9));

            spannableString.setSpan(foregroundColorSpan,2,4,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        numberMaterials.setText(spannableString);
        horizontalMaterialListViewAdapter = new HorizontalMaterialListViewAdapter(getApplicationContext(), getWindowManager().getDefaultDisplay(), addMaterialList, new HorizontalMaterialListViewAdapter.onDeleteListener() {
            @Override
            public void onDeleteResource(int position) {
                // Removing by position shrinks the shared list; the counter is rewritten plain,
                // without the colored range.
                addMaterialList.remove(position);
                String resourcesSelectedFormat1 = String.format(resourcesSelected,addMaterialList.size());
                numberMaterials.setText(resourcesSelectedFormat1);
                if (horizontalMaterialListViewAdapter != null) {
                    horizontalMaterialListViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void setTime(int postion) {
                Material material=addMaterialList.get(postion);
               // Splits timeLength seconds into hours, minutes and seconds for the picker: 3725
               // gives h1 = 1, h2 = (3725 - 3600) / 60 = 2, h3 = 3725 - 3600 - 120 = 5.
               int h1=(int)(material.getTimeLength()/3600);
                int h2=(int)((material.getTimeLength()-3600*h1)/60);
                int h3=(int)(material.getTimeLength()-(3600*h1)-(h2*60));
                View v3 = LayoutInflater.from(AddPublishActivity.this).inflate(R.layout.item_choick, null, false);
                // Mode 1 shows hour, minute and second, with the day passed as 0.
                NumberChoiceWindow testPopWindow = new NumberChoiceWindow(AddPublishActivity.this,v3,1,0,h1,h2,h3);
                View parentView = (View) v3.getParent();
                testPopWindow.setmBottomSheetCallback(parentView);
                testPopWindow.show();
                TextView tv_cancel = v3.findViewById(R.id.tv_cancel);
                TextView tv_ok = v3.findViewById(R.id.tv_ok);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        testPopWindow.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Joins the picker values back into seconds: 1 hour, 2 minutes, 5 seconds
                        // gives 3600 + 120 + 5 = 3725.
                        long i=testPopWindow.getNp2()*3600+testPopWindow.getNp3()*60+testPopWindow.getNp4();
                        material.setTimeLength(i);
                        // The material was already changed in place, so this set stores the same
                        // object back at its position.
                        addMaterialList.set(postion,material);
                        if (horizontalMaterialListViewAdapter != null) {
                            horizontalMaterialListViewAdapter.notifyDataSetChanged();
                        }
                        testPopWindow.dismiss();
                    }
                });
            }
        });

        materials.setAdapter(horizontalMaterialListViewAdapter);
    }

    /**
     * Builds the release dropdown with the device label first and the store label second and shows
     * the device label as the default.
     */
    public void initReleaseTypeView(){
        etReleaseType.setText(publishToDevice);
        lvReleaseType = new ListView(this);
        lvReleaseType.setBackgroundResource(R.color.colorDivider);
        lvReleaseType.setDividerHeight(2);
        lvReleaseType.setVerticalScrollBarEnabled(true);
        lvReleaseType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        releaseTypeArr.add(publishToDevice);
        releaseTypeArr.add(publishToStore);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, releaseTypeArr);
        lvReleaseType.setAdapter(adapter);
        lvReleaseType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                releaseTypeName = releaseTypeArr.get(position);
                // The clicked position becomes releaseIndex, which picks the target list in the
                // save click and in the add and clear buttons.
                releaseIndex = position;
                etReleaseType.setText(releaseTypeName);
                if (pwReleaseType != null&&pwReleaseType.isShowing()) {
                    pwReleaseType.dismiss();
                }
                // Any choice, even the current one, drops both target lists and the strip
                // contents, so no selection carries over between devices and stores.
                datas.clear();
                if (addDeviceList != null) {
                    addDeviceList.clear();
                }
                if (addModuleList != null) {
                    addModuleList.clear();
                }
                if (releaseIndex == 0) {
                    String resourcesDevicesFormat = String.format(resourcesDevices,0);
                    numberDevices.setText(resourcesDevicesFormat);
                }
                if (releaseIndex == 1) {
                    String resourcesStoresFormat = String.format(resourcesStores,0);
                    numberDevices.setText(resourcesStoresFormat);
                }
                if (horizontalListViewAdapter != null) {
                    horizontalListViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Builds the publish type dropdown; instant at position 0 and scheduled at position 1 set
     * isInstantPublishing and then redraw the form.
     */
    public void initPublishTypeView() {
        lvPublishType = new ListView(this);
        lvPublishType.setBackgroundResource(R.color.colorDivider);
        lvPublishType.setDividerHeight(2);
        lvPublishType.setVerticalScrollBarEnabled(true);
        lvPublishType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        publishTypeArr.add(instantPublishing);
        publishTypeArr.add(scheduledRelease);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, publishTypeArr);
        lvPublishType.setAdapter(adapter);
        lvPublishType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                publishTypeName = publishTypeArr.get(position);
                etPublishType.setText(publishTypeName);
                if (pwPublishType != null&&pwPublishType.isShowing()) {
                    pwPublishType.dismiss();
                }

                if (position==0) {
                        isInstantPublishing = true;
                }else{
                    isInstantPublishing = false;
                }
                isCheckTime();
            }
        });
    }
    /**
     * Immediate mode shows the duration row and hides all scheduled rows. Scheduled mode shows the
     * date range, the update row and resets the period count to 1, so extra rows are hidden while
     * their text stays.
     */
    public void isCheckTime(){
        if (isInstantPublishing) {
            immediateLin.setVisibility(View.VISIBLE);
            timingLin.setVisibility(View.GONE);
            timing1Lin.setVisibility(View.GONE);
            timing2Lin.setVisibility(View.GONE);
            timing3Lin.setVisibility(View.GONE);
            timing4Lin.setVisibility(View.GONE);
            timing5Lin.setVisibility(View.GONE);
            timingUpdateLin.setVisibility(View.GONE);
        } else {
            immediateLin.setVisibility(View.GONE);
            timingLin.setVisibility(View.VISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timingUpdateLin.setVisibility(View.VISIBLE);
            timeComponentNumber=1;
            addTimeComponent();
        }
    }
    /**
     * 显示翻译并赋值
     */
    private void showRightTranslateFromServer(){
        // Each entry is only logged; the switch assigns nothing.
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null){
            for (Map.Entry entry : translateMap.entrySet()) {
                String resourceKey = entry.getKey().toString();
                LogUtil.d(TAG, "=获取code的msg成功============================>" + resourceKey + ":" + entry.getValue().toString());
                switch (resourceKey) {
                    case "tvItemCode":
                        break;
                    default:
                        break;
                }
            }

            // The dropdowns are built only when the map exists; without it both arrays stay empty
            // and the popups do not open.
            initPublishTypeView();
            initReleaseTypeView();
        }
    }

    @Override
    public void publicationSaveSuccess() {
        // A successful save closes the screen after the toast.
        Application.showToast(MessageCodeManager.getInstance().getAddPublishSuccessText());
        finish();
    }

    @Override
    public void publicationSaveFail(int failCode) {
        // The failure code goes to the base class's showFailMessage.
        showFailMessage(failCode);
    }

    /**
     * Default durations from getDefaultConfigSuccess, forwarded to MaterialListActivity; they stay
     * 0 until the config arrives or if it fails.
     */
    public long pictureTimeLength;
    public long videoTimeLength;
    /**
     * Fills the form from a loaded publication. isCheckTime runs before setShowPeriods, so the
     * loaded period count replaces the reset to 1.
     */
    @Override
    public void getPublicationSuccess(PublishListBean publishListBean) {
        this.publishListBean=publishListBean;
        // The publish condition is used directly as an index into publishTypeArr, 0 for instant
        // and 1 for scheduled.
        publishTypeName=publishTypeArr.get(publishListBean.getPublishCondition());
        etPublishType.setText(publishTypeName);
        if (this.publishListBean.getPublishCondition()==0) {
                isInstantPublishing = true;
        } else {
            isInstantPublishing = false;
        }
        isCheckTime();
        publishName.setText(this.publishListBean.getName());
        if(isInstantPublishing){
            // Splits the duration in minutes: 1590 gives day = 1, hour = (1590 - 1440) / 60 = 2,
            // minute = 30. These are the shared fields that choice also uses as seeds.
            day=this.publishListBean.getShowDuration()/60/24;
            hour=(this.publishListBean.getShowDuration()-day*24*60)/60;
            minute=this.publishListBean.getShowDuration()-day*24*60-hour*60;
            dayText.setText(day+"");
            hourText.setText(hour+"");
            minuteText.setText(minute+"");
        }else{
            startDate=this.publishListBean.getStartDate();
            endDate=this.publishListBean.getEndDate();
            // substring(0, 10) keeps only the first ten characters of each date string for the
            // label and the dialog default.
            etTimingStart.setText(this.publishListBean.getStartDate().substring(0,10)+"至"+this.publishListBean.getEndDate().substring(0,10));
            defaultChooseDate = this.publishListBean.getStartDate().substring(0,10);
            setShowPeriods(this.publishListBean.getShowPeriods());
        }
        // Rebuilds the materials from the settings; a setting with both content and layout
        // information adds two materials.
        addMaterialList=new ArrayList<>();
        for (int i = 0; i < this.publishListBean.getDisplaySettingVos().size(); i++) {
            DisplaySettingVo displaySettingVo=this.publishListBean.getDisplaySettingVos().get(i);
            if(displaySettingVo.getContent()!=null){
                Material material=displaySettingVo.getContent();
                // The setting's show time is copied back onto the material, since the strip and
                // the save read timeLength.
                material.setTimeLength(displaySettingVo.getShowTimeInSecond());
                addMaterialList.add(material);
            }
            if(displaySettingVo.getLayout()!=null&&displaySettingVo.getLayout().getLayoutInformation()!=null){
                Material material=displaySettingVo.getLayout().getLayoutInformation();
                material.setTimeLength(displaySettingVo.getShowTimeInSecond());
                addMaterialList.add(material);
            }
        }
        setMaterials();
        datas.clear();
        // A non-null device list, even an empty one, means device mode; otherwise the stores from
        // defaultStoreList are used and releaseIndex becomes 1.
        if (this.publishListBean.getDevices()!=null) {
            releaseIndex = 0;
            releaseTypeName = releaseTypeArr.get(0);
            etReleaseType.setText(releaseTypeName);
            addDeviceList = new ArrayList<>();
            for (int i = 0; i < this.publishListBean.getDevices().size(); i++) {
                Device device=this.publishListBean.getDevices().get(i);
                addDeviceList.add(device);
            }
            for (int i = 0; i < addDeviceList.size(); i++) {
                datas.add(addDeviceList.get(i).getName());
            }
            String resourcesDevicesFormat = String.format(resourcesDevices,datas.size());
            numberDevices.setText(resourcesDevicesFormat);
        }else{
            releaseIndex = 1;
            releaseTypeName = releaseTypeArr.get(1);
            etReleaseType.setText(releaseTypeName);
            addModuleList = new ArrayList<>();
            for (int i = 0; i < this.publishListBean.getDefaultStoreList().size(); i++) {
                DataModel dataModel=this.publishListBean.getDefaultStoreList().get(i);
                addModuleList.add(dataModel);
            }
            for (int i = 0; i < addModuleList.size(); i++) {
                datas.add(addModuleList.get(i).getStoreName());
            }
            String resourcesStoresFormat = String.format(resourcesStores,datas.size());
            numberDevices.setText(resourcesStoresFormat);
        }


        // A new adapter over the rebuilt datas shows the loaded targets.
        horizontalListViewAdapter = new HorizontalListViewAdapter(getApplicationContext(), getWindowManager().getDefaultDisplay(), datas);
        devices.setAdapter(horizontalListViewAdapter);
    }

    /**
     * Parses the JSON array into PictureDefault items and sets a length for the "picture" and
     * "video" types as getHour()*24*60 + getMinute()*60 + getSecond(); hour 0, minute 1 and second
     * 30 give 90. Other types are ignored, and a later entry of the same type overwrites an
     * earlier one.
     */
    @Override
    public void getDefaultConfigSuccess(String config) {
        Type type = new TypeToken<ArrayList<PictureDefault >>(){}.getType();
        ArrayList<PictureDefault> pictureDefaults = new Gson().fromJson(config, type);
        for (int i = 0; i < pictureDefaults.size(); i++) {
            if(pictureDefaults.get(i).getType().equals("picture")){
                pictureTimeLength=pictureDefaults.get(i).getHour()*24*60+pictureDefaults.get(i).getMinute()*60+pictureDefaults.get(i).getSecond();
            }else if(pictureDefaults.get(i).getType().equals("video")){
                videoTimeLength=pictureDefaults.get(i).getHour()*24*60+pictureDefaults.get(i).getMinute()*60+pictureDefaults.get(i).getSecond();
            }
        }
    }

    @Override
    public void getDefaultConfigFail(int failCode) {

    }

    /**
     * The bounds are recomputed on each call but are used only when the dialog is first built.
     */
    public void showCustomTimePicker() {
        allowedSmallestTime = TimeUtil.getCurData();
        allowedBiggestTime = "2122-12-31";

            if (mDoubleTimeSelectDialog == null) {
                mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
                mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                    @Override
                    public void onSelectFinished(String from, String to) {
                        // The range covers whole days: the start gets 00:00:00 and the end
                        // 23:59:59, and the label shows both dates with dots joined by the
                        // translated "to".
                        startDate=from+" 00:00:00";
                        endDate=to+" 23:59:59";
                        etTimingStart.setText(from.replace("-",".")+AddPublishActivity.this.to+to.replace("-","."));
                    }
                    });
                mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }

            // Showing only when not already visible avoids calling show on a dialog already on
            // screen.
            if (!mDoubleTimeSelectDialog.isShowing()) {
                mDoubleTimeSelectDialog.show();
            }
    }
    /**
     * Seed values for the number picker: choice refreshes each one from the field it gets and
     * keeps the last value for any null field.
     */
    int day = 1,hour = 0, minute = 0, second = 0;
    /**
     * Opens the number picker in mode i. Mode 0 writes day, hour and minute to textView1 to
     * textView3, mode 1 writes hour, minute and second to textView2 to textView4, and mode 2
     * writes hour and minute to textView2 and textView3. The callers here use modes 0 and 2.
     */
    private void choice(int i, TextView textView1, TextView textView2,TextView textView3, TextView textView4) {
        if(textView1!=null) {
            day = Integer.parseInt(textView1.getText().toString().toString());
        }
        if(textView2!=null) {
            hour = Integer.parseInt(textView2.getText().toString().toString());
        }
        if(textView3!=null) {
            minute = Integer.parseInt(textView3.getText().toString().toString());
        }
        if(textView4!=null) {
            second = Integer.parseInt(textView4.getText().toString().toString());
        }
        View v3 = LayoutInflater.from(this).inflate(R.layout.item_choick, null, false);
        NumberChoiceWindow testPopWindow = new NumberChoiceWindow(this,v3,i,day,hour,minute,second);
        // The inflated view's parent is handed to the window for its bottom sheet callback.
        View parentView = (View) v3.getParent();
        testPopWindow.setmBottomSheetCallback(parentView);
        testPopWindow.show();
        ((TextView) v3.findViewById(R.id.day_text)).setText(MessageCodeManager.getInstance().getDay());
        ((TextView) v3.findViewById(R.id.hour_text)).setText(MessageCodeManager.getInstance().getHour());
        ((TextView) v3.findViewById(R.id.minute_text)).setText(MessageCodeManager.getInstance().getMinute());
        TextView tv_cancel = v3.findViewById(R.id.tv_cancel);
        TextView tv_ok = v3.findViewById(R.id.tv_ok);
        tv_ok.setText(MessageCodeManager.getInstance().getEnsure());
        tv_cancel.setText(MessageCodeManager.getInstance().getCancel());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testPopWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only OK writes the picked values back, and only into the fields that the mode
                // uses; cancel leaves every field unchanged.
                if(i==0) {
                    textView1.setText(testPopWindow.getNp1() + "");
                    textView2.setText(testPopWindow.getNp2() + "");
                    textView3.setText(testPopWindow.getNp3() + "");
                }
                if(i==1){
                    textView2.setText(testPopWindow.getNp2() + "");
                    textView3.setText(testPopWindow.getNp3()+"");
                    textView4.setText( + testPopWindow.getNp4()+"");
                }
                if(i==2){
                    textView2.setText(testPopWindow.getNp2() + "");
                    textView3.setText(testPopWindow.getNp3()+"");
                }
                testPopWindow.dismiss();
            }
        });
    }
}
