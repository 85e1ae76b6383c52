/*
 * Plain data holder for the device and app details sent at report initialisation, with a nested
 * DevicesBean for build properties. Both toString methods print every field by name, with string
 * values in single quotes. A null value prints as 'null', and the nested bean prints through its
 * own toString. The printed text therefore includes identifiers such as mac and androidId as they
 * are.
 */
package app.player4;

public class ReportInitBean {
    public String appId;
    public String productModel;
    public String mac;
    public String srcType;
    public String ktvId;
    public String versionName;
    public String versionCodeStr;
    public String playerType;
    public String productName;
    public String androidId;
    public String manuf; //厂商信息
    public DevicesBean devicesBean;
    public String cid;

    @Override
    public String toString() {
        return "ReportInitBean{" +
                "appId='" + appId + '\'' +
                ", productModel='" + productModel + '\'' +
                ", mac='" + mac + '\'' +
                ", srcType='" + srcType + '\'' +
                ", ktvId='" + ktvId + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCodeStr='" + versionCodeStr + '\'' +
                ", playerType='" + playerType + '\'' +
                ", productName='" + productName + '\'' +
                ", androidId='" + androidId + '\'' +
                ", manuf='" + manuf + '\'' +
                ", devicesBean=" + devicesBean +
                ", cid='" + cid + '\'' +
                '}';
    }

    public static class DevicesBean {
        public String name;
        public String device;
        public String board;
        public String hardware;
        public String fingerprint;
        public String incremental;
        public String release;
        public String utc;
        public String user;
        public String host;

        @Override
        public String toString() {
            return "DevicesBean{" +
                    "name='" + name + '\'' +
                    ", device='" + device + '\'' +
                    ", board='" + board + '\'' +
                    ", hardware='" + hardware + '\'' +
                    ", fingerprint='" + fingerprint + '\'' +
                    ", incremental='" + incremental + '\'' +
                    ", release='" + release + '\'' +
                    ", utc='" + utc + '\'' +
                    ", user='" + user + '\'' +
                    ", host='" + host + '\'' +
                    '}';
        }
    }
}
