/*
 * Builds the profile screen in Compose. ProfileScreenContent ties the view model's state and
 * one-off effects to the navigation callbacks and to a system photo picker. The other functions
 * draw the header, the card of account fields, each field row and a shimmer placeholder. State
 * flows down from the view model into the composables, and clicks flow back as ProfileUiEvents
 * through onEvent or model.onEvent. A picked image returns through the launcher callback, which
 * turns it into a file, stores that file's Uri in Constants.updatedProfile and sends UpdatePhoto.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.app.Constants
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.BoxShimmer
import com.dorverel.util.FileUtils
import kotlinx.coroutines.flow.collectLatest

/**
 * Hosts the screen for one view model, which defaults to the one hiltViewModel() supplies;
 * navigateToScreen and navigateUp each receive the route string carried by the matching navigation
 * effect.
 */
@Composable
fun ProfileScreenContent(
    model: ProfileViewModel = hiltViewModel(),
    navigateToScreen: (String) -> Unit,
    navigateUp: (String) -> Unit
){
    // Read from the view model each time this function recomposes; nothing is copied into local
    // Compose state.
    val state = model.state

    val context = LocalContext.current
    // The launcher is registered during composition so the effect below can launch it, and
    // rememberLauncherForActivityResult keeps the same registration across recompositions.
    val launcherPhoto =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                val file = FileUtils.convertUriImageToFile(context, uri)
                // A failed file conversion leaves both the shared value and the event with a null
                // Uri, which the view model ignores. Uri.fromFile runs twice here, giving two equal
                // but separate Uri objects.
                Constants.updatedProfile = file?.let { Uri.fromFile(it) }
                model.onEvent(ProfileUiEvents.UpdatePhoto(uri = file?.let { Uri.fromFile(it) }))
            }
        }

    // Keyed on Unit, this effect starts once when the composable enters the composition and is
    // cancelled when it leaves; it runs again only if the screen leaves and comes back.
    LaunchedEffect(key1 = Unit){
        // The refresh is skipped while account info is already loading, so coming back to the
        // screen mid-load does not ask for it a second time.
        if(!state.accountInfoState.isLoading){
            model.onEvent(ProfileUiEvents.RefreshScreen)
        }

        // collectLatest suspends for the whole life of this effect, so the refresh above must stay
        // before it. If a new effect arrives while one is being handled, the earlier handler is
        // cancelled.
        model.effectFlow.collectLatest {
            // Any effect not listed here, whether a CommonUiEffect or a ProfileUiEffect, falls to
            // the empty else branch and is dropped.
            when (it) {

                is CommonUiEffect.NavigateUp -> {
                    navigateUp.invoke(it.route)
                }

                is CommonUiEffect.Navigate -> {
                    navigateToScreen.invoke(it.route)
                }

                // OpenImagePicker is matched by equality rather than with is. The request limits
                // the picker to images, so videos cannot be chosen.
                ProfileUiEffect.OpenImagePicker -> {
                    launcherPhoto.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                }

                else -> {}
            }
        }
    }


    // The account info load state, the shimmer and the list content are passed together with an
    // onRetry lambda; which of them is shown is decided inside ScreenContentHandler.
    ScreenContentHandler(state = state.accountInfoState, { ProfileShimmer() }, screenContent = {
       Box(modifier = Modifier ){
           LazyColumn(
               modifier = Modifier.fillMaxSize()
           ){
               // ProfileListContent returns a function that takes this LazyListScope, and invoking
               // it on this gives the list its rows.
               ProfileListContent(state, model).invoke(this)
           }

           // The spinner is declared after the list inside the same Box, so while a photo change
           // is pending it is drawn on top of the list, centred.
           if(state.showLoadingIndicatorPhotoChange){
               Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                   CircularProgressIndicator(
                       modifier = Modifier.size(52.dp),
                       color = yellow
                   )
               }
           }
       }

    }, onRetry = {
        // The retry lambda sends RefreshScreen again.
        model.onEvent(ProfileUiEvents.RefreshScreen)
    })
}


/**
 * Lays out the background image, back button, name, avatar and avatar edit button in a
 * ConstraintLayout. It only reads state and reports clicks through onEvent.
 */
