/*
 * Writes a business-manager map into a KtvTVService's public field. It does this either from a
 * stored provider through injectMembers, or directly through the static injectBusinessManagerMap,
 * which DaggerTVServiceComponent calls with a map it has already checked for null.
 */
package com.pelmezo.ktv.thundertvservice.service;

import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KtvTVService_MembersInjector implements MembersInjector<KtvTVService> {
  // Queried once on each injectMembers call, so each injection takes the provider's current value.
  public final Provider<Map<String, BusinessManager>> businessManagerMapProvider;

  public KtvTVService_MembersInjector(
      Provider<Map<String, BusinessManager>> businessManagerMapProvider) {
    this.businessManagerMapProvider = businessManagerMapProvider;
  }

  public static MembersInjector<KtvTVService> create(
      Provider<Map<String, BusinessManager>> businessManagerMapProvider) {
    return new KtvTVService_MembersInjector(businessManagerMapProvider);
  }

  @Override
  public void injectMembers(KtvTVService instance) {
    injectBusinessManagerMap(instance, businessManagerMapProvider.get());
  }

  @InjectedFieldSignature("com.pelmezo.ktv.thundertvservice.service.KtvTVService.businessManagerMap")
  public static void injectBusinessManagerMap(KtvTVService instance,
      Map<String, BusinessManager> businessManagerMap) {
    // Plain field write with no null check of its own; a later injection overwrites an earlier
    // one.
    instance.businessManagerMap = businessManagerMap;
  }
}
