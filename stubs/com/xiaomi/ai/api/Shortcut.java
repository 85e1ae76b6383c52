// Stands in for the voice SDK's Shortcut namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Shortcut {

    public static class Skill {
    }
}
