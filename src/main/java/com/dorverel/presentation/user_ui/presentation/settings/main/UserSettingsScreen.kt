/*
 * Renders the user settings screen and carries out the one-off effects its view model emits.
 * UserSettingsScreen collects vm.effectFlow once and maps each effect to navigation, restarting
 * UserActivity, sharing, opening the store page or contacting on WhatsApp. It then hands vm.state
 * and vm::onEvent to UserSettingsScreenContent. That content function, and the header and body
 * below it, are stateless. They draw from UserSettingsState and report every click back as a
 * UserSettingsEvent. The view model does the work for each click; the only exception is that a
 * guest tapping a protected item gets the login dialog instead.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.generateShareAppLink
import com.dorverel.util.isUserGuest
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely
import com.dorverel.util.sendToDorverelWhatsApp
import com.dorverel.util.shareText
import com.dorverel.util.showLoginDialog
import kotlinx.coroutines.flow.collectLatest

@Composable
fun UserSettingsScreen(
    navController: NavController,
    vm: UserSettingsVM = hiltViewModel()
) {
    val context = LocalContext.current
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    val state = vm.state
    // Keyed on Unit, so collection starts when the screen enters composition and survives
    // recompositions. collectLatest cancels the handling of an effect still in progress when a
    // newer one arrives. Effect types not listed fall into the empty else branch and are ignored.
    LaunchedEffect(key1 = Unit ) {
        vm.effectFlow.collectLatest { event->
            when(event){
                is CommonUiEffect.Navigate ->{
                    navController.navigateSafely(event.route)
                }
                is CommonUiEffect.NavigateUp ->{
                    navController.navigateUpSafely(event.route)
                }

                UserSettingsEffect.Logout -> {
                    // Starts UserActivity again with true under DeskCacheConstants.USER_TYPE.
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // Activity. FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an
                    // existing UserActivity instance.
                    val intent = Intent(context, UserActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra(DeskCacheConstants.USER_TYPE, true)
                    context.startActivity(intent)
                }

                is UserSettingsEffect.Share -> {
                    // The fixed message text is joined with the link that generateShareAppLink
                    // builds from event.code. Each share therefore carries the code supplied with
                    // the effect.
                    context.shareText("\u0645\u0631\u062d\u0628\u0627\n\u062d\u0645\u0644 \u062a\u0637\u0628\u064a\u0642 \u0632\u0648\u0648\u0646\u0643 \u0648\u0627\u0633\u062a\u0645\u062a\u0639 \u0628\u0643\u0627\u0634 \u0628\u0627\u0643 \u0639\u0644\u0649 \u0643\u0644 \u0645\u0634\u062a\u0631\u064a\u0627\u062a\u0643\u060c \u0648\u062a\u0642\u062f\u0631 \u062a\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u0643\u0627\u0634 \u0628\u0627\u0643 \u0641\u064a \u0643\u0644 \u0627\u0644\u0645\u0637\u0627\u0639\u0645 \u0648\u0627\u0644\u0645\u0642\u0627\u0647\u064a \u0627\u0644\u0644\u064a \u062a\u062d\u0628\u0647\u0627!\n\u062c\u0631\u0651\u0628\u0647 \u0648\u062e\u0644\u064a\u0646\u0627 \u0646\u0643\u0633\u0628 \u0645\u0639 \u0628\u0639\u0636 \ud83d\ude09\n" + generateShareAppLink(event.code))
                }

                UserSettingsEffect.RateApp->{
                    // Opens the store listing with ACTION_VIEW, so the system chooses the app that
                    // handles the link.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")))
                }

                UserSettingsEffect.ContactUs -> {
                    context.sendToDorverelWhatsApp()
                }

                else -> {

                }
            }
        }
    }

    // All user input flows back through vm::onEvent; the content itself holds no state besides the
    // scroll position.
    UserSettingsScreenContent(
        state = state,
        onEvent = vm::onEvent
    )
}


/**
 * Stacks header, banner, settings card and the login/logout button in one column. Everything
 * reaches the parent only through onEvent.
 */
@Composable
fun UserSettingsScreenContent(
    state: UserSettingsState,
    onEvent: (UserSettingsEvent) -> Unit
) {
   // The navigation bar inset padding is applied before verticalScroll, so the scrolling area
   // stops above the system navigation bar.
   Column(
       modifier = Modifier
           .fillMaxSize()
           .background(Color.White)
           .windowInsetsPadding(WindowInsets.navigationBars)
           .verticalScroll(rememberScrollState())
   ) {
            UserSettingsScreenHeader(
                state = state,
                onClickBack = { onEvent(UserSettingsEvent.OnClickBackArrow) }
            )
            SettingsBanner(state = state, onEvent = onEvent)
            UserSettingsScreenBody(
                state = state,
                onEvent = onEvent
            )

        // The title comes from the isUserGuest() utility rather than state.isUserGuest. Both
        // titles send the same OnClickLogout event, so the view model decides between login and
        // logout.
        DorverelActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LARGE_MARGIN),
            contentColor = Color.White,
            containerColor = DorverelButtonStyle.Secondary,
            title = if (isUserGuest()) stringResource(R.string.register_login) else stringResource(
                R.string.register_logout
            )
        ) { onEvent(UserSettingsEvent.OnClickLogout) }
   }
}


