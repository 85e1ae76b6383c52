/*
 * An empty marker annotation kept only in source, so compiled classes never carry it.
 */
package com.pelmezo.lib_common.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FullscreenVideoManager$ShowMVReason {

}
