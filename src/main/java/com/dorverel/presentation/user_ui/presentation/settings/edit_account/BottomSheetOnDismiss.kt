/*
 * Wraps a dismiss callback so it can be passed on as a plain no-argument function.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

/** BottomSheetOnDismiss.kt — BottomSheet dismiss action*/
internal class BottomSheetOnDismiss(
    private val onDismiss: () -> Unit,
) : Function0<Unit> {
    override fun invoke() = onDismiss()
}
