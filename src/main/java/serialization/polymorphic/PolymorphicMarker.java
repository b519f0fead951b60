/*
 * A marker annotation with no elements, kept at runtime and allowed on type declarations and type
 * uses.
 */
package serialization.polymorphic;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface PolymorphicMarker {
}
