// Stands in for the voice SDK's Alerts namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Alerts {

    public static class DeleteAlert {
    }

    public static class DeliverAlertIntention {
    }

    public static class SetAlert {
    }

    public static class StopAlert {
    }

    public static class StoreAlerts {
    }

    public static class UpdateAlertStatus {
    }
}
