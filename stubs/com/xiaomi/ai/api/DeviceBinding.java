// Stands in for the voice SDK's DeviceBinding namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class DeviceBinding {

    public static class PairBluetooth {
    }

    public static class PairDevices {
    }

    public static class PairDevicesResult {
    }

    public static class ScanDevices {
    }

    public static class ScanDevicesResult {
    }
}
