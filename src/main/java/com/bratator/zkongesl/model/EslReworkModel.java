/*
 * Pairs a model name with a count, both set by the only constructor. There is no increment method,
 * so a caller raises the count by reading num and calling setNum.
 */
package com.bratator.zkongesl.model;

/**
 * Running count of scanned tags for one model.
 */
public class EslReworkModel {

    private String model;
    private int num;

    public EslReworkModel(String model, int num) {
        this.model = model;
        this.num = num;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
