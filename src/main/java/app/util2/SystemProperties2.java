package app.util2;

import com.pelmezo.android.stb.tvutil.system.SystemProperties;

/** The system properties under the name {@code SystemProperties2}; all work is in {@link SystemProperties}. */
public class SystemProperties2 extends SystemProperties {
}
