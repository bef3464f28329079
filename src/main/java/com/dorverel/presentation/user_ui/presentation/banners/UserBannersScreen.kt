/*
 * Builds the banner detail screen in Compose as one pull-to-refresh list: header image and title,
 * details, the chief rows, up to ten comments and a trailing spacer, with a comment bar laid over
 * the bottom for activity banners. Every section reads the same UserBannerUiState from
 * UserBannersVM and reports user actions back as UserBannerUIEvents through onEvent, so the view
 * model owns the data and these functions only draw it. One-off effects from effectFlow are
 * collected once and handled by BannersScreenEffectHandler. Each section picks shimmer, content or
 * a retry view from its own load state, and every retry sends the same refresh event as a swipe.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.ConnectionError
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.VerifyPhoneNumberBottomSheet
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.BannerType
import com.dorverel.util.BoxShimmer
import com.dorverel.presentation.user_ui.presentation.home_see_more.banners.EmojiPicker
import kotlinx.coroutines.flow.collectLatest

/**
 * Hosts the whole screen. The view model comes from Hilt by default, and the three navigation
 * callbacks are passed only to the effect handler, so in this function navigation is reached
 * through effects rather than from the list's click handlers.
 */
@Composable
fun BannersScreen(
    userBannersVM: UserBannersVM = hiltViewModel(),
    navigateToScreen: (String) -> Unit,
    navigateUp: (String) -> Unit,
    navigateWithPopUp: (String, String, Boolean) -> Unit,
) {
    // One state object feeds every section below, so within a composition all of them draw from
    // the same snapshot.
    val state = userBannersVM.state
    val context = LocalContext.current

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition. Because of collectLatest, a newer effect cancels any handling
    // still running for an older one. Each effect goes to BannersScreenEffectHandler with the state
    // of its time, which holds a failed money request's text.
    LaunchedEffect(key1 = Unit, block = {
        userBannersVM.effectFlow.collectLatest { effect ->
            BannersScreenEffectHandler(navigateToScreen, navigateWithPopUp, navigateUp, context, userBannersVM, userBannersVM.state)(effect)
        }
    })


    // Pulling the list down sends OnSwipeToRefresh, the same event each section's retry button
    // sends.
    RefresherScreen(
        onSwiped = {
            userBannersVM.onEvent(UserBannerUIEvents.OnSwipeToRefresh)
        },
        indicatorColor = yellow
    ) {
        // The Box stacks its children, so the chat bar, composed after the list, is drawn on top
        // of it along the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFE8E8E8)),
            contentAlignment = Alignment.TopStart
        ) {
           // The order of the list is fixed: header, details, chief rows, comment rows, then the
           // spacer. chiefs and comments are LazyListScope extensions, so each adds its own items
           // instead of being wrapped in a single item.
           LazyColumn(
               modifier = Modifier
                   .fillMaxWidth()
                   .background(Color(0xFFE8E8E8)),
               content = {
                   item {
                       BannersHeader(
                           state = state,
                           onEvent = userBannersVM::onEvent
                       )
                   }
                   item {
                       BannersDetails(
                           state = state,
                           onEvent = userBannersVM::onEvent,
                           context = context
                       )
                   }
                   chiefs(
                       state = state,
                       onEvent = userBannersVM::onEvent
                   )
                   comments(
                       context = context,
                       state = state,
                       onEvent = userBannersVM::onEvent
                   )
                   // The list ends with a space taller than the chat bar, so its last items scroll
                   // clear of the bar.
                   item {
                       Spacer(
                           modifier =
                               Modifier
                                   .height(getSdp(s = 200))
                                   .background(color = Color.Green),
                       )
                   }
               }
           )
            // The chat bar exists only when the banner type equals BannerType.ACTIVITIES.value;
            // for any other type the list fills the screen and no comment can be typed here.
            if (state.youtubeBanner.type == BannerType.ACTIVITIES.value) {
                UserBannersChatSection(
                    state = state,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    onEvent = userBannersVM::onEvent
                )
            }
        }
    }
}


/**
 * Shows the banner image with two round buttons over its top corners and the title card beneath
 * it. ScreenContentHandler gets bannerHeaderState along with the dummy banner as shimmer, this
 * column as content, and a retry action that sends OnSwipeToRefresh.
 */
