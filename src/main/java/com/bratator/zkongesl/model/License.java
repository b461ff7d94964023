/*
 * Serializable pair of an int authorization value and an expiry string; the string is never parsed
 * here.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;

public class License implements Serializable {

    /**
     * Any int is accepted; 0 is the default before a setter runs.
     */
    private int authorized;
    private String expire;

    public int getAuthorized() {
        return authorized;
    }

    public void setAuthorized(int authorized) {
        this.authorized = authorized;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
