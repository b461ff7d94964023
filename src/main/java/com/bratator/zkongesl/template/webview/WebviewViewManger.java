/*
 * Keeps one process-wide registry that maps a string key, passed as an ip, to an LcdWebViewView,
 * so views can be looked up, replaced or dropped later. getInstance creates the shared instance
 * lazily, using double-checked locking on the volatile field.
 */
package com.bratator.zkongesl.template.webview;

import java.util.HashMap;

public class WebviewViewManger {
    private static volatile WebviewViewManger instance;

    private HashMap<String,LcdWebViewView> lcdWebViewViewMap ;

    public WebviewViewManger() {
        lcdWebViewViewMap = new HashMap<>();
    }

    public static WebviewViewManger getInstance() {
        if (instance == null) {
            synchronized (WebviewViewManger.class){
                if (instance == null) {
                    instance = new WebviewViewManger();
                }
            }
        }
        return instance;
    }


    public HashMap<String, LcdWebViewView> getLcdWebViewViewMap() {
        return lcdWebViewViewMap;
    }

    /**
     * put replaces any view already stored under the same ip and does not clear the old one.
     */
    public void setLcdWebViewViewMap(String ip,LcdWebViewView lcdWebViewView) {
        this.lcdWebViewViewMap.put(ip,lcdWebViewView);
    }

    public LcdWebViewView getLcdWebViewView(String ip){
        return lcdWebViewViewMap.get(ip);
    }

    /**
     * Only drops the map entry; clearView is not called, so the view's WebView and refresh timer
     * stay alive unless they are cleared separately.
     */
    public void romoveLcdWebViewView(String ip) {
        this.lcdWebViewViewMap.remove(ip);
    }

    /**
     * Drops every entry the same way, without clearing any of the views.
     */
    public void romoveLcdWebViewAll() {
        this.lcdWebViewViewMap.clear();
    }
}
