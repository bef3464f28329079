/*
 * Builds the app-wide Dagger singleton component on demand through an ApplicationComponentManager
 * and uses it to fill DorverelApplication's injected fields. onCreate injects first and then calls
 * Application.onCreate, so the fields are already set when the subclass's call to super.onCreate
 * returns.
 */
package com.dorverel.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for DorverelApplication: builds the singleton component on first use and injects the
 * application before its own onCreate runs.
 */
public abstract class Hilt_DorverelApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when the manager needs the component, and it passes this application as
   * the context module's Context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDorverelApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DorverelApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so that work started from Application.onCreate can
    // already use the injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns repeat calls into no-ops, so each application instance is injected once.
    if (!injected) {
      injected = true;
      ((DorverelApplication_GeneratedInjector) generatedComponent()).injectDorverelApplication(UnsafeCasts.<DorverelApplication>unsafeCast(this));
    }
  }
}
