package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * The dial-code picker for the given Saudi flag. remember(onEvent) keeps one click action
 * per onEvent, so recomposition does not hand clickable a new callback.
 */
@Composable
internal fun EnterNumberSectionFlagContent(
    isSaudi: Boolean,
    onEvent: (ForgetPasswordUiEvents) -> Unit,
) {
    val widthModifier = Modifier.width(62.dp)
    val clickAction = remember(onEvent) { EnterNumberSectionClickAction(onEvent) }
    Row(
        modifier = widthModifier.clickable(onClick = clickAction),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The whole 62dp row takes the click, not only this arrow.
        Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = "", tint = Color.Black)
        // Dial code of the selected country: Saudi Arabia or Egypt
        UiText(
            if (isSaudi) "+966" else "+20",
            Modifier.width(50.dp),
            Color.Black,
            16.sp,
            700,
            FontFamily(Font(R.font.bahij_plain)),
        )
    }
}
