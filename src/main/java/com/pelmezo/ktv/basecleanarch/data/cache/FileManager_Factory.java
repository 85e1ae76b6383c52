package com.pelmezo.ktv.basecleanarch.data.cache;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileManager_Factory implements Provider<FileManager> {
  @Override
  public FileManager get() {
    return newInstance();
  }

  // Returns one shared factory from InstanceHolder, but every get() still builds a new FileManager
  // through newInstance().
  public static FileManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileManager newInstance() {
    return new FileManager();
  }

  public static final class InstanceHolder {
    public static final FileManager_Factory INSTANCE = new FileManager_Factory();
  }
}
