/*
 * Robolectric tests that drive the goods screens through the app's own activities against the test
 * server, each test opening a screen with an Intent, typing, tapping or broadcasting a scan
 * through the TestSupport helpers, then polling with waitFor until the reply has been rendered.
 * Results between screens do not flow by themselves here: returnResult copies a finished screen's
 * result into its caller, and next picks up the screen a tap started. Every test starts from the
 * login in setUp and most reuse the store id it reads. Tests that switch the network or the
 * barcode recognition setting put them back so later tests see the usual state.
 */
package com.bratator.zkongesl;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.constant.RefreshState;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.NewGoodsListActivity;
import com.bratator.zkongesl.ui.AddItemsActivity;
import com.bratator.zkongesl.ui.BarcodeRecognitionTypeActivity;
import com.bratator.zkongesl.ui.CameraActivity;
import com.bratator.zkongesl.ui.CameraReaultSizeActivity;
import com.bratator.zkongesl.ui.ImageGoodsListActivity;
import com.bratator.zkongesl.ui.ImageResourcesListActivity;
import com.bratator.zkongesl.ui.NewItemDetailsActivity;
import com.bratator.zkongesl.ui.NewUpdateItemInfoMbActivity;
import com.bratator.zkongesl.ui.PictureItemDetailsActivity;
import com.bratator.zkongesl.ui.QuerryImageItemInfoActivity;
import com.bratator.zkongesl.ui.SearchGoodsActivity;
import com.bratator.zkongesl.ui.SetLabelActivity;
import com.bratator.zkongesl.ui.SystemSettingsActivity;
import com.bratator.zkongesl.ui.TemplateDetailActivity;
import com.bratator.zkongesl.ui.TemplateListActivity;
import com.bratator.zkongesl.ui.VideoResourcesListActivity;
import com.bratator.zkongesl.util.HorizontalListView;
import com.bratator.zkongesl.ui.NewQuerryItemInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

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
import static org.junit.Assert.assertTrue;

