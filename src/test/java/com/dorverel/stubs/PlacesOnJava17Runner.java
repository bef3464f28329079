package com.dorverel.stubs;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * RobolectricTestRunner for tests that create the real Places client (places 6.1.0) on the Java 17 JVM: Robolectric
 * loads the one places class that names java.lang.MatchException (Java 21) with that name pointed at the stand-in
 * {@link MatchException}.
 */
public class PlacesOnJava17Runner extends RobolectricTestRunner {
  private static final String PLACES_CLASS = "com.google.android.libraries.places.internal.zzdu";

  public PlacesOnJava17Runner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .addInstrumentedClass(PLACES_CLASS)
        .addClassNameTranslation("java.lang.MatchException", MatchException.class.getName())
        .build();
  }
}
