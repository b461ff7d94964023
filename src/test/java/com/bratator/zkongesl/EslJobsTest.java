/*
 * Robolectric tests that run the goods-to-ESL binding screens and the price-tag management screen
 * against the local server that TestSupport starts. Each test logs in, opens a screen with the
 * extras its show method would pass, feeds codes by typing, the Done key, a scanner broadcast or
 * an NFC intent, then polls with waitFor until the asynchronous reply is shown. Results are
 * checked both on screen (toasts, coded dialogs, field texts, button states) and in the server's
 * stored tag records, which tag reads by reflection. Taps sleep 550 ms first to get past the app's
 * click guard, and the main looper is idled after each event so that posted work runs.
 */
package com.bratator.zkongesl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.ui.MultiGoodsModuleListActivity;
import com.bratator.zkongesl.ui.MultiItemBindDjActivity;
import com.bratator.zkongesl.ui.NewMainEslActivity;
import com.bratator.zkongesl.ui.NewSingleEslBindGoodsActivity;
import com.bratator.zkongesl.ui.PriceTagManagementActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.bratator.zkongesl.TestSupport.text;
import static com.bratator.zkongesl.TestSupport.type;
import static com.bratator.zkongesl.TestSupport.next;
import static com.bratator.zkongesl.TestSupport.open;
import static com.bratator.zkongesl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 15-21: binding goods to ESLs (menus 142, 144) and the price-tag management
 * screen (menu 366) that looks an ESL up and unbinds, rotates, refreshes and flashes it. Each test
 * uses its own ESLs of the Central store (1001), as the stand-in's data lives on between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class EslJobsTest {
    /** The stand-in's message for code 10000 in the app's default language (cn). */
    private static final String SERVER_OK = "操作成功";

    /**
     * Scans a short label number, binds one goods to the full code, and checks both the cleared
     * field and the server's bound list.
     */
    @Test
    public void bindOneGoodsToAnEsl() {
        login();
        NewSingleEslBindGoodsActivity bind = singleBind();
        // the label scanned: its 8-character number gets the A0A3 prefix
        scan(bind, "12340003");
        // Focus moving on to the goods field is the sign that the ESL check passed.
        waitFor("the ESL check", () -> bind.findViewById(R.id.etGoodCode).hasFocus());
        assertEquals("A0A312340003", text(bind, R.id.etEslCode));
        type(bind, R.id.etGoodCode, "6901234567003");
        tap(bind, R.id.ivQuerryName);

        // SERVER_OK is the server's own reply message, so seeing it as the toast shows that the
        // bind request succeeded.
        waitFor("the bind", () -> SERVER_OK.equals(ShadowToast.getTextOfLatestToast()));
        // After a bind the ESL field is cleared, ready for the next label.
        assertEquals("", text(bind, R.id.etEslCode));
        assertEquals(Arrays.asList("6901234567003"), boundGoods("A0A312340003"));
    }

    @Test
    public void bindTwoGoodsToAnEslThroughATwoGoodsTemplate() {
        login();
        MultiGoodsModuleListActivity list = open(MultiGoodsModuleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiGoodsModuleListActivity.class)
                        .putExtra("multi_module_key", Account.getStoreId()).putExtra("date", -1));
        RecyclerView rows = list.findViewById(R.id.rv_goods_list);
        // Waits for both templates; layout is then needed so the RecyclerView creates the child
        // views that getChildAt reads.
        waitFor("the templates", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        layout(rows);
        View row = rows.getChildAt(0);
        assertEquals("4.2 double goods", ((TextView) row.findViewById(R.id.tvModuleName)).getText().toString());
        // Sleeps past the click guard, since performClick does not go through tap.
        sleep();
        row.performClick();

        MultiItemBindDjActivity bind = next(list, MultiItemBindDjActivity.class);
        // The template's goods count reaches the bind screen as ITEM_NUM_KEY.
        assertEquals(2, bind.getIntent().getIntExtra("ITEM_NUM_KEY", 0));
        enter(bind, R.id.etGoodCode1, "6901234567004");
        // Each Done moves focus to the next field only once the code is accepted, so waiting on
        // focus keeps the steps in order.
        waitFor("goods 1", () -> bind.findViewById(R.id.etGoodCode2).hasFocus());
        enter(bind, R.id.etGoodCode2, "6901234567006");
        waitFor("goods 2", () -> bind.findViewById(R.id.etEslCode).hasFocus());
        enter(bind, R.id.etEslCode, "A0A312340005");

        waitFor("the bind", () -> bind.getString(R.string.bind_success_text).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("6901234567004", "6901234567006"), boundGoods("A0A312340005"));
        // The bind also records the template's id on the tag, 4 for this template.
        assertEquals(4, tag("A0A312340005").get("templateId").getAsInt());
    }

    @Test
    public void lookUpAnEslAndItsBoundGoods() {
        login();
        PriceTagManagementActivity screen = priceTags(146, 207, 232, 287);
        // Before any lookup the unbind button is disabled, even with all four permissions granted.
        assertFalse(screen.findViewById(R.id.btn_unbind_price_tag).isEnabled());
        lookUp(screen, "A0A312340002");
        assertEquals("A0A312340002", text(screen, R.id.tvPriceTagCode));
        assertEquals("6901234567002", text(screen, R.id.tv_goodsCode1));
        assertEquals("Orange Juice 1L", text(screen, R.id.tv_goodsName1));
        // After a lookup every command button is enabled.
        for (int id : new int[]{R.id.btn_rotate_esl, R.id.btn_forced_brush_price_tag, R.id.btn_unbind_price_tag,
                R.id.btn_fire_light, R.id.btn_finish_fire_light}) {
            assertTrue(screen.findViewById(id).isEnabled());
        }
    }

    @Test
    public void unbindAnEsl() throws Exception {
        login();
        // Binds goods to this tag straight on the server, so the test does not depend on a bind
        // made by another test.
        stand("POST", "zk/bind/addItemPriceTag", "{\"priceTagCode\":\"A0A312340006\",\"itemBarCode\":\"6901234567007\",\"storeId\":1001}");
        PriceTagManagementActivity screen = priceTags(146, 207, 232, 287);
        lookUp(screen, "A0A312340006");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llItem1Layout).getVisibility());

        tap(screen, R.id.btn_unbind_price_tag);
        waitFor("the unbind", () -> screen.getString(R.string.unbind_success_text).equals(ShadowToast.getTextOfLatestToast()));
        // After the unbind the screen reads the details again and hides the goods row.
        waitFor("the refreshed details", () -> screen.findViewById(R.id.llItem1Layout) != null
                && screen.findViewById(R.id.llItem1Layout).getVisibility() == View.GONE);
        assertEquals(new ArrayList<String>(), boundGoods("A0A312340006"));
    }

    @Test
    public void rotateAnEslDisplay() {
        login();
        PriceTagManagementActivity screen = priceTags(146, 207, 232, 287);
        lookUp(screen, "A0A312340004");
        // The current reverse flag is read first, because server data lives on between tests and
        // the flag may start at 0 or 1.
        int before = tag("A0A312340004").get("reverse").getAsInt();
        tap(screen, R.id.btn_rotate_esl);
        // The toast names the new state: from 0 it reports reverse display, from 1 normal display.
        int shown = before == 0 ? R.string.esl_reverse_display_text : R.string.esl_normal_display_text;
        waitFor("the new display state", () -> screen.getString(shown).equals(ShadowToast.getTextOfLatestToast()));
        // 1 - before flips the flag, so 0 must become 1 and 1 must become 0.
        assertEquals(1 - before, tag("A0A312340004").get("reverse").getAsInt());
    }

    @Test
    public void forceRefreshOneEsl() {
        login();
        PriceTagManagementActivity screen = priceTags(146, 207, 232, 287);
        lookUp(screen, "A0A312340004");
        // refreshCount is read before the tap so the test holds whatever count earlier tests left.
        int before = tag("A0A312340004").get("refreshCount").getAsInt();
        tap(screen, R.id.btn_forced_brush_price_tag);
        waitFor("the refresh", () -> SERVER_OK.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, tag("A0A312340004").get("refreshCount").getAsInt());
    }

    @Test
    public void flashAnEslLedThenStopIt() {
        login();
        PriceTagManagementActivity screen = priceTags(146, 207, 232, 287);
        lookUp(screen, "A0A312340001");
        tap(screen, R.id.btn_fire_light);
        Dialog light = dialog();
        // Green, one minute, then start; press idles the looper after each click so the dialog's
        // state updates in turn.
        press(light, R.id.green_img);
        press(light, R.id.one_minute);
        press(light, R.id.start_light);
        // One minute is stored as a lightTime of 60.
        waitFor("the flash", () -> tag("A0A312340001").has("led")
                && "60".equals(tag("A0A312340001").getAsJsonObject("led").get("lightTime").getAsString()));
        // The server records green as colour code 2.
        assertEquals("2", tag("A0A312340001").getAsJsonObject("led").get("lightCololr").getAsString());
        // the stand-in stores the flash before its reply reaches the app
        waitFor("the reply", () -> SERVER_OK.equals(ShadowToast.getTextOfLatestToast()));

        tap(screen, R.id.btn_finish_fire_light);
        // Stopping the light stores a lightTime of 1.
        waitFor("the stop", () -> "1".equals(tag("A0A312340001").getAsJsonObject("led").get("lightTime").getAsString()));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void singleBindRefusesUnknownAndForeignEsls() {
        login();
        NewSingleEslBindGoodsActivity bind = singleBind();
        // An unknown code and a code of another store are both refused through the coded dialog,
        // and each clears the ESL field.
        enter(bind, R.id.etEslCode, "A0A3FFFFFFFF");
        waitFor("the unknown-ESL message", () -> "标签不存在或标签号格式错误".equals(dialogText()));
        assertEquals("", text(bind, R.id.etEslCode));
        // an ESL of the Airport store, outside the account's data permissions
        enter(bind, R.id.etEslCode, "A0A31234000D");
        waitFor("the foreign-ESL message", () -> "该标签不属于当前门店".equals(dialogText()));
        assertEquals("", text(bind, R.id.etEslCode));
    }

    @Test
    public void singleBindChecksCodesBeforeAskingAndReportsUnknownGoods() {
        login();
        NewSingleEslBindGoodsActivity bind = singleBind();
        // Submitting an empty ESL code shows the input hint as a toast, with no request.
        tap(bind, R.id.ivSubmitEslCode);
        assertEquals(bind.getString(R.string.et_input_esl_code_text), ShadowToast.getTextOfLatestToast());
        // A goods code made of Chinese characters is refused before any request.
        type(bind, R.id.etGoodCode, "牛奶");
        tap(bind, R.id.ivQuerryName);
        assertEquals(bind.getString(R.string.good_code_hanzi_text), ShadowToast.getTextOfLatestToast());
        // A well-formed but unknown goods code reaches the server, and the goods name stays empty.
        type(bind, R.id.etGoodCode, "6900000000999");
        tap(bind, R.id.ivQuerryName);
        waitFor("the unknown-goods message", () -> "该商品不存在或已停用".equals(dialogText()));
        assertEquals("", text(bind, R.id.tvGoodName));
    }

    @Test
    public void singleBindOffersTheMatchesOfAPartCodeAndRefusesTheSameBindTwice() {
        login();
        // the Harbour store, picked on the main menu: its free ESL A0A312340009
        NewSingleEslBindGoodsActivity bind = singleBind(1002);
        enter(bind, R.id.etEslCode, "A0A312340009");
        waitFor("the ESL check", () -> bind.findViewById(R.id.etGoodCode).hasFocus());
        // A partial goods code makes the screen offer a list of matching goods, eight of them
        // here.
        type(bind, R.id.etGoodCode, "69012345670");
        tap(bind, R.id.ivQuerryName);
        waitFor("the goods list", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvItemList) != null);
        RecyclerView rows = dialog().findViewById(R.id.rvItemList);
        assertEquals(8, rows.getAdapter().getItemCount());
        // The layout is tall enough that all eight rows exist as children for the search below.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 8000);
        View cheddar = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Cheddar 200g".equals(((TextView) rows.getChildAt(i).findViewById(R.id.tvItemName)).getText().toString())) {
                cheddar = rows.getChildAt(i);
            }
        }
        sleep();
        // Picking a row binds that goods at once, without another tap.
        cheddar.performClick();
        waitFor("the bind", () -> SERVER_OK.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("6901234567006"), boundGoods("A0A312340009"));

        // Binding the same goods to the same ESL a second time is refused by the server.
        enter(bind, R.id.etEslCode, "A0A312340009");
        waitFor("the ESL check", () -> bind.findViewById(R.id.etGoodCode).hasFocus());
        enter(bind, R.id.etGoodCode, "6901234567006");
        waitFor("the same-bind message", () -> "绑定关系已存在".equals(dialogText()));
    }

    @Test
    public void multiBindRefusesTheSameGoodsTwice() {
        login();
        // Opened directly with two goods and template 4, skipping the template list.
        MultiItemBindDjActivity bind = open(MultiItemBindDjActivity.class, new Intent(RuntimeEnvironment.getApplication(), MultiItemBindDjActivity.class)
                .putExtra("ITEM_NUM_KEY", 2).putExtra("TEMPLATE_ID_KEY", 4).putExtra("multi_item_bind", Account.getStoreId()));
        enter(bind, R.id.etGoodCode1, "6901234567008");
        waitFor("goods 1", () -> bind.findViewById(R.id.etGoodCode2).hasFocus());
        // The same code in both goods fields is refused, and focus does not move on to the ESL
        // field.
        enter(bind, R.id.etGoodCode2, "6901234567008");
        waitFor("the duplicate message", () -> bind.getString(R.string.itemcode2_equal_itemcode1_text).equals(dialogText()));
        assertFalse(bind.findViewById(R.id.etEslCode).hasFocus());
    }

    @Test
    public void priceTagScreenShowsOnlyThePermittedButtons() {
        login();
        // With permission 146 alone, only the unbind button is visible; the assertion message
        // names any button that fails.
        PriceTagManagementActivity screen = priceTags(146);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_unbind_price_tag).getVisibility());
        for (int id : new int[]{R.id.btn_rotate_esl, R.id.btn_forced_brush_price_tag, R.id.btn_fire_light, R.id.btn_finish_fire_light}) {
            assertEquals(screen.getResources().getResourceEntryName(id), View.GONE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void priceTagScreenRefusesEslsOfOtherStoresAndUnknownOnes() {
        login();
        PriceTagManagementActivity screen = priceTags(146, 207, 232, 287);
        // A known tag of another store gives a toast, keeps unbind disabled and keeps the detail
        // panel hidden.
        type(screen, R.id.et_esl_code, "A0A312340007");
        tap(screen, R.id.ivSubmitEslCode);
        waitFor("the other-store message", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().equals(com.bratator.zkongesl.net.MessageCodeManager.getInstance().getEslNotBelongToStore()));
        // The screen stays in its empty state after the refusal.
        assertFalse(screen.findViewById(R.id.btn_unbind_price_tag).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_mian).getVisibility());

        // An unknown code gives a toast here, not the dialog used by the bind screen.
        type(screen, R.id.et_esl_code, "A0A3FFFFFFFF");
        tap(screen, R.id.ivSubmitEslCode);
        waitFor("the unknown-ESL message", () -> "标签不存在或标签号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.findViewById(R.id.btn_unbind_price_tag).isEnabled());
    }

    @Test
    public void unboundEslCannotBeUnboundOrFlashed() {
        login();
        PriceTagManagementActivity screen = priceTags(146, 207, 232, 287);
        // This tag has no goods bound, so the server refuses the unbind and the screen refuses the
        // light command itself.
        lookUp(screen, "A0A312340004");
        tap(screen, R.id.btn_unbind_price_tag);
        waitFor("the not-bound message", () -> "该价签未绑定".equals(dialogText()));
        tap(screen, R.id.btn_finish_fire_light);
        waitFor("the flash refusal", () -> screen.getString(R.string.unbind_esl_flash).equals(ShadowToast.getTextOfLatestToast()));
        // Nothing about the light was stored on the server.
        assertFalse(tag("A0A312340004").has("led"));
    }

    @Test
    public void nfcTapOnThePriceTagScreenLooksTheEslUp() throws Exception {
        login();
        PriceTagManagementActivity screen = priceTags(146, 207, 232, 287);
        byte[] id = {(byte) 0xE0, 0x04, 0x01, 0x50, 0x12, 0x34, 0x00, 0x02};
        // the tag as the NFC service hands it over (SDK 35 form of the hidden factory)
        Object tag = android.nfc.Tag.class.getMethod("createMockTag", byte[].class, int[].class, android.os.Bundle[].class, long.class)
                .invoke(null, id, new int[0], new android.os.Bundle[0], 0L);
        Intent nfc = new Intent(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(android.nfc.NfcAdapter.EXTRA_TAG, (android.os.Parcelable) tag).putExtra(android.nfc.NfcAdapter.EXTRA_ID, id);
        // Delivered as a new intent to the running activity, the way a tag tap reaches it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, nfc);
        waitFor("the ESL details", () -> screen.findViewById(R.id.tvPriceTagCode) != null
                && "A0A312340002".equals(text(screen, R.id.tvPriceTagCode)));
        // The looked-up code also lands in the edit field.
        assertEquals("A0A312340002", text(screen, R.id.et_esl_code));
    }

    @Test
    public void lightDurationOfOwnChoiceIsRequiredAndCappedAtFourHours() {
        login();
        PriceTagManagementActivity screen = priceTags(287);
        lookUp(screen, "A0A312340002");
        tap(screen, R.id.btn_fire_light);
        Dialog light = dialog();
        // Choosing your own duration with an empty field is refused by a toast, and the dialog
        // stays open.
        press(light, R.id.other_time);
        press(light, R.id.start_light);
        assertEquals(screen.getString(R.string.please_enter_fire_light_time), ShadowToast.getTextOfLatestToast());
        assertTrue(light.isShowing());
        EditText other = light.findViewById(R.id.other_time_ed);
        // The field caps itself: 20000 becomes 14400 seconds, which is four hours (4 × 3600).
        other.setText("20000");
        assertEquals("14400", other.getText().toString());
        press(light, R.id.start_light);
        waitFor("the flash", () -> tag("A0A312340002").has("led")
                && "14400".equals(tag("A0A312340002").getAsJsonObject("led").get("lightTime").getAsString()));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Logs in and waits until the refused licence has sent the main menu back to login, so that
     * its start of LoginActivity is not taken for a later screen's next one.
     */
    private static void login() {
        NewMainEslActivity main = TestSupport.login();
        waitFor("the licence refusal", main::isFinishing);
        // getNextStartedActivity removes what it returns, so the empty loop empties the queue of
        // started intents.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // drop the screens started so far
        }
    }

    /** Menu 142's screen, with the extras NewSingleEslBindGoodsActivity.show gives. */
    private static NewSingleEslBindGoodsActivity singleBind() {
        return singleBind(Account.getStoreId());
    }

    private static NewSingleEslBindGoodsActivity singleBind(long storeId) {
        // bind_with_shelf carries the store id; date -1 keeps the password prompt hidden.
        return open(NewSingleEslBindGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewSingleEslBindGoodsActivity.class)
                .putExtra("bind_with_shelf", storeId).putExtra("date", -1));
    }

    /** The message of the coded-error dialog (AutoDialog) showing last, or null. */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog, it is closed, or it lacks the message view, so
        // waitFor can poll before the dialog appears.
        TextView msg = d == null || !d.isShowing() ? null : d.findViewById(R.id.tv_auto_dialog_msg);
        return msg == null ? null : msg.getText().toString();
    }

    /** Menu 366's screen, as PriceTagManagementActivity.show gives it, with these button permissions. */
    private static PriceTagManagementActivity priceTags(Integer... permissions) {
        // menu_id carries the button permissions as an ArrayList of Integer.
        return open(PriceTagManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), PriceTagManagementActivity.class)
                .putExtra("store_id", Account.getStoreId()).putExtra("date", -1)
                .putExtra("menu_id", new ArrayList<>(Arrays.asList(permissions))));
    }

    /** Types the ESL code, taps the search icon and waits for the details of an ESL of this store. */
    private static void lookUp(PriceTagManagementActivity screen, String code) {
        type(screen, R.id.et_esl_code, code);
        tap(screen, R.id.ivSubmitEslCode);
        // Both conditions hold only after a successful lookup of a tag of this store.
        waitFor("the ESL details", () -> screen.findViewById(R.id.btn_unbind_price_tag).isEnabled()
                && screen.findViewById(R.id.tvPriceTagCode) != null && code.equals(text(screen, R.id.tvPriceTagCode)));
    }

    private static void scan(Activity activity, String code) {
        // The scanner broadcast carries the code under data; idling lets the receiver run before
        // the test goes on.
        activity.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", code));
        idle();
    }

    /** Types into a field and presses the keyboard's Done key. */
    private static void enter(Activity activity, int id, String value) {
        EditText field = activity.findViewById(id);
        field.setText(value);
        // onEditorAction with Done goes through the field's editor-action listener just as the
        // keyboard key does.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    /** A tap after the app's 500 ms double-tap guard (MyUtil.isFastClick) has passed. */
    private static void tap(Activity activity, int id) {
        // Sleeps first so the app's click guard does not swallow the tap.
        sleep();
        TestSupport.click(activity, id);
    }

    private static void sleep() {
        try {
            // 550 ms leaves a 50 ms margin over the 500 ms guard.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of tapping too early.
            throw new AssertionError(e);
        }
    }

    /** The dialog just opened, once it is on the window (ButterKnife's debounced clicks need that). */
    private static Dialog dialog() {
        // Idling first lets the dialog attach to its window before the test reads it.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void press(Dialog dialog, int id) {
        // Clicks the dialog's view straight away, without the sleep that tap adds.
        dialog.findViewById(id).performClick();
        idle();
    }

    private static void layout(View view) {
        // A fixed 480 by 800 size so the RecyclerView lays out its first children.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static void idle() {
        // Runs every task posted to the main looper so far, including server replies delivered
        // there.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's record of an ESL. */
    private static JsonObject tag(String code) {
        try {
            // The server keeps its records in a private field, and findTag is private too, so both
            // are opened by reflection.
            Field data = cloudstub.CloudServer.class.getDeclaredField("data");
            data.setAccessible(true);
            Object d = data.get(TestSupport.server());
            Method findTag = d.getClass().getDeclaredMethod("findTag", String.class);
            findTag.setAccessible(true);
            // Reads under the data object's lock and returns a deep copy, so later server changes
            // do not alter what the test holds.
            synchronized (d) {
                return ((JsonObject) findTag.invoke(d, code)).deepCopy();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> boundGoods(String code) {
        List<String> out = new ArrayList<>();
        // The goods bound to a tag are the strings in its itemBarCodes array, in stored order.
        tag(code).getAsJsonArray("itemBarCodes").forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** A request straight to the stand-in with the session's token, to set a case up. */
    private static void stand(String method, String path, String json) throws Exception {
        // Goes to the server with the session's token in Authorization, outside the app's own
        // network code.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(TestSupport.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", Account.getToken());
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (java.io.OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Only the HTTP status is checked; the body of the reply is not read.
        assertEquals(200, c.getResponseCode());
    }
}
