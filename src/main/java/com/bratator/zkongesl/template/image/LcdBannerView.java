/*
 * Builds an auto-rotating image banner placed inside a ConstraintLayout. The Builder collects the
 * context, the position and size, the refresh settings, the type, the transparency and the image
 * URLs. Its Builder() method then builds the view; the constructor lays out the Banner, sets its Z
 * order and alpha, attaches a Glide-based loader and starts the rotation. setData has to be called
 * before setURL, because setURL reads type.
 */
package com.bratator.zkongesl.template.image;

import android.content.Context;
import android.support.constraint.ConstraintLayout;

import com.youth.banner.Banner;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LcdGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LcdBannerView {


    /**
     * Set only in the constructor; clearView nulls it, after which getBanner returns null.
     */
    private Banner mbanner  ;

    public static final class  Builder{
        private Context atyContext;
        private int layoutId;
        private int topMargin;
        private int  leftMargin;
        private int  layoutHeight;
        private int  layoutWidth;
        private int  layer;
        private int  type;
        private int autoRefresh;
        private int  refreshTime;
        private int  alpha;
        public List<String> urls = new ArrayList();

        public Builder() {
        }

        public Builder atyContext(Context val) {
            atyContext = val;
            return this;
        }
        public Builder setLayout(int layoutId,int width,int height,int leftMargin,int topMargin,int layer) {
            this.layoutId = layoutId;
            this.layoutWidth = width;
            this.layoutHeight = height;
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.layer = layer;
            return this;
        }

        public Builder setRefresh(int autoRefresh , int refreshTime) {
            this.autoRefresh = autoRefresh;
            this.refreshTime = refreshTime;
            return this;
        }


        public Builder setData(int type,int alpha) {
            this.type = type;
            this.alpha = alpha;
            return this;
        }
        /**
         * A URL that already starts with "http" is kept as it is; any other URL gets the base URL
         * with exactly one slash in front, so "img/a.png" and "/img/a.png" both become base +
         * "/img/a.png". Type 3 also strips double quotes first.
         */
        public Builder setURL(List<String> urlList) {//网络图片相对路径
            // Clearing first means a second call replaces the list instead of appending to it.
            urls.clear();
          for(String url: urlList){
                if(type==3){
                    url = url.replace("\"","");
                    urls.add( url.startsWith("http") ? url:
                            NetworkManager.getBaseUrl()+((url.startsWith("/")? url: "/" + url )));
                }else{
                    urls.add( url.startsWith("http") ? url:
                            NetworkManager.getBaseUrl()+((url.startsWith("/")? url: "/" + url )));
                }

            }
            return this;
        }

        /**
         * This is the build step; atyContext must already be set, because the Banner is created
         * from it.
         */
        public LcdBannerView Builder() {
            return new LcdBannerView(this);
        }
    }

    public static Builder newBuilder(){
        return new Builder();
    }


     public LcdBannerView(Builder builder){
        mbanner =  new Banner(builder.atyContext);
        ConstraintLayout.LayoutParams constraintLayout = new ConstraintLayout.LayoutParams(builder.layoutWidth, builder.layoutHeight);
        // Both constraints point at the same layoutId, so the banner's top-left corner is pinned
        // to that view and then shifted by the margins.
        constraintLayout.leftToLeft = builder.layoutId;
        constraintLayout.topToTop = builder.layoutId;
        constraintLayout.leftMargin = builder.leftMargin;
        constraintLayout.topMargin = builder.topMargin;
        mbanner.setLayoutParams(constraintLayout);
        // layer becomes translationZ, so a higher layer draws above its overlapping siblings.
        mbanner.setTranslationZ(builder.layer);
        // alpha is a transparency percentage: 0 gives an opaque 1.0 and 30 gives 0.7. A value
        // outside 0 to 100 leaves the Banner's default alpha.
        if (builder.alpha>= 0 && builder.alpha <= 100) {
            mbanner.setAlpha((100 - builder.alpha) / 100.0f );
        }
        if (builder.urls != null) {
            // The delay is set only when autoRefresh is 1; refreshTime is in seconds, so 5 becomes
            // 5000 ms. Otherwise the Banner keeps its own default interval.
            if (builder.autoRefresh == 1) {
                mbanner.setDelayTime(builder.refreshTime * 1000);
            }
            mbanner.setImageLoader(new LcdGlideImageLoader());
            mbanner.setImages(builder.urls);
            //start
            mbanner.start();

        }
         
    }

    public Banner getBanner() {
        return mbanner;
    }

    public  void  clearView(){
        // Drops the reference only; the Banner stays attached and keeps rotating until its parent
        // removes it.
        this.mbanner =null;
    }


}
