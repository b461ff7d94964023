/*
 * Lets the user pick one of eight LED colours and a start or stop flash mode, then writes a
 * command frame to an NFC tag whenever the activity resumes with a tag intent. Colour and mode
 * choices update the shared ledDataModel and are saved to SPUtils preferences under
 * nfc_flash_color and nfc_flash_type, so onCreate restores them. onResume hands the current intent
 * to processIntent, which runs TagDiscovery, builds the frame with assembleByte and writes it in
 * AsyncTaskWriteDataMessage. Vibration and a toast report the result, using texts that
 * showRightTranslateFromServer prepares.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.STException;
import com.st.st25sdk.TagHelper;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ActionStatus;
import com.bratator.zkongesl.model.LedDataModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.nfc.BitOperate;
import com.bratator.zkongesl.ui.nfc.TagDiscovery;
import com.bratator.zkongesl.ui.nfc.UIHelper;
import com.bratator.zkongesl.util.CRC8Utils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class NfcFlashLightActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_color1)
    TextView tvColor1;
    @BindView(R.id.tv_color2)
    TextView tvColor2;
    @BindView(R.id.tv_color3)
    TextView tvColor3;
    @BindView(R.id.tv_color4)
    TextView tvColor4;
    @BindView(R.id.tv_color5)
    TextView tvColor5;
    @BindView(R.id.tv_color6)
    TextView tvColor6;
    @BindView(R.id.tv_color7)
    TextView tvColor7;
    @BindView(R.id.tv_color8)
    TextView tvColor8;
    @BindView(R.id.rb_star_flash)
    RadioButton rbStarFlash;
    @BindView(R.id.rb_stop_flash)
    RadioButton rbStopFlash;
    @BindView(R.id.rg_flash)
    RadioGroup rgFlash;
    @BindView(R.id.tv_password_prompt)
    TextView tvPasswordPrompt;
    /**
     * Index 1..8 of the highlighted colour view; uncheck reads it to clear the previous highlight
     * before it is reassigned.
     */
    private int selectView = 1;
    /**
     * Single model changed by setChecked and the flash radio group and read by assembleByte, so a
     * frame reflects whatever choices are current when the tag is processed.
     */
    private LedDataModel ledDataModel = new LedDataModel(100, 0, 0, 1, 1, 57600);

    /**
     * 1 means start flash and 2 means stop flash, mirrored in the nfc_flash_type preference.
     */
    private int nfcFlashType;
    Vibrator vibrator;
    /**
     * Value of the date intent extra, -1 when absent; only values above -1 make the password
     * prompt visible.
     */
    private int date = -1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nfc_flash_light;
    }


    /**
     * Starts this activity with the given value in the date extra; pass -1 to keep the password
     * prompt hidden.
     */
    public static void show(Context context, int date) {
        Intent intent = new Intent(context, NfcFlashLightActivity.class);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.nfc_flash_text);
        // The date must be read before showRightTranslateFromServer runs, because that method
        // decides the prompt's visibility from it and formats it into the text.
        Intent intent = getIntent();
        if (intent != null) {
            date = intent.getIntExtra("date", -1);
        }
        Glide.with(this)
                .asGif()
                .load(R.drawable.nfc_pic)
                .into(ivImg);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        showRightTranslateFromServer();
        // Restores the saved colour, default 1; setChecked also loads the matching RGB values into
        // ledDataModel and writes the index back.
        selectView = SPUtils.getInstance().getInt("nfc_flash_color", 1);
        setChecked(selectView);
        // Any stored value other than 1 is treated as stop flash, which sets the frame total to 0.
        nfcFlashType = SPUtils.getInstance().getInt("nfc_flash_type", 1);
        if (1 == nfcFlashType) {
            rgFlash.check(R.id.rb_star_flash);
            ledDataModel.setTotal(57600);
        } else {
            rgFlash.check(R.id.rb_stop_flash);
            ledDataModel.setTotal(0);
        }
        // The listener is attached only after the initial check call, so restoring the saved mode
        // does not fire it or rewrite the preference.
        rgFlash.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_star_flash:
                        // Start sets the total to 57600 and stop sets it to 0; both persist the
                        // choice so the next launch restores it.
                        nfcFlashType = 1;
                        ledDataModel.setTotal(57600);
                        SPUtils.getInstance().put("nfc_flash_type", 1);
                        break;
                    case R.id.rb_stop_flash:
                        nfcFlashType = 2;
                        SPUtils.getInstance().put("nfc_flash_type", 2);
                        ledDataModel.setTotal(0);
                        break;
                }
            }
        });
    }

    /**
     * For colour clicks the old selectView is cleared before the new index is assigned and
     * highlighted; reversing that order would leave two colours highlighted.
     */
    @OnClick({R.id.tv_password_prompt, R.id.tv_color1, R.id.tv_color2, R.id.tv_color3, R.id.tv_color4, R.id.tv_color5, R.id.tv_color6, R.id.tv_color7, R.id.tv_color8, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_color1:
                uncheck(selectView);
                setChecked(selectView = 1);
                break;
            case R.id.tv_color2:
                uncheck(selectView);
                setChecked(selectView = 2);
                break;
            case R.id.tv_color3:
                uncheck(selectView);
                setChecked(selectView = 3);
                break;
            case R.id.tv_color4:
                uncheck(selectView);
                setChecked(selectView = 4);
                break;
            case R.id.tv_color5:
                uncheck(selectView);
                setChecked(selectView = 5);
                break;
            case R.id.tv_color6:
                uncheck(selectView);
                setChecked(selectView = 6);
                break;
            case R.id.tv_color7:
                uncheck(selectView);
                setChecked(selectView = 7);
                break;
            case R.id.tv_color8:
                uncheck(selectView);
                setChecked(selectView = 8);
                break;
            // The password prompt is clickable and leads to the system settings screen.
            case R.id.tv_password_prompt:
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
        }
    }

    /**
     * Static field, so it holds the last discovered tag at class level rather than per activity
     * instance.
     */
    private static NFCTag mTag;
    private AsyncTaskWriteDataMessage mTaskWriteDataMessage;

    @Override
    public void onResume() {
        // The intent is read on every resume, but processIntent clears it with setIntent(null)
        // once a tag is taken, so later resumes see null and return without writing again.
        Intent intent = getIntent();
        LogUtils.d("Resume mainActivity intent: " + intent);
        super.onResume();
        processIntent(intent);
    }

    void processIntent(Intent intent) {
        if (null == intent) {
            return;
        }

        // Only intents that carry an NFC tag extra start discovery; all others are ignored.
        Tag androtag         = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (androtag != null) {
            new TagDiscovery(new TagDiscovery.onTagDiscoveryCompletedListener() {
                @Override
                public void onTagDiscoveryCompleted(NFCTag pNFCTag,
                                                    TagHelper.ProductID pProductID,
                                                    STException pException) {
                    // A discovery failure is only logged, with no vibration or toast.
                    if (pException != null) {
                        LogUtils.i(pException.toString());
                        return;

                    }
                    mTag = pNFCTag;
                    // The frame is built when discovery completes, so colour or mode changes made
                    // up to that moment are included.
                    byte[] bytes = assembleByte(ledDataModel);
                    if (bytes != null && bytes.length > 0) {
                        // The frame is written starting at tag memory offset 64; the 15-byte frame
                        // ends at byte 79, inside the 900-byte limit checked in doInBackground.
                        mTaskWriteDataMessage = new AsyncTaskWriteDataMessage(mTag, bytes, 64);
                        mTaskWriteDataMessage.execute();
                    } else {
                        // An empty frame only comes from assembleByte's catch block; it triggers
                        // the double vibration and operationFailedText instead of a write.
                        long[] pattern = {0, 250, 100, 250}; // OFF/ON/OFF/ON...
                        vibrator.vibrate(pattern, -1);
                        Application.showToast(operationFailedText);
                    }
                }
            }).execute(androtag);
            // The intent is cleared right after discovery starts, before the callback runs, so a
            // resume during discovery cannot start a second write for the same tag.
            this.setIntent(null);

        } else {
            return;
        }

    }

    @Override
    protected boolean needScanData() {
        return false;

    }

    /**
     * 组装字节
     */
    private byte[] assembleByte(LedDataModel ledDataModel) {
        // Builds a 15-byte frame: a 4-byte fixed header, one CRC byte, then a 10-byte body made of
        // a type byte, a 2-byte length and 7 data bytes.
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] message = new byte[]{(byte) 0xBA, (byte) 0xDC, 0x00, 0x00};
            // Data bytes are red, green, blue, on, off and the 2-byte total; each value is
            // narrowed to one byte, so only values 0..255 pass through unchanged.
            byte[] datas = new byte[7];
            datas[0] = (byte) ledDataModel.getRed();
            datas[1] = (byte) ledDataModel.getGreen();
            datas[2] = (byte) ledDataModel.getBlue();
            datas[3] = (byte) ledDataModel.getOn();
            datas[4] = (byte) ledDataModel.getOff();
            // The total is narrowed to a short: 57600 becomes -7936, but its low 16 bits stay
            // 0xE100, so the two bytes still carry 57600 as an unsigned value; byte order is up to
            // short2ByteArray_r.
            byte[] b = BitOperate.short2ByteArray_r((short) (ledDataModel.getTotal()));
            System.arraycopy(b, 0, datas, 5, 2);
            byte[] datass = new byte[10];
            // The length counts the whole body including the type and length fields: 1 + 2 + 7 =
            // 10.
            int l = 1 + 2 + datas.length;
            datass[0] = 0x03;
            byte[] b1 = BitOperate.short2ByteArray_r((short) l);
            System.arraycopy(b1, 0, datass, 1, 2);
            System.arraycopy(datas, 0, datass, 1 + 2, datas.length);
            LogUtils.e(Arrays.toString(datass));
            // The CRC covers all 10 body bytes but not the header.
            int aByte = CRC8Utils.CRC8(datass, 0, 10);
            byteArrayOutputStream.write(message);
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits of the CRC value, giving
            // exactly one byte between header and body.
            byteArrayOutputStream.write(aByte);
            byteArrayOutputStream.write(datass);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            LogUtils.e(Arrays.toString(byteArray));
            byteArrayOutputStream.close();
            return byteArray;
        } catch (Exception e) {
            // Any exception yields an empty array, which processIntent treats as an operation
            // failure.
            return new byte[0];
        }
    }

    /**
     * Writes the frame to the tag off the main thread and reports an ActionStatus back on the main
     * thread for feedback.
     */
    protected class AsyncTaskWriteDataMessage extends AsyncTask<Void, Void, ActionStatus> {
        NFCTag mNFCTag;
        byte[] mMessageData;
        int mMemoryOffsetData;

        public AsyncTaskWriteDataMessage(NFCTag pNFCTag, byte[] messageData, int memoryOffsetData) {
            this.mNFCTag = pNFCTag;
            mMessageData = messageData;
            mMemoryOffsetData = memoryOffsetData;
        }

        @Override
        protected ActionStatus doInBackground(Void... arg0) {
            // Stays ACTION_FAILED for tags that are not Type 2, since those skip the write
            // entirely, and for a null frame.
            ActionStatus lResult = ActionStatus.ACTION_FAILED;

            if (mMessageData != null) {
                try {
                    if (UIHelper.isAType2Tag(mNFCTag)) {
                        // Data reaching past byte 900 is reported as write-protected
                        if (mMemoryOffsetData + mMessageData.length > 900) {
                            lResult = ActionStatus.TAG_WRITE_PROTECTED;
                        } else {
                            mNFCTag.writeBytes(mMemoryOffsetData, mMessageData);
                            lResult = ActionStatus.ACTION_SUCCESSFUL;
                        }
                    }
                } catch (STException e) {

                    // Lock and security errors map to TAG_WRITE_PROTECTED and a removed tag to
                    // TAG_NOT_IN_THE_FIELD.
                    switch (e.getError()) {
                        case ISO15693_BLOCK_PROTECTED:
                        case WRONG_SECURITY_STATUS:
                        case ISO15693_BLOCK_IS_LOCKED:
                            lResult = ActionStatus.TAG_WRITE_PROTECTED;
                            break;

                        case TAG_NOT_IN_THE_FIELD:
                            lResult = ActionStatus.TAG_NOT_IN_THE_FIELD;
                            break;
                        default:
                            // Any other tag error is printed and leaves the result at
                            // ACTION_FAILED.
                            e.printStackTrace();
                            break;
                    }

                }
            }
            return lResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(ActionStatus result) {
            LogUtils.e("写入结果");
            // Only ACTION_SUCCESSFUL counts as success; write-protected, tag-not-in-field and
            // failed results all get the same failure feedback.
            switch (result) {
                case ACTION_SUCCESSFUL:
                    LogUtils.e("写入成功");
                    vibrator.vibrate(250);
                    Application.showToast(writeSuccessText);
                    break;
                default:
                    // Waits 0 ms, vibrates 250 ms, pauses 100 ms, vibrates 250 ms; the -1 repeat
                    // index plays the pattern once.
                    long[] pattern = {0, 250, 100, 250}; // OFF/ON/OFF/ON...
                    vibrator.vibrate(pattern, -1);
                    Application.showToast(writeFailedText);
                    LogUtils.e("写入失败");
                    break;
            }
        }
    }

    /**
     * Index values outside 1..8 match no case and change nothing.
     */
    private void uncheck(int selectView) {
        switch (selectView) {
            case 1:
                tvColor1.setSelected(false);
                break;
            case 2:
                tvColor2.setSelected(false);
                break;
            case 3:
                tvColor3.setSelected(false);
                break;
            case 4:
                tvColor4.setSelected(false);
                break;
            case 5:
                tvColor5.setSelected(false);
                break;
            case 6:
                tvColor6.setSelected(false);
                break;
            case 7:
                tvColor7.setSelected(false);
                break;
            case 8:
                tvColor8.setSelected(false);
                break;
        }
    }

    /**
     * Each preset uses channel values from 0 to 100; for example, index 4 sets red 100, green 47
     * and blue 0.
     */
    private void setChecked(int selectView) {
        switch (selectView) {
            case 1:
                tvColor1.setSelected(true);
                ledDataModel.setRed(100);
                ledDataModel.setGreen(0);
                ledDataModel.setBlue(0);
                break;
            case 2:
                tvColor2.setSelected(true);
                ledDataModel.setRed(0);
                ledDataModel.setGreen(100);
                ledDataModel.setBlue(0);
                break;
            case 3:
                tvColor3.setSelected(true);
                ledDataModel.setRed(0);
                ledDataModel.setGreen(0);
                ledDataModel.setBlue(100);
                break;
            case 4:
                tvColor4.setSelected(true);
                ledDataModel.setRed(100);
                ledDataModel.setGreen(47);
                ledDataModel.setBlue(0);
                break;
            case 5:
                tvColor5.setSelected(true);
                ledDataModel.setRed(100);
                ledDataModel.setGreen(15);
                ledDataModel.setBlue(0);
                break;
            case 6:
                tvColor6.setSelected(true);
                ledDataModel.setRed(0);
                ledDataModel.setGreen(100);
                ledDataModel.setBlue(100);
                break;
            case 7:
                tvColor7.setSelected(true);
                ledDataModel.setRed(100);
                ledDataModel.setGreen(0);
                ledDataModel.setBlue(100);
                break;
            case 8:
                tvColor8.setSelected(true);
                ledDataModel.setRed(100);
                ledDataModel.setGreen(75);
                ledDataModel.setBlue(100);
                break;
        }
        // The index is saved even when it matches no case, in which case the highlight and the
        // model colour stay unchanged.
        SPUtils.getInstance().put("nfc_flash_color", selectView);
    }

    private String writeSuccessText;
    private String writeFailedText;
    private String operationFailedText;
    private String passwordComingSoonExpired;

    /**
     * Loads the resource strings first, then replaces each one with its translation map entry when
     * that entry is non-empty. A null map keeps every resource text.
     */
    private void showRightTranslateFromServer() {
        writeSuccessText = getString(R.string.write_success_text);
        writeFailedText = getString(R.string.write_failed_text);
        operationFailedText = getString(R.string.write_success_text);
        operationFailedText = getString(R.string.write_success_text);
        operationFailedText = getString(R.string.write_success_text);
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            if (!StringUtils.isEmpty((String) translateMap.get("nfc_flash_text"))) {
                tvTitle.setText((String) translateMap.get("nfc_flash_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("flash_color_text2"))) {
                tvView1.setText((String) translateMap.get("flash_color_text2"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("write_success_text"))) {
                writeSuccessText = (String) translateMap.get("write_success_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("write_failed_text"))) {
                writeFailedText = (String) translateMap.get("write_failed_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("operation_failed_text"))) {
                operationFailedText = (String) translateMap.get("operation_failed_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("start_flash_text"))) {
                rbStarFlash.setText((String) translateMap.get("start_flash_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("stop_color_text"))) {
                rbStopFlash.setText((String) translateMap.get("stop_color_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("password_coming_soon_expired3"))) {
                passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
            }


        }
        // The prompt is shown only when a date value was passed; otherwise it keeps its layout
        // visibility.
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // The chosen template, translated or resource, receives the date value through
            // String.format.
            String format = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder builder = new SpannableStringBuilder(format);
            int indexOf;
            int indexEnd;
            // Chinese and Traditional Chinese texts mark the highlighted part with full-width
            // brackets, other languages with ASCII brackets. The span runs from the opening
            // bracket through the closing one inclusive. If either bracket is absent, no span is
            // set.
            if (NetworkManager.getLanguageType().equals("cn")
                    || NetworkManager.getLanguageType().equals("tw")) {
                indexOf = format.indexOf("【");
                indexEnd = format.indexOf("】");
            } else {
                indexOf = format.indexOf("[");
                indexEnd = format.indexOf("]");
            }
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
            // Both brackets are searched by first occurrence; for "x[ab]y" indexOf is 1 and
            // indexEnd is 4, so the span covers 1..5 and colours "[ab]". A closing bracket found
            // before the opening one also skips the span.
            if (indexOf >= 0 && indexEnd >= indexOf) {
                builder.setSpan(blueSpan, indexOf, indexEnd + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(builder);
        }
    }

    @Override
    protected void getData(String tab) {

    }

    @Override
    protected boolean mustNeedNfc() {
        return true;
    }

    @Override
    protected boolean needNfcData() {
        return true;
    }
}
