/*
 * Runs the app's start and session screens under Robolectric against a local CloudServer from
 * TestSupport, covering first launch, server choice, login, login language, the update at login
 * and the main menu. Each test seeds its own state in the "firstConfig" preferences, SPUtils and
 * LitePal tables, then drives activities with the TestSupport helpers and the local ones at the
 * end. Because server replies arrive asynchronously, checks poll with waitFor instead of asserting
 * at once. setUp and tearDown reset the static language type and base address so no test inherits
 * another's choice. The tap helper clears the app's click debounce stamp before each deliberate
 * tap.
 */
package com.bratator.zkongesl;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.dialog.UpgradeDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.MenuModel;
import com.bratator.zkongesl.model.ServerModel;
import com.bratator.zkongesl.model.User;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.AppLanguageActivity;
import com.bratator.zkongesl.ui.AppServerDjActivity;
import com.bratator.zkongesl.ui.CheckServerIpActivity;
import com.bratator.zkongesl.ui.LaunchActivity;
import com.bratator.zkongesl.ui.LoginActivity;
import com.bratator.zkongesl.ui.NewMainEslActivity;
import com.bratator.zkongesl.ui.PriceInfoActivity;
import com.bratator.zkongesl.ui.SystemSettingsActivity;
import com.bratator.zkongesl.util.MyUtil;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cloudstub.CloudServer;

