/*
 * Hosts a base-station troubleshooting screen for one store, adding a BaseStationFragment for the
 * store id taken from the launching intent and then showing it. Fragments register communicators
 * through two setters, and input is forwarded to them. Scanned text reaches the base-station
 * communicator through getData. An NFC tag's id is turned into a hex MAC and sent to the
 * presenter, whose barcode result goes to the label-detail communicator. The title and an optional
 * password-expiry prompt come from the server translation map when present, and from string
 * resources otherwise.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Vibrator;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.fragment.BaseStationFragment;
import com.bratator.zkongesl.fragment.EslDetailCommunicator;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.EslDetailFrgContract;
import com.bratator.zkongesl.presenter.EslDetailFrgPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;

import java.util.List;
import java.util.Map;

/**
 * 基站排查
 */
public class EslDetailFrgActivity extends PresenterActivity<EslDetailFrgContract.Presenter> implements EslDetailFrgContract.View {
    private static final String TAG = "UnbindEslDjActivity";

    FrameLayout flMian;
    ImageView ivRight;
    TextView tvTitle;
    /**
     * Receivers registered by fragments through the two setters below; each stays null until
     * registered and then keeps its first value.
     */
    private EslDetailCommunicator eslDetailCommunicator;
    private Vibrator vibrator;
    private EslDetailCommunicator baseStationCommunicator;
    private boolean isEslDetailShown = false;
    private BaseStationFragment baseStationFragment;
    TextView tvPasswordPrompt;
    private String passwordComingSoonExpired;
    /**
     * storeId defaults to 0 and date to -1 when the intent lacks them; a date of -1 means no
     * password prompt is shown.
     */
    private long storeId;
    private int date = -1;

    /**
     * date is formatted into the password-expiry prompt text; pass a negative value to leave the
     * prompt hidden.
     */
    public static void show(Context context, String store_name, long storeid_key, int date) {
        Intent intent = new Intent(context, EslDetailFrgActivity.class);
        intent.putExtra("store_name", store_name);
        intent.putExtra("storeid_key", storeid_key);
        intent.putExtra("date", date);
        context.startActivity(intent);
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
    protected void initWidget() {
        super.initWidget();

        tvTitle.setText(R.string.selfhelp_troubleshooting_text);
        ivRight.setVisibility(View.INVISIBLE);

        StatusBarUtils.with(this)
                .init();

        // The extras must be read before showRightTranslateFromServer, which checks date to decide
        // whether the prompt appears.
        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getLongExtra("storeid_key", 0);
            date = intent.getIntExtra("date", -1);
        }

        showRightTranslateFromServer();

        if ("SUNMI".equals(deviceType) || "AUTOID".equals(deviceType) || "Zebra".equals(deviceType) || "UROVO".equals(deviceType) || "alps".equals(deviceType)) {
        }
        // The fragment is added hidden in one transaction and made visible by showBaseStation in a
        // second one.
        baseStationFragment = BaseStationFragment.newInstance(storeId);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_mian, baseStationFragment, "baseStationFragment");
        transaction.hide(baseStationFragment);
        transaction.commit();

        // Used for a 300 ms buzz when an NFC tag yields a non-empty MAC.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        showBaseStation();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping the password prompt opens SystemSettingsActivity.
            case R.id.tv_password_prompt:
                Intent intent = new Intent(EslDetailFrgActivity.this, SystemSettingsActivity.class);
                startActivity(intent);
                break;

        }
    }

    private void showBaseStation() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(baseStationFragment);
        transaction.commit();
    }

    private void showRightTranslateFromServer() {
        // The resource text is the fallback; a non-empty server translation replaces it, and the
        // title follows the same rule.
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            if (!StringUtils.isEmpty((String) translateMap.get("tvMenuEslDetail")))
                tvTitle.setText((String) translateMap.get("tvMenuEslDetail"));//标题
            if (!StringUtils.isEmpty((String) translateMap.get("password_coming_soon_expired3")))
                passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
        }
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // date is substituted into the prompt text, and then the bracketed part is colored.
            String format = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
            int firstQuote = -1;
            int lastQuote = -1;
            // Language types "cn" and "tw" use full-width brackets, and all others use ASCII ones.
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                firstQuote = format.indexOf('【');
                lastQuote = format.indexOf('】');
            } else {
                firstQuote = format.indexOf('[');
                lastQuote = format.indexOf(']');
            }

            // highlight only when both brackets are present
            if (firstQuote >= 0 && lastQuote > firstQuote) {
                // The end index is exclusive, so lastQuote + 1 includes the closing bracket. For
                // example, text "ab[5]c" gives firstQuote 2 and lastQuote 4, and indices 2 to 4,
                // "[5]", turn blue.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), firstQuote, lastQuote + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(spannableStringBuilder);
        }
    }


    @Override
    protected void getData(String data) {
        // Scanned data goes to only one communicator, chosen by isEslDetailShown; isEslDetailShown
        // is never changed here; this screen hosts only the base-station list, so it picks that one.
        if (isEslDetailShown) {
            if (eslDetailCommunicator != null) {
                eslDetailCommunicator.setData(data);
            }
        } else {
            if (baseStationCommunicator != null) {
                baseStationCommunicator.setData(data);
            }
        }
    }

    /**
     * Only the first registration is kept; later calls are ignored even when they pass a different
     * communicator.
     */
    public void setBindGoodsCommunicator(EslDetailCommunicator eslDetailCommunicator) {
        if (this.eslDetailCommunicator == null) {
            this.eslDetailCommunicator = eslDetailCommunicator;
        }
    }

    public void setBaseStationCommunicator(EslDetailCommunicator eslDetailCommunicator) {
        if (this.baseStationCommunicator == null) {
            this.baseStationCommunicator = eslDetailCommunicator;
        }
    }

    @Override
    protected void getNfcData(NdefMessage[] msgs, Intent intent) {
        // The tag's id bytes become a hex string used as the MAC; an empty result skips both the
        // vibration and the lookup.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String mac = MyUtil.bytesToHexString(tag.getId());
        if (!StringUtils.isEmpty(mac)) {
            vibrator.vibrate(300);
            // The presenter answers through getBarcodeSuccess or getBarcodeFail.
            mPresenter.getPricetagBarcodeByMac(mac);
        }
    }

    @Override
    protected EslDetailFrgContract.Presenter initPresenter() {
        return new EslDetailFrgPresenter(this);
    }

    /**
     * The barcode goes to the label-detail communicator, not the base-station one, and is dropped
     * if none has registered.
     */
    @Override
    public void getBarcodeSuccess(String barcode) {
        if (eslDetailCommunicator != null) {
            eslDetailCommunicator.setData(barcode);
        }
    }

    @Override
    public void getBarcodeFail(int resultCode) {
        showBindFailMessage(resultCode);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_frg_esl_detail;
    }

    /**
     * Result-code responses are not used on this screen.
     */
    @Override
    public void getResultCodeSuccess(List<String> response) {

    }

    @Override
    public void getResultCodeFail() {

    }
}
