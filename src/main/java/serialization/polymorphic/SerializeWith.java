/*
 * A documented, runtime-visible annotation for types and type uses that names a
 * DescribedSerializer class in with, which defaults to DescribedSerializer.class itself.
 */
package serialization.polymorphic;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface SerializeWith {
    Class<? extends DescribedSerializer> with() default DescribedSerializer.class;
}
