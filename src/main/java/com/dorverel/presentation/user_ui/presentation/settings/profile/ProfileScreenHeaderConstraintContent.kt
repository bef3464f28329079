/*
 * Lays out the profile header inside a caller's ConstraintLayout: a cropped frame image, a round
 * back button, the user's full name, a circular profile picture loaded by URL, and a small edit
 * badge. Each element is tied to one reference, and the vertical placement forms a chain: name
 * under the back button, picture under the name, badge pinned to the picture's bottom-end corner.
 * Values shown come only from state.userInfo, and the two clickable circles report OnBackClicked
 * or OnEditImageClicked through onEvent rather than acting themselves.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp

/**
 * Content of the profile header's ConstraintLayout: background frame, back button,
 * user name, profile picture and the edit button on top of the picture.
 */
@Composable
fun ConstraintLayoutScope.ProfileScreenHeaderConstraintContent(
    state: ProfileUiState,
    onEvent: (ProfileEvent) -> Unit
) {
    // One createRefs call yields all five references; cameraConstraint anchors the edit badge.
    val (imageConstraint, backButtonConstraint, nameConstraint, profileImageConstraint, cameraConstraint) =
        createRefs()

    // Only the top, start and end are linked, so the height follows wrapContentHeight. The later
    // elements link to parent.top rather than to this image's bottom, so they overlay the frame.
    // Because it is declared first, it draws beneath them.
    Image(
        painter = painterResource(R.drawable.frame_settings),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(imageConstraint) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .fillMaxWidth()
            .wrapContentHeight(),
        contentScale = ContentScale.Crop
    )

    // The start edge depends on layout direction, so in right-to-left layouts this button sits
    // 16dp from the right.
    Box(
        modifier = Modifier
            .constrainAs(backButtonConstraint) {
                top.linkTo(parent.top, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
            }
            .size(40.sdp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable { onEvent(ProfileEvent.OnBackClicked) },
        contentAlignment = Alignment.Center
    ) {
        // The back arrow points the other way in right-to-left layouts
        if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                tint = Color.White
            )
        } else {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = Modifier.rotate(180f),
                tint = Color.White
            )
        }
    }

    // Linking both start and end to the parent centres the name. Its top meets the back button's
    // bottom with no margin, so it sits directly under the 40.sdp circle.
    Text(
        text = state.userInfo.fullName,
        modifier = Modifier.constrainAs(nameConstraint) {
            top.linkTo(backButtonConstraint.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        color = Color.White,
        fontSize = 20.ssp,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )

    // The picture sits 8dp below the name and is centred the same way. The clip comes before the
    // content, so the loaded image is cut to a circle.
    Box(
        modifier = Modifier
            .constrainAs(profileImageConstraint) {
                top.linkTo(nameConstraint.bottom, margin = 8.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .size(100.sdp)
            .clip(CircleShape)
    ) {
        // Any exception while reading profileImage is swallowed, and the request is then built
        // with this initial value instead.
        var imageUrl = ""
        try {
            imageUrl = state.userInfo.profileImage
        } catch (e: Exception) {
        }
        // The app logo is shown while loading and again if the request fails. Crop fills the whole
        // circle without distorting the image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.app_logo),
            error = painterResource(R.drawable.app_logo),
            contentScale = ContentScale.Crop
        )
    }

    // Matching the picture's bottom and end edges puts the badge over the picture's lower end
    // corner. Because it is declared after the picture, it draws on top.
    Box(
        modifier = Modifier
            .constrainAs(cameraConstraint) {
                bottom.linkTo(profileImageConstraint.bottom)
                end.linkTo(profileImageConstraint.end)
            }
            .size(20.sdp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable { onEvent(ProfileEvent.OnEditImageClicked) },
        contentAlignment = Alignment.Center
    ) {
        // A 15.sdp icon inside the 20.sdp circle leaves a thin ring of the translucent background
        // visible.
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = null,
            modifier = Modifier.size(15.sdp),
            tint = Color.White
        )
    }
}