@Composable
fun BannersHeader(
    state: UserBannerUiState,
    onEvent: (UserBannerUIEvents) -> Unit
) {
    val headerState = state.bannerHeaderState
    ScreenContentHandler(
        state = headerState,
        shimmerContent = {
            DummyData.BannerDummy()
       },
        screenContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image box is 300.sdp tall; both buttons sit in its top corners with 40.sdp
                // of top padding.
                Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(300.sdp),
                        contentAlignment = Alignment.TopStart
                )
                {
                    // The app logo is drawn while the image loads and if it fails, and Crop fills
                    // the box and trims whatever overflows.
                    AsyncImage(
                        model = state.youtubeBanner.image,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(id = R.drawable.app_logo),
                        error = painterResource(id = R.drawable.app_logo),
                        contentScale = ContentScale.Crop
                    )
                    IconButton(
                        onClick = BannersHeaderNoOpAction,
                        modifier = Modifier
                            .padding(top = 40.sdp, end = 16.sdp)
                            .align(alignment = Alignment.TopEnd)
                            .background(Color.Black.copy(alpha = 0.5f), shape = CircleShape)
                            .size(40.sdp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                            tint = Color.White
                        )
                    }
                    // The back button's click handler is built by BannersHeaderBackClick from
                    // onEvent.
                    IconButton(
                        onClick = BannersHeaderBackClick(onEvent),
                        modifier = Modifier
                            .padding(start = 16.sdp, top = 40.sdp)
                            .align(alignment = Alignment.TopStart)
                            .background(Color.Black.copy(alpha = 0.5f), shape = CircleShape)
                            .size(40.sdp)
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Action",
                            tint = Color.White
                        )
                    }
                }
                // The negative offset pulls the title card 10.sdp up over the bottom of the image.
                // Offset moves only the drawing, so the card's layout slot stays below the image
                // and a 10.sdp gap is left under the card.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = (-10).sdp),
                    colors = CardColors(
                        containerColor = Color.White,
                        contentColor = yellow,
                        disabledContainerColor = Color.White,
                        disabledContentColor = yellow
                    ),
                    elevation = CardDefaults.cardElevation(2.sdp),

                    ) {
                    Row(
                        modifier = Modifier
                            .padding(8.sdp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        UiText(
                            text = state.youtubeBanner.title,
                            fontSize = 16.ssp,
                            textAlign = TextAlign.Start,
                            color = Color.Black
                        )
                    }
                }
            }
        },
        onRetry = {
            onEvent(UserBannerUIEvents.OnSwipeToRefresh)
        },
        retryActionButtonStyle = DorverelButtonStyle.Secondary,
    )
}


/**
 * Follows the same shimmer, content and retry pattern as the header, driven by detailsState, with
 * DetailsShimmer as the placeholder.
 */
@Composable
fun BannersDetails(
    state: UserBannerUiState,
    onEvent: (UserBannerUIEvents) -> Unit,
    context: Context
) {
    val detailsState = state.detailsState
    ScreenContentHandler(
        state = detailsState,
        shimmerContent = {
            DetailsShimmer()
       },
        screenContent = {
            DetailsContent(state =state,
                onEvent = { onEvent(it) },
                context = context)
        },
        onRetry = {
            onEvent(UserBannerUIEvents.OnSwipeToRefresh)
        },
        retryActionButtonStyle = DorverelButtonStyle.Secondary,
    )
}

/**
 * Placeholder of four rounded bars in growing widths of 90, 210, 250 and 300 sdp; the details
 * section, the chiefs list and the comments list all show it while loading.
 */
@Composable
fun DetailsShimmer(){
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = SMALL_MARGIN, top = LARGE_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BoxShimmer(modifier = Modifier
            .width(90.sdp)
            .height(30.sdp)
            .clip(RoundedCornerShape(15.sdp)))
        Spacer(modifier = Modifier.height(LARGE_MARGIN))
        BoxShimmer(modifier = Modifier
            .width(210.sdp)
            .height(20.sdp)
            .clip(RoundedCornerShape(15.sdp)))
        Spacer(modifier = Modifier.height(SMALL_MARGIN))
        BoxShimmer(modifier = Modifier
            .width(250.sdp)
            .height(20.sdp)
            .clip(RoundedCornerShape(15.sdp)))
        Spacer(modifier = Modifier.height(SMALL_MARGIN))
        BoxShimmer(modifier = Modifier
            .width(300.sdp)
            .height(20.sdp)
            .clip(RoundedCornerShape(15.sdp)))
    }
}

/**
 * Draws the details card, a banner-type block inside it, and a type-specific button below it. Only
 * AD and WITHDRAW banners get the extra block and button; for any other type the card holds at
 * most the details bullets.
 */
