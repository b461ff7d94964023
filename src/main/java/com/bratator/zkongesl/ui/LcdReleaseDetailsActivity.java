/*
 * Lists the layouts of an LCD publication passed in the launching intent, and opens the
 * goods-binding screen for the layout the user taps. onCreate first sets the default title and
 * lets server translations override the labels. It then reads the "LcdRelease" and "diviceName"
 * extras and fills the list from the publication's layout list. Each row shows the layout name and
 * one bind caption shared by all rows.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.LcdLayoutModel;
import com.bratator.zkongesl.model.LcdPublicationModel;
import com.bratator.zkongesl.net.MessageCodeManager;

import java.util.Map;

public class LcdReleaseDetailsActivity extends BaseActivity {

    TextView tvTitle;
    ImageView ivRight;
    TextView tvEquipmentName;
    TextView tvReleaseName;
    RecyclerView rvList;
    TextView tvView1;
    private Intent intent;
    /**
     * Extra keys under which the tapped layout's id and the publication id are put on the intent
     * that starts LcdBindGoodsActivity.
     */
    public static final String PUBLICATIONID = "PublicationId";
    public static final String LAYOUTID = "LayoutId";
    private LcdPublicationModel lcdPublicationModel;
    /**
     * Caption shown on every row; it comes from the "start_binding_text" translation and stays
     * null when that entry is missing or empty.
     */
    private String bindText;

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ivRight.setVisibility(View.INVISIBLE);
        // The resource title is set before the translation call, so it stays when the server map
        // has no usable "lcd_bind_goods" entry.
        tvTitle.setText(R.string.lcd_bind_goods);
        showRightTranslateFromServer();
        intent = getIntent();
        if (intent != null) {
            // A missing "LcdRelease" extra leaves the model null, so the list stays empty.
            lcdPublicationModel = (LcdPublicationModel) intent.getSerializableExtra("LcdRelease");
            String diviceName = (String) intent.getSerializableExtra("diviceName");
            tvEquipmentName.setText(diviceName);
        }
        BaseQuickAdapter<LcdLayoutModel, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<LcdLayoutModel, BaseViewHolder>(R.layout.lcd_release_detail_item) {
            @Override
            protected void convert(BaseViewHolder helper, LcdLayoutModel item) {
                helper.setText(R.id.tv_copywriting_name,item.getName());
                // bindText is read when a row is bound, and it is assigned before any data reaches
                // the adapter.
                helper.setText(R.id.tv_bind,bindText);

            }
        };

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterII, View view, int position) {
                // The launching intent is reused, so its "LcdRelease" and "diviceName" extras go
                // to LcdBindGoodsActivity along with the two ids added here.
                intent.putExtra(LAYOUTID,((LcdLayoutModel)adapterII.getItem(position)).getId());
                intent.putExtra(PUBLICATIONID,lcdPublicationModel.getPublicationId());
                intent.setClass(LcdReleaseDetailsActivity.this, LcdBindGoodsActivity.class);
                startActivity(intent);
            }
        });


        rvList.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator)rvList.getItemAnimator();
        // Stops the cross-fade that DefaultItemAnimator plays on item changes; the cast assumes
        // the list still uses its default animator.
        itemAnimator.setSupportsChangeAnimations(false);
        rvList.setAdapter(baseQuickAdapter);
        // Data is set only when both the publication and its layout list exist; otherwise the
        // adapter keeps an empty list.
        if (lcdPublicationModel != null && lcdPublicationModel.getLayoutList() !=null) {
            baseQuickAdapter.setNewData(lcdPublicationModel.getLayoutList());
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lcd_release_details;
    }

    /**
     * Bound to the back icon by LcdReleaseDetailsActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * 从服务器获取翻译,并显示
     */
    private void showRightTranslateFromServer() {
        // Each of the four entries is applied only when it is present and non-empty, so a partial
        // map keeps the defaults for the rest, and a null map changes nothing.
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            if (!StringUtils.isEmpty((String) translateMap.get("lcd_bind_goods"))) {
                tvTitle.setText((String) translateMap.get("lcd_bind_goods"));
            }

            if (!StringUtils.isEmpty((String) translateMap.get("equipment_name_text"))) {
                tvView1.setText((String) translateMap.get("equipment_name_text"));
            }

            if (!StringUtils.isEmpty((String) translateMap.get("copywriting_list_text"))) {
                tvReleaseName.setText((String) translateMap.get("copywriting_list_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("start_binding_text"))) {
                bindText = (String) translateMap.get("start_binding_text");
            }
        }
    }
}
