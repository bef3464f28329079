package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.customRed

/**
 * The clear-cart dialog's confirm button: a tap sends OnConfirmClearCartDialog through
 * ClearCartConfirmAction, and the label reads clear. A new action instance is built on every
 * recomposition, and it has no equals, so Compose sees a changed onClick each time.
 */
@Composable
internal fun UserPlaceDetailsScreenCartButton(
    viewModel: UserPlaceDetailsVM,
) {
    Button(
        onClick = ClearCartConfirmAction(viewModel),
        colors = ButtonDefaults.buttonColors(
            containerColor = customRed
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 4.dp
        ),
        shape = RoundedCornerShape(5.dp),
        content = {
            Text(
                text = stringResource(R.string.clear),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.SemiBold
            )
        }
    )
}
