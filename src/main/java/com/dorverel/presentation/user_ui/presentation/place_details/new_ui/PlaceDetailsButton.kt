/*
 * Renders a green, rounded, raised Material 3 button labeled "GET DIRECTIONS", whose click handler
 * is built from the place-details view model.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.white

@Composable
fun PlaceDetailsButton(viewModel: UserPlaceDetailsVM){
    // PlaceDetailsButtonOnClick runs during composition, not on tap, and its result is passed as
    // onClick, so it must return a () -> Unit; it is called again on every recomposition.
    Button(
        onClick = PlaceDetailsButtonOnClick(viewModel),
        modifier = Modifier.padding(end = 100.getSdp()),
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(containerColor = green),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 4.dp
        )
    ) {
        // The label's padding is sized through getSdp, like the button's end padding.
        AppText(
            value = "GET DIRECTIONS",
            modifier = Modifier.padding(4.getSdp()),
            color = white,
            fontWeight = FontWeight.Medium,
            fontSize = 14
        )
    }
}
