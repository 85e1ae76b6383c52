package com.pelmezo.ktv.thundertvservice.service;

import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import j.b_2;

import java.util.Map;

import l.a.a_2;

/**
 * Generated injector for KtvTVService.businessManagerMap. injectMembers pulls a fresh value from
 * the provider on every call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KtvTVService_MembersInjector implements b_2<KtvTVService> {
  public final a_2<Map<String, BusinessManager>> businessManagerMapProvider;

  public KtvTVService_MembersInjector(
      a_2<Map<String, BusinessManager>> businessManagerMapProvider) {
    this.businessManagerMapProvider = businessManagerMapProvider;
  }

  public static b_2<KtvTVService> create(
      a_2<Map<String, BusinessManager>> businessManagerMapProvider) {
    return new KtvTVService_MembersInjector(businessManagerMapProvider);
  }

  @Override
  public void injectMembers(KtvTVService instance) {
    injectBusinessManagerMap(instance, businessManagerMapProvider.get());
  }

  // Plain field assignment, so businessManagerMap must stay non-private and non-final for this to
  // compile.
  @InjectedFieldSignature("com.pelmezo.ktv.thundertvservice.service.KtvTVService.businessManagerMap")
  public static void injectBusinessManagerMap(KtvTVService instance,
      Map<String, BusinessManager> businessManagerMap) {
    instance.businessManagerMap = businessManagerMap;
  }
}
