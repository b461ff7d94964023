package com.bratator.zkongesl.template.table;

/**
 * One cell definition of the table, filled by Gson from layoutTableDetailList. Type 1 is a body
 * column, any other type a title cell. Cells sort by sort, left to right.
 */
public class TableListBean implements Comparable<TableListBean> {

    /**
     * A missing type reads as 0, so such a cell counts as a title cell.
     */
    private int type;
    private int sort;
    private int width;
    private int height;
    private String name;
    /**
     * Data field whose values fill the row, comma separated.
     */
    private String field;
    private String color;
    private String backgroundColor;
    /**
     * Text alignment 1 to 9 as on a keypad: 1-3 top, 4-6 middle, 7-9 bottom, left to right.
     */
    private int position;

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getField() {
        return field;
    }

    public String getColor() {
        return color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int compareTo(TableListBean other) {
        // Compares sort only, so two cells with the same sort compare as equal. Integer.compare
        // keeps extreme values from overflowing, as a subtraction could.
        return Integer.compare(sort, other.sort);
    }
}
