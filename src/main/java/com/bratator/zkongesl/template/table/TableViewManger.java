/*
 * Keeps one process-wide registry of built title bars and table bodies, each keyed by a string id,
 * so other code can store, look up and remove them.
 */
package com.bratator.zkongesl.template.table;

import java.util.HashMap;

public class TableViewManger {
    private static volatile TableViewManger instance;
    private HashMap<String, TableTitleView> tableTitleViewMap = new HashMap<>();
    private HashMap<String, TableView> tableViewMap = new HashMap<>();

    /**
     * A lazy singleton with double-checked locking. The volatile field makes the fully built
     * instance visible to other threads, and the lock guards only its creation.
     */
    public static TableViewManger getInstance() {
        if (instance == null) {
            synchronized (TableViewManger.class) {
                if (instance == null) {
                    instance = new TableViewManger();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live map itself, so changes through it affect the registry.
     */
    public HashMap<String, TableTitleView> getTableTitleViewMap() {
        return tableTitleViewMap;
    }

    /**
     * Putting an id that is already present replaces its earlier view, while removing an absent id
     * does nothing; the same holds for the body map.
     */
    public void setTableTitleViewMap(String id, TableTitleView tableTitleView) {
        this.tableTitleViewMap.put(id, tableTitleView);
    }

    public TableTitleView getTableTitleView(String id) {
        return tableTitleViewMap.get(id);
    }

    public void romoveTableTitleView(String id) {
        this.tableTitleViewMap.remove(id);
    }

    public HashMap<String, TableView> getTableViewMap() {
        return tableViewMap;
    }

    public void setTableViewMap(String id, TableView tableView) {
        this.tableViewMap.put(id, tableView);
    }

    public TableView getTableView(String id) {
        return tableViewMap.get(id);
    }

    public void romoveTableView(String id) {
        this.tableViewMap.remove(id);
    }

}
