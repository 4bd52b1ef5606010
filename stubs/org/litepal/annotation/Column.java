// Stand-in for the LitePal ORM library (org.litepal): own code, written from the app's calls.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a model field; a field with {@code ignore = true} gets no column and is never stored. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /**
     * Only ignore is offered; LitePal's Column annotation also takes nullable, unique and
     * defaultValue.
     */
    boolean ignore() default false;
}
