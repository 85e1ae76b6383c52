/*
 * Marks a type at runtime with its build method name and setter prefix, defaulting to "build" and
 * "with".
 */
package builder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Builder {
    String buildMethod() default "build";

    String withPrefix() default "with";
}
