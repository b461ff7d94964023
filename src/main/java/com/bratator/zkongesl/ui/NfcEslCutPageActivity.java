/*
 * Lets the user pick a page number from 1 to 6 and writes a short command carrying that page to an
 * NFC tag when one is presented. The chosen page lives in `selectView`, which is saved to shared
 * preferences on every selection and restored in `onCreate`. A tag arriving in the launch intent
 * is handled in `onResume`. `TagDiscovery` resolves it to an ST25 `NFCTag`, `assembleByte` builds
 * the 9-byte payload for the current page, and `AsyncTaskWriteDataMessage` writes it off the UI
 * thread. The result is then reported with vibration and a toast. The UI strings come from
 * resources, replaced by any non-empty server translations.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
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

public class NfcEslCutPageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_page1)
    TextView tvPage1;
    @BindView(R.id.tv_page2)
    TextView tvPage2;
    @BindView(R.id.tv_page3)
    TextView tvPage3;
    @BindView(R.id.tv_page4)
    TextView tvPage4;
    @BindView(R.id.tv_page5)
    TextView tvPage5;
    @BindView(R.id.tv_page6)
    TextView tvPage6;
    @BindView(R.id.tv_password_prompt)
    TextView tvPasswordPrompt;
    /**
     * Page currently chosen, 1 to 6 (default 2). It is read when a tag callback fires, so the page
     * used is the one selected at that moment.
     */
    private int selectView = 2;
    Vibrator vibrator;
    private AsyncTaskWriteDataMessage mTaskWriteDataMessage;
    /**
     * Static, so it is shared by every instance of this activity and keeps the most recently
     * discovered tag.
     */
    private static NFCTag mTag;
    private String writeSuccessText;
    private String writeFailedText;
    private String operationFailedText;
    private String passwordComingSoonExpired;
    /**
     * Number passed by `show`; -1 means no password prompt. Any value of 0 or above makes
     * `showRightTranslateFromServer` display the prompt.
     */
    private int date = -1;

    /**
     * Opens this screen with the given number as the "date" extra. Pass -1 to keep the password
     * prompt hidden.
     */
    public static void show(Context context, int date) {
        Intent intent = new Intent(context, NfcEslCutPageActivity.class);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nfc_cut_page;
    }

    @Override
    protected void getData(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The `date` extra must be read before `showRightTranslateFromServer`, because that method
        // uses `date` to decide whether to build the prompt.
        super.onCreate(savedInstanceState);
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.nfc_cut_page_text);
        Intent intent = getIntent();
        if (intent != null) {
            date = intent.getIntExtra("date", -1);
        }
        showRightTranslateFromServer();
        Glide.with(this).asGif().load(R.drawable.nfc_pic).into(ivImg);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Restores the last saved page. `setChecked` then highlights it and writes the same value
        // back to preferences.
        selectView = (int) SPUtils.getInstance().getInt("nfc_cut_page", 2);
        setChecked(selectView);
    }

    @Override
    protected boolean mustNeedNfc() {
        return true;
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected boolean needNfcData() {
        return true;
    }

    @OnClick({R.id.tv_page1, R.id.tv_page2, R.id.tv_page3, R.id.tv_page4, R.id.tv_page5, R.id.tv_page6, R.id.tv_password_prompt, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_page1:
                uncheck(selectView);
                selectView = 1;
                setChecked(selectView);
                break;
            case R.id.tv_page2:
                uncheck(selectView);
                selectView = 2;
                setChecked(selectView);
                break;
            case R.id.tv_page3:
                uncheck(selectView);
                selectView = 3;
                setChecked(selectView);
                break;
            case R.id.tv_page4:
                uncheck(selectView);
                selectView = 4;
                setChecked(selectView);
                break;
            case R.id.tv_page5:
                uncheck(selectView);
                selectView = 5;
                setChecked(selectView);
                break;
            case R.id.tv_page6:
                uncheck(selectView);
                selectView = 6;
                setChecked(selectView);
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // The intent is fetched before `super.onResume()`, and the tag in it is processed
        // afterwards.
        Intent intent = getIntent();
        LogUtils.d("Resume mainActivity intent: " + intent);
        super.onResume();
        processIntent(intent);
    }

    /**
     * Does nothing unless the intent carries `NfcAdapter.EXTRA_TAG`. Discovery and the write both
     * run asynchronously, so this returns before anything is written.
     */
    void processIntent(Intent intent) {
        if (intent == null)
            return;
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            new TagDiscovery(new TagDiscovery.onTagDiscoveryCompletedListener() {
                @Override
                public void onTagDiscoveryCompleted(NFCTag nfcTag, TagHelper.ProductID productID, STException e) {

                    // A discovery error is only logged: no write is attempted and the user gets no
                    // vibration or toast.
                    if (e != null) {
                        LogUtils.i(e.toString());
                        return;
                    }
                    mTag = nfcTag;
                    byte[] bytes = assembleByte(selectView);
                    // `assembleByte` returns an empty array only when it catches an exception.
                    // That case gets the double vibration and the `operationFailedText` toast
                    // without touching the tag.
                    if (bytes != null && bytes.length > 0) {
                        // The payload is written starting at tag byte offset 0x40.
                        mTaskWriteDataMessage = new AsyncTaskWriteDataMessage(mTag, bytes, 0x40);
                        mTaskWriteDataMessage.execute();
                    } else {
                        long[] pattern = {0, 250, 100, 250};
                        vibrator.vibrate(pattern, -1);
                        Application.showToast(operationFailedText);
                    }
                }
            }).execute(tag);
            // Clears the stored intent so a later `onResume` gets null and returns, instead of
            // writing the same tag again.
            setIntent(null);
        }
    }


    /**
     * Writes a byte array to a tag at a fixed offset on a background thread. It maps the outcome
     * to an `ActionStatus` that `onPostExecute` turns into user feedback.
     */
    protected class AsyncTaskWriteDataMessage extends AsyncTask<Void, Void, ActionStatus> {
        byte[] mMessageData;
        NFCTag mNFCTag;
        int mMemoryOffsetData;

        public AsyncTaskWriteDataMessage(NFCTag nfcTag, byte[] messageData, int memoryOffsetData) {
            mNFCTag = nfcTag;
            mMessageData = messageData;
            mMemoryOffsetData = memoryOffsetData;
        }

        @Override
        protected ActionStatus doInBackground(Void... params) {

            // `ACTION_FAILED` remains the result when the data is null, when the tag is not Type
            // 2, or when an unlisted `STException` occurs.
            ActionStatus result = ActionStatus.ACTION_FAILED;
            if (mMessageData != null) {
                try {
                    if (UIHelper.isAType2Tag(mNFCTag)) {
                        // Refuse writes that would run past the usable tag memory
                        if ((mMemoryOffsetData + mMessageData.length) > 900) {
                            result = ActionStatus.TAG_WRITE_PROTECTED;
                        } else {
                            // Example: offset 0x40 (64) plus the 9-byte payload gives 73, which is
                            // within 900, so the write goes ahead.
                            mNFCTag.writeBytes(mMemoryOffsetData, mMessageData);
                            result = ActionStatus.ACTION_SUCCESSFUL;
                        }
                    }
                } catch (STException e) {
                    switch (e.getError()) {
                        /*
                         *  Error code which mean the tag is protected. ( RF and ISO15693 error code )
                         */
                        case WRONG_SECURITY_STATUS:
                        case ISO15693_BLOCK_PROTECTED:
                        case ISO15693_BLOCK_IS_LOCKED:
                            result = ActionStatus.TAG_WRITE_PROTECTED;
                            break;

                        /*
                         *  Other error code.
                         */
                        case TAG_NOT_IN_THE_FIELD:
                            result = ActionStatus.TAG_NOT_IN_THE_FIELD;
                            break;
                        // Any other ST error is printed and leaves the result as `ACTION_FAILED`.
                        default:
                            e.printStackTrace();
                            break;
                    }
                }
            }

            return result;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(ActionStatus result) {
            LogUtils.e("写入结果");
            switch (result) {

                case ACTION_SUCCESSFUL:
                    LogUtils.e("写入成功");
                    vibrator.vibrate(250);
                    Application.showToast(writeSuccessText);
                    break;

                case TAG_WRITE_PROTECTED:
                default: {
                    long[] pattern = {0, 250, 100, 250};
                    vibrator.vibrate(pattern, -1);
                    Application.showToast(writeFailedText);
                    LogUtils.e("写入失败");
                }
                break;
            }
        }
    }


    /**
     * Builds a 9-byte frame: 4 fixed header bytes, then one checksum byte, then a 4-byte body. The
     * body is 0x02, two bytes derived from the short 0x04, and the page number.
     */
    private byte[] assembleByte(int page) {
        try {
            byte[] head = new byte[]{(byte) 0xBA, (byte) 0xDC, (byte) 0x00, (byte) 0x00};
            byte[] bytes = new byte[4];
            bytes[0] = 0x02;
            //4个字节后面跟着数据
            short shortData = (short) 0x04;
            // `short2ByteArray_r` must return at least two bytes, because exactly two are copied
            // into body positions 1 and 2.
            byte[] totalData = BitOperate.short2ByteArray_r(shortData);
            System.arraycopy(totalData, 0, bytes, 1, 2);
            int start = page;
            // The page is narrowed to one byte. For example, page 3 puts 0x03 in the last body
            // byte.
            bytes[bytes.length - 1] = (byte) (start);
            LogUtils.e(Arrays.toString(bytes));
            // The checksum covers only the 4 body bytes, not the header.
            int crc8 = CRC8Utils.CRC8(bytes, 0, bytes.length);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bos.write(head);
            // `ByteArrayOutputStream.write(int)` keeps only the low 8 bits, so the checksum takes
            // exactly one byte between header and body.
            bos.write(crc8);
            bos.write(bytes);
            byte[] ret = bos.toByteArray();
            LogUtils.e(Arrays.toString(ret));
            bos.close();
            return ret;
        } catch (Exception e) {
            e.toString();
        }
        // An empty array marks failure for the caller in `processIntent`.
        return new byte[]{};
    }

    /**
     * Only sets the selected state on one view and never clears others. The value is saved to
     * preferences even when it is outside 1 to 6, in which case no view is selected.
     */
    private void setChecked(int selectView) {
        switch (selectView) {
            case 1:
                tvPage1.setSelected(true);
                break;
            case 2:
                tvPage2.setSelected(true);
                break;
            case 3:
                tvPage3.setSelected(true);
                break;
            case 4:
                tvPage4.setSelected(true);
                break;
            case 5:
                tvPage5.setSelected(true);
                break;
            case 6:
                tvPage6.setSelected(true);
                break;
        }
        SPUtils.getInstance().put("nfc_cut_page", selectView);
    }

    /**
     * Clears the selection on the view for the given page. A value outside 1 to 6 changes nothing.
     */
    private void uncheck(int selectView) {
        switch (selectView) {
            case 1:
                tvPage1.setSelected(false);
                break;
            case 2:
                tvPage2.setSelected(false);
                break;
            case 3:
                tvPage3.setSelected(false);
                break;
            case 4:
                tvPage4.setSelected(false);
                break;
            case 5:
                tvPage5.setSelected(false);
                break;
            case 6:
                tvPage6.setSelected(false);
                break;
        }
    }

    /**
     * Loads the toast and prompt texts from resources, then replaces each one whose
     * translation-map entry is non-empty. Map values must be Strings, since each is cast before
     * the empty check.
     */
    private void showRightTranslateFromServer() {
        writeSuccessText = getString(R.string.write_success_text);
        writeFailedText = getString(R.string.write_failed_text);
        operationFailedText = getString(R.string.write_success_text);
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        if (map != null) {
            if (!StringUtils.isEmpty((String) map.get("nfc_cut_page_text"))) {
                tvTitle.setText((String) map.get("nfc_cut_page_text"));
            }
            if (!StringUtils.isEmpty((String) map.get("select_page_cut_text"))) {
                String f = (String) map.get("select_page_cut_text");
                tvView1.setText(f);
            }
            if (!StringUtils.isEmpty((String) map.get("write_success_text"))) {
                writeSuccessText = (String) map.get("write_success_text");
            }
            if (!StringUtils.isEmpty((String) map.get("write_failed_text"))) {
                writeFailedText = (String) map.get("write_failed_text");
            }
            if (!StringUtils.isEmpty((String) map.get("operation_failed_text"))) {
                operationFailedText = (String) map.get("operation_failed_text");
            }
            if (!StringUtils.isEmpty((String) map.get("password_coming_soon_expired3"))) {
                passwordComingSoonExpired = (String) map.get("password_coming_soon_expired3");
            }
        }
        // Shown only for `date` of 0 or more. The prompt string must accept the date as its only
        // format argument.
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            String format = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder builder = new SpannableStringBuilder(format);
            int begin = 0;
            int end = 0;
            // Chinese layouts mark the highlighted part with full-width brackets, other languages
            // with ASCII brackets. If a bracket is missing, the prompt is shown without
            // highlighting.
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                begin = format.indexOf("【");
                end = format.indexOf("】");
            } else {
                begin = format.indexOf("[");
                end = format.indexOf("]");
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
            // Colours from the opening bracket through the closing one, because the span end is
            // `end + 1`. For example, in "Expires in [3] days", begin = 11 and end = 13, so
            // characters 11 to 13, "[3]", turn blue.
            if (begin >= 0 && end > begin) {
                builder.setSpan(foregroundColorSpan, begin, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(builder);
        }
    }
}
