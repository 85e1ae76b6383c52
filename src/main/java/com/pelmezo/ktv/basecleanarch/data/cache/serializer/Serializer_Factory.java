/*
 * Dagger provider for Serializer. create() returns one shared factory held in a holder class that
 * loads on first use, while get() and newInstance() build a fresh Serializer on each call with no
 * dependencies.
 */
package com.pelmezo.ktv.basecleanarch.data.cache.serializer;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Serializer_Factory implements Provider<Serializer> {
  @Override
  public Serializer get() {
    return newInstance();
  }

  public static Serializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Serializer newInstance() {
    return new Serializer();
  }

  public static final class InstanceHolder {
    public static final Serializer_Factory INSTANCE = new Serializer_Factory();
  }
}
