/*
 * Two composables show a red, centred error message with a try-again button that calls back to the
 * caller, each inside ContentVisibility with state passed as isVisible. ConnectionError fills the
 * available space, while AreaConnectionError sizes itself only by the modifier the caller passes
 * and uses tighter padding and a smaller button title.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R

@Composable
fun ConnectionError(
    state: Boolean,
    errorMessage: String?,
    buttonStyle: DorverelButtonStyle = DorverelButtonStyle.Primary,
    onClickTryAgain: () -> Unit
) {
    ContentVisibility(isVisible = state) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // A null errorMessage becomes empty text, so the button is still laid out below a
            // blank line.
            UiText(
                errorMessage.orEmpty(),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = Color.Red,
                textAlign = TextAlign.Center,
                fontSize = 25.sp
            )
            DorverelActionButton(
                modifier = Modifier.padding(16.dp),
                colorStyle = buttonStyle,
                title = stringResource(id = R.string.try_again_button),
                onClick = { onClickTryAgain() }
            )
            // Arrangement.Center centres the whole group, spacer included, so this 60dp gap lifts
            // the text and button 30dp above the true centre.
            Spacer(modifier = Modifier.height(60.dp))
        }
    }
}

@Composable
fun AreaConnectionError(
    state: Boolean,
    errorMessage: String?,
    modifier: Modifier = Modifier,
    buttonStyle: DorverelButtonStyle = DorverelButtonStyle.Primary,
    onClickTryAgain: () -> Unit
) {
    ContentVisibility(isVisible = state) {
        // The caller's modifier goes only to this Column; with the default Modifier there is no
        // fill or padding, so the column wraps its content.
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            UiText(
                errorMessage.orEmpty(),
                Modifier.padding(8.dp),
                color = Color.Red,
                textAlign = TextAlign.Center,
                fontSize = 25.sp
            )
            DorverelActionButton(
                modifier = Modifier.padding(8.dp),
                colorStyle = buttonStyle,
                title = stringResource(id = R.string.try_again_button),
                buttonTitleFontSize = 14.sp,
                onClick = { onClickTryAgain() }
            )
        }
    }
}

@Preview
@Composable
private fun AreaConnectionErrorPreview() {
    // state is true so the preview renders the content rather than the hidden state.
    AreaConnectionError(
        state = true,
        errorMessage = "error",
        onClickTryAgain = {}
    )
}
