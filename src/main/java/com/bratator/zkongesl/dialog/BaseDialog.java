/*
 * Shared base for the dialogs in this package. It opens with a floating theme unless a subclass
 * passes its own, sets the window's soft-input mode in onCreate, and offers toast helpers. On
 * dismiss it first releases any ButterKnife binding a subclass stored in mRootUnBinder, then hides
 * the soft keyboard, then closes the window.
 */
package com.bratator.zkongesl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratator.zkongesl.R;

public class BaseDialog extends Dialog {


    /**
     * Both constructors set this after the superclass call. Subclasses use it to inflate layouts
     * and read resources.
     */
    protected Context context;
    /**
     * Optional. A subclass that stores ButterKnife.bind's result here has its views released
     * automatically on dismiss.
     */
    protected Unbinder mRootUnBinder;

    private boolean isVirtualkeyHint = false;


    public BaseDialog(Context context) {
        super(context, R.style.myDialogFloating);
        applyCompat();
        this.context = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        applyCompat();
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });


        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        this.getWindow().setSoftInputMode(1056);
    }



    public void setVirtualkeyHint(boolean state) {
        isVirtualkeyHint = state;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void dismiss() {
        if (mRootUnBinder != null) {
            mRootUnBinder.unbind();
            // The field is cleared after unbinding because dismiss can run more than once, and a
            // second unbind throws IllegalStateException.
            mRootUnBinder = null;
        }
        // Keyboard hiding is wrapped so that a failure there still lets super.dismiss close the
        // dialog.
        try {
            if (this.getCurrentFocus() != null) {
                KeyboardUtils.hideSoftInput(this.getCurrentFocus());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public void showToast(String msg) {
        // Null or empty messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(msg)){
            ToastUtils.showLong(msg);
        }
    }

    public void showToast(int res) {
        ToastUtils.showLong(res);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    private void applyCompat() {

        boolean isLollipop = Build.VERSION.SDK_INT >= 21;

    }
}
