package com.bratator.zkongesl.camera;

/**
 * Reply of the picture upload: success, and in data the stored picture's URL. Filled by Gson.
 */
public class SouBean {

    /**
     * False when the reply has no success field.
     */
    private boolean success;
    /**
     * Null when the reply has no data field.
     */
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
