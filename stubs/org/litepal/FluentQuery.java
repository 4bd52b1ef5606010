// Stand-in for the LitePal ORM library (org.litepal): own code, written from the app's calls.
package org.litepal;

import org.litepal.crud.ModelStore;

import java.util.List;

/** A query being built: where(...) and order(...) in any order, then find or findFirst. */
public class FluentQuery {

    /**
     * Only where and order can be set here; LitePal's FluentQuery also offers select, limit and
     * offset.
     */
    private String[] conditions;
    private String orderBy;

    /** conditions[0] is the SQL condition with ? marks, the rest are its values. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** An SQL ORDER BY clause, e.g. "create_time desc". */
    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ModelStore.find(modelClass, conditions, orderBy, null);
    }

    /** The first matching row, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = ModelStore.find(modelClass, conditions, orderBy, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
