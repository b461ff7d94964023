/*
 * Shows a non-cancelable loading dialog with a spinning indicator and a loading message, and
 * closes it after a given number of seconds. Attaching the window starts the timer and detaching
 * withdraws it. On expiry, the optional callback's cancel is called and then the dialog dismisses.
 * The text is looked up under loading_text in the translation map, with the app string resource as
 * the fallback.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.util.Configure;

import java.util.Map;

import net.qiujuer.genius.ui.widget.Loading;

public class PromptLoadingUpdateDialog extends BaseDialog {

    Loading loading;
    TextView tipTextView;
    LinearLayout dialogView;

    String promptText = "";
    /**
     * Delay in seconds, posted as times * 1000 milliseconds (3 gives 3000). Zero or a negative
     * value lets the task run as soon as the window attaches.
     */
    int times;

    private CallBack callBack;

    /**
     * Bound to the Looper of the thread that builds the dialog, so construction has to happen on a
     * Looper thread such as the main one.
     */
    private final Handler handler = new Handler();

    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            if (callBack != null) {
                callBack.cancel();
            }
            dismiss();
        }
    };

    public PromptLoadingUpdateDialog(Context context, String promptText, int times) {
        super(context, R.style.loading_dialog);
        this.context = context;
        this.promptText = promptText;
        this.times = times;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.layout_loading_dialog, null);
        Configure.init((Activity) context);
        setContentView(view, new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootUnBinder = ButterKnife.bind(this);
        initView();
        init();
    }

    private void init() {
        // Turning off both outside-touch and back-key cancelling means only the timer or an
        // explicit dismiss call closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Closes itself after the given number of seconds
        handler.postDelayed(dismissTask, times * 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the pending task keeps an early close from calling cancel afterwards.
        handler.removeCallbacks(dismissTask);
        super.onDetachedFromWindow();
    }

    private void initView() {
        loading.setForegroundColor(Color.parseColor("#3AA3FF"));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        loading.startAnimation(animation);

        tipTextView.setVisibility(View.VISIBLE);
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        if(map != null){
            // A null map entry or empty text uses the resource string; a value that is not a
            // String throws ClassCastException on the cast.
            if (!StringUtils.isEmpty((String)map.get("loading_text"))) {
                tipTextView.setText((String)map.get("loading_text"));
            } else {
                tipTextView.setText(context.getString(R.string.loading_text));
            }
        }else{
            tipTextView.setText(context.getString(R.string.loading_text));
        }
    }

    public interface CallBack {
        void cancel();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
