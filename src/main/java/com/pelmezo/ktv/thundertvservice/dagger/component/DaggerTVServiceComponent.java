/*
 * Supplies a KtvTVService with its business-manager map, taken from a BaseApplicationComponent.
 * The parent must be set through the builder before build(), and inject() must run before the
 * service reads its map. Each inject() call reads the map from the parent again.
 */
package com.pelmezo.ktv.thundertvservice.dagger.component;

import com.pelmezo.ktv.thundertvservice.service.KtvTVService;
import com.pelmezo.ktv.thundertvservice.service.KtvTVService_MembersInjector;
import com.pelmezo.ktv.tvdisplay.dagger.component.BaseApplicationComponent;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import java.util.Map;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTVServiceComponent implements TVServiceComponent {
  // Parent that supplies the map, fixed at construction and non-null once build() has succeeded.
  public final BaseApplicationComponent baseApplicationComponent;

  public final DaggerTVServiceComponent tVServiceComponent = this;

  private DaggerTVServiceComponent(BaseApplicationComponent baseApplicationComponentParam) {

    this.baseApplicationComponent = baseApplicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(KtvTVService ktvTVService) {
    injectKtvTVService(ktvTVService);
  }

  // Throws a NullPointerException when the parent returns a null map, so KtvTVService.daggerInit
  // never sees a null businessManagerMap.
  private KtvTVService injectKtvTVService(KtvTVService instance) {
    Map<String, BusinessManager> businessManagerMap = baseApplicationComponent.getBusinessManagerMap();
    Preconditions.checkNotNullFromComponent(businessManagerMap);
    KtvTVService_MembersInjector.injectBusinessManagerMap(instance, businessManagerMap);
    return instance;
  }

  public static final class Builder {
    public BaseApplicationComponent baseApplicationComponent;

    private Builder() {
    }

    public Builder baseApplicationComponent(BaseApplicationComponent baseApplicationComponent) {
      // Null is refused at the setter rather than later in build().
      Preconditions.checkNotNull(baseApplicationComponent);
      this.baseApplicationComponent = baseApplicationComponent;
      return this;
    }

    public TVServiceComponent build() {
      // Throws IllegalStateException when baseApplicationComponent(...) was never called on this
      // builder.
      Preconditions.checkBuilderRequirement(baseApplicationComponent, BaseApplicationComponent.class);
      return new DaggerTVServiceComponent(baseApplicationComponent);
    }
  }
}
