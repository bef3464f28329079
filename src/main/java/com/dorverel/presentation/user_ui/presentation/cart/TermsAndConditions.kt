/*
 * Renders the cart's terms-and-conditions block from CartState, which states the cashback's
 * maximum limit followed by a currency label. Nothing is drawn unless the cart order response
 * carries a cashback whose maxDailyCashback is present and above zero. In that case a column
 * stacks a spacer, a divider, a heading and the limit line.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

@Composable
fun TermsAndConditions(state: CartState) {
    // Shown only when the cashback has a positive daily limit
    if (state.cartOrderResponse.cashback?.maxDailyCashback != null &&
        state.cartOrderResponse.cashback.maxDailyCashback > 0
    ) {
        // Spacing of 8dp is added between children on top of their own sizes, so the divider
        // starts 16dp + 8dp = 24dp below the column's top.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // This thick, light divider visually opens the block before its heading.
            HorizontalDivider(
                thickness = 4.dp,
                color = Color(0xFFF9F9FB)
            )
            // The heading keeps default text styling with 16dp side padding, while the detail line
            // below uses 20dp, so it sits slightly indented under the heading.
            UiText(
                text = stringResource(id = R.string.terms_condition),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Start
            )
            // The line joins five parts: the label, a colon, a space, the formatted limit, another
            // space and the currency string. The null check above lets cashback and
            // maxDailyCashback be read here without safe calls.
            UiText(
                text = stringResource(id = R.string.maximum_cashback_per_hour)+ ":" +" "+
                        formatDoubleToTwoDecimalPlaces(state.cartOrderResponse.cashback.maxDailyCashback)+" "+stringResource(
                    id = R.string.sar),
                fontSize = 12.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
        }
    }
}
