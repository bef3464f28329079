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


    val context = LocalContext.current
    val listState = rememberLazyListState()
    val isOffersExpanded = remember { mutableStateOf(false) }
    // Functional block for Branches and Comments
    val isBranchesBigger3 = remember { mutableStateOf(false) }
    // These flags live here rather than inside the lazy items, because state remembered inside an
    // item is lost when that item scrolls out of composition. Being plain remember, they still
    // reset on a configuration change.
    val isBranchesExpanded = remember { mutableStateOf(false) }
    val isCommentsBigger3 = remember { mutableStateOf(false) }
    val isCommentsExpanded = remember { mutableStateOf(false) }

    // Animation Block
    val animationTrigger = remember { mutableStateOf(false) }  // Triggers the animation
    // Null whenever no animation is running, and it is set back to null by the reset callback.
    val currentAnimationItem = remember {
        mutableStateOf<MenuItem?>(null)
    }  // Holds the item being animated


    // Check whether the main branch receives orders once its status is known
    // and the user is not a guest.
    LaunchedEffect(uiState.mainBranchStatus) {
        // Re-runs whenever mainBranchStatus changes. An empty status means it is not known yet,
        // and guests never trigger the check.
        if (uiState.mainBranchStatus.isNotEmpty() && !uiState.isGuest()) {
            delegate.checkIfBranchRecievingOrders()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGray),
        contentAlignment = Alignment.TopStart
    ) {

        LazyColumn(
            modifier = Modifier.wrapContentSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = LARGE_MARGIN)
        ) {
            // Item 1: header (name + slider) + (5) category tabs
            if (uiState.placeDetailsState is FormState.Fetching) {
                // Fetching and Error states add only one item, and the header divider below
                // appears only on Success.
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
                // Offers are listed only after details load successfully and while the sub-items
                // screen is inactive. A null or empty list adds neither rows nor the footer.
                val validOffers = placeDetails.place?.validOffers
                if (!validOffers.isNullOrEmpty()) {

                    val rearrangedOffers = rearrangeOffers(validOffers)

                    // The row count comes from the rearranged list, while each row and the footer
                    // also receive the original validOffers.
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
                // This progress row can appear together with the one in the comments or branches
                // tab when affiliateCodeState is Loading, so the indicator shows twice.
                item { AffiliateDiscountProgress() }
            }

            // Space below the offers
            item { ItemShimmerSpace() }

            // --------------- end of offers block ------------------


            // Item 4 or 5 : MENU LINE
            if (uiState.placeDetailsState is FormState.Success) {
                val place = uiState.placeDetails.place
                // Only a haveMenu value of exactly 1 shows the tabs row, and any other value or a
                // missing user hides it. MenuSection below is still added and receives the flag.
                val haveMenu = place?.user != null && place.user?.haveMenu == 1
                if (haveMenu) {
                    item {
                        // This builds a fresh FormState.Success() and passes null instead of
                        // reusing uiState's state.
                        ItemTabsRow(FormState.Success(), null, LocalContext.current)
                    }
                }

                // Item 4 or 5: menu line (MENU / COMMENTS / BRANCHES tabs + filter + search)
                item {
                    MenuSection(haveMenu, uiState, menuInteractions)
                }

                // Handling menu, comments, branches
                if (ActiveTab.MENU == uiState.activeTab) {
                    if (uiState.menuState is FormState.Fetching) {
                        //Show menu shimmer
                        item { ShimmerScreen() }
                    } else if (uiState.menuState is FormState.Error) {
                        // A menu error adds no list item, so the menu area below the tabs stays
                        // empty and the message goes only to the debug log.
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
                        // Keys are menu item ids, so row state stays with its item when the filter
                        // changes the list. LazyColumn requires keys to be unique, so two items
                        // sharing an id in menuItemsFilter make composition throw.
                        items(
                            filteredMenu.size,
                            key = { index -> filteredMenu[index].id }
                        ) { index ->
                            MenuItemRow(
                                filteredMenu, index, uiState, menuInteractions,
                                animationTrigger, currentAnimationItem
                            )
                        }

                        item { ItemDividerComposable(15.dp) }
                    }
                } else if (ActiveTab.COMMENTS == uiState.activeTab) {
                    // The comments and branches tabs share screenState, so switching between them
                    // shows whatever load or error state was last set. Both also use the comments
                    // shimmer while fetching.
                    if (uiState.screenState is FormState.Fetching) {
                        item { ShimmerPlaceDetailsComments() }
                    } else if (uiState.screenState is FormState.Error) {
                        item { CommentsErrorContent(uiState, context) }
                    } else if (uiState.screenState is FormState.Success) {
                        if (uiState.affiliateCodeState is ScreenState.Loading) {
                            item { AffiliateDiscountProgress() }
                        }

                        item { CommentsHeader(delegate, uiState) }

                        if (comments?.comment != null) {
                            val commentList = comments.comment?.data!!
                            items(commentList.size) { index ->
                                CommentItem(
                                    commentList, index, isCommentsExpanded, isCommentsBigger3,
                                    comments, delegate, likeActionState, uiState
                                )
                            }
                        }

                        item {
                            CommentsFooter(comments, isCommentsExpanded, delegate)
                        }
                    }
                } else if (ActiveTab.BRANCHES == uiState.activeTab) {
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
                            // Runs only for a non-empty branch list, and on every pass of the list
                            // builder it overwrites the shared Constants.branches with the current
                            // list. An empty or null list adds no header, rows or footer to this
                            // tab.
                            Constants.branches = branches?.branch as ArrayList<Branch>

                            item { BranchesHeader(context) }

                            //Show branch items
                            val branchList = branches!!.branch!!
                            items(branchList.size) { index ->
                                BranchItem(
                                    branchList, index, isBranchesExpanded, isBranchesBigger3,
                                    branches, delegate
                                )
                            }
                            // Branches footer
                            item {
                                BranchesFooter(isBranchesExpanded, delegate, branches)
                            }

                            item { ShimmerScreen() }
                        }
                    }
                }
            }


        }

        // ------ FLYING ANIMATION -----------
        // Trigger the animation when an item is added
        if (animationTrigger.value && (uiState.mainBranchStatus == "open" || uiState.mainBranchStatus == "24") && !uiState.isGuest()) {

            // Shown only while the trigger is set and, as with the cart button, the status is
            // "open" or "24" and the user is not a guest. The reset callback is remembered with
            // the two state holders as keys, so it keeps its identity across recompositions.
            // Clearing the trigger makes the condition false and removes the animation from
            // composition.
            MovingImageAnimation(
                currentAnimationItem.value?.images?.firstOrNull()?.imageUrl ?: "",
                animationTrigger.value,
                remember(animationTrigger, currentAnimationItem) {
                    {
                        // Reset once the animation is finished
                        animationTrigger.value = false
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

            // The button appears only on the MENU tab, with at least one item in the cart, the
            // status "open" or "24", and isReceiving() true. All four must hold.
            Button(
                onClick = menuInteractions::onOpenCartClick,
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(26.dp),

                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFFBD252)
                )
            ) {
                cartButtonContent(uiState)
            }
        }

        //Show error message
        if (uiState.showPlaceCloseError) {
            // The three banners are all anchored at BottomCenter of the Box. When more than one
            // flag is set they overlap, and a later one draws over an earlier one and over the
            // cart button.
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

        // The busy banner waits until the place details have loaded. The other two banners do not.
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
