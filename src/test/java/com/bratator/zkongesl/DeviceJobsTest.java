/*
 * Drives the app's device screens under Robolectric: NFC page switch and flash, the Bluetooth
 * picture push, the ESL and store self-checks, base stations and the camera-scan screen, plus
 * their refusal and error paths. Each test starts logged in through TestSupport against the stub
 * server, then opens a screen with TestSupport.open or start and reads its views through the text,
 * row, field and fragment helpers. A FakeType2Tag stands on the far side of NFC and is handed over
 * by tap, which mimics foreground dispatch; labelTakesFrames answers as the label over
 * Robolectric's GATT shadow. Server state is checked afterwards by calling NetworkManager.remote()
 * directly and blocking on the result.
 */
package com.bratator.zkongesl;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratator.zkongesl.model.EslItemsDetailModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.BaseStationDetailsActivity;
import com.bratator.zkongesl.ui.BaseStationStatusActivity;
import com.bratator.zkongesl.ui.BleBrushPictureActivity;
import com.bratator.zkongesl.ui.DefinedActivity;
import com.bratator.zkongesl.ui.EslDetailFrgActivity;
import com.bratator.zkongesl.ui.NewMainEslActivity;
import com.bratator.zkongesl.ui.NfcEslCutPageActivity;
import com.bratator.zkongesl.ui.NfcFlashLightActivity;
import com.bratator.zkongesl.ui.PriceInfoActivity;
import com.bratator.zkongesl.ui.SelectProductActivity;
import com.bratator.zkongesl.ui.SelfHelpTroubleshootingActivity;
import com.bratator.zkongesl.ui.TemplateDetailsActivity;
import com.bratator.zkongesl.ui.UpdateAttrActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.bratator.zkongesl.TestSupport.click;
import static com.bratator.zkongesl.TestSupport.next;
import static com.bratator.zkongesl.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Jobs on devices (section 5.B, 22-30, and 67): NFC page switch and flash, the Bluetooth picture push,
 * the self-check of an ESL and of a store, base stations, the camera-scan screen. The label on the
 * other side of NFC is a fake Type 2 tag under android.nfc (it keeps the pages written to it); the
 * one on the other side of Bluetooth is Robolectric's GATT shadow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceJobsTest {

    /**
     * Runs before every test so each one starts from the same device and toast state.
     */
    @Before
    public void setUp() {
        NewMainEslActivity menu = TestSupport.login();
        // The test goes on only once the main menu that login returned has finished.
        waitFor("the licence refusal", menu::isFinishing);
        // Clears activity starts queued so far, so getNextStartedActivity in a test returns only
        // that test's own launches.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // NFC needs the hardware flag, the system feature and an enabled adapter before the NFC
        // screens will accept a tag.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        // getTextOfLatestToast must reflect only toasts raised by this test.
        ShadowToast.reset();
    }

    // ------------------------------------------------------------------ 22, 23: NFC

    @Test
    public void switchPageByNfc_writesPageFrameToTheTag() {
        // The controller is kept rather than just the activity because tap drives it through
        // pause, new intent and resume.
        ActivityController<NfcEslCutPageActivity> c = start(NfcEslCutPageActivity.class);
        NfcEslCutPageActivity screen = c.get();
        // Foreground dispatch must be enabled for this very screen, or tap's hand-over would not
        // match what the device does.
        assertSame(screen, Shadows.shadowOf(NfcAdapter.getDefaultAdapter(screen)).getEnabledActivity());
        click(screen, R.id.tv_page4);
        assertTrue(screen.findViewById(R.id.tv_page4).isSelected());

        // The label's id ends in 0x04, the same value the written frame is expected to end with.
        FakeType2Tag label = new FakeType2Tag(0x04);
        tap(c, label);

        waitFor("the write result", () -> "Written".equals(ShadowToast.getTextOfLatestToast()));
        // transceive maps page n to byte n*4, so byte 0x40 is page 16; nine bytes of the frame are
        // checked there, and a single 250 ms vibration marks success.
        assertArrayEquals(bytes(0xBA, 0xDC, 0x00, 0x00, 0x9B, 0x02, 0x04, 0x00, 0x04), label.read(0x40, 9));
        assertEquals(250, vibrator(screen).getMilliseconds());
    }

    @Test
    public void flashByNfc_writesColourAndStopFrame() {
        ActivityController<NfcFlashLightActivity> c = start(NfcFlashLightActivity.class);
        NfcFlashLightActivity screen = c.get();
        // Chooses colour 3 and the stop option, which the expected frame below encodes as blue 100
        // % and a total of 0.
        click(screen, R.id.tv_color3);
        click(screen, R.id.rb_stop_flash);

        FakeType2Tag label = new FakeType2Tag(0x04);
        tap(c, label);

        // The 15 bytes checked below are four header bytes, the CRC-8 of the body, then the ten
        // body bytes the comment lists.
        waitFor("the write result", () -> "Written".equals(ShadowToast.getTextOfLatestToast()));
        // header, CRC-8, type 3, length 10, blue 100 %, on 1, off 1, total 0 (stop)
        assertArrayEquals(bytes(0xBA, 0xDC, 0x00, 0x00, crc8(3, 10, 0, 0, 0, 100, 1, 1, 0, 0),
                3, 10, 0, 0, 0, 100, 1, 1, 0, 0), label.read(0x40, 15));
    }

    // ------------------------------------------------------------------ 24, 25: Bluetooth picture push

    @Test
    public void pushPictureOverBluetooth_labelGetsPictureAndShowsTheGoods() throws Exception {
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth must be on before the screen starts; the off case is covered in
        // bluetoothPush_bluetoothOffOrLinkLost_failsAndLabelKeepsItsGoods.
        Shadows.shadowOf(bt).setEnabled(true);
        ActivityController<PriceInfoActivity> c = Robolectric.buildActivity(PriceInfoActivity.class,
                new Intent(app(), PriceInfoActivity.class).putExtra("storeid_key", STORE_A).putExtra("date", -1)).setup();
        PriceInfoActivity info = c.get();
        FakeType2Tag label = new FakeType2Tag(0x05);
        // Label 0x05 stands for A0A312340005 as FakeType2Tag's constructor describes, which is the
        // code the screen must then show.
        tap(c, label);
        waitFor("the label data", () -> "A0A312340005".equals(text(info, R.id.etEslCode)));
        assertEquals("ESL-4.2", text(info, R.id.model));

        click(info, R.id.btnNext);
        SelectProductActivity select = next(info, SelectProductActivity.class);
        ((EditText) select.findViewById(R.id.etGoodCode)).setText("6901234567003");
        // userClick waits past the screens' 500 ms double-tap guard; a plain click right after the
        // previous one would be ignored.
        userClick(select, R.id.ivQuerryName);
        waitFor("the goods on the label", () -> select.findViewById(R.id.btnNext).getVisibility() == View.VISIBLE
                && "Rye Bread".equals(text(select, R.id.tvGoodName)));
        userClick(select, R.id.btnNext);
        BleBrushPictureActivity brush = next(select, BleBrushPictureActivity.class);

        // The label's Bluetooth device; the test waits until the app has opened a GATT connection
        // to it before answering.
        BluetoothDevice esl = bt.getRemoteDevice("C0:A3:12:34:00:05");
        waitFor("the connection to the label", () -> !Shadows.shadowOf(esl).getBluetoothGatts().isEmpty());
        // A loseLinkAt of 0 never matches because the write counter starts at 1, so every frame is
        // taken and recorded.
        ByteArrayOutputStream received = labelTakesFrames(Shadows.shadowOf(esl).getBluetoothGatts().get(0), esl, 0);
        waitFor("the result", () -> brush.findViewById(R.id.ble_brush_end).getVisibility() == View.VISIBLE);
        assertEquals(app().getString(R.string.ble_picture_result_success_text), text(brush, R.id.brush_result_text));
        // The frames put together must decode as one image of 100 by 75 pixels.
        Bitmap picture = BitmapFactory.decodeByteArray(received.toByteArray(), 0, received.size());
        assertEquals(100, picture.getWidth());
        assertEquals(75, picture.getHeight());

        click(brush, R.id.btnNext);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(brush).getResultCode());
        // Asks the stub server directly, so the check is on the binding that was saved, not on
        // what the screen shows.
        EslItemsDetailModel items = NetworkManager.remote().querryEslItemInfo("A0A312340005").blockingFirst().getData();
        assertEquals("6901234567003", items.getItems().get(0).getItemBarCode());
    }

    @Test
    public void editGoodsAttributesBeforePush_savedAndReturnedToGoodsChoice() {
        SelectProductActivity select = TestSupport.open(SelectProductActivity.class, new Intent(app(), SelectProductActivity.class)
                .putExtra("store_id_key", STORE_A).putExtra("mac_key", "C0:A3:12:34:00:06"));
        ((EditText) select.findViewById(R.id.etGoodCode)).setText("6901234567006");
        userClick(select, R.id.ivQuerryName);
        waitFor("the goods", () -> "Cheddar 200g".equals(text(select, R.id.tvGoodName))
                && select.findViewById(R.id.btnNext).getVisibility() == View.VISIBLE);
        userClick(select, R.id.btnUpdate);
        UpdateAttrActivity update = next(select, UpdateAttrActivity.class);
        // The private attrModelList is read by reflection; it is non-null once the screen has
        // loaded its drop-down lists.
        waitFor("the goods details and lists", () -> "6901234567006".equals(text(update, R.id.etItemBarCode))
                && field(update, "attrModelList") != null);

        userClick(update, R.id.rlAttrCategoryLayout);
        // pickInPopup clicks an entry of the popup's list by its text; choosing a category is
        // expected to reset the name to "default".
        pickInPopup(update, "pwAttrCategory", "fresh");
        assertEquals("default", text(update, R.id.etAttrName));
        userClick(update, R.id.rlAttrNameLayout);
        pickInPopup(update, "pwAttrName", "weight");
        userClick(update, R.id.btnUpdateItem);
        // The screen finishes itself after a successful save and leaves its result intent behind.
        waitFor("the save", update::isFinishing);

        Intent result = Shadows.shadowOf(update).getResultIntent();
        assertEquals("fresh", result.getStringExtra("updateAttrCategory"));
        assertEquals("weight", result.getStringExtra("updateAttrName"));
        // Robolectric does not route results between activities, so the editor's result is handed
        // back to the goods choice by hand.
        Shadows.shadowOf(select).receiveResult(new Intent(select, UpdateAttrActivity.class), Activity.RESULT_OK, result);
        waitFor("the goods choice with the new attributes", () -> "fresh".equals(text(select, R.id.attrCategory)));
        assertEquals("weight", text(select, R.id.attrName));
        // Reloads the item from the stub server to prove the attributes were stored, not only
        // passed back.
        MultiItemModel saved = NetworkManager.remote().querryItemDetails(json("storeId", STORE_A, "barcode", "6901234567006"))
                .blockingFirst().getData();
        assertEquals("fresh", saved.getAttrCategory());
        assertEquals("weight", saved.getAttrName());
    }

    // ------------------------------------------------------------------ 26-28: one-key self check

    @Test
    public void selfCheckOneEsl_showsGoodsTemplateAndBaseStations() {
        SelfHelpTroubleshootingActivity check = openSelfCheck();
        // A hardware scanner delivers its code as this broadcast; the short code 12340007 must be
        // shown as A0A312340007.
        check.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", "12340007"));
        // The self-check screen hosts its ESL part as a fragment with this tag; its view holds
        // every field checked below.
        View esl = fragment(check, "troubleshootingFragment");
        waitFor("the diagnosis", () -> "ESL-2.9".equals(text(esl, R.id.tv_esl_type)));
        assertEquals("A0A312340007", text(esl, R.id.etEslCode));
        assertEquals("Whole Milk 1L", text(esl, R.id.tv_main_op_menu));
        assertEquals("6901234567001", text(esl, R.id.tv_item_code));
        assertEquals(app().getString(R.string.template_matched_text), text(esl, R.id.tv_template_status));
        assertEquals(app().getString(R.string.partially_online_text), text(esl, R.id.tv_base_station_status));
        // One of the store's two base stations is online in the stub data, hence "1/2" and the
        // partial status.
        assertEquals("1/2", text(esl, R.id.tv_base_station_num));
        assertEquals(View.VISIBLE, esl.findViewById(R.id.tv_base_station_detail).getVisibility());
    }

    @Test
    public void selfCheckStore_showsStoreDiagnosisAndHint() {
        SelfHelpTroubleshootingActivity check = openSelfCheck();
        // Switches the self-check to its store tab, whose fragment carries the tag used next.
        click(check, R.id.tv_shop_goods);
        View shop = fragment(check, "troubleshootingShopFragment");
        waitFor("the store diagnosis", () -> !text(shop, R.id.tv_text).isEmpty());
        // The store fragment must actually be on screen, not just created.
        assertTrue(shop.isShown());
        assertEquals(app().getString(R.string.base_station_partially_online_text), text(shop, R.id.tv_base_station_status));
        assertEquals("1/2", text(shop, R.id.tv_base_station_num));
        assertEquals(app().getString(R.string.goods_already_add_text), text(shop, R.id.tv_goods_info));
        assertEquals(app().getString(R.string.queried_enable_template_text), text(shop, R.id.tv_template_information));
        assertEquals(app().getString(R.string.troubleshooting_shop_hint4), text(shop, R.id.tv_text));
    }

    @Test
    public void fixTemplateOfTroubleshotEsl_savedAndShownOnNextCheck() {
        SelfHelpTroubleshootingActivity check = openSelfCheck();
        View esl = fragment(check, "troubleshootingFragment");
        check.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", "A0A312340008"));
        // The link to the template details is shown only once the diagnosis has arrived.
        waitFor("the diagnosis", () -> esl.findViewById(R.id.tv_template_detail).isShown());
        userClick(esl, R.id.tv_template_detail);
        // The template screen is started from the self-check activity that hosts the fragment.
        TemplateDetailsActivity template = next(check, TemplateDetailsActivity.class);
        assertEquals("A0A312340008", text(template, R.id.tvEslCode));
        // attrCategoryMap, read by reflection, is set once the store's templates have loaded.
        waitFor("the store's templates", () -> field(template, "attrCategoryMap") != null);

        userClick(template, R.id.rlTemplateCategory);
        pickInDialog("fresh");
        // Choosing a category clears the attribute until one is picked again.
        assertEquals("", text(template, R.id.tvTemplateAttr));
        userClick(template, R.id.rlTemplateAttr);
        pickInDialog("weight");
        userClick(template, R.id.btnSave);
        waitFor("the save", template::isFinishing);

        // Scanning the same label again makes the self-check reload it, so the saved template
        // comes back from the server.
        check.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", "A0A312340008"));
        // endsWith is used because these views carry text before the value.
        waitFor("the new template", () -> text(esl, R.id.tv_template_attr).endsWith("fresh"));
        assertTrue(text(esl, R.id.tv_template_sort).endsWith("weight"));
        assertEquals(app().getString(R.string.template_matched_text), text(esl, R.id.tv_template_status));
    }

    // ------------------------------------------------------------------ 29, 30: base stations

    @Test
    public void viewBaseStations_filteredByMac() {
        EslDetailFrgActivity stations = TestSupport.open(EslDetailFrgActivity.class, new Intent(app(), EslDetailFrgActivity.class)
                .putExtra("store_name", "Harbour Store").putExtra("storeid_key", STORE_B).putExtra("date", -1));
        RecyclerView list = stations.findViewById(R.id.rvList);
        waitFor("the store's base stations", () -> list.getAdapter().getItemCount() >= 2);
        ((EditText) stations.findViewById(R.id.et_eslCode)).setText("98:6D:35:00:00:04");
        click(stations, R.id.ivSubmitEslCode);
        // Exactly one row must remain, and its fields are read from the laid-out list by row.
        waitFor("the filtered list", () -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("98:6D:35:00:00:04", text(row, R.id.tv_base_station_mac));
        assertEquals("AP 4", text(row, R.id.tv_base_station));
        assertEquals(app().getString(R.string.offline_state_text), text(row, R.id.tv_base_station_status));
    }

    @Test
    public void restartBaseStation_fromSelfCheckLink() throws Exception {
        SelfHelpTroubleshootingActivity check = openSelfCheck();
        click(check, R.id.tv_shop_goods);
        View shop = fragment(check, "troubleshootingShopFragment");
        waitFor("the store diagnosis", () -> shop.findViewById(R.id.tv_base_station_detail).isShown());
        shop.findViewById(R.id.tv_base_station_detail).performClick();
        BaseStationStatusActivity status = next(check, BaseStationStatusActivity.class);
        RecyclerView list = status.findViewById(R.id.rvList);
        waitFor("the base stations", () -> list.getAdapter().getItemCount() >= 2);
        // The station's online time is read from the server before the restart, to compare with
        // afterwards.
        String before = onlineTime("98:6D:35:00:00:03");
        row(list, 0).performClick();
        BaseStationDetailsActivity details = next(status, BaseStationDetailsActivity.class);
        assertEquals("98:6D:35:00:00:03", text(details, R.id.tv_base_station_mac));
        assertEquals(app().getString(R.string.online_state_text), text(details, R.id.tv_base_station_status));

        // Waits over a second so that an online time stamped by the restart can differ from the
        // one read before.
        Thread.sleep(1100);
        // The restart answer is detected as the first toast after this reset.
        ShadowToast.reset();
        click(details, R.id.tv_restart_base_station);
        waitFor("the restart answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertNotEquals(before, onlineTime("98:6D:35:00:00:03"));
    }

    // ------------------------------------------------------------------ 67: camera-scan screen

    @Test
    @Config(shadows = AlbumPictures.class)
    public void qrFromAlbumOnScanScreen_reachesTheSelfCheck() throws Exception {
        // The camera permission is granted up front so the scan screen opens without asking.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        SelfHelpTroubleshootingActivity check = openSelfCheck();
        View esl = fragment(check, "troubleshootingFragment");
        userClick(esl, R.id.ivScanEslCode);
        // The self-check only asks for the scan screen; the test then opens it itself with that
        // same intent.
        Intent scan = Shadows.shadowOf(check).getNextStartedActivity();
        assertEquals(DefinedActivity.class.getName(), scan.getComponent().getClassName());
        DefinedActivity scanner = TestSupport.open(DefinedActivity.class, scan);

        // the scan kit's album button: a picture holding the QR code of the label
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves the QR picture's bytes for this URI, which AlbumPictures
        // then decodes.
        Shadows.shadowOf(scanner.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(qrPng("A0A312340007")));
        Intent pick = new Intent(Intent.ACTION_PICK);
        // Started for result with the screen's own photo request code, so the result handed over
        // next reaches the album branch.
        scanner.startActivityForResult(pick, DefinedActivity.REQUEST_CODE_PHOTO);
        Shadows.shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // A decoded code makes the scan screen finish with it as its result.
        assertTrue(scanner.isFinishing());

        // Hands the scan screen's result back to the self-check, as Robolectric does not do this
        // itself.
        Shadows.shadowOf(check).receiveResult(scan, Shadows.shadowOf(scanner).getResultCode(), Shadows.shadowOf(scanner).getResultIntent());
        waitFor("the diagnosis of the scanned label", () -> "Whole Milk 1L".equals(text(esl, R.id.tv_main_op_menu)));
        assertEquals("A0A312340007", text(esl, R.id.etEslCode));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void nfcWrite_labelPulledAwayOrNotType2_reportsFailure() {
        ActivityController<NfcEslCutPageActivity> c = start(NfcEslCutPageActivity.class);
        FakeType2Tag pulled = new FakeType2Tag(0x04);
        // With lost set, connect fails and every command reports the tag as lost.
        pulled.lost = true;
        tap(c, pulled);
        waitFor("the write result", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(R.string.write_failed_text), ShadowToast.getTextOfLatestToast());
        // A failure vibrates with the pattern 0, 250, 100, 250 instead of the single 250 ms of
        // success.
        assertArrayEquals(new long[]{0, 250, 100, 250}, vibrator(c.get()).getPattern());

        ShadowToast.reset();
        FakeType2Tag classic = new FakeType2Tag(0x04);
        // A SAK other than 0 must be refused before anything is sent; the empty command list
        // proves that no transceive happened.
        classic.sak = 0x08;
        tap(c, classic);
        waitFor("the write result", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(R.string.write_failed_text), ShadowToast.getTextOfLatestToast());
        assertTrue(classic.commands.isEmpty());
    }

    @Test
    public void nfcScreens_nfcOffOrMissing_userIsTold() {
        // With NFC turned off the screen warns and leaves foreground dispatch off.
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(app())).setEnabled(false);
        NfcFlashLightActivity flash = start(NfcFlashLightActivity.class).get();
        assertEquals(app().getString(R.string.please_open_nfc_function), ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(NfcAdapter.getDefaultAdapter(flash)).getEnabledActivity());

        // Without NFC hardware the screen reports that NFC is not available.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        start(NfcEslCutPageActivity.class);
        assertEquals(app().getString(R.string.nfc_is_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void labelLookup_unknownOrForeignOrNone_showsWhyAndGoesNoFurther() {
        PriceInfoActivity info = TestSupport.open(PriceInfoActivity.class, new Intent(app(), PriceInfoActivity.class)
                .putExtra("storeid_key", STORE_A).putExtra("date", -1));
        // codeText reads the server's error texts, so the test waits until they have loaded.
        waitFor("the error texts", () -> MessageCodeManager.getInstance().getCodeMsgMap() != null);
        // Next with no code entered is refused with a toast.
        click(info, R.id.btnNext);
        assertEquals(app().getString(R.string.et_input_esl_code_edit), ShadowToast.getTextOfLatestToast());

        // An unknown code gets the server's message for code 15016 in a dialog.
        info.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", "A0A3FFFFFFFF"));
        waitFor("the error", () -> dialogText() != null);
        assertEquals(codeText(15016), dialogText());
        // Dismissing the dialog makes dialogText return null until the next one shows.
        ShadowDialog.getLatestDialog().dismiss();
        // A label of another store gets the message for code 13023, and nothing of it is filled
        // in.
        info.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", "12340007"));
        waitFor("the error", () -> codeText(13023).equals(dialogText()));
        assertEquals("", text(info, R.id.model));
        userClick(info, R.id.btnNext);
        // A null next activity shows Next went nowhere after the refusal.
        assertEquals(null, Shadows.shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void bluetoothPush_bluetoothOffOrLinkLost_failsAndLabelKeepsItsGoods() {
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        Shadows.shadowOf(bt).setEnabled(false);
        // With Bluetooth off the screen asks for it to be turned on and offers no way forward.
        BleBrushPictureActivity off = TestSupport.open(BleBrushPictureActivity.class, brushIntent("C0:A3:12:34:00:06", "6901234567007"));
        assertEquals(app().getString(R.string.ble_picture_open_bluetooth_text), text(off, R.id.brush_result_text));
        assertEquals(View.GONE, off.findViewById(R.id.btnNext).getVisibility());

        Shadows.shadowOf(bt).setEnabled(true);
        BleBrushPictureActivity lost = TestSupport.open(BleBrushPictureActivity.class, brushIntent("C0:A3:12:34:00:06", "6901234567007"));
        BluetoothDevice esl = bt.getRemoteDevice("C0:A3:12:34:00:06");
        waitFor("the connection to the label", () -> !Shadows.shadowOf(esl).getBluetoothGatts().isEmpty());
        // The link drops on the second write, so the first frame is taken and the push then fails.
        labelTakesFrames(Shadows.shadowOf(esl).getBluetoothGatts().get(0), esl, 2);
        waitFor("the result", () -> lost.findViewById(R.id.ble_brush_end).getVisibility() == View.VISIBLE);
        assertEquals(app().getString(R.string.ble_picture_result_fail_text), text(lost, R.id.brush_result_text));
        assertEquals(View.GONE, lost.findViewById(R.id.btnNext).getVisibility());
        // The server must not have bound the goods to the label after a failed push.
        for (EslItemsDetailModel.ItemsBean item : NetworkManager.remote().querryEslItemInfo("A0A312340006").blockingFirst().getData().getItems()) {
            assertNotEquals("6901234567007", item.getItemBarCode());
        }
    }

    @Test
    public void goodsChoice_editOnLabelWithoutGoods_opensEditorInsteadOfCrashing() {
        ActivityController<SelectProductActivity> screen = Robolectric.buildActivity(SelectProductActivity.class, new Intent(app(), SelectProductActivity.class)
                .putExtra("store_id_key", STORE_B).putExtra("mac_key", "C0:A3:12:34:00:0C")).setup();
        SelectProductActivity select = screen.get();
        // productInfoModel, read by reflection, is set once the label's data has loaded.
        waitFor("the label's view", () -> field(select, "productInfoModel") != null);
        assertEquals(View.INVISIBLE, select.findViewById(R.id.btnNext).getVisibility());
        userClick(select, R.id.btnUpdate);
        Intent edit = Shadows.shadowOf(select).getNextStartedActivity();
        assertEquals(UpdateAttrActivity.class.getName(), edit.getComponent().getClassName());
        // With no goods the editor is opened with "default" as the barcode.
        assertEquals("default", edit.getStringExtra("BAR_CODE_KEY"));
        // leaving the screen keeps the error texts that all screens share
        screen.destroy();
        assertTrue(MessageCodeManager.getInstance().getCodeMsgMap().size() > 0);
    }

    @Test
    public void attributeAndTemplateEditors_refuseIncompleteInput() {
        UpdateAttrActivity update = TestSupport.open(UpdateAttrActivity.class, new Intent(app(), UpdateAttrActivity.class)
                .putExtra("BAR_CODE_KEY", "6901234567008").putExtra("ITEM_ID_KEY", 0).putExtra("mac_key", "C0:A3:12:34:00:06"));
        waitFor("the goods details", () -> "6901234567008".equals(text(update, R.id.etItemBarCode)));
        ((EditText) update.findViewById(R.id.etItemBarCode)).setText("");
        userClick(update, R.id.btnUpdateItem);
        assertEquals(app().getString(R.string.item_barcode_requred_text), ShadowToast.getTextOfLatestToast());
        assertTrue(!update.isFinishing());

        TemplateDetailsActivity template = TestSupport.open(TemplateDetailsActivity.class, new Intent(app(), TemplateDetailsActivity.class)
                .putExtra("storeid_key", STORE_B).putExtra("barcode_key", "A0A312340007")
                .putExtra("TemplateAttr", "default").putExtra("TemplateSort", "default"));
        waitFor("the store's templates", () -> field(template, "attrCategoryMap") != null);
        userClick(template, R.id.rlTemplateCategory);
        // Only a category is chosen; saving without an attribute is refused.
        pickInDialog("fresh");
        userClick(template, R.id.btnSave);
        assertEquals(app().getString(R.string.no_attributes_selected_text), ShadowToast.getTextOfLatestToast());
        assertTrue(!template.isFinishing());
    }

    @Test
    public void selfCheck_emptyOrForeignStoreCode_isRefused() {
        SelfHelpTroubleshootingActivity check = openSelfCheck();
        View esl = fragment(check, "troubleshootingFragment");
        waitFor("the error texts", () -> MessageCodeManager.getInstance().getCodeMsgMap() != null);
        // Submitting an empty code is refused with a toast.
        userClick(esl, R.id.ivSubmitEslCode);
        assertEquals(app().getString(R.string.et_input_esl_code_text), ShadowToast.getTextOfLatestToast());
        // A full code of a label in another store gets the message of code 13023, and the ESL type
        // stays empty.
        check.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", "A0A31234000D"));
        waitFor("the error", () -> codeText(13023).equals(dialogText()));
        assertEquals("", text(esl, R.id.tv_esl_type));
    }

    @Test
    public void baseStations_scannedMacFiltersTheList() {
        EslDetailFrgActivity stations = TestSupport.open(EslDetailFrgActivity.class, new Intent(app(), EslDetailFrgActivity.class)
                .putExtra("store_name", "Central Store").putExtra("storeid_key", STORE_A).putExtra("date", -1));
        RecyclerView list = stations.findViewById(R.id.rvList);
        waitFor("the store's base stations", () -> list.getAdapter().getItemCount() >= 2);
        // A scanned MAC is copied into the filter field and filters the list at once.
        stations.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", "98:6D:35:00:00:02"));
        waitFor("the filtered list", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("98:6D:35:00:00:02", text(stations, R.id.et_eslCode));
        assertEquals("AP 2", text(row(list, 0), R.id.tv_base_station));
    }

    // ------------------------------------------------------------------ helpers

    private static final long STORE_A = 1001L;
    /**
     * STORE_B is the store opened by the self-check and holds the two base stations it counts.
     */
    private static final long STORE_B = 1002L;

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Menu 281 for the Harbour store (bind_with_shelf = the store, as the tile gives it). */
    private static SelfHelpTroubleshootingActivity openSelfCheck() {
        return TestSupport.open(SelfHelpTroubleshootingActivity.class, new Intent(app(), SelfHelpTroubleshootingActivity.class)
                .putExtra("bind_with_shelf", STORE_B).putExtra("date", -1));
    }

    /**
     * findFragmentByTag returns null for an unknown tag, and getView then throws.
     */
    private static View fragment(SelfHelpTroubleshootingActivity a, String tag) {
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Casts to TextView, so the id must name a TextView or one of its subclasses.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A click after the screens' double-tap guard (500 ms) has passed, as a user's next tap would be. */
    private static void userClick(android.app.Activity a, int id) {
        // 550 ms clears the screens' 500 ms guard with some margin.
        sleep(550);
        click(a, id);
    }

    private static void userClick(View root, int id) {
        sleep(550);
        root.findViewById(id).performClick();
        // Passes through TestSupport.waitFor with a condition that holds at once, as the other
        // helpers do after a tap.
        waitFor("the tap", () -> true);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the screen's own class, not at fields its
            // superclasses declare.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks the entry with this text in the drop-down list the screen shows in its popup. */
    private static void pickInPopup(android.app.Activity a, String popup, String entry) {
        // The popup's content view is its drop-down list; the entries are compared by equals with
        // the text.
        ListView list = (ListView) ((PopupWindow) field(a, popup)).getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                // The position is passed as the row id too; the view is null since no row view is
                // needed.
                list.performItemClick(null, i, i);
                waitFor("the pick", () -> true);
                return;
            }
        }
        // Fails loudly when the entry is missing, rather than letting a later assertion fail for
        // an unclear reason.
        throw new AssertionError("no " + entry + " in " + popup);
    }

    /** Taps the row with this text in the list dialog that is showing. */
    private static void pickInDialog(String entry) {
        // The list dialog's rows are found by their tv_value text, which row lays out first.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (entry.equals(text(row, R.id.tv_value))) {
                row.performClick();
                waitFor("the pick", () -> true);
                return;
            }
        }
        throw new AssertionError("no " + entry + " in the dialog");
    }

    /**
     * Lays the list out at 480 by 1600 so the layout manager creates rows; a position below that
     * height gives null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Takes alternating keys and values: json("storeId", 1002L, "barcode", "x") gives
     * {"storeId":1002,"barcode":"x"}.
     */
    private static RequestBody json(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], new Gson().toJsonTree(keyValues[i + 1]));
        }
        // The body is sent as application/json, the form the server calls above take.
        return RequestBody.create(MediaType.parse("application/json"), o.toString());
    }

    /**
     * The server's error texts are keyed by the code as a decimal string, e.g. "15016".
     */
    private static String codeText(int code) {
        return (String) MessageCodeManager.getInstance().getCodeMsgMap().get(String.valueOf(code));
    }

    /** The message of the error dialog that is showing, or null. */
    private static String dialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists, it is hidden, or it lacks the auto dialog's message
        // view.
        if (d == null || !d.isShowing() || d.findViewById(R.id.tv_auto_dialog_msg) == null) {
            return null;
        }
        return ((TextView) d.findViewById(R.id.tv_auto_dialog_msg)).getText().toString();
    }

    /** BleBrushPictureActivity as the goods choice starts it. */
    private static Intent brushIntent(String mac, String goods) {
        // The parameters travel as one serializable HashMap under "requestParams", the form the
        // screen reads.
        HashMap<Object, Object> params = new HashMap<>();
        params.put("mac", mac);
        params.put("itemBarcode", goods);
        params.put("storeId", STORE_A);
        return new Intent(app(), BleBrushPictureActivity.class).putExtra("requestParams", params);
    }

    private static String onlineTime(String mac) {
        // Returns the online time of the first station in the answer for this MAC.
        return NetworkManager.remote().apStation(0, 10, json("storeId", STORE_B, "apNameOrMac", mac))
                .blockingFirst().getData().getList().get(0).getOnlineTime();
    }

    /**
     * The label answers over Bluetooth: it offers the picture service, connects, and takes every
     * frame (recorded in the returned stream) until the write numbered {@code loseLinkAt} (0 = never),
     * where the link drops.
     */
    private static ByteArrayOutputStream labelTakesFrames(BluetoothGatt gatt, BluetoothDevice esl, int loseLinkAt) {
        // Answers as the label does: offers the picture service, then wraps the app's own
        // callback.
        ShadowBluetoothGatt shadow = Shadows.shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The service has one writable characteristic, which the app writes the picture frames to.
        shadow.addDiscoverableService(service);
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        // The app's callback is kept so that every event can still be passed on to it.
        BluetoothGattCallback app = shadow.getGattCallback();
        // A one-element array serves as a counter that the anonymous callback can change.
        int[] writes = {0};
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
                // The counter counts from 1: with loseLinkAt 2, the first write is recorded and
                // forwarded, and the second reports a disconnect instead.
                if (++writes[0] == loseLinkAt) {
                    app.onConnectionStateChange(g, 8, BluetoothProfile.STATE_DISCONNECTED);
                    return;
                }
                // Each frame is recorded before the app hears the write succeeded, so the stream
                // is complete when the push ends.
                frames.write(ch.getValue(), 0, ch.getValue().length);
                app.onCharacteristicWrite(g, ch, status);
            }
        });
        // The wrapper is installed before the connection is reported, so every later callback
        // passes through it.
        shadow.notifyConnection(esl.getAddress());
        return frames;
    }

    private static byte[] qrPng(String text) throws Exception {
        // Renders the text as a 240 by 240 QR code, one pixel per matrix cell.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG keeps the black and white pixels exact, so the scanner decodes what was drawn.
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static <T extends android.app.Activity> ActivityController<T> start(Class<T> cls) {
        // Screens are given a "date" extra of -1 here and in the intents built elsewhere in this
        // test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("date", -1);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        TestSupport.waitFor("the screen", () -> true);
        return c;
    }

    /** The label is held to the phone while the screen is in front: foreground dispatch hands it over. */
    private static void tap(ActivityController<?> c, FakeType2Tag label) {
        // Pause, new intent, resume is the order in which an activity in front receives a tag
        // through foreground dispatch.
        c.pause();
        c.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, label.tag())
                .putExtra(NfcAdapter.EXTRA_ID, label.id));
        c.resume();
    }

    private static org.robolectric.shadows.ShadowVibrator vibrator(android.app.Activity a) {
        // The shadow records the duration and pattern of the last vibration.
        return Shadows.shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE));
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Keeps the low 8 bits, so 0xBA becomes the byte -70.
            b[i] = (byte) values[i];
        }
        return b;
    }

    /** CRC-8, polynomial 0x07, start 0: the label's check of a frame body. */
    private static int crc8(int... body) {
        // Bitwise CRC-8 with polynomial 0x07: crc8(1) shifts 1 up to 0x80 in seven steps, and the
        // eighth step yields 0x07.
        int crc = 0;
        for (int v : body) {
            crc ^= v & 0xFF;
            for (int i = 0; i < 8; i++) {
                // Shifts left one bit and, when the bit shifted out was set, XORs in the
                // polynomial; masking keeps the value to 8 bits.
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }

    /**
     * The gallery's pictures as the app reads them: Robolectric's own MediaStore shadow hands out a
     * blank 100x100 bitmap for any picture, this one decodes what the content resolver serves.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class AlbumPictures {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The stream is closed after decoding; decodeStream gives null for data that is not a
            // picture.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * An NFC Forum Type 2 label (NfcA, SAK 0) behind android.nfc's tag service: READ (0x30) gives 16
     * bytes from a page, WRITE (0xA2) stores one 4-byte page and ACKs. When {@code lost}, every command
     * finds the label gone.
     */
    static final class FakeType2Tag {
        /**
         * Eight-byte chip id, also sent with the tag intent as EXTRA_ID.
         */
        final byte[] id;
        /**
         * 1024 bytes of memory, i.e. 256 pages of 4 bytes.
         */
        final byte[] memory = new byte[1024];
        /**
         * Every command received, kept even when the tag is lost.
         */
        final List<byte[]> commands = new ArrayList<>();
        boolean lost;
        /**
         * SAK reported through the NfcA extras; 0 is the Type 2 value the app accepts.
         */
        short sak = 0;

        /** The label A0A3123400NN: its chip id is E0040150 123400NN. */
        FakeType2Tag(int n) {
            // Only the last byte varies: FakeType2Tag(0x05) ends in 0x05.
            id = bytes(0xE0, 0x04, 0x01, 0x50, 0x12, 0x34, 0x00, n);
        }

        Tag tag() {
            // NfcA extras that the Tag hands to the technology object: SAK and ATQA.
            Bundle nfcA = new Bundle();
            nfcA.putShort("sak", sak);
            nfcA.putByteArray("atqa", bytes(0x44, 0x00));
            INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "transceive":
                                // The command bytes are the second argument of transceive.
                                return transceive((byte[]) args[1]);
                            case "isPresent":
                                // A lost label is neither present nor reachable: connect and
                                // reconnect answer -1.
                                return !lost;
                            case "isTagUpToDate":
                                return true;
                            case "connect":
                            case "reconnect":
                                return lost ? -1 : 0;
                            case "getMaxTransceiveLength":
                                return 253;
                            default:
                                Class<?> r = method.getReturnType();
                                // Any other call gets false if it returns boolean, 0 if it returns
                                // int, and null otherwise.
                                return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : null;
                        }
                    });
            // The tag has a single technology, whose extras are the NfcA bundle above.
            Tag tag = new Tag(id, new int[]{1}, new Bundle[]{nfcA}, 1, 1L, service);
            // Robolectric's ShadowBasicTagTechnology.connect() only flags the technology object, so
            // the tag is marked as reached over NfcA here, as the real connect() would do
            tag.setConnectedTechnology(1);
            return tag;
        }

        private TransceiveResult transceive(byte[] cmd) {
            // Cloned so that the app reusing its buffer cannot change what was recorded.
            commands.add(cmd.clone());
            if (lost) {
                return new TransceiveResult(TransceiveResult.RESULT_TAGLOST, null);
            }
            // Page to byte offset: page 0x10 is byte 0x40.
            int at = (cmd[1] & 0xFF) * 4;
            if (cmd[0] == 0x30) {
                // A READ returns 16 bytes, four pages; copyOfRange pads with zeros past the end of
                // memory.
                return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, Arrays.copyOfRange(memory, at, at + 16));
            }
            // Any other command is stored as a WRITE of the four bytes after the page number, then
            // acknowledged.
            System.arraycopy(cmd, 2, memory, at, 4);
            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, bytes(0x0A));
        }

        byte[] read(int address, int length) {
            // Reads memory straight, without going through the command log.
            return Arrays.copyOfRange(memory, address, address + length);
        }
    }
}
