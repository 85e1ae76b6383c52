/*
 * Empty annotation type kept only in source and dropped at compile time.
 */
package com.pelmezo.lib_common.download.exception;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DownloadException$ExceptionType {

}
