/*
 * Plain holder pairing an operation number with a name; both are strings and stay null until set.
 */
package com.bratator.zkongesl.model;

public class AfterSaleModel {
    private String operationNumber;
    private String name;

    public String getOperationNumber() {
        return operationNumber;
    }

    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
