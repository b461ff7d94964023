package org.litepal;

import android.content.Context;

import org.litepal.crud.DataHandler;

import java.util.List;

/**
 * Stand-in for org.litepal.LitePal of LitePal 3.x (JCenter only, not served). Only the members
 * the app calls, on Android's SQLite: one table per LitePalSupport class, created on first use
 * (see DataHandler). initialize must be called once, from Application.onCreate, before any use.
 */
public class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        // Unlike LitePal, this ignores litepal.xml and the database settings there.
        DataHandler.initialize(context);
    }

    /**
     * The rows of the class's table as objects, by id; with ids given, only those rows.
     */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return DataHandler.findAll(modelClass, ids);
    }

    /**
     * Deletes the rows matching conditions (a where clause with ?, then its values), or every row
     * when no condition is given. Returns the number of rows deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.deleteAll(modelClass, conditions);
    }
}
