/*
 * Supplies fixed system property names and the version number 2 for the display-mode calls. Every
 * value equals the one in ThunderPropsSdk24. ThunderPropsFactory picks this class on any SDK other
 * than 24 or 25.
 */
package device.display;

public final class ThunderPropsDefault implements ThunderProps {
    @Override
    public String getThirdDispIdProp() {
        return "persist.thunder.dispid.third";
    }

    @Override
    public int getThunderVersion() {
        return 2;
    }

    @Override
    public String getBuildIncrementalProp() {
        return "ro.build.version.incremental";
    }

    @Override
    public String getCompanyCodeProp() {
        return "thunder.company.code";
    }

    @Override
    public String getProductCodeProp() {
        return "thunder.product.code";
    }

    @Override
    public String getMirrorEnableProp() {
        // Holds "1" when orientation is locked and "0" when it is unlocked.
        return "persist.thunderbsp.enable.display2mirror1";
    }

    @Override
    public String getTvDispIdProp() {
        return "persist.thunder.dispid.tv";
    }

    @Override
    public String getThirdOrientationProp() {
        return "persist.sys.screenorientation_third";
    }
}
