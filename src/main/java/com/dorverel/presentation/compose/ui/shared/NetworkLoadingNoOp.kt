/*
 * Returns a callback that does nothing, usable wherever a handler is required.
 */
package com.dorverel.presentation.compose.ui.shared

@JvmSynthetic
private fun Any?.NetworkLoadingNoOp(): Function0<Unit> = {}
