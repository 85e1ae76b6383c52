package app.config.baiyun;

/** The cloud style flags under the name {@code CloudConfigCache}; all work is in {@link BaiYunConfigCache}. */
public class CloudConfigCache extends BaiYunConfigCache {
}