@Composable
fun ProfileScreenHeader(
    state: ProfileUiState,
    onEvent: (ProfileUiEvents) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // Only vertical links are set. The background image (ref arrow) and the back button
            // both start at the top, the name sits under the button, the avatar under the name and
            // the edit button under the avatar.
            val (arrow, overlay, name, profileAvatar, profileEdit) = createRefs()

            Image(
                painterResource(id = R.drawable.frame_settings),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(arrow) { top.linkTo(parent.top) }
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.Crop
            )

            Box(
                modifier = Modifier
                    .constrainAs(overlay) { top.linkTo(parent.top) }
                    .size(getSdp(40))
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable {
                        // The header does not navigate by itself; the view model receives
                        // NavigateUp and decides the route.
                        onEvent(ProfileUiEvents.NavigateUp)
                    },
                contentAlignment = Alignment.Center,
            ) {
                // The same arrow icon is used in both directions, and in right-to-left layouts it
                // is turned 180 degrees.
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
                        tint = Color.White,
                        modifier = Modifier.rotate(180f)
                    )
                }
            }

            Text(
                text = state.userInfo.fullName,
                modifier = Modifier.constrainAs(name) { top.linkTo(overlay.bottom) },
                color = Color.White,
                fontSize = getSsp(20),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // images is typed Any so it can hold whatever type profileImage has, since Coil's data
            // accepts Any. If reading profileImage throws, the exception is swallowed and images
            // keeps its initial value, which the request then uses.
            var images: Any = ""
            try{
                images = state.userInfo.profileImage
            }catch (_: Exception){}

            Box(
                modifier = Modifier
                    .constrainAs(profileAvatar) { top.linkTo(name.bottom) }
                    .size(getSdp(100))
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart
            ) {

                // The request is rebuilt on each recomposition of this Box. app_logo is shown
                // while loading and again if loading fails, and a successful load crossfades in.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(data = images)
                    .crossfade(true)
                    .build()

                AsyncImage(model = imageRequest,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }

            Box(
                modifier = Modifier
                    .constrainAs(profileEdit) { top.linkTo(profileAvatar.bottom) }
                    .size(getSdp(20))
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.5f))
                    // Asks the view model to open the image picker; the picker's callback then
                    // sends UpdatePhoto with the picked file's Uri.
                    .clickable(onClick = OpenChangePhotoClick(onEvent)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    modifier = Modifier.size(getSdp(15)),
                    imageVector = Icons.Filled.Edit,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Shows the seven account fields in a card, with a round edit button over the card's top-end
 * corner that sends EditAccount.
 */
@Composable
fun ProfileInfo(
    state: ProfileUiState,
    onEvent: (ProfileUiEvents) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(getSdp(32)),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = Modifier
                .background(backgroundGray),
            elevation = CardDefaults.cardElevation(defaultElevation = getSdp(5)),
            shape = RoundedCornerShape(getSdp(10))
        ) {
            InfoItem(
                stringResource(id = R.string.first_name),
                state.userInfo.firstName
            )
            InfoItem(
                stringResource(id = R.string.last_name),
                state.userInfo.lastName
            )
            InfoItem(
                stringResource(id = R.string.email),
                state.userInfo.email
            )
            InfoItem(
                stringResource(id = R.string.mobile_number),
                state.userInfo.phone
            )
            // The password is never read from state; a fixed mask of eight asterisks is always
            // shown.
            InfoItem(stringResource(id = R.string.password), "********")
            InfoItem(
                stringResource(id = R.string.gender),
                state.userInfo.gender
            )
            // The last row turns its divider off so no line is drawn along the card's bottom edge.
            InfoItem(
                stringResource(id = R.string.birthDay),
                state.userInfo.birthday,
                showDivider = false
            )
        }

        // Declared after the Card, this button is drawn over it. The Box takes its size from the
        // card, so aligning to TopEnd places the button on the card's top-end corner.
        Box(
            modifier = Modifier
                .size(getSdp(20))
                .align(Alignment.TopEnd)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable { onEvent(ProfileUiEvents.EditAccount) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier.size(getSdp(15)),
                imageVector = Icons.Filled.Edit,
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

/**
 * One field row: the title on a first line at the start, the value on a second line at the end,
 * then an optional divider. Both texts use the same size and font and differ only in colour.
 */
@Composable
fun InfoItem(
    title: String,
    data: String,
    showDivider: Boolean = true
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundGray)
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = getSdp(8),
                    top = getSdp(8)
                ),
            color = Color.Black,
            fontSize = getSsp(16),
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        Text(
            text = data,
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    end = getSdp(8),
                    bottom = getSdp(8)
                ),
            color = Color.Gray,
            fontSize = getSsp(16),
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        if (showDivider) {
            HorizontalDivider(
                thickness = 0.3.dp,
                color = Color.Gray
            )
        }
    }
}

/**
 * Placeholder drawn while account info loads, roughly shaped like the loaded screen. The inner
 * Column is 200 plus 50, or 250 getSdp units, tall. The 100 circle aligned to its bottom centre
 * spans 150 to 250, so it overlaps the banner's lower 50.
 */
@Composable
fun ProfileShimmer() {
    Column(modifier = Modifier.fillMaxWidth(1f)) {

        Box(modifier = Modifier) {
            Column(modifier = Modifier) {
                BoxShimmer(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(getSdp(200))
                        .clip(
                            RoundedCornerShape(
                                bottomEnd = getSdp(20),
                                bottomStart = getSdp(20)
                            )
                        )
                )

                Spacer(modifier = Modifier.height(getSdp(50)))
            }
            BoxShimmer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .size(getSdp(100))
                    .clip(CircleShape)
            )
        }

        // The 82 top padding pushes the placeholder rows down below the circle, and clipping
        // rounds the block's corners to match the card's 10 radius.
        Column(
            modifier = Modifier
                .padding(
                    start = getSdp(32),
                    top = getSdp(82),
                    end = getSdp(32),
                    bottom = getSdp(32)
                )
                .clip(RoundedCornerShape(getSdp(10)))
        ) {
            // Seven placeholder rows match the seven InfoItem rows in ProfileInfo. Unlike the
            // card, every row here, the last included, is followed by a divider.
            for (i in 1..7) {
                BoxShimmer(
                    modifier = Modifier
                        .height(getSdp(60))
                        .fillMaxWidth(1f)
                )
                HorizontalDivider(
                    thickness = 0.3.dp,
                    color = Color.Gray
                )
            }
        }
    }
}
