package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.customRed

/**
 * The AnimatedVisibilityScope receiver means this can only be called inside AnimatedVisibility
 * content. The scope itself is not used here.
 */
@Composable
internal fun AnimatedVisibilityScope.UserPlaceDetailsContentAnimatedRow(
    state: PlaceDetailsState, onEvent: (UserPlaceDetailsEvent) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives this button all the width left after the 16dp gap and the close icon,
        // which keeps its own size. A tap only sends OnClickPay, and the view model
        // decides what follows.
        Button(
            onClick = { onEvent(UserPlaceDetailsEvent.OnClickPay) },
            shape = RoundedCornerShape(26.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFFBD252)
            ), modifier = Modifier.weight(1f)
        ) { PlaceDetailsButtonContent(state) }

        // This only sends OnClickClearCart; the view model asks before it clears the cart.
        IconButton(
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = customRed,
            ),
            onClick = { onEvent(UserPlaceDetailsEvent.OnClickClearCart) }) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.contentDescription),
                tint = Color.White,
            )
        }
    }
}
