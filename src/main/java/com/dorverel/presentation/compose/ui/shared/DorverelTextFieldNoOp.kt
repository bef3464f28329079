/*
 * Returns a callback that does nothing, for handlers that must be supplied but need no action.
 */
package com.dorverel.presentation.compose.ui.shared

@JvmSynthetic
private fun Any?.DorverelTextFieldNoOp(): Function0<Unit> = {}
