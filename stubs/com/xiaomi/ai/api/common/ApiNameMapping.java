// Stands in for the voice SDK's lookup of an instruction's payload class by namespace and name
// (com.xiaomi.ai.api.common, not served by Maven).
package com.xiaomi.ai.api.common;

public interface ApiNameMapping {
    Class<?> findClass(String namespace, String name);
}
