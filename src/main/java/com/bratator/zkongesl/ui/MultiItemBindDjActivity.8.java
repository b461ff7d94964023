package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.MultiItemBindContract;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.nfcread.NdefMessageParser;
import com.bratator.zkongesl.util.nfcread.ParsedNdefRecord;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiItemBindDjActivity extends PresenterActivity<MultiItemBindContract.Presenter> implements MultiItemBindContract.View, View.OnFocusChangeListener {

    ClearEditText etGoodCode1, etGoodCode2, etGoodCode3, etGoodCode4, etGoodCode5, etGoodCode6, etGoodCode7, etGoodCode8, etGoodCode9, etGoodCode10, etShelfCode;
    ClearEditText etEslCode;

    private Vibrator vibrator;
    /**
     * These start as empty strings rather than null, so comparisons and length checks on unfilled
     * items do not need a null check.
     */
    private String item1 = "", item2 = "", item3 = "", item4 = "", item5 = "";
    private String item6 = "", item7 = "", item8 = "", item9 = "", item10 = "";
    private String mShelfCode = "";
    /**
     * Read only by judgeItemCodeIsSame, which treats values from 2 to 10 as the count of items to
     * compare.
     */
    private int itemNum = 0;
    /**
     * Stays null until a result-code reply is parsed successfully.
     */
    private Map<Object, Object> codeMsgMap = null;
    private Map<Object, Object> translateMap = null;
    private String mEslCode = "";
    private boolean show = false;

    /**
     * Takes an item position from 1 to 10 and runs that position's compareNAll check. Any other
     * value returns false.
     */
    private boolean totalItemNum(int i) {
        LogUtil.d("MultiItemBindDjActivity", "totalItemNum:" + i);
        switch (i) {
            case 1:
                if (compare1All()) return true;
                else break;
            case 2:
                if (compare2All()) return true;
                else break;
            case 3:
                if (compare3All()) return true;
                else break;
            case 4:
                if (compare4All()) return true;
                else break;
            case 5:
                if (compare5All()) return true;
                else break;
            case 6:
                if (compare6All()) return true;
                else break;
            case 7:
                if (compare7All()) return true;
                else break;
            case 8:
                if (compare8All()) return true;
                else break;
            case 9:
                if (compare9All()) return true;
                else break;
            case 10:
                if (compare10All()) return true;
                else break;
        }
        return false;
    }

    /**
     * Maps the focused field to its position for totalItemNum. The ESL field (11), the shelf field
     * (12) and any other index give false.
     */
    private boolean validateItemCodeIsSame() {
        LogUtil.d("MultiItemBindDjActivity", "validateItemCodeIsSame:" + currentFocusViewIndex);
        if (currentFocusViewIndex == 1) {
            return totalItemNum(1);
        } else if (currentFocusViewIndex == 2) {
            return totalItemNum(2);
        } else if (currentFocusViewIndex == 3) {
            return totalItemNum(3);
        } else if (currentFocusViewIndex == 4) {
            return totalItemNum(4);
        } else if (currentFocusViewIndex == 5) {
            return totalItemNum(5);
        } else if (currentFocusViewIndex == 6) {
            return totalItemNum(6);
        } else if (currentFocusViewIndex == 7) {
            return totalItemNum(7);
        } else if (currentFocusViewIndex == 8) {
            return totalItemNum(8);
        } else if (currentFocusViewIndex == 9) {
            return totalItemNum(9);
        } else if (currentFocusViewIndex == 10) {
            return totalItemNum(10);
        }
        return false;
    }


    public boolean isItemTitle = false;
    /**
     * Starts at 1 so a scan that comes before any focus change is stored as the first item.
     */
    private int currentFocusViewIndex = 1;

    /**
     * Only gaining focus matters. It shows the matching view and records the index that getData
     * and validateItemCodeIsSame rely on: 1 to 10 for item fields, 11 for the ESL field and 12 for
     * the shelf field.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {

            switch (view.getId()) {
                case R.id.etGoodCode1:
                    showView1();
                    currentFocusViewIndex = 1;
                    break;
                case R.id.etGoodCode2:
                    showView2();
                    currentFocusViewIndex = 2;
                    break;
                case R.id.etGoodCode3:
                    showView3();
                    currentFocusViewIndex = 3;
                    break;
                case R.id.etGoodCode4:
                    showView4();
                    currentFocusViewIndex = 4;
                    break;
                case R.id.etGoodCode5:
                    showView5();
                    currentFocusViewIndex = 5;
                    break;
                case R.id.etGoodCode6:
                    showView6();
                    currentFocusViewIndex = 6;
                    break;
                case R.id.etGoodCode7:
                    showView7();
                    currentFocusViewIndex = 7;
                    break;
                case R.id.etGoodCode8:
                    showView8();
                    currentFocusViewIndex = 8;
                    break;
                case R.id.etGoodCode9:
                    showView9();
                    currentFocusViewIndex = 9;
                    break;
                case R.id.etGoodCode10:
                    showView10();
                    currentFocusViewIndex = 10;
                    break;
                case R.id.etEslCode:
                    showEslView();
                    currentFocusViewIndex = 11;
                    break;
                case R.id.etShelfCode:
                    showShelfView();
                    currentFocusViewIndex = 12;
                    break;
            }

        }
    }


    /**
     * Dispatches on itemNum. A value of 0, 1 or above 10 always returns false. For 10, the result
     * of compare10 is negated, unlike the other cases.
     */
    private boolean judgeItemCodeIsSame() {

        switch (itemNum) {
            case 2:
                if (compare2()) return true;
                else break;
            case 3:
                if (compare3()) return true;
                else break;

            case 4:
                if (compare4()) return true;
                else break;

            case 5:
                if (compare5()) return true;
                else break;

            case 6:
                if (compare6()) return true;
                else break;

            case 7:
                if (compare7()) return true;
                else break;

            case 8:
                if (compare8()) return true;
                else break;

            case 9:
                if (compare9()) return true;
                else break;

            case 10:
                if (!compare10()) return true;
                else break;
        }


        return false;
    }


    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected boolean needNfcData() {
        return true;
    }


    @Override
    protected void getNfcData(NdefMessage[] msgs, Intent intent) {
        // The lookup uses the tag's hardware ID as hex, not the NDEF payload. Nothing is requested
        // when that ID converts to an empty string.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String id = MyUtil.bytesToHexString(tag.getId());
        if (!StringUtils.isEmpty(id)) {
            vibrator.vibrate(300L);
            mPresenter.getPricetagBarcodeByMac(id);
        }
    }

    private void setNFCMsgView(NdefMessage[] msgs, Intent intent) {
        // Only the first record of the first NDEF message is read. Later records and messages are
        // ignored.
        if (msgs == null || msgs.length == 0) return;

        // Parse the first message in the list
        List<ParsedNdefRecord> records = NdefMessageParser.parse(msgs[0]);
        final int size = records.size();

        if (size > 0) {
            ParsedNdefRecord record = records.get(0);
            StringBuffer viewText = new StringBuffer(record.getViewText());
            int i = viewText.indexOf(",");
            // Text from the first comma onward is cut off. A comma at index 0 is left in place, so
            // a record like ",abc" is sent whole.
            if (i > 0 && i < viewText.length()) {
                viewText.delete(i, viewText.length());
            }

            // Nothing is sent when the trimmed record text is empty, so an empty tag produces no
            // vibration and no request.
            if (viewText.length() > 0) {

                vibrator.vibrate(300L);
                mPresenter.getPricetagBarcodeByMac(viewText.toString());
            }
        }

    }


    @Override
    protected void getData(final String result) {
        // Scanner and NFC results always go through the path that writes into the focused field.
        getData(result, true);
    }

    /**
     * isScan is true for scanner results that still need to be written into the focused field. It
     * is false for text that came from the field itself, where writing it back would only repeat
     * what is already there.
     */
    protected void getData(final String result, boolean isScan) {

        // The result may contain a line break or spaces
        String res = result.trim();
        LogUtil.d("MultiItemBindDjActivity", "afterTextChanged:" + res);

        if (TextUtils.isEmpty(res))
            return;

        // Only one kind of separator is removed. If the result has a line break, spaces inside it
        // stay, because the space branch is an else.
        if (res.contains("\n")) {
            LogUtil.d("MultiItemBindDjActivity", "换行");
            res = res.replace("\n", "");
        } else if (res.contains(" ")) {
            LogUtil.d("MultiItemBindDjActivity", "空格");
            res = res.replace(" ", "");
        }

        // When isItemTitle is true, item fields take the raw text. That skips both the barcode
        // check and itemBarcodeProcessing.
        if (!isItemTitle) {


            // A code that fails checkGoodCode is dropped. The item field and the view are left as
            // they were.
            if (!checkGoodCode(res)) {
                return;
            }

            // The stored item value and the text written into the field come from the processed
            // barcode, not from the raw scan.
            res = BaseUtils.itemBarcodeProcessing(res);
        }

        if (currentFocusViewIndex == 1) {
            item1 = res;
            // Unlike fields 2 to 10, the cursor is not moved to the end here after setText.
            if (isScan)
                etGoodCode1.setText(res);
            newValidateGoodName(etGoodCode1);

        } else if (currentFocusViewIndex == 2) {
            item2 = res;
            if (isScan) {
                etGoodCode2.setText(res);
                etGoodCode2.setSelection(etGoodCode2.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode2);

        } else if (currentFocusViewIndex == 3) {
            item3 = res;
            if (isScan) {
                etGoodCode3.setText(res);
                etGoodCode3.setSelection(etGoodCode3.getText().toString().trim().length());
            }

            newValidateGoodName(etGoodCode3);


        } else if (currentFocusViewIndex == 4) {
            item4 = res;
            if (isScan) {
                etGoodCode4.setText(res);
                etGoodCode4.setSelection(etGoodCode4.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode4);

        } else if (currentFocusViewIndex == 5) {
            item5 = res;
            if (isScan) {
                etGoodCode5.setText(res);
                etGoodCode5.setSelection(etGoodCode5.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode5);
        } else if (currentFocusViewIndex == 6) {
            item6 = res;
            if (isScan) {
                etGoodCode6.setText(res);
                etGoodCode6.setSelection(etGoodCode6.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode6);

        } else if (currentFocusViewIndex == 7) {
            item7 = res;
            if (isScan) {
                etGoodCode7.setText(res);
                etGoodCode7.setSelection(etGoodCode7.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode7);


        } else if (currentFocusViewIndex == 8) {
            item8 = res;
            if (isScan) {
                etGoodCode8.setText(res);
                etGoodCode8.setSelection(etGoodCode8.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode8);

        } else if (currentFocusViewIndex == 9) {
            item9 = res;
            if (isScan) {
                etGoodCode9.setText(res);
                etGoodCode9.setSelection(etGoodCode9.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode9);


        } else if (currentFocusViewIndex == 10) {
            item10 = res;
            if (isScan) {
                etGoodCode10.setText(res);
                etGoodCode10.setSelection(etGoodCode10.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode10);

        } else if (currentFocusViewIndex == 11) {
            // An 8-character ESL code gets "A0A3" prepended, so a 12-character code is sent on.
            // Any other length, including one already 12 long, is used as scanned. For example,
            // "12345678" becomes "A0A312345678".
            if (res.length() == 8) {
                mEslCode = "A0A3" + res;
            } else {
                mEslCode = res;
            }

            mEslCode = mEslCode.trim();
            if (isScan) {
                etEslCode.setText(mEslCode);
                etEslCode.setSelection(etEslCode.getText().toString().trim().length());
            }

            // When checkEslIsAvailable returns true, no server query is made for this ESL code.
            if (checkEslIsAvailable(mEslCode)) return;
            mPresenter.querryESLIsAvailable(mEslCode);

        } else if (currentFocusViewIndex == 12) {
            mShelfCode = res;
            if (isScan) {
                etShelfCode.setText(res);
                etShelfCode.setSelection(etShelfCode.getText().toString().trim().length());
            }
            // Focus moves on only after the shelf code passes checkShelfCode. An invalid code
            // stays in the field and is also kept in mShelfCode.
            if (!checkShelfCode(mShelfCode)) return;

            showRightFocusView();


        } else {
            LogUtil.d("MultiItemBindDjActivity", "扫码其他情况");
        }

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_multi_bind_itemdj;
    }


    /**
     * 获取后台返回的所有的code值
     */
    private void getServerResultCode() {
        // The request is a list with one filter map. This filter asks for module "errorCode" with
        // type "1", given as a string.
        List<Map<Object, Object>> list = new ArrayList<>();
        Map<Object, Object> map = new HashMap<>();
        map.put("module", "errorCode");
        map.put("type", "1");
        list.add(map);
        mPresenter.getResultCode(list);
    }

    @Override
    public void getResultCodeSuccess(List<String> jsonMsg) {
        try {
            // An empty or null list leaves codeMsgMap and MessageCodeManager unchanged.
            if (jsonMsg != null && jsonMsg.size() > 0) {
                String codeStr = jsonMsg.get(0).trim();
                LogUtil.d("MultiItemBindDjActivity", "获取所有的code成功==================codeStr=======================>：" + codeStr + "\n\n");
                // This drops the first 11 characters and the last one of the trimmed reply before
                // decoding. A 20-character reply leaves characters 11 to 18. A reply shorter than
                // 11 characters makes substring throw, and the catch below only logs it.
                String substring = codeStr.substring(11, codeStr.length() - 1);
                LogUtil.d("MultiItemBindDjActivity", "截取后的最终的code值\n" + "substring :" + substring.trim() + "\n\n");
                //解码编码后的JSON字符串
                String message = MyUtil.getDecodeJSONStr(substring);
                codeMsgMap = Factory.getGson().fromJson(message, new TypeToken<Map<Object, Object>>() {
                }.getType());
                // The parsed map is shared through MessageCodeManager, so other screens see the
                // same code table.
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtil.d("MultiItemBindDjActivity", "codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }

        // This runs even when parsing failed. In that case it logs the map kept from an earlier
        // successful call, or nothing if the map is still null.
        if (codeMsgMap != null) {
            for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                LogUtil.d("MultiItemBindDjActivity", "=所有errorCode的键值对>" + entry.getKey() + ":" + entry.getValue());
            }

        }


    }


    @Override
    public void getResultCodeFail() {

    }

    private void getLanguageFromServer() {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("module", "Android");
        // Here type is the integer 3, not a string as in the error-code request.
        map.put("type", 3);
        mPresenter.getLanguageInfo(map);
        map.clear();


    }


    @Override
    public void getEDData(String data) {
        // Text from the edit fields is processed without writing it back into the same field.
        getData(data, false);
    }

    @Override
    public void getLanguageInfoSuccess(String msg) {
        // Translations are applied only while show is true. A reply that arrives while it is false
        // is dropped entirely and is not stored in MessageCodeManager.
        if (!show) return;
        LogUtil.d("MultiItemBindDjActivity", "menu activity getLanguageInfoSuccess:" + msg);
        try {
            if (!TextUtils.isEmpty(msg)) {
                translateMap = Factory.getGson().fromJson(msg, new TypeToken<Map<Object, Object>>() {
                }.getType());
                // The map is stored globally before initTranslateData runs. A parse exception
                // skips both steps.
                MessageCodeManager.getInstance().setTranslateMap(translateMap);
                initTranslateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bindMultiItemsExp() {

    }

    @Override
    public void getLanguageInfoFail(int statusCode) {
        // A failed language request is reported through the same message path as a failed bind.
        showBindFailMessage(statusCode);
    }

    @Override
    public void getBarcodeFail(int statusCode) {
        // Vibration gives the user feedback on a failed NFC lookup even when they are not looking
        // at the screen.
        vibrator.vibrate(300L);
        showBindFailMessage(statusCode);
    }

    @Override
    public void getBarcodeSuccess(String barcode) {
        // Focus index 11 must be set before getData, because getData picks the target field from
        // currentFocusViewIndex. Without it, the barcode looked up by NFC would land in whichever
        // item field had focus.
        currentFocusViewIndex = 11;
        showEslView();
        getData(barcode);
    }


    //监听扫码结果
    @Override
    public void scanningListening() {
        // Every input field gets its own helper, and all of them feed getEDData. Which value is
        // updated depends on currentFocusViewIndex, not on the field the helper was built for.
        // Only complete scans are passed on. Keyboard input is ignored here.
        ScanKeyHelper.newBuilder().editText(etGoodCode1).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        ScanKeyHelper.newBuilder().editText(etGoodCode2).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();

        ScanKeyHelper.newBuilder().editText(etGoodCode3).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();

        ScanKeyHelper.newBuilder().editText(etGoodCode4).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        ScanKeyHelper.newBuilder().editText(etGoodCode5).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();

        ScanKeyHelper.newBuilder().editText(etGoodCode6).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        ScanKeyHelper.newBuilder().editText(etGoodCode7).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        ScanKeyHelper.newBuilder().editText(etGoodCode8).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        ScanKeyHelper.newBuilder().editText(etGoodCode9).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        ScanKeyHelper.newBuilder().editText(etGoodCode10).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        ScanKeyHelper.newBuilder().editText(etEslCode).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        ScanKeyHelper.newBuilder().editText(etShelfCode).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();

    }
}