@Composable
fun DetailsContent(
    state: UserBannerUiState,
    onEvent: (UserBannerUIEvents) -> Unit,
    context: Context
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // AD and WITHDRAW banners get a card rounded on all four corners. Other types round only the
    // top, leaving the bottom square so the rows that follow in the list line up under it.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = if (state.youtubeBanner.type == BannerType.AD.value || state.youtubeBanner.type == BannerType.WITHDRAW.value) RoundedCornerShape(13.sdp)
        else RoundedCornerShape(topStart = 13.sdp, topEnd = 13.sdp),
        colors = CardColors(
            containerColor = Color.White,
            contentColor = yellow,
            disabledContainerColor = Color.White,
            disabledContentColor = yellow
        ),
        elevation = CardDefaults.cardElevation(2.sdp)
    ) {



        // Heading, divider and bullets are all skipped when details is empty, so a banner without
        // details shows no bare Details heading.
        if (state.youtubeBanner.details.isNotEmpty()) {
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            UiText(
                text= stringResource(id = R.string.details),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MEDIUM_MARGIN),
                fontSize = 18.sp,
                textAlign = TextAlign.Start,
                color = Color.Black
            )
            Spacer(modifier = Modifier.height(12.sdp))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(12.sdp))

            UserBannerDetailsSection(state.youtubeBanner.details)
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        }

            // This first when draws inside the card and has no else branch, so types other than AD
            // and WITHDRAW add nothing here.
            when (state.youtubeBanner.type) {
                BannerType.AD.value -> {
                    // The player is composed only for an AD banner with a non-empty linkYoutube,
                    // which is passed through unchanged as videoUrl.
                    if (state.youtubeBanner.linkYoutube.isNotEmpty()) {
                        YoutubeVideoPlayer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = MEDIUM_MARGIN),
                            videoUrl = state.youtubeBanner.linkYoutube
                        )
                        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                    }
                }
                BannerType.WITHDRAW.value -> {
                    // The amount field sits inside the card, while the request button that sends
                    // its value is in the second when, outside the card.
                    UserBannerAmountCard(state, onEvent = { onEvent(it) })
                    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                }
            }
        }
    // This second when comes after the card's closing brace, so its buttons are drawn below the
    // card, not inside it.
    when (state.youtubeBanner.type) {
        BannerType.AD.value -> {
            Spacer(modifier = Modifier.height(LARGE_MARGIN))
            // The Go button is shown when placeId or offerId is non-zero. With both
            // set, a click sends offerId with isOffer set to true.
            if (state.youtubeBanner.placeId != 0 || state.youtubeBanner.offerId != 0) {
                DorverelActionButton(
                    title = stringResource(id = R.string.go),
                    onClick = {
                        when {
                            (state.youtubeBanner.placeId != 0 && state.youtubeBanner.offerId == 0) -> {
                                // Worked case: placeId 5 with offerId 0 takes this branch and
                                // sends OnClickGo with isOfferId false and id 5; placeId 0 with
                                // offerId 8 takes the next branch with isOfferId true and id 8.
                                onEvent(
                                    UserBannerUIEvents.OnClickGo(
                                        isOfferId = false,
                                        id = state.youtubeBanner.placeId
                                    )
                                )
                            }

                            (state.youtubeBanner.offerId != 0 && state.youtubeBanner.placeId == 0) -> {
                                onEvent(
                                    UserBannerUIEvents.OnClickGo(
                                        isOfferId = true,
                                        id = state.youtubeBanner.offerId
                                    )
                                )
                            }

                            (state.youtubeBanner.placeId != 0 && state.youtubeBanner.offerId != 0) -> {
                                onEvent(
                                    UserBannerUIEvents.OnClickGo(
                                        isOfferId = true,
                                        id = state.youtubeBanner.offerId
                                    )
                                )
                            }
                        }

                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MEDIUM_MARGIN),
                    contentColor = primary,
                    containerColor = DorverelButtonStyle.Secondary,
                )
            }
        }

        // Withdraw banners always get the request button, unlike AD banners, whose Go button
        // depends on the two ids.
        BannerType.WITHDRAW.value -> {
            Spacer(modifier = Modifier.height(LARGE_MARGIN))
            // The button shows as busy while requestMoneyState is loading. A click hides the
            // keyboard first, then sends amountRequested as the raw text held in state, with no
            // parsing or checks here.
            DorverelActionButton(
                title = stringResource(id = R.string.request_money),
                isBusy = state.requestMoneyState.isLoading,
                onClick = {
                    keyboardController?.hide()
                    onEvent(UserBannerUIEvents.OnRequestMoney(state.amountRequested))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MEDIUM_MARGIN),
                contentColor = primary,
                containerColor = DorverelButtonStyle.Secondary,
            )
            //Verify Phone Bottom Sheet
            if (state.showVerifyPhoneBottomSheet) {
                // Shown while showVerifyPhoneBottomSheet is true. Both callbacks only send events,
                // so the sheet stays up until the view model turns that flag off.
                VerifyPhoneNumberBottomSheet(
                    onDismiss = {
                        onEvent(UserBannerUIEvents.OnDismissVerifyPhoneBottomSheet)
                    },
                    onClickVerify = { onEvent(UserBannerUIEvents.OnCLickVerifyPhoneNumber) }
                )
            }
        }
    }

}


