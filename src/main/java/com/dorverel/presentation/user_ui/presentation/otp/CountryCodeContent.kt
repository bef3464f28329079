/*
 * Draws a fixed-width row holding a black drop-down arrow and a bold dialing-code label, and sends
 * taps on that row to the given change-country callback. The caller passes a Boolean each time it
 * invokes this: true shows "+966" and false shows "+20", with no other codes possible. Because the
 * label is chosen per invocation, one instance can be kept while only the flag changes.
 */
package com.dorverel.presentation.user_ui.presentation.otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

class CountryCodeContent(
    private val onClickChangeCountry: () -> Unit,
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(isSaudi: Boolean) {
        // The whole row, icon and label alike, is the tap target. remember, keyed on the callback,
        // keeps one ChangeCountryAction across recompositions and builds a new one only when a
        // different callback is passed.
        Row(
            modifier = Modifier
                .width(62.dp)
                .clickable(onClick = remember(onClickChangeCountry) { ChangeCountryAction(onClickChangeCountry) }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = "",
                tint = Color.Black
            )
            // Dialing code of the selected country
            UiText(
                text = if (isSaudi) "+966" else "+20",
                modifier = Modifier.width(50.dp),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = 700,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
        }
    }
}
