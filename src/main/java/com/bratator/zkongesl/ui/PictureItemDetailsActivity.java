/*
 * Shows one goods item's name and barcode, passed in by show(), and lists the pictures stored for
 * it. initWidget reads the intent extras into barCode and the title views before initData sends
 * barCode, with the account's store and merchant ids, to the presenter's queryPicItem, so
 * initWidget must have run first. The presenter answers through queryPicItemSuccess or
 * queryPicItemFail. Both close the loading indicator that initData opened and switch the bound
 * EmptyView between list and empty state. The list callbacks of the shared contract are left empty
 * here.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ImageListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ImageGoodsListModel;
import com.bratator.zkongesl.model.ImagePictureModel;
import com.bratator.zkongesl.presenter.ImageGoodsListContract;
import com.bratator.zkongesl.presenter.ImageGoodsListPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SimpleDividerItemDecoration;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片商品详情：商品名称、条码，以及该商品为各价签型号准备的图片（型号、尺寸、颜色、处理算法）。
 */
public class PictureItemDetailsActivity extends PresenterActivity<ImageGoodsListContract.Presenter>
        implements ImageGoodsListContract.View, View.OnClickListener {

    private static final String TAG = "PictureItemDetailsActivity";
    /**
     * Extra keys written by show() and read back in initWidget; both sides must use the same
     * constant or the value arrives as null.
     */
    private static final String ITEM_TITLE_KEY = "item_title_key";
    private static final String BAR_CODE_KEY = "bar_code_key";

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvItemNameTitle;
    TextView tvItemName;
    TextView tvItemCodeTitle;
    TextView tvItemCode;
    RecyclerView rvPictureList;
    EmptyView rvEmpty;

    private String barCode;
    private ImageListAdapter imageListAdapter;

    /**
     * itemTitle is only displayed, while barCode is the key the picture query is sent with.
     */
    public static void show(Context context, String itemTitle, String barCode) {
        Intent intent = new Intent(context, PictureItemDetailsActivity.class);
        intent.putExtra(ITEM_TITLE_KEY, itemTitle);
        intent.putExtra(BAR_CODE_KEY, barCode);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_picture_item_details;
    }

    @Override
    protected ImageGoodsListContract.Presenter initPresenter() {
        return new ImageGoodsListPresenter(this);
    }

    @Override
    protected boolean needScanData() {
        // Returns false, so the screen takes no scanner input and getData stays empty.
        return false;
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        tvItemNameTitle = findViewById(R.id.tvItemNameTitle);
        tvItemName = findViewById(R.id.tvItemName);
        tvItemCodeTitle = findViewById(R.id.tvItemCodeTitle);
        tvItemCode = findViewById(R.id.tvItemCode);
        rvPictureList = findViewById(R.id.rvPictureList);
        rvEmpty = findViewById(R.id.rv_empty);
        ivBack.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the right slot's space in the title bar layout.
        ivRight.setVisibility(View.INVISIBLE);
        ivBack.setOnClickListener(this);

        // Each title pairs a translation key with a string resource id.
        tvTitle.setText(translate("tvItemDetails", R.string.item_detail_text));
        tvItemNameTitle.setText(translate("tvItemName", R.string.goods_name_text));
        tvItemCodeTitle.setText(translate("tvItemCode", R.string.good_code_text));

        Intent intent = getIntent();
        // Kept in a field because initData sends it later; it is null if the extra was never put.
        barCode = intent.getStringExtra(BAR_CODE_KEY);
        tvItemName.setText(intent.getStringExtra(ITEM_TITLE_KEY));
        tvItemCode.setText(barCode);

        // The adapter starts with no data and is filled by replaceData once the query answers; the
        // two translated labels are used for its rows.
        imageListAdapter = new ImageListAdapter(null, this,
                translate("parse_algorithm", R.string.picture_item_parse_algorithm_text),
                translate("esl_model_text", R.string.picture_item_esl_model_text));
        rvPictureList.setLayoutManager(new LinearLayoutManager(this));
        rvPictureList.addItemDecoration(new SimpleDividerItemDecoration(this, 2));
        rvPictureList.setAdapter(imageListAdapter);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        // Binding lets triggerOkOrEmpty swap between the list and the empty image and text.
        rvEmpty.bind(rvPictureList);
    }

    @Override
    protected void initData() {
        super.initData();
        getErrorCode();
        // The loading indicator opened here is closed by both queryPicItemSuccess and
        // queryPicItemFail.
        showLoading();
        mPresenter.queryPicItem(barCode, Account.getStoreId(), Account.getMerchantId());
    }

    @Override
    public void onClick(View view) {
        // Repeated taps in quick succession are dropped, so finish is not called twice.
        if (MyUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void queryPicItemSuccess(ImageGoodsListModel.ListBean model) {
        hideLoading();
        // A fresh list is used so that a null model or a null picture list still gives an empty
        // list: with a null model, size is 0 and the empty view is shown.
        List<ImagePictureModel> pictures = new ArrayList<>();
        if (model != null && model.getPictureList() != null) {
            pictures.addAll(model.getPictureList());
        }
        imageListAdapter.replaceData(pictures);
        rvEmpty.triggerOkOrEmpty(pictures.size() > 0);
    }

    @Override
    public void queryPicItemFail(int code) {
        hideLoading();
        // A failure always shows the empty state, even when the list held data before.
        rvEmpty.triggerOkOrEmpty(false);
        // Code 1 stands for a failed request, which processError has already reported.
        if (code != 1) {
            showFailMessage(code);
        }
    }

    /**
     * The list belongs to the picture goods screens; this screen only looks up one item.
     */
    @Override
    public void listGoodsInfoSuccess(ImageGoodsListModel model) {

    }

    /**
     * Not used by this screen, which only looks up one item.
     */
    @Override
    public void listGoodsInfoFail(int code) {

    }
}
