/*
 * Builds an Android WebView placed inside a ConstraintLayout, loads an http(s) page into it and
 * can reload it on a fixed interval in minutes. Callers chain the Builder setters and then call
 * its Builder() method, which runs the constructor where all setup happens. The caller gets the
 * view with getWebview and attaches it. The Handler and the repeating Runnable are shared state,
 * and clearView destroys the WebView and cancels the pending reload.
 */
package com.bratator.zkongesl.template.webview;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LcdWebViewView {

    private WebView webview;
    /**
     * Created with no Looper argument, so it binds to the Looper of the constructing thread; the
     * object must be built on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    public LcdWebViewView(final Builder builder){
        webview = new WebView(builder.atyContext);
        ConstraintLayout.LayoutParams layoutParams =   new ConstraintLayout.LayoutParams(builder.layoutWidth,builder.layoutHeight);
        // Pins the left and top edges to the view whose id is layoutId, then offsets them by the
        // margins.
        layoutParams.leftToLeft = builder.layoutId;
        layoutParams.topToTop = builder.layoutId;
        layoutParams.leftMargin = builder.leftMargin;
        layoutParams.topMargin = builder.topMargin;
        webview.setLayoutParams(layoutParams);
        // layer becomes the Z translation, so a higher value draws above sibling views.
        webview.setTranslationZ(builder.layer);
        // alpha is a transparency percentage: 0 is fully opaque and 100 fully transparent, so 30
        // gives setAlpha(0.7); values outside 0..100 keep the default opacity.
        if (builder.alpha >= 0 && builder.alpha <= 100)
            webview.setAlpha((100-builder.alpha)/100f);
        WebSettings webSettings = webview.getSettings();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookie control exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webview, true);
        }
        // Before API 21 cookies persist through CookieSyncManager; later versions use flush
        // instead.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);
        // Network-only loading, so each reload fetches fresh content rather than a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);
        webSettings.setLoadsImagesAutomatically(true);
        if (builder.content != null) {
            // Keeps link navigation inside this WebView instead of handing it to an external
            // browser.
            webview.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            // Any content starting with "http", which also covers "https", is loaded as given;
            // anything else loads an empty URL.
            webview.loadUrl(builder.content.startsWith("http")?builder.content:builder.content.startsWith("https")?builder.content:"");
            // Only the value 1 turns refreshing on; refreshTime is in minutes, so 5 gives
            // 5*60*1000 = 300000 ms between reloads.
            if (builder.autoRefresh == 1) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        webview.reload();
                        // Posts itself again, so reloads repeat until clearView removes the
                        // callback.
                        handler.postDelayed(this,builder.refreshTime*60*1000);
                    }
                };
                handler.postDelayed(runnable,builder.refreshTime*60*1000);
            }

        }
    }

    public WebView getWebview() {
        return webview;
    }

    /**
     * Blanks the page and its history before destroy; afterwards getWebview returns null, and
     * later calls skip the WebView part.
     */
    public void clearView() {
        if (webview != null) {
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            webview.destroy();
            webview = null;
        }
        if( null != runnable && null != handler) {
            handler.removeCallbacks(runnable);
        }
    }

    public void setWebview(WebView webview) {
        this.webview = webview;
    }

    public static Builder newBuilder(){ return new Builder(); }
    public static  final class Builder{
        private Context atyContext;
        private int layoutId,layoutWidth,layoutHeight,leftMargin,topMargin,layer;
        private int type,alpha;
        private int autoRefresh,refreshTime;
        private String content;

        public Builder atyContext(Context atyContext){
            this.atyContext = atyContext;
            return this;
        }

        public Builder setLayout(int layoutId,int layoutWidth,int layoutHeight,int leftMargin,int topMargin,int layer){
            this.layoutId = layoutId;
            this.layoutWidth = layoutWidth;
            this.layoutHeight = layoutHeight;
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.layer = layer;
            return this;
        }

        public Builder setData(int type,int alpha){
            this.type = type;
            this.alpha = alpha;
            return this;
        }

        public Builder setRefresh(int autoRefresh,int refreshTime,String content){
            this.autoRefresh = autoRefresh;
            this.refreshTime = refreshTime;
            this.content = content;
            return this;
        }

        /**
         * Runs the constructor, which reads the builder fields once, so every setter must be
         * called before this.
         */
        public LcdWebViewView Builder(){
            return new LcdWebViewView(this);
        }
    }
}
