/*
 * Builds the place details screen in Jetpack Compose from a screen ui state, the place, branch and
 * comment responses, and two callback holders, PlaceDetailsScreenDelegate and MenuInteractions.
 * MainUi keeps remembered expand flags and animation flags. It fills one LazyColumn whose items
 * depend first on placeDetailsState and then on the active tab (menu, comments or branches) with
 * its own loading state. Over the list it draws the flying add-to-cart image, the cart button and
 * red bottom banners. The helper composables below decide, per list index, whether a comment,
 * branch or offer row is drawn, and lay out the rating header. User actions are forwarded as
 * delegate or menuInteractions calls rather than handled here.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.app.Constants
import com.dorverel.data.dtos.user.branches.Branch
import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse
import com.dorverel.data.dtos.user.comments.CommentsResponse
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.util.ActiveTab
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.dorverel.data.dtos.user.comments.CommentData
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.shared.ListItemOfferLabel
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.EXTRA_LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.EXTRA_MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.Primary


/*
 * MainUi lays out the place details screen: the header, offers, menu, comments, branches
 * and status popups.
 */
@Composable
fun MainUi(
    uiState: PlaceDetailsScreenUiState,
    placeDetails: PlaceDetailsResponse,
    branches: PlaceBranchesResponse?,
    comments: CommentsResponse?,
    delegate: PlaceDetailsScreenDelegate,
    likeActionState: Map<Int, ScreenState>,
    menuInteractions: MenuInteractions,
) {


    // Read once per composition and handed to the error items and the branches header, which need
    // it for resources.
    val context = LocalContext.current
    // Remembered so the scroll position survives recomposition, since every state change rebuilds
    // the item list below.
    val listState = rememberLazyListState()
    // One flag object is passed both to every offer row and to the offers footer, so all of them
    // read the same expanded state.
    val isOffersExpanded = remember { mutableStateOf(false) }
    // Functional block for Branches and Comments
    val isBranchesBigger3 = remember { mutableStateOf(false) }
    val isBranchesExpanded = remember { mutableStateOf(false) }
    val isCommentsBigger3 = remember { mutableStateOf(false) }
    val isCommentsExpanded = remember { mutableStateOf(false) }

    // Animation Block
    val animationTrigger = remember { mutableStateOf(false) }  // Triggers the animation
    // Nullable because no item is in flight until the user adds one; the animation reads its first
    // image URL.
    val currentAnimationItem = remember {
        mutableStateOf<MenuItem?>(null)
    }  // Holds the item being animated


    // Check whether the main branch receives orders once its status is known
    // and the user is not a guest.
    LaunchedEffect(uiState.mainBranchStatus) {
        // Keyed on mainBranchStatus, the effect is cancelled and started again whenever the status
        // string changes, so the check runs once per new status; while the status is empty or the
        // user is a guest, nothing is called.
        if (uiState.mainBranchStatus.isNotEmpty() && !uiState.isGuest()) {
            delegate.checkIfBranchRecievingOrders()
        }
    }

    // The Box stacks its children, so the list is drawn first and the animation, cart button and
    // banners are drawn over it, each placed by its own align modifier.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGray),
        contentAlignment = Alignment.TopStart
    ) {

        // Items are appended in the order of the branches below, so their position in the list
        // follows this code order; the bottom content padding keeps the last item from ending
        // flush with the screen edge.
        LazyColumn(
            modifier = Modifier.wrapContentSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = LARGE_MARGIN)
        ) {
            // Item 1: header (name + slider) + (5) category tabs
            if (uiState.placeDetailsState is FormState.Fetching) {
                // Exactly one of shimmer, error content or header is added for the three FormState
                // cases; only the Success case also adds the divider under the header.
                item { ShimmerPlaceDetails() }
            } else if (uiState.placeDetailsState is FormState.Error) {
                item { PlaceDetailsErrorContent(uiState, context) }
            } else if (uiState.placeDetailsState is FormState.Success) {
                item {
                    PlaceDetailsSuccessContent(
                        uiState = uiState,
                        placeDetails = placeDetails,
                        delegate = delegate
                    )
                }

                //Item 2: Divider between header and offers
                item { ItemDividerComposable(0.dp) }
            }

            // -------------- Start of the offers block --------------
            // Item (2 + n + n + 1): rearranged offers + their dividers + footer
            if (uiState.isSubItemsScreenActive() && uiState.placeDetailsState is FormState.Success) {
                // no offers
            } else if (uiState.placeDetailsState is FormState.Success) {
                // Reached only on Success while the sub-items screen is not active; a null place
                // or an empty offer list adds no offer rows and no footer.
                val validOffers = placeDetails.place?.validOffers
                if (!validOffers.isNullOrEmpty()) {

                    // The row count follows the rearranged list, while OffersItem and the footer
                    // also receive the original validOffers list.
                    val rearrangedOffers = rearrangeOffers(validOffers)

                    // One lazy item per rearranged offer, each told its index so it can decide for
                    // itself whether to draw under the shared expanded flag.
                    items(rearrangedOffers.size) { index ->
                        OffersItem(
                            rearrangedOffers,
                            index,
                            isOffersExpanded,
                            validOffers,
                            delegate
                        )
                    }

                    // Footer (Show all offers)
                    item {
                        OffersFooter(
                            isOffersExpanded,
                            delegate,
                            validOffers
                        )
                    }
                }
            }

            // Progress while the affiliate discount is loading
            if (uiState.affiliateCodeState is ScreenState.Loading) {
                // Added whenever the affiliate code is loading, whatever placeDetailsState is, so
                // it can appear under the shimmer as well.
                item { AffiliateDiscountProgress() }
            }

            // Space below the offers
            item { ItemShimmerSpace() }

            // --------------- end of offers block ------------------


            // Item 4 or 5 : MENU LINE
            if (uiState.placeDetailsState is FormState.Success) {
                // The place is read from uiState.placeDetails, not from the placeDetails
                // parameter; haveMenu is true only when the place has a user whose haveMenu equals
                // 1, so a value of 0 or a missing user hides the tabs row.
                val place = uiState.placeDetails.place
                val haveMenu = place?.user != null && place.user?.haveMenu == 1
                if (haveMenu) {
                    item {
                        // The tabs row is given a fresh Success state and a null second argument
                        // rather than any screen state.
                        ItemTabsRow(FormState.Success(), null, LocalContext.current)
                    }
                }

                // Item 4 or 5: menu line (MENU / COMMENTS / BRANCHES tabs + filter + search)
                item {
                    // Added on every Success, with or without a menu; haveMenu is passed so the
                    // section itself can adapt.
                    MenuSection(haveMenu, uiState, menuInteractions)
                }

                // Handling menu, comments, branches
                if (ActiveTab.MENU == uiState.activeTab) {
                    // The menu area has its own FormState, separate from screenState, which drives
                    // the comments and branches tabs.
                    if (uiState.menuState is FormState.Fetching) {
                        //Show menu shimmer
                        item { ShimmerScreen() }
                    } else if (uiState.menuState is FormState.Error) {
                        // The error is only logged; no list item is added, so nothing appears
                        // below the menu section in this case.
                        Log.d(
                            TAG,
                            "MainUi: " + (uiState.menuState as FormState.Error).message
                        )
                    } else if (uiState.menuState is FormState.Success) {

                        // Header (6)
                        item { MenuHeader(uiState, menuInteractions) }

                        // Divider (7)
                        item { ItemDividerComposable(5.dp) }

                        // Categories (8)
                        item { MenuCategories(uiState) }


                        // Divider (9)
                        item { ItemDividerComposable(10.dp) }

                        // items
                        val filteredMenu = uiState.menuItemsFilter
                        // Keys tie each row's remembered state to its menu item id, so filtering
                        // keeps a row's state with its item; ids must be unique within
                        // filteredMenu, because LazyColumn rejects duplicate keys.
                        items(
                            filteredMenu.size,
                            key = { index -> filteredMenu[index].id }
                        ) { index ->
                            MenuItemRow(
                                filteredMenu, index, uiState, menuInteractions,
                                animationTrigger, currentAnimationItem
                            )
                        }

                        // Closing divider after the last menu row, also added when the filtered
                        // list is empty.
                        item { ItemDividerComposable(15.dp) }
                    }
                } else if (ActiveTab.COMMENTS == uiState.activeTab) {
                    // The comments and branches tabs share screenState, so switching tabs shows
                    // whatever load state is current.
                    if (uiState.screenState is FormState.Fetching) {
                        item { ShimmerPlaceDetailsComments() }
                    } else if (uiState.screenState is FormState.Error) {
                        item { CommentsErrorContent(uiState, context) }
                    } else if (uiState.screenState is FormState.Success) {
                        if (uiState.affiliateCodeState is ScreenState.Loading) {
                            item { AffiliateDiscountProgress() }
                        }

                        item { CommentsHeader(delegate, uiState) }

                        // Rows are added only when comment is present, and data is then asserted
                        // non-null, so a comment object without data throws here.
                        if (comments?.comment != null) {
                            val commentList = comments.comment?.data!!
                            // Each row receives the whole list plus the shared flags; CommentsList
                            // below shows how such flags cap the visible count.
                            items(commentList.size) { index ->
                                CommentItem(
                                    commentList, index, isCommentsExpanded, isCommentsBigger3,
                                    comments, delegate, likeActionState, uiState
                                )
                            }
                        }

                        item {
                            // The footer is added even when comments or its comment field is null.
                            CommentsFooter(comments, isCommentsExpanded, delegate)
                        }
                    }
                } else if (ActiveTab.BRANCHES == uiState.activeTab) {
                    // Same three-state dispatch as the comments tab, with branch-specific shimmer
                    // reuse and error content.
                    if (uiState.screenState is FormState.Fetching) {
                        item { ShimmerPlaceDetailsComments() }
                    } else if (uiState.screenState is FormState.Error) {
                        item { BranchesErrorContent(uiState, context) }
                    } else if (uiState.screenState is FormState.Success) {
                        //Show affiliate discount progress
                        if (uiState.affiliateCodeState is ScreenState.Loading) {
                            item { AffiliateDiscountProgress() }
                        }
                        //Show branches list if data is not empty
                        if (!branches?.branch.isNullOrEmpty()) {
                            // The response list is cast to ArrayList and stored in the shared
                            // Constants.branches field each time this block composes; the cast
                            // throws if the runtime list is not an ArrayList.
                            Constants.branches = branches?.branch as ArrayList<Branch>

                            // The header, rows, footer and trailing shimmer are all skipped when
                            // the branch list is null or empty.
                            item { BranchesHeader(context) }

                            //Show branch items
                            val branchList = branches!!.branch!!
                            // The two !! assertions hold because the isNullOrEmpty check above
                            // already ruled out null for both branches and its list.
                            items(branchList.size) { index ->
                                BranchItem(
                                    branchList, index, isBranchesExpanded, isBranchesBigger3,
                                    branches, delegate
                                )
                            }
                            // Branches footer
                            item {
                                // The footer gets the same expanded flag as the rows, so both
                                // sides read one shared value.
                                BranchesFooter(isBranchesExpanded, delegate, branches)
                            }

                            // A shimmer item is appended after the footer inside the non-empty
                            // case only.
                            item { ShimmerScreen() }
                        }
                    }
                }
            }


        }

        // ------ FLYING ANIMATION -----------
        // Trigger the animation when an item is added
        if (animationTrigger.value && (uiState.mainBranchStatus == "open" || uiState.mainBranchStatus == "24") && !uiState.isGuest()) {

            // The image URL falls back to an empty string when there is no current item or no
            // first image; the finish lambda is remembered with the two state objects as keys, so
            // the same instance is passed on each recomposition.
            MovingImageAnimation(
                currentAnimationItem.value?.images?.firstOrNull()?.imageUrl ?: "",
                animationTrigger.value,
                remember(animationTrigger, currentAnimationItem) {
                    {
                        // Reset once the animation is finished
                        animationTrigger.value = false
                        // Clearing both states makes the surrounding if false, so the animation
                        // leaves the composition until the next add.
                        currentAnimationItem.value = null
                    }
                }
            )
        }

        // Floating "open cart" button, shown only when the branch is receiving orders.
        AnimatedVisibility(
            visible = ActiveTab.MENU == uiState.activeTab
                    && uiState.selectedMenuItemsCartCount >= 1
                    && (uiState.mainBranchStatus == "open" || uiState.mainBranchStatus == "24")
                    && uiState.isReceiving(),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = MEDIUM_MARGIN,
                    end = MEDIUM_MARGIN,
                    bottom = MEDIUM_MARGIN
                )
                .height(55.dp)
                .fillMaxWidth()
        ) {

            // Shown only on the menu tab with at least one cart item, status "open" or "24", and
            // isReceiving true; for example, with a count of 2, status "24" and receiving, it
            // slides in, and with a count of 0 it animates out.
            Button(
                onClick = menuInteractions::onOpenCartClick,
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(26.dp),

                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFFBD252)
                )
            ) {
                // The label is built from uiState by cartButtonContent.
                cartButtonContent(uiState)
            }
        }

        //Show error message
        if (uiState.showPlaceCloseError) {
            // Padding before background insets the red box 16dp from the screen, and the 4dp
            // padding after it pads the text inside the colour; align works because this Column is
            // a direct child of the Box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(
                        color = Color(0xFFFF3E1F),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(4.dp)
                    .align(Alignment.BottomCenter) // Anchor to bottom
            ) {
                UiText(
                    text = stringResource(id = R.string.the_place_is_not_available_now),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Uses the same layout and position as the closed banner, so when both flags are true they
        // overlap, with this one drawn on top.
        if (uiState.showPlaceNotReceiveOrdersError) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(
                        color = Color(0xFFFF3E1F),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(4.dp)
                    .align(Alignment.BottomCenter) // Anchor to bottom
            ) {
                UiText(
                    text = stringResource(id = R.string.place_do_not_receive_order_in_current_time),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Unlike the other banners, this one also requires the place details to have loaded
        // successfully.
        if (uiState.showBusyPopUp && uiState.placeDetailsState is FormState.Success) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(
                        color = Color(0xFFFF3E1F),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(4.dp)
                    .align(Alignment.BottomCenter) // Anchor to bottom
            ) {
                UiText(
                    text = stringResource(id = R.string.place_busy),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * size sets both width and height to the given value, so in a Row this adds horizontal space as
 * well.
 */
@Composable
fun Space(heightSpace: Dp) {
    Spacer(modifier = Modifier.size(heightSpace))
}

// Expanded lists show up to six items; collapsed lists longer than three show only the first three.
@Composable
fun CommentsList(
    isCommentsExpanded: MutableState<Boolean>,
    isCommentsBigger3: MutableState<Boolean>,
    index: Int,
    item: CommentData,
    comments: List<CommentData>?,
    delegate: PlaceDetailsScreenDelegate,
    likeActionState: Map<Int, ScreenState>,
    uiState: PlaceDetailsScreenUiState,
) {
    // When expanded, indices 0 to 5 are drawn and later indices compose nothing; collapsed, a list
    // of five draws indices 0, 1 and 2 and sets isCommentsBigger3, while a list of three draws all
    // of them and leaves the flag untouched.
    if (isCommentsExpanded.value) {
        if (index <= 5) {
            ListItemComment(
                comment = item,
                clickedCommentHeartState = likeActionState,
                uiState = uiState,
                delegate = delegate,
            )
        }
    } else {
        // The list is asserted non-null here, so a null comments argument throws when collapsed;
        // the flag is written during composition, not in a callback.
        if (comments?.size!! > 3) {
            isCommentsBigger3.value = true
            if (index <= 2) {
                ListItemComment(
                    comment = item,
                    clickedCommentHeartState = likeActionState,
                    delegate = delegate,
                    uiState = uiState,
                )
            }
        } else {
            ListItemComment(
                comment = item,
                clickedCommentHeartState = likeActionState,
                delegate = delegate,
                uiState = uiState,
            )
        }
    }
}

/**
 * Uses the same rule as CommentsList for branches: when expanded, up to six are drawn (indices 0
 * to 5); when collapsed, only the first three of a longer list are drawn, and the
 * isBranchesBigger3 flag is set.
 */
@Composable
fun Branches(
    isBranchesExpanded: MutableState<Boolean>,
    isBranchesBigger3: MutableState<Boolean>,
    index: Int,
    item: Branch,
    branches: List<Branch>,
    delegate: PlaceDetailsScreenDelegate,
) {
    if (isBranchesExpanded.value) {
        if (index <= 5) {
            ListItemBranches(branch = item, delegate = delegate)
        }
    } else {
        // The list parameter is non-nullable here, so no null assertion is needed; for four
        // branches the flag becomes true and indices 0 to 2 are drawn.
        if (branches.size > 3) {
            isBranchesBigger3.value = true
            if (index <= 2) {
                ListItemBranches(branch = item, delegate = delegate)
            }
        } else {
            ListItemBranches(branch = item, delegate = delegate)
        }
    }
}

/**
 * When expanded, every offer is drawn with a MEDIUM_MARGIN gap after each one except the last;
 * when collapsed, only index 0 is drawn, so three offers give label, gap, label, gap, label or a
 * single label.
 */
@Composable
fun OffersAndSales(
    isOffersExpanded: MutableState<Boolean>,
    index: Int,
    item: ValidOffersItem,
    validOffers: List<ValidOffersItem>,
    delegate: PlaceDetailsScreenDelegate,
) {
    if (isOffersExpanded.value) {
        ListItemOfferLabel(offer = item, delegate = delegate)
        if (index != validOffers.size - 1) {
            Space(heightSpace = MEDIUM_MARGIN)
        }
    } else {
        if (index == 0) {
            ListItemOfferLabel(offer = item, delegate = delegate)
        }
    }
}

/**
 * Draws a single bold 16sp black title line, padded from the start and vertically by the shared
 * margin constants.
 */
@Composable
fun TopSection(title: String) {
    Text(
        text = title,
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = MEDIUM_MARGIN,
                top = SMALL_MARGIN,
                bottom = SMALL_MARGIN,
            ),
        Color.Black,
        fontSize = 16.sp,
        fontFamily = FontFamily(
            Font(R.font.bahij_bold),
        ),
    )
}

/**
 * Lays out the rating summary, the user's own star row and the new/old sort buttons in one
 * ConstraintLayout, turning taps into FeedbackEvent calls on the delegate.
 */
@Composable
fun CommentsReviewsHeader(
    delegate: PlaceDetailsScreenDelegate,
    uiState: PlaceDetailsScreenUiState
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(BackgroundGray),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .padding(bottom = MEDIUM_MARGIN)
        ) {
            // Each reference is bound to exactly one child through constrainAs, which is how the
            // links below can name siblings declared later, such as rateStars.
            val (
                commentsReview,
                commentsReviewHr,
                rate,
                rateStars,
                ratePeople,
                ratePeopleHr,
                shareExpTV,
                profile,
                rateAction,
                rateActionHr,
                arrangeBy,
                filterByNew,
                filterByOld,
                constraintRate
            ) = createRefs()


            Text(
                modifier = Modifier.constrainAs(commentsReview) {
                    start.linkTo(parent.start, EXTRA_MEDIUM_MARGIN)
                    top.linkTo(parent.top, MEDIUM_MARGIN)
                },
                text = context.getString(R.string.comments_reviews),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            HorizontalDivider(
                modifier = Modifier.constrainAs(commentsReviewHr) {
                    top.linkTo(commentsReview.bottom, EXTRA_MEDIUM_MARGIN)
                    start.linkTo(parent.start, EXTRA_MEDIUM_MARGIN)
                    end.linkTo(parent.end, EXTRA_MEDIUM_MARGIN)
                    width = Dimension.fillToConstraints
                }.alpha(0.3f),
                thickness = 1.dp,
                color = BorderStrokeGray
            )

            // Bars run from five stars down to one in a 250dp column; any null rate is skipped, so
            // fewer than five bars can appear.
            Column(modifier = Modifier
                .constrainAs(constraintRate) {
                    top.linkTo(commentsReviewHr.bottom, EXTRA_MEDIUM_MARGIN)
                    start.linkTo(parent.start, MEDIUM_MARGIN)
                }
                .width(250.dp)
            ) {
                uiState.placeRate.placeRate?.rate_5?.let { RateBar(it) }
                uiState.placeRate.placeRate?.rate_4?.let { RateBar(it) }
                uiState.placeRate.placeRate?.rate_3?.let { RateBar(it) }
                uiState.placeRate.placeRate?.rate_2?.let { RateBar(it) }
                uiState.placeRate.placeRate?.rate_1?.let { RateBar(it) }
            }

            // The text is centred over the star row by linking both its start and end to the star
            // row; toInt truncates, so 4.7 shows as 4, and a null rate prints the text "null".
            Text(
                modifier = Modifier.constrainAs(rate) {
                    top.linkTo(commentsReviewHr.bottom, MEDIUM_MARGIN)
                    start.linkTo(rateStars.start)
                    end.linkTo(rateStars.end)
                },
                text = uiState.placeRate.placeRate?.rate_of_place?.toInt().toString(),
                color = Color.Gray,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),

                )

            // The star row is pinned to the parent end; the rate text above and the count below
            // hang off its edges.
            Row(modifier = Modifier.constrainAs(rateStars) {
                top.linkTo(rate.bottom, 2.dp)
                end.linkTo(parent.end, EXTRA_LARGE_MARGIN)
            }) {
                // The same truncated value, narrowed to a Byte, picks how many stars are filled;
                // null passes through as null.
                PlaceReview(
                    rate = uiState.placeRate.placeRate?.rate_of_place?.toInt()
                        ?.toByte(),
                    size = 15.dp
                )
            }

            // A null total_rate is interpolated as the text "(null)".
            Text(
                modifier = Modifier.constrainAs(ratePeople) {
                    top.linkTo(rateStars.bottom, SMALL_MARGIN)
                    start.linkTo(rateStars.start)
                    end.linkTo(rateStars.end)
                },
                text = "(${uiState.placeRate.placeRate?.total_rate})",
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // This divider is the only child linked to the parent bottom, with a MEDIUM_MARGIN
            // gap.
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(ratePeopleHr) {
                        top.linkTo(ratePeople.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start, MEDIUM_MARGIN)
                        bottom.linkTo(parent.bottom, MEDIUM_MARGIN)
                        end.linkTo(parent.end, MEDIUM_MARGIN)
                        width = Dimension.fillToConstraints
                    }.alpha(0.3f),
                thickness = 1.dp,
                color = BorderStrokeGray
            )

            Text(
                modifier = Modifier.constrainAs(shareExpTV) {
                    top.linkTo(ratePeopleHr.bottom, MEDIUM_MARGIN)
                    start.linkTo(parent.start, EXTRA_MEDIUM_MARGIN)
                },
                text = context.getString(R.string.share_experience),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Box(
                modifier = Modifier
                    .constrainAs(profile) {
                        top.linkTo(shareExpTV.bottom, EXTRA_MEDIUM_MARGIN)
                        start.linkTo(shareExpTV.start)
                    }
                    .size(40.dp)
                    .clip(CircleShape)
            ) {
                // Shows the profile image from the shared Constants field, with the app logo used
                // both while loading and on failure.
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    model = Constants.profileImage,
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }

            // Vertically centred on the avatar by linking its top and bottom to the avatar's
            // edges.
            Row(modifier = Modifier
                .constrainAs(rateAction) {
                    top.linkTo(profile.top)
                    bottom.linkTo(profile.bottom)
                    start.linkTo(profile.end, MEDIUM_MARGIN)
                }
                .clickable(
                    onClick = {
                        // Only a signed-in user can open the rating dialog
                        if (!(Constants.userId == null || Constants.userToken == null)) {
                            // Sends the opposite of the current visibility, so each tap toggles
                            // the dialog: true closes it and false opens it.
                            delegate.onClick(
                                FeedbackEvent.ChangeDialogVisibility(
                                    !uiState.isRateDialogVisible
                                )
                            )
                        }
                    }
                )) {
                // The user's own rate goes through its string form before becoming a Byte; a null
                // rate stays null.
                PlaceReview(
                    rate = uiState.placeRate.placeRate?.my_rate?.toString()?.toByte(),
                    size = 25.dp,
                    iconRes = R.drawable.baseline_star_outline
                )
            }

            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(rateActionHr) {
                        start.linkTo(parent.start, MEDIUM_MARGIN)
                        top.linkTo(profile.bottom, MEDIUM_MARGIN)
                        end.linkTo(parent.end, EXTRA_MEDIUM_MARGIN)
                        width = Dimension.fillToConstraints
                    }.alpha(0.3f),
                thickness = 1.dp,
                color = BorderStrokeGray
            )

            Text(
                modifier = Modifier
                    .constrainAs(arrangeBy) {
                        top.linkTo(filterByNew.top)
                        bottom.linkTo(filterByNew.bottom)
                        start.linkTo(parent.start, EXTRA_MEDIUM_MARGIN)
                    },
                text = context.getString(R.string.arrange_by),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // While fetching, the spinner takes the filterByNew reference, so the label and the
            // old-filter control keep their anchors.
            if (uiState.filterByNewState is FormState.Fetching) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(filterByNew) {
                            start.linkTo(arrangeBy.end, SMALL_MARGIN)
                            top.linkTo(rateActionHr.bottom, MEDIUM_MARGIN)
                        }
                        .size(24.dp),
                    color = Primary
                )
            } else {
                // Both filter events request page "1" for the current placeId; whether the button
                // can be tapped comes from isFilterByNewEnabled.
                FilterButton(
                    modifier = Modifier
                        .constrainAs(filterByNew) {
                            start.linkTo(arrangeBy.end, SMALL_MARGIN)
                            top.linkTo(rateActionHr.bottom, MEDIUM_MARGIN)
                        },
                    enabled = uiState.isFilterByNewEnabled,
                    text = context.getString(R.string.filter_new),
                    onClick = {
                        delegate.onClick(
                            FeedbackEvent.FilterRatesCommentNew(
                                placeId = uiState.placeDetails.title.placeId,
                                page = "1"
                            )
                        )
                    }
                )
            }
            // Mirrors the new-order control: a spinner while fetching, otherwise a button enabled
            // by isFilterByOldEnabled, aligned to the filterByNew reference.
            if (uiState.filterByOldState is FormState.Fetching) {

                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(filterByOld) {
                            start.linkTo(filterByNew.end, SMALL_MARGIN)
                            top.linkTo(filterByNew.top)
                            bottom.linkTo(filterByNew.bottom)
                        }
                        .size(24.dp),
                    color = Primary
                )
            } else {
                FilterButton(
                    modifier = Modifier
                        .constrainAs(filterByOld) {
                            start.linkTo(filterByNew.end, SMALL_MARGIN)
                            top.linkTo(filterByNew.top)
                            bottom.linkTo(filterByNew.bottom)
                        },
                    enabled = uiState.isFilterByOldEnabled,
                    text = context.getString(R.string.filter_old),
                    onClick = {
                        delegate.onClick(
                            FeedbackEvent.FilterRatesCommentOld(
                                placeId = uiState.placeDetails.title.placeId,
                                page = "1"
                            )
                        )
                    }
                )
            }

        }
    }
}
