package com.dorverel.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

@Composable
fun <T : LifecycleObserver> T.ObserveLifecycleEvents(
    lifecycle: Lifecycle,
) {
    // Keyed on lifecycle: when it changes, the observer leaves the old lifecycle before joining
    // the new.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(this@ObserveLifecycleEvents)
        onDispose {
            lifecycle.removeObserver(this@ObserveLifecycleEvents)
        }
    }
}
