/*
 * Serializable wrapper around a single Material value; Java serialization of this object also
 * writes the Material it holds, so that value must itself be serializable.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;

public class LayoutPublish implements Serializable {

    private Material layoutInformation;

    public Material getLayoutInformation() {
        return layoutInformation;
    }

    public void setLayoutInformation(Material layoutInformation) {
        this.layoutInformation = layoutInformation;
    }
}
