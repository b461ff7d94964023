/*
 * Shows a small menu screen with a title, one entry into the NFC network settings and an optional
 * password-expiry prompt. It is started through show(), which carries a day count as the "date"
 * extra. initWidget looks up the views, reads that extra, wires the three clickable views to
 * onClick and then applies translated texts. onClick closes the screen, opens
 * SystemSettingsActivity from the prompt, or opens NfcNetworkSettingActivity with the same day
 * count.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.MyUtil;

import java.util.Map;

/**
 * NFC network menu (main menu 253): the way into the NFC network settings, where the network
 * settings of a screen or base station are read from or written to its tag. It sends no requests
 * of its own.
 */
public class NfcNetworkManageActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvPasswordPrompt;
    TextView tvNfcNetworkSetting;

    /**
     * Days until the password expires; -1 keeps the prompt hidden. It is handed on to the settings
     * screen.
     */
    private int date = -1;

    /**
     * Starts the screen with the day count stored under the "date" extra; passing -1 keeps the
     * prompt hidden.
     */
    public static void show(Context context, int date) {
        Intent intent = new Intent(context, NfcNetworkManageActivity.class);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nfc_network_manage;
    }

    @Override
    protected void getData(String msg) {

    }

    @Override
    protected boolean needScanData() {
        // Returns false to say this screen takes no scan data, which matches the empty getData
        // above.
        return false;
    }

    @Override
    protected void initWidget() {
        // This screen has no view binding, so its views are looked up here.
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        tvPasswordPrompt = findViewById(R.id.tv_password_prompt);
        tvNfcNetworkSetting = findViewById(R.id.tv_nfc_network_setting);
        // The lookups come before super.initWidget(), so the fields are already set when the base
        // version runs.
        super.initWidget();
        // The extra must be read before translateLanguage, which decides from it whether to show
        // the prompt; a missing extra gives -1.
        date = getIntent().getIntExtra("date", -1);
        tvTitle.setText(R.string.network_nfc_set);
        // INVISIBLE rather than GONE, so the right-hand icon still takes up its space in the title
        // bar.
        ivRight.setVisibility(View.INVISIBLE);
        ivBack.setOnClickListener(this);
        tvPasswordPrompt.setOnClickListener(this);
        tvNfcNetworkSetting.setOnClickListener(this);
        translateLanguage();
    }

    @Override
    public void onClick(View view) {
        // Drops the tap when MyUtil.isFastClick judges it too soon after the last one, which keeps
        // a double tap from starting two screens.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(NfcNetworkManageActivity.this, SystemSettingsActivity.class));
                break;
            case R.id.tv_nfc_network_setting:
                NfcNetworkSettingActivity.show(NfcNetworkManageActivity.this, date);
                break;
            default:
                break;
        }
    }

    /**
     * Lays texts from MessageCodeManager's translate map over the built-in strings, then builds
     * the expiry prompt. A key is used only when its value is non-empty, so a missing or blank
     * entry keeps the resource string. The map may be null, in which case all resource strings
     * stay.
     */
    private void translateLanguage() {
        String passwordComingSoonExpired = getString(R.string.password_coming_soon_expired2);
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            if (!StringUtils.isEmpty((String) translateMap.get("network_nfc_set"))) {
                tvTitle.setText((String) translateMap.get("network_nfc_set"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("nfc_network_setting_entry_text"))) {
                tvNfcNetworkSetting.setText((String) translateMap.get("nfc_network_setting_entry_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("password_coming_soon_expired3"))) {
                passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
            }
        }
        // A date of 0 still shows the prompt; only negative values leave the view at its layout
        // visibility.
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // The template needs one specifier that accepts an int, such as %d; with date 3 the 3
            // takes its place.
            String content = String.format(passwordComingSoonExpired, date);
            // The bracketed part is shown in blue: full-width brackets in Chinese, [] otherwise.
            int start;
            int end;
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                start = content.indexOf("【");
                end = content.indexOf("】");
            } else {
                start = content.indexOf("[");
                end = content.indexOf("]");
            }
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // The span covers start through end inclusive, hence end + 1; if a bracket is missing
            // or they are out of order, the text is shown uncoloured. Example: "a[b]c" gives start
            // 1 and end 3 and colours "[b]".
            if (start >= 0 && end > start) {
                style.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(style);
        }
    }
}
