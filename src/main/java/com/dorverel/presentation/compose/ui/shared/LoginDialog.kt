/*
 * Shows a modal login prompt as a white, full-width card inside a Compose Dialog, stacking a close
 * button, the app logo, a message and a login button. The caller owns visibility. Dismiss requests
 * and the close icon both call onDismiss. The login button only calls onClickLogin, so the caller
 * decides whether to hide the dialog afterwards. Dimensions come from getSdp and text sizes from
 * getSsp.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.window.Dialog
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.secondary

@Composable
fun LoginDialog(onDismiss : () -> Unit, onClickLogin : () -> Unit) {
    // With default dialog properties, a back press or a tap outside the card also calls onDismiss,
    // the same callback as the close icon.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(getSdp(15)),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            content = {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(getSdp(16)),
                    verticalArrangement = Arrangement.spacedBy(getSdp(16)),
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    // Arrangement.End keeps the close icon pinned to the right edge of the
                    // full-width row.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                        IconButton(onClick = onDismiss, content = {
                            Icon(imageVector = Icons.Outlined.Close, contentDescription = "close", tint = secondary)
                        })
                    }

                    // The image fills the width but has a fixed height, and the default
                    // ContentScale.Fit keeps the logo's aspect ratio within that box.
                    Image(
                        painter = painterResource(id = R.drawable.ic_update_logo_app),
                        contentDescription = "dorverel",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(getSdp(50))
                    )

                    UiText(
                        text = stringResource(id = R.string.login_to_use_features),
                        fontSize = getSsp(14),
                        fontFamily = FontFamily(Font(R.font.bahij_plain))
                    )

                    Button(
                        onClick = onClickLogin,
                        colors = ButtonDefaults.buttonColors(containerColor = secondary),
                        content = {
                            UiText(
                                text = stringResource(id = R.string.Login),
                                fontFamily = FontFamily(Font(R.font.bahij_plain_bold)),
                                fontSize = getSsp(14),
                                color = Color.White
                            )
                        }
                    )
                    // This spacer has no size of its own, but as a child of the spaced column it
                    // adds one more 16-unit gap below the button.
                    Spacer(modifier = Modifier)
                }
            }
        )
    }
}
