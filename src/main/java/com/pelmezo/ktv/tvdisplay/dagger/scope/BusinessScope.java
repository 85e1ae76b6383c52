/*
 * Declares a javax.inject scope annotation that stays readable through reflection at runtime.
 */
package com.pelmezo.ktv.tvdisplay.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BusinessScope {
}
