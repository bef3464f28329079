/*
 * Wraps a delete callback so it can be passed on as a plain no-argument function.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

/** BottomSheetOnClickDelete.kt — BottomSheet delete action*/
internal class BottomSheetOnClickDelete(
    private val onClickDelete: () -> Unit,
) : Function0<Unit> {
    override fun invoke() = onClickDelete()
}
