/*
 * This Dagger assisted factory lets HiltWorkerFactory build LocationWorker, with the Context and
 * WorkerParameters supplied at creation time.
 */
package com.dorverel.app;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocationWorker_AssistedFactory extends WorkerAssistedFactory<LocationWorker> {
}
