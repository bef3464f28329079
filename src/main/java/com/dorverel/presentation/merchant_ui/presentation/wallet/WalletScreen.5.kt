package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.roundToTwoDecimalPlaces

// Bottom total row of the wallet screen: a total label and a signed amount.
@Composable
fun BottomProcess(total: String) {
    // Height follows the content, so the block takes only the divider and row space.
    Column(
        modifier = Modifier
            .background(Color.White)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        // Inset 40dp on each side and drawn at half alpha, so the divider reads as a light,
        // shorter rule than the full-width row.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .alpha(0.5f),
            thickness = 1.dp, color = borderStrokeGray
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Label and amount are centred together as one group, not pushed to opposite edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            UiText(
                text = stringResource(R.string.total) + " :",
                color = primary, textSize = 16.sp
            )
            // The amount after this gap takes its sign and colour from the raw text, not the
            // parsed number, so a total that fails to parse still gets them.
            Spacer(modifier = Modifier.width(4.dp))

            // Negative totals keep their sign and show in red; others get a "+" and show in green.
            UiText(text = if (total.contains("-"))roundToTwoDecimalPlaces(total.toDoubleOrNull()) + " " + stringResource(R.string.sar)else "+"+roundToTwoDecimalPlaces(total.toDoubleOrNull()) +" " + stringResource(R.string.sar),
                color = if (total.contains("-"))customRed else green,textSize =  16.sp
            )
        }
    }
}
