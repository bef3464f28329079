package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp

@Composable
fun CartTopBar(
    modifier: Modifier = Modifier,
    onEvent: (CartEvent) -> Unit
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        IconButton(onClick = {
            onEvent(CartEvent.OnClickBack)
        }) {

            Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = "")

        }

        // Two equal-weight spacers split the leftover width evenly around the title.
        Spacer(modifier = Modifier.weight(1f))


        UiText(text = stringResource(id = R.string.cart), size = 18.sp, textAlign = TextAlign.Center)

        Spacer(modifier = Modifier.weight(1f))

        // This fixed spacer offsets the back button on the left, so the title stays near the
        // horizontal center instead of shifting right by the button's width.
        Spacer(modifier = Modifier.width(getSdp(40)))


    }

}

@Composable
fun PlaceDetailsRow(modifier: Modifier = Modifier, state: CartState,onEvent: (CartEvent) -> Unit) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on this Row only, so the spacer and divider below keep the
        // Column's own sizing.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween

        ) {

            PlaceDetailsIconWithTitle(
                title = stringResource(id = R.string.ordered_from),
                value = state.menuDetailsItems.merchantName,
                icon = R.drawable.ic_home_yellow
            ){
            }


            PlaceDetailsIconWithTitle(
                title = stringResource(id = R.string.prepared_in),
                value = "${state.cartOrderResponse.timeToReady} ${stringResource(id = R.string.minute)}",
                icon = R.drawable.ic_time_yellow,
            ){
            }

            PlaceDetailsIconWithTitle(
                title = stringResource(id = R.string.collect_from),
                value = state.menuDetailsItems.placeLocationName,
                icon = R.drawable.ic_location_yellow
            ){
                // Only the pickup location reacts to taps. The other two entries pass empty click
                // handlers.
                onEvent.invoke(CartEvent.OnLocationClicked)
            }

        }


        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            color = Color(0xFFF9F9FB),
            thickness = 4.dp,
        )

    }


}
