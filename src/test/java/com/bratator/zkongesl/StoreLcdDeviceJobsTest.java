/*
 * Robolectric tests that drive the store management, device management and NFC network screens
 * through their views and then check the result on the server side. Each test signs in first, acts
 * on the screen with the TestSupport helpers or the local ones below, and treats the next toast as
 * the sign that the asynchronous reply has arrived. Results are read back in two ways: through the
 * app's own NetworkManager queries (lcds, stationMacs), or by reflecting into the data lists of
 * the CloudServer that TestSupport.server() returns (standIn). The TagWriter shadow takes the
 * place of the NFC write. State that outlives a test (the static TagWriter.written, toasts,
 * SPUtils settings) is reset where a check depends on it.
 */
package com.bratator.zkongesl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.BaseStationModel;
import com.bratator.zkongesl.model.Device;
import com.bratator.zkongesl.model.DeviceItemMode;
import com.bratator.zkongesl.model.ApStationModel;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.LcdDeviceManageActivity;
import com.bratator.zkongesl.ui.NfcNetworkManageActivity;
import com.bratator.zkongesl.ui.NfcNetworkSettingActivity;
import com.bratator.zkongesl.ui.StoreManagementActivity;
import com.bratator.zkongesl.util.NfcUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.bratator.zkongesl.TestSupport.pause;
import static com.bratator.zkongesl.TestSupport.tap;
import static com.bratator.zkongesl.TestSupport.text;
import static com.bratator.zkongesl.TestSupport.type;
import static com.bratator.zkongesl.TestSupport.click;
import static com.bratator.zkongesl.TestSupport.next;
import static com.bratator.zkongesl.TestSupport.open;
import static com.bratator.zkongesl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Store-level jobs (47-50, StoreManagementActivity), adding LCDs, base stations and sensors (51-53,
 * LcdDeviceManageActivity) and the NFC network settings (62).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLcdDeviceJobsTest {

    /**
     * Store ids as the server data holds them. Tests that pick no store check their results under
     * CENTRAL, so it is the store the signed-in account works in. HARBOUR is the store chosen by
     * the name "Harbour" in the store dialog.
     */
    private static final long CENTRAL = 1001;
    private static final long HARBOUR = 1002;

    @Before
    public void setUp() {
        TestSupport.login();
        ShadowToast.reset();
    }

    // ------------------------------------------------------------------ 47-50 store management

    /** Light every bound ESL of the store in a chosen colour and time, then stop them all. */
    @Test
    public void flashAndStopAllEslsOfStore() {
        // A "date" of -1 is passed here; the expiry test passes a day count instead.
        StoreManagementActivity screen = storeManagement(-1);
        click(screen, R.id.btn_fire_light);
        Dialog light = ShadowDialog.getLatestDialog();
        assertTrue(light.isShowing());
        // Each pick goes through clickIn, which runs the main looper after the click so the
        // dialog's listeners accept the next click.
        clickIn(light, R.id.green_img);
        clickIn(light, R.id.one_minute);
        clickIn(light, R.id.start_light);
        // The toast is the only signal that the flash request has finished; the dialog's closing
        // and the server state are checked only after it appears.
        waitFor("the flash reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(light.isShowing());
        assertEquals(serverSuccess(), ShadowToast.getTextOfLatestToast());
        // Only tags bound to goods are checked (see boundEsls), and the list must not be empty,
        // otherwise the loop would pass without checking anything. The one-minute choice should
        // arrive as "60", that is 60 seconds.
        List<JsonObject> bound = boundEsls(CENTRAL);
        assertFalse(bound.isEmpty());
        for (JsonObject tag : bound) {
            assertEquals("2", tag.getAsJsonObject("led").get("lightCololr").getAsString());
            assertEquals("60", tag.getAsJsonObject("led").get("lightTime").getAsString());
        }

        // Without this reset, waitFor would return at once on the flash reply's toast instead of
        // waiting for the stop reply.
        ShadowToast.reset();
        click(screen, R.id.btn_finish_fire_light);
        waitFor("the stop reply", () -> ShadowToast.getTextOfLatestToast() != null);
        for (JsonObject tag : boundEsls(CENTRAL)) {
            assertEquals("1", tag.getAsJsonObject("led").get("lightTime").getAsString());
        }
    }

    /** Force-refresh every bound ESL of the store. */
    @Test
    public void forceRefreshAllEslsOfStore() {
        StoreManagementActivity screen = storeManagement(-1);
        // Both lists come from boundEsls over the same tags list in the same order, so index i
        // names the same tag before and after. For example, counts [3, 0] must become [4, 1].
        List<Long> before = refreshCounts(CENTRAL);
        click(screen, R.id.btn_esl_strong_brush);
        waitFor("the refresh reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.execute_success_text), ShadowToast.getTextOfLatestToast());
        List<Long> after = refreshCounts(CENTRAL);
        for (int i = 0; i < before.size(); i++) {
            assertEquals(before.get(i) + 1, (long) after.get(i));
        }
    }

    /** Pick another store in the store dialog and force-refresh all its LCDs. */
    @Test
    public void forceRefreshAllLcdsOfChosenStore() {
        StoreManagementActivity screen = storeManagement(-1);
        // pickStore matches by the name the row shows; the store number field must then show
        // HARBOUR's id.
        pickStore(screen, R.id.tv_store, "Harbour");
        assertEquals("" + HARBOUR, ((TextView) screen.findViewById(R.id.tv_store_number)).getText().toString());
        // refreshCommands counts every refresh command ever sent to the store's LCDs, so the test
        // compares against the count taken before the click. The expected result is one new
        // command per LCD of the store.
        int before = refreshCommands(HARBOUR);
        click(screen, R.id.btn_lcd_strong_brush);
        waitFor("the refresh reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.execute_success_text), ShadowToast.getTextOfLatestToast());
        assertEquals(before + lcds(HARBOUR).size(), refreshCommands(HARBOUR));
    }

    /** Show, then hide the QR code on every LCD of the store, each after confirming. */
    @Test
    public void showAndHideQrCodeOnStoreLcds() {
        StoreManagementActivity screen = storeManagement(-1);
        click(screen, R.id.btn_qr_code_display);
        // Both the show and the hide action open a confirmation first; confirmTip checks that it
        // carries a message, confirms it and checks that it closed.
        confirmTip();
        waitFor("the show reply", () -> ShadowToast.getTextOfLatestToast() != null);
        // Every LCD of the store must carry the new flag: 1 after showing, then 0 after hiding.
        for (Device device : lcds(CENTRAL)) {
            assertEquals(1, device.getQrCodeShow());
        }
        ShadowToast.reset();
        click(screen, R.id.btn_qr_code_hiding);
        confirmTip();
        waitFor("the hide reply", () -> ShadowToast.getTextOfLatestToast() != null);
        for (Device device : lcds(CENTRAL)) {
            assertEquals(0, device.getQrCodeShow());
        }
    }

    // ------------------------------------------------------------------ 51-53 devices

    /** Add an LCD: model from the model dialog, scanned DUID, name, remark. */
    @Test
    public void addLcdDevice() {
        LcdDeviceManageActivity screen = deviceManage();
        tap(screen, R.id.tv_device_type);
        Dialog models = ShadowDialog.getLatestDialog();
        // Row 0 of the model dialog is chosen. The device type field must then be filled, because
        // an empty type is refused (see deviceTabsRefuseIncompleteEntries).
        clickRow((RecyclerView) models.findViewById(R.id.rv_list), 0);
        assertFalse(((TextView) screen.findViewById(R.id.tv_device_type)).getText().toString().isEmpty());
        // The DUID comes in through the scanner broadcast, not through typing, and the field must
        // show it.
        scan(screen, "LCD0000951");
        assertEquals("LCD0000951", text(screen, R.id.ed_device_duid));
        type(screen, R.id.ed_device_name, "Entrance screen");
        type(screen, R.id.ed_remark, "by the door");
        tap(screen, R.id.btnAdd);
        waitFor("the save reply", () -> ShadowToast.getTextOfLatestToast() != null);
        // A cleared DUID field shows that the save went through and the form was reset for the
        // next device.
        assertEquals("", text(screen, R.id.ed_device_duid));
        Device saved = null;
        // The device is looked up again through the app's own list query. If several devices
        // match, the last one is kept.
        for (Device device : lcds(CENTRAL)) {
            if ("LCD0000951".equals(device.getDuid())) {
                saved = device;
            }
        }
        assertNotNull(saved);
        assertEquals("Entrance screen", saved.getName());
    }

    /** List the stations without a store, tick one and add it to the store. */
    @Test
    public void addBaseStation() {
        LcdDeviceManageActivity screen = deviceManage();
        // The station tab loads its list asynchronously, so the test waits until at least one row
        // is offered.
        tap(screen, R.id.tv_station);
        RecyclerView list = screen.findViewById(R.id.rvGoodsList);
        waitFor("the station list", () -> list.getAdapter().getItemCount() > 0);
        int offered = list.getAdapter().getItemCount();
        // Only the first row is ticked, so the counter text must read the value for 1 selected
        // station.
        View row = rowView(list, 0);
        String mac = ((TextView) row.findViewById(R.id.tvMac)).getText().toString();
        row.findViewById(R.id.check).performClick();
        assertEquals(screen.getString(R.string.station_selected_text, 1), text(screen, R.id.number_product));
        tap(screen, R.id.btnAdd);
        // After the add, the list is read again and should offer one station fewer. settle lets
        // delayed posts on the main looper run while it waits.
        settle("the list read again", () -> list.getAdapter().getItemCount() == offered - 1);
        assertTrue(stationMacs(CENTRAL).contains(mac));
    }

    /** Add a temperature / humidity sensor with its ranges. */
    @Test
    public void addTemperatureHumiditySensor() {
        LcdDeviceManageActivity screen = deviceManage();
        tap(screen, R.id.tv_temperature_humidity_detector);
        // Choosing the sensor tab must show the range fields; ll_view9 is expected to become
        // visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_view9).getVisibility());
        scan(screen, "TH0000053");
        type(screen, R.id.ed_device_name, "Cold room");
        type(screen, R.id.temperatureStart, "-18");
        type(screen, R.id.temperatureEnd, "4");
        type(screen, R.id.humidityStart, "30");
        type(screen, R.id.humidityEnd, "80");
        tap(screen, R.id.btnAdd);
        waitFor("the sensor reply", () -> ShadowToast.getTextOfLatestToast() != null);
        JsonObject sensor = null;
        // Sensors are read directly from the server's "sensors" data set. The sensor must be
        // stored under CENTRAL because no store was picked, and both range ends are compared as
        // doubles with no tolerance.
        for (JsonObject s : standIn("sensors")) {
            if ("TH0000053".equals(s.get("duid").getAsString())) {
                sensor = s;
            }
        }
        assertNotNull(sensor);
        assertEquals(CENTRAL, sensor.get("storeId").getAsLong());
        assertEquals(-18.0, sensor.get("temperatureStart").getAsDouble(), 0);
        assertEquals(80.0, sensor.get("humidityEnd").getAsDouble(), 0);
    }

    // ------------------------------------------------------------------ 62 NFC networking

    /** From menu 253 to the settings, edit and save them, then tap a tag to write them. */
    @Test
    @Config(shadows = TagWriter.class)
    public void configureDeviceNetworkingByNfc() {
        NfcNetworkManageActivity menu = open(NfcNetworkManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NfcNetworkManageActivity.class).putExtra("date", -1));
        tap(menu, R.id.tv_nfc_network_setting);
        // nextController is used instead of next so the controller is kept, because the tag
        // intents below have to be delivered to this same activity with newIntent.
        ActivityController<NfcNetworkSettingActivity> controller = nextController(menu, NfcNetworkSettingActivity.class);
        NfcNetworkSettingActivity screen = controller.get();
        // The form opens read-only; editing is enabled only by the edit button and turned off
        // again by save.
        assertFalse(screen.findViewById(R.id.ed_ssid).isEnabled());

        tap(screen, R.id.iv_right_edit);
        type(screen, R.id.ed_http_address, "http://esl.example.com");
        type(screen, R.id.ed_http_port, "8080");
        type(screen, R.id.ed_mqtt_address, "tcp://esl.example.com");
        type(screen, R.id.ed_mqtt_port, "1883");
        // The spare addresses and the MAC are left empty on purpose; the expected tag text below
        // shows each of them as "-".
        type(screen, R.id.ed_spare_http_address, "");
        type(screen, R.id.ed_spare_mqtt_address, "");
        type(screen, R.id.ed_dns, "8.8.8.8");
        type(screen, R.id.ed_ssid, "StoreWifi");
        type(screen, R.id.ed_password, "secret99");
        type(screen, R.id.ed_mac, "");
        // Saving stores the form in the default SPUtils file under keys such as http_address,
        // http_port and ssid, which are checked next.
        tap(screen, R.id.iv_right_save);
        assertFalse(screen.findViewById(R.id.ed_ssid).isEnabled());
        assertEquals("http://esl.example.com", SPUtils.getInstance().getString("http_address"));
        assertEquals("8080", SPUtils.getInstance().getString("http_port"));
        assertEquals("StoreWifi", SPUtils.getInstance().getString("ssid"));

        // written is static and survives earlier tests, so it is cleared before the tap that is
        // checked.
        TagWriter.written = null;
        // The tag intent carries only an id. TagWriter replaces NfcUtil.writeTag, so nothing
        // touches real hardware and the written message is captured.
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, new byte[]{1, 2, 3, 4}));
        assertNotNull("nothing written to the tag", TagWriter.written);
        // The written text is read from the first record of the message. Sections are separated by
        // ";" and values by ","; every empty entry appears as "-".
        assertEquals("http://esl.example.com,8080;tcp://esl.example.com,1883;-,-;-,-;c;a;-,-,-,8.8.8.8;StoreWifi,secret99,-;",
                textOf(TagWriter.written));
    }

    // ------------------------------------------------------------------ rules and error paths

    /** With days to the password expiry, the store screen shows them and the prompt leads to the settings. */
    @Test
    public void storeScreenShowsPasswordExpiryPromptThatOpensSettings() {
        // A day count of 5 must make the prompt visible and appear in its text. Tapping the prompt
        // must start SystemSettingsActivity, which next asserts.
        StoreManagementActivity screen = storeManagement(5);
        TextView prompt = screen.findViewById(R.id.tv_password_prompt);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertTrue(prompt.getText().toString().contains("5"));
        click(screen, R.id.tv_password_prompt);
        next(screen, com.bratator.zkongesl.ui.SystemSettingsActivity.class);
    }

    /** "Other" duration: an empty entry is refused in the dialog, a longer one is cut to four hours. */
    @Test
    public void flashDialogNeedsOtherDurationAndCapsItAtFourHours() {
        StoreManagementActivity screen = storeManagement(-1);
        click(screen, R.id.btn_fire_light);
        Dialog light = ShadowDialog.getLatestDialog();
        // With "other" chosen and no value typed, start must be refused with a toast while the
        // dialog stays open.
        clickIn(light, R.id.other_time);
        clickIn(light, R.id.start_light);
        assertEquals(screen.getString(R.string.please_enter_fire_light_time), ShadowToast.getTextOfLatestToast());
        assertTrue(light.isShowing());

        EditText other = light.findViewById(R.id.other_time_ed);
        // The field caps its own text as it is set: 20000 becomes 14400, which is 4 × 3600
        // seconds, four hours. The capped value is what reaches the server.
        other.setText("20000");
        assertEquals("14400", other.getText().toString());
        ShadowToast.reset();
        clickIn(light, R.id.start_light);
        waitFor("the flash reply", () -> ShadowToast.getTextOfLatestToast() != null);
        for (JsonObject tag : boundEsls(CENTRAL)) {
            assertEquals("14400", tag.getAsJsonObject("led").get("lightTime").getAsString());
        }
    }

    /** Cancel in the QR confirmation sends no command. */
    @Test
    public void qrCodeCancelSendsNothing() {
        StoreManagementActivity screen = storeManagement(-1);
        // The command count is taken before the click so that any command sent during the test
        // would show up in the comparison.
        int before = standIn("commands").size();
        click(screen, R.id.btn_qr_code_hiding);
        Dialog tip = ShadowDialog.getLatestDialog();
        clickIn(tip, R.id.btnCancel);
        // The main looper clock is moved on by one second so that a delayed post would have run
        // before the checks.
        idle(1000);
        assertFalse(tip.isShowing());
        assertEquals(before, standIn("commands").size());
        // A null toast is meaningful only because setUp reset the toasts.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Each tab refuses an incomplete entry with its own text, and nothing reaches the server. */
    @Test
    public void deviceTabsRefuseIncompleteEntries() {
        LcdDeviceManageActivity screen = deviceManage();
        // The device and sensor counts are taken first; the test ends by proving that none of the
        // refused entries reached the server.
        int devices = lcds(CENTRAL).size();
        int sensors = standIn("sensors").size();
        type(screen, R.id.ed_device_duid, "LCD0000952");
        type(screen, R.id.ed_device_name, "No model");
        // The LCD tab is filled without choosing a model, so the type check must stop it.
        tap(screen, R.id.btnAdd);
        assertEquals(screen.getString(R.string.select_device_type_text), ShadowToast.getTextOfLatestToast());

        tap(screen, R.id.tv_station);
        RecyclerView list = screen.findViewById(R.id.rvGoodsList);
        settle("the station list", () -> list.getAdapter().getItemCount() > 0);
        // A station list is shown but no row is ticked, so the add must be refused.
        tap(screen, R.id.btnAdd);
        assertEquals(screen.getString(R.string.check_station_text), ShadowToast.getTextOfLatestToast());

        tap(screen, R.id.tv_temperature_humidity_detector);
        type(screen, R.id.ed_device_duid, "TH0000054");
        type(screen, R.id.ed_device_name, "Freezer");
        type(screen, R.id.temperatureStart, "10");
        // A start of 10 with an end of -5 makes the range run backwards, which must be refused.
        // Emptying the end then triggers the missing-temperature text instead.
        type(screen, R.id.temperatureEnd, "-5");
        type(screen, R.id.humidityStart, "20");
        type(screen, R.id.humidityEnd, "90");
        tap(screen, R.id.btnAdd);
        assertEquals(screen.getString(R.string.range_error_text), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.temperatureEnd, "");
        tap(screen, R.id.btnAdd);
        assertEquals(screen.getString(R.string.no_temperature_text), ShadowToast.getTextOfLatestToast());

        // The clock is moved on so any delayed request would have run before the counts are
        // compared.
        idle(1000);
        assertEquals(devices, lcds(CENTRAL).size());
        assertEquals(sensors, standIn("sensors").size());
    }

    /** With "bind on scan" on, a scanned station is added at once; an unknown one is reported. */
    @Test
    public void scannedStationIsAddedAtOnceAndUnknownOneReported() {
        LcdDeviceManageActivity screen = deviceManage();
        tap(screen, R.id.tv_station);
        RecyclerView list = screen.findViewById(R.id.rvGoodsList);
        settle("the station list", () -> list.getAdapter().getItemCount() > 0);
        // The last offered row is used as a MAC the server knows. Turning the switch on makes a
        // scan add the station directly, without ticking and pressing add.
        String mac = ((TextView) rowView(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.tvMac)).getText().toString();
        ((android.widget.CompoundButton) screen.findViewById(R.id.sw_binding_station)).setChecked(true);
        scan(screen, mac);
        settle("the station added", () -> stationMacs(CENTRAL).contains(mac));
        // After the add the list is read again; either rows or a toast ends the wait.
        settle("the list read again", () -> list.getAdapter().getItemCount() > 0 || ShadowToast.getTextOfLatestToast() != null);

        ShadowToast.reset();
        // A MAC the server does not list must produce the not-found toast and leave the list
        // empty.
        scan(screen, "FF:EE:DD:00:00:99");
        settle("the filter reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.no_base_station_found_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A device goes to the store picked on the screen, not the account's store. */
    @Test
    public void deviceIsAddedToStorePickedOnScreen() {
        LcdDeviceManageActivity screen = deviceManage();
        tap(screen, R.id.tv_device_type);
        // Row 1 of the model dialog is chosen this time. pause gives the dialog time to close
        // before the store dialog is opened.
        clickRow((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 1);
        pause();
        pickStore(screen, R.id.tv_select_shop, "Harbour");
        assertTrue(text(screen, R.id.tv_select_shop).contains("Harbour"));
        type(screen, R.id.ed_device_duid, "LCD0000953");
        type(screen, R.id.ed_device_name, "Harbour screen");
        tap(screen, R.id.btnAdd);
        waitFor("the save reply", () -> ShadowToast.getTextOfLatestToast() != null);
        boolean found = false;
        // found is OR-ed over every LCD of HARBOUR, so any matching DUID passes the test.
        for (Device device : lcds(HARBOUR)) {
            found |= "LCD0000953".equals(device.getDuid());
        }
        assertTrue(found);
    }

    /** With nothing saved, the settings start from the server address; the expiry prompt is handed on. */
    @Test
    public void nfcSettingsStartFromServerAddressAndShowExpiryPrompt() {
        // Settings saved by earlier tests in this JVM are removed first, so the form has to fall
        // back to its defaults.
        clearSettings();
        NfcNetworkManageActivity menu = open(NfcNetworkManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NfcNetworkManageActivity.class).putExtra("date", 3));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_password_prompt).getVisibility());
        tap(menu, R.id.tv_nfc_network_setting);
        NfcNetworkSettingActivity screen = next(menu, NfcNetworkSettingActivity.class);
        assertEquals("http://127.0.0.1", text(screen, R.id.ed_http_address));
        assertEquals("80", text(screen, R.id.ed_http_port));
        assertEquals("tcp://127.0.0.1", text(screen, R.id.ed_mqtt_address));
        assertEquals("1883", text(screen, R.id.ed_mqtt_port));
        TextView prompt = screen.findViewById(R.id.tv_password_prompt);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertTrue(prompt.getText().toString().contains("3"));
    }

    /** Saving needs http / tcp addresses; a tag tap writes nothing for a bad mask or an empty SSID. */
    @Test
    @Config(shadows = TagWriter.class)
    public void nfcSettingsRefuseBadAddressesMaskAndEmptySsid() {
        ActivityController<NfcNetworkSettingActivity> controller = nfcSettings();
        NfcNetworkSettingActivity screen = controller.get();
        tap(screen, R.id.iv_right_edit);
        type(screen, R.id.ed_http_address, "http://esl.example.com");
        type(screen, R.id.ed_mqtt_address, "mqtt://esl.example.com");
        tap(screen, R.id.iv_right_save);
        assertEquals(screen.getString(R.string.mqtt_server_address_error_text), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.ed_ssid).isEnabled());

        type(screen, R.id.ed_mqtt_address, "tcp://esl.example.com");
        ((android.widget.Spinner) screen.findViewById(R.id.sp_wifi_ip_mode)).setSelection(1);
        idle(100);
        type(screen, R.id.ed_wifi_ip_address, "192.168.1.20");
        type(screen, R.id.ed_subnet_mask, "255.0.255.0");
        type(screen, R.id.ed_gateway, "192.168.1.1");
        type(screen, R.id.ed_ssid, "StoreWifi");
        tap(screen, R.id.iv_right_save);
        assertEquals(1, SPUtils.getInstance().getInt("wifi_ip_mode", 0));
        TagWriter.written = null;
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, new byte[]{5}));
        assertEquals(screen.getString(R.string.subnet_mask_error_text), ShadowToast.getTextOfLatestToast());
        assertNull(TagWriter.written);

        // The form is opened for editing again to fix the mask and empty the SSID. An empty SSID
        // must then stop the write. written is still null from before, so the null check covers
        // both taps.
        tap(screen, R.id.iv_right_edit);
        type(screen, R.id.ed_subnet_mask, "255.255.255.0");
        type(screen, R.id.ed_ssid, "");
        tap(screen, R.id.iv_right_save);
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, new byte[]{5}));
        assertEquals(screen.getString(R.string.ssid_necessary_text), ShadowToast.getTextOfLatestToast());
        assertNull(TagWriter.written);
    }

    /** In edit mode a tapped tag is read: its settings fill the form, static IP included. */
    @Test
    public void nfcTagSettingsAreReadIntoTheForm() {
        ActivityController<NfcNetworkSettingActivity> controller = nfcSettings();
        NfcNetworkSettingActivity screen = controller.get();
        tap(screen, R.id.iv_right_edit);
        // A complete settings string in the same ";"- and ","-separated layout the screen writes,
        // including a static IP address and a MAC.
        String conf = "http://a.example.com,81;tcp://a.example.com,1884;-,-;http://b.example.com,82;t;s;"
                + "192.168.1.20,255.255.255.0,192.168.1.1,8.8.4.4;Shop,pw123,AA:BB:CC:DD:EE:FF;";
        NdefMessage tag = new NdefMessage(new NdefRecord[]{NdefRecord.createTextRecord("en", conf)});
        // In edit mode an NDEF intent carrying a text record is read rather than written. The idle
        // lets the form update before the fields are checked.
        controller.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{tag}));
        idle(100);
        assertEquals("http://a.example.com", text(screen, R.id.ed_http_address));
        assertEquals("1884", text(screen, R.id.ed_mqtt_port));
        assertEquals("82", text(screen, R.id.ed_spare_mqtt_port));
        // The test expects both spinners at position 1 after reading the tag.
        assertEquals(1, ((android.widget.Spinner) screen.findViewById(R.id.sp_wifi_networking_mode)).getSelectedItemPosition());
        assertEquals(1, ((android.widget.Spinner) screen.findViewById(R.id.sp_wifi_ip_mode)).getSelectedItemPosition());
        assertEquals("192.168.1.20", text(screen, R.id.ed_wifi_ip_address));
        assertEquals("8.8.4.4", text(screen, R.id.ed_dns));
        assertEquals("Shop", text(screen, R.id.ed_ssid));
        assertEquals("AA:BB:CC:DD:EE:FF", text(screen, R.id.ed_mac));
    }

    // ------------------------------------------------------------------ helpers

    /** The tag write is the device boundary: this takes the message the screen writes. */
    @Implements(NfcUtil.class)
    public static class TagWriter {
        /**
         * The message the last writeTag call received, or null if nothing was written since a test
         * cleared it.
         */
        static NdefMessage written;

        @Implementation
        public static boolean writeTag(NdefMessage message, Tag tag) {
            written = message;
            return true;
        }
    }

    /**
     * Opens the store screen. "date" is the password-expiry day count that the prompt test checks.
     */
    private static StoreManagementActivity storeManagement(int date) {
        return open(StoreManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreManagementActivity.class).putExtra("date", date));
    }

    private static LcdDeviceManageActivity deviceManage() {
        // The screen gets the account's store name, and a "date" of -1 as the other tests use. The
        // 600 ms idle lets delayed startup posts on the main looper run before the test acts.
        LcdDeviceManageActivity screen = open(LcdDeviceManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LcdDeviceManageActivity.class)
                        .putExtra("storeName", Account.getStoreName()).putExtra("date", -1));
        idle(600);
        return screen;
    }

    /** The stand-in's success message in the app's language. */
    private static String serverSuccess() {
        // Picks the success text the server is expected to send for the app's language: Chinese
        // for the "cn" and "tw" types, English for any other.
        return "cn".equals(NetworkManager.getLanguageType()) || "tw".equals(NetworkManager.getLanguageType()) ? "操作成功" : "Success";
    }

    /** Like TestSupport.waitFor, but lets the main looper's clock run too (for delayed posts). */
    private static void settle(String what, java.util.concurrent.Callable<Boolean> condition) {
        // On each poll the main looper clock is moved on 50 ms and then the condition is checked,
        // so replies posted with a delay can arrive while waitFor repeats.
        waitFor(what, () -> {
            idle(50);
            return condition.call();
        });
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward by the given time, running every task that
        // falls due.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void scan(Activity activity, String code) {
        // Sends the scanner broadcast that the screen listens for, with the code in "data".
        // Running the looper delivers it to the receiver before returning.
        activity.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", code));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowView(RecyclerView list, int position) {
        // A RecyclerView creates no rows until it is measured and laid out, so it is given a fixed
        // 480 × 800 size. Only rows that fit in that area get a view holder; for others the lookup
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        rowView(list, position).performClick();
        // Running the looper lets the click's handling, such as closing a dialog, finish before
        // the caller continues.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the store dialog from the given view and picks the store whose name holds the text. */
    private static void pickStore(Activity activity, int id, String name) {
        click(activity, id);
        // The dialog is built asynchronously, so the test waits until the latest dialog is showing
        // and holds the store list.
        waitFor("the store dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_view) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_view);
        // The first row whose name contains the text is clicked. If no row matches, the test
        // fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowView(list, i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().contains(name)) {
                clickRow(list, i);
                return;
            }
        }
        throw new AssertionError("no store " + name);
    }

    private static ActivityController<NfcNetworkSettingActivity> nfcSettings() {
        // Builds the settings screen directly with setup(), which runs it through create, start
        // and resume. The controller is returned so tests can deliver tag intents with newIntent.
        ActivityController<NfcNetworkSettingActivity> controller = Robolectric.buildActivity(NfcNetworkSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NfcNetworkSettingActivity.class).putExtra("date", -1)).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The app's settings file holds what an earlier test of this JVM saved; a fresh install has none. */
    private static void clearSettings() {
        try {
            // The private "sp" field of the default SPUtils instance is read by reflection.
            // commit() clears it synchronously, so the next screen already finds it empty.
            Field sp = SPUtils.class.getDeclaredField("sp");
            sp.setAccessible(true);
            ((android.content.SharedPreferences) sp.get(SPUtils.getInstance())).edit().clear().commit();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A click in a dialog; ButterKnife's listeners take the next click only after the main looper ran. */
    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirmTip() {
        // The latest dialog is expected to be the confirmation with a non-empty message; after
        // confirming and running the looper it must be closed.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertFalse(((TextView) tip.findViewById(R.id.tv_msg)).getText().toString().isEmpty());
        tip.findViewById(R.id.btnConfirm).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tip.isShowing());
    }

    private static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> cls) {
        // getNextStartedActivity also removes the intent from the queue, so a second call would
        // not find it. The component class is checked before the activity is built from that same
        // intent.
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " not started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, started).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String textOf(NdefMessage message) {
        // The payload of an NDEF text record starts with a status byte whose low six bits (0x3f)
        // give the length of the language code; the text follows. For "en", the code length is 2
        // and the text starts at index 3; a payload of 10 bytes gives 10 − 1 − 2 = 7 bytes of
        // text, decoded as UTF-8.
        NdefRecord record = message.getRecords()[0];
        byte[] payload = record.getPayload();
        int languageLength = payload[0] & 0x3f;
        return new String(payload, 1 + languageLength, payload.length - 1 - languageLength, StandardCharsets.UTF_8);
    }

    /** The LCDs of a store as the app's device list query returns them. */
    private static List<Device> lcds(long storeId) {
        // The body is {"storeIds":[id]}, asking for page 1 with 100 entries. blockingFirst waits
        // for the reply, and a failed reply fails the test.
        JsonObject body = new JsonObject();
        com.google.gson.JsonArray stores = new com.google.gson.JsonArray();
        stores.add(storeId);
        body.add("storeIds", stores);
        BaseRspModel<DeviceItemMode> reply = NetworkManager.remote()
                .getDeviceListAll(1, 100, RequestBody.create(MediaType.parse("application/json"), body.toString())).blockingFirst();
        assertTrue(reply.isSuccess());
        return reply.getData().getList();
    }

    /** The base-station MACs of a store as the app's station list query returns them. */
    private static List<String> stationMacs(long storeId) {
        // Same pattern with a single "storeId" and page 0 of the station query; only the MACs are
        // kept, in reply order.
        JsonObject body = new JsonObject();
        body.addProperty("storeId", storeId);
        BaseRspModel<ApStationModel> reply = NetworkManager.remote()
                .apStation(0, 100, RequestBody.create(MediaType.parse("application/json"), body.toString())).blockingFirst();
        assertTrue(reply.isSuccess());
        List<String> macs = new ArrayList<>();
        for (BaseStationModel station : reply.getData().getList()) {
            macs.add(station.getMac());
        }
        return macs;
    }

    /** A list of the stand-in's data set (states no endpoint returns: flashes, refreshes, sensors). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> standIn(String name) {
        try {
            // Reflects into the private "data" field of the CloudServer instance, then into the
            // field named by name on that object's class. It returns the list that field holds
            // ("tags", "commands" or "sensors"); a missing field fails the test.
            Field data = cloudstub.CloudServer.class.getDeclaredField("data");
            data.setAccessible(true);
            Object set = data.get(TestSupport.server());
            Field list = set.getClass().getDeclaredField(name);
            list.setAccessible(true);
            return (List<JsonObject>) list.get(set);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<JsonObject> boundEsls(long storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tag : standIn("tags")) {
            // A tag counts as bound when it belongs to the store and its itemBarCodes array is not
            // empty.
            if (tag.get("storeId").getAsLong() == storeId && tag.getAsJsonArray("itemBarCodes").size() > 0) {
                out.add(tag);
            }
        }
        return out;
    }

    private static List<Long> refreshCounts(long storeId) {
        // Refresh counts of the bound tags, in the same order as boundEsls returns them.
        List<Long> out = new ArrayList<>();
        for (JsonObject tag : boundEsls(storeId)) {
            out.add(tag.get("refreshCount").getAsLong());
        }
        return out;
    }

    private static int refreshCommands(long storeId) {
        // Counts the "refresh" commands whose DUID belongs to one of the store's LCDs as lcds
        // reports them now; commands for other devices or of other types are ignored.
        List<String> duids = new ArrayList<>();
        for (Device device : lcds(storeId)) {
            duids.add(device.getDuid());
        }
        int n = 0;
        for (JsonObject command : standIn("commands")) {
            if ("refresh".equals(command.get("type").getAsString()) && duids.contains(command.get("duid").getAsString())) {
                n++;
            }
        }
        return n;
    }
}