/**
 * Turns the details string into bullet lines. Example: "Free entry<,> Open daily " gives two
 * points, drawn as "• Free entry" and "• Open daily" after trimming. A null paragraph draws
 * nothing, text without the separator becomes one bullet, and two separators in a row give an
 * empty bullet.
 */
@Composable
fun UserBannerDetailsSection(paragraph: String?) {
    // Details arrive as one string with "<,>" between the points
    val detailsList = paragraph?.split("<,>")
    detailsList?.forEach { point ->
        UiText(
            text = "\u2022 ${point.trim()}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, top = SMALL_MARGIN),
            fontSize = 15.ssp,
            textAlign = TextAlign.Start,
           lineHeight = 25.ssp,
            color = Color(0xFF919191)
        )
    }

}

/**
 * Row holding the payment image, its label and the amount field. The weights 0.2, 0.2 and 0.55 add
 * up to 0.95, and Compose shares the row's width among weighted children in proportion, so the
 * field gets about 58 percent of it (0.55 of 0.95).
 */
@Composable
fun UserBannerAmountCard(
    state: UserBannerUiState,
    onEvent: (UserBannerUIEvents) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MEDIUM_MARGIN)
            .height(80.sdp)
            .border(
                border = BorderStroke(1.sdp, Color(0xFFC3C3C3)),
                shape = RoundedCornerShape(15.sdp)
            )
            .background(color = Color(0xFFF3F4F5), shape = RoundedCornerShape(15.sdp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Image(
            painter = painterResource(id = R.drawable.stc_pay),
            contentDescription = "stc pay",
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.2f)
                .clip(shape = RoundedCornerShape(15.sdp)),
            contentScale = ContentScale.Crop
        )
        UiText(
            text = "STC PAY",
            modifier = Modifier
                .padding(horizontal = 4.sdp, vertical = 8.sdp)
                .weight(0.2f),
            textAlign = TextAlign.Center
        )
        // The field is driven by state: it shows amountRequested, and each keystroke only sends
        // UpdateAmountState, so the text on screen changes once the view model writes the new
        // value back. KeyboardType.Number only picks which keyboard opens; it does not filter what
        // is typed or pasted.
        OutlinedTextField(
            modifier = Modifier
                .padding(
                    top = 12.sdp,
                    bottom = 12.sdp,
                    end = 12.sdp
                )
                .weight(0.55f)
                .border(
                    border = BorderStroke(1.sdp, Color(0xFFFFBE00)),
                    shape = RoundedCornerShape(5.sdp)
                )
                .clip(shape = RoundedCornerShape(5.sdp)),
            value = state.amountRequested,
            onValueChange = {
                    onEvent(UserBannerUIEvents.UpdateAmountState(it))
            },
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = 16.ssp,
                fontFamily = FontFamily.Serif,
            ),
            placeholder = {
                        Text("0.0")
            },
            trailingIcon = {
                Icon(
                    modifier = Modifier.size(30.sdp),
                    painter = painterResource(id = R.drawable.ic_reyal_24),
                    contentDescription = "Reyal",
                    tint = Color.Black,
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            maxLines = 1,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color(0xFFFCFCFC),
                unfocusedContainerColor = Color(0xFFFCFCFC),
                disabledContainerColor = Color(0xFFFCFCFC),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

/**
 * Adds the chief rows to the list. Branches are checked in order: loading adds one shimmer item,
 * success with a non-empty list adds one item per chief, and error adds a retry view. Success with
 * an empty list, or no flag set, adds no items at all.
 */
fun LazyListScope.chiefs(
    state: UserBannerUiState,
    onEvent: (UserBannerUIEvents) -> Unit
) {
    if (state.chiefsState.isLoading) {
        item {
            DetailsShimmer()
        }
    } else if (state.chiefsState.isSuccess && state.chiefs.isNotEmpty()) {
        // The row click handler is built with the chief itself, while the like toggle is built
        // with the row's index into state.chiefs.
        itemsIndexed(state.chiefs) { index, chief ->
            val isLast = index == state.chiefs.lastIndex
            // The second callback adds or removes the like of the chief at this position.
            UserBannerListItemArticle(
                state,
                chief,
                ChiefClickedAction(onEvent, chief),
                ChiefFavouriteToggled(onEvent, index)
            )
            // The last item closes the list with rounded bottom corners
            if (isLast) {
                // The closing card belongs to the last item and sits under its row rather than
                // being a list item of its own; its only content is a SMALL_MARGIN spacer, which
                // gives the rounded bottom its height.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(bottomEnd = 13.dp, bottomStart = 13.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    )
                ) {
                    Spacer(modifier = Modifier.height(SMALL_MARGIN))
                }
            }
        }
    } else if (state.chiefsState.isError) {
        item {
            // Retry sends OnSwipeToRefresh, the same event as pulling the list down.
            ConnectionError(
                state.chiefsState.isError,
                state.chiefsState.error,
                DorverelButtonStyle.Secondary
            ) {
                onEvent(UserBannerUIEvents.OnSwipeToRefresh)
            }
        }
    }
}

/**
 * Top-rounded white card titled Comments; together with the comment rows and the bottom-rounded
 * footer it forms one block in the list.
 */
@Composable
fun UserBannerCommentsHeader() {
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        shape = RoundedCornerShape(topStart = 13.sdp, topEnd = 13.sdp),
        elevation = CardDefaults.cardElevation(2.sdp)
    ) {
        UiText(
            text = stringResource(id = R.string.comments),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MEDIUM_MARGIN),
            fontSize = 18.ssp,
            textAlign = TextAlign.Start,
            color = Color.Black
        )
    }
}

