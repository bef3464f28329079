/*
 * Draws the header row for the previous orders lazy list. The row is white, full-width and padded,
 * with a back button card on the left followed by the screen title. Tapping the card sends
 * PreviousOrdersEvent.OnClickBack to the given onEvent handler. The class only builds this
 * composable lambda and keeps no state of its own.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp

internal class PreviousOrdersStickyHeader(onEvent: (PreviousOrdersEvent) -> Unit) {
    /**
     * The LazyItemScope receiver lets this lambda be passed straight to a lazy list as header
     * content.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole 38.sdp card is the tap target for going back, not just the icon inside it.
            Card(
                onClick = {
                    onEvent(PreviousOrdersEvent.OnClickBack)
                },
                colors = CardDefaults.cardColors(
                    containerColor = Color.White,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                modifier = Modifier.size(38.sdp),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = ""
                    )
                }
            )
            // A fixed 16.dp gap keeps the title text apart from the back button card.
            Spacer(modifier = Modifier.width(16.dp))
            UiText(
                text = stringResource(id = R.string.previous_orders),
                fontSize = 20.sp
            )
        }
    }
}
