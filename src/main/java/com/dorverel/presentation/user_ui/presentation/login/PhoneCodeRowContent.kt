/*
 * Renders the prefix of the phone field: a tappable country-code label followed by a short gray
 * vertical divider, laid out left to right. The label text is chosen from countryCodeEgyptState. A
 * tap hands the same ui state, country-code flag and phone-valid flag to PhoneCodeClickAction, so
 * the prefix shares its state with the rest of the login form instead of holding its own.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class PhoneCodeRowContent(
    private val uiState: LoginScreenUiState,
    private val countryCodeEgyptState: MutableState<Boolean>,
    private val phoneValidState: MutableState<Boolean>
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // wrapContentWidth keeps the row only as wide as the label and divider, so it fits in the
        // text field's prefix slot.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // A true flag shows "20+" and a false one "966+". Because the flag is read here, the
            // label redraws when it changes.
            Text(
                text = if(countryCodeEgyptState.value) "20+" else "966+",
                modifier = Modifier.padding(end = SMALL_MARGIN).clickable(onClick  = PhoneCodeClickAction(
                    uiState = uiState,
                    countryCodeEgyptState = countryCodeEgyptState,
                    phoneValidState = phoneValidState
                ))
                ,
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            VerticalDivider(
                modifier = Modifier
                    .padding(end = SMALL_MARGIN)
                    .height(25.dp),
                thickness = 0.8.dp,
                color = Color.Gray
            )

        }

    }
}
