/*
 * Dialog that shows a given layout and sizes its window in density-independent units, centred on
 * screen.
 */
package com.bratator.zkongesl.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class MntDialog extends Dialog {

    public MntDialog(Context context, int theme, int layout) {
         // Defaults the window to 160 by 120 dp.
         this(context, theme, layout, 160, 120);
    }

    public MntDialog(Context context, int theme, int layout, int width, int height) {
        super(context, theme);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels: width 160 at density 2.0 gives 320 px, and the cast drops any
        // fraction.
        lp.width = (int) (width * density);
        lp.height = (int) (height * density);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
