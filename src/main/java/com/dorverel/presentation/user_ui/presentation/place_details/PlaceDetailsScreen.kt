/*
 * Builds the Compose UI for a place details screen, plus the small widgets and helpers it draws
 * on. PlaceDetailsScreen hands the view model to a lifecycle observer, then passes the UI state,
 * the delegate and the same view model (as MenuInteractions) to Screen. Screen wraps everything in
 * pull-to-refresh and uses the UI state to choose between the item options view and the main place
 * UI. Expansion arrows share a MutableState flag with the list that owns them, and navigation goes
 * through the delegate. The remaining helpers draw star ratings, build the action bar entries from
 * place fields, format distances, order offers and draw shimmer placeholders.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.CancelItemOptionsViewBottomSheet
import com.dorverel.util.PullToRefreshScreen
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorverel.data.dtos.user.ActionBar
import com.dorverel.domain.model.user.place_details.PlaceDetailsData
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.LoginDialougActivity
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.clip
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.util.shimmerEffect

// Entry screen: observes lifecycle events and shows the screen body.
@Composable
fun PlaceDetailsScreen(
    placeDetailsVM: PlaceDetailsVM,
    uiState: PlaceDetailsScreenUiState,
    delegate: PlaceDetailsScreenDelegate
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The lifecycle comes from the composition's current owner, so the observer follows whatever
    // screen hosts this composable.
    ObserveLifecycleEvents(placeDetailsVM, lifecycleOwner.lifecycle)

    // The view model is passed as the MenuInteractions argument, so PlaceDetailsVM must implement
    // that interface.
    Screen(
        uiState,
        delegate,
        placeDetailsVM
    )
}

// Switches between the item options view and the place details.
@Composable
fun Screen(
    uiState: PlaceDetailsScreenUiState,
    delegate: PlaceDetailsScreenDelegate,
    menuInteractions: MenuInteractions
) {
    // The scope is remembered, so it survives recomposition and is cancelled when Screen leaves
    // the composition, together with any refresh still running in it.
    val scope = rememberCoroutineScope()
    PullToRefreshScreen(
        onRefreshTriggered = { scope.launch { delegate.getPlaceDetails() } }
    ) {
        // The options view replaces the whole place UI rather than sitting on top of it, and
        // pull-to-refresh still wraps both branches.
        if (uiState.isSubItemsScreenActive()) {
            ItemOptionsView(uiState, menuInteractions)

            // The cancel sheet appears only while its flag is set. Its confirm and dismiss
            // callbacks go straight to the menu interactions, which decide whether the options
            // view closes.
            if (uiState.showCancelItemOptionsViewBottomSheet) {
                CancelItemOptionsViewBottomSheet(
                    onConfirm = menuInteractions::onCancelItemOptionsConfirmed,
                    onDismiss = menuInteractions::onCancelItemOptionsDismissed
                )
            }

            // This handler is registered only in the options branch, so a back press there asks to
            // cancel the item options instead of leaving the screen.
            BackHandler {
                menuInteractions.onItemOptionsCancelButtonClicked()
            }
        } else {
            // The with block lets the arguments below read their values straight from the UI
            // state.
            with(uiState) {
                MainUi(
                    uiState,
                    placeDetails,
                    placeBranches,
                    placeComments,
                    delegate,
                    likeActionState,
                    menuInteractions
                )
            }
        }
    }
}

// Bottom section of a place details list: the expand/collapse arrow for offers,
// or the "more" arrow that expands the items or opens the comments/branches screen.
@Composable
fun BottomSection(
    isItemsExpanded: MutableState<Boolean>,
    moreType: String,
    delegate: PlaceDetailsScreenDelegate,
    itemsCount: Int
) {
    // The caller owns isItemsExpanded, so toggling it here recomposes the list that reads the same
    // state.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {


        // For offers, the arrow only toggles expansion in place and never navigates. With zero or
        // one item, nothing is drawn.
        if (moreType == "offers") {

            if (itemsCount > 1 && !isItemsExpanded.value) {
                Icon(
                    modifier = Modifier
                        .padding(top = SMALL_MARGIN)
                        .clickable { isItemsExpanded.value = true },
                    painter = painterResource(id = R.drawable.icon_down_figma),
                    contentDescription = "",
                    tint = yellow
                )
            } else if (itemsCount > 1 && isItemsExpanded.value) {
                Icon(
                    modifier = Modifier
                        .padding(top = SMALL_MARGIN)
                        .clickable { isItemsExpanded.value = false },
                    painter = painterResource(id = R.drawable.icon_up_figma),
                    contentDescription = "",
                    tint = yellow
                )
            }

        } else {

            // For comments and branches, an expanded list turns the arrow into a link to the full
            // screen. For example, with five comments the first tap expands the list and the
            // second opens the comments screen.
            if (isItemsExpanded.value) {
                Icon(
                    modifier = Modifier
                        .padding(top = SMALL_MARGIN)
                        .clickable {
                            // Any moreType other than comments or branches leaves the arrow with
                            // no action.
                            if (moreType == "comments") {
                                delegate.navToCommentsScreen()
                            } else if (moreType == "branches") {
                                delegate.navToSeeMoreBranches()
                            }
                        },
                    painter = painterResource(id = R.drawable.icon_arrow_down),
                    contentDescription = "",
                    tint = yellow
                )
            } else {
                // While collapsed, the arrow is offered only when there are more than three items.
                // With three or fewer, the section stays empty.
                if (itemsCount > 3 && !isItemsExpanded.value) {
                    Icon(
                        modifier = Modifier
                            .padding(top = SMALL_MARGIN)
                            .clickable { isItemsExpanded.value = true },
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        contentDescription = "",
                        tint = yellow
                    )
                }
            }
        }
    }
}

// Star rating composables and the helper that builds the action bar items for a place.

@Composable
fun Star(
    star: Int = R.drawable.ic_no_star,
    starSize: Dp,
) {
    Image(
        painter = painterResource(id = star),
        contentDescription = "",
        Modifier.size(starSize)
    )
}

// Draws five stars: countReview filled ones followed by empty ones.
@Composable
fun PlaceReview(
    countReview: Byte?,
    starSize: Dp = 20.dp,
    emptyStarColor: Int = R.drawable.ic_no_star,
    spaceBetween: Dp = 0.dp,
) {
    // A null count, or any value outside 1 to 5, falls through to the last branch and draws five
    // empty stars. For example, 3 draws three filled stars, then two drawn with emptyStarColor.
    if (countReview?.toInt() == 1) {
        Star(R.drawable.ic_star, starSize)
        Spacer(modifier = Modifier.size(spaceBetween))
        for (i in 1..4) {
            Star(emptyStarColor, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    } else if (countReview?.toInt() == 2) {
        for (i in 1..2) {
            Star(R.drawable.ic_star, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
        for (i in 1..3) {
            Star(emptyStarColor, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    } else if (countReview?.toInt() == 3) {
        for (i in 1..3) {
            Star(R.drawable.ic_star, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
        for (i in 1..2) {
            Star(emptyStarColor, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    } else if (countReview?.toInt() == 4) {
        for (i in 1..4) {
            Star(R.drawable.ic_star, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
        Star(emptyStarColor, starSize)
    } else if (countReview?.toInt() == 5) {
        for (i in 1..5) {
            Star(R.drawable.ic_star, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    } else {
        for (i in 1..5) {
            Star(emptyStarColor, starSize)
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    }
}

/**
 * The order of the checks below sets the order of the entries. With a null place every check fails
 * and an empty list is returned.
 */