/**
 * Draws state.userSettings inside one bordered card and filters clicks that need a signed-in user.
 */
@Composable
fun UserSettingsScreenBody(state: UserSettingsState, onEvent: (UserSettingsEvent) -> Unit) {
    val context  = LocalContext.current
    Card(
        shape = RoundedCornerShape(15.dp),
        elevation = CardDefaults.cardElevation(5.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(LARGE_MARGIN),
        border = BorderStroke(0.5.dp, Color(0xFFC3C3C3)),
        colors = CardDefaults.cardColors(Color.White)
    ) {
        state.userSettings.forEachIndexed { index, item ->
            val isLast = index == state.userSettings.size - 1
            ListItemSettings(
                currentItem = item,
                isLastIndex = isLast,
                onClickItem = {
                    // Account and favourite places require a signed-in user
                    if (it is UserSettingItem.Account || it is UserSettingItem.FavoritePlaces){
                        // A guest gets the login dialog and no event is sent, so the view model
                        // never sees the click.
                        if (state.isUserGuest) context.showLoginDialog()
                        else onEvent(UserSettingsEvent.OnClickSettingItem(it))
                    } else {
                        // Every other item is forwarded whether or not the user is a guest.
                        onEvent(UserSettingsEvent.OnClickSettingItem(it))
                    }
                }
            )
        }
    }
}


/**
 * Builds a yellow header card with the back button and user name, plus a circular avatar that
 * hangs over the card's bottom edge.
 */
@Composable
fun UserSettingsScreenHeader(
    state: UserSettingsState,
    onClickBack: () -> Unit
) {
    val headerHeight = 240.dp
    val avatarSize = 100.dp
    // With a 240dp header and a 100dp avatar, avatarTop is 140dp, so the avatar spans 140dp to
    // 240dp and ends at the box bottom.
    val avatarTop = headerHeight - avatarSize
    // cardHeight is 240 - 50 = 190dp, so the card's bottom edge cuts through the avatar's middle
    // at 190dp.
    val cardHeight = headerHeight - (avatarSize / 2)

    // The fixed height of headerHeight reserves room for the overhanging avatar. The -5dp offset
    // moves the whole header up slightly.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight)
            .offset(y = (-5).dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight),
            colors = CardDefaults.cardColors(
                containerColor = yellow,
                contentColor = yellow
            ),
            border = BorderStroke(0.dp, Color.Transparent),
            elevation = CardDefaults.cardElevation(10.dp),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 35.dp,
                bottomEnd = 35.dp
            )
        ) {
            Box {
                // FillBounds stretches the frame drawable to the card's full size regardless of
                // its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.user_setting_frame),
                    contentDescription = "UserCommentDto Settings Screen Header",
                    modifier = Modifier
                        .fillMaxSize(),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 32.dp)
                ){
                    // Tapping the card calls onClickBack, which the content function turns into
                    // OnClickBackArrow.
                    Card(
                        onClick = { onClickBack() },
                        modifier = Modifier.size(38.getSdp()),
                        colors = CardDefaults.cardColors(
                            containerColor = Color(0xFFFED34C),
                        ),
                        elevation = CardDefaults.cardElevation(2.dp)
                    ) {
                        // Mirror the back arrow for right-to-left layouts
                        Icon(
                            imageVector = Icons.Filled.ArrowBackIosNew,
                            contentDescription = "back",
                            modifier = Modifier
                                .padding(top = 10.sdp)
                                .align(Alignment.CenterHorizontally)
                                .size(18.sdp)
                                .rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0f else 180f),
                            tint = Color.Black
                        )
                    }
                    // The name is drawn in white over the frame image, below the back button.
                    UiText(
                        text = state.userName,
                        modifier = Modifier.padding(start = 16.dp, top =  16.dp),
                        color = Color.White,
                        fontSize = 20.sp
                    )
                }
            }
        }
        // The box uses TopCenter alignment, so the avatar is centred horizontally and moved down
        // by avatarTop. The image is clipped to a circle of avatarSize and loaded from
        // state.userImageUrl.
        ImageNetwork(
            modifier = Modifier
                .offset(y = avatarTop)
                .width(avatarSize)
                .height(avatarSize)
                .clip(CircleShape),
            url = state.userImageUrl
        )
    }
}
