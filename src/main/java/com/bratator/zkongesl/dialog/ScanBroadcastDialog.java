/*
 * Lets the user edit two text settings saved through SPUtils under scan_broadcast_name and
 * scan_broadcast_data. onCreate sizes the window to four fifths of the screen width and binds the
 * views. It also blocks closing by the back key or an outside tap, so only the two buttons close
 * the dialog. initData fills the fields from stored values or defaults, then applies
 * server-supplied labels. onViewClicked is reached through the binding class; submit validates,
 * saves and calls btnOk, and cancel calls btnCancel, each only when a CallBack is set.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.Configure;

import java.util.Map;

public class ScanBroadcastDialog extends BaseDialog {

    TextView tvTitle;
    TextView tvView1;
    EditText tvBroadcastName;
    TextView tvView2;
    EditText tvBroadcastData;
    TextView tvSubmit;
    TextView tvCancel;
    /**
     * These hold the toast texts for empty fields. They come from string resources by default and
     * are replaced by translations when the server map has them.
     */
    private String noBroadcastNameText, noBroadcastDataText;
    private CallBack callBack;


    public ScanBroadcastDialog(Context context) {
        super(context, R.style.myDialogFloating);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(context, R.layout.dialog_scan_broadcast, null);
        Configure.init((Activity) context);
        // For example, a 1080 px wide screen gives 1080 / 5 * 4 = 864 px.
        setContentView(rootView, new ViewGroup.LayoutParams(Configure.screenWidth / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootUnBinder = ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initData();
    }


    private void initData() {
        // Stored values win, and the defaults appear only when nothing has been saved yet.
        tvBroadcastName.setText(SPUtils.getInstance().getString("scan_broadcast_name", "com.scanner.broadcast"));
        tvBroadcastData.setText(SPUtils.getInstance().getString("scan_broadcast_data", "data"));
        showRightTranslateFromServer();
    }


    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (callBack != null) {
                    callBack.btnCancel();
                }
                dismiss();
                break;
            case R.id.tv_submit:
                // Each field is trimmed before the check, so input made only of spaces counts as
                // empty. On failure a toast shows and the dialog stays open with nothing saved.
                if (StringUtils.isEmpty(tvBroadcastName.getText().toString().trim())) {
                    Application.showToast(noBroadcastNameText);
                    return;
                }
                if (StringUtils.isEmpty(tvBroadcastData.getText().toString().trim())) {
                    Application.showToast(noBroadcastDataText);
                    return;
                }
                // The trimmed text is saved only after both checks pass, so the two keys are
                // written together on this path.
                SPUtils.getInstance().put("scan_broadcast_name", tvBroadcastName.getText().toString().trim());
                SPUtils.getInstance().put("scan_broadcast_data", tvBroadcastData.getText().toString().trim());
                if (callBack != null) {
                    callBack.btnOk();
                }
                dismiss();
                break;
        }
    }


    private void showRightTranslateFromServer() {
        // Resource strings load first so the toasts have text even when the translation map is
        // null or lacks the keys.
        noBroadcastNameText = context.getString(R.string.no_broadcast_name_text);
        noBroadcastDataText = context.getString(R.string.no_broadcast_data_text);
        Map<Object, Object> translate = MessageCodeManager.getInstance().getTranslateMap();
        // Each key overrides its view or text only when present and non-empty; otherwise the
        // layout or resource text stays. The casts expect the map to hold String values under
        // these keys.
        if (translate != null) {
            if (!StringUtils.isEmpty((String) translate.get("configure_broadcast_text")))
                tvTitle.setText((String) (translate.get("configure_broadcast_text")));
            if (!StringUtils.isEmpty((String) translate.get("no_broadcast_name_text")))
                noBroadcastNameText = (String) (translate.get("no_broadcast_name_text"));
            if (!StringUtils.isEmpty((String) translate.get("no_broadcast_data_text")))
                noBroadcastDataText = (String) (translate.get("no_broadcast_data_text"));
            if (!StringUtils.isEmpty((String) translate.get("broadcast_name_text")))
                tvView1.setText((String) (translate.get("broadcast_name_text")));
            if (!StringUtils.isEmpty((String) translate.get("broadcast_data_text")))
                tvView2.setText((String) (translate.get("broadcast_data_text")));
            if (!StringUtils.isEmpty((String) translate.get("btnCancel")))
                tvCancel.setText((String) (translate.get("btnCancel")));
            if (!StringUtils.isEmpty((String) translate.get("btnConfirm")))
                tvSubmit.setText((String) (translate.get("btnConfirm")));

        }
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        /**
         * 确定执行
         */
        void btnOk();

        /**
         * 取消执行
         */
        void btnCancel();

    }
}
