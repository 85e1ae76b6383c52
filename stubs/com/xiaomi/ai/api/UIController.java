// Stands in for the voice SDK's UIController namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class UIController {

    public static class InputText {
    }

    public static class Navigate {
    }
}
