/*
 * Model for a JSON host configuration, which fastjson maps through the @JSONField names. It holds
 * a list of hosts, each with a host, a common host and a list of path rules. Each PathRule carries
 * a path and url plus test scheme, host, port and path fields, which UrlParser.fillFromUrl fills
 * through the setters.
 */
package net.selberex;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HostConfig {

    @JSONField(name = "hosts")
    public List<Host> hosts;

    /**
     * Returns null when the JSON has no hosts key; no empty list is made.
     */
    public List<Host> getHosts() {
        return hosts;
    }

    public static class Host {

        @JSONField(name = "host")
        public String host;

        @JSONField(name = "commonHost")
        public String commonHost;

        /**
         * Null when the key is absent, so callers iterating it must check first.
         */
        @JSONField(name = "paths")
        public List<PathRule> paths;

        public String getCommonHost() {
            return commonHost;
        }

        public String getHost() {
            return host;
        }

        public List<PathRule> getPaths() {
            return paths;
        }

        public static class PathRule {

            @JSONField(name = "path")
            public String path;

            @JSONField(name = "url")
            public String url;

            @JSONField(name = "testScheme")
            public String testScheme;
            @JSONField(name = "testHost")
            public String testHost;
            @JSONField(name = "testPort")
            public int testPort;
            @JSONField(name = "testPath")
            public String testPath;

            public String getPath() {
                return path;
            }

            public String getTestHost() {
                // The test string getters turn null into an empty string; getPath and getUrl do
                // not.
                return testHost == null ? "" : testHost;
            }

            public String getTestPath() {
                return testPath == null ? "" : testPath;
            }

            public int getTestPort() {
                // The port is 0 when neither the JSON nor fillFromUrl set it. After fillFromUrl on
                // a URL without an explicit port, it is -1.
                return testPort;
            }

            public String getTestScheme() {
                return testScheme == null ? "" : testScheme;
            }

            public String getUrl() {
                return url;
            }

            public void setTestHost(String testHost) {
                // fillFromUrl may pass null for parts the URI lacks, such as the host of a
                // relative URL; the getter then reports an empty string.
                this.testHost = testHost;
            }

            public void setTestPath(String testPath) {
                this.testPath = testPath;
            }

            public void setTestPort(int testPort) {
                this.testPort = testPort;
            }

            public void setTestScheme(String testScheme) {
                this.testScheme = testScheme;
            }
        }
    }
}
