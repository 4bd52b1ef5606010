package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// MethodNote - Note for methods
// Annotation for  methods
// @Target attribute is used to narrow down the usage of annotations
// @Retention block specifies that annotation will be available at runtime
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target( ElementType.METHOD)
public @interface MethodNote {
    /**
     * Optional text with an empty default; since retention is RUNTIME, reflection returns this
     * empty string when the note was omitted.
     */
    String value() default "";
}
