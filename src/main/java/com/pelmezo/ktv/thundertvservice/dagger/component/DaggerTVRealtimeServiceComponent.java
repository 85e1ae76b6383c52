/*
 * Supplies a TVRealtimeService with its business-manager map, taken from a
 * BaseApplicationComponent. Callers must go through builder(), set the parent component and call
 * build() before inject(). The component keeps no state but that parent, so each inject() call
 * reads the map from it again.
 */
package com.pelmezo.ktv.thundertvservice.dagger.component;

import com.pelmezo.ktv.thundertvservice.service.TVRealtimeService;
import com.pelmezo.ktv.thundertvservice.service.TVRealtimeService_MembersInjector;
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
public final class DaggerTVRealtimeServiceComponent implements TVRealtimeServiceComponent {
  // Parent that supplies the map, fixed at construction and non-null once build() has succeeded.
  public final BaseApplicationComponent baseApplicationComponent;

  public final DaggerTVRealtimeServiceComponent tVRealtimeServiceComponent = this;

  private DaggerTVRealtimeServiceComponent(BaseApplicationComponent baseApplicationComponentParam) {

    this.baseApplicationComponent = baseApplicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TVRealtimeService tvRealtimeService) {
    injectTVRealtimeService(tvRealtimeService);
  }

  // Fetches the map from the parent and fails with a NullPointerException if the parent returns
  // null, before the service's field is touched.
  private TVRealtimeService injectTVRealtimeService(TVRealtimeService instance) {
    Map<String, BusinessManager> businessManagerMap = baseApplicationComponent.getBusinessManagerMap();
    Preconditions.checkNotNullFromComponent(businessManagerMap);
    TVRealtimeService_MembersInjector.injectBusinessManagerMap(instance, businessManagerMap);
    return instance;
  }

  public static final class Builder {
    public BaseApplicationComponent baseApplicationComponent;

    private Builder() {
    }

    public Builder baseApplicationComponent(BaseApplicationComponent baseApplicationComponent) {
      // Rejects null here, so the error points at this setter rather than at build().
      Preconditions.checkNotNull(baseApplicationComponent);
      this.baseApplicationComponent = baseApplicationComponent;
      return this;
    }

    public TVRealtimeServiceComponent build() {
      // Throws IllegalStateException if the setter was never called, so a component cannot exist
      // without its parent.
      Preconditions.checkBuilderRequirement(baseApplicationComponent, BaseApplicationComponent.class);
      return new DaggerTVRealtimeServiceComponent(baseApplicationComponent);
    }
  }
}
