package com.bratator.zkongesl.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.PromptDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.ui.LoginActivity;
import com.bratator.zkongesl.util.ActivityUtil;

import net.qiujuer.genius.ui.widget.Loading;

import java.util.Map;

/**
 * Screen sizes, EAN-13 helpers, the shared loading dialog and the "logged in elsewhere" prompt.
 */
public class UiTool {

    /**
     * Check-digit position plus twelve data digits; getChecksum reads only indexes 0 to 11 of its
     * input.
     */
    private static final int EAN13_LENGTH = 13;

    /**
     * The one conflict prompt on screen; several failing requests at once show it only once.
     */
    private static PromptDialog conflictDialog;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Pads a code with leading zeros to 13 characters, e.g. "12345" becomes "0000000012345". Codes
     * of 13 or more characters come back unchanged.
     */
    public static String addLeadingZeros(String code) {
        // A null code throws at code.length() below, before anything is built.
        StringBuilder sb = new StringBuilder();
        // Runs 13 minus the code's length times, so "12345" gets 8 zeros and a 13-character code
        // gets none.
        for (int i = code.length(); i < EAN13_LENGTH; i++) {
            sb.append('0');
        }
        return sb.append(code).toString();
    }

    /**
     * EAN-13 check digit of the first 12 digits: digits at odd positions (1st, 3rd, ...) weigh 1,
     * the others 3, and the digit tops the sum up to a multiple of ten. "201234500000" gives 1.
     */
    public static int getChecksum(String code) {
        int sum = 0;
        // Index 0 is the 1st digit, so even indexes weigh 1 and odd ones weigh 3. A code shorter
        // than 12 characters throws StringIndexOutOfBoundsException.
        for (int i = 0; i < EAN13_LENGTH - 1; i++) {
            int digit = Character.digit(code.charAt(i), 10);
            sum += (i % 2 == 0) ? digit : digit * 3;
        }
        // For "201234500000" the sum is 29, giving (10 - 9) % 10 = 1. The outer % 10 maps a sum of
        // 30 to 0 rather than 10.
        return (10 - sum % 10) % 10;
    }

    /**
     * Loading dialog with a spinner and the translated "loading" text; the caller shows and
     * dismisses it.
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        View view = View.inflate(context, R.layout.layout_loading_dialog, null);
        Loading loading = (Loading) view.findViewById(R.id.loading);
        loading.setForegroundColor(Color.parseColor("#3AA3FF"));
        loading.startAnimation(AnimationUtils.loadAnimation(context, R.anim.load_animation));
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        tipTextView.setVisibility(View.VISIBLE);
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        // The translation map comes from the server. Its entry is used only when present and
        // non-empty; otherwise the bundled string is shown.
        if (map != null && !StringUtils.isEmpty((String) map.get("loading_text"))) {
            tipTextView.setText((String) map.get("loading_text"));
        } else {
            tipTextView.setText(context.getString(R.string.loading_text));
        }
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Tells the user the session was taken over (HTTP 401). Confirming clears the stored account,
     * closes every screen and opens the login screen. The prompt cannot be cancelled.
     */
    public static void onConnectionConflict(final Context context, String msg, String confirmText) {
        // A prompt that was dismissed without confirming leaves the field set but not showing, so
        // a new prompt replaces it.
        if (conflictDialog != null && conflictDialog.isShowing()) {
            return;
        }
        // The server message map may lack the code; the local texts stand in then.
        if (TextUtils.isEmpty(msg)) {
            msg = Application.getStringText(R.string.user_offline_text);
        }
        if (TextUtils.isEmpty(confirmText)) {
            confirmText = Application.getStringText(R.string.ensure);
        }
        conflictDialog = new PromptDialog(context, "", msg, confirmText);
        conflictDialog.setCancelable(false);
        conflictDialog.setCanceledOnTouchOutside(false);
        conflictDialog.setCallBack(new PromptDialog.CallBack() {
            @Override
            public void btnOk() {
                // Cleared before anything else, so the guard above cannot block the next prompt,
                // whether or not PromptDialog dismisses itself on confirm.
                conflictDialog = null;
                // The stored account is cleared before the screens close and the login screen
                // opens.
                Account.logOff(context);
                ActivityUtil.finishActivity();
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        });
        conflictDialog.show();
    }

    /**
     * Dismisses the conflict prompt, if one is showing; screens call this as they are destroyed.
     */
    public static void closeConflictDialog() {
        if (conflictDialog != null && conflictDialog.isShowing()) {
            conflictDialog.dismiss();
        }
        // Set to null even when nothing is showing, which drops the static reference and the
        // screen context it holds.
        conflictDialog = null;
    }
}
