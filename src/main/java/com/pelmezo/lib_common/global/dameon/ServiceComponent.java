/*
 * Marks a ServiceCallbacks class for DaemonService. It is kept at runtime so registerComponent can
 * read its name and broadcast actions through reflection.
 */
package com.pelmezo.lib_common.global.dameon;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceComponent {
    String[] broadcastActions() default {};
    String name();
}
