package com.bratator.zkongesl.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;

/**
 * Message dialog that shows itself as soon as it is constructed. Width and height are in dp (see
 * MntDialog); the single button only closes it.
 */
public class AutoDialog extends MntDialog {

    public AutoDialog(Context context, String message, int width, int height) {
        // Style and layout are fixed; only the message and the size vary per caller.
        super(context, R.style.myDialogFloating, R.layout.dialog_auto, width, height);
        TextView tvMessage = (TextView) findViewById(R.id.tv_auto_dialog_msg);
        TextView tvOk = (TextView) findViewById(R.id.tv_auto_dialog_ok);
        tvMessage.setText(message);
        // The server translation of the button wins; the layout keeps the local text otherwise.
        String ensure = MessageCodeManager.getInstance().getEnsure();
        if (!StringUtils.isEmpty(ensure)) {
            tvOk.setText(ensure);
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; there is no callback, so callers cannot tell when it was
                // confirmed.
                dismiss();
            }
        });
        // Shown from the constructor, after the views are filled, so callers only create it and
        // must not call show() themselves.
        show();
    }
}
