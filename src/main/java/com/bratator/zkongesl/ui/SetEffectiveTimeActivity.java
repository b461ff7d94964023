/*
 * Shows a screen for choosing when a layout's skin setting takes effect: either at once, or within
 * one to five date ranges. It also renders a preview of the layout. initWidget reads the intent
 * extras, asks the presenter for the layout preview and fills the publish-type popup. It also
 * restores earlier ranges stored as JSON in MessageCodeManager. Picking the scheduled type in the
 * popup calls isCheckTime, which loads those ranges into the five date slots and rows. The right
 * toolbar icon sends the choice through saveLayoutSkinSetting. The presenter's success callback
 * stores the ranges and returns result 1 or 2 to the caller. The preview callback places each
 * layout element on mainCl through the image, table and web view managers.
 */
package com.bratator.zkongesl.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.doubledatepicker.DoubleDateSelectDialog;
import com.bratator.zkongesl.doubledatepicker.TimeUtil;
import com.bratator.zkongesl.model.EffectivePeriod;
import com.bratator.zkongesl.model.LayoutElementModel;
import com.bratator.zkongesl.model.LayoutInFormationModel;
import com.bratator.zkongesl.model.LayoutModel;
import com.bratator.zkongesl.model.LayoutSkinSettingModel;
import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.model.Resolution;
import com.bratator.zkongesl.model.SkinSetting;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.SkinPeelerContract;
import com.bratator.zkongesl.presenter.SkinPeelerPresenter;
import com.bratator.zkongesl.template.image.ImageViewManger;
import com.bratator.zkongesl.template.image.LcdBannerView;
import com.bratator.zkongesl.template.image.LcdImageView;
import com.bratator.zkongesl.template.table.TableTitleView;
import com.bratator.zkongesl.template.table.TableView;
import com.bratator.zkongesl.template.table.TableViewManger;
import com.bratator.zkongesl.template.webview.LcdWebViewView;
import com.bratator.zkongesl.template.webview.WebviewViewManger;
import com.bratator.zkongesl.util.GsonUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.widget.UiTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.OnClick;

