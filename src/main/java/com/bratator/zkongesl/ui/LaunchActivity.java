/*
 * Routes app startup by reading the "first" flag from the private "firstConfig" preferences, which
 * defaults to true when absent. While the flag is true it opens AppLanguageActivity; once it is
 * false it opens LoginActivity. Before the login route it runs sp(), which moves the old
 * goods-code flag onto the newer setting. The activity finishes right after starting the next
 * screen, so back navigation from that screen does not return here.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.LogUtil;

public class LaunchActivity extends AppCompatActivity {
    private static final String TAG = "LaunchActivity";
    private final String url = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fgrassland.china.com.cn%2Fimages%2F2021-02%2F26%2F4b67d667-214a-4f1a-90ec-108e595db6ce.jpg&refer=http%3A%2F%2Fgrassland.china.com.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645607795&t=79fe7ed7b6628020ab5427a5ee1a36e3";
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("firstConfig", Context.MODE_PRIVATE);
        boolean firstFalg = preferences.getBoolean("first", true);
        LogUtil.d(TAG, "首次启动的配置参数的boolean值："+firstFalg);
        LogUtils.d(TAG,"设备类型："+ Build.BRAND);
        if (!firstFalg) {
            sp();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, AppLanguageActivity.class);
            startActivity(intent);

        }

        finish();

    }

    /**
     * A true goods_codes_type becomes new_goods_codes_type "2" and the old flag is reset to false,
     * so on later launches the check fails and nothing is rewritten. A false or absent flag leaves
     * both keys untouched. Any exception is caught, so startup continues.
     */
    private void sp() {
        try {
            Boolean type = SPUtils.getInstance().getBoolean("goods_codes_type", false);
            if(type){
                // 商品码/产品码切换标志
                SPUtils.getInstance().put("goods_codes_type", false);

                SPUtils.getInstance().put("new_goods_codes_type", "2");
            }
        } catch (Exception e) {

        }

    }
}
