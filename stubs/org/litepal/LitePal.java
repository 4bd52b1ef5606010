// Stand-in for the LitePal ORM library (org.litepal): own code, written from the app's calls.
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelStore;

/** Entry point: set up once with the app context, then query, order and delete by model class. */
public final class LitePal {

    private LitePal() {
    }

    /**
     * LitePal also reads its litepal.xml config here; this stub ignores it and always uses
     * ModelStore's fixed database file.
     */
    public static void initialize(Context context) {
        ModelStore.init(context);
    }

    /** conditions[0] is the SQL condition with ? marks, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static int delete(Class<?> modelClass, long id) {
        return ModelStore.delete(modelClass, id);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return ModelStore.deleteAll(modelClass, conditions);
    }
}