/**
 * Closes the comment block with a 30.dp card whose bottom corners are rounded, matching the
 * header's rounded top.
 */
@Composable
fun UserBannerCommentsFooter(state: UserBannerUiState, onEvent: (UserBannerUIEvents) -> Unit) {
    Card(
        modifier = Modifier
            .height(30.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        shape = RoundedCornerShape(bottomEnd = 13.dp, bottomStart = 13.dp),
        elevation = CardDefaults.cardElevation(5.dp)
    ) {
        // The arrow appears only when there are more than ten comments, which matches the ten-row
        // cap in comments. Tapping it opens all comments.
        if (state.comments.size > 10) {
            // CommentsFooterNavigation(onEvent) returns a handler, which the click lambda then
            // calls at once.
            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_down),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = SMALL_MARGIN)
                    .clickable(onClick = {
                        CommentsFooterNavigation(onEvent)()
                    }),
                tint = yellow
            )
        }
    }
}

/**
 * Adds the comment block: a header item, one item per comment, then the footer. Loading, error and
 * empty cases follow the same order of checks as chiefs, so an empty successful list adds neither
 * header nor footer.
 */
fun LazyListScope.comments(
    context: Context,
    state: UserBannerUiState,
    onEvent: (UserBannerUIEvents) -> Unit
) {
    if (state.commentsState.isLoading) {
        item {
            DetailsShimmer()
        }
    } else if (state.commentsState.isSuccess && state.comments.isNotEmpty()) {
        item {
            UserBannerCommentsHeader()
        }
        // An item is still created for every comment; only its content is limited. Example: with
        // 15 comments the list gets 15 comment items, indices 0 to 9 draw a row, 10 to 14 stay
        // empty, and the footer shows its arrow because 15 is more than 10.
        itemsIndexed(state.comments) { index, comment ->
            Log.e("item", comment.toString())
            // Only the first ten comments are listed
            if (index <= 9) {
                // A reply is sent with this comment as its parent.
                UserListItemCommentArticle(
                    comment,
                    CommentReplySubmitted(context, onEvent)
                )
            }
        }
        item {
            UserBannerCommentsFooter(
                state = state,
                onEvent = { onEvent(it) }
            )
        }
    } else if (state.commentsState.isError) {
        // Same retry as the chiefs list: it sends OnSwipeToRefresh.
        item {
            ConnectionError(
                state.commentsState.isError,
                state.commentsState.error,
                DorverelButtonStyle.Secondary
            ) {
                onEvent(UserBannerUIEvents.OnSwipeToRefresh)
            }
        }
    }
}

