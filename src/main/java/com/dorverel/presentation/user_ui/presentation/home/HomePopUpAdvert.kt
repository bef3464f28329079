/*
 * Shows a home-screen promotional popup as a modal dialog. The popup's image fills a rounded card,
 * with a close button at the top end and a see-more button at the bottom centre. Tapping the close
 * button or dismissing the dialog both call onClose. The see-more button calls only
 * onClickSeeMorePopup, so closing the dialog after it is left to the caller.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.dorverel.R
import com.dorverel.domain.model.user.home.Popup
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.MyButton

@Composable
fun HomePopUpAdvert(
    popup: Popup,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onClickSeeMorePopup: () -> Unit
) {
    // Turning off the platform default width lets the dialog grow to the window's width. The
    // card's fillMaxSize is then limited by the caller's modifier and the window, not by the usual
    // dialog width.
    BasicAlertDialog(
        onDismissRequest = onClose,
        modifier = modifier,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(30.dp)
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The image is declared first in the Box, so it is drawn underneath and both
                // buttons overlay it. FillBounds stretches the image to the card's exact size, so
                // its aspect ratio is not kept.
                ImageNetwork(
                    modifier = Modifier.fillMaxSize(),
                    url = popup.image,
                    contentScale = ContentScale.FillBounds
                )
                // Padding is applied before size, so the 30 dp button keeps a 12 dp gap from the
                // card's top and end edges.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(12.dp)
                        .size(30.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.LightGray
                    )
                ) {
                }
                // The lambda wrapper means the callback is read when the button is clicked, not
                // when it is composed.
                MyButton(
                    modifier = Modifier
                        .width(200.dp)
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    title = stringResource(id = R.string.see_more_),
                    onClick = { onClickSeeMorePopup() }
                )
            }
        }
    }
}
