/*
 * Type-only marker annotation; default CLASS retention hides it from runtime reflection.
 */
package com.pelmezo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface FragmentDestination {

}
