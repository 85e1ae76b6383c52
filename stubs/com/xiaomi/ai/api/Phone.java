// Stands in for the voice SDK's Phone namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Phone {

    public static class HangUp {
    }

    public static class LocalCallingData {
    }

    public static class MakeCall {
    }

    public static class PickUp {
    }

    public static class SetNickname {
    }

    public static class ShowContacts {
    }
}
