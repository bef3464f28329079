/*
 * Draws the first menu option's label as plain Text; the dirty value is kept but not read in this
 * body.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** DropDownMenuFirstOptionText.kt — DropDownMenu*/
internal class DropDownMenuFirstOptionText(
    private val firstOption: String,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(p1: Composer, p2: Int) {
        // When the masked p2 bits equal 2 and the composer reports skipping, the label is left as
        // it is; otherwise Text is emitted again.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Text(text = firstOption)
        }
    }
}
