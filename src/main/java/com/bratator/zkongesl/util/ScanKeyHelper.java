/*
 * Turns barcode-scanner key input into callbacks, either through a watched EditText or from raw
 * key events, and tells scanner bursts apart from typing. With an EditText, the key listener marks
 * input as scanner input on Enter or certain scanner keys. The text watcher then waits 500 ms
 * after the last change before MyRunnable reports the text and may clear the field. Without one,
 * onKeyEvent collects characters in txtData and counts keys that arrive under 100 ms apart, and
 * the posted runnables report through either onScanSuccess or onKeyBoard. Both paths share the
 * scanner flag, which is reset after a report.
 */
package com.bratator.zkongesl.util;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * @description：扫描枪输入：1、有编辑框，2、没有编辑框
 */
public class ScanKeyHelper {

    /**
     * Quiet time after the last non-Enter key before mScanningFishedRunnable checks for a finished
     * scan.
     */
    public static final long SCAN_KEY_DELAY = 500L;

    /**
     * Characters collected by onKeyEvent. scanSucceed clears it, and DEL shortens it.
     */
    private final StringBuffer txtData = new StringBuffer();
    private final Handler mHandler = new Handler();
    /**
     * Set when input is judged to come from a scanner: by Enter, by a scanner key in parseScanner,
     * by COUNT fast keys, or by a newline in the field. Both reporting paths read it.
     */
    private boolean scanner = false;
    /**
     * When true, MyRunnable empties the EditText after reporting a scanner result. It defaults to
     * true unless the builder says otherwise.
     */
    private boolean isClear = true;
    private final OnScanSuccessListener onScanSuccessListener;

    private EditText editText;
    private static final int COUNT = 5;//连续快速输入达到此次数则判定为扫描枪
    private static final int INTERVAL = 100;//INTERVAL毫秒内，如果连续COUNT次调用事件

    /**
     * Number of consecutive keys that each arrived less than INTERVAL ms after the previous one.
     * Any slower key resets it to 0.
     */
    private int count;
    /**
     * Time of the previous key in onKeyEvent. Starting at 0 makes the first difference large, so
     * the first key never counts as fast.
     */
    private double time;
    /**
     * True while a Shift key is held, which selects upper-case letters and the shifted symbols.
     */
    private boolean mCaps;
    /**
     * Posts the delayed onKeyBoard call. It is separate from mHandler, so removing callbacks there
     * leaves this post pending.
     */
    private final Handler handler = new Handler();

    private final String TAG = getClass().getSimpleName();

    private ScanKeyHelper(Builder builder) {
        onScanSuccessListener = builder.onScanSuccessListener;
        editText = builder.editText;
        isClear = builder.isClear;
        init();
    }