fun actionBarData(
    context: Context,
    place: PlaceDetailsData?,
): List<ActionBar>? {
    val actionBars: MutableList<ActionBar> = ArrayList()
    if (place?.user != null) {
        val user = place.user
        // Only a flag value of exactly 1 adds the pay entry, and it is always the first entry.
        if (user!!.isExclusivePartner == 1) {
            val pay = " Pay  " + context.getString(R.string.replace_your_credit)
            val actionBar = ActionBar(0, pay, 1, null)
            actionBars.add(actionBar)
        }
    }
    // Both coordinates must be present, because one alone gives no location to offer directions
    // to.
    if (!place?.latitude.isNullOrEmpty() && !place?.longitude.isNullOrEmpty()) {
        val directions = ActionBar(R.drawable.icon_directions, context.getString(R.string.directions))
        actionBars.add(directions)
    }

    if (!place?.phone.isNullOrEmpty()) {
        val call = ActionBar(R.drawable.icon_call, context.getString(R.string.call))
        actionBars.add(call)
    }

    if (!place?.whatsapp.isNullOrEmpty()) {
        val whatsapp = ActionBar(R.drawable.icon_whatsapp, context.getString(R.string.whatsapp))
        actionBars.add(whatsapp)
    }

    // The menu entry depends on the list of menu images, not on a text field, so an empty list
    // hides it.
    if (!place?.menuImages.isNullOrEmpty()) {
        val serviceMenu = ActionBar(R.drawable.icon_menu, context.getString(R.string.services_menu))
        actionBars.add(serviceMenu)
    }
    if (!place?.website.isNullOrEmpty()) {
        val website = ActionBar(R.drawable.icon_website, context.getString(R.string.website))
        actionBars.add(website)
    }
    return actionBars
}

