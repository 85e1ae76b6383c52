/*
 * Source of draw data: takes a StoreSource and returns an Observable of the resolved StoreSource.
 */
package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.Observable;

public interface DrawDataStore {

    Observable<StoreSource> drawData(StoreSource storeSource);
}
