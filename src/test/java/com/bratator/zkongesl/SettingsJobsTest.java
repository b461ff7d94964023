/*
 * Robolectric tests drive the system settings screen and check each setting's effect on later
 * screens, on SPUtils preferences and on the CloudServer that TestSupport runs. Every test first
 * logs in through the private login helper, then opens screens with open, acts through tap, press,
 * type and pick, and asserts on views, the latest toast, stored preferences or raw HTTP replies
 * built by request. The preferences and the server's account outlive a single test, so
 * resetSettings and the finally block of the password test put them back. Activity taps sleep past
 * the app's click guard, and dialog actions idle the main looper so posted work finishes before
 * assertions.
 */
package com.bratator.zkongesl;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.ui.BarcodeRecognitionTypeActivity;
import com.bratator.zkongesl.ui.LoginActivity;
import com.bratator.zkongesl.ui.LogoutActivity;
import com.bratator.zkongesl.ui.NewMainEslActivity;
import com.bratator.zkongesl.ui.NewSingleEslBindGoodsActivity;
import com.bratator.zkongesl.ui.PriceTagManagementActivity;
import com.bratator.zkongesl.ui.SystemSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import cloudstub.CloudServer;

import static com.bratator.zkongesl.TestSupport.next;
import static com.bratator.zkongesl.TestSupport.open;
import static com.bratator.zkongesl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings reached from the main menu's user icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** SPUtils keeps one SharedPreferences for the whole JVM: put back what the tests change. */
    @After
    public void resetSettings() {
        // These values are the defaults the tests start from: codes type "1" is why the first
        // barcode mode is selected at the start of the barcode test, and the action
        // com.scanner.broadcast with extra data is what singleBind's scan uses.
        SPUtils sp = SPUtils.getInstance();
        sp.put("new_goods_codes_type", "1");
        sp.put("scan_broadcast", false);
        sp.put("scan_broadcast_name", "com.scanner.broadcast");
        sp.put("scan_broadcast_data", "data");
        sp.put("bind_add_goods_type", false);
        // Empty strings stand for no template and no attributes chosen, which the template test
        // checks after cancelling.
        sp.put("select_template_type", "");
        sp.put("select_attributes_type", "");
    }

    @Test
    public void logOutFromTheUserInfoScreen() throws Exception {
        login();
        // The token is kept before logout so the request at the end can show that the server no
        // longer accepts it.
        String token = Account.getToken();
        SystemSettingsActivity settings = settings();
        assertEquals(CloudServer.USER_NAME, text(settings, R.id.tv_account));

        tap(settings, R.id.ll_user_info);
        LogoutActivity info = next(settings, LogoutActivity.class);
        assertEquals(CloudServer.USER_NAME, text(info, R.id.etAccount));
        tap(info, R.id.btnLogout);

        next(info, LoginActivity.class);
        assertFalse(Account.isLogin());
        // A 401 for the old token shows the logout reached the server and did not only clear local
        // state.
        assertEquals(401, status("GET", "zk/store/getDataPermissions", null, token));
    }

    @Test
    public void changePasswordThenTheNewOneLogsIn() throws Exception {
        login();
        // the process is started again with the session kept: the user is read back from storage
        Account.setId(0);
        Account.load(RuntimeEnvironment.getApplication());
        SystemSettingsActivity settings = settings();
        tap(settings, R.id.ll_change_password);
        Dialog dialog = dialog();
        type(dialog, R.id.ed_old_password, CloudServer.PASSWORD);
        type(dialog, R.id.ed_new_password, "admin456");
        type(dialog, R.id.ed_confirm_new_password, "admin456");
        press(dialog, R.id.tv_ensure);
        // The finally block runs even when an assertion fails, so the server's password returns to
        // CloudServer.PASSWORD and later tests can still log in.
        try {
            // The password change finishes asynchronously, so the test polls for the dialog to
            // close before reading the toast.
            waitFor("the dialog to close", () -> !dialog.isShowing());
            assertEquals(settings.getString(R.string.settings_change_password_success_text), ShadowToast.getTextOfLatestToast());

            LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
            ((EditText) login.findViewById(R.id.etUserName)).setText(CloudServer.USER_NAME);
            ((EditText) login.findViewById(R.id.etPassword)).setText("admin456");
            tap(login, R.id.btnLogin);
            // The main menu opens only if the server accepted the new password admin456.
            next(login, NewMainEslActivity.class);
        } finally {
            // the stand-in's account is shared by every later test: put the password back
            status("POST", "zk/user/resetPassWord/" + Account.getId(),
                    "{\"oldPassWord\":\"admin456\",\"newPassWord\":\"" + CloudServer.PASSWORD + "\"}", Account.getToken());
        }
    }

    @Test
    public void barcodeModeRemoveLeadingZerosAppliesToGoodsScans() {
        login();
        SystemSettingsActivity settings = settings();
        tap(settings, R.id.ll_barcode_recognition);
        BarcodeRecognitionTypeActivity mode = next(settings, BarcodeRecognitionTypeActivity.class);
        // The first icon is selected because resetSettings left the codes type at "1".
        assertTrue(mode.findViewById(R.id.tv_icon1).isSelected());
        tap(mode, R.id.cl_view2);
        assertTrue(mode.findViewById(R.id.tv_icon2).isSelected());
        assertFalse(mode.findViewById(R.id.tv_icon1).isSelected());
        // Choosing the second row stores mode "2".
        assertEquals("2", SPUtils.getInstance().getString("new_goods_codes_type"));

        // a goods scan with leading zeros is now read without them
        NewSingleEslBindGoodsActivity bind = singleBind();
        bind.findViewById(R.id.etGoodCode).requestFocus();
        // Worked example: in mode 2 the scan 0006901234567003 loses its three leading zeros and
        // becomes 6901234567003, the code the server knows as Rye Bread.
        bind.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", "0006901234567003"));
        waitFor("the goods name", () -> "Rye Bread".equals(text(bind, R.id.tvGoodName)));
        assertEquals("6901234567003", text(bind, R.id.etGoodCode));
    }

    @Test
    public void scannerBroadcastActionAndExtraReachTheScreens() {
        login();
        SystemSettingsActivity settings = settings();
        // performClick is used instead of tap, so there is no 550 ms wait before the switch opens
        // its dialog.
        settings.findViewById(R.id.sw_scan_broadcast).performClick();
        Dialog dialog = dialog();
        type(dialog, R.id.tv_broadcast_name, "com.example.myscanner");
        type(dialog, R.id.tv_broadcast_data, "barcode");
        press(dialog, R.id.tv_submit);
        // press has already idled the looper, so the dialog is closed without any polling.
        assertFalse(dialog.isShowing());
        assertTrue(((android.widget.Checkable) settings.findViewById(R.id.sw_scan_broadcast)).isChecked());
        assertTrue(SPUtils.getInstance().getBoolean("scan_broadcast", false));

        PriceTagManagementActivity tags = priceTags();
        // The scan now arrives on the custom action and extra; the default ones would no longer be
        // heard.
        tags.sendBroadcast(new Intent("com.example.myscanner").putExtra("barcode", "12340004"));
        // Idling runs the broadcast receiver before the field is read.
        idle();
        // Worked example: the scanned 12340004 is shown as A0A312340004.
        assertEquals("A0A312340004", text(tags, R.id.et_esl_code));
        // The unbind button turns on only after the server lookup for this tag returns.
        waitFor("the ESL details", () -> tags.findViewById(R.id.btn_unbind_price_tag).isEnabled());
    }

    @Test
    public void defaultTemplateIsUsedForGoodsAddedWhileBinding() throws Exception {
        login();
        SystemSettingsActivity settings = settings();
        settings.findViewById(R.id.sw_bind_add_goods).performClick();
        // The dialog may not be on screen at once, so the wait polls until the latest dialog is
        // showing and holds the template row.
        waitFor("the template dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_template) != null);
        Dialog dialog = dialog();
        press(dialog, R.id.tv_template);
        pick("fresh");
        press(dialog, R.id.tv_attributes);
        pick("weight");
        press(dialog, R.id.tv_submit);
        // The summary row joins the template and attribute with " / ".
        assertEquals("fresh / weight", text(settings, R.id.tv_default_template));
        assertTrue(((android.widget.Checkable) settings.findViewById(R.id.sw_bind_add_goods)).isChecked());

        // an unknown goods code typed on the bind screen is added with that template
        NewSingleEslBindGoodsActivity bind = singleBind();
        ((EditText) bind.findViewById(R.id.etGoodCode)).setText("6909990001401");
        // The query on an unknown code adds the goods, and the name field then shows the barcode
        // itself.
        tap(bind, R.id.ivQuerryName);
        waitFor("the added goods", () -> "6909990001401".equals(text(bind, R.id.tvGoodName)));
        // The server is asked directly, so the assertion checks what was stored, not only what the
        // screen shows.
        String goods = body("POST", "zk/item/pdaFindOneItem", "{\"storeId\":" + Account.getStoreId() + ",\"barcode\":\"6909990001401\"}");
        // The reply body is the failure message, so a mismatch prints what the server returned.
        assertTrue(goods, goods.contains("\"attrCategory\":\"fresh\"") && goods.contains("\"attrName\":\"weight\""));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void userIconAndExpiryBannerOpenTheSettings() {
        login();
        NewMainEslActivity main = open(NewMainEslActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewMainEslActivity.class)
                .putExtra("menu_id", new java.util.ArrayList<>(Arrays.asList(142))).putExtra("date", -1).putExtra("itemCountOverLimit", 0));
        tap(main, R.id.ivUserInfo);
        next(main, SystemSettingsActivity.class);

        // The bind screen gets date 5 here instead of the -1 that singleBind passes.
        NewSingleEslBindGoodsActivity bind = open(NewSingleEslBindGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewSingleEslBindGoodsActivity.class).putExtra("bind_with_shelf", Account.getStoreId()).putExtra("date", 5));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.tv_password_prompt).getVisibility());
        // The prompt text must carry the number 5 from the date extra.
        assertTrue(text(bind, R.id.tv_password_prompt).contains("5"));
        tap(bind, R.id.tv_password_prompt);
        next(bind, SystemSettingsActivity.class);
    }

    @Test
    public void changePasswordDialogRefusesEmptyWrongAndMismatchedEntries() {
        login();
        SystemSettingsActivity settings = settings();
        tap(settings, R.id.ll_change_password);
        Dialog dialog = dialog();
        // With every field empty the old-password check fails first.
        press(dialog, R.id.tv_ensure);
        assertEquals(settings.getString(R.string.old_password_error_text), ShadowToast.getTextOfLatestToast());
        // A wrong old password gives the same toast as an empty one.
        type(dialog, R.id.ed_old_password, "wrong-one");
        type(dialog, R.id.ed_new_password, "admin789");
        type(dialog, R.id.ed_confirm_new_password, "admin789");
        press(dialog, R.id.tv_ensure);
        assertEquals(settings.getString(R.string.old_password_error_text), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.ed_old_password, CloudServer.PASSWORD);
        // With a correct old password the next check is on the new password, and an empty one
        // fails.
        type(dialog, R.id.ed_new_password, "");
        press(dialog, R.id.tv_ensure);
        assertEquals(settings.getString(R.string.new_password_error_text), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.ed_new_password, "admin789");
        // New and confirm entries that differ by one character, admin789 and admin788, are
        // refused.
        type(dialog, R.id.ed_confirm_new_password, "admin788");
        press(dialog, R.id.tv_ensure);
        assertEquals(settings.getString(R.string.confirm_password_error_text), ShadowToast.getTextOfLatestToast());

        // After each refusal the dialog stays open and the server's password field is unchanged.
        assertTrue(dialog.isShowing());
        assertEquals(CloudServer.PASSWORD, standIn("password"));
    }

    @Test
    public void scanBroadcastNeedsAnActionAndCancelLeavesItOff() {
        login();
        SystemSettingsActivity settings = settings();
        settings.findViewById(R.id.sw_scan_broadcast).performClick();
        Dialog dialog = dialog();
        // The dialog opens filled with the saved action.
        assertEquals("com.scanner.broadcast", ((EditText) dialog.findViewById(R.id.tv_broadcast_name)).getText().toString());
        // Two spaces count as no action, so the name is refused and the dialog stays open.
        type(dialog, R.id.tv_broadcast_name, "  ");
        press(dialog, R.id.tv_submit);
        assertEquals(settings.getString(R.string.no_broadcast_name_text), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Cancel closes the dialog, leaves the switch off and writes nothing, so the action stays
        // com.scanner.broadcast.
        press(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        assertFalse(((android.widget.Checkable) settings.findViewById(R.id.sw_scan_broadcast)).isChecked());
        assertFalse(SPUtils.getInstance().getBoolean("scan_broadcast", false));
        assertEquals("com.scanner.broadcast", SPUtils.getInstance().getString("scan_broadcast_name", "com.scanner.broadcast"));
    }

    @Test
    public void defaultTemplateNeedsATemplateThenOneOfItsAttributes() {
        login();
        SystemSettingsActivity settings = settings();
        settings.findViewById(R.id.sw_bind_add_goods).performClick();
        waitFor("the template dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_template) != null);
        Dialog dialog = dialog();
        // Submitting, or opening the attributes list, before a template is chosen gives the same
        // no-template toast.
        press(dialog, R.id.tv_submit);
        assertEquals(settings.getString(R.string.no_template_selected_text), ShadowToast.getTextOfLatestToast());
        press(dialog, R.id.tv_attributes);
        assertEquals(settings.getString(R.string.no_template_selected_text), ShadowToast.getTextOfLatestToast());

        press(dialog, R.id.tv_template);
        pick("default");
        // With a template but no attribute, submit gives the no-attributes toast.
        press(dialog, R.id.tv_submit);
        assertEquals(settings.getString(R.string.no_attributes_selected_text), ShadowToast.getTextOfLatestToast());
        press(dialog, R.id.tv_attributes);
        pick("promotion");
        assertEquals("promotion", ((TextView) dialog.findViewById(R.id.tv_attributes)).getText().toString());
        // another template: its attributes differ, so the chosen one is dropped
        press(dialog, R.id.tv_template);
        // Choosing a second template clears the attribute, so the text goes from promotion to
        // empty.
        pick("fresh");
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_attributes)).getText().toString());

        // Cancel leaves the switch off and the stored template empty.
        press(dialog, R.id.tv_cancel);
        assertFalse(((android.widget.Checkable) settings.findViewById(R.id.sw_bind_add_goods)).isChecked());
        assertEquals("", SPUtils.getInstance().getString("select_template_type", ""));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Logs in and waits until the refused licence has sent the main menu back to login, so that
     * its start of LoginActivity is not taken for a later screen's next one.
     */
    private static void login() {
        // The main menu is refused its licence and finishes itself, which starts LoginActivity.
        NewMainEslActivity main = TestSupport.login();
        waitFor("the licence refusal", main::isFinishing);
        // Each call removes one queued start, and the loop ends at null, so a later next sees only
        // screens started after this point.
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // drop the screens started so far
        }
    }

    private static SystemSettingsActivity settings() {
        // The settings screen opens with no extras.
        return open(SystemSettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SystemSettingsActivity.class));
    }

    /** Menu 142's screen, with the extras NewSingleEslBindGoodsActivity.show gives. */
    private static NewSingleEslBindGoodsActivity singleBind() {
        // The date extra -1 keeps the password prompt off, unlike the 5 used in the banner test.
        return open(NewSingleEslBindGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewSingleEslBindGoodsActivity.class)
                .putExtra("bind_with_shelf", Account.getStoreId()).putExtra("date", -1));
    }

    /** Menu 366's screen, with every price-tag permission, as PriceTagManagementActivity.show gives. */
    private static PriceTagManagementActivity priceTags() {
        // The store id and menu ids are the extras this screen reads.
        return open(PriceTagManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), PriceTagManagementActivity.class)
                .putExtra("store_id", Account.getStoreId()).putExtra("date", -1)
                .putExtra("menu_id", new java.util.ArrayList<>(Arrays.asList(146, 207, 232, 287))));
    }

    /** A tap after the app's 500 ms double-tap guard (MyUtil.isFastClick) has passed. */
    private static void tap(android.app.Activity activity, int id) {
        try {
            // Worked example: 550 ms is 50 ms more than the 500 ms guard, so each tap is taken as
            // a new click.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The click itself goes through TestSupport.click after the wait.
        TestSupport.click(activity, id);
    }

    /** The dialog just opened, once it is on the window (ButterKnife's debounced clicks need that). */
    private static Dialog dialog() {
        // Idling first lets the dialog that a click posted be created and shown.
        idle();
        // A dialog that never opened makes this return an older dialog or null.
        return ShadowDialog.getLatestDialog();
    }

    private static void press(Dialog dialog, int id) {
        // Dialog buttons are clicked with no wait, and idling afterwards runs the work the click
        // posted.
        dialog.findViewById(id).performClick();
        idle();
    }

    /** A field of the stand-in's data. */
    private static Object standIn(String field) {
        try {
            // The server's private data field is read by reflection, so renaming that field or the
            // requested one makes this throw.
            java.lang.reflect.Field data = CloudServer.class.getDeclaredField("data");
            data.setAccessible(true);
            Object d = data.get(TestSupport.server());
            java.lang.reflect.Field f = d.getClass().getDeclaredField(field);
            f.setAccessible(true);
            // The read holds d's monitor, so it cannot interleave with code that synchronizes on
            // the same object.
            synchronized (d) {
                return f.get(d);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row with this text in the list dialog that is showing. */
    private static void pick(String row) {
        Dialog list = dialog();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // A RecyclerView makes no child views until it is measured and laid out; 480 by 800 gives
        // it room, but rows below that height are never created and cannot be picked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // Rows are matched on the exact text of tv_value, with case and spaces counting.
            if (row.equals(((TextView) child.findViewById(R.id.tv_value)).getText().toString())) {
                child.performClick();
                idle();
                return;
            }
        }
        // A missing row fails the test instead of returning quietly.
        throw new AssertionError("no row " + row);
    }

    private static void type(Dialog dialog, int id, String value) {
        ((EditText) dialog.findViewById(id)).setText(value);
    }

    private static String text(android.app.Activity activity, int id) {
        // A missing view or one that is not a TextView throws here.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including delayed ones that are due.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** HTTP status of a request to the stand-in with this token. */
    private static int status(String method, String path, String json, String token) throws Exception {
        // Any token can be passed, including one that is no longer valid.
        return request(method, path, json, token).code;
    }

    private static String body(String method, String path, String json) throws Exception {
        // Uses the token of the account that is logged in now.
        return request(method, path, json, Account.getToken()).body;
    }

    /**
     * Holds the status and body of one reply.
     */
    private static final class Reply {
        int code;
        String body;
    }

    private static Reply request(String method, String path, String json, String token) throws Exception {
        // The path is added straight onto the server's base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The token goes in the Authorization header as it is, with no prefix.
        c.setRequestProperty("Authorization", token);
        // A body is sent only when json is given; GET calls pass null.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        // HttpURLConnection throws on getInputStream for error codes, so from 400 up the error
        // stream is read instead.
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The error stream can be null when there is no body, and then the body stays empty.
        if (in != null) {
            byte[] buf = new byte[4096];
            // The loop stops when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        Reply reply = new Reply();
        reply.code = code;
        // The body is decoded as UTF-8, the same charset the request was written in.
        reply.body = out.toString("UTF-8");
        return reply;
    }
}