/**
 * Bottom bar for writing a comment: a row of quick emoji, the user's avatar beside the text field,
 * and an optional emoji picker. The text shown comes from state.commentText and edits go to the
 * view model as events, while local state holds only the picker toggle and a text value handed to
 * EmojiInsertAction.
 */
@Composable
fun UserBannersChatSection(
    state: UserBannerUiState,
    modifier: Modifier,
    onEvent: (UserBannerUIEvents) -> Unit) {

    // Seven fixed emoji strings; each one is passed together with its index to EmojiInsertAction.
    val emojiIcons = listOf("\ud83d\ude0a", "\ud83d\ude0e", "\ud83d\ude12", "\ud83d\ude1c", "\ud83d\ude0d", "\ud83d\ude09", "\ud83d\ude02")
    // Kept across recompositions and handed only to EmojiInsertAction; the text field itself shows
    // state.commentText.
    val textState = remember { mutableStateOf("") }
    // Local picker toggle. It resets to false whenever this bar leaves composition, for example
    // when the banner type is no longer ACTIVITIES.
    val showEmojiPicker = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            shape = RoundedCornerShape(0.dp),
            elevation = CardDefaults.cardElevation(5.dp)
        ) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                )
                {

                    // Each emoji appends itself to the comment text.
                    emojiIcons.forEachIndexed { index, emoji ->
                        Text(
                            text = emoji,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = MEDIUM_MARGIN)
                                .scale(2f)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null, // Removes the click ripple/background effect
                                    onClick = {
                                        EmojiInsertAction(textState, state, emojiIcons, index, onEvent)()
                                    }
                                )

                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = SMALL_MARGIN, top = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = Modifier
                        .size(54.dp)
                        .clip(CircleShape), contentAlignment = Alignment.TopStart) {

                        // Guests, and users without an image URL, see the app logo instead of a
                        // loaded avatar.
                        if (!state.isGuest && state.userImage.isNotEmpty()) {
                            AsyncImage(
                                model = state.userImage,
                                contentDescription = null,
                                placeholder = painterResource(id = R.drawable.app_logo),
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxSize()
                            )
                        } else {
                            Image(
                                painter = painterResource(id = R.drawable.app_logo),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                    // The input shows state.commentText, and each edit goes to the view model.
                    OutlinedTextField(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .wrapContentHeight()
                            .weight(1f)
                            .border(
                                width = 1.dp,
                                color = Color.Gray.copy(alpha = 0.4f),
                                shape = RoundedCornerShape(30.dp)
                            ),
                        value = state.commentText,
                        onValueChange = CommentTextChangeHandler(onEvent),
                        textStyle = TextStyle(
                            color = Color.Gray,
                        ),
                        placeholder = { Text(text = "Write a comment...") },
                        trailingIcon = {
                            IconButton(onClick = {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                                showEmojiPicker.value = !showEmojiPicker.value
                            }) {
                                // The face button clears focus and hides the keyboard before
                                // flipping showEmojiPicker, so the keyboard is down whether the
                                // picker opens or closes.
                                Icon(imageVector = Icons.Default.Face, contentDescription = null)
                            }

                            IconButton(onClick = {
                                // Ignore clicks while a comment is being sent
                                if(!state.addCommentState.isLoading) {
                                    // The comment text is read from view model state. Focus is
                                    // cleared and the keyboard hidden only after the event is
                                    // sent.
                                    onEvent(UserBannerUIEvents.AddComment(state.commentText))
                                    focusManager.clearFocus()
                                    keyboardController?.hide()
                                }
                            }) {
                                Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = null, tint = primary)
                            }
                        },
                        shape = RoundedCornerShape(30.dp),
                        maxLines = 2,
                    )
                }

                // The picker is shown while the face icon toggle is on, and each pick is appended
                // to the comment text.
                if (showEmojiPicker.value) {
                    EmojiPicker(onEmojiPicked = ChatInputTextChanged(onEvent, state))
                }

                // The toast is keyed on addCommentState, so it runs once for each new state and is
                // not repeated on plain recompositions. Once the error clears, the effect leaves
                // composition, so the next error shows a toast again.
                if (state.addCommentState.isError) {
                    LaunchedEffect(state.addCommentState) {
                        Toast.makeText(
                            context,
                            state.addCommentState.error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        }
    }
}
