/*
 * Runs a first launch of the app under Robolectric against the cloud stub server from TestSupport.
 * The flow goes launch, language choice, server address, login, then the main menu, with each next
 * screen taken from the activity the previous one started. A screenshot of each screen is kept and
 * the test ends by checking that the first-launch flag is cleared.
 */
package com.bratator.zkongesl;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bratator.zkongesl.ui.AppLanguageActivity;
import com.bratator.zkongesl.ui.AppServerDjActivity;
import com.bratator.zkongesl.ui.LaunchActivity;
import com.bratator.zkongesl.ui.LoginActivity;
import com.bratator.zkongesl.ui.NewMainEslActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cloudstub.CloudServer;

import static com.bratator.zkongesl.TestSupport.click;
import static com.bratator.zkongesl.TestSupport.next;
import static com.bratator.zkongesl.TestSupport.screenshot;
import static com.bratator.zkongesl.TestSupport.waitFor;
import static org.junit.Assert.assertFalse;

/** The start (README's start command): first launch from the launcher to the main menu, a screenshot of each screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private CloudServer server;

    @Before
    public void setUp() {
        // The stub server whose base URL is typed into the server screen and whose user and
        // password the login uses.
        server = TestSupport.server();
    }

    @Test
    public void firstLaunchThroughLanguageServerAndLoginToMainMenu() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        AppLanguageActivity language = next(launch, AppLanguageActivity.class);
        final RecyclerView languages = language.findViewById(R.id.rvLanguageList);
        // The list fills asynchronously, so the test waits for more than one entry before picking
        // the second.
        waitFor("the language list", () -> languages.getAdapter() != null && languages.getAdapter().getItemCount() > 1);
        // Measuring and laying out the list by hand makes the RecyclerView create row views, so
        // getChildAt(1) exists to click.
        languages.measure(0, 0);
        languages.layout(0, 0, 480, 800);
        languages.getChildAt(1).performClick();
        screenshot(language, "1-language");
        click(language, R.id.btnNextStep);

        AppServerDjActivity serverScreen = next(language, AppServerDjActivity.class);
        click(serverScreen, R.id.llServerAddress);
        ((EditText) serverScreen.findViewById(R.id.etServerAddress)).setText(server.baseUrl());
        screenshot(serverScreen, "2-server");
        click(serverScreen, R.id.btnNextStep);

        LoginActivity login = next(serverScreen, LoginActivity.class);
        ((EditText) login.findViewById(R.id.etUserName)).setText(CloudServer.USER_NAME);
        ((EditText) login.findViewById(R.id.etPassword)).setText(CloudServer.PASSWORD);
        screenshot(login, "3-login");
        click(login, R.id.btnLogin);

        NewMainEslActivity main = next(login, NewMainEslActivity.class);
        final TextView store = main.findViewById(R.id.etStoreShop);
        // The store name appears only after the main menu has loaded its data from the stub
        // server.
        waitFor("the store", () -> store.getText().length() > 0);
        screenshot(main, "4-main-menu");
        // After the full flow the "first" entry of "firstConfig" must be saved as false; the
        // default true would show it was never written.
        assertFalse(launch.getSharedPreferences("firstConfig", 0).getBoolean("first", true));
    }
}
