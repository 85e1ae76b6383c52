/*
 * create() always returns the single factory held in InstanceHolder, while get() and newInstance()
 * build a new PlayerManager on every call.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerManager_Factory implements Provider<PlayerManager> {
  @Override
  public PlayerManager get() {
    return newInstance();
  }

  public static PlayerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerManager newInstance() {
    return new PlayerManager();
  }

  public static final class InstanceHolder {
    public static final PlayerManager_Factory INSTANCE = new PlayerManager_Factory();
  }
}
