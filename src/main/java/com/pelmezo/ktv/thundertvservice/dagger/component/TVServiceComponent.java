/*
 * Declares a component whose single entry point fills the injected fields of a KtvTVService passed
 * to it.
 */
package com.pelmezo.ktv.thundertvservice.dagger.component;

import com.pelmezo.android.stb.tvutil.dagger.PerService;
import com.pelmezo.ktv.thundertvservice.service.KtvTVService;

import dagger.Component;

@PerService
@Component
public interface TVServiceComponent {

    void inject(KtvTVService tvService);

}
