/*
 * Drives the app's LCD screens under Robolectric, and its ESL and flash-strategy screens, against
 * a server object whose in-memory data the helpers read and change by reflection. These screens
 * cover binding goods to screens and forms, screen commands, publish tasks, layout skins,
 * rotation, the equipment query and flashing. Each test opens an activity through TestSupport and
 * feeds it scanner broadcasts, typed text, editor actions and taps. It then waits on a condition
 * and checks on-screen text, toasts, dialogs or the server's records. Pickers started for a result
 * are captured with startedForResult, run as their own activity on the captured intent and
 * answered through returnResult. setUp logs in before every test and keeps the session's store id.
 */
package com.bratator.zkongesl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bratator.zkongesl.dialog.BranchListDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.ui.AddPublishActivity;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.ui.CopywritingGroupListActivity;
import com.bratator.zkongesl.ui.DeviceListActivity;
import com.bratator.zkongesl.ui.FlashLightActivity;
import com.bratator.zkongesl.ui.LCDLightActivity;
import com.bratator.zkongesl.ui.LcdBindFormActivity;
import com.bratator.zkongesl.ui.LcdBindGoodsActivity;
import com.bratator.zkongesl.ui.LcdBindMenuActivity;
import com.bratator.zkongesl.ui.LcdEquipmentQueryActivity;
import com.bratator.zkongesl.ui.LcdManagementActivity;
import com.bratator.zkongesl.ui.LcdReleaseDetailsActivity;
import com.bratator.zkongesl.ui.LcdRotateActivity;
import com.bratator.zkongesl.ui.MaterialListActivity;
import com.bratator.zkongesl.ui.PublishTaskActivity;
import com.bratator.zkongesl.ui.SelectCopyActivity;
import com.bratator.zkongesl.ui.SelectSkinActivity;
import com.bratator.zkongesl.ui.SetEffectiveTimeActivity;
import com.bratator.zkongesl.ui.UnifiedBindingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.bratator.zkongesl.TestSupport.pause;
import static com.bratator.zkongesl.TestSupport.tap;
import static com.bratator.zkongesl.TestSupport.text;
import static com.bratator.zkongesl.TestSupport.type;
import static com.bratator.zkongesl.TestSupport.click;
import static com.bratator.zkongesl.TestSupport.next;
import static com.bratator.zkongesl.TestSupport.open;
import static com.bratator.zkongesl.TestSupport.screenshot;
import static com.bratator.zkongesl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** LCD jobs 54-61 and 63-66 against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LcdJobsTest {
    /**
     * Store id of the logged-in account, read in setUp after the login. The screens take it under
     * different extra keys: "storeId", "store_id" and "storeid_key".
     */
    private long store;

    @Before
    public void setUp() {
        // ButterKnife's click debouncer is static: after a tap on a button of a dialog that the tap
        // dismisses, its re-enabling post does not run here, and it would swallow every bound tap
        // (the login button first) of the next test
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // Login has to come before Account.getStoreId so that store belongs to the session this
        // test runs under.
        TestSupport.login();
        store = Account.getStoreId();
    }

    // ---------------------------------------------------------------- the jobs

    /** 233 → fast binding; scan the screen, scan two goods, save; the screen then lists them. */
    @Test
    public void fastBindGoodsToLcd() {
        // The menu gets no store extra here, and fast binding is fetched with next, which leaves
        // the menu unpaused, unlike forward.
        LcdBindMenuActivity menu = open(LcdBindMenuActivity.class, new Intent(app(), LcdBindMenuActivity.class).putExtra("date", -1));
        tap(menu, R.id.btn_fast_binding);
        LcdBindGoodsActivity bind = next(menu, LcdBindGoodsActivity.class);
        RecyclerView rows = bind.findViewById(R.id.rvList);

        // The screen code goes first. The wait for ivMaxLin to show makes sure the screen's layout
        // has arrived before any goods code is scanned.
        scan(bind, "LCD0000002");
        waitFor("the screen's layout", () -> bind.findViewById(R.id.ivMaxLin).getVisibility() == View.VISIBLE);
        scan(bind, "6901234567003");
        // Comparing the whole list, not just checking that it contains the name, also proves that
        // no other row was added by the scan.
        waitFor("the first goods", () -> texts(rows, R.id.tv_good_name).equals(list("Rye Bread")));
        scan(bind, "6901234567004");
        // Only the count is checked here. The names and their order are checked after reopening
        // the screen.
        waitFor("the second goods", () -> texts(rows, R.id.tv_good_name).size() == 2);
        // Clearing earlier toasts makes toast() != null mean a toast shown after the save tap;
        // otherwise a toast left over from the scans could end the wait early.
        ShadowToast.reset();
        tap(bind, R.id.btnSaveItemInfo);
        waitFor("the save", () -> toast() != null);
        assertEquals(app().getString(R.string.execute_success_text), toast());
        screenshot(bind, "lcd-54-bound");
        // Pausing the first bind screen before a second one opens leaves only the new instance
        // resumed when the next scan is broadcast.
        pauseScreen(bind);

        // A fresh activity with its own RecyclerView, so the rows it lists can only come from what
        // the server saved, not from the first screen's memory.
        LcdBindGoodsActivity again = open(LcdBindGoodsActivity.class, new Intent(app(), LcdBindGoodsActivity.class).putExtra("storeId", store));
        RecyclerView rows2 = again.findViewById(R.id.rvList);
        scan(again, "LCD0000002");
        waitFor("the saved goods", () -> texts(rows2, R.id.tv_good_name).equals(list("Rye Bread", "Green Apples 1kg")));
    }


    /** 233 → unified binding; scan the screen, pick its publication and layout, bind goods there. */
    @Test
    public void bindGoodsThroughPublicationLayout() {
        // Unlike the fast path, every hop from here on goes through forward, so each screen left
        // behind is paused.
        LcdBindMenuActivity menu = open(LcdBindMenuActivity.class, new Intent(app(), LcdBindMenuActivity.class).putExtra("date", -1));
        tap(menu, R.id.btn_unified_binding);
        UnifiedBindingActivity unified = forward(menu, UnifiedBindingActivity.class);
        RecyclerView publications = unified.findViewById(R.id.rv_list);
        scan(unified, "LCD0000001");
        waitFor("the publications", () -> texts(publications, R.id.tv_copywriting_name).equals(list("Weekly promotion")));
        // The screen's name is checked right after the publications appear, both coming from the
        // one scan.
        assertEquals("Screen 1", text(unified, R.id.tv_equipment_name));

        tapRow(publications, 0);
        LcdReleaseDetailsActivity details = forward(unified, LcdReleaseDetailsActivity.class);
        RecyclerView layouts = details.findViewById(R.id.rv_list);
        // Checked without waiting, so the layouts must already be listed once forward returns the
        // details screen.
        assertEquals(list("Promotion board"), texts(layouts, R.id.tv_copywriting_name));
        tapRow(layouts, 0);
        LcdBindGoodsActivity bind = forward(details, LcdBindGoodsActivity.class);
        assertEquals("Screen 1", text(bind, R.id.tv_equipment_name));
        waitFor("the screen's layout", () -> bind.findViewById(R.id.ivMaxLin).getVisibility() == View.VISIBLE);
        // this path carries no store, so the code matches the goods of each permitted store: pick one
        scan(bind, "6901234567005");
        // Requiring rvItemList inside the latest showing dialog keeps an older or unrelated dialog
        // from ending the wait.
        waitFor("the goods to pick from", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rvItemList) != null);
        // Picks the first store's match, whichever store that is in the server's data.
        tapRow(dialog().findViewById(R.id.rvItemList), 0);
        waitFor("the goods", () -> texts(bind.findViewById(R.id.rvList), R.id.tv_good_name).equals(list("Coffee Beans 500g")));
        ShadowToast.reset();
        tap(bind, R.id.btnSaveItemInfo);
        waitFor("the save", () -> toast() != null);
        // boundCodes reads the server record sorted by sequence. The exact list means this one
        // code is all the bindList holds after the save.
        assertEquals(list("6901234567005"), boundCodes("LCD0000001", "bindList"));
    }

    /** 293; scan the screen, add two goods rows (newest on top), save; the form lists them in order. */
    @Test
    public void bindGoodsToLcdForm() {
        // Kept in start so the second form opens with the very same extras.
        Intent start = new Intent(app(), LcdBindFormActivity.class).putExtra("storeId", store).putExtra("date", -1);
        LcdBindFormActivity form = open(LcdBindFormActivity.class, start);
        RecyclerView rows = form.findViewById(R.id.rvList);
        scan(form, "LCD0000002");
        // Focus moving to the goods field is the sign that the screen was found. A goods scan
        // before that is refused, as the rule test shows.
        waitFor("the form", () -> form.findViewById(R.id.et_good_code).hasFocus());
        scan(form, "6901234567006");
        waitFor("row 1", () -> texts(rows, R.id.tv_name).size() == 1);
        scan(form, "6901234567007");
        // The row order is checked on screen here and again after reopening. The server's sequence
        // order is checked with boundCodes.
        waitFor("row 2", () -> texts(rows, R.id.tv_name).equals(list("Pasta 500g", "Cheddar 200g")));
        ShadowToast.reset();
        tap(form, R.id.btnSaveItemInfo);
        waitFor("the save", () -> toast() != null);
        screenshot(form, "lcd-56-form");
        pauseScreen(form);

        // The first form was paused above, so only this new form is resumed for the scan.
        LcdBindFormActivity again = open(LcdBindFormActivity.class, start);
        scan(again, "LCD0000002");
        RecyclerView rows2 = again.findViewById(R.id.rvList);
        waitFor("the saved rows", () -> texts(rows2, R.id.tv_name).equals(list("Pasta 500g", "Cheddar 200g")));
        assertEquals(list("6901234567006", "6901234567007"), boundCodes("LCD0000002", "formList"));
    }

    /** 368; the code typed shows the screen's details and the goods bound to it. */
    @Test
    public void lookUpLcdAndItsGoods() {
        // Two pairs give two slots with sequence 1 and 2, so the third item row stays hidden. The
        // GONE check below relies on that.
        bindOnStandIn("LCD0000003", "6901234567001", "Whole Milk 1L", "6901234567008", "Olive Oil 750ml");
        LcdManagementActivity manage = open(LcdManagementActivity.class, managementIntent(store));
        type(manage, R.id.et_lcd_code, "LCD0000003");
        // The done action on the code field starts the lookup that scan would start.
        done(manage, R.id.et_lcd_code);
        // Waits on the second goods name, since the whole details block is filled from the same
        // answer.
        waitFor("the goods", () -> "Olive Oil 750ml".equals(text(manage, R.id.tv_goodsName2)));
        assertEquals("Screen 3", text(manage, R.id.tv_equipment_name));
        assertEquals("Central Store", text(manage, R.id.tv_lcd_store));
        assertEquals("6901234567001", text(manage, R.id.tv_goodsCode1));
        assertEquals(View.GONE, manage.findViewById(R.id.llItem3Layout).getVisibility());
        screenshot(manage, "lcd-57-details");
    }

    /** 368 → hide the QR code, rotate 180°, restart, force refresh; each reaches the screen. */
    @Test
    public void commandLcd() {
        LcdManagementActivity manage = open(LcdManagementActivity.class, managementIntent(store));
        scan(manage, "LCD0000003");
        waitFor("the screen", () -> "Screen 3".equals(text(manage, R.id.tv_equipment_name)));
        // The QR text before the command. The wait below ends only once the screen shows a
        // different text after reading the state again.
        String shown = text(manage, R.id.tv_qr_code);

        tap(manage, R.id.btn_qr_code_hiding);
        press(dialog(), R.id.tv_ok);
        waitFor("the QR state read again", () -> !shown.equals(text(manage, R.id.tv_qr_code)));
        // The server record shows 0 once the hide command has gone through.
        assertEquals(0, standInDevice("LCD0000003").get("qrCodeShow").getAsInt());

        tap(manage, R.id.btn_rotating_price_tags);
        // Taken right after the tap with no wait, so the rotation dialog must be the latest dialog
        // at once.
        Dialog rotate = dialog();
        ((RadioButton) rotate.findViewById(R.id.degrees3)).performClick();
        press(rotate, R.id.confirm);
        waitFor("the rotation", () -> standInDevice("LCD0000003").get("rotate").getAsInt() == 180);

        // Commands are counted relative to this point, so earlier records for the same screen do
        // not matter.
        int before = commands("LCD0000003").size();
        tap(manage, R.id.btn_restart_price_tag);
        waitFor("the restart", () -> commands("LCD0000003").size() == before + 1);
        tap(manage, R.id.btn_forced_brush_price_tag);
        waitFor("the refresh", () -> commands("LCD0000003").size() == before + 2);
        // The two new entries must be, in order, the restart recorded as "1" and then the refresh.
        assertEquals(list("1", "refresh"), commands("LCD0000003").subList(before, before + 2));
    }


    /** 336 lists the publish tasks; a name search narrows the list; a long press deletes a task. */
    @Test
    public void listSearchAndDeletePublishTasks() {
        // Adds a second task to the server's data before the list loads, so that the search has
        // something to single out.
        addPublicationOnStandIn(9001, "Old clearance");
        PublishTaskActivity tasks = open(PublishTaskActivity.class, new Intent(app(), PublishTaskActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        RecyclerView rows = tasks.findViewById(R.id.rvGoodsList);
        // containsAll rather than equals, as the server may hold other tasks as well.
        waitFor("the tasks", () -> texts(rows, R.id.tvItemName).containsAll(list("Weekly promotion", "Old clearance")));

        type(tasks, R.id.tvSearchTip, "clearance");
        tap(tasks, R.id.tv_search_publish);
        waitFor("the match", () -> texts(rows, R.id.tvItemName).equals(list("Old clearance")));
        // The holder for position 0 exists only once the list has been laid out after the search.
        layout(rows);
        // A long press on the row asks for confirmation; tv_ok in that dialog confirms the delete.
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        press(dialog(), R.id.tv_ok);
        waitFor("the list without it", () -> texts(rows, R.id.tvItemName).isEmpty());
        // The server's own list must lose the task, not just the screen.
        assertFalse(publicationNames().contains("Old clearance"));
    }

    /** 336 → add; name, a screen and a material picked, saved; the task is listed and opens for editing. */
    @Test
    public void createAndEditPublishTask() {
        PublishTaskActivity tasks = open(PublishTaskActivity.class, new Intent(app(), PublishTaskActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        tap(tasks, R.id.btnAddItem);
        AddPublishActivity add = forward(tasks, AddPublishActivity.class);
        type(add, R.id.publish_name, "Lunch menu");

        tap(add, R.id.add_devices);
        // Robolectric only records a started activity, so the device picker is built from the
        // captured intent and driven here.
        ShadowActivity.IntentForResult deviceRequest = startedForResult(add);
        DeviceListActivity devices = open(DeviceListActivity.class, deviceRequest.intent);
        RecyclerView deviceRows = devices.findViewById(R.id.rvGoodsList);
        waitFor("the screens", () -> texts(deviceRows, R.id.device_name).contains("Screen 2"));
        // indexOf gives the row of "Screen 2" wherever the server lists it. If the name is
        // missing, -1 makes tapRow fail.
        tapRow(deviceRows, texts(deviceRows, R.id.device_name).indexOf("Screen 2"));
        tap(devices, R.id.iv_right);
        // The device picker must have finished after its confirm tap. returnResult asserts that
        // before passing its result on.
        returnResult(add, deviceRequest, devices);

        // Three rounds of the material picker: the first picks Fresh fruit, the second unpicks it
        // and the third picks it again, so the save has content.
        tickFreshFruit(add);
        String one = text(add, R.id.number_materials);
        // unticking the material picked before hands back an empty choice
        tickFreshFruit(add);
        // If the first pick shows a text such as "1", the empty choice must show the same text
        // with "0" in its place.
        assertEquals(one.replace("1", "0"), text(add, R.id.number_materials));
        tickFreshFruit(add);
        screenshot(add, "lcd-60-add");

        ShadowToast.reset();
        tap(add, R.id.iv_right);
        // The screen finishing is what marks a save that went through.
        waitFor("the save", () -> add.isFinishing());
        assertTrue(publicationNames().contains("Lunch menu"));

        PublishTaskActivity again = open(PublishTaskActivity.class, new Intent(app(), PublishTaskActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        RecyclerView rows = again.findViewById(R.id.rvGoodsList);
        waitFor("the new task", () -> texts(rows, R.id.tvItemName).contains("Lunch menu"));
        // Tapping the task's row opens the same add screen in edit mode, filled from the server.
        tapRow(rows, texts(rows, R.id.tvItemName).indexOf("Lunch menu"));
        AddPublishActivity edit = forward(again, AddPublishActivity.class);
        waitFor("the task read back", () -> "Lunch menu".equals(text(edit, R.id.publish_name)));
        type(edit, R.id.publish_name, "Lunch menu 2");
        tap(edit, R.id.iv_right);
        waitFor("the edit saved", () -> edit.isFinishing());
        assertTrue(publicationNames().contains("Lunch menu 2"));
        // The renamed task replaces the old name in the server's list instead of being added
        // beside it.
        assertFalse(publicationNames().contains("Lunch menu"));
    }


    /** Opens the material picker from the task, taps "Fresh fruit" and confirms the choice. */
    private void tickFreshFruit(AddPublishActivity add) {
        // Each call starts and answers a new material picker activity, so repeated calls do not
        // share picker state.
        tap(add, R.id.add_material);
        ShadowActivity.IntentForResult materialRequest = startedForResult(add);
        MaterialListActivity materials = open(MaterialListActivity.class, materialRequest.intent);
        RecyclerView materialRows = materials.findViewById(R.id.material_list_rv);
        waitFor("the materials", () -> texts(materialRows, R.id.tvResourcesName).contains("Fresh fruit"));
        tapRow(materialRows, texts(materialRows, R.id.tvResourcesName).indexOf("Fresh fruit"));
        tap(materials, R.id.iv_right);
        returnResult(add, materialRequest, materials);
    }


    /** 339 → a layout → its slot → a skin → effective at once; the slot then has a skin. */
    @Test
    public void reskinLcdLayout() {
        CopywritingGroupListActivity groups = open(CopywritingGroupListActivity.class, new Intent(app(), CopywritingGroupListActivity.class));
        RecyclerView groupRows = groups.findViewById(R.id.rvGoodsList);
        waitFor("the layouts", () -> texts(groupRows, R.id.tvResourcesName).contains("Shelf strip"));
        tapRow(groupRows, texts(groupRows, R.id.tvResourcesName).indexOf("Shelf strip"));
        SelectCopyActivity copy = forward(groups, SelectCopyActivity.class);
        // Kept so that the same slot screen can be reopened after the whole chain is done.
        Intent copyIntent = copy.getIntent();
        RecyclerView slots = copy.findViewById(R.id.rv_copy_list);
        waitFor("the slots", () -> texts(slots, R.id.tvResourcesName).equals(list("Shelf strip")));
        // no_skin_view showing on the only slot means that it has no skin yet.
        assertEquals(View.VISIBLE, slots.getChildAt(0).findViewById(R.id.no_skin_view).getVisibility());
        tapRow(slots, 0);
        // Binding starts the skin picker for a result, and the skin picker in turn starts the time
        // screen for a result.
        tap(copy, R.id.btn_bind_copy);

        ShadowActivity.IntentForResult skinRequest = startedForResult(copy);
        SelectSkinActivity skins = open(SelectSkinActivity.class, skinRequest.intent);
        RecyclerView skinRows = skins.findViewById(R.id.rvGoodsList);
        waitFor("the skins", () -> texts(skinRows, R.id.tvResourcesName).contains("Price board"));
        tapRow(skinRows, texts(skinRows, R.id.tvResourcesName).indexOf("Price board"));
        tap(skins, R.id.iv_right);

        ShadowActivity.IntentForResult timeRequest = startedForResult(skins);
        SetEffectiveTimeActivity time = open(SetEffectiveTimeActivity.class, timeRequest.intent);
        // The preview is done once main_cl has at least one child view.
        waitFor("the preview", () -> ((ViewGroup) time.findViewById(R.id.main_cl)).getChildCount() > 0);
        screenshot(time, "lcd-61-preview");
        tap(time, R.id.iv_right);
        // The saved notice is an AlertDialog. Its negative button is what lets the time screen
        // close.
        waitFor("the saved notice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor("the time screen to close", time::isFinishing);
        // Results go back innermost first. The skin picker gets the time screen's result before
        // its own result is passed on, and returnResult requires the skin picker to be finishing
        // by then.
        returnResult(skins, timeRequest, time);
        returnResult(copy, skinRequest, skins);
        assertTrue("the slot screen closes when done", copy.isFinishing());

        // A new slot screen on the kept intent, so the skin shown must come from the server.
        SelectCopyActivity again = open(SelectCopyActivity.class, copyIntent);
        RecyclerView slots2 = again.findViewById(R.id.rv_copy_list);
        waitFor("the slot with its skin", () -> texts(slots2, R.id.tvResourcesName).size() == 1
                && slots2.getChildAt(0).findViewById(R.id.no_skin_view).getVisibility() != View.VISIBLE);
    }


    /** A typed duid shows the screen's name; 270° is sent and taken. */
    @Test
    public void rotateLcdByDuid() {
        LcdRotateActivity rotate = open(LcdRotateActivity.class, new Intent(app(), LcdRotateActivity.class));
        type(rotate, R.id.et_lcd_code, "LCD0000005");
        done(rotate, R.id.et_lcd_code);
        waitFor("the screen's name", () -> "Screen 5".equals(text(rotate, R.id.tv_equipment_name)));
        ((RadioButton) rotate.findViewById(R.id.degrees4)).performClick();
        // Cleared so that the success-toast wait below cannot be met by an older toast.
        ShadowToast.reset();
        tap(rotate, R.id.iv_right);
        waitFor("the rotation", () -> standInDevice("LCD0000005").get("rotate").getAsInt() == 270);
        waitFor("the success text", () -> toast() != null);
        // a later code that is not found clears the name, so the button no longer acts on it
        type(rotate, R.id.et_lcd_code, "LCD9999999");
        done(rotate, R.id.et_lcd_code);
        waitFor("the name cleared", () -> text(rotate, R.id.tv_equipment_name).isEmpty());
    }

    /** 368's search icon opens the equipment query; a store and a name find the screen, whose row is returned. */
    @Test
    public void pickLcdInEquipmentQuery() {
        LcdManagementActivity manage = open(LcdManagementActivity.class, managementIntent(store));
        // The right-hand icon on the management screen starts the equipment query for a result.
        tap(manage, R.id.iv_right);
        ShadowActivity.IntentForResult request = startedForResult(manage);
        LcdEquipmentQueryActivity query = open(LcdEquipmentQueryActivity.class, request.intent);
        // The tap sits inside the condition, so the store field is tapped again each time the
        // condition is checked, until a BranchListDialog is showing.
        waitFor("the store list", () -> {
            click(query, R.id.tv_shop);
            return dialog() instanceof BranchListDialog && dialog().isShowing();
        });
        RecyclerView stores = dialog().findViewById(R.id.rv_list);
        // The store list's cancel button carries the app's own cancel string.
        assertEquals(app().getString(R.string.cancel), ((TextView) dialog().findViewById(R.id.tv_cancel)).getText().toString());
        tapRow(stores, texts(stores, R.id.tv_branch_name).indexOf("Central Store"));
        // Picking a row closes the store choice into the query's store field.
        assertEquals("Central Store", text(query, R.id.tv_shop));
        type(query, R.id.ed_equipment_name, "Screen 2");
        click(query, R.id.tv_search);
        RecyclerView rows = query.findViewById(R.id.rv_list);
        // A store plus the name must give exactly one screen.
        waitFor("the match", () -> texts(rows, R.id.tv_duid).equals(list("LCD0000002")));
        tapRow(rows, 0);
        returnResult(manage, request, query);
        waitFor("the screen's details", () -> "Screen 2".equals(text(manage, R.id.tv_equipment_name)));
        // The returned row also fills the code field with that screen's duid.
        assertEquals("LCD0000002", text(manage, R.id.et_lcd_code));
    }

    /** Flash one ESL by its code; the stand-in's ESL records the flash. */
    @Test
    public void flashEslByCode() {
        LCDLightActivity light = open(LCDLightActivity.class, new Intent(app(), LCDLightActivity.class)
                .putExtra("storeid_key", store).putExtra("date", -1));
        tap(light, R.id.els_code);
        type(light, R.id.etEslCode, "A0A312340001");
        done(light, R.id.etEslCode);
        waitFor("the ESL check", () -> true);
        // The server's flash records are counted before the tap, so the assertion checks for
        // exactly one new record.
        int before = ledTasks().size();
        ShadowToast.reset();
        tap(light, R.id.start_light);
        waitFor("the server's answer", () -> toast() != null);
        assertEquals(before + 1, ledTasks().size());
        // The new record's barCodes is a JSON array holding only the typed code.
        assertEquals("[\"A0A312340001\"]", ledTasks().get(before).get("barCodes").toString());
        // The server also marks the ESL itself with a "led" property.
        assertTrue(standInTag("A0A312340001").has("led"));

        // The all-flash button shows texts from the translation map loaded at login. Each tap
        // flips it between the end and start texts, with no server check.
        Map<Object, Object> texts = MessageCodeManager.getInstance().getTranslateMap();
        tap(light, R.id.all_start_light);
        assertEquals(texts.get("flash_light_all_end"), text(light, R.id.all_start_light));
        tap(light, R.id.all_start_light);
        assertEquals(texts.get("flash_light_all_start"), text(light, R.id.all_start_light));
    }

    /** The store's flash strategies are listed; executing one flashes the store's bound ESLs. */
    @Test
    public void runFlashStrategy() {
        FlashLightActivity strategies = open(FlashLightActivity.class, new Intent(app(), FlashLightActivity.class));
        RecyclerView rows = strategies.findViewById(R.id.rvFlashLightList);
        waitFor("the strategies", () -> texts(rows, R.id.etStrategyName).contains("Restock blue"));
        int before = ledTasks().size();
        // Laying out the list and calling pause come before the holder lookup, so the row's view
        // holder can be found.
        layout(rows);
        pause();
        // The execute button sits inside the row of the named strategy, found by its index in the
        // shown names.
        rows.findViewHolderForAdapterPosition(texts(rows, R.id.etStrategyName).indexOf("Restock blue")).itemView.findViewById(R.id.btnExecuteFlashStategy).performClick();
        waitFor("the strategy run", () -> ledTasks().size() == before + 1);
        JsonObject task = ledTasks().get(before);
        // The record must carry id 2, as the server's data gives it for this strategy run.
        assertEquals(2, task.get("id").getAsInt());
        assertTrue(standInTag("A0A312340002").has("led"));
    }

    /** Opened without network, the strategies load once the network is back and the screen resumes. */
    @Test
    public void flashStrategiesOpenedOfflineLoadWhenTheNetworkIsBack() {
        // Network is off only while the activity is created, started and resumed by setup.
        TestSupport.network(false);
        ActivityController<FlashLightActivity> c = Robolectric.buildActivity(FlashLightActivity.class, new Intent(app(), FlashLightActivity.class)).setup();
        TestSupport.network(true);
        // A full pause, stop, restart, start and resume cycle with the network back is what must
        // bring the strategies in.
        c.pause().stop().restart().start().resume();
        RecyclerView rows = c.get().findViewById(R.id.rvFlashLightList);
        // Only the adapter count is checked, as no strategy name matters here.
        waitFor("the strategies", () -> rows.getAdapter().getItemCount() > 0);
    }

    // ---------------------------------------------------------------- rules and error paths

    /** An unknown screen gives the coded text and offers to add it; ticked, the save adds it to the store with its goods. */
    @Test
    public void ruleUnknownLcdIsAddedToTheStoreWhenTicked() {
        LcdBindGoodsActivity bind = open(LcdBindGoodsActivity.class, new Intent(app(), LcdBindGoodsActivity.class).putExtra("storeId", store));
        scan(bind, "LCD0000099");
        // The text that the server's code table gives for that code must be what the toast shows.
        waitFor("the coded error", () -> coded(52023003).equals(toast()));
        CheckBox addDevice = bind.findViewById(R.id.add_device);
        // The add-device box shows only for an unknown screen.
        assertEquals(View.VISIBLE, addDevice.getVisibility());

        // With the goods field focused by hand, the next scan is taken as a goods code.
        bind.findViewById(R.id.et_good_code).requestFocus();
        scan(bind, "6901234567002");
        waitFor("the goods", () -> texts(bind.findViewById(R.id.rvList), R.id.tv_good_name).equals(list("Orange Juice 1L")));
        addDevice.performClick();
        // Ticking the box fills the device model field.
        assertEquals("LCD-10.1", text(bind, R.id.et_device_model));
        ShadowToast.reset();
        tap(bind, R.id.btnSaveItemInfo);
        waitFor("the save", () -> toast() != null);
        // The save must create the screen on the server under the logged-in store, with model id
        // "21", and bind the goods to it.
        JsonObject added = standInDevice("LCD0000099");
        assertEquals(store, added.get("storeId").getAsLong());
        assertEquals("21", added.get("modelId").getAsString());
        assertEquals(list("6901234567002"), boundCodes("LCD0000099", "bindList"));
    }

    /** 233: the QR command goes to every screen of the store picked on the menu, and fast binding opens for that store. */
    @Test
    public void ruleBindMenuActsOnThePickedStore() {
        LcdBindMenuActivity menu = open(LcdBindMenuActivity.class, new Intent(app(), LcdBindMenuActivity.class).putExtra("date", -1));
        tap(menu, R.id.tv_store);
        // Requiring rv_view inside the showing dialog marks it as the store list and not some
        // other dialog.
        waitFor("the stores", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rv_view) != null);
        RecyclerView stores = dialog().findViewById(R.id.rv_view);
        tapRow(stores, texts(stores, R.id.tv_name).indexOf("Harbour Store"));
        assertEquals("Harbour Store", text(menu, R.id.tv_store));
        // A screen of another store, read before the command, so that the check below can prove it
        // was left alone.
        int centralShown = standInDevice("LCD0000001").get("qrCodeShow").getAsInt();

        tap(menu, R.id.btn_qr_code_hiding);
        // The menu's confirm dialog uses btnConfirm, not tv_ok as on the management screen.
        press(dialog(), R.id.btnConfirm);
        // All three of the picked store's screens must have their QR code hidden.
        waitFor("the Harbour screens' QR codes hidden", () -> standInDevice("LCD0000004").get("qrCodeShow").getAsInt() == 0
                && standInDevice("LCD0000005").get("qrCodeShow").getAsInt() == 0 && standInDevice("LCD0000006").get("qrCodeShow").getAsInt() == 0);
        assertEquals(centralShown, standInDevice("LCD0000001").get("qrCodeShow").getAsInt());

        tap(menu, R.id.btn_fast_binding);
        LcdBindGoodsActivity bind = next(menu, LcdBindGoodsActivity.class);
        // A default of 0 means a missing extra fails the assertion rather than passing.
        assertEquals(1002L, bind.getIntent().getLongExtra("storeId", 0));
    }

    /** An unknown screen code gives the screen's own not-found text or the coded error text, and shows nothing. */
    @Test
    public void ruleUnknownLcdCodeIsRefusedOnEachScreen() {
        LcdManagementActivity manage = open(LcdManagementActivity.class, managementIntent(store));
        scan(manage, "LCD0000098");
        // The management screen reports through a toast with its own string and keeps the info
        // block hidden.
        waitFor("the not-found text", () -> app().getString(R.string.lcd_not_found_text).equals(toast()));
        assertEquals(View.GONE, manage.findViewById(R.id.lcd_info_lin).getVisibility());
        pauseScreen(manage);

        UnifiedBindingActivity unified = open(UnifiedBindingActivity.class, new Intent(app(), UnifiedBindingActivity.class));
        scan(unified, "LCD0000098");
        // The unified screen reports the coded text in its auto dialog and lists no publications.
        waitFor("the coded error", () -> coded(52023003).equals(autoDialogText()));
        assertEquals(0, ((RecyclerView) unified.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        pauseScreen(unified);

        LcdBindFormActivity form = open(LcdBindFormActivity.class, new Intent(app(), LcdBindFormActivity.class).putExtra("storeId", store));
        // Clears the unified screen's dialog, which has the same text, so the wait below can only
        // be met by a dialog from the form.
        ShadowDialog.reset();
        scan(form, "LCD0000098");
        waitFor("the coded error", () -> coded(52023003).equals(autoDialogText()));
    }

    /** Commands, goods rows and the QR switch wait for a screen to be found; nothing is sent before. */
    @Test
    public void ruleScreenMustBeFoundBeforeCommandsGoodsOrQrSwitch() {
        // The total over all screens, compared at the end to prove that none of these taps sent
        // anything.
        int sent = allCommands();
        LcdManagementActivity manage = open(LcdManagementActivity.class, managementIntent(store));
        ShadowToast.reset();
        tap(manage, R.id.btn_restart_price_tag);
        // Checked without waiting, so the refusal toast comes at once on the tap.
        assertEquals(MessageCodeManager.getInstance().getEtInputDuidLayout(), toast());
        pauseScreen(manage);

        LcdBindFormActivity form = open(LcdBindFormActivity.class, new Intent(app(), LcdBindFormActivity.class).putExtra("storeId", store));
        // Focus is put on the goods field so that the scan is taken as goods, which must then be
        // refused for lack of a form.
        form.findViewById(R.id.et_good_code).requestFocus();
        scan(form, "6901234567001");
        assertEquals(app().getString(R.string.frist_find_form), toast());
        assertEquals(0, ((RecyclerView) form.findViewById(R.id.rvList)).getAdapter().getItemCount());
        pauseScreen(form);

        UnifiedBindingActivity unified = open(UnifiedBindingActivity.class, new Intent(app(), UnifiedBindingActivity.class));
        CompoundButton qr = unified.findViewById(R.id.sw_qr_code);
        boolean before = qr.isChecked();
        qr.performClick();
        waitFor("the switch", () -> true);
        // The switch must end as it started; a tap on it with no screen found does not toggle it.
        assertEquals(before, qr.isChecked());
        assertEquals(sent, allCommands());
    }

    /** A save is refused, in this order, without screens, without a name, without content; the task stays as it was. */
    @Test
    public void rulePublishTaskNeedsTargetsNameAndContent() {
        PublishTaskActivity tasks = open(PublishTaskActivity.class, new Intent(app(), PublishTaskActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        RecyclerView rows = tasks.findViewById(R.id.rvGoodsList);
        waitFor("the tasks", () -> texts(rows, R.id.tvItemName).contains("Weekly promotion"));
        tapRow(rows, texts(rows, R.id.tvItemName).indexOf("Weekly promotion"));
        AddPublishActivity edit = forward(tasks, AddPublishActivity.class);
        waitFor("the task read back", () -> "Weekly promotion".equals(text(edit, R.id.publish_name)));
        MessageCodeManager texts = MessageCodeManager.getInstance();

        // Name and material are both cleared, so the first save shows which of those two checks
        // runs first.
        type(edit, R.id.publish_name, "");
        tap(edit, R.id.clear_material);
        tap(edit, R.id.iv_right);
        assertEquals(texts.getPleaseEnterPublishName(), toast());
        // With a name back in place, the next refusal is the one about content.
        type(edit, R.id.publish_name, "Renamed");
        tap(edit, R.id.iv_right);
        assertEquals(texts.getPleaseEnterThePublishedContent(), toast());
        // Devices are cleared only now, so this tap reaches the device check.
        tap(edit, R.id.clear_devices);
        tap(edit, R.id.iv_right);
        assertEquals(texts.getPleaseSelectADevice(), toast());
        waitFor("any reply", () -> true);
        // After all three refusals the edit screen is still open, and the server still holds the
        // old name.
        assertFalse(edit.isFinishing());
        assertTrue(publicationNames().contains("Weekly promotion"));
    }

    /** Deleting a task someone else removed meanwhile gives the coded "no record" text. */
    @Test
    public void ruleDeletingAVanishedPublishTaskIsReported() {
        addPublicationOnStandIn(9002, "Short lived");
        PublishTaskActivity tasks = open(PublishTaskActivity.class, new Intent(app(), PublishTaskActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        RecyclerView rows = tasks.findViewById(R.id.rvGoodsList);
        waitFor("the task", () -> texts(rows, R.id.tvItemName).contains("Short lived"));
        // Removed after the list is shown, so the screen still offers a task that the server no
        // longer has.
        removePublicationOnStandIn(9002);
        layout(rows);
        rows.findViewHolderForAdapterPosition(texts(rows, R.id.tvItemName).indexOf("Short lived")).itemView.performLongClick();
        press(dialog(), R.id.tv_ok);
        // The server's missing-record code comes back as its table text in the auto dialog.
        waitFor("the coded error", () -> coded(10404).equals(autoDialogText()));
    }

    /** Bind / unbind need a picked slot; unbinding a slot without a skin is refused; unbinding a skinned slot removes its skin. */
    @Test
    public void ruleSkinSlotPickAndUnbind() {
        // The server's live layout object, so the hasSkin read at the end sees what the unbind did
        // to it.
        JsonObject layout = standInLayout("Menu board");
        SelectCopyActivity copy = open(SelectCopyActivity.class, new Intent(app(), SelectCopyActivity.class)
                .putExtra("layoutId", layout.get("id").getAsString()));
        RecyclerView slots = copy.findViewById(R.id.rv_copy_list);
        waitFor("the slot", () -> texts(slots, R.id.tvResourcesName).equals(list("Menu board")));
        MessageCodeManager texts = MessageCodeManager.getInstance();
        // Binding with no slot picked is refused with a toast, before any picker starts.
        tap(copy, R.id.btn_bind_copy);
        assertEquals(texts.getPleaseSelectACopy(), toast());
        tapRow(slots, 0);
        // A picked slot without a skin cannot be unbound.
        tap(copy, R.id.btn_unbind_copy);
        assertEquals(texts.getNoSkinComponent(), toast());
        pauseScreen(copy);

        // Gives the layout a skin in the server's data while the first slot screen is paused.
        skinOnStandIn(layout, "Coffee week");
        // Opening a new screen on the same intent makes it read the skin from the server.
        SelectCopyActivity again = open(SelectCopyActivity.class, copy.getIntent());
        RecyclerView slots2 = again.findViewById(R.id.rv_copy_list);
        waitFor("the skinned slot", () -> texts(slots2, R.id.tvResourcesName).size() == 1
                && slots2.getChildAt(0).findViewById(R.id.no_skin_view).getVisibility() != View.VISIBLE);
        tapRow(slots2, 0);
        tap(again, R.id.btn_unbind_copy);
        waitFor("the slot without skin", () -> texts(slots2, R.id.tvResourcesName).size() == 1
                && slots2.getChildAt(0).findViewById(R.id.no_skin_view).getVisibility() == View.VISIBLE);
        // The unbind must have reset hasSkin on the server's own layout object.
        assertEquals(0, layout.get("hasSkin").getAsInt());
    }

    /** Flashing an ESL bound to no goods, or a strategy deleted meanwhile, shows the app's text for that code and flashes nothing. */
    @Test
    public void ruleFlashErrorsShowTheTextForTheCode() {
        // Counted before either flash attempt, so the final check covers both.
        int before = ledTasks().size();
        LCDLightActivity light = open(LCDLightActivity.class, new Intent(app(), LCDLightActivity.class)
                .putExtra("storeid_key", store).putExtra("date", -1));
        tap(light, R.id.els_code);
        type(light, R.id.etEslCode, "A0A312340003");
        done(light, R.id.etEslCode);
        ShadowToast.reset();
        tap(light, R.id.start_light);
        // The text comes from the app's own strings, looked up through Application.getStringText.
        waitFor("the text for the code", () -> Application.getStringText(R.string.unbind_esl_flash).equals(toast()));
        pauseScreen(light);

        FlashLightActivity strategies = open(FlashLightActivity.class, new Intent(app(), FlashLightActivity.class));
        RecyclerView rows = strategies.findViewById(R.id.rvFlashLightList);
        waitFor("the strategies", () -> texts(rows, R.id.etStrategyName).contains("Promotion red"));
        // Removed after the list loaded, so the row shown still points at a strategy the server no
        // longer has.
        removeFlashStrategyOnStandIn(1);
        layout(rows);
        pause();
        // Position 0 is expected to be the removed strategy, whose execute button must now fail.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnExecuteFlashStategy).performClick();
        waitFor("the text for the code", () -> Application.getStringText(R.string.delete_led_stragegy_text).equals(toast()));
        assertEquals(before, ledTasks().size());
    }


    /** A screen picked in the equipment query from another permitted store than the menu's is shown, not refused. */
    @Test
    public void rulePickedLcdOfAnotherStoreIsShown() {
        LcdManagementActivity manage = open(LcdManagementActivity.class, managementIntent(store));
        tap(manage, R.id.iv_right);
        ShadowActivity.IntentForResult request = startedForResult(manage);
        LcdEquipmentQueryActivity query = open(LcdEquipmentQueryActivity.class, request.intent);
        waitFor("the store list", () -> {
            click(query, R.id.tv_shop);
            return dialog() instanceof BranchListDialog && dialog().isShowing();
        });
        RecyclerView stores = dialog().findViewById(R.id.rv_list);
        tapRow(stores, texts(stores, R.id.tv_branch_name).indexOf("Harbour Store"));
        // A search with no name typed, in the picked store, lists that store's screens.
        click(query, R.id.tv_search);
        RecyclerView rows = query.findViewById(R.id.rv_list);
        waitFor("the Harbour screens", () -> texts(rows, R.id.tv_duid).contains("LCD0000006"));
        tapRow(rows, texts(rows, R.id.tv_duid).indexOf("LCD0000006"));
        returnResult(manage, request, query);
        waitFor("the screen's details", () -> "Screen 6".equals(text(manage, R.id.tv_equipment_name)));
        // The screen's own store is shown, even though the management screen was opened for the
        // session's store.
        assertEquals("Harbour Store", text(manage, R.id.tv_lcd_store));
    }

    // ---------------------------------------------------------------- helpers

    /** The text the server's error-code table (loaded at login, in the session's language) gives a code. */
    private static String coded(int code) {
        // String.valueOf turns a code that is missing from the table into the text "null", so a
        // wait on it fails to match instead of throwing here.
        return String.valueOf(MessageCodeManager.getInstance().getCodeMsgMap().get(String.valueOf(code)));
    }

    /**
     * Null when there is no dialog yet or when the latest dialog has no tv_auto_dialog_msg, so
     * waits using it stay unmet until the right dialog shows.
     */
    private static String autoDialogText() {
        Dialog d = dialog();
        View v = d == null ? null : d.findViewById(R.id.tv_auto_dialog_msg);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /**
     * Counts commands for every screen, unlike commands(), which filters by duid.
     */
    private static int allCommands() {
        return ((List<?>) field(field(TestSupport.server(), "data"), "commands")).size();
    }

    /**
     * Removes the task with that id straight from the server's list. An id that is not there
     * leaves the list unchanged.
     */
    @SuppressWarnings("unchecked")
    private static void removePublicationOnStandIn(long id) {
        ((List<JsonObject>) field(field(TestSupport.server(), "data"), "publications")).removeIf(p -> p.get("id").getAsLong() == id);
    }

    /**
     * Same as for tasks, but on the server's flashLights list.
     */
    @SuppressWarnings("unchecked")
    private static void removeFlashStrategyOnStandIn(long id) {
        ((List<JsonObject>) field(field(TestSupport.server(), "data"), "flashLights")).removeIf(f -> f.get("id").getAsLong() == id);
    }

    /**
     * Returns the first layout with that name as the server's own object, not a copy, so changes
     * the app makes are seen through it.
     */
    @SuppressWarnings("unchecked")
    private static JsonObject standInLayout(String name) {
        for (JsonObject l : (List<JsonObject>) field(field(TestSupport.server(), "data"), "layouts")) {
            if (name.equals(l.get("name").getAsString())) {
                return l;
            }
        }
        // A name that is not seeded fails the test with the name in the message.
        throw new AssertionError("no layout " + name);
    }

    /** A skin (a material) on the layout's slot in the stand-in, as an earlier reskin would have left it. */
    @SuppressWarnings("unchecked")
    private static void skinOnStandIn(JsonObject layout, String material) {
        // The loop keeps the last content with that name. The material must exist among the
        // server's contents.
        JsonObject content = null;
        for (JsonObject c : (List<JsonObject>) field(field(TestSupport.server(), "data"), "contents")) {
            if (material.equals(c.get("name").getAsString())) {
                content = c;
            }
        }
        JsonObject skin = new JsonObject();
        skin.addProperty("contentId", content.get("id").getAsLong());
        skin.addProperty("contentName", material);
        skin.addProperty("contentUrl", content.get("url").getAsString());
        skin.addProperty("itemNum", layout.get("itemNum").getAsInt());
        JsonArray skins = new JsonArray();
        skins.add(skin);
        JsonObject setting = new JsonObject();
        // The setting goes into the skinSettings map under the layout's id, so it replaces any
        // setting that layout already had.
        setting.addProperty("id", 7001);
        setting.addProperty("layoutId", layout.get("id").getAsString());
        setting.addProperty("effectiveType", 1);
        setting.add("skinSettingList", skins);
        ((java.util.Map<String, JsonObject>) field(field(TestSupport.server(), "data"), "skinSettings")).put(layout.get("id").getAsString(), setting);
        // Marks the layout as skinned to match the setting just stored.
        layout.addProperty("hasSkin", 1);
    }

    /**
     * Finds the server's record of an ESL by its barCode, and fails the test if there is none.
     */
    @SuppressWarnings("unchecked")
    private static JsonObject standInTag(String code) {
        for (JsonObject t : (List<JsonObject>) field(field(TestSupport.server(), "data"), "tags")) {
            if (code.equals(t.get("barCode").getAsString())) {
                return t;
            }
        }
        throw new AssertionError("no ESL " + code);
    }

    /**
     * The server's live list, so sizes read before and after an action show how many tasks that
     * action added.
     */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> ledTasks() {
        return (List<JsonObject>) field(field(TestSupport.server(), "data"), "ledTasks");
    }

    /** The picker screen that {@code from} started for a result. */
    private static ShadowActivity.IntentForResult startedForResult(Activity from) {
        // A one-slot array, since the lambda cannot assign a local. Each
        // getNextStartedActivityForResult call takes the next recorded start, so the one found is
        // kept.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor("a picker to start", () -> (started[0] = Shadows.shadowOf(from).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /** Hands what a finished picker set back to the screen that asked for it. */
    private static void returnResult(Activity to, ShadowActivity.IntentForResult request, Activity picker) {
        // The picker must already be finishing. It is paused like a closing screen, and then its
        // result code and intent go to the requesting screen, matched by the request intent.
        assertTrue("the picker is done", picker.isFinishing());
        pauseScreen(picker);
        Shadows.shadowOf(to).receiveResult(request.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        // A condition that is true at once, so this call only gives waitFor's own handling a turn
        // before the test goes on.
        waitFor("the result", () -> true);
    }

    /** A copy of the stand-in's seeded publish task under another id and name. */
    @SuppressWarnings("unchecked")
    private static void addPublicationOnStandIn(long id, String name) {
        // Copies the first seeded task, which must exist. deepCopy keeps changes to the copy's id
        // and name off the original.
        List<JsonObject> all = (List<JsonObject>) field(field(TestSupport.server(), "data"), "publications");
        JsonObject copy = all.get(0).deepCopy();
        copy.addProperty("id", id);
        copy.addProperty("name", name);
        all.add(copy);
    }

    @SuppressWarnings("unchecked")
    private static List<String> publicationNames() {
        // The current names in the server's task list, in list order.
        List<String> out = new ArrayList<>();
        for (JsonObject p : (List<JsonObject>) field(field(TestSupport.server(), "data"), "publications")) {
            out.add(p.get("name").getAsString());
        }
        return out;
    }

    /**
     * The management screen takes the store under "storeId", with "date" set to -1 as on the other
     * screens.
     */
    private Intent managementIntent(long storeId) {
        return new Intent(app(), LcdManagementActivity.class).putExtra("storeId", storeId).putExtra("date", -1);
    }

    /** The next screen, with the one it came from paused as when it goes to the back. */
    private static <T extends Activity> T forward(Activity from, Class<T> cls) {
        // next returns the screen that from started. Pausing from after that keeps the starting
        // screen resumed until the new one exists.
        T to = next(from, cls);
        pauseScreen(from);
        return to;
    }

    private static void pauseScreen(Activity activity) {
        // Only the lifecycle call is made; the activity is not stopped or destroyed.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    }

    private static void press(Dialog dialog, int id) {
        // Taps a view inside a dialog and lets waitFor take one turn, as tapRow does.
        dialog.findViewById(id).performClick();
        waitFor("the tap", () -> true);
    }

    /** The stand-in's record of a screen (its live state). */
    private static JsonObject standInDevice(String duid) {
        // Calls the server data's private findDevice by reflection. Tests write into the record it
        // returns, as bindOnStandIn does.
        try {
            Object data = field(TestSupport.server(), "data");
            Method find = data.getClass().getDeclaredMethod("findDevice", String.class);
            find.setAccessible(true);
            return (JsonObject) find.invoke(data, duid);
        } catch (ReflectiveOperationException e) {
            // Reflection errors, including an exception thrown inside findDevice, end the test as
            // an AssertionError.
            throw new AssertionError(e);
        }
    }

    /** The types of the commands the stand-in received for a screen, oldest first. */
    @SuppressWarnings("unchecked")
    private static List<String> commands(String duid) {
        List<String> out = new ArrayList<>();
        // Goes through every command in received order and keeps the type of those for that duid.
        for (JsonObject c : (List<JsonObject>) field(field(TestSupport.server(), "data"), "commands")) {
            if (duid.equals(c.get("duid").getAsString())) {
                out.add(c.get("type").getAsString());
            }
        }
        return out;
    }

    /** Goods codes the stand-in holds in a screen's bindList or formList, by sequence. */
    private static List<String> boundCodes(String duid, String list) {
        // Sorted by sequence, so records stored out of order still come back in slot order;
        // sequences 2 then 1 give the code of sequence 1 first.
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement e : standInDevice(duid).getAsJsonArray(list)) {
            slots.add(e.getAsJsonObject());
        }
        slots.sort((a, b) -> a.get("sequence").getAsInt() - b.get("sequence").getAsInt());
        List<String> out = new ArrayList<>();
        for (JsonObject o : slots) {
            out.add(o.get("barcode").getAsString());
        }
        return out;
    }

    /** Puts goods (code, title, code, title …) on a screen in the stand-in, as an earlier binding would have. */
    private static void bindOnStandIn(String duid, String... goods) {
        JsonArray slots = new JsonArray();
        // Goods come in pairs, so four arguments make two slots with sequences 1 and 2 (i / 2 + 1
        // for i = 0 and 2). An odd count overruns the array.
        for (int i = 0; i < goods.length; i += 2) {
            JsonObject slot = new JsonObject();
            slot.addProperty("barcode", goods[i]);
            slot.addProperty("itemTitle", goods[i + 1]);
            slot.addProperty("sequence", i / 2 + 1);
            slots.add(slot);
        }
        // Replaces any bindList the screen already had on the server.
        standInDevice(duid).add("bindList", slots);
    }

    private static void setStatic(Class<?> cls, String name, Object value) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            // A null receiver, as the field is static.
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees only fields declared on the owner's own runtime class, not
            // inherited ones.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static List<String> list(String... values) {
        // A mutable ArrayList. List.equals compares elements in order, so comparisons with texts()
        // are order-sensitive.
        return new ArrayList<>(Arrays.asList(values));
    }

    /** A hardware-scanner broadcast to the resumed screen. */
    private static void scan(Activity activity, String code) {
        // The scanner's broadcast action with the code in the "data" extra, as the screens receive
        // it from a hardware scanner.
        activity.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", code));
        waitFor("the scan", () -> true);
    }

    /**
     * Fires the field's editor action as the keyboard's done key would.
     */
    private static void done(Activity activity, int id) {
        ((EditText) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static String toast() {
        // The newest toast's text, or null if none has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    private static Dialog dialog() {
        // The newest dialog, which may already be dismissed or may belong to an earlier step;
        // callers check isShowing or its content.
        return ShadowDialog.getLatestDialog();
    }

    /** Lays the list out tall enough for every row and returns the text of view id in each row. */
    private static List<String> texts(RecyclerView rows, int id) {
        // Without a layout pass the RecyclerView has no child rows, and the list would come back
        // empty.
        layout(rows);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i).findViewById(id);
            // Hidden or non-text views are skipped, so a row that hides the field adds nothing and
            // the list can be shorter than the row count.
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static void layout(RecyclerView rows) {
        // Exact sizes of 480 by 20000 pixels, so the list lays out all its rows as children, not
        // only those on a phone-sized screen.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 20000);
    }

    private static void tapRow(RecyclerView rows, int position) {
        // The row's view holder exists only after layout. A position with no row, such as -1 from
        // a failed indexOf, gives a null holder, and the tap then fails.
        layout(rows);
        pause();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor("the tap", () -> true);
    }
}
