/*
 * Draws the country-code prefix of the login form: the state's country code as clickable bold
 * black text, followed by a short gray vertical divider. A click on the text goes through
 * CountryCodeClickHandler, which sends ChangeCountryCode to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CountryCodeRow(private val onEvent: (LoginUiEvents) -> Unit, private val state: LoginUiState) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.fillMaxHeight(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The click handler is remembered with onEvent as its key, so the same handler object
            // is reused across recompositions until a different onEvent is supplied.
            UiText(
                text = state.countryCode,
                modifier = Modifier.padding(end = SMALL_MARGIN).clickable(onClick = remember(onEvent) { CountryCodeClickHandler(onEvent) }),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color = Color.Black,
            )
            // The fixed 25dp height keeps the divider short even though the row fills the
            // available height.
            VerticalDivider(modifier = Modifier.padding(end = SMALL_MARGIN).height(25.dp), thickness = 0.8F.dp, color = Color.Gray)
        }
    }
}