    private void init() {
        // With no EditText nothing is attached, and only the key-event path can produce callbacks.
        if (null != editText) {
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    parseScanner(event);
                    // Returning false leaves the event unconsumed, so the EditText still inserts
                    // the character.
                    return false;
                }
            });
            editText.addTextChangedListener(new MyTextWatcher());
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private EditText editText;
        private OnScanSuccessListener onScanSuccessListener;
        private boolean isClear = true;

        private Builder() {
        }

        public Builder editText(EditText editText) {
            this.editText = editText;
            return this;
        }

        /**
         * Sets isClear, which decides whether a scanner result is wiped from the field after it is
         * reported.
         */
        public Builder icClear(boolean isClear) {
            this.isClear = isClear;
            return this;
        }

        public ScanKeyHelper build() {
            return new ScanKeyHelper(this);
        }

        public Builder OnScanSuccessListener(OnScanSuccessListener listener) {
            this.onScanSuccessListener = listener;
            return this;
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public interface OnScanSuccessListener {
        // @param notComplete 是否为扫描枪输入
        void onScanSuccess(String barcode, boolean notComplete);

        /**
         * Receives text judged to be typed, already trimmed. It is also called with the remaining
         * text after DEL removes a character.
         */
        void onKeyBoard(String barcode);
    }

    private void onKeyEvent(KeyEvent event) {
        // Example: keys at 0, 30, 60, 90, 120 and 150 ms give count 0 for the first and then 1
        // through 5, so the sixth key reaches COUNT and marks the input as scanner.
        double now = System.currentTimeMillis();
        double dif = now - time;
        time = now;
        int keycode = event.getKeyCode();
        // Shift is tracked before mapping so that letters get the right case.
        checkLetterStatus(event);
        char inputCode = getInputCode(event);
        if (inputCode != 0) {
            // A fresh code restarts counting, so the speed of the previous entry does not carry
            // over.
            if (txtData.length() == 0) { // 如果是第一个字符，则开始计数
                count = 0;
                scanner = false;
            }
            txtData.append(inputCode);
            if (dif < INTERVAL) {
                count++;
            } else {
                count = 0;
            }

            if (count == COUNT) {
                scanner = true;
                // Once a scanner is detected, the pending keyboard report is dropped.
                mHandler.removeCallbacks(mFirstKeyRunnable);
            }

            // 判断是否是键盘事件。
            if (!scanner) {
                // With up to six characters, the keyboard report is delayed 600 ms so a scanner
                // still has time to reach COUNT. Longer slow input is reported 50 ms later, from a
                // snapshot of the text taken now.
                if (txtData.length() <= 6) {
                    mHandler.postDelayed(mFirstKeyRunnable, 600);
                } else {
                    final String barcode = txtData.toString();
                    if (null != onScanSuccessListener && barcode.length() > 0 && !barcode.endsWith("\n")) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onScanSuccessListener.onKeyBoard(barcode.trim());
                            }
                        }, 50);
                    }
                }
            }

            // Enter has already been appended as a newline. scanSucceed trims it and reports at
            // once.
            if (keycode == KeyEvent.KEYCODE_ENTER) {
                scanner = true;
                scanSucceed();
            } else {
                // Reposting on every key means the finish check runs only SCAN_KEY_DELAY ms after
                // the last key, and it reports only when scanner is set.
                mHandler.removeCallbacks(mScanningFishedRunnable);
                //在一段时间之内没有得到显示，就表示得到所有数据
                mHandler.postDelayed(mScanningFishedRunnable,
                        SCAN_KEY_DELAY);
            }
        }
    }

    //输入后600毫秒内没有判定为扫描枪，则按键盘输入回调
    private final Runnable mFirstKeyRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads txtData when it fires, not when it was posted, so the report includes
            // everything typed in the meantime.
            final String barcode = txtData.toString();
            // 以回车符结尾的不作为键盘输入回调
            if (null != onScanSuccessListener && barcode.length() > 0 && !barcode.endsWith("\n")) {
                onScanSuccessListener.onKeyBoard(barcode.trim());
            }
        }
    };

    // 防止数据丢失
    private final Runnable mScanningFishedRunnable = new Runnable() {
        @Override
        public void run() {
            final String barcode = txtData.toString().trim();
            if (null != onScanSuccessListener) {
                // Only scanner input is reported here. Typed text is left to the keyboard
                // runnables.
                if (barcode.length() > 0 && scanner) {
                    scanSucceed();
                }
            }
        }
    };


    /**
     * Only sets the scanner flag; the EditText's text watcher reports the value. The raw numeric
     * codes are compared alongside the named Enter, F9, F10, F12 and button keys.
     */
    private void parseScanner(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                || event.getKeyCode() == 240
                || event.getKeyCode() == 241
                || event.getKeyCode() == 242
                || event.getKeyCode() == 243
                || event.getKeyCode() == KeyEvent.KEYCODE_F12
                || event.getKeyCode() == 520
                || event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_1
                || event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_2
                || event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_3
                || event.getKeyCode() == KeyEvent.KEYCODE_F9
                || event.getKeyCode() == KeyEvent.KEYCODE_F10
        ) {
            scanner = true;

        }
    }

    public boolean isScanner() {
        return scanner;
    }

    private void scanSucceed() {
        if (null != onScanSuccessListener) {
            // The second argument is always true, since this runs only after Enter or a
            // scanner-flagged finish.
            onScanSuccessListener.onScanSuccess(txtData.toString().trim(), true);
        }
        txtData.delete(0, txtData.length());
        if (null != editText) {
            // Clearing fires the text watcher with empty text. MyRunnable reports nothing for it
            // but still resets scanner to false.
            editText.getText().clear();
        }
    }

    /**
     * Replaces the collected text with code (or empties it for null) and clears the scanner flag.
     */
    private void setText(String code) {
        scanner = false;
        txtData.delete(0, txtData.length());
        if (code != null) {
            txtData.append(code);
        }
    }

    private char getInputCode(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // 0 means the key produces no character, so onKeyEvent ignores it.
        char inputCode = 0;
        if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
            // Letters map by their offset from A. KEYCODE_C is two past KEYCODE_A, so it gives
            // 'c', or 'C' while Shift is held.
            inputCode = (char) ((mCaps ? 'A' : 'a') + keyCode - KeyEvent.KEYCODE_A);
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            inputCode = (char) ('0' + keyCode - KeyEvent.KEYCODE_0);
        } else if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            inputCode = (char) ('0' + keyCode - KeyEvent.KEYCODE_NUMPAD_0);
        } else if (keyCode == KeyEvent.KEYCODE_PERIOD) {
            inputCode = '.';
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // 回车键
            inputCode = '\n';
        } else if (keyCode == KeyEvent.KEYCODE_MINUS) {
            inputCode = mCaps ? '_' : '-';
        } else if (keyCode == KeyEvent.KEYCODE_LEFT_BRACKET) {
            inputCode = mCaps ? '{' : '[';
        } else if (keyCode == KeyEvent.KEYCODE_BACKSLASH) {
            inputCode = mCaps ? '|' : '\\';
        } else if (keyCode == KeyEvent.KEYCODE_SLASH) {
            inputCode = '/';
        } else if (keyCode == KeyEvent.KEYCODE_DEL && txtData.length() > 0) {
            txtData.delete(txtData.length() - 1,
                    txtData.length());
            String edittext = txtData.toString().trim();
            if (null != onScanSuccessListener) {
                onScanSuccessListener.onKeyBoard(edittext);
            }
        }

        return inputCode;
    }

    /**
     * Parses value as a decimal code and returns that single character; for example, "48" gives
     * "0". Non-numeric input throws NumberFormatException.
     */
    private String asciiToString(String value) {
        StringBuilder sb = new StringBuilder();
        int ascii = Integer.parseInt(value);
        sb.append((char) ascii);
        return sb.toString();
    }

    private void checkLetterStatus(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT
                || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            // Key down sets caps and key up clears it. Other keys leave it unchanged.
            mCaps = event.getAction() == KeyEvent.ACTION_DOWN;
        }
    }

    /**
     * Holds the details of the latest text change. When run 500 ms later, it decides whether the
     * input came from a scanner, narrows the field to the inserted text and reports it.
     */
    class MyRunnable implements Runnable {
        int start;
        int before;
        int count;
        CharSequence charSequence;
        /**
         * True only during the setText below, so the watcher ignores the change that call causes.
         */
        boolean settingText;

        public void setChanged(int start, int before, int count, CharSequence charSequence) {
            this.start = start;
            this.before = before;
            this.count = count;
            this.charSequence = charSequence;
        }

        @Override
        public void run() {
            // 含有换行则为扫描枪
            if (editText.getText().toString().contains("\n") || editText.getText().toString().contains("\\n")) {
                // Either a real newline or the two characters backslash and n in the field counts
                // as scanner input.
                scanner = true;
            }
            charSequence.toString().replace("\n", "");
            // 为扫描枪，替换前输入的\n 只保留扫描值 再回调
            if (scanner && count > 0) {
                // charSequence is the whole text at the last change, and start and count select
                // what that change inserted. For example, "old" followed by "123\n" inserted at
                // start 3 with count 4 yields "123\n", which becomes "123" after stripping.
                charSequence = charSequence.subSequence(start, start + count);
                if (editText.getText().toString().contains("\n")) {
                    charSequence = charSequence.toString().replaceAll("\n", "");
                }
                if (editText.getText().toString().contains("\\n")) {
                    // The regex matches a literal backslash followed by n.
                    charSequence = charSequence.toString().replaceAll("\\\\n", "");
                }
                // setText fires the watcher again. The flag keeps that change from reposting
                // this runnable.
                settingText = true;
                editText.setText(charSequence.toString());
                settingText = false;
            }
            // The second argument carries the scanner flag, so typed text is reported here with
            // false.
            if (null != onScanSuccessListener && editText.getText().toString().trim().length() > 0) {
                onScanSuccessListener.onScanSuccess(editText.getText().toString().trim(), scanner);
            }
            if (scanner && isClear) {
                editText.getText().clear();
            }
            // Reset so the next change is judged afresh.
            scanner = false;
        }
    }

    /**
     * Debounces text changes. Each change cancels the pending runnable and reposts it, so only the
     * state 500 ms after the last change is reported.
     */
    public class MyTextWatcher implements TextWatcher {

        private MyRunnable myRunnable;
        private Runnable tempRun;
        private final Handler handler = new Handler();

        private MyTextWatcher() {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // One runnable is reused for every change, which lets removeCallbacks cancel the
            // previous post.
            if (null == myRunnable) {
                myRunnable = new MyRunnable();
            }
            if (myRunnable.settingText) {
                return;
            }
            handler.removeCallbacks(myRunnable);
            myRunnable.setChanged(start, before, count, charSequence);
            handler.postDelayed(myRunnable, 500);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * 禁止输入enter
     */
    public void setEditTextInhibitInputEnter(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Only a source that is exactly one newline is dropped; a pasted string
                        // containing a newline among other characters passes through. setFilters
                        // replaces any filters already on the field.
                        if ("\n".equals(source)) {
                            return "";
                        }
                        return null;
                    }
                }
        });
    }
}
