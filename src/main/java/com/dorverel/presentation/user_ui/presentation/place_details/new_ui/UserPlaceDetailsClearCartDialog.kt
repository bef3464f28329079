/*
 * Each piece is either an extension on UserPlaceDetailsVM or a plain composable, so a dialog host
 * can pass them in as its parts. The dismiss handler and the two buttons act through action
 * objects built from the view model. The title and the body only read string resources.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSsp

/** The pieces of the clear-cart dialog of the place details screen. */
internal fun UserPlaceDetailsVM.clearCartDialogDismiss() = DismissClearCartAction(this)()

/**
 * Confirm reuses the screen's cart button, built from this view model, rather than a button
 * defined here.
 */
@Composable
internal fun UserPlaceDetailsVM.clearCartDialogConfirmButton() = UserPlaceDetailsScreenCartButton(this)

@Composable
internal fun UserPlaceDetailsVM.clearCartDialogDismissButton() {
    // ClearCartDismissAction(this) is passed as the onClick itself, so it has to be usable as a
    // function that takes no arguments.
    Button(onClick = ClearCartDismissAction(this)) {
        UiText(text = stringResource(id = R.string.cancel), color = Color.White)
    }
}

@Composable
internal fun clearCartDialogTitle() {
    UiText(
        text = stringResource(id = R.string.clear_cart),
        modifier = Modifier.fillMaxWidth(),
        fontSize = 22.getSsp(),
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun clearCartDialogText() {
    // Unlike the title, the body uses a semi-bold font and a fixed 24 ssp line height for its 16
    // ssp text.
    UiText(
        text = stringResource(id = R.string.are_you_sure_you_want_to_clear_cart),
        fontSize = 16.getSsp(),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        lineHeight = 24.getSsp(),
        fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
    )
}