public class SetEffectiveTimeActivity extends PresenterActivity<SkinPeelerContract.Presenter>
        implements SkinPeelerContract.View {
    LayoutModel layoutModel;
    TextView tvTitle;
    LinearLayout timing1Lin;
    EditText etTiming1Start;
    LinearLayout timing2Lin;
    EditText etTiming2Start;
    LinearLayout timing3Lin;
    EditText etTiming3Start;
    LinearLayout timing4Lin;
    EditText etTiming4Start;
    LinearLayout timing5Lin;
    EditText etTiming5Start;
    LinearLayout timingUpdateLin;
    RelativeLayout publishType;
    EditText etPublishType;
    ImageView timingAddIm;
    ImageView timingDeleIm;
    /**
     * True while the first popup entry (instant) is chosen. It decides whether a save sends
     * effectiveType 1 or effectiveType 2 with the date ranges.
     */
    private boolean isInstantPublishing = true;
    TextView effectiveTypeText;
    TextView thePreviewImage;
    ConstraintLayout mainCl;
    ImageView ivBack;
    ImageView ivRight;
    List<SkinSetting> skinSettingList;
    private String scheduledEffect;
    private String instantEffect;
    private String id;
    private String layoutId;
    private String layoutGroupId;
    /**
     * Holds the ranges restored at the end of initWidget. The save click empties it and refills it
     * with the visible slots, and saveLayoutSkinSettingSuccess writes that same list back as JSON.
     */
    List<EffectivePeriod> effectivePeriodList;

    /**
     * Popup entries in a fixed order: index 0 is the instant label and index 1 the scheduled
     * label. The item-click handler depends on that order.
     */
    public List<String> publishTypeArr = new ArrayList<String>();
    public ListView lvPublishType;
    private PopupWindow pwPublishType;
    public String publishTypeName;
    /**
     * Number of date-range rows shown (1 to 5). The save loop sends exactly this many slots.
     */
    private int timeComponentNumber = 0;
    public List<LayoutElementModel> layoutElements = new ArrayList<>();
    private LayoutInFormationModel layoutInformation = new LayoutInFormationModel();
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Working pair handed to the date dialog. showCustomTimePicker copies the chosen slot into it.
     */
    private String startDate;
    private String endDate;
    /**
     * Five start/end slots, one per row. isCheckTime fills them and the picker callback overwrites
     * them. They are kept even while their row is hidden, so showing a row again brings its old
     * range back.
     */
    private String startDate1;
    private String startDate2;
    private String startDate3;
    private String startDate4;
    private String startDate5;
    private String endDate1;
    private String endDate2;
    private String endDate3;
    private String endDate4;
    private String endDate5;
    /**
     * Fixed lower and upper bounds passed to every date dialog.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String resourceUrl;

    /**
     * One handler serves every bound view. Each row's text field and its container open the picker
     * for the same slot, so a tap anywhere on row 2 edits slot 2.
     */
    @OnClick({R.id.iv_back, R.id.timing_add_im, R.id.timing_dele_im, R.id.et_timing1_start,
            R.id.et_timing2_start, R.id.et_timing3_start, R.id.et_timing4_start, R.id.et_timing5_start,
            R.id.publish_type, R.id.timing1_lin, R.id.timing2_lin, R.id.timing3_lin, R.id.timing4_lin,
            R.id.timing5_lin,R.id.et_publish_type})
    void onBackClick(View view) {
        // When MyUtil.isFastClick() returns true, the tap is dropped before any branch runs.
        if (MyUtil.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.et_publish_type:
            case R.id.publish_type:
                // The list is filled in initPublishTypeView, so the popup opens only once that has
                // run.
                if (publishTypeArr != null && publishTypeArr.size() > 0) {
                    // The popup is built on the first tap and reused later. Its width is a third
                    // of the screen height and its height a quarter of it, both taken from
                    // UiTool.getScreenHeight.
                    if (pwPublishType == null) {
                        pwPublishType = new PopupWindow(this);
                        pwPublishType.setWidth(UiTool.getScreenHeight(this) / 3);
                        pwPublishType.setHeight(UiTool.getScreenHeight(this) / 4);
                        pwPublishType.setContentView(lvPublishType);
                    }
                    pwPublishType.setOutsideTouchable(true);
                    // Drops the list just below the publish-type row, raised by 6 pixels.
                    pwPublishType.showAsDropDown(publishType, 0, -6);
                }
                break;
            case R.id.et_timing1_start:
            case R.id.timing1_lin:
                showCustomTimePicker(1);
                break;
            case R.id.et_timing2_start:
            case R.id.timing2_lin:
                showCustomTimePicker(2);
                break;
            case R.id.et_timing3_start:
            case R.id.timing3_lin:
                showCustomTimePicker(3);
                break;
            case R.id.et_timing4_start:
            case R.id.timing4_lin:
                showCustomTimePicker(4);
                break;
            case R.id.et_timing5_start:
            case R.id.timing5_lin:
                showCustomTimePicker(5);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.timing_add_im:
                // The counter changes first, then addTimeComponent redraws the rows from it. For
                // example, at 3, add gives 4 and shows rows 1 to 4.
                timeComponentNumber++;
                addTimeComponent();
                break;
            case R.id.timing_dele_im:
                timeComponentNumber--;
                addTimeComponent();
                break;
        }

    }

    /**
     * Shows the first timeComponentNumber rows and hides the rest. The add icon is hidden at 5 and
     * the delete icon at 1, which keeps the counter from leaving 1 to 5. A count outside that
     * range matches no branch and leaves every view as it was.
     */
    public void addTimeComponent() {
        if (timeComponentNumber == 1) {
            timingAddIm.setVisibility(View.VISIBLE);
            timingDeleIm.setVisibility(View.INVISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.GONE);
            timing3Lin.setVisibility(View.GONE);
            timing4Lin.setVisibility(View.GONE);
            timing5Lin.setVisibility(View.GONE);
        }

        if (timeComponentNumber == 2) {
            timingAddIm.setVisibility(View.VISIBLE);
            timingDeleIm.setVisibility(View.VISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.VISIBLE);
            timing3Lin.setVisibility(View.GONE);
            timing4Lin.setVisibility(View.GONE);
            timing5Lin.setVisibility(View.GONE);

        }

        if (timeComponentNumber == 3) {
            timingAddIm.setVisibility(View.VISIBLE);
            timingDeleIm.setVisibility(View.VISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.VISIBLE);
            timing3Lin.setVisibility(View.VISIBLE);
            timing4Lin.setVisibility(View.GONE);
            timing5Lin.setVisibility(View.GONE);

        }

        if (timeComponentNumber == 4) {
            timingAddIm.setVisibility(View.VISIBLE);
            timingDeleIm.setVisibility(View.VISIBLE);
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.VISIBLE);
            timing3Lin.setVisibility(View.VISIBLE);
            timing4Lin.setVisibility(View.VISIBLE);
            timing5Lin.setVisibility(View.GONE);
        }

        if (timeComponentNumber == 5) {
            // At five rows the add icon becomes INVISIBLE rather than GONE, so the layout keeps
            // its place.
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
     * Builds the ListView used as the popup content. It must run after getTranslate, because it
     * reads the translated instant and scheduled labels that getTranslate sets.
     */
    public void initPublishTypeView() {

        lvPublishType = new ListView(this);
        lvPublishType.setBackgroundResource(R.color.colorDivider);
        lvPublishType.setDividerHeight(2);
        lvPublishType.setVerticalScrollBarEnabled(true);
        lvPublishType.setScrollBarStyle(0);
        publishTypeArr.add(instantEffect);
        publishTypeArr.add(scheduledEffect);

        // The adapter wraps publishTypeArr directly, so the list shows exactly the two labels
        // added above.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, publishTypeArr);
        lvPublishType.setAdapter(adapter);

        lvPublishType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the chosen label into the field and closes the popup before the mode
                // changes.
                publishTypeName = publishTypeArr.get(position);
                etPublishType.setText(publishTypeName);
                if (pwPublishType != null && pwPublishType.isShowing()) {
                    pwPublishType.dismiss();
                }
                // Position 0 is the instant label added first above. Any other position counts as
                // scheduled.
                if (position == 0) {
                    isInstantPublishing = true;
                } else {
                    isInstantPublishing = false;
                }
                // Redraws the rows for the new mode. For scheduled mode, this also reloads the
                // slots from effectivePeriodList.
                isCheckTime();
            }
        });


    }

    /**
     * Instant mode hides all five rows and the add/delete bar. Scheduled mode resets the screen to
     * one row, fills the slots and then shows as many rows as there are saved ranges.
     */
    public void isCheckTime() {
        if (isInstantPublishing) {
            timing1Lin.setVisibility(View.GONE);
            timing2Lin.setVisibility(View.GONE);
            timing3Lin.setVisibility(View.GONE);
            timing4Lin.setVisibility(View.GONE);
            timing5Lin.setVisibility(View.GONE);
            timingUpdateLin.setVisibility(View.GONE);
        } else {
            timing1Lin.setVisibility(View.VISIBLE);
            timing2Lin.setVisibility(View.GONE);
            timing3Lin.setVisibility(View.GONE);
            timing4Lin.setVisibility(View.GONE);
            timing5Lin.setVisibility(View.GONE);
            timingUpdateLin.setVisibility(View.VISIBLE);
            timingDeleIm.setVisibility(View.INVISIBLE);
            timingAddIm.setVisibility(View.VISIBLE);
            timeComponentNumber = 1;

            // Every slot starts at the current date from TimeUtil, so a row with no saved range
            // still shows a valid one-day range.
            String curData = TimeUtil.getCurData();
            startDate5 = curData;
            endDate5 = curData;
            startDate4 = curData;
            endDate4 = curData;
            startDate3 = curData;
            endDate3 = curData;
            startDate2 = curData;
            endDate2 = curData;
            startDate1 = curData;
            endDate1 = curData;
            // Saved ranges fill the slots in list order, and list entries past the fifth have no
            // slot. For example, two saved ranges fill slots 1 and 2, leave slots 3 to 5 at
            // today's date, and set the count to 2 so rows 1 and 2 show.
            if (effectivePeriodList != null && effectivePeriodList.size() > 0) {
                for (int i = 0; i < effectivePeriodList.size(); i++) {
                    EffectivePeriod effectivePeriod = effectivePeriodList.get(i);
                    if (i == 0) {
                        startDate1 = effectivePeriod.getStartDate();
                        endDate1 = effectivePeriod.getEndDate();
                    }
                    if (i == 1) {
                        startDate2 = effectivePeriod.getStartDate();
                        endDate2 = effectivePeriod.getEndDate();
                    }

                    if (i == 2) {
                        startDate3 = effectivePeriod.getStartDate();
                        endDate3 = effectivePeriod.getEndDate();
                    }

                    if (i == 3) {
                        startDate4 = effectivePeriod.getStartDate();
                        endDate4 = effectivePeriod.getEndDate();
                    }

                    if (i == 4) {
                        startDate5 = effectivePeriod.getStartDate();
                        endDate5 = effectivePeriod.getEndDate();
                    }

                }
                timeComponentNumber = effectivePeriodList.size();
                addTimeComponent();
            }
            // Every '-' in a slot value becomes '.', and the localized "to" text from
            // MessageCodeManager joins start and end. All five fields are written, hidden rows
            // included, so they are ready when the add icon shows them.
            etTiming1Start.setText(startDate1.replace("-", ".") + MessageCodeManager.getInstance().getTo() + endDate1.replace("-", "."));
            etTiming2Start.setText(startDate2.replace("-", ".") + MessageCodeManager.getInstance().getTo() + endDate2.replace("-", "."));
            etTiming3Start.setText(startDate3.replace("-", ".") + MessageCodeManager.getInstance().getTo() + endDate3.replace("-", "."));
            etTiming4Start.setText(startDate4.replace("-", ".") + MessageCodeManager.getInstance().getTo() + endDate4.replace("-", "."));
            etTiming5Start.setText(startDate5.replace("-", ".") + MessageCodeManager.getInstance().getTo() + endDate5.replace("-", "."));
        }
    }


    /**
     * Opens the two-date dialog seeded with the slot chosen by type (1 to 5). For any other type,
     * startDate and endDate keep their values from the previous call.
     */
    public void showCustomTimePicker(final int type) {
        allowedSmallestTime = "2022-01-01";
        allowedBiggestTime = "2122-12-31";
        if (type == 1) {
            startDate = startDate1;
            endDate = endDate1;
        }
        if (type == 2) {
            startDate = startDate2;
            endDate = endDate2;
        }

        if (type == 3) {
            startDate = startDate3;
            endDate = endDate3;
        }

        if (type == 4) {
            startDate = startDate4;
            endDate = endDate4;
        }

        if (type == 5) {
            startDate = startDate5;
            endDate = endDate5;
        }

        // A new dialog is created on each call and kept in mDoubleTimeSelectDialog, replacing the
        // one from the last call.
        mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, startDate, endDate);
        mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
            @Override
            public void onSelectFinished(String start, String end) {
                // The callback captures type, so the result goes back to the slot that opened the
                // dialog. The slot and its field are updated in the same way isCheckTime formats
                // them.
                if (type == 1) {
                    startDate1 = start;
                    endDate1 = end;
                    etTiming1Start.setText(start.replace("-", ".") + MessageCodeManager.getInstance().getTo() + end.replace("-", "."));
                }

                if (type == 2) {
                    startDate2 = start;
                    endDate2 = end;
                    etTiming2Start.setText(start.replace("-", ".") + MessageCodeManager.getInstance().getTo() + end.replace("-", "."));
                }

                if (type == 3) {
                    startDate3 = start;
                    endDate3 = end;
                    etTiming3Start.setText(start.replace("-", ".") + MessageCodeManager.getInstance().getTo() + end.replace("-", "."));
                }
                if (type == 4) {
                    startDate4 = start;
                    endDate4 = end;
                    etTiming4Start.setText(start.replace("-", ".") + MessageCodeManager.getInstance().getTo() + end.replace("-", "."));
                }
                if (type == 5) {
                    startDate5 = start;
                    endDate5 = end;
                    etTiming5Start.setText(start.replace("-", ".") + MessageCodeManager.getInstance().getTo() + end.replace("-", "."));
                }
            }
        });

        mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Supplies the presenter that the base class keeps as mPresenter. Every request and callback
     * in this class goes through it.
     */
    @Override
    protected SkinPeelerContract.Presenter initPresenter() {
        return new SkinPeelerPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_effective_time;
    }

    /**
     * Returning false signals to the base class that this screen does not take scan data, and
     * getData below is left empty.
     */
    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String qrUrl) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The back icon is shown here, and getTranslate must run before initPublishTypeView
        // because that method reads the labels it sets.
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        getTranslate();
        // An id of "0" means no existing setting, and the save click then leaves the id key out of
        // the request.
        id = getIntent().getStringExtra("id");
        layoutId = getIntent().getStringExtra("layoutId");
        layoutGroupId = getIntent().getStringExtra("layoutGroupId");
        resourceUrl = getIntent().getStringExtra("resourceUrl");
        // The skin settings from the caller are sent back unchanged in every save request.
        skinSettingList = (List<SkinSetting>) getIntent().getSerializableExtra("skinSettingList");
        // The preview request goes out before the popup is built. Its answer arrives in
        // getLayoutSkinPreviewSuccess, which draws the layout.
        mPresenter.getLayoutSkinPreview(layoutId, layoutGroupId);
        initPublishTypeView();
        // One map is reused by every save click and cleared at the start of each click.
        Map<String, Object> params = new HashMap<>();
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.clear();
                // The list is emptied in place, so the list restored at startup is replaced by the
                // visible slots.
                effectivePeriodList.clear();
                if (!id.equals("0")) {
                    params.put("id", id);
                }
                // The layoutId key carries the layoutGroupId extra, not the layoutId extra.
                params.put("layoutId",layoutGroupId);
                params.put("skinSettingList", skinSettingList);
                if (isInstantPublishing) {
                    params.put("effectiveType", 1);
                } else {
                    params.put("effectiveType", 2);
                    // Only the first timeComponentNumber slots are sent, in order. For example,
                    // with three rows shown, slots 1 to 3 go into effectivePeriodList and slots 4
                    // and 5 are dropped.
                    for (int i = 1; i <= timeComponentNumber; i++) {
                        EffectivePeriod effectivePeriod = new EffectivePeriod();
                        if (i == 1) {
                            effectivePeriod.setStartDate(startDate1);
                            effectivePeriod.setEndDate(endDate1);
                            effectivePeriodList.add(effectivePeriod);
                        }
                        if (i == 2) {
                            effectivePeriod.setStartDate(startDate2);
                            effectivePeriod.setEndDate(endDate2);
                            effectivePeriodList.add(effectivePeriod);
                        }
                        if (i == 3) {
                            effectivePeriod.setStartDate(startDate3);
                            effectivePeriod.setEndDate(endDate3);
                            effectivePeriodList.add(effectivePeriod);
                        }
                        if (i == 4) {
                            effectivePeriod.setStartDate(startDate4);
                            effectivePeriod.setEndDate(endDate4);
                            effectivePeriodList.add(effectivePeriod);
                        }
                        if (i == 5) {
                            effectivePeriod.setStartDate(startDate5);
                            effectivePeriod.setEndDate(endDate5);
                            effectivePeriodList.add(effectivePeriod);
                        }

                    }
                    params.put("effectivePeriodList", effectivePeriodList);
                }
                mPresenter.saveLayoutSkinSetting((Map) params);
            }
        });

        // Runs after the save listener is set, but before any user action can trigger isCheckTime
        // or a save, so those always see a non-null list. An empty stored string gives an empty
        // list.
        if(TextUtils.isEmpty(MessageCodeManager.getInstance().getEffectivePeriodListString())){
            effectivePeriodList = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            // A TypeToken keeps the generic element type, so Gson builds EffectivePeriod objects
            // instead of generic maps.
            Type listType = new TypeToken<ArrayList<EffectivePeriod>>(){}.getType();
            effectivePeriodList = gson.fromJson(MessageCodeManager.getInstance().getEffectivePeriodListString(), listType);
        }
    }


    /**
     * Loads the popup labels and screen texts from MessageCodeManager. The field starts on the
     * instant label, which matches isInstantPublishing starting as true.
     */
    public void getTranslate() {
        scheduledEffect = MessageCodeManager.getInstance().getScheduledEffect();
        instantEffect = MessageCodeManager.getInstance().getInstantEffect();
        tvTitle.setText(MessageCodeManager.getInstance().getSetEffectiveTime());
        effectiveTypeText.setText(MessageCodeManager.getInstance().getEffectiveType() + ":");
        etPublishType.setText(instantEffect);
        thePreviewImage.setText(MessageCodeManager.getInstance().getThePreviewImage());
    }


    /**
     * Reports a successful save. The positive button returns result code 1 and the negative button
     * result code 2, each with the original intent, and both close the screen.
     */
    private void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(MessageCodeManager.getInstance().getSetupSucceeded());
        builder.setPositiveButton(Application.getStringText(R.string.btn_yes_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = getIntent();
                setResult(1, intent);
                finish();
            }
        });

        builder.setNegativeButton(Application.getStringText(R.string.btn_no_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = getIntent();
                setResult(2, intent);
                finish();
            }
        });
        AlertDialog dialog = builder.create();

        // 显示对话框
        dialog.show();
    }

    @Override
    public void getLayoutSkinPreviewSuccess(LayoutModel model) {
        layoutModel = model;
        setLayout(layoutModel);
    }

    @Override
    public void getLayoutSkinPreviewFail(int code) {

    }

    /**
     * Only a scheduled save stores the sent ranges as JSON in MessageCodeManager, where the next
     * isCheckTime loads them. An instant save leaves the stored ranges as they were.
     */
    @Override
    public void saveLayoutSkinSettingSuccess() {
        Gson gson = new Gson();
        if(!isInstantPublishing){
            String s = gson.toJson(effectivePeriodList);
            MessageCodeManager.getInstance().setEffectivePeriodListString(s);
        }
        showNoticeDialog();
    }

    @Override
    public void saveLayoutSkinSettingFail(int code) {
        // The code is turned into a String because it is matched with String.equals against each
        // key of the shared message map. A key that is not a String never matches, and no toast
        // appears if no key matches.
        String codeStr = String.valueOf(code);
        Map<Object, Object> codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
        if (codeMsgMap != null) {
            // Any exception while walking the map is only printed, so a bad entry never ends the
            // activity.
            try {
                for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                    if (codeStr.equals(entry.getKey())) {
                        Application.showToast(entry.getValue().toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getLayoutSkinSettingSuccess(LayoutSkinSettingModel model) {

    }

    @Override
    public void getLayoutSkinSettingFail(int code) {

    }

    @Override
    public void getResolutionListSuccess(List<Resolution> list) {

    }

    @Override
    public void getResolutionListFail(int code) {

    }

    @Override
    public void getContentListSuccess(MaterialItemMode model) {

    }

    @Override
    public void getContentListFail(int code) {

    }

    /**
     * Adds each layout element to mainCl according to its type, on top of a background color from
     * the layout information (white when that is null or has no color). A single try wraps the
     * whole method. An exception, such as an unparsable color string from Color.parseColor, is
     * logged, and any elements not yet placed are skipped.
     */
    public void setLayout(LayoutModel layoutModel) {
        if (layoutModel != null) {
            try {
                // layoutElements only grows, so a second preview result adds the elements again
                // after the first set.
                layoutElements.addAll(layoutModel.getLayoutElements());
                layoutInformation = layoutModel.getLayoutInformation();
                if (layoutInformation == null || StringUtils.isEmpty(layoutInformation.getBackgroundColor())) {
                    mainCl.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    mainCl.setBackgroundColor(Color.parseColor(layoutInformation.getBackgroundColor()));
                }
                for (LayoutElementModel model : layoutModel.getLayoutElements()) {
                    switch (model.getType()) {
                        // image list taken from the resource url
                        case 2:
                            // Type 2 reads a JSON array of URLs from the resource URL, while type
                            // 1 reads one from the thumbnail URL. An empty array adds nothing.
                            List<String> multiUrls = GsonUtil.gsonToList(model.getResourceUrl(), String.class);
                            if (multiUrls.size() > 0)
                                addImage(model, multiUrls);

                            break;
                        // image list taken from the thumbnail url
                        case 1:
                            List<String> urls = GsonUtil.gsonToList(model.getThumbnailUrl(), String.class);
                            if (urls.size() > 0)
                                addImage(model, urls);
                            break;
                        // single ESL image
                        case 3:
                            // This list always holds exactly one entry, so the size check always
                            // passes.
                            List<String> tempPath = new ArrayList<String>() {
                                {
                                    add(model.getResourceUrl());
                                }
                            };
                            if (tempPath.size() > 0)
                                addEslImage(model, tempPath);
                            break;
                        // table
                        case 4:
                            addTable(model, layoutModel);
                            break;
                        // web page
                        case 6:
                            addWebView(model);
                            break;

                        // image from the resource url passed in the intent
                        case 7:
                            // Type 7 ignores the element's own URLs and shows the resourceUrl
                            // intent extra with a leading slash. addImage still requires the
                            // element's resource URL to be non-empty.
                            List<String> tempPathQR = new ArrayList<>();
                            tempPathQR.add("/"+ resourceUrl);
                            if (tempPathQR.size() > 0)
                                addImage(model, tempPathQR);
                            break;

                    }
                }

            } catch (Exception ex) {
                LogUtils.e("setLayout Exception --" + ex.toString());
            }
        }
    }

    /**
     * Adds a web view only when the element has a resource URL. The refresh settings take the
     * element's content, and the view is registered in WebviewViewManger under the element id.
     */
    private void addWebView(LayoutElementModel model) {
        if (!StringUtils.isEmpty(model.getResourceUrl())) {
            LcdWebViewView lcdWebViewView = LcdWebViewView.newBuilder()
                    .setLayout(R.id.main_cl, model.getWidth(), model.getHeight(), model.getAbscissa(), model.getOrdinate(), model.getLayer())
                    .setData(model.getType(), model.getTransparency())
                    .setRefresh(model.getAutoRefresh(), model.getRefreshTime(), model.getContent())
                    .atyContext(this)
                    .Builder();
            WebviewViewManger.getInstance().setLcdWebViewViewMap(String.valueOf(model.getId()), lcdWebViewView);
            mainCl.addView(lcdWebViewView.getWebview());
        } else {
            LogUtils.e("addImage getResourceUrl isEmpty ");
        }
    }

    /**
     * Builds a title view and a table view from the same layout table. Both are registered in
     * TableViewManger under the element id and added to mainCl, title first. If the layout
     * information is null, the getId call throws here and the exception is caught in setLayout.
     */
    private void addTable(LayoutElementModel model, LayoutModel layoutModel) {
        TableTitleView tableTitleView = TableTitleView.newBuilder()
                .setLayout(R.id.main_cl, model.getWidth(), model.getAbscissa(), model.getOrdinate())
                .setTable(layoutModel.getLayoutTable())
                .atyContext(this)
                .Builder();
        TableView tableView = TableView.newBuilder()
                .setLayout(R.id.main_cl, model.getWidth(), model.getHeight(), model.getAbscissa(), model.getOrdinate(), model.getLayer())
                .setTable(layoutModel.getLayoutTable())
                .setInfoId(String.valueOf(model.getId()), layoutModel.getLayoutInformation().getId())
                .atyContext(this)
                .Builder();
        TableViewManger.getInstance().setTableTitleViewMap(String.valueOf(model.getId()), tableTitleView);
        TableViewManger.getInstance().setTableViewMap(String.valueOf(model.getId()), tableView);
        mainCl.addView(tableTitleView.getTitleLayout());
        mainCl.addView(tableView.getTableLayout());
    }

    /**
     * Unlike addImage, this has no URL check and builds a single image view from the given list.
     * The view is registered in ImageViewManger under the element id.
     */
    private void addEslImage(LayoutElementModel model, List<String> urls) {
        LcdImageView lcdImageView = LcdImageView.newBuilder()
                .setLayout(R.id.main_cl, model.getWidth(), model.getHeight(), model.getAbscissa(), model.getOrdinate(), model.getLayer())
                .setData(model.getType(), model.getTransparency())
                .setURL(urls)
                .atyContext(this)
                .Builder();
        ImageViewManger.getInstance().setLcdImageViewMap(String.valueOf(model.getId()), lcdImageView);
        mainCl.addView(lcdImageView.getImageView());
    }

    /**
     * Builds a banner from the URL list, with the element's refresh settings, only when the
     * element's own resource URL is non-empty. This applies to type 1 too, even though that type
     * takes its list from the thumbnail URL.
     */
    private void addImage(LayoutElementModel model, List<String> urls) {
        if (!StringUtils.isEmpty(model.getResourceUrl())) {
            LcdBannerView lcdBannerView = LcdBannerView.newBuilder()
                    .setLayout(R.id.main_cl, model.getWidth(), model.getHeight(), model.getAbscissa(), model.getOrdinate(), model.getLayer())
                    .setData(model.getType(), model.getTransparency())
                    .setRefresh(model.getAutoRefresh(), model.getRefreshTime())
                    .setURL(urls)
                    .atyContext(this)
                    .Builder();
            ImageViewManger.getInstance().setLcdBannerViewMap(String.valueOf(model.getId()), lcdBannerView);
            mainCl.addView(lcdBannerView.getBanner());
        } else {
            LogUtils.e("addImage getResourceUrl isEmpty ");
        }
    }
}