/**
 * A selected filter gets a half-transparent yellow fill and an unselected one a white fill. The
 * yellow border is drawn in both cases.
 */
@Composable
fun FilterButton(
    isFilterEnabled: Boolean = false,
    title: String,
    modifier: Modifier,
    onClicked: () -> Unit
) {

    Button(
        onClick = onClicked,
        modifier = modifier.height(25.dp),
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor =
            if (isFilterEnabled)
                yellow.copy(alpha = 0.5f)
            else
                Color.White,
        ),
        border = BorderStroke(1.dp, color = yellow),
        contentPadding = PaddingValues(start = LARGE_MARGIN, end = LARGE_MARGIN)
    )
    {
        Text(
            title,
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}

fun formatDistanceInHome(distance: Double?, context: Context): String {
    // A distance of exactly -1.0 is treated as missing and shows the not-found text instead of a
    // number.
    return if (distance == -1.0) {
        context.getString(R.string.distance_not_found)
    } else {
        // A null distance becomes the text "null", which has no dot and is returned unchanged.
        var strDistance = "$distance"

        // Keep at most one decimal place
        if (strDistance.contains(".") && strDistance.length - strDistance.indexOf(".") > 2) {
            // This cuts digits off rather than rounding. For example, 12.378 gives "12.3", while
            // 5.0 already has one decimal and stays "5.0".
            strDistance = strDistance.substring(0, strDistance.indexOf(".") + 2)
        }

        strDistance
    }
}

fun addRateAndComment(
    delegate: PlaceDetailsScreenDelegate,
    uiState: PlaceDetailsScreenUiState,
    context: Context
) {
    // The user type is compared without regard to case. A guest is sent to the login dialog
    // activity instead of the comment screen.
    if (DeskCacheConstants.USER_TYPE.equals(DeskCacheConstants.UserType.guest.toString(), true)) {
        val intent = Intent(context, LoginDialougActivity::class.java)
        context.startActivity(intent)
    } else {
        // The two !! operators throw if the user's own rate or the place is still null.
        delegate.navToAddCommentScreen(uiState.placeRate.placeRate?.my_rate!!, uiState.placeDetails.place!!)
    }
}

// Shimmer placeholder layouts shown while place details load, including the
// small box placeholder helper and the footer placeholder, plus the offer
// ordering helper.
@Composable
fun PlaceDetailsShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // This box stands in for the header image, rounded only at the bottom corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        // These three bars of different widths stand in for the title and info lines.
        BoxShimmerPlace(width = 100.dp, height = 20.dp)
        BoxShimmerPlace(width = 180.dp, height = 20.dp)
        BoxShimmerPlace(width = 120.dp, height = 20.dp)
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // Index 0 is skipped, so five passes draw four pill placeholders.
            repeat(5) {
                if (it != 0)
                    Box(
                        modifier = Modifier
                            .width(100.dp)
                            .height(40.dp)
                            .padding(start = SMALL_MARGIN)
                            .clip(RoundedCornerShape(25.dp))
                            .shimmerEffect()
                    )
            }
        }
    }

}
@Composable
fun BoxShimmerPlace(width: Dp, height: Dp) {
    // Padding comes before the clip, so the shimmer starts after SMALL_MARGIN inside the given
    // width. For example, a width of 100.dp shows 100.dp minus SMALL_MARGIN of shimmer.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .padding(start = SMALL_MARGIN)
            .clip(RoundedCornerShape(15.dp))
            .shimmerEffect()
    )
    // The spacer adds the vertical gap after each bar, so stacked calls do not touch.
    Spacer(modifier = Modifier.height(SMALL_MARGIN))
}

@Composable
fun FooterPlaceShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(top = MEDIUM_MARGIN),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .width(150.dp)
                .height(20.dp)
                .padding(start = SMALL_MARGIN)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        // Index 0 is skipped, so three passes draw two card placeholders.
        repeat(3) {
            if (it != 0)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(start = SMALL_MARGIN, end = SMALL_MARGIN, bottom = MEDIUM_MARGIN)
                        .clip(RoundedCornerShape(15.dp))
                        .shimmerEffect()
                )
        }
    }
}

// Offers of type 3 come first; the sort is stable for the rest.
fun rearrangeOffers(validOffers: List<ValidOffersItem>): List<ValidOffersItem> {
    // sortedWith returns a new list and leaves the input untouched.
    return validOffers.sortedWith { o1, o2 ->
        val firstIsType3 = o1.offerType == 3
        val secondIsType3 = o2.offerType == 3
        // The booleans are compared in reverse, so true sorts before false. For example, offer
        // types [1, 3, 2, 3] come out as [3, 3, 1, 2].
        secondIsType3.compareTo(firstIsType3)
    }
}
