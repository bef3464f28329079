package com.dorverel.stubs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.UUID;
import java.util.concurrent.Executor;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for Google's FCM token service, for runs under Robolectric (tests only; registered for every test in
 * src/test/resources/robolectric.properties). Robolectric can't reach Google and FirebaseApp isn't initialized there,
 * so FirebaseMessaging.getInstance() answers one instance built without Firebase's setup, and its getToken() answers a
 * token made on this machine: a random UUID kept for the process.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
  private static final String TOKEN = UUID.randomUUID().toString();
  private static FirebaseMessaging instance;

  /** Skips Firebase's own setup (executors, FirebaseApp, Google Play services). */
  @Implementation
  protected void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid, Provider<?> transportFactory,
      Subscriber subscriber, @ClassName("com.google.firebase.messaging.Metadata") Object metadata,
      @ClassName("com.google.firebase.messaging.GmsRpc") Object gmsRpc, FirebaseInstallationsApi installations,
      Executor taskExecutor, Executor initExecutor, Executor fileExecutor) {}

  @Implementation
  protected static synchronized FirebaseMessaging getInstance() throws ClassNotFoundException {
    if (instance == null) {
      instance = ReflectionHelpers.callConstructor(FirebaseMessaging.class,
          ClassParameter.from(FirebaseApp.class, null),
          ClassParameter.from(FirebaseInstanceIdInternal.class, null),
          ClassParameter.from(Provider.class, null),
          ClassParameter.from(Subscriber.class, null),
          ClassParameter.from(Class.forName("com.google.firebase.messaging.Metadata"), null),
          ClassParameter.from(Class.forName("com.google.firebase.messaging.GmsRpc"), null),
          ClassParameter.from(FirebaseInstallationsApi.class, null),
          ClassParameter.from(Executor.class, null),
          ClassParameter.from(Executor.class, null),
          ClassParameter.from(Executor.class, null));
    }
    return instance;
  }

  @Implementation
  protected Task<String> getToken() {
    return Tasks.forResult(TOKEN);
  }
}
