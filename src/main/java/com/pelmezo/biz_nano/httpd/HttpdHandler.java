/*
 * Marks a class with an optional name, default empty, and is kept at runtime so it can be read by
 * reflection.
 */
package com.pelmezo.biz_nano.httpd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标明被注解的类是一个httpd请求处理endpoint实例
 */

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpdHandler {
    String name() default "";
}
