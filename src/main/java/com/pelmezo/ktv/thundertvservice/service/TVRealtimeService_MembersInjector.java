/*
 * Dagger members injector for TVRealtimeService. It keeps a provider of the business-manager map.
 * injectMembers fetches a map from that provider and hands it to the static
 * injectBusinessManagerMap, which writes it into the service's public businessManagerMap field.
 */
package com.pelmezo.ktv.thundertvservice.service;

import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TVRealtimeService_MembersInjector implements MembersInjector<TVRealtimeService> {
  // Supplied by the generated service component through create or the constructor.
  public final Provider<Map<String, BusinessManager>> businessManagerMapProvider;

  public TVRealtimeService_MembersInjector(
      Provider<Map<String, BusinessManager>> businessManagerMapProvider) {
    this.businessManagerMapProvider = businessManagerMapProvider;
  }

  public static MembersInjector<TVRealtimeService> create(
      Provider<Map<String, BusinessManager>> businessManagerMapProvider) {
    return new TVRealtimeService_MembersInjector(businessManagerMapProvider);
  }

  @Override
  public void injectMembers(TVRealtimeService instance) {
    // get() is called on every injection. Whether callers receive the same map instance depends on
    // how the provider was bound.
    injectBusinessManagerMap(instance, businessManagerMapProvider.get());
  }

  @InjectedFieldSignature("com.pelmezo.ktv.thundertvservice.service.TVRealtimeService.businessManagerMap")
  public static void injectBusinessManagerMap(TVRealtimeService instance,
      Map<String, BusinessManager> businessManagerMap) {
    // This direct field write works because businessManagerMap is public and non-final in
    // TVRealtimeService.
    instance.businessManagerMap = businessManagerMap;
  }
}
