// Stand-in for the LitePal ORM library (org.litepal): own code, written from the app's calls.
package org.litepal.crud;

/**
 * Base of every model class. Each subclass is one table (see {@link ModelStore}); its own
 * {@code id} field (long or int), when it has one, is the row id and is filled in by save().
 */
public class LitePalSupport {

    /** Row id for models that have no id field of their own; 0 = not saved. */
    private transient long baseObjId;

    /** Inserts the row, or updates it when this object is already saved. False on failure. */
    public boolean save() {
        try {
            ModelStore.save(this);
            return true;
        } catch (RuntimeException e) {
            android.util.Log.e("LitePal", "save failed for " + getClass().getName(), e);
            return false;
        }
    }

    /** Deletes this object's row; returns the number of rows deleted (0 when never saved). */
    public int delete() {
        return ModelStore.delete(this);
    }

    long getBaseObjId() {
        return baseObjId;
    }

    void setBaseObjId(long id) {
        baseObjId = id;
    }
}
