package org.litepal.crud;

/**
 * Stand-in for org.litepal.crud.LitePalSupport of LitePal 3.x (JCenter only, not served): the base
 * class of the app's stored models. Only the members the app calls; the SQL is in DataHandler.
 */
public class LitePalSupport {

    /** Row id once saved or loaded; 0 for an object not in the database. */
    private long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    /**
     * Inserts this object, or updates its row (all fields) when it was saved or loaded before.
     * False when the database refused it.
     */
    public boolean save() {
        try {
            DataHandler.save(this);
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the fields of this object that differ from a newly constructed one to every row
     * matching conditions (a where clause with ?, then its values; no condition: all rows).
     * Returns the number of rows changed.
     */
    public int updateAll(String... conditions) {
        return DataHandler.updateAll(this, conditions);
    }
}
