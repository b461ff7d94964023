package com.bratator.zkongesl.model;

import org.litepal.crud.LitePalSupport;

/**
 * Stored server address, one row per kind: type 1 and 2 are the fixed servers, 3 the user's own.
 * lastUse is 1 for the address used last and 2 for the others.
 */
public class ServerModel extends LitePalSupport {

    /**
     * Row id; LitePal maps a field named id to the table's id column. The constructor callers pass
     * the same number as type.
     */
    private long id;
    private int type;
    private String ip;
    /**
     * Keep exactly one row at 1. Marking a new address as last used means setting the others to 2.
     */
    private int lastUse;
    /**
     * Passed to the constructor as false and read by no caller.
     */
    private boolean checked;

    /**
     * LitePal builds rows through a no-argument constructor when reading, so keep this one.
     */
    public ServerModel() {
    }

    public ServerModel(long id, int type, String ip, int lastUse, boolean check) {
        this.id = id;
        this.type = type;
        this.ip = ip;
        this.lastUse = lastUse;
        this.checked = check;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getLastUse() {
        return lastUse;
    }

    public void setLastUse(int lastUse) {
        this.lastUse = lastUse;
    }
}
