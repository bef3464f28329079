package com.dorverel.util

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

// Navigation for the screens' effects. "Safely": only while the current screen is resumed, so a
// second tap during a transition does not navigate twice.

private val NavController.isResumed: Boolean
    get() = currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED

fun NavController.navigateSafely(route: String) {
    if (isResumed) navigate(route)
}

/** Goes back up the stack to [route], which stays on it. */
fun NavController.navigateUpSafely(route: String) {
    if (isResumed) popBackStack(route, inclusive = false)
}

/** Opens [to] as the only screen on the stack. */
fun NavController.navigateSafelyAndClearBack(to: String) {
    if (isResumed) navigate(to) { popUpTo(graph.id) { inclusive = true } }
}

/** Opens [route] after popping the stack back to [popUpTo] (and that screen too when [inclusive]). */
fun NavController.navigateSafelyWithPopUp(route: String, popUpTo: String, inclusive: Boolean = false) {
    if (isResumed) navigate(route) { popUpTo(popUpTo) { this.inclusive = inclusive } }
}
