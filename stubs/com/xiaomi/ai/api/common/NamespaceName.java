// Stands in for the voice SDK's annotation naming an instruction payload by namespace and name
// (com.xiaomi.ai.api.common, not served by Maven).
package com.xiaomi.ai.api.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NamespaceName {
    String namespace();

    String name();
}
