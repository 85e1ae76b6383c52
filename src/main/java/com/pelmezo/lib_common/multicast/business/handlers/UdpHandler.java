/*
 * Marks a class with an optional name that defaults to an empty string; runtime retention lets
 * code read it by reflection.
 */
package com.pelmezo.lib_common.multicast.business.handlers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface UdpHandler {
    /**
     * 名称
     */
    String name() default "";
}
