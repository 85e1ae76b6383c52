package app.config.baiyun;

/** The cloud style flags under the name {@code StyleConfigCache}; all work is in {@link BaiYunConfigCache}. */
public class StyleConfigCache extends BaiYunConfigCache {
}
