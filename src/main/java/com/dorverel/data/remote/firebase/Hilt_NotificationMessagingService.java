/*
 * Gives the Firebase messaging service a lazily built ServiceComponentManager and uses it in
 * onCreate to inject NotificationMessagingService's fields once. componentManager() creates the
 * manager under a lock on first use, generatedComponent() reads the component from it, and
 * inject() casts that component to the service's injector.
 */
package com.dorverel.data.remote.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for NotificationMessagingService (without Hilt's Gradle plugin the subclass names it): injects the service
 * before its own onCreate runs.
 */
public abstract class Hilt_NotificationMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked first check in componentManager() see a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable, and called at most once per service, inside the lock.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeated inject() call does nothing.
      injected = true;
      ((NotificationMessagingService_GeneratedInjector) this.generatedComponent()).injectNotificationMessagingService(UnsafeCasts.<NotificationMessagingService>unsafeCast(this));
    }
  }
}
