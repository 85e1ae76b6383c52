package device.display;

/**
 * Names of the platform properties that differ between system versions; ThunderPropsFactory picks
 * the set for the running SDK.
 */
public interface ThunderProps {
    String getThirdDispIdProp();

    int getThunderVersion();

    String getBuildIncrementalProp();

    String getCompanyCodeProp();

    String getProductCodeProp();

    String getMirrorEnableProp();

    String getTvDispIdProp();

    String getThirdOrientationProp();
}
