/*
 * Creates RealtimeDatabase objects around a DatabaseReference taken from a Provider each time
 * get() is called. newInstance does the construction, so code that already holds a reference can
 * call it without wrapping the reference in a Provider.
 */
package com.dorverel.data.remote.firebase;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealtimeDatabase_Factory implements Factory<RealtimeDatabase> {
  private final Provider<DatabaseReference> myRefProvider;

  public RealtimeDatabase_Factory(Provider<DatabaseReference> myRefProvider) {
    this.myRefProvider = myRefProvider;
  }

  @Override
  public RealtimeDatabase get() {
    return newInstance(myRefProvider.get());
  }

  public static RealtimeDatabase_Factory create(Provider<DatabaseReference> myRefProvider) {
    return new RealtimeDatabase_Factory(myRefProvider);
  }

  public static RealtimeDatabase newInstance(DatabaseReference myRef) {
    return new RealtimeDatabase(myRef);
  }
}
