// Stands in for the voice SDK's CustomDirective namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class CustomDirective {

    public static class ExecuteDeviceSkill {
    }
}
