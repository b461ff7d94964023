/*
 * Pairs one address string with a boolean flag that defaults to false.
 */
package com.bratator.zkongesl.model;

public class MacModel {

    private boolean check;
    private String mac;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

}
