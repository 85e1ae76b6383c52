// Stands in for the voice SDK's Application namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Application {

    public static class AppDetail {
    }

    public static class CheckApps {
    }

    public static class CheckAppsFailed {
    }

    public static class Operate {
    }

    public static class OperateTvApp {
    }

    public static class OperateWXInDriveMode {
    }

    public static class QueryBonusAssistant {
    }

    public static class SetBonusAssistantProperty {
    }

    public static class SimulateClickV0 {
    }
}
