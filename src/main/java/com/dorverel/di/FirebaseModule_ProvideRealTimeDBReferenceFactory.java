/*
 * Dagger factory for the database reference. It holds no state, so one shared instance serves
 * every caller.
 */
package com.dorverel.di;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideRealTimeDBReferenceFactory implements Factory<DatabaseReference> {
  @Override
  public DatabaseReference get() {
    // Caches nothing; each call reaches FirebaseModule again, and only the @Singleton scope keeps
    // one reference.
    return provideRealTimeDBReference();
  }

  public static FirebaseModule_ProvideRealTimeDBReferenceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseReference provideRealTimeDBReference() {
    // A @Provides method may not return null, so a null result throws here.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideRealTimeDBReference());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which is on the first create().
     */
    private static final FirebaseModule_ProvideRealTimeDBReferenceFactory INSTANCE = new FirebaseModule_ProvideRealTimeDBReferenceFactory();
  }
}