/** Goods jobs 38-46: the General tab's goods screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsJobsTest {
    /** The stand-in's coded texts (17004, 17013) in the session's language (cn after a plain login). */
    private static final String GOODS_NOT_EXIST = "该商品不存在或已停用";
    /**
     * The coded server texts are matched against the message dialog by assertDialog, so they must
     * equal the text for the session's language character for character.
     */
    private static final String GOODS_CODE_EXISTS = "商品码已存在";

    /**
     * Filled in setUp and passed to most screens as the "store_id" extra; SetLabelActivity takes
     * it as "bind_with_shelf" and SearchGoodsActivity as "storeId".
     */
    private long store;

    @Before
    public void setUp() {
        // The login has to come first, because the store id is read from Account only after it.
        TestSupport.login();
        // Read once per test, so each test works in the store of the account just logged in.
        store = Account.getStoreId();
    }

    // ---------------------------------------------------------------- the jobs

    /** Menu 147 opens the goods list of the store; the label tab filters it. */
    @Test
    public void browseGoodsAllAndByLabel() {
        // The "date" extra of -1 is used wherever no password warning is expected;
        // goodsScreensShowPasswordExpiryWarning passes 5 instead.
        NewGoodsListActivity list = open(NewGoodsListActivity.class, new Intent(app(), NewGoodsListActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        RecyclerView rows = list.findViewById(R.id.rvGoodsList);
        // The list loads from the network, so the test polls; texts lays the list out again on
        // each call, which lets rows that arrived since the last check show up.
        waitFor("the goods", () -> texts(rows, R.id.tvItemName).contains("Whole Milk 1L"));
        assertTrue(texts(rows, R.id.tvItemCode).contains("6901234567008"));
        screenshot(list, "goods-38-list");

        tap(list, R.id.btn_label_classification);
        // The label name alone could show before the filtered rows have arrived, so the wait also
        // needs Orange Juice gone and Rye Bread present, which is true only once the Fresh rows
        // have replaced the full list.
        waitFor("the first label's goods", () -> "Fresh".equals(text(list, R.id.etLabelName))
                && !texts(rows, R.id.tvItemName).contains("Orange Juice 1L") && texts(rows, R.id.tvItemName).contains("Rye Bread"));
        // The count field must include the number of rows the adapter holds after filtering, for
        // example "3" when three Fresh goods are listed.
        assertTrue(text(list, R.id.number_product).contains(String.valueOf(rows.getAdapter().getItemCount())));
    }

    /**
     * 147 → search; a goods code typed and searched lists the match, its row opens the details;
     * the LCD binding's lookup returns the goods found for its row.
     */
    @Test
    public void searchGoodsByCode() {
        NewQuerryItemInfoActivity search = open(NewQuerryItemInfoActivity.class, new Intent(app(), NewQuerryItemInfoActivity.class)
                .putExtra("store_id", store));
        // A full 13-digit code, so the default fuzzy search is expected to return exactly one row.
        type(search, R.id.etGoodCode, "6901234567003");
        tap(search, R.id.ivQuerryName);
        RecyclerView rows = search.findViewById(R.id.rvItemList);
        // Compares the whole list, so the test fails on an extra match as well as a missing one.
        waitFor("the match", () -> texts(rows, R.id.tvItemName).equals(list("Rye Bread")));

        // Position 0 is the only row, checked just above.
        tapRow(rows, 0);
        NewItemDetailsActivity details = next(search, NewItemDetailsActivity.class);
        waitFor("the details", () -> "Rye Bread".equals(text(details, R.id.tvItemName)));

        // the LCD binding's goods lookup (SearchGoodsActivity): the code found is handed back for the row
        SearchGoodsActivity lookup = open(SearchGoodsActivity.class, new Intent(app(), SearchGoodsActivity.class)
                .putExtra("storeId", store).putExtra("position", "2"));
        type(lookup, R.id.etGoodCode, "6901234567005");
        tap(lookup, R.id.ivSubmitEslCode);
        waitFor("the goods name", () -> "Coffee Beans 500g".equals(text(lookup, R.id.tvGoodName)));
        tap(lookup, R.id.btnSaveItemInfo);
        // Saving on the lookup finishes it straight away, with no server call to wait for.
        assertTrue(lookup.isFinishing());
        // The result is read off the shadow, since no caller started this screen for a result.
        Intent picked = Shadows.shadowOf(lookup).getResultIntent();
        assertEquals("2", picked.getStringExtra("position"));
        assertEquals("6901234567005", picked.getStringExtra("barCode"));
        assertEquals("Coffee Beans 500g", picked.getStringExtra("itemTitle"));
    }

    /** A row of the list opens the goods details (names, codes, prices). */
    @Test
    public void viewGoodsDetails() {
        // The list row is found by bar code, and the details count only once the title matches.
        NewItemDetailsActivity details = details("6901234567002", "Orange Juice 1L");
        assertEquals("6901234567002", text(details, R.id.tvItemBarCode));
        assertEquals("P002", text(details, R.id.tvProductCode));
        // Promotion and original prices come back as written by the server, for example 3.2 and
        // not 3.20.
        assertEquals("3.2", text(details, R.id.tvPromPrice));
        assertEquals("3.8", text(details, R.id.tvOrigPrice));
        screenshot(details, "goods-40-details");

        // each resume reads the details again; the lists keep one decoration each
        ActivityController<NewItemDetailsActivity> c = Robolectric.buildActivity(NewItemDetailsActivity.class, details.getIntent()).setup();
        waitFor("the details", () -> "Orange Juice 1L".equals(text(c.get(), R.id.tvItemName)));
        ((TextView) c.get().findViewById(R.id.tvItemName)).setText("");
        // Takes the screen through a full stop and restart, so onResume runs a second time.
        c.pause().stop().restart().start().resume();
        waitFor("the details again", () -> "Orange Juice 1L".equals(text(c.get(), R.id.tvItemName)));
        // After the second resume, each of the three lists must still hold exactly one item
        // decoration; a count of 2 would mean the resume added another.
        for (int id : new int[]{R.id.rvItemImgInfoList, R.id.rvItemVideoInfoList, R.id.rvCustFeatureList}) {
            assertEquals(1, ((RecyclerView) c.get().findViewById(id)).getItemDecorationCount());
        }
    }

    /** Details → edit: a new name and price, a picture and a video from the resources, saved. */
    @Test
    public void editGoodsWithPictureAndVideo() {
        NewItemDetailsActivity details = details("6901234567006", "Cheddar 200g");
        tap(details, R.id.btnUpdateItem);
        NewUpdateItemInfoMbActivity edit = next(details, NewUpdateItemInfoMbActivity.class);
        waitFor("the goods fields", () -> "Cheddar 200g".equals(text(edit, R.id.etItemName)));
        type(edit, R.id.etItemName, "Cheddar 250g");
        type(edit, R.id.etPromPrice, "4.2");

        // Picks a picture named "Spring" and gives it the second picture type, so the editor has a
        // named picture to save.
        addPicture(edit, "Spring");
        // Exactly one picture in the editor shows that the returned result was added once.
        assertEquals(1, ((HorizontalListView) edit.findViewById(R.id.imageMaterials)).getAdapter().getCount());

        tap(edit, R.id.select_video);
        VideoResourcesListActivity videos = next(edit, VideoResourcesListActivity.class);
        // The video screen uses its own view ids, tv_search_tip and rv_goods_list, unlike
        // tvSearchTip and rvGoodsList on the picture screen.
        pickResource(videos, R.id.tv_search_tip, R.id.rv_goods_list, "clip");
        returnResult(edit, videos);

        tap(edit, R.id.btnSaveItemInfo);
        // Saving finishes the editor only after the server has accepted the change.
        waitFor("the save", edit::isFinishing);
        // The latest toast must be the success text of the editor's own resources.
        assertEquals(edit.getString(R.string.update_goods_success_text), toast());

        // A new list is opened, so the changed name must come from the server and not from the old
        // screen.
        NewItemDetailsActivity again = details("6901234567006", "Cheddar 250g");
        assertEquals("4.2", text(again, R.id.tvPromPrice));
        // The details list exactly one picture and one video, the two added in the editor.
        waitFor("the picture and the video", () -> count(again, R.id.rvItemImgInfoList) == 1 && count(again, R.id.rvItemVideoInfoList) == 1);
    }

    /**
     * Resources → add opens the camera screen; the photo it takes (a device step, fed here as a
     * file, as CameraActivity hands it on) is cut to a chosen resolution, uploaded, and its address
     * goes back through the camera screen to the resources screen.
     */
    @Test
    public void photographAndUploadPicture() throws Exception {
        // Grants the camera permission and registers one back-facing camera, so the camera screen
        // finds a camera to open under the shadow.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ImageResourcesListActivity resources = open(ImageResourcesListActivity.class, new Intent(app(), ImageResourcesListActivity.class)
                .putExtra("pictureNumber", "0").putExtra("allPictureNumber", "3").putExtra("itemName", "Rye Bread"));
        tap(resources, R.id.btnAddItem);
        CameraActivity camera = next(resources, CameraActivity.class);

        // The photo is written under the app's files directory, in an images folder created first.
        File photo = new File(camera.getFilesDir(), "images/IMG_photo.jpg");
        photo.getParentFile().mkdirs();
        // A 2000 by 1000 photo in one flat colour, stored as JPEG at quality 90, so the size that
        // comes back shows the resize to 1280*800.
        Bitmap taken = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            taken.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Starts the size screen with the photo's path in "picpath", the step the camera screen
        // would take after a shot, so the later result lands on the camera screen.
        camera.startActivityForResult(new Intent(camera, CameraReaultSizeActivity.class).putExtra("picpath", photo.getPath()), 22);
        CameraReaultSizeActivity size = next(camera, CameraReaultSizeActivity.class);
        // resolutionTypeArr is a field of the size screen, filled once its resolutions have
        // loaded; the pick below needs the index of "1280*800" in it.
        waitFor("the resolutions", () -> size.resolutionTypeArr.contains("1280*800"));
        tap(size, R.id.et_resolution_type);
        // The drop-down lists the resolutions in the same order as resolutionTypeArr, so indexOf
        // gives the row to pick.
        pickInPopup(size.resolutionTypeArr.indexOf("1280*800"));
        // The confirm button cuts and uploads the photo; the screen finishes once the upload is
        // done.
        tap(size, R.id.iv_right);
        waitFor("the upload", size::isFinishing);

        // The result goes back one screen at a time: from the size screen to the camera screen,
        // then from the camera screen to the resources screen, and each one finishes as it passes
        // the result on.
        returnResult(camera, size);
        assertTrue(camera.isFinishing());
        returnResult(resources, camera);
        assertTrue(resources.isFinishing());
        Intent result = Shadows.shadowOf(resources).getResultIntent();
        // A "type" of 0 is expected for a photo; -1 is the fallback when the extra is missing.
        assertEquals(0, result.getIntExtra("type", -1));
        String picUrl = result.getStringExtra("picUrl");
        // picUrl is a path on the test server, so the file is fetched from the server's base URL
        // and decoded to check the stored size.
        Bitmap uploaded = BitmapFactory.decodeStream(new URL(TestSupport.server().baseUrl() + picUrl).openStream());
        assertEquals(1280, uploaded.getWidth());
        assertEquals(800, uploaded.getHeight());
    }

    /** 147 → add: code, name, price, template category / attribute and a custom field, saved. */
    @Test
    public void addGoods() {
        NewGoodsListActivity list = open(NewGoodsListActivity.class, new Intent(app(), NewGoodsListActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        tap(list, R.id.btnAddItem);
        AddItemsActivity add = next(list, AddItemsActivity.class);
        // Both the category list and the custom field names load from the server, and the form is
        // filled only after both have arrived.
        waitFor("the categories and custom field names", () -> "default".equals(text(add, R.id.etAttrCategory))
                && "Origin".equals(text(add, R.id.tvItemExtraName1)));
        // A code no seeded goods use, so the add is not refused as a duplicate.
        type(add, R.id.etItemBarCode, "6909990000043");
        type(add, R.id.etItemName, "Sparkling Water 1L");
        type(add, R.id.etPromPrice, "0.99");
        type(add, R.id.etItemExtraContent1, "Spain");
        tap(add, R.id.ivSelectCategory);
        // Each drop-down lists the default first, so position 1 is the second entry: "fresh" for
        // the category, "weight" for the attribute.
        pickInPopup(1); // fresh
        tap(add, R.id.ivSelectAttrName);
        pickInPopup(1); // weight
        assertEquals("weight", text(add, R.id.etAttrName));
        tap(add, R.id.btnSaveItemInfo);
        waitFor("the save", add::isFinishing);
        assertEquals(add.getString(R.string.add_item_success_text), toast());

        // Opened through the list by the new code, which proves that the server stored the goods.
        NewItemDetailsActivity details = details("6909990000043", "Sparkling Water 1L");
        assertEquals("fresh", text(details, R.id.tvAttrGategory));
        assertEquals("weight", text(details, R.id.tvAttr));
        assertEquals("0.99", text(details, R.id.tvPromPrice));
        RecyclerView features = details.findViewById(R.id.rvCustFeatureList);
        // The custom field keeps its name "Origin" next to the content typed into the first extra
        // field.
        assertEquals("Origin", texts(features, R.id.tvItemExtraName).get(0));
        assertEquals("Spain", texts(features, R.id.tvItemExtraContent).get(0));
    }

    /** 147 → label tab → set template: a template picked and set on the label's goods. */
    @Test
    public void setTemplateForLabelGoods() {
        NewGoodsListActivity list = open(NewGoodsListActivity.class, new Intent(app(), NewGoodsListActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        RecyclerView goods = list.findViewById(R.id.rvGoodsList);
        tap(list, R.id.btn_label_classification);
        // The set-template button turns on only after the label's goods have loaded, so the tap
        // waits for that too.
        waitFor("the Fresh goods", () -> "Fresh".equals(text(list, R.id.etLabelName)) && texts(goods, R.id.tvItemName).contains("Rye Bread")
                && list.findViewById(R.id.btnSetTemplate).isEnabled());
        tap(list, R.id.btnSetTemplate);

        TemplateListActivity templates = next(list, TemplateListActivity.class);
        RecyclerView rows = templates.findViewById(R.id.rv_goods_list);
        // The template is found by name and its row tapped at that index, so the test does not
        // depend on the order of the list.
        waitFor("the templates", () -> texts(rows, R.id.tvModuleName).contains("4.2 fresh weight"));
        tapRow(rows, texts(rows, R.id.tvModuleName).indexOf("4.2 fresh weight"));
        TemplateDetailActivity detail = next(templates, TemplateDetailActivity.class);
        assertEquals("4.2 fresh weight", text(detail, R.id.tvTemplateName));
        // The detail screen shows the label that the goods list was filtered by.
        assertEquals("Fresh", text(detail, R.id.tvLabel));
        screenshot(detail, "goods-44-template");
        tap(detail, R.id.btnSetTemplate);
        // Setting the template finishes the detail screen once the server replies; the template
        // list then closes on the result.
        waitFor("the template set", detail::isFinishing);
        returnResult(templates, detail);
        assertTrue(templates.isFinishing());

        NewItemDetailsActivity rye = details("6901234567003", "Rye Bread");
        // Rye Bread carries the Fresh label, so after the template is set its category and
        // attribute must match the template's.
        assertEquals("fresh", text(rye, R.id.tvAttrGategory));
        assertEquals("weight", text(rye, R.id.tvAttr));
    }

    /**
     * Menu 296 lists the picture goods; a row and a search by title open their picture details,
     * each picture with its size and the models of that resolution (a seeded one, one added in the app).
     */
    @Test
    public void browseAndSearchPictureGoods() {
        // Green Apples first gets a picture through the editor, so it joins the picture goods
        // list.
        NewItemDetailsActivity apples = details("6901234567004", "Green Apples 1kg");
        tap(apples, R.id.btnUpdateItem);
        NewUpdateItemInfoMbActivity edit = next(apples, NewUpdateItemInfoMbActivity.class);
        waitFor("the goods fields", () -> "Green Apples 1kg".equals(text(edit, R.id.etItemName)));
        addPicture(edit, "Fresh fruit");
        tap(edit, R.id.btnSaveItemInfo);
        waitFor("the save", edit::isFinishing);

        ImageGoodsListActivity list = open(ImageGoodsListActivity.class, new Intent(app(), ImageGoodsListActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        RecyclerView rows = list.findViewById(R.id.rvGoodsList);
        // Waits until all three goods with pictures are listed; Pasta has none, so it must not be
        // there.
        waitFor("the picture goods", () -> texts(rows, R.id.tvItemName).containsAll(list("Whole Milk 1L", "Coffee Beans 500g", "Green Apples 1kg")));
        assertTrue(!texts(rows, R.id.tvItemName).contains("Pasta 500g"));
        tapRow(rows, texts(rows, R.id.tvItemName).indexOf("Green Apples 1kg"));
        RecyclerView added = next(list, PictureItemDetailsActivity.class).findViewById(R.id.rvPictureList);
        // The picture added in the app is 1280*800 and has exactly one model of that resolution,
        // with its screen size shown in inches.
        waitFor("the added picture", () -> texts(added, R.id.tvPicSize).equals(list("1280*800")));
        assertEquals(list("10.1" + list.getString(R.string.inch)), texts(added, R.id.tvModelSize));
        assertEquals(list("LCD-10.1"), texts(added, R.id.tvItemModels));

        pause();
        tapRow(rows, texts(rows, R.id.tvItemName).indexOf("Whole Milk 1L"));
        PictureItemDetailsActivity milk = next(list, PictureItemDetailsActivity.class);
        assertEquals("6901234567001", text(milk, R.id.tvItemCode));
        RecyclerView pictures = milk.findViewById(R.id.rvPictureList);
        // The seeded milk picture is 296*128, and its only model is ESL-2.9.
        waitFor("its picture", () -> texts(pictures, R.id.tvPicSize).equals(list("296*128")));
        assertEquals(list("ESL-2.9"), texts(pictures, R.id.tvItemModels));

        pause();
        // The search entry is clicked directly, without the helper's tap.
        list.findViewById(R.id.llSearchItem).performClick();
        QuerryImageItemInfoActivity search = next(list, QuerryImageItemInfoActivity.class);
        tap(search, R.id.iv_right);
        // An empty search is refused with the translated text stored under
        // "search_itemname_itemcode_text".
        assertEquals(MessageCodeManager.getInstance().getTranslateMap().get("search_itemname_itemcode_text"), toast());
        type(search, R.id.etQuerryItemByKey, "Coffee");
        tap(search, R.id.iv_right);
        RecyclerView found = search.findViewById(R.id.rvItemList);
        // A title word ("Coffee") finds exactly one picture goods.
        waitFor("the match", () -> texts(found, R.id.tvItemName).equals(list("Coffee Beans 500g")));
        tapRow(found, 0);
        PictureItemDetailsActivity coffee = next(search, PictureItemDetailsActivity.class);
        assertEquals("Coffee Beans 500g", text(coffee, R.id.tvItemName));
        waitFor("its picture", () -> count(coffee, R.id.rvPictureList) == 1);
    }

    /** Menu 292: a label picked, a goods code scanned → the goods carry the label. */
    @Test
    public void assignLabelToGoods() {
        SetLabelActivity screen = open(SetLabelActivity.class, new Intent(app(), SetLabelActivity.class)
                .putExtra("bind_with_shelf", store).putExtra("date", -1));
        // The label field shows the "select" prompt once the labels have loaded; that prompt is
        // also the first drop-down row.
        waitFor("the labels", () -> screen.getString(R.string.select_label).equals(text(screen, R.id.etLabelName)));
        tap(screen, R.id.ivSelectLabelName);
        pickInPopup(3); // select, no label, Fresh, Promotion, Normal
        assertEquals("Promotion", text(screen, R.id.etLabelName));
        // The scan arrives as the scanner broadcast; with a label chosen, it sets that label on
        // the goods with that code.
        scan(screen, "6901234567007");
        waitFor("the label set", () -> screen.getString(R.string.set_successfully).equals(toast()));
        // The screen also shows the name of the goods it found for the code.
        assertEquals("Pasta 500g", text(screen, R.id.tvGoodName));

        NewItemDetailsActivity pasta = details("6901234567007", "Pasta 500g");
        assertEquals("Promotion", text(pasta, R.id.tvItemLabel));
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Opened offline, the picture goods search shows its results once the network is back. */
    @Test
    public void pictureGoodsSearchOpenedOfflineShowsResultsOnceTheNetworkIsBack() {
        // The screen opens while offline, and the network comes back before the search, so the
        // search must work even though the first load failed.
        TestSupport.network(false);
        QuerryImageItemInfoActivity search = open(QuerryImageItemInfoActivity.class, new Intent(app(), QuerryImageItemInfoActivity.class).putExtra("store_id", store));
        TestSupport.network(true);
        type(search, R.id.etQuerryItemByKey, "Coffee");
        tap(search, R.id.iv_right);
        RecyclerView found = search.findViewById(R.id.rvItemList);
        waitFor("the match", () -> texts(found, R.id.tvItemName).equals(list("Coffee Beans 500g")));
    }

    /** Paging (0-based pages of 10): pulling up appends the next page; once all are in, pulling loads nothing. */
    @Test
    public void goodsListPullUpLoadsNextPageUntilAllLoaded() {
        // A second store, so the five extra goods do not show up in the other tests' lists.
        long harbour = 1002;
        // Five goods with codes such as "6908880000001" for i = 1, pushed straight to the server
        // so the store has more than one page of 10.
        for (int i = 1; i <= 5; i++) {
            addGoodsOnServer(harbour, "690888000000" + i, "Harbour extra " + i);
        }
        NewGoodsListActivity list = open(NewGoodsListActivity.class, new Intent(app(), NewGoodsListActivity.class)
                .putExtra("store_id", harbour).putExtra("date", -1));
        RecyclerView rows = list.findViewById(R.id.rvGoodsList);
        SmartRefreshLayout pull = list.findViewById(R.id.smart_refresh_layout);
        // The first page must be exactly 10 rows, with the refresh layout back at rest before the
        // pull.
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10 && pull.getState() == RefreshState.None);

        pullUp(pull, rows);
        // Pulling up loads page 1 and appends it, so the count passes 10 and the newest extra
        // goods appear.
        waitFor("the second page", () -> rows.getAdapter().getItemCount() > 10 && pull.getState() == RefreshState.None);
        int all = rows.getAdapter().getItemCount();
        assertTrue(texts(rows, R.id.tvItemName).contains("Harbour extra 5"));

        // With everything loaded, a further pull leaves the row count as it was.
        pullUp(pull, rows);
        waitFor("the pull to end", () -> pull.getState() == RefreshState.None);
        assertEquals(all, rows.getAdapter().getItemCount());
    }

    /** Goods search input: empty and Chinese codes are refused on the spot; an unknown code gets the coded text. */
    @Test
    public void goodsSearchRefusesBadCodesAndNamesUnknownOnes() {
        NewQuerryItemInfoActivity search = open(NewQuerryItemInfoActivity.class, new Intent(app(), NewQuerryItemInfoActivity.class)
                .putExtra("store_id", store));
        // An empty field is refused with a toast before any request is sent.
        tap(search, R.id.ivQuerryName);
        assertEquals(search.getString(R.string.et_input_good_code_text), toast());
        // A code in Chinese characters gets its own refusal toast.
        type(search, R.id.etGoodCode, "牛奶");
        tap(search, R.id.ivQuerryName);
        assertEquals(search.getString(R.string.good_code_hanzi_text), toast());

        type(search, R.id.etGoodCode, "6909999999999");
        // The keyboard's Done action starts the search as well, without the search button.
        done(search, R.id.etGoodCode);
        assertDialog(GOODS_NOT_EXIST);
        // An unknown code leaves the list empty; count treats a missing adapter as 0.
        assertEquals(0, count(search, R.id.rvItemList));
    }

    /** Search modes: fuzzy code (default) lists every code containing it, precise needs the whole code, title mode matches a word. */
    @Test
    public void goodsSearchModesFuzzyPreciseAndTitle() {
        NewQuerryItemInfoActivity search = open(NewQuerryItemInfoActivity.class, new Intent(app(), NewQuerryItemInfoActivity.class)
                .putExtra("store_id", store));
        RecyclerView rows = search.findViewById(R.id.rvItemList);
        // 11 of the 13 digits, which fuzzy mode matches against every seeded code starting with
        // them.
        type(search, R.id.etGoodCode, "69012345670");
        tap(search, R.id.ivQuerryName);
        waitFor("the fuzzy matches", () -> texts(rows, R.id.tvItemCode).containsAll(list("6901234567001", "6901234567008")));

        tap(search, R.id.et_search_product_type);
        // Precise mode needs the whole code, so the same 11 digits now get the not-found text.
        pickInPopup(0); // precise
        tap(search, R.id.ivQuerryName);
        assertDialog(GOODS_NOT_EXIST);

        tap(search, R.id.et_product_type);
        // Position 2 of the search type drop-down is the goods name, so the field now takes a
        // title word.
        pickInPopup(2); // goods name
        type(search, R.id.etGoodCode, "Juice");
        tap(search, R.id.ivQuerryName);
        waitFor("the title match", () -> texts(rows, R.id.tvItemName).equals(list("Orange Juice 1L")));
    }

    /** The barcode recognition setting applies to scanned goods codes: "remove leading zeros" finds 0006901234567003. */
    @Test
    public void scannedGoodsCodeFollowsBarcodeRecognitionType() {
        try {
            // The setting screen writes the chosen mode into the shared preferences, so the search
            // screens opened afterwards use it.
            BarcodeRecognitionTypeActivity setting = open(BarcodeRecognitionTypeActivity.class,
                    new Intent(app(), BarcodeRecognitionTypeActivity.class));
            // This row is the mode that removes leading zeros: the 16 characters
            // "0006901234567003" become the 13-digit "6901234567003".
            click(setting, R.id.cl_view2);
            NewQuerryItemInfoActivity search = open(NewQuerryItemInfoActivity.class, new Intent(app(), NewQuerryItemInfoActivity.class)
                    .putExtra("store_id", store));
            scan(search, "0006901234567003");
            RecyclerView rows = search.findViewById(R.id.rvItemList);
            waitFor("the goods", () -> texts(rows, R.id.tvItemName).equals(list("Rye Bread")));
            // The field shows the code after the change, not as it was scanned.
            assertEquals("6901234567003", text(search, R.id.etGoodCode));
            // adding leading zeros keeps a code that already has 13 digits
            click(setting, R.id.cl_view3);
            NewQuerryItemInfoActivity padded = open(NewQuerryItemInfoActivity.class, new Intent(app(), NewQuerryItemInfoActivity.class)
                    .putExtra("store_id", store));
            scan(padded, "6901234567003");
            RecyclerView paddedRows = padded.findViewById(R.id.rvItemList);
            waitFor("the goods", () -> texts(paddedRows, R.id.tvItemName).equals(list("Rye Bread")));
        } finally {
            // Writes "1" back into the setting in every case, so a failing assertion does not
            // leave the changed mode for later tests.
            SPUtils.getInstance().put("new_goods_codes_type", "1");
        }
    }

    /** Editing: an empty goods code and an unnamed new picture are refused; a code of other goods gets the coded text. */
    @Test
    public void editRefusesEmptyCodeUnnamedPictureAndTakenCode() {
        NewItemDetailsActivity details = details("6901234567008", "Olive Oil 750ml");
        tap(details, R.id.btnUpdateItem);
        NewUpdateItemInfoMbActivity edit = next(details, NewUpdateItemInfoMbActivity.class);
        // Waits for both the code and the attribute, so the form has loaded before the code is
        // cleared.
        waitFor("the goods fields", () -> "6901234567008".equals(text(edit, R.id.etItemBarCode)) && "default".equals(text(edit, R.id.etAttrName)));
        type(edit, R.id.etItemBarCode, "");
        tap(edit, R.id.btnSaveItemInfo);
        // An empty code is refused with a toast, and nothing is sent.
        assertEquals(edit.getString(R.string.item_barcode_requred_text), toast());

        type(edit, R.id.etItemBarCode, "6901234567008");
        tap(edit, R.id.select_image);
        ImageResourcesListActivity pictures = next(edit, ImageResourcesListActivity.class);
        // The picture is added but given no type name, which is why the next save is refused.
        pickResource(pictures, R.id.tvSearchTip, R.id.rvGoodsList, "Coffee");
        returnResult(edit, pictures);
        tap(edit, R.id.btnSaveItemInfo);
        // The refusal text comes from MessageCodeManager, so it follows the session's language.
        assertEquals(MessageCodeManager.getInstance().getThePictureNameCannotBeEmpty(), toast());

        ((HorizontalListView) edit.findViewById(R.id.imageMaterials)).getAdapter().getView(0, null, null)
                .findViewById(R.id.deleteResource).performClick();
        // Whole Milk's code, which makes the server reply with the "code exists" text.
        type(edit, R.id.etItemBarCode, "6901234567001");
        tap(edit, R.id.btnSaveItemInfo);
        assertDialog(GOODS_CODE_EXISTS);
        // After that refusal the editor stays open, with its input kept.
        assertTrue(!edit.isFinishing());
    }

    /** Adding: no goods code is refused on the spot; a code the store has gets the coded text and the form stays. */
    @Test
    public void addRefusesMissingAndTakenCode() {
        // Opened directly with the store id, not from the list.
        AddItemsActivity add = open(AddItemsActivity.class, new Intent(app(), AddItemsActivity.class).putExtra("store_id", store));
        waitFor("the categories", () -> "default".equals(text(add, R.id.etAttrName)));
        // A name is typed before the first save, so the test can check that the refusals do not
        // clear the form.
        type(add, R.id.etItemName, "Second milk");
        tap(add, R.id.btnSaveItemInfo);
        assertEquals(add.getString(R.string.item_barcode_requred_text), toast());

        // A code the store already uses, so the server refuses it with the coded text.
        type(add, R.id.etItemBarCode, "6901234567001");
        tap(add, R.id.btnSaveItemInfo);
        assertDialog(GOODS_CODE_EXISTS);
        assertTrue(!add.isFinishing());
        assertEquals("Second milk", text(add, R.id.etItemName));
    }

    /** The picture picker allows only the free picture-name slots: with 2 of 3 used, a second pick is refused. */
    @Test
    public void picturePickerStopsAtFreeSlots() {
        // "2" of "3" pictures already used leaves one free slot, so only one pick is allowed.
        ImageResourcesListActivity pictures = open(ImageResourcesListActivity.class, new Intent(app(), ImageResourcesListActivity.class)
                .putExtra("pictureNumber", "2").putExtra("allPictureNumber", "3").putExtra("itemName", "e"));
        tap(pictures, R.id.tv_search_publish);
        RecyclerView rows = pictures.findViewById(R.id.rvGoodsList);
        // Needs at least two materials, so there is a second row to refuse.
        waitFor("the materials", () -> rows.getAdapter().getItemCount() >= 2);
        tapRow(rows, 0);
        tapRow(rows, 1);
        // The second tick is refused with MessageCodeManager's over-limit text.
        assertEquals(MessageCodeManager.getInstance().getExceededOptionalQuantity(), toast());
        tap(pictures, R.id.iv_right);
        // The confirmed result holds only the first pick.
        List<?> picked = (List<?>) Shadows.shadowOf(pictures).getResultIntent().getSerializableExtra("pictureList");
        assertEquals(1, picked.size());
    }

    /** Set label: a scan before a label is chosen is refused; an unknown code gets the coded text; "no label" clears it. */
    @Test
    public void setLabelNeedsChoiceAndNoLabelClears() {
        SetLabelActivity screen = open(SetLabelActivity.class, new Intent(app(), SetLabelActivity.class)
                .putExtra("bind_with_shelf", store).putExtra("date", -1));
        waitFor("the labels", () -> screen.getString(R.string.select_label).equals(text(screen, R.id.etLabelName)));
        // Scanning while the prompt is still showing is refused.
        scan(screen, "6901234567004");
        waitFor("the refusal", () -> screen.getString(R.string.please_select_label).equals(toast()));

        tap(screen, R.id.ivSelectLabelName);
        // Position 1 is "no label", which removes the label from the goods when they are scanned.
        pickInPopup(1); // no label
        scan(screen, "6909999999998");
        // An unknown code gets the not-found dialog even with a label chosen.
        assertDialog(GOODS_NOT_EXIST);
        scan(screen, "6901234567004");
        waitFor("the label cleared", () -> screen.getString(R.string.set_successfully).equals(toast()));

        NewItemDetailsActivity apples = details("6901234567004", "Green Apples 1kg");
        // The details show an empty label once it has been cleared.
        assertEquals("", text(apples, R.id.tvItemLabel));
    }

    /** Template list filter: a category narrows the list, a name only counts under a category, "all" lifts both. */
    @Test
    public void templateListFiltersByCategoryAndAttributeName() {
        TemplateListActivity templates = open(TemplateListActivity.class, new Intent(app(), TemplateListActivity.class)
                .putExtra("lable_key", "Normal").putStringArrayListExtra("barcodes_key", new ArrayList<>()));
        RecyclerView rows = templates.findViewById(R.id.rv_goods_list);
        // All five seeded templates are listed before any filter is set.
        waitFor("every template", () -> texts(rows, R.id.tvModuleName).size() == 5);
        tap(templates, R.id.rlAttrCategoryLayout);
        // Position 2 in the category drop-down is "fresh", after "all" and "default"; only one
        // template has it.
        pickInPopup(2); // fresh
        waitFor("the fresh templates", () -> texts(rows, R.id.tvModuleName).equals(list("4.2 fresh weight")));
        tap(templates, R.id.rlAttrCategoryLayout);
        pickInPopup(1); // default
        // With the category set to "default", the attribute name drop-down now counts; position 2
        // is "promotion".
        tap(templates, R.id.rlAttrNameLayout);
        pickInPopup(2); // all, default, promotion
        waitFor("the promotion template", () -> texts(rows, R.id.tvModuleName).equals(list("2.9 single promotion")));
        tap(templates, R.id.rlAttrCategoryLayout);
        // Choosing "all" for the category clears both filters, so all five templates come back.
        pickInPopup(0); // all
        waitFor("every template again", () -> texts(rows, R.id.tvModuleName).size() == 5);
    }

    /** With days left on the password (extra "date"), the goods screens show the warning; a tap opens the settings. */
    @Test
    public void goodsScreensShowPasswordExpiryWarning() {
        NewGoodsListActivity list = open(NewGoodsListActivity.class, new Intent(app(), NewGoodsListActivity.class)
                .putExtra("store_id", store).putExtra("date", 5));
        TextView warning = list.findViewById(R.id.tv_password_prompt);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertTrue(warning.getText().toString(), warning.getText().toString().contains("5"));
        tap(list, R.id.tv_password_prompt);
        // Tapping the warning must start the settings screen.
        next(list, SystemSettingsActivity.class);

        ImageGoodsListActivity pictures = open(ImageGoodsListActivity.class, new Intent(app(), ImageGoodsListActivity.class)
                .putExtra("store_id", store).putExtra("date", 5));
        // The picture goods list shows the same warning for the same extra.
        assertTrue(text(pictures, R.id.tv_password_prompt).contains("5"));
    }

    // ---------------------------------------------------------------- helpers

    /** 147 → the row of the goods → its details, once they show the title. */
    private NewItemDetailsActivity details(String barcode, String title) {
        // A new list screen is opened on each call, and the row is found by code, so callers can
        // pass a title that has just been changed.
        NewGoodsListActivity list = open(NewGoodsListActivity.class, new Intent(app(), NewGoodsListActivity.class)
                .putExtra("store_id", store).putExtra("date", -1));
        RecyclerView rows = list.findViewById(R.id.rvGoodsList);
        waitFor("the goods " + barcode, () -> texts(rows, R.id.tvItemCode).contains(barcode));
        tapRow(rows, texts(rows, R.id.tvItemCode).indexOf(barcode));
        NewItemDetailsActivity details = next(list, NewItemDetailsActivity.class);
        // Waiting for the title proves that the details reflect the server's current data, for
        // example "Cheddar 250g" after the edit.
        waitFor("the details of " + barcode, () -> title.equals(text(details, R.id.tvItemName)));
        return details;
    }

    /** On the goods editor: the first image resource of that name picked and named "Back". */
    private static void addPicture(NewUpdateItemInfoMbActivity edit, String name) {
        // Opens the picture picker for a result and hands the picked picture back to the editor.
        tap(edit, R.id.select_image);
        ImageResourcesListActivity pictures = next(edit, ImageResourcesListActivity.class);
        pickResource(pictures, R.id.tvSearchTip, R.id.rvGoodsList, name);
        returnResult(edit, pictures);
        HorizontalListView picked = edit.findViewById(R.id.imageMaterials);
        // Clicks the type field of picture row 0, using a row view built by the adapter, to open
        // the type drop-down.
        picked.getAdapter().getView(0, null, picked).findViewById(R.id.et_pic_type).performClick();
        // Position 1 of that drop-down gives the picture its name, "Back", which a save needs.
        pickInPopup(1); // "Back"
    }

    /** On a resource screen: search by name, tick the first material and confirm. */
    private static void pickResource(Activity screen, int searchField, int listId, String name) {
        type(screen, searchField, name);
        // The same search button id is used on both resource screens; only the field and list ids
        // differ, which is why the caller passes them.
        tap(screen, R.id.tv_search_publish);
        RecyclerView rows = screen.findViewById(listId);
        waitFor("materials named " + name, () -> rows.getAdapter().getItemCount() > 0);
        // Ticks the first row returned by the search, then confirms with the top-right button,
        // which finishes the screen with the pick as its result.
        tapRow(rows, 0);
        tap(screen, R.id.iv_right);
        assertTrue(screen.isFinishing());
    }

    /** Goods the back office adds for a store (through the app's own client). */
    private static void addGoodsOnServer(long storeId, String code, String title) {
        // The code and the title go into the JSON without escaping, so callers pass plain text
        // with no quotes or backslashes.
        String json = "{\"storeId\":" + storeId + ",\"barCode\":\"" + code + "\",\"itemTitle\":\"" + title
                + "\",\"attrCategory\":\"default\",\"attrName\":\"default\"}";
        // blockingFirst waits for the reply on the test thread; a refusal fails the test and shows
        // the server's message.
        BaseRspModel reply = NetworkManager.remote().addNewItem(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();
        assertTrue(reply.getMessage(), reply.isSuccess());
    }

    /** A finger drawn up over the list from its end: the footer pulled out and let go. */
    private static void pullUp(SmartRefreshLayout pull, RecyclerView rows) {
        // The list is laid out first, so the touches land on a list with real size and rows.
        layout(rows);
        long t = SystemClock.uptimeMillis();
        // The finger goes down near the bottom at y = 2000, moves 100 px up and then all the way
        // to y = 0 within 60 ms, and is lifted; that 2000 px drag pulls the footer far enough to
        // start a load.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 2000, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 1900, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 0, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 0, 0));
        waitFor("the pull", () -> true);
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    private static void returnResult(Activity caller, Activity child) {
        // The finished screen's result code and data are given to the caller, with the child's own
        // Intent as the request.
        ShadowActivity finished = Shadows.shadowOf(child);
        Shadows.shadowOf(caller).receiveResult(child.getIntent(), finished.getResultCode(), finished.getResultIntent());
        waitFor("the result", () -> true);
    }

    /** Picks a row of the list in the drop-down shown last. */
    private static void pickInPopup(int position) {
        PopupWindow popup = Shadows.shadowOf(app()).getLatestPopupWindow();
        // Fails with a clear message if no drop-down is open, rather than with a null pointer
        // later on.
        assertTrue("no drop-down showing", popup != null && popup.isShowing());
        ListView choices = (ListView) popup.getContentView();
        // Clicks by position with no row view; the position also serves as the id.
        choices.performItemClick(null, position, position);
        waitFor("the pick", () -> true);
    }

    /**
     * Returns 0 while the list has no adapter yet, for example before the first search result.
     */
    private static int count(Activity activity, int listId) {
        RecyclerView rows = activity.findViewById(listId);
        // The adapter's count covers every row, not only the laid-out ones.
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Builds an ArrayList, so it can be compared with equals to the result of texts, element by
     * element and in order.
     */
    private static List<String> list(String... values) {
        List<String> out = new ArrayList<>();
        for (String v : values) {
            out.add(v);
        }
        return out;
    }

    /** Lays the list out tall enough for every row and returns the text of view id in each row. */
    private static List<String> texts(RecyclerView rows, int id) {
        // Only rows that are laid out are children, so the list is first laid out tall enough to
        // hold all of them.
        layout(rows);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i).findViewById(id);
            // Hidden or missing views are skipped, so an index from this list matches the adapter
            // position only when every row shows the view.
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static void layout(RecyclerView rows) {
        // 480 px wide and 20000 px tall, both exact, so every row in the tests fits and gets
        // bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 20000);
    }

    private static void tapRow(RecyclerView rows, int position) {
        layout(rows);
        pause();
        // The row must be laid out, or no view holder is found for the position; hence the layout
        // above.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.waitFor("the tap", () -> true);
    }

    /** The hardware scanner's broadcast, as the handheld sends it while the screen is in front. */
    private static void scan(Activity screen, String code) {
        // The action and the "data" extra are what the handheld scanner sends; the screen in front
        // receives it and handles the code as a scan.
        screen.sendBroadcast(new Intent("com.scanner.broadcast").putExtra("data", code));
        waitFor("the scan", () -> true);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void assertDialog(String expected) {
        try {
            // Waits until the newest message dialog shows the expected text.
            waitFor("the message " + expected, () -> expected.equals(dialogText()));
        } catch (AssertionError e) {
            // On a timeout, reports the text actually shown, and throws the timeout error even if
            // the text has only now come to match.
            assertEquals(expected, dialogText());
            throw e;
        }
    }

    /** The text of the message dialog shown last (AutoDialog: coded server texts). */
    private static String dialogText() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog back and uses the first one that has the message view.
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView message = shown.get(i).findViewById(R.id.tv_auto_dialog_msg);
            if (message != null) {
                return message.getText().toString();
            }
        }
        // With no such dialog, the latest toast is returned with a "toast: " prefix, so a failure
        // message shows what appeared instead.
        return "toast: " + toast();
    }

    /**
     * Sends the keyboard's Done action to the field, the same path as pressing Done on the
     * keyboard.
     */
    private static void done(Activity activity, int id) {
        ((EditText) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
