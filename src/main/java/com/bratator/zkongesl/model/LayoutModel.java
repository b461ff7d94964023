/*
 * Groups one layout's element list, its information model and a table bean into a single object;
 * each part is independent and stays null until its setter runs.
 */
package com.bratator.zkongesl.model;

import com.bratator.zkongesl.template.table.TableBean;

import java.util.List;

public class LayoutModel {

    /**
     * 元素列表
     */
    private List<LayoutElementModel> layoutElements;
    /**
     * 基本信息
     */
    private LayoutInFormationModel layoutInformation;
    /**
     * 表格
     */
    private TableBean layoutTable;

    /**
     * Returns the stored list reference, so edits by the caller change this model's element list
     * directly.
     */
    public List<LayoutElementModel> getLayoutElements() {
        return layoutElements;
    }

    public void setLayoutElements(List<LayoutElementModel> layoutElements) {
        this.layoutElements = layoutElements;
    }

    public LayoutInFormationModel getLayoutInformation() {
        return layoutInformation;
    }

    public void setLayoutInformation(LayoutInFormationModel layoutInformation) {
        this.layoutInformation = layoutInformation;
    }

    /**
     * Returns the same TableBean instance that was set, not a copy.
     */
    public TableBean getLayoutTable() {
        return layoutTable;
    }

    public void setLayoutTable(TableBean layoutTable) {
        this.layoutTable = layoutTable;
    }
}
