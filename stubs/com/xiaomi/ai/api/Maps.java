// Stands in for the voice SDK's Maps namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Maps {

    public static class AddMidPoi {
    }

    public static class BackToNavigation {
    }

    public static class ExecuteDirective {
    }

    public static class ModifyUsualAddress {
    }

    public static class PlanRoute {
    }

    public static class QueryTrafficCondition {
    }

    public static class RawPlanRoute {
    }

    public static class SearchAlong {
    }

    public static class SetBroadcastMode {
    }

    public static class SetMapMode {
    }

    public static class SetPreference {
    }

    public static class ShowTips {
    }

    public static class TurnOff {
    }

    public static class TurnOn {
    }

    public static class ZoomIn {
    }

    public static class ZoomOut {
    }
}
