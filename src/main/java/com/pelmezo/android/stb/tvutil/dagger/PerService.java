package com.pelmezo.android.stb.tvutil.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** Dagger scope of the TV services' components: one instance per service component. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
