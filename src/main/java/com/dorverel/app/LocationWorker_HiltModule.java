/*
 * The module is installed in the singleton component, so this binding lasts for the whole
 * application.
 */
package com.dorverel.app;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts LocationWorker's factory in the map HiltWorkerFactory reads, under the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LocationWorker.class
)
public interface LocationWorker_HiltModule {
  /**
   * The key must equal LocationWorker's fully qualified class name, because HiltWorkerFactory
   * looks up factories by the class name WorkManager passes; renaming or moving the class needs
   * this string changed too.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorverel.app.LocationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LocationWorker_AssistedFactory factory);
}
