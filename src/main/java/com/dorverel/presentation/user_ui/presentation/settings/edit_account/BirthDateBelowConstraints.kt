/*
 * Constrains a ConstraintLayout child to sit below the birth-date field with a medium gap, inset
 * from both parent sides by the large margin.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class BirthDateBelowConstraints(
    private val birthDateTextField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(birthDateTextField.bottom, MEDIUM_MARGIN)
        constrain.start.linkTo(constrain.parent.start, LARGE_MARGIN)
        constrain.end.linkTo(constrain.parent.end, LARGE_MARGIN)
        // fillToConstraints makes the width span exactly between the two margined start and end
        // links instead of wrapping content.
        constrain.width = Dimension.fillToConstraints
    }
}
