// Stands in for the voice SDK's BuiltinSkills namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class BuiltinSkills {

    public static class PreferredSkills {
    }

    public static class TranslationSettings {
    }
}
