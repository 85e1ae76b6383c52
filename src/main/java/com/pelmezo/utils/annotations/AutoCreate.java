/*
 * Marker annotation with no members, kept at runtime so reflection can find it, and allowed only
 * on fields.
 */
package com.pelmezo.utils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoCreate {

}
