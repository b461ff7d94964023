/*
 * Shows a troubleshooting screen whose container holds two fragments, with the tvEsl and
 * tvShopGoods tabs deciding which one is visible. initData reads a store id and an integer date
 * from the launching intent and applies server-translated titles. It then adds both fragments
 * once, or reuses them by tag when the activity is recreated. Tab clicks arrive through
 * onViewClicked, which swaps fragment visibility and restyles the tabs. Scanned data reaches
 * getData and is passed on to the first communicator a fragment registered through
 * setTroubleshootingCommunicator.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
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
import com.bratator.zkongesl.fragment.TroubleshootingCommunicator;
import com.bratator.zkongesl.fragment.TroubleshootingFragment;
import com.bratator.zkongesl.fragment.TroubleshootingShopFragment;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.BaseContract;
import com.bratator.zkongesl.presenter.PresenterActivity;

import java.util.Map;

public class SelfHelpTroubleshootingActivity extends PresenterActivity {
    //返回
    ImageView ivBack;

    //标题
    TextView tvTitle;

    /**
     * Hidden with INVISIBLE in initData, so it keeps its space in the title bar.
     */
    ImageView ivRight;

    /**
     * Tab buttons: onViewClicked gives the selected one the filled background and white text, and
     * the other the stroke background.
     */
    TextView tvEsl;

    TextView tvShopGoods;
    FrameLayout flMian;
    /**
     * Made visible only when date is zero or more; it then shows the formatted prompt and opens
     * SystemSettingsActivity when tapped.
     */
    TextView tvPasswordPrompt;

    /**
     * Receiver for scanned data; until a fragment registers, getData drops the data.
     */
    private TroubleshootingCommunicator troubleshootingCommunicator;

    private TroubleshootingFragment troubleshootingFragment;

    private TroubleshootingShopFragment troubleshootingShopFragment;


    /**
     * Format string from resources; it must take one integer argument, since date is formatted
     * into it.
     */
    private String passwordComingSoonExpired;


    /**
     * Passed to both fragments' newInstance; falls back to Account.getStoreId() when the intent
     * lacks the extra.
     */
    private long storeId;

    /**
     * -1 means no password prompt is shown.
     */
    private int date = -1;


    /**
     * The extra keys must match those read in initData; pass -1 as date to keep the password
     * prompt hidden.
     */
    public static void show(Context context, long id, int date) {
        Intent intent = new Intent(context, SelfHelpTroubleshootingActivity.class);
        intent.putExtra("bind_with_shelf", id);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        tvTitle.setText(R.string.selfhelp_troubleshooting_text);
        ivRight.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to the account's current store id, and to -1 for the
            // date.
            storeId = intent.getLongExtra("bind_with_shelf", Account.getStoreId());
            date = intent.getIntExtra("date", -1);
        }

        // Must run after the intent is read, because it uses date to decide whether to show the
        // prompt.
        showRightTranslateFromServer();

        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the fragment manager restores both fragments under these
        // tags; returning early avoids adding a second pair on top.
        troubleshootingFragment = (TroubleshootingFragment) fm.findFragmentByTag("troubleshootingFragment");
        troubleshootingShopFragment = (TroubleshootingShopFragment) fm.findFragmentByTag("troubleshootingShopFragment");
        if (troubleshootingFragment != null && troubleshootingShopFragment != null) {
            return;
        }
        troubleshootingFragment = TroubleshootingFragment.newInstance(storeId);
        troubleshootingShopFragment = TroubleshootingShopFragment.newInstance(storeId);

        FragmentTransaction ft = fm.beginTransaction();
        // Both fragments share one container; the shop fragment is hidden at once, so the first
        // tab's fragment shows on launch.
        ft.add(R.id.fl_mian, troubleshootingFragment, "troubleshootingFragment");
        ft.add(R.id.fl_mian, troubleshootingShopFragment, "troubleshootingShopFragment");
        ft.hide(troubleshootingShopFragment);
        ft.commit();
    }

    /**
     * Relies on both fragment fields having been set in initData; show and hide go in one commit
     * so only one fragment is visible at a time.
     */
    private void showTroubleshooting() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(troubleshootingFragment);
        ft.hide(troubleshootingShopFragment);
        ft.commit();
    }

    private void showTroubleshootingShopFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(troubleshootingShopFragment);
        ft.hide(troubleshootingFragment);
        ft.commit();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_self_help_troubleshooting;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    public void setTroubleshootingCommunicator(TroubleshootingCommunicator troubleshootingCommunicator) {
        // Only the first non-null communicator is kept and later calls are ignored, so only one
        // fragment receives scan data.
        if (this.troubleshootingCommunicator == null) {
            this.troubleshootingCommunicator = troubleshootingCommunicator;
        }
    }

    /**
     * Called by the view binding for the back button, both tabs and the password prompt; each tab
     * case switches the fragment and swaps the two tabs' styles so the active one looks filled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_esl:
                showTroubleshooting();
                tvEsl.setBackgroundResource(R.drawable.btn_copywriting_item_shape);
                tvEsl.setTextColor(getResources().getColor(R.color.white));
                tvShopGoods.setBackgroundResource(R.drawable.btn_stroke);
                tvShopGoods.setTextColor(getResources().getColor(R.color.color3));
                break;
            case R.id.tv_shop_goods:
                showTroubleshootingShopFragment();
                tvShopGoods.setBackgroundResource(R.drawable.btn_copywriting_item_shape);
                tvShopGoods.setTextColor(getResources().getColor(R.color.white));
                tvEsl.setBackgroundResource(R.drawable.btn_stroke);
                tvEsl.setTextColor(getResources().getColor(R.color.color3));
                break;
            case R.id.tv_password_prompt:
                // Opens system settings on top of this screen without finishing it.
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
            default:

        }
    }

    /**
     * 显示后台翻译
     */
    private void showRightTranslateFromServer() {
        // The translation map below overrides only the title and the tab texts; this prompt always
        // comes from resources.
        passwordComingSoonExpired = (String) getResources().getString(R.string.password_coming_soon_expired2);
        Map<Object, Object> data = MessageCodeManager.getInstance().getTranslateMap();
        if (data != null) {
            // Each translated text is applied only when it is present and non-empty; otherwise the
            // resource text stays.
            if (!StringUtils.isEmpty((String) data.get("selfhelp_troubleshooting_text"))) {
                tvTitle.setText((String) data.get("selfhelp_troubleshooting_text"));
            }
            if (!StringUtils.isEmpty((String) data.get("esl_text"))) {
                tvEsl.setText((String) data.get("esl_text"));
            }
            if (!StringUtils.isEmpty((String) data.get("shop_text"))) {
                tvShopGoods.setText((String) data.get("shop_text"));
            }
        }

        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);

            String str = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder style = new SpannableStringBuilder(str);

            int start;
            int end;
            // Chinese texts mark the highlight with 【】 and others with []. If the marker is
            // absent, indexOf gives -1 and no span is set.
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                start = str.indexOf("【");
                end = str.indexOf("】");
            } else {
                start = str.indexOf("[");
                end = str.indexOf("]");
            }
            // Example: if the formatted text is "Expires in [5] days", the else branch finds start
            // 11 and end 13, and the span covers indices 11 to 14, so "[5]" turns blue including
            // its brackets; a closing marker found before the opening one also skips the span.
            if (start >= 0 && end >= start) {
                style.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(style);
        }
    }

    @Override
    protected void getData(String data) {
        // Scans that arrive before any fragment has registered a communicator are dropped.
        if (troubleshootingCommunicator != null) {
            troubleshootingCommunicator.setData(data);
        }
    }
}
