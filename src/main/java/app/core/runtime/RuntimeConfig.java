/*
 * Process-wide static settings. initialize overwrites all eight fields in one call, storing the
 * model argument in productModel. Before it runs, the strings are null, versionCode is 0 and
 * debugMode is false.
 */
package app.core.runtime;

public class RuntimeConfig {

    public static boolean debugMode;
    public static String productModel;
    public static String serialNumber;
    public static int versionCode;
    public static String buildChannel;
    public static String region;
    public static String vendor;
    public static String hardwareId;

    public static void initialize(boolean debugMode,
                                  String model,
                                  String serialNumber,
                                  int versionCode,
                                  String buildChannel,
                                  String region,
                                  String vendor,
                                  String hardwareId) {
        RuntimeConfig.debugMode = debugMode;
        RuntimeConfig.productModel = model;
        RuntimeConfig.serialNumber = serialNumber;
        RuntimeConfig.versionCode = versionCode;
        RuntimeConfig.buildChannel = buildChannel;
        RuntimeConfig.region = region;
        RuntimeConfig.vendor = vendor;
        RuntimeConfig.hardwareId = hardwareId;
    }
}