import static com.bratator.zkongesl.TestSupport.text;
import static com.bratator.zkongesl.TestSupport.type;
import static com.bratator.zkongesl.TestSupport.click;
import static com.bratator.zkongesl.TestSupport.next;
import static com.bratator.zkongesl.TestSupport.open;
import static com.bratator.zkongesl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Start and session jobs: first launch (language, server), changing the server, logging in, the
 * login language, the update at login, and the main menu (store choice, tabs and tiles, banner,
 * licence check).
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Store ids the CloudServer hands out: CENTRAL is the store selected right after login,
     * HARBOUR the one the store search finds.
     */
    private static final long CENTRAL = 1001, HARBOUR = 1002;

    /**
     * A fresh server per test; its baseUrl is what the custom-server steps type and expect.
     */
    private CloudServer server;
    /**
     * The Robolectric application, used for preferences, permission grants, popups and string
     * resources.
     */
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.server();
        app = RuntimeEnvironment.getApplication();
        // Chinese is the starting language, so the Chinese labels and toasts asserted below hold
        // until a test switches.
        NetworkManager.setLanguageType("cn");
    }

    @After
    public void tearDown() {
        // the language and the base address are static: later tests start from the defaults
        NetworkManager.setLanguageType("cn");
        // JUnit runs this after a failed assertion too, so a broken test still restores the
        // defaults.
        TestSupport.server();
    }

    // ---------------------------------------------------------------- jobs

    /** Language from the server relabels the screen, then the custom server, then login; a second launch goes to login. */
    @Test
    public void firstLaunchPicksLanguageAndCustomServerAndSecondLaunchOpensLogin() {
        // setup() takes the activity through create, start and resume; with no "first" flag
        // stored, launch moves on to the language screen.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Unlike the local started helper, next yields a running activity whose views can be used.
        AppLanguageActivity language = next(launch, AppLanguageActivity.class);
        RecyclerView languages = language.findViewById(R.id.rvLanguageList);
        TextView title = language.findViewById(R.id.tv_title);
        waitFor("the Chinese labels", () -> "选择语言".equals(title.getText().toString()));
        assertEquals("the disabled language is left out", 3, languages.getAdapter().getItemCount());
        // An off-screen RecyclerView has no child views until measured and laid out, so getChildAt
        // would return null without these two calls.
        languages.measure(0, 0);
        languages.layout(0, 0, 480, 800);
        // Row 1 is English, as the relabelled title then shows.
        languages.getChildAt(1).performClick();
        waitFor("the English labels", () -> "Select language".equals(title.getText().toString()));
        assertEquals("Next", text(language, R.id.btnNextStep));
        click(language, R.id.btnNextStep);

        AppServerDjActivity serverScreen = next(language, AppServerDjActivity.class);
        // The chosen language travels to the server screen as the "user_lang_type" extra.
        assertEquals("en", serverScreen.getIntent().getStringExtra("user_lang_type"));
        // The custom address field stays hidden until its row is tapped.
        assertEquals(View.GONE, serverScreen.findViewById(R.id.etServerAddress).getVisibility());
        click(serverScreen, R.id.llServerAddress);
        assertEquals(View.VISIBLE, serverScreen.findViewById(R.id.etServerAddress).getVisibility());
        // typed without scheme and slash: the app completes it
        type(serverScreen, R.id.etServerAddress, server.baseUrl().replace("http://", "").replaceAll("/$", ""));
        click(serverScreen, R.id.btnNextStep);
        next(serverScreen, LoginActivity.class);

        // Type 3 is the custom server row; lastUse 1 marks the row in use, while the other tests
        // show the displaced rows getting 2.
        ServerModel custom = serverOfType(3);
        assertEquals(server.baseUrl(), custom.getIp());
        assertEquals(1, custom.getLastUse());
        // With "first" false the next launch skips the first-run screens, which the second launch
        // below proves by going straight to login.
        assertFalse(app.getSharedPreferences("firstConfig", 0).getBoolean("first", true));

        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        next(again, LoginActivity.class);
    }

    /** From the login screen the user switches from the Hangzhou server to the stand-in's address. */
    @Test
    public void changeServerFromLoginReturnsTheChoiceAndRechecksForUpdate() {
        // Granted before the login opens, because the test ends waiting for the new server's
        // update offer.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A type 1 row with lastUse 1 is the preset server in use, so the login label names it.
        firstRunDone(new ServerModel(1L, 1, "https://esl-hz.vendor.example/", 1, false));
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertEquals("Hangzhou server", text(login, R.id.tvSelectServer));

        click(login, R.id.tvSelectServer);
        CheckServerIpActivity check = next(login, CheckServerIpActivity.class);
        click(check, R.id.llServerAddress);
        type(check, R.id.etServerAddress, server.baseUrl());
        click(check, R.id.btnDefineServer);
        waitFor("the server screen to close", check::isFinishing);
        // Robolectric does not carry results back by itself; receiveResult hands the server
        // screen's result intent to the login's result callback, with the screen's own intent as
        // the request.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(check).getResultCode());
        Shadows.shadowOf(login).receiveResult(check.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(check).getResultIntent());

        assertEquals("Custom server", text(login, R.id.tvSelectServer));
        assertEquals(server.baseUrl(), NetworkManager.getBaseUrl());
        // Choosing a server ranks it 1 and pushes the previous one to 2.
        assertEquals(1, serverOfType(3).getLastUse());
        assertEquals(2, serverOfType(1).getLastUse());
        // Switching server makes the login check that server for an update.
        waitFor("the update offer of the new server", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
    }

    /** Log in with the key from the server; the main menu opens with the granted menus; the user is remembered. */
    @Test
    public void loginEncryptsPasswordAndRemembersUser() {
        // openLogin seeds the custom server pointing at this test's CloudServer.
        LoginActivity login = openLogin();
        type(login, R.id.etUserName, CloudServer.USER_NAME);
        type(login, R.id.etPassword, CloudServer.PASSWORD);
        // Tapping this row turns on remembering the password, which getRemember() == 1 confirms
        // below.
        click(login, R.id.llRemPwd);
        click(login, R.id.btnLogin);

        // started only reads the intent, so the main menu is checked without being run.
        Intent menu = started(login, NewMainEslActivity.class);
        // These menu ids are the ones the server grants this user at login.
        assertEquals(Arrays.asList(142, 143, 144, 145, 146, 147), menu.getSerializableExtra("menu_id"));
        // Date -1 carries no password-expiry days; the banner test shows that 7 adds a "7 days"
        // part.
        assertEquals(-1, menu.getIntExtra("date", 0));
        assertTrue(login.isFinishing());
        assertTrue(Account.isLogin());
        List<User> users = LitePal.findAll(User.class);
        // Exactly one user row is saved for a first login.
        assertEquals(1, users.size());
        assertEquals(CloudServer.USER_NAME, users.get(0).getUserName());
        assertEquals(1, users.get(0).getRemember());
        assertEquals(1, users.get(0).getLastUse());

        // A new login screen fills both fields because the password was remembered.
        LoginActivity again = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertEquals(CloudServer.USER_NAME, text(again, R.id.etUserName));
        assertEquals(CloudServer.PASSWORD, text(again, R.id.etPassword));
    }

    /** Picking English in the login screen's language list restarts it in English. */
    @Test
    public void switchLanguageOnLoginRestartsTheScreenInIt() {
        LoginActivity login = openLogin();
        waitFor("the Chinese labels", () -> "账号".equals(text(login, R.id.tvUser)));
        NiceSpinner spinner = login.findViewById(R.id.selectSystemLanguage);
        // The spinner is empty until the language list has loaded.
        waitFor("the language list", () -> spinner.getText().length() > 0);
        assertEquals("简体中文", spinner.getText().toString());
        spinner.performClick();
        // Item 1 is English, as the restarted screen's spinner then shows.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);

        LoginActivity restarted = next(login, LoginActivity.class);
        // The clear-task flag drops the old screen, so only the relabelled one is left in the
        // task.
        assertTrue((restarted.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        waitFor("the English labels", () -> "Account".equals(text(restarted, R.id.tvUser)));
        assertEquals("Log in", text(restarted, R.id.btnLogin));
        NiceSpinner restartedSpinner = restarted.findViewById(R.id.selectSystemLanguage);
        waitFor("English chosen in the list", () -> "English".equals(restartedSpinner.getText().toString()));
        // The static language type now says English; tearDown puts Chinese back.
        assertEquals("en", NetworkManager.getLanguageType());
    }

    /** The login offers the newer version; OK downloads it and hands it to the installer through the FileProvider. */
    @Test
    public void updateAtLoginDownloadsPackageAndOpensInstaller() {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device's MIME table knows packages
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive");
        LoginActivity login = openLogin();
        // The offer appears on its own once the login has loaded, without any tap.
        waitFor("the update offer", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        UpgradeDialog offer = (UpgradeDialog) ShadowDialog.getLatestDialog();
        // The server offers version 5.8.0.
        assertEquals("5.8.0", ((TextView) offer.findViewById(R.id.tv_version)).getText().toString());
        offer.findViewById(R.id.tv_ok).performClick();

        // A one-element array lets the lambda store the intent it finds.
        final Intent[] install = new Intent[1];
        // Polling also covers the download, since the installer starts only after the package is
        // written.
        waitFor("the installer", () -> (install[0] = Shadows.shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // A content URI from the app's FileProvider authority, not a file path, is handed over.
        assertEquals("content", install[0].getData().getScheme());
        assertEquals(app.getPackageName() + ".provider", install[0].getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The read grant lets the installer open the content URI.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(login.getExternalFilesDir("apk"), "eslApp.apk");
        // A non-empty file proves the download wrote bytes.
        assertTrue(apk.length() > 0);
    }

    /** The store list popup, its search, and the chosen store kept for the user. */
    @Test
    public void mainMenuStoreChoiceSearchesPicksAndKeepsTheStore() {
        // TestSupport.login returns the main menu after a real login, with the first store chosen.
        NewMainEslActivity main = TestSupport.login();
        assertEquals("Central Store", text(main, R.id.etStoreShop));
        assertEquals(CENTRAL, Account.getStoreId());

        // The login taps may still be inside the debounce window, so it is cleared before the next
        // click.
        tap();
        click(main, R.id.etStoreShop);
        // The store list is shown in a PopupWindow, reached through Robolectric's latest popup.
        View popup = Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        ListView stores = popup.findViewById(R.id.lvAccount);
        // rows leaves out footer views, so 2 means two stores.
        waitFor("the store list", () -> rows(stores) == 2);
        ((EditText) popup.findViewById(R.id.ed_shop_name)).setText("Harb");
        // Typing alone does not filter; the search icon starts the query, which narrows the list
        // to one row.
        popup.findViewById(R.id.iv_shop_name).performClick();
        waitFor("the search result", () -> rows(stores) == 1);
        assertEquals("Harbour Store", ((DataModel) stores.getAdapter().getItem(0)).getStoreName());
        // A null view suffices here, because the item listener is given position 0.
        stores.performItemClick(null, 0, 0);

        assertEquals("Harbour Store", text(main, R.id.etStoreShop));
        // The chosen store is kept on the saved user row.
        assertEquals(HARBOUR, LitePal.findAll(User.class).get(0).getStoreId());
        // Account's store id changes only after the menu has reloaded, hence the wait.
        waitFor("the menu reloaded for the store", () -> Account.getStoreId() == HARBOUR);

        // A later main menu reads the kept store instead of going back to the first store.
        NewMainEslActivity later = open(NewMainEslActivity.class, menuIntent(-1, 0));
        waitFor("the kept store", () -> "Harbour Store".equals(text(later, R.id.etStoreShop)));
    }

    /** Each tab shows the tiles the menu list grants; each tile opens its screen with the store and date. */
    @Test
    public void mainMenuTabsShowGrantedTilesThatOpenTheirScreens() {
        NewMainEslActivity main = TestSupport.login();
        // the refused licence starts the login first; the menu stays usable in this run
        started(main, LoginActivity.class);
        // Each map links a menu id to the simple class name of the screen its tile opens;
        // LinkedHashMap keeps the order the grid is expected to show.
        Map<Integer, String> esl = new LinkedHashMap<>();
        esl.put(142, "NewSingleEslBindGoodsActivity");
        esl.put(144, "MultiGoodsModuleListActivity");
        esl.put(145, "EslDetailFrgActivity");
        esl.put(236, "NfcEslCutPageActivity");
        esl.put(237, "NfcFlashLightActivity");
        esl.put(245, "EslManageActivity");
        esl.put(281, "SelfHelpTroubleshootingActivity");
        esl.put(366, "PriceTagManagementActivity");
        Map<Integer, String> lcd = new LinkedHashMap<>();
        lcd.put(233, "LcdBindMenuActivity");
        lcd.put(253, "NfcNetworkManageActivity");
        lcd.put(293, "LcdBindFormActivity");
        lcd.put(336, "PublishTaskActivity");
        lcd.put(339, "CopywritingGroupListActivity");
        lcd.put(368, "LcdManagementActivity");
        Map<Integer, String> general = new LinkedHashMap<>();
        general.put(147, "NewGoodsListActivity");
        general.put(276, "LcdDeviceManageActivity");
        general.put(292, "SetLabelActivity");
        general.put(296, "ImageGoodsListActivity");
        general.put(367, "StoreManagementActivity");

        // ESL is the default tab; 143 is dropped next to 142, 279 (Bluetooth) is checked below
        waitFor("the ESL tiles", () -> tileIds(main).size() == 9);
        // 279 goes in at index 6, after 245: the 8 map entries plus 279 make the 9 tiles waited
        // for.
        List<Integer> eslIds = new ArrayList<>(esl.keySet());
        eslIds.add(6, 279);
        assertEquals(eslIds, tileIds(main));
        // 279 is not in the map, so this loop leaves it for the check at the end.
        opensScreens(main, esl);

        // Each tab click is preceded by tap, since the previous tile taps may fall inside the
        // debounce window.
        tap();
        click(main, R.id.lcd_menu_lin);
        waitFor("the LCD tiles", () -> tileIds(main).equals(new ArrayList<>(lcd.keySet())));
        opensScreens(main, lcd);

        tap();
        click(main, R.id.currency_menu_lin);
        waitFor("the general tiles", () -> tileIds(main).equals(new ArrayList<>(general.keySet())));
        opensScreens(main, general);

        // price-tag management gets the sub-permissions; ESL details the store name
        tap();
        click(main, R.id.esl_menu_lin);
        // Going back to the ESL tab rebuilds the same 9 tiles.
        waitFor("the ESL tiles again", () -> tileIds(main).size() == 9);
        Intent priceTags = openTile(main, 366);
        // The price-tag tile forwards its own sub-permission ids as the "menu_id" extra.
        assertEquals(Arrays.asList(146, 207, 232, 287), priceTags.getSerializableExtra("menu_id"));
        assertEquals("Central Store", openTile(main, 145).getStringExtra("store_name"));
        // Bluetooth off: the tap switches it on and opens nothing; the next tap opens the screen
        assertNull(openTile(main, 279));
        Intent ble = openTile(main, 279);
        assertEquals(PriceInfoActivity.class.getName(), ble.getComponent().getClassName());
    }

    /** The banner shows the licence days (and the password days and goods quota when given); the refused licence sends the user to login. */
    @Test
    public void mainMenuBannerWarnsAndRefusedLicenceReturnsToLogin() {
        NewMainEslActivity main = TestSupport.login();
        // One TextView holds the licence, password and quota parts.
        TextView banner = main.findViewById(R.id.tv_password_prompt);
        waitFor("the licence banner", () -> banner.getVisibility() == View.VISIBLE && banner.getText().length() > 0);
        // With date -1 and no quota flag, only the licence part is shown.
        assertEquals("The merchant licence expires in 0 days", banner.getText().toString());
        // A disabled banner means tapping the licence-only text does nothing.
        assertFalse("only the password part opens the settings", banner.isEnabled());

        // The refused licence sends the user back to login and finishes the menu.
        started(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("授权已过期", ShadowToast.getTextOfLatestToast());

        // 7 password days and a quota flag of 1 yield a banner of three parts joined by ";".
        NewMainEslActivity warned = open(NewMainEslActivity.class, menuIntent(7, 1));
        TextView banner2 = warned.findViewById(R.id.tv_password_prompt);
        waitFor("the full banner", () -> banner2.getText().toString().contains("7"));
        assertEquals("您的密码将在【7】天后过期，请及时修改;The merchant licence expires in 0 days;"
                + app.getString(R.string.product_quantity_exceed), banner2.getText().toString());
        // Now that the password part is present, the banner is enabled and opens the settings.
        assertTrue(banner2.isEnabled());
        tap();
        click(warned, R.id.tv_password_prompt);
        next(warned, SystemSettingsActivity.class);
    }


    // ---------------------------------------------------------------- rules and error paths

    /** Section 1.1: a repeat launch turns the old goods-code scan flag into scan mode "2", once. */
    @Test
    public void repeatLaunchMigratesTheOldScanModeFlag() {
        // "first" false makes this a repeat launch, which is when the migration runs.
        app.getSharedPreferences("firstConfig", 0).edit().putBoolean("first", false).commit();
        SPUtils.getInstance().put("goods_codes_type", true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        started(launch, LoginActivity.class);
        assertTrue(launch.isFinishing());
        // The old boolean flag true becomes scan mode "2" under the new key.
        assertEquals("2", SPUtils.getInstance().getString("new_goods_codes_type", ""));
        // The old flag is set false, so a later launch does not migrate again.
        assertFalse(SPUtils.getInstance().getBoolean("goods_codes_type", true));
    }

    /** First-run server: an empty, malformed, out-of-range or unreachable address is refused and nothing is saved. */
    @Test
    public void firstRunServerRefusesEmptyBadAndUnreachableAddresses() {
        // Opened directly with the language extra, skipping the language screen.
        AppServerDjActivity screen = open(AppServerDjActivity.class, new Intent(app, AppServerDjActivity.class).putExtra("user_lang_type", "cn"));
        click(screen, R.id.llServerAddress);
        // Each case is an input and the toast it must raise; 70000 is refused because a port
        // cannot exceed 65535.
        String[][] cases = {
                {"", "Please enter the server address"},
                {"my server!", "The server address contains characters that are not allowed"},
                {"127.0.0.1:70000", "The server address contains characters that are not allowed"},
        };
        for (String[] c : cases) {
            type(screen, R.id.etServerAddress, c[0]);
            click(screen, R.id.btnNextStep);
            assertEquals("address '" + c[0] + "'", c[1], ShadowToast.getTextOfLatestToast());
        }
        // Port 1 passes the format checks, so this address fails only when the app tries to reach
        // it.
        type(screen, R.id.etServerAddress, "127.0.0.1:1");
        click(screen, R.id.btnNextStep);
        // Waits until the newest toast is no longer one of the format messages, meaning the
        // reachability check has answered.
        waitFor("the failed check", () -> !ShadowToast.getTextOfLatestToast().startsWith("The server address"));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        // A refused address saves no server row and leaves the first-run flag set.
        assertTrue(LitePal.findAll(ServerModel.class).isEmpty());
        assertTrue(app.getSharedPreferences("firstConfig", 0).getBoolean("first", true));
    }

    /** Change server to Hong Kong: the stored Hong Kong row gets the Hong Kong address and becomes the one in use. */
    @Test
    public void changeServerToHongKongStoresItsAddress() {
        // Seeds the preset server in use (type 1, lastUse 1) and a type 2 row ranked 2.
        firstRunDone(new ServerModel(1L, 1, "https://esl-hz.vendor.example/", 1, false));
        new ServerModel(2L, 2, "https://esl.vendor.example/", 2, false).save();
        CheckServerIpActivity check = open(CheckServerIpActivity.class, new Intent(app, CheckServerIpActivity.class));
        click(check, R.id.llServerHkAddress);
        click(check, R.id.btnDefineServer);
        assertTrue(check.isFinishing());
        // Confirming the Hong Kong row replaces its stored address with the app's Hong Kong
        // address and ranks it 1.
        assertEquals("https://esl-service.example/", serverOfType(2).getIp());
        assertEquals(1, serverOfType(2).getLastUse());
        assertEquals(2, serverOfType(1).getLastUse());
    }

    /** Change server: a port out of range is refused; leaving with an unsaved choice asks first; Cancel keeps the saved server. */
    @Test
    public void changeServerRefusesBadPortAndAsksBeforeDiscardingAChoice() {
        LoginActivity login = openLogin();
        click(login, R.id.tvSelectServer);
        CheckServerIpActivity check = next(login, CheckServerIpActivity.class);
        // The screen opens prefilled with the address of the custom server in use.
        assertEquals(server.baseUrl(), text(check, R.id.etServerAddress));
        type(check, R.id.etServerAddress, "127.0.0.1:70000");
        click(check, R.id.btnDefineServer);
        // An out-of-range port is refused with the hint text and the screen stays open.
        assertEquals(app.getString(R.string.hint_server_address_text), ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        // Selecting Hong Kong without confirming leaves a pending choice, so leaving asks first.
        click(check, R.id.llServerHkAddress);
        check.onBackPressed();

        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("Save this server address?", ((TextView) ask.findViewById(R.id.tv_msg)).getText().toString());
        // Cancel closes with RESULT_CANCELED and stores nothing: the custom server stays at rank
        // 1, type 2 at rank 2, and the base address is unchanged.
        ask.findViewById(R.id.btnCancel).performClick();
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(check).getResultCode());
        assertEquals(1, serverOfType(3).getLastUse());
        assertEquals(2, serverOfType(2).getLastUse());
        assertEquals(server.baseUrl(), NetworkManager.getBaseUrl());
    }

    /** Change server: an edited custom address asks before leaving; saved but not answering, the saved server stays in use. */
    @Test
    public void changeServerAsksAboutAnEditedAddressAndKeepsTheSavedOneWhenItFails() {
        LoginActivity login = openLogin();
        click(login, R.id.tvSelectServer);
        CheckServerIpActivity check = next(login, CheckServerIpActivity.class);
        type(check, R.id.etServerAddress, "127.0.0.1:1");
        check.onBackPressed();
        // An edited address holds the screen open behind the question.
        assertFalse(check.isFinishing());
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Save this server address?", ((TextView) ask.findViewById(R.id.tv_msg)).getText().toString());
        // Confirming tries the typed address; since nothing answers on port 1, the base address
        // stays on the saved server.
        ask.findViewById(R.id.btnConfirm).performClick();
        waitFor("the failed check", () -> server.baseUrl().equals(NetworkManager.getBaseUrl()));
        assertFalse(check.isFinishing());
        // The failed address is not written into the custom row.
        assertEquals(server.baseUrl(), serverOfType(3).getIp());
    }

    /** Login: empty fields are refused; a wrong password or unknown user shows the server's coded text; a fresh key then logs in. */
    @Test
    public void loginRefusesEmptyFieldsAndShowsCodedErrors() {
        LoginActivity login = openLogin();
        // The error dialogs show text from the server's code map, so both the labels and that map
        // must have loaded first.
        waitFor("the texts and error codes", () -> "账号".equals(text(login, R.id.tvUser))
                && com.bratator.zkongesl.net.MessageCodeManager.getInstance().getCodeMsgMap() != null);
        // Each empty field gets its own toast, and the check stops before any request is sent.
        click(login, R.id.btnLogin);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etUserName, CloudServer.USER_NAME);
        click(login, R.id.btnLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.etPassword, "wrong-pass");
        click(login, R.id.btnLogin);
        waitFor("the wrong-password dialog", () -> "密码错误".equals(autoDialogText()));
        type(login, R.id.etUserName, "nobody");
        type(login, R.id.etPassword, CloudServer.PASSWORD);
        click(login, R.id.btnLogin);
        waitFor("the unknown-user dialog", () -> "用户不存在".equals(autoDialogText()));
        // A failed login saves no user row.
        assertTrue(LitePal.findAll(User.class).isEmpty());
        assertFalse(login.isFinishing());

        type(login, R.id.etUserName, CloudServer.USER_NAME);
        type(login, R.id.etPassword, CloudServer.PASSWORD);
        click(login, R.id.btnLogin);
        // The same screen still logs in after the errors.
        started(login, NewMainEslActivity.class);
    }

    /** Remembered users: at most 5, the oldest dropped; the history list fills in a user and only a remembered password. */
    @Test
    public void loginKeepsAtMostFiveUsersAndFillsFromHistory() {
        for (int i = 1; i <= 5; i++) {
            // Five saved users, all ranked 2; only user3 has the remember flag 1, the flag
            // getRemember() reads.
            new User("user" + i, "pass" + i, 2, i == 3 ? 1 : 2, 1, 0, 0).save();
        }
        LoginActivity login = openLogin();
        type(login, R.id.etUserName, CloudServer.USER_NAME);
        type(login, R.id.etPassword, CloudServer.PASSWORD);
        click(login, R.id.btnLogin);
        started(login, NewMainEslActivity.class);
        List<String> names = new ArrayList<>();
        for (User u : LitePal.findAll(User.class)) {
            names.add(u.getUserName() + ":" + u.getLastUse());
        }
        // At most five rows: user1, the oldest, is dropped, and the new admin row is appended
        // ranked 1.
        assertEquals(Arrays.asList("user2:2", "user3:2", "user4:2", "user5:2", "admin:1"), names);

        LoginActivity again = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertEquals(CloudServer.USER_NAME, text(again, R.id.etUserName));
        // The admin password is not filled, since remember was not tapped during this login.
        assertEquals("", text(again, R.id.etPassword));
        click(again, R.id.iv_selectAccount);
        ListView history = Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lvAccount);
        // All five kept users are listed in the history popup.
        assertEquals(5, rows(history));
        // Position 1 is user3, whose remembered password fills in too.
        history.performItemClick(null, 1, 1);
        assertEquals("user3", text(again, R.id.etUserName));
        assertEquals("pass3", text(again, R.id.etPassword));
        click(again, R.id.iv_selectAccount);
        // Position 0 is user2, who is not remembered, so the password field is cleared.
        history.performItemClick(null, 0, 0);
        assertEquals("user2", text(again, R.id.etUserName));
        assertEquals("", text(again, R.id.etPassword));
    }

    /** Main menu: coming back to it reloads the tiles and keeps the store, without doubling the grid. */
    @Test
    public void mainMenuReturnReloadsTilesWithoutDoubling() {
        // The login sets up Account and the menu grant; its own menu activity is not used further.
        TestSupport.login();
        // A separate controller is kept so the test can drive this menu through its lifecycle.
        ActivityController<NewMainEslActivity> controller = Robolectric.buildActivity(NewMainEslActivity.class, menuIntent(-1, 0)).setup();
        NewMainEslActivity main = controller.get();
        waitFor("the ESL tiles", () -> tileIds(main).size() == 9);
        // Pausing and stopping, then restarting and resuming, acts like leaving the menu and
        // coming back.
        controller.pause().stop();
        controller.restart().start().resume();
        SmartRefreshLayout refresh = main.findViewById(R.id.menuRefreshLayout);
        // The return starts a refresh at once.
        assertTrue("the return reloads the menu", refresh.isRefreshing());
        waitFor("the reload", () -> !refresh.isRefreshing());
        // Running the main looper's queued work lets any second refill land before the count is
        // checked.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Still 9 tiles after the reload, not 18.
        assertEquals(9, tileIds(main).size());
        assertEquals("Central Store", text(main, R.id.etStoreShop));
        assertEquals(CENTRAL, Account.getStoreId());
    }

    // ---------------------------------------------------------------- helpers

    private static String autoDialogText() {
        // Returns null when no dialog is shown or it has no auto-dialog message, so the waiting
        // predicates compare false and keep polling.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        TextView msg = d == null ? null : d.findViewById(R.id.tv_auto_dialog_msg);
        return msg == null ? null : msg.getText().toString();
    }

    /** The user pauses between taps (the app ignores taps closer than 500 ms). */
    private static void tap() {
        try {
            // The debounce stamp is a private static field of MyUtil, so reflection reaches it
            // with a null target.
            Field last = MyUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A reflection failure aborts the test as an assertion error.
            throw new AssertionError(e);
        }
    }

    /** Waits for the screen that from starts next (skipping system requests) and returns its intent without opening it. */
    private static Intent started(Activity from, Class<? extends Activity> cls) {
        final Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> {
            // getNextStartedActivity removes each intent it returns; an intent without a
            // component, such as a system request, is discarded and polling goes on.
            Intent i = Shadows.shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null) {
                found[0] = i;
            }
            return found[0] != null;
        });
        // The first component intent found must be the expected screen, otherwise the test fails.
        assertEquals(cls.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    private static int rows(ListView list) {
        // Footer views are counted in the adapter's count, so they are subtracted to leave only
        // data rows.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private void firstRunDone(ServerModel chosen) {
        // commit writes synchronously, so an activity opened right after already sees "first" as
        // false.
        app.getSharedPreferences("firstConfig", 0).edit().putBoolean("first", false).commit();
        chosen.save();
    }

    /** The login screen after a first run that chose the stand-in as custom server. */
    private LoginActivity openLogin() {
        // A type 3 row with lastUse 1 makes the test's server the custom server in use.
        firstRunDone(new ServerModel(3L, 3, server.baseUrl(), 1, false));
        return open(LoginActivity.class, new Intent(app, LoginActivity.class));
    }

    /**
     * Returns the first row of the type and fails the test if there is none.
     */
    private static ServerModel serverOfType(int type) {
        for (ServerModel m : LitePal.findAll(ServerModel.class)) {
            if (m.getType() == type) {
                return m;
            }
        }
        throw new AssertionError("no server of type " + type);
    }

    /** The main menu as the login starts it, with the password days and the goods-quota flag. */
    private Intent menuIntent(int date, int itemCountOverLimit) {
        // Same extras as the login passes, with an empty menu list; the menu's tiles then come
        // from the server.
        return new Intent(app, NewMainEslActivity.class).putExtra("menu_id", new ArrayList<Integer>())
                .putExtra("date", date).putExtra("itemCountOverLimit", itemCountOverLimit);
    }

    private static RecyclerView grid(NewMainEslActivity main) {
        RecyclerView grid = main.findViewById(R.id.rvNormalMenu);
        // An exact 480 by 4000 size lays out every tile, so findViewHolderForAdapterPosition finds
        // a holder for any position; it is redone on each call because the data can change between
        // tabs.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);
        return grid;
    }

    private static List<Integer> tileIds(NewMainEslActivity main) {
        List<Integer> ids = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = grid(main).getAdapter();
        // The tile list is read from the adapter's data, not from the views, which gives each
        // tile's menu id in order.
        for (Object m : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData()) {
            ids.add(((MenuModel) m).getMenuId());
        }
        return ids;
    }

    /** Taps the tile of the menu id and returns the screen it starts, or null. */
    private static Intent openTile(NewMainEslActivity main, int menuId) {
        int position = tileIds(main).indexOf(menuId);
        // Fails with the menu id before using a position of -1.
        assertTrue("no tile " + menuId, position >= 0);
        tap();
        grid(main).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted on the main looper, so any start is already recorded.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Null when the tap started nothing.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    private static void opensScreens(NewMainEslActivity main, Map<Integer, String> screens) {
        // Each tile must open the class of the same simple name in the ui package.
        for (Map.Entry<Integer, String> e : screens.entrySet()) {
            Intent started = openTile(main, e.getKey());
            assertEquals("tile " + e.getKey(), "com.bratator.zkongesl.ui." + e.getValue(), started.getComponent().getClassName());
            Bundle extras = started.getExtras();
            // Tiles started without extras have no store or date to check.
            if (extras == null) {
                continue;
            }
            // Every tile passes date -1, taken from the menu's own intent.
            assertEquals("date of tile " + e.getKey(), -1, extras.getInt("date", 0));
            for (String key : extras.keySet()) {
                // Any Long extra must be the CENTRAL store id and any String extra its name; other
                // types are not checked.
                if (extras.get(key) instanceof Long) {
                    assertEquals("store of tile " + e.getKey(), CENTRAL, extras.getLong(key));
                } else if (extras.get(key) instanceof String) {
                    assertEquals("store of tile " + e.getKey(), "Central Store", extras.getString(key));
                }
            }
        }
    }
}
