package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// MethodMarker - Marker annotation for methods and constructors
// @Target attribute is used to narrow down the usage of annotations
// @Retention block specifies that annotation will be available at runtime
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD , ElementType.CONSTRUCTOR })
public @interface MethodMarker {}
