package com.bratator.zkongesl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.ui.LcdBindGoodsActivity;
import com.bratator.zkongesl.ui.LcdBindMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.bratator.zkongesl.TestSupport.click;
import static com.bratator.zkongesl.TestSupport.next;
import static com.bratator.zkongesl.TestSupport.open;
import static com.bratator.zkongesl.TestSupport.screenshot;
import static com.bratator.zkongesl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** LCD jobs 54-61 and 63-66 (jobs.md 5.F / 5.G, screens 3.9) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LcdJobsTest {
    private long store;

    @Before
    public void setUp() {
        TestSupport.login();
        store = Account.getStoreId();
    }

    // ---------------------------------------------------------------- the jobs

    /** Job 54: 233 → fast binding; scan the screen, scan two goods, save; the screen then lists them. */
    @Test
    public void job54FastBindGoodsToLcd() {
        LcdBindMenuActivity menu = open(LcdBindMenuActivity.class, new Intent(app(), LcdBindMenuActivity.class).putExtra("date", -1));
        tap(menu, R.id.btn_fast_binding);
        LcdBindGoodsActivity bind = next(menu, LcdBindGoodsActivity.class);
        RecyclerView rows = bind.findViewById(R.id.rvList);

        scan(bind, "LCD0000002");
        waitFor("the screen's layout", () -> bind.findViewById(R.id.ivMaxLin).getVisibility() == View.VISIBLE);
        scan(bind, "6901234567003");
        waitFor("the first goods", () -> texts(rows, R.id.tv_good_name).equals(list("Rye Bread")));
        scan(bind, "6901234567004");
        waitFor("the second goods", () -> texts(rows, R.id.tv_good_name).size() == 2);
        ShadowToast.reset();
        tap(bind, R.id.btnSaveItemInfo);
        waitFor("the save", () -> toast() != null);
        assertEquals(app().getString(R.string.execute_success_text), toast());
        screenshot(bind, "lcd-54-bound");

        LcdBindGoodsActivity again = open(LcdBindGoodsActivity.class, new Intent(app(), LcdBindGoodsActivity.class).putExtra("storeId", store));
        RecyclerView rows2 = again.findViewById(R.id.rvList);
        scan(again, "LCD0000002");
        waitFor("the saved goods", () -> texts(rows2, R.id.tv_good_name).equals(list("Rye Bread", "Green Apples 1kg")));
    }

    // ---------------------------------------------------------------- helpers

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static List<String> list(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** A hardware-scanner broadcast to the resumed screen. */
    private static void scan(Activity activity, String code) {
        activity.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", code));
        waitFor("the scan", () -> true);
    }

    /** A tap as a user makes it: not within the app's 500 ms double-tap guard of the previous one. */
    private static void tap(Activity activity, int id) {
        pause();
        click(activity, id);
    }

    private static void pause() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void done(Activity activity, int id) {
        ((EditText) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lays the list out tall enough for every row and returns the text of view id in each row. */
    private static List<String> texts(RecyclerView rows, int id) {
        layout(rows);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i).findViewById(id);
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static void layout(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 20000);
    }

    private static void tapRow(RecyclerView rows, int position) {
        layout(rows);
        pause();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor("the tap", () -> true);
    }
}
