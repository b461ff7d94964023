/*
 * Builds a single static ImageView positioned inside a ConstraintLayout from settings collected by
 * a Builder. The Builder() method constructs the view, which is pinned to layoutId with margins,
 * stacked by layer, made transparent by alpha and stretched with FIT_XY. Glide then loads the
 * first URL into it. setData must come before setURL, because the URL handling reads type.
 */
package com.bratator.zkongesl.template.image;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.NetworkManager;

import java.util.ArrayList;
import java.util.List;

public class LcdImageView {

    private ImageView imageView;

    public static final class Builder {
        private Context atyContext;
        private int layoutId;
        private int topMargin;
        private int leftMargin;
        private int layoutHeight;
        private int layoutWidth;
        private int layer;
        private int type;
        private int alpha;
        public List<String> urls = new ArrayList();

        public Builder(){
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


        public Builder setData(int type,int alpha) {
            this.type = type;
            this.alpha = alpha;
            return this;
        }
        /**
         * Absolute "http" URLs pass through as they are; relative paths are joined to the base URL
         * with one leading slash, and type 3 also removes double quotes, so "\"a.png\"" becomes
         * base + "/a.png".
         */
        public Builder setURL(List<String> urlList) {//网络图片相对路径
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
         * Build step; atyContext must be set first, because both the ImageView and the Glide
         * request use it.
         */
        public LcdImageView Builder() {
            return new LcdImageView(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }



    public ImageView getImageView() {
        return imageView;
    }

    public void clearView(){
        this.imageView = null;
    }


     public LcdImageView(Builder builder){
         imageView =  new ImageView(builder.atyContext);
         ConstraintLayout.LayoutParams constraintLayout = new ConstraintLayout.LayoutParams(builder.layoutWidth, builder.layoutHeight);
         constraintLayout.leftToLeft = builder.layoutId;
         constraintLayout.topToTop = builder.layoutId;
         constraintLayout.leftMargin = builder.leftMargin;
         constraintLayout.topMargin = builder.topMargin;
         imageView.setLayoutParams(constraintLayout);
         imageView.setTranslationZ(builder.layer);
         // FIT_XY stretches the image to the exact width and height from setLayout, ignoring the
         // aspect ratio.
         imageView.setScaleType(ImageView.ScaleType.FIT_XY);
         // Same transparency mapping as the banner: alpha 25 gives 0.75 and an out-of-range value
         // is ignored.
         if (builder.alpha>= 0 && builder.alpha <= 100) {
             imageView.setAlpha((100 - builder.alpha) / 100.0f);
         }
         if (builder.urls != null) {
             // Only the first URL is shown; an empty list passes an empty string instead of
             // failing on get(0). RESOURCE caches the decoded, transformed image on disk.
             RequestBuilder requestBuilder =
                     Glide.with(builder.atyContext)
                             .load(builder.urls.size()>0?builder.urls.get(0):"")
                             .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
             // The casts are needed because RequestBuilder is used as a raw type. Type 3 shows
             // ic_pricetag on failure, while other types pass resource id 0.
             requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.dontAnimate())
                             .fitCenter())
                             .error(builder.type==3?R.drawable.ic_pricetag:0);//设置ImageView缺省图
             requestBuilder.into(imageView);
         }
    }

}
