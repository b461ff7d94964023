package com.bratator.zkongesl.model;

/**
 * Screen found by its DUID; an empty duid means none was found.
 */
public class DeviceLcdVo {

    /**
     * Test it with an empty check that also covers null, since both mean no screen was found.
     */
    private String duid;
    private String name;

    public String getDuid() {
        return duid;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
