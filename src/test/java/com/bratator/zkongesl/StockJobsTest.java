/*
 * Robolectric tests for the ESL stock and after-sales screens: stock-taking tasks, abnormal-ESL
 * registration, repair and return-to-factory forms, reworked-ESL receipt, and receipt by detail or
 * by quantity. Each test logs in through TestSupport, opens a screen (from EslManageActivity or
 * straight from an Intent), and drives it with clicks, scanner broadcasts and taps in list
 * dialogs. It then checks both the widgets and the server's state, which ask() reads back over
 * HTTP with the session token. Asynchronous replies are awaited with TestSupport.waitFor, which
 * keeps idling the main looper. The tests share static state in Account (token, store, menu list),
 * the MessageCodeManager maps and the single CloudServer, so login must come before any ask()
 * call.
 */
package com.bratator.zkongesl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.MenuDataModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.EslBackMaintenanceRegistrationActivity;
import com.bratator.zkongesl.ui.EslDetailWarehousingActivity;
import com.bratator.zkongesl.ui.EslInventoryAbnormalActivity;
import com.bratator.zkongesl.ui.EslInventoryActivity;
import com.bratator.zkongesl.ui.EslManageActivity;
import com.bratator.zkongesl.ui.EslQuantityWarehousingActivity;
import com.bratator.zkongesl.ui.EslRepairRegistrationActivity;
import com.bratator.zkongesl.ui.EslRepairTypeActivity;
import com.bratator.zkongesl.ui.EslReworkInWarehouseActivity;
import com.bratator.zkongesl.ui.EslReworkOutWarehouseActivity;
import com.bratator.zkongesl.ui.EslStorageTypeActivity;
import com.bratator.zkongesl.ui.NewMainEslActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static com.bratator.zkongesl.TestSupport.pause;
import static com.bratator.zkongesl.TestSupport.click;
import static com.bratator.zkongesl.TestSupport.next;
import static com.bratator.zkongesl.TestSupport.open;
import static com.bratator.zkongesl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Section 5.C, jobs 31-37: ESL stock / after-sales under EslManageActivity (menu 245). */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

    // ---- jobs -----------------------------------------------------------------------------

    @Test
    public void startAndStopStockTaking_thenViewTasks() {
        // manage() logs in, clears the activity starts left by the licence refusal, and returns
        // the stock menu once its inventory entry is visible.
        EslManageActivity manage = manage();
        click(manage, R.id.tv_esl_automatic_inventory);
        EslInventoryActivity inventory = next(manage, EslInventoryActivity.class);
        TextView store = inventory.findViewById(R.id.tv_store_name);
        // The store name reaches the screen asynchronously, so the check is polled until it equals
        // the session's store name.
        waitFor("the account's store", () -> Account.getStoreName().equals(store.getText().toString()));
        RecyclerView list = inventory.findViewById(R.id.rv_list);
        waitFor("the task list", () -> list.getAdapter().getItemCount() > 0);
        // Taking the count before the new task is created lets the assertion below require exactly
        // one more row, e.g. 3 before and 4 after.
        int before = list.getAdapter().getItemCount();

        // The pause lasts 550 ms, longer than the app's 500 ms guard against fast taps that
        // TestSupport.tap describes, so this tap is not treated as a repeat of the earlier click.
        pause();
        click(inventory, R.id.tv_start_counting);
        // The start button opens an AlertDialog that asks for the task name, and it is fetched
        // here as the latest one Robolectric has seen.
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        String name = "Shelf count check";
        // editIn returns the first EditText found depth-first in the dialog's view tree, so the
        // name goes into the dialog's first text field.
        editIn(nameDialog.getWindow().getDecorView()).setText(name);
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both parts must hold: a row with this name exists, and its status reads the counting
        // text, with the server's translation preferred over the resource string.
        waitFor("the new running task", () -> rowWith(list, name) != null
                && tr("inventory_counting_text", R.string.inventory_counting_text).equals(text(rowWith(list, name), R.id.tv_inventory_status)));
        assertEquals(before + 1, list.getAdapter().getItemCount());

        // Another pause, so that the stop tap is not taken as a repeat of the start tap.
        pause();
        click(inventory, R.id.tv_stop_counting);
        // The status is read from the row found by name, so this waits for this task in particular
        // to show the stopped text.
        waitFor("the task stopped", () -> tr("inventory_stopped_text", R.string.inventory_stopped_text)
                .equals(text(rowWith(list, name), R.id.tv_inventory_status)));

        // view-only (menu 347): the same tasks, no task buttons
        EslInventoryActivity view = open(EslInventoryActivity.class,
                new Intent(app(), EslInventoryActivity.class).putExtra("isShow", false));
        // The second screen loads the task list on its own, so finding the task here shows that
        // the stopped state comes back from the server and not from the first screen's adapter.
        RecyclerView seen = view.findViewById(R.id.rv_list);
        waitFor("the tasks, view-only", () -> rowWith(seen, name) != null);
        assertEquals(tr("inventory_stopped_text", R.string.inventory_stopped_text), text(rowWith(seen, name), R.id.tv_inventory_status));
        // Only the start button is checked in this view-only screen; the menu test below also
        // checks the stop button.
        assertEquals(View.GONE, view.findViewById(R.id.tv_start_counting).getVisibility());
    }

    @Test
    public void registerAbnormalEslInStockTake() {
        EslManageActivity manage = manage();
        click(manage, R.id.tv_esl_inventory_abnormal);
        EslInventoryAbnormalActivity abnormal = next(manage, EslInventoryAbnormalActivity.class);
        // chooseStore keeps reopening the store picker until its list has loaded, then taps the
        // named store and checks the label.
        chooseStore(abnormal, "Central Store");
        // A stock take must be chosen before scanning; the scan-without-one case is tested in
        // abnormalScan_needsAStockTake_andRefusesAnotherStoresEsl.
        pickInventory(abnormal, "Monthly check 01");

        // scan() delivers a scanner broadcast and idles the looper, so the screen has handled the
        // code before the next line runs.
        scan(abnormal, "A0A312340003");
        RecyclerView list = abnormal.findViewById(R.id.rv_list);
        waitFor("the registered ESL", () -> rowWith(list, "A0A312340003") != null);
        // The input counter shows one after the first registered ESL.
        assertEquals("1", ((TextView) abnormal.findViewById(R.id.tv_esl_input_number)).getText().toString());
        assertEquals("ESL-7.5", text(rowWith(list, "A0A312340003"), R.id.tv_esl_num));
        // stockTake() fetches the store's stock takes from the server and picks this one by name;
        // the serialised registerPricetagList is searched for the barcode.
        waitFor("the stand-in to record it", () -> stockTake(1001, "Monthly check 01").get("registerPricetagList")
                .toString().contains("A0A312340003"));
        scan(abnormal, "A0A312340002");
        // The server's abnormalCount goes to two once the second scan is recorded.
        waitFor("the second ESL recorded", () -> stockTake(1001, "Monthly check 01").get("abnormalCount").getAsInt() == 2);
        // The pause gives any further write time to arrive before the list is required to hold
        // exactly two entries.
        pause();
        assertEquals(2, stockTake(1001, "Monthly check 01").getAsJsonArray("registerPricetagList").size());
    }

    @Test
    public void registerEslsForRepair() {
        EslManageActivity manage = manage();
        click(manage, R.id.tv_esl_repair_registration);
        EslRepairRegistrationActivity repair = next(manage, EslRepairRegistrationActivity.class);
        chooseStore(repair, "Central Store");
        click(repair, R.id.tv_type_status);
        // pick() taps the row of the open type dialog whose text equals the add-repair label.
        pick(repair.getString(R.string.add_repair_text));
        TextView number = repair.findViewById(R.id.tv_repair_order_number);
        // The order number is loaded asynchronously; its RX prefix is the sign that it has
        // arrived.
        waitFor("the order number", () -> number.getText().toString().startsWith("RX"));

        scan(repair, "A0A312340004");
        scan(repair, "A0A312340005");
        // No wait is needed because scan() idles the looper, which updates the counter at once.
        assertEquals("2", ((TextView) repair.findViewById(R.id.tv_registrations_number)).getText().toString());
        ((EditText) repair.findViewById(R.id.et_fault_description)).setText("screen cracked");
        click(repair, R.id.tv_repair);
        TextView employee = repair.findViewById(R.id.tv_repair_employee);
        // The employee field showing the test user's name is the sign that the server created the
        // form.
        waitFor("the form created", () -> "admin".equals(employee.getText().toString()));
        // After a successful submit the screen clears its ESLs, so the counter drops to zero.
        assertEquals("0", ((TextView) repair.findViewById(R.id.tv_registrations_number)).getText().toString());
        // A second submit now meets an empty list and gets the no-ESL toast, which shows that the
        // list really was cleared.
        click(repair, R.id.tv_repair);
        assertEquals(tr("no_esl_data_text", R.string.no_esl_data_text), ShadowToast.getTextOfLatestToast());
        // Both scanned ESLs are now in the repair stock state on the server.
        assertEquals("repair", esl("A0A312340004").get("stockState").getAsString());
        assertEquals("repair", esl("A0A312340005").get("stockState").getAsString());
    }

    @Test
    public void repairForm_cancelRepairPutsTheEslsBackInStock() {
        // repairForm() logs in, opens the form for the central store and picks the given document
        // type.
        EslRepairRegistrationActivity add = repairForm(R.string.add_repair_text);
        scan(add, "A0A312340001");
        click(add, R.id.tv_repair);
        // The cancel step below needs the ESL to be under repair on the server first, so this
        // waits for that state.
        waitFor("the ESL under repair", () -> "repair".equals(esl("A0A312340001").get("stockState").getAsString()));

        // A fresh form with the cancel type, for the same ESL.
        EslRepairRegistrationActivity cancel = repairForm(R.string.cancel_repair_text);
        scan(cancel, "A0A312340001");
        click(cancel, R.id.tv_repair);
        // Cancelling the repair moves the ESL back to the inStore state.
        waitFor("the ESL back in stock", () -> "inStore".equals(esl("A0A312340001").get("stockState").getAsString()));
    }

    @Test
    public void returnEslsToFactory() {
        EslManageActivity manage = manage();
        click(manage, R.id.tv_esl_return_factory_registration);
        EslRepairTypeActivity type = next(manage, EslRepairTypeActivity.class);
        click(type, R.id.tv_rework_out_warehouse);
        EslReworkOutWarehouseActivity out = next(type, EslReworkOutWarehouseActivity.class);
        TextView number = out.findViewById(R.id.tv_repair_order_number);
        // The order number is awaited before the store is chosen.
        waitFor("the order number", () -> number.getText().toString().startsWith("RX"));
        chooseStore(out, "Harbour Store");

        scan(out, "A0A312340008");
        assertEquals("1", ((TextView) out.findViewById(R.id.tv_registrations_number)).getText().toString());
        ((EditText) out.findViewById(R.id.et_fault_description)).setText("no display");
        click(out, R.id.tv_repair);
        TextView employee = out.findViewById(R.id.tv_repair_employee);
        waitFor("the form created", () -> "admin".equals(employee.getText().toString()));
        assertEquals("0", ((TextView) out.findViewById(R.id.tv_registrations_number)).getText().toString());
        // The return-to-factory form leaves the ESL in the same repair state as a repair
        // registration does.
        assertEquals("repair", esl("A0A312340008").get("stockState").getAsString());
    }

    @Test
    public void receiveReworkedEslsBackIntoStore() {
        EslManageActivity manage = manage();
        // The maintain form is created directly on the server, which puts the ESL under repair
        // before the rework-in screen scans it; ask() needs the token, so this must follow
        // manage().
        ask("POST", "zk/afterSale/createAfterSaleMaintainForm",
                "{\"storeId\":\"1002\",\"type\":2,\"typeStatus\":1,\"count\":1,\"priceTagBarCodeList\":[\"A0A312340009\"]}");
        click(manage, R.id.tv_esl_return_factory_registration);
        EslRepairTypeActivity type = next(manage, EslRepairTypeActivity.class);
        click(type, R.id.tv_rework_in_warehouse);
        EslReworkInWarehouseActivity in = next(type, EslReworkInWarehouseActivity.class);
        chooseStore(in, "Harbour Store");

        scan(in, "A0A312340009");
        RecyclerView list = in.findViewById(R.id.rv_list);
        waitFor("the scanned ESL", () -> rowWith(list, "A0A312340009") != null);
        // The statistics list groups the scanned ESLs by model; the ESL-7.5 row counts one.
        RecyclerView counts = in.findViewById(R.id.rv_statistics_list);
        assertEquals("1", text(rowWith(counts, "ESL-7.5"), R.id.tv_esl_num));
        // Submitting opens the result screen, which sorts the ESLs into received and not-received
        // lists.
        click(in, R.id.tv_repair);

        EslBackMaintenanceRegistrationActivity result = next(in, EslBackMaintenanceRegistrationActivity.class);
        RecyclerView handled = result.findViewById(R.id.rv_has_into);
        assertEquals("1", text(rowWith(handled, "ESL-7.5"), R.id.tv_esl_num));
        // Receiving the reworked ESL puts it back in the inStore state.
        assertEquals("inStore", esl("A0A312340009").get("stockState").getAsString());
    }

    @Test
    public void receiveEslsOneByOne() {
        EslManageActivity manage = manage();
        click(manage, R.id.tv_esl_receipt_and_warehousing);
        EslStorageTypeActivity storage = next(manage, EslStorageTypeActivity.class);
        click(storage, R.id.tv_detail_warehousing);
        EslDetailWarehousingActivity detail = next(storage, EslDetailWarehousingActivity.class);
        chooseStore(detail, "Central Store");
        click(detail, R.id.tv_selete_order);
        // pickRow waits for the order dialog and taps the laid-out child at this index.
        pickRow(0); // DF20240001, ESL-2.9
        TextView model = detail.findViewById(R.id.tv_esl_model);
        waitFor("the order's model", () -> "ESL-2.9".equals(model.getText().toString()));
        TextView received = detail.findViewById(R.id.tv_esl_input_number);
        // The received count is filled in after the order loads; a non-empty text is the sign it
        // arrived.
        waitFor("the order's received count", () -> received.getText().length() > 0);

        scan(detail, "A0A312340013");
        RecyclerView list = detail.findViewById(R.id.rv_list);
        waitFor("the received ESL", () -> rowWith(list, "A0A312340013") != null);
        // By the time the row appears, the server already reports the ESL as inStore.
        assertEquals("inStore", esl("A0A312340013").get("stockState").getAsString());
        // the order's received list, read again through the screen
        EslDetailWarehousingActivity again = open(EslDetailWarehousingActivity.class, new Intent(app(), EslDetailWarehousingActivity.class));
        // A second, fresh screen with the same store and order reloads the order's received list,
        // which shows that the receipt was stored on the server and not only in the first screen.
        chooseStore(again, "Central Store");
        click(again, R.id.tv_selete_order);
        pickRow(0);
        RecyclerView list2 = again.findViewById(R.id.rv_list);
        waitFor("the order's received list", () -> rowWith(list2, "A0A312340013") != null);
    }

    @Test
    public void receiveEslsByQuantity() {
        EslManageActivity manage = manage();
        click(manage, R.id.tv_esl_receipt_and_warehousing);
        EslStorageTypeActivity storage = next(manage, EslStorageTypeActivity.class);
        click(storage, R.id.tv_quantity_warehousing);
        EslQuantityWarehousingActivity quantity = next(storage, EslQuantityWarehousingActivity.class);
        chooseStore(quantity, "Central Store");
        // The count still expected for this model on the order is read before any receipt, e.g.
        // 10; then 11 must be refused, and after saving 3 the count must be 7.
        int left = remaining(1001, "DF20240001", "ESL-4.2");
        click(quantity, R.id.tv_selete_order);
        // The second row of the order dialog.
        pickRow(1);
        waitFor("the order", () -> "DF20240001".equals(((TextView) quantity.findViewById(R.id.et_els_odd_numbers)).getText().toString()));
        // the model list loads after the order is picked
        waitFor("the models of the order", () -> {
            click(quantity, R.id.tv_esl_model);
            Dialog d = ShadowDialog.getLatestDialog();
            RecyclerView rv = d.findViewById(R.id.rv_view);
            boolean loaded = rv.getAdapter().getItemCount() > 0;
            if (!loaded) {
                d.dismiss();
            }
            return loaded;
        });
        pick("ESL-4.2");
        RecyclerView list = quantity.findViewById(R.id.rv_list);
        // a first row for more than the order still expects is refused, as a merge into a row is
        ((EditText) quantity.findViewById(R.id.et_esl_number)).setText(String.valueOf(left + 1));
        click(quantity, R.id.tv_add);
        assertEquals(tr("over_quantity_text", R.string.over_quantity_text), ShadowToast.getTextOfLatestToast());
        // The refusal adds no row for the model.
        assertNull(rowWith(list, "ESL-4.2"));
        ((EditText) quantity.findViewById(R.id.et_esl_number)).setText("3");
        click(quantity, R.id.tv_add);
        // A quantity within the limit adds one row showing 3.
        assertEquals("3", text(rowWith(list, "ESL-4.2"), R.id.tv_esl_num));
        // This screen's submit button has the same id as the repair forms' submit button.
        click(quantity, R.id.tv_repair);
        // Polled until the server's remaining count has dropped by exactly the 3 received.
        waitFor("the saved receipt", () -> remaining(1001, "DF20240001", "ESL-4.2") == left - 3);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }


    // ---- rules and error paths ------------------------------------------------------------

    @Test
    public void menu_entriesFollowTheGrantedIds_andViewOnlyInventoryOpensWithoutTaskButtons() {
        // the menu list of this login, not of an earlier one, so that it cannot come after the override
        Account.setMenuDataModels(null);
        loginPastLicence();
        // Waits for this login's menu list to replace the null set just above.
        waitFor("the menu list", () -> Account.getMenuDataModels() != null);
        // Account is static, so the real list is saved and restored in finally, leaving later
        // tests with the granted menus.
        java.util.List<MenuDataModel> granted = Account.getMenuDataModels();
        // The menu list is replaced by one holding only ids 343 and 347.
        Account.setMenuDataModels(menus(343, 347));
        try {
            // openManage() waits for the inventory entry to be visible, so that entry must show
            // under these two ids as well.
            EslManageActivity manage = openManage();
            assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_esl_repair_registration).getVisibility());
            assertEquals(View.GONE, manage.findViewById(R.id.tv_esl_return_factory_registration).getVisibility());
            assertEquals(View.GONE, manage.findViewById(R.id.tv_esl_receipt_and_warehousing).getVisibility());
            assertEquals(View.GONE, manage.findViewById(R.id.tv_esl_inventory_abnormal).getVisibility());
            // Under these ids, the inventory entry carries the view-only task label.
            assertEquals(tr("esl_inventory_task_see_text", R.string.esl_inventory_task_see_text),
                    ((TextView) manage.findViewById(R.id.tv_esl_automatic_inventory)).getText().toString());
            click(manage, R.id.tv_esl_automatic_inventory);
            EslInventoryActivity inventory = next(manage, EslInventoryActivity.class);
            // The inventory screen reached through this entry hides both task buttons.
            assertEquals(View.GONE, inventory.findViewById(R.id.tv_start_counting).getVisibility());
            assertEquals(View.GONE, inventory.findViewById(R.id.tv_stop_counting).getVisibility());
        } finally {
            Account.setMenuDataModels(granted);
        }
    }

    @Test
    public void menu_entriesShowWhenTheTextsFailToLoad() {
        loginPastLicence();
        // Points the client at a base URL where no text request can succeed.
        NetworkManager.setBaseUrl("http://127.0.0.1:1/");
        try {
            // The only check is openManage's wait: the inventory entry must still become visible
            // within waitFor's 30 s limit.
            openManage();
        } finally {
            // Restoring the test server's address keeps the later tests' network calls working.
            NetworkManager.setBaseUrl(TestSupport.server().baseUrl());
        }
    }

    @Test
    public void abnormalScan_needsAStockTake_andRefusesAnotherStoresEsl() {
        EslInventoryAbnormalActivity abnormal = open(EslInventoryAbnormalActivity.class, intentAfterLogin(EslInventoryAbnormalActivity.class));
        chooseStore(abnormal, "Central Store");
        scan(abnormal, "A0A312340002");
        // Scanning before a stock take is chosen only shows a toast.
        assertEquals(tr("select_inventory_name_text", R.string.select_inventory_name_text), ShadowToast.getTextOfLatestToast());

        pickInventory(abnormal, "Monthly check 01");
        scan(abnormal, "A0A312340007"); // Harbour Store's
        // shownMessage() reads the app's message dialog, and codeText() gives the server's text
        // for this error code; polling stops once they match.
        waitFor("the refusal", () -> codeText(13023).equals(shownMessage()));
        // The refused ESL is not added to the list.
        assertEquals(0, ((RecyclerView) abnormal.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void repairForm_refusesMissingTypeOrEsls_andAddsAnEslOnce() {
        EslRepairRegistrationActivity repair = open(EslRepairRegistrationActivity.class, intentAfterLogin(EslRepairRegistrationActivity.class));
        chooseStore(repair, "Central Store");
        click(repair, R.id.tv_repair);
        // With no type chosen, submit is refused before any ESL is checked.
        assertEquals(tr("select_type_status_text", R.string.select_type_status_text), ShadowToast.getTextOfLatestToast());
        click(repair, R.id.tv_type_status);
        pick(repair.getString(R.string.add_repair_text));
        click(repair, R.id.tv_repair);
        // With a type but no ESLs, the refusal changes to the no-ESL toast.
        assertEquals(tr("no_esl_data_text", R.string.no_esl_data_text), ShadowToast.getTextOfLatestToast());

        scan(repair, "A0A312340002");
        scan(repair, "A0A312340002");
        // Scanning the same code twice shows the repeat toast and keeps a single entry.
        assertEquals(tr("add_repeatedly_text", R.string.add_repeatedly_text), ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) repair.findViewById(R.id.tv_registrations_number)).getText().toString());
    }

    @Test
    public void repairForm_withAnUnknownEsl_getsTheCodedError_andChangesNothing() {
        EslRepairRegistrationActivity repair = repairForm(R.string.add_repair_text);
        scan(repair, "A0A312340006");
        // The second barcode is one the server does not know.
        scan(repair, "A0A3FFFFFFFF");
        click(repair, R.id.tv_repair);
        waitFor("the refusal", () -> codeText(15016).equals(shownMessage()));
        // After the refusal, the submit button can be tapped again.
        assertTrue("submit usable again", repair.findViewById(R.id.tv_repair).isClickable());
        // The known ESL's state is unchanged, so the refused submission took no effect for any of
        // its ESLs.
        assertEquals("inStore", esl("A0A312340006").get("stockState").getAsString());
    }

    @Test
    public void reworkIn_unknownEslGetsTheCodedError_andAnEslNotUnderRepairIsNotTakenBack() {
        EslReworkInWarehouseActivity in = open(EslReworkInWarehouseActivity.class, intentAfterLogin(EslReworkInWarehouseActivity.class));
        chooseStore(in, "Harbour Store");
        scan(in, "A0A3FFFFFFFF");
        waitFor("the refusal", () -> codeText(15016).equals(shownMessage()));
        // The error dialog is dismissed so that it is no longer the latest dialog when later
        // lookups run.
        ShadowDialog.getLatestDialog().dismiss();

        scan(in, "A0A312340010"); // in stock, not under repair
        RecyclerView list = in.findViewById(R.id.rv_list);
        waitFor("the scanned ESL", () -> rowWith(list, "A0A312340010") != null);
        // Only the known ESL was added; the refused scan left no row.
        assertEquals(1, list.getAdapter().getItemCount());
        click(in, R.id.tv_repair);
        EslBackMaintenanceRegistrationActivity result = next(in, EslBackMaintenanceRegistrationActivity.class);
        // An ESL that was not under repair is not received, so the received list is empty, and the
        // not-received list counts it under its model.
        assertEquals(0, ((RecyclerView) result.findViewById(R.id.rv_has_into)).getAdapter().getItemCount());
        assertEquals("1", text(rowWith(result.findViewById(R.id.rv_not_into), "ESL-2.9"), R.id.tv_esl_num));
    }

    @Test
    public void detailReceipt_needsAnOrder_andRefusesAnEslAlreadyInStock() {
        EslDetailWarehousingActivity detail = open(EslDetailWarehousingActivity.class, intentAfterLogin(EslDetailWarehousingActivity.class));
        chooseStore(detail, "Central Store");
        // Scanning before an order is chosen gets the no-order toast.
        scan(detail, "A0A312340014");
        waitFor("the answer", () -> tr("no_into_warehouse_form", R.string.no_into_warehouse_form).equals(ShadowToast.getTextOfLatestToast()));
        // That scan left the ESL's server state as toReceive.
        assertEquals("toReceive", esl("A0A312340014").get("stockState").getAsString());

        click(detail, R.id.tv_selete_order);
        pickRow(0);
        TextView received = detail.findViewById(R.id.tv_esl_input_number);
        waitFor("the order's received count", () -> received.getText().length() > 0);
        // E.g. 5 before this scan; the receipt must make it 6, and the repeat scan below must
        // leave it at 6.
        int before = Integer.parseInt(received.getText().toString());
        scan(detail, "A0A312340014");
        waitFor("the receipt", () -> String.valueOf(before + 1).equals(received.getText().toString()));
        scan(detail, "A0A312340014");
        // Scanning the same ESL again is refused with this coded error.
        waitFor("the refusal", () -> codeText(15035).equals(shownMessage()));
        assertEquals(String.valueOf(before + 1), received.getText().toString());
    }

    // ---- helpers --------------------------------------------------------------------------

    private static android.app.Application app() {
        // The Robolectric application, used as the Context for intents and string resources.
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in and opens the stock menu as its main-menu tile does, with no password banner. */
    private static EslManageActivity manage() {
        loginPastLicence();
        return openManage();
    }

    /** Logs in; the stand-in refuses the licence and the menu goes back to login: let that happen first. */
    private static void loginPastLicence() {
        NewMainEslActivity main = TestSupport.login();
        // main finishes once the licence check sends the app back to login.
        waitFor("the licence refusal", main::isFinishing);
        // getNextStartedActivity removes one queued start on each call, so the loop empties the
        // queue, idling the looper in case handling one start queues another.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A screen's intent as its caller gives it (these screens take no extras), after login. */
    private static Intent intentAfterLogin(Class<?> cls) {
        // Login must come first: the screen reads the session's store and token, and ask() sends
        // the same token.
        loginPastLicence();
        return new Intent(app(), cls);
    }

    private static java.util.List<MenuDataModel> menus(int... ids) {
        // Only the id is set on each model; the other fields keep their defaults.
        java.util.List<MenuDataModel> out = new java.util.ArrayList<>();
        for (int id : ids) {
            MenuDataModel m = new MenuDataModel();
            m.setId(id);
            out.add(m);
        }
        return out;
    }

    /** What the app shows for a text key: the server's translation, else the resource. */
    private static String tr(String key, int resId) {
        // A null map, a missing key or an empty value all fall back to the resource string.
        java.util.Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        Object v = map == null ? null : map.get(key);
        return v == null || v.toString().isEmpty() ? app().getString(resId) : v.toString();
    }

    private static EslManageActivity openManage() {
        // The inventory entry turning visible is the readiness sign that every caller of this
        // method relies on.
        EslManageActivity manage = open(EslManageActivity.class, new Intent(app(), EslManageActivity.class).putExtra("date", -1));
        waitFor("the stock menu entries", () -> manage.findViewById(R.id.tv_esl_automatic_inventory).getVisibility() == View.VISIBLE);
        return manage;
    }

    private static void scan(android.app.Activity activity, String code) {
        // The broadcast has the action and the data extra that the scanning screens listen for,
        // and idling delivers it before the method returns.
        activity.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", code));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the store picker of a screen, waiting for the permitted stores to load. */
    private static void chooseStore(android.app.Activity activity, String storeName) {
        TextView store = activity.findViewById(R.id.tv_store_name);
        // Each try opens the picker; an empty list is dismissed and false returned, so waitFor
        // idles the looper and tries again until the stores load.
        waitFor("the store list", () -> {
            click(activity, R.id.tv_store_name);
            Dialog d = ShadowDialog.getLatestDialog();
            RecyclerView rv = d.findViewById(R.id.rv_view);
            if (rv.getAdapter().getItemCount() == 0) {
                d.dismiss();
                return false;
            }
            pick(storeName);
            return true;
        });
        // Tapping the row must have put the store's name on the screen.
        assertEquals(storeName, store.getText().toString());
    }

    private static void pickInventory(EslInventoryAbnormalActivity activity, String name) {
        // Same retry pattern as chooseStore, for the stock-take name picker.
        waitFor("the stock-take names", () -> {
            click(activity, R.id.tv_inventory_name);
            Dialog d = ShadowDialog.getLatestDialog();
            RecyclerView rv = d.findViewById(R.id.rv_view);
            if (rv.getAdapter().getItemCount() == 0) {
                d.dismiss();
                return false;
            }
            pick(name);
            return true;
        });
        assertEquals(name, ((TextView) activity.findViewById(R.id.tv_inventory_name)).getText().toString());
    }

    /** Taps the row of the open list dialog that shows the text. */
    /** A repair form of the Central store with the document type of the given text picked. */
    private static EslRepairRegistrationActivity repairForm(int typeText) {
        EslRepairRegistrationActivity repair = open(EslRepairRegistrationActivity.class, intentAfterLogin(EslRepairRegistrationActivity.class));
        chooseStore(repair, "Central Store");
        click(repair, R.id.tv_type_status);
        pick(repair.getString(typeText));
        return repair;
    }

    private static void pick(String text) {
        // pick() uses the latest dialog, so it must follow the click that opens the list; the list
        // is laid out first so that its rows exist as child views.
        RecyclerView rv = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_view));
        View row = rowWith(rv, text);
        assertNotNull("no row " + text, row);
        row.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickRow(int index) {
        waitFor("the order list", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The order field identifies the order dialog, so another showing dialog does not end
            // the wait.
            return d != null && d.isShowing() && d.findViewById(R.id.ed_esl_order) != null;
        });
        RecyclerView rv = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_view));
        // The index counts laid-out children only, that is, rows that fit in the 480 by 800
        // layout.
        rv.getChildAt(index).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(View view) {
        RecyclerView rv = (RecyclerView) view;
        // RecyclerView creates row views only during layout, so without this measure and layout
        // its child count stays zero.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    /** The row of a list whose views show the text, or null. */
    private static View rowWith(RecyclerView rv, String text) {
        // Only rows that exist after layout are searched, and the first match wins.
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            // The whole text must match, not a part of it.
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(View row, int id) {
        // A missing row gives null, so an assertion against an expected value fails with a message
        // rather than an exception.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static EditText editIn(View view) {
        // The search is depth-first and returns the first EditText found, or null if there is
        // none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = editIn(((ViewGroup) view).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The text the app shows for a server error code (AutoDialog). */
    private static String codeText(int code) {
        // The code map is keyed by the code's decimal string; a code missing from the map gives
        // null.
        return (String) MessageCodeManager.getInstance().getCodeMsgMap().get(String.valueOf(code));
    }

    private static String shownMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null is returned when there is no dialog or the latest one lacks the message view, so
        // pollers keep waiting while some other dialog is on top.
        TextView msg = d == null ? null : d.findViewById(R.id.tv_auto_dialog_msg);
        return msg == null ? null : msg.getText().toString();
    }

    // ---- the stand-in's state, read with the session's token ------------------------------

    private static JsonObject esl(String code) {
        // The ESL's record as the server holds it, including stockState.
        return ask("GET", "zk/pricetag/selectPriceTagByBarCode?barCode=" + code, null).getAsJsonObject();
    }

    private static JsonObject stockTake(long storeId, String name) {
        // The list is filtered by the pdaStoreId body field, and the first entry with this exact
        // name is returned.
        for (JsonElement e : ask("POST", "zk/checkRecord/pdaList", "{\"pdaStoreId\":" + storeId + "}").getAsJsonArray()) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // fail throws, so the return below is never reached.
        fail("no stock-take " + name);
        return null;
    }

    private static int remaining(long storeId, String number, String model) {
        for (JsonElement e : ask("GET", "zk/amount-manage/distribution-form/pda/model-count/list?storeId=" + storeId
                + "&number=" + number, null).getAsJsonArray()) {
            if (model.equals(e.getAsJsonObject().get("model").getAsString())) {
                // The count comes as a string and is parsed; a model missing from the list reads
                // as 0.
                return Integer.parseInt(e.getAsJsonObject().get("count").getAsString());
            }
        }
        return 0;
    }

    private static JsonElement ask(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // The raw session token goes in the Authorization header, so this only works after
            // login.
            c.setRequestProperty("Authorization", Account.getToken());
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Language", "en");
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // The \A delimiter makes next() return the whole body as one token.
            try (InputStream is = c.getInputStream(); Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A")) {
                JsonObject rsp = new JsonParser().parse(s.next()).getAsJsonObject();
                // Any reply code other than 10000 fails the test, with the whole response as the
                // message.
                assertEquals(rsp.toString(), 10000, rsp.get("code").getAsInt());
                return rsp.get("data");
            }
        } catch (java.io.IOException e) {
            // getInputStream throws an IOException for an HTTP error status; it becomes an
            // assertion failure along with connection errors.
            throw new AssertionError(e);
        }
    }
}
