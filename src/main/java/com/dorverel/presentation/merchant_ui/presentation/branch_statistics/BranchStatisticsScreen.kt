/*
 * Shows a merchant's statistics for one place: its offers, its customer comments and offer
 * replacement records, all in one pull-to-refresh list under a top bar with the place name and a
 * back arrow. BranchStatisticsScreen reads the view model's state and effect flow, and turns every
 * user action into a BranchStatisticsUiEvent passed to processEvent. The composables below it only
 * render state and forward callbacks. Each section gets two remembered flags from MainUi: its row
 * composable raises the over-three flag while the section is collapsed. BottomSection reads both
 * flags to show an arrow that either expands the section to six rows or opens the full list.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.presentation.compose.ui.shared.UiText
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.dorverel.presentation.compose.ui.shared.AreaConnectionError
import com.dorverel.presentation.compose.ui.shared.CommentsHeader
import com.dorverel.presentation.compose.ui.shared.OfferReplacementsFilterButtons
import com.dorverel.presentation.compose.ui.shared.TopSection
import com.dorverel.presentation.compose.ui.shared.placeCommentsScreenShimmerLoading
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingForOfferReplacements
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingForPlaceOffers
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.shared.ItemPlaceOffer
import com.dorverel.presentation.compose.ui.shared.ItemReplacement
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.toLogE
import java.time.LocalDateTime

/**
 * Registers the place statistics destination with the route pattern and arguments declared by
 * MerchantNavigationScreen. The place_name argument must be present, because the non-null
 * assertion throws a NullPointerException when the back stack entry has no such string.
 */
fun NavGraphBuilder.branchStatisticsScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantPlaceStatisticsScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.MerchantPlaceStatisticsScreen.arguments
    ) {
        BranchStatisticsScreen(
            placeName = it.arguments?.getString("place_name")!!
        )
    }
}

/**
 * Connects the view model to the stateless content. State is read directly from
 * branchStatisticsVM.state, the current lifecycle is handed to ObserveLifecycleEvents, and
 * effectFlow goes to BranchStatisticsUiEffectHandler through EffectHandler. Each callback below
 * wraps exactly one BranchStatisticsUiEvent. The three navigation events carry placeName so the
 * next screen knows which place to use. Comment and offer events carry the ids and list positions
 * supplied by the rows, and the rest carry no data.
 */
@Composable
fun BranchStatisticsScreen(
    branchStatisticsVM: BranchStatisticsVM = hiltViewModel(),
    placeName: String
) {
    val storeProfileUiState = branchStatisticsVM.state
    val lifecycleOwner = LocalLifecycleOwner.current
    branchStatisticsVM.ObserveLifecycleEvents(lifecycleOwner.lifecycle)
    EffectHandler(branchStatisticsVM.effectFlow, BranchStatisticsUiEffectHandler)

    BranchStatisticsScreenContent(
        placeName = placeName,
        uiState = storeProfileUiState,
        onClickBack = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.OnClickBack) },
        navToAllPlaceCommentsScreen = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.NavToAllPlaceCommentsScreen(placeName)) },
        navToAllOffersReplacementsScreen = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.NavToAllOffersReplacementsScreen(placeName)) },
        navToAllPlaceOffersScreen = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.NavToAllPlaceOffersScreen(placeName)) },
        onClickFilterByNew = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.OnClickFilterByNew) },
        onClickFilterByOld = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.OnClickFilterByOld) },
        onClickAddLikeOnComment = { commentId, position ->
            branchStatisticsVM.processEvent(
                BranchStatisticsUiEvent.OnClickAddLikeOnComment(
                    commentId,
                    position
                )
            )
        },
        onClickRemoveLikeOnComment = {
            branchStatisticsVM.processEvent(BranchStatisticsUiEvent.OnClickRemoveLikeOnComment(it))
        },
        addReplyOnComment = { commentId, reply, position ->
            branchStatisticsVM.processEvent(BranchStatisticsUiEvent.AddReplyOnComment(commentId, reply, position))
        },
        onClickOffer = { offerId, position ->
            branchStatisticsVM.processEvent(BranchStatisticsUiEvent.OnClickOfferForReplacement(offerId, position))
        },
        onRefreshScreen = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.OnRefreshScreen) },
        onRetryOffersApi = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.OnRetryOffersApi) },
        onRetryCommentsApi = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.OnRetryCommentsApi) },
        onRetryReplacementsApi = { branchStatisticsVM.processEvent(BranchStatisticsUiEvent.OnRetryReplacementsApi) },
    )

}

/**
 * Lays out a Scaffold whose top bar shows the place name and back arrow, and whose body hosts
 * MainUi. Every callback is passed through unchanged.
 */
@Composable
fun BranchStatisticsScreenContent(
    placeName: String,
    uiState: BranchStatisticsUiState,
    onClickBack: () -> Unit,
    navToAllPlaceCommentsScreen: () -> Unit,
    navToAllOffersReplacementsScreen: () -> Unit,
    navToAllPlaceOffersScreen: () -> Unit,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit,
    onClickAddLikeOnComment: (Int, Int) -> Unit,
    onClickRemoveLikeOnComment: (Int) -> Unit,
    addReplyOnComment: (Int, String, Int) -> Unit,
    onClickOffer: (Long, Int) -> Unit,
    onRefreshScreen: () -> Unit,
    onRetryOffersApi: () -> Unit,
    onRetryCommentsApi: () -> Unit,
    onRetryReplacementsApi: () -> Unit,
) {
    // The same light grey is set on the Scaffold, the top bar and the content Box, so the bar and
    // the body share one background.
    Scaffold(
        Modifier.background(Color(0xFFF9F9F9)),
        topBar = {
            CenterAlignedTopAppBar(title = { topBarTitle(placeName) },
                modifier = Modifier.background(Color(0xFFF9F9F9)),
                navigationIcon = { topBarNavigationIcon(onClickBack) })
        },
        content = {
            // Screen content
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF9F9F9))
                    .padding(it), contentAlignment = Alignment.TopStart
            ) {
                // The surrounding Box applies the Scaffold's inner padding, so the list starts
                // below the top bar instead of underneath it.
                MainUi(uiState = uiState,
                    navToAllPlaceCommentsScreen,
                    navToAllOffersReplacementsScreen,
                    navToAllPlaceOffersScreen,
                    onClickFilterByNew,
                    onClickFilterByOld,
                    onClickAddLikeOnComment,
                    onClickRemoveLikeOnComment,
                    addReplyOnComment,
                    onClickOffer,
                    onRefreshScreen,
                    onRetryOffersApi,
                    onRetryCommentsApi,
                    onRetryReplacementsApi
                )
            }

        }
    )
}

/**
 * Owns the per-section expand state and wraps the list in RefresherScreen, whose swipe sends the
 * refresh event. The six flags are kept with remember, so they survive recomposition and a data
 * refresh, which only sends an event. They are lost when MainUi leaves the composition, for
 * example on a configuration change.
 */
@Composable
fun MainUi(
    uiState: BranchStatisticsUiState,
    navToAllPlaceCommentsScreen: () -> Unit,
    navToAllOffersReplacementsScreen: () -> Unit,
    navToAllPlaceOffersScreen: () -> Unit,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit,
    onClickAddLikeOnComment: (Int, Int) -> Unit,
    onClickRemoveLikeOnComment: (Int) -> Unit,
    addReplyOnComment: (Int, String, Int) -> Unit,
    onClickOffer: (Long, Int) -> Unit,
    onRefreshScreen: () -> Unit,
    onRetryOffersApi: () -> Unit,
    onRetryCommentsApi: () -> Unit,
    onRetryReplacementsApi: () -> Unit,
) {
    val context = LocalContext.current
    // There is one pair per section. A Bigger3 flag is raised by that section's rows when the
    // section is collapsed and has more than three items, and it tells BottomSection to show the
    // expand arrow. An Expanded flag switches the rows from three to six. Within this file the
    // Bigger3 flags are only ever set to true.
    val isOffersBigger3 = remember { mutableStateOf(false) }
    val isOffersExpanded = remember { mutableStateOf(false) }
    val isCommentsBigger3 = remember { mutableStateOf(false) }
    val isCommentsExpanded = remember { mutableStateOf(false) }
    val isReplacementBigger3 = remember { mutableStateOf(false) }
    val isReplacementExpanded = remember { mutableStateOf(false) }

    RefresherScreen(
        onSwiped = onRefreshScreen,
        indicatorColor = primary
    ) {
        // All three sections live in this single LazyColumn, so they scroll together and every row
        // is its own lazy item.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF9F9F9)),
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = PaddingValues(bottom = LARGE_MARGIN)
        ) {

            mainUiItems(
                uiState = uiState,
                context = context,
                onRetryOffersApi = onRetryOffersApi,
                isOffersExpanded = isOffersExpanded,
                isOffersBigger3 = isOffersBigger3,
                navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
                navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
                onClickFilterByNew = onClickFilterByNew,
                onClickFilterByOld = onClickFilterByOld,
                onRetryCommentsApi = onRetryCommentsApi,
                isCommentsExpanded = isCommentsExpanded,
                isCommentsBigger3 = isCommentsBigger3,
                onClickAddLikeOnComment = onClickAddLikeOnComment,
                onClickRemoveLikeOnComment = onClickRemoveLikeOnComment,
                addReplyOnComment = addReplyOnComment,
                onClickOffer = onClickOffer,
                onRetryReplacementsApi = onRetryReplacementsApi,
                isReplacementExpanded = isReplacementExpanded,
                isReplacementBigger3 = isReplacementBigger3
            )

        }
    }

}

/**
 * Decides whether one replacement row is drawn. When collapsed with more than three records, only
 * indexes 0 to 2 render and the over-three flag is raised. When collapsed with three or fewer,
 * every row renders. When expanded, only indexes 0 to 5 render. For eight records, collapsed shows
 * rows 0 to 2 and expanded shows rows 0 to 5, while rows 6 and 7 remain empty lazy items.
 */
@Composable
fun OfferReplacementsList(
    isReplacementsExpanded: MutableState<Boolean>,
    isReplacementsBigger3: MutableState<Boolean>,
    index: Int,
    item: OfferReplacementModel,
    replacementsSize: Int
) {
    if (isReplacementsExpanded.value) {
        if (index <= 5) {
            ItemReplacement(index, item)
        }
    } else {
        if (replacementsSize > 3) {
            // The flag is written during composition by each qualifying row as it is composed.
            // Writing the same true value again does not change the state, so it settles after the
            // first row.
            isReplacementsBigger3.value = true
            if (index <= 2) {
                ItemReplacement(index, item)
            }

        } else {
            ItemReplacement(index, item)
        }
    }
}

/**
 * Modifier.size sets both width and height, so this is a square gap of heightSpace; in the
 * vertical list only its height acts as spacing.
 */
@Composable
fun Space(heightSpace: Dp) {
    Spacer(modifier = Modifier.size(heightSpace))
}

/**
 * Applies the same three-or-six rule as OfferReplacementsList, using comments.size for the
 * over-three test. Rows that pass are drawn by this file's ListItemComment, together with the
 * like-state map from uiState.likeActionState and the like, unlike and reply callbacks.
 */
@Composable
fun CommentsList(
    isCommentsExpanded: MutableState<Boolean>,
    isCommentsBigger3: MutableState<Boolean>,
    index: Int,
    item: CommentModel,
    comments: List<CommentModel>,
    uiState: BranchStatisticsUiState,
    onClickAddLikeOnComment: (Int, Int) -> Unit,
    onClickRemoveLikeOnComment: (Int) -> Unit,
    addReplyOnComment: (Int, String, Int) -> Unit,
    navToAllPlaceCommentsScreen: () -> Unit
) {
    if (isCommentsExpanded.value) {
        if (index <= 5) {
            ListItemComment(
                item,
                uiState.likeActionState,
                onClickAddLikeOnComment,
                onClickRemoveLikeOnComment,
                addReplyOnComment,
                navToAllPlaceCommentsScreen
            )
        }
    } else {
        // For example, five comments in a collapsed section render rows 0 to 2, rows 3 and 4
        // compose as empty items, and the footer gets its expand arrow.
        if (comments.size > 3) {
            isCommentsBigger3.value = true
            if (index <= 2) {
                ListItemComment(
                    item,
                    uiState.likeActionState,
                    onClickAddLikeOnComment,
                    onClickRemoveLikeOnComment,
                    addReplyOnComment,
                    navToAllPlaceCommentsScreen
                )
            }
        } else {
            ListItemComment(
                item,
                uiState.likeActionState,
                onClickAddLikeOnComment,
                onClickRemoveLikeOnComment,
                addReplyOnComment,
                navToAllPlaceCommentsScreen
            )
        }
    }
}

/**
 * Applies the same rule to offers. A collapsed list longer than three shows indexes 0 to 2 and
 * raises isOffersBigger3, a shorter list shows every offer, and an expanded list shows indexes 0
 * to 5. The size argument must be the full offer count, not the number of rows drawn, or the
 * over-three test could never pass.
 */
@Composable
fun OffersAndSales(
    isOffersExpanded: MutableState<Boolean>,
    isOffersBigger3: MutableState<Boolean>,
    index: Int,
    item: OfferModel,
    size: Int,
) {
    if (isOffersExpanded.value) {
        if (index <= 5) {
            ItemPlaceOffer(item)
        }
    } else {
        if (size > 3) {
            isOffersBigger3.value = true
            if (index <= 2) {
                ItemPlaceOffer(offer = item)
            }
        } else {
            ItemPlaceOffer(offer = item)

        }
    }
}

/**
 * Wraps the shared comment row in a white card with square corners and zero elevation, passing on
 * the comment, the like-state map and the like, unlike and reply callbacks.
 */
@Composable
fun ListItemComment(
    currentItem: CommentModel,
    likeActionState: Map<Int, ScreenState>,
    onClickAddLikeOnComment: (Int, Int) -> Unit,
    onClickRemoveLikeOnComment: (Int) -> Unit,
    addReplyOnComment: (Int, String, Int) -> Unit,
    navToAllPlaceCommentsScreen: () -> Unit
) {
    val context = LocalContext.current
    val createdAt = currentItem.createdAt
    var date = currentItem.createdAt
    var now = LocalDateTime.now().toString()
    // keep only the date part of both timestamps
    try {
        date = date.substring(0, date.indexOf("T"))
        now = now.substring(0, now.indexOf("T"))

    } catch (e: Exception) {
        e.toString().toLogE()
    }
    val isRepliesExpanded = remember {
        mutableStateOf(false)
    }
    var isRepliesBigger3 = remember {
        mutableStateOf(false)
    }

    val repliesSize = currentItem.replies.size
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(0.dp),
    ) {
        // The package-qualified name is required because the shared composable is not imported,
        // and the bare name would refer to this function in this file.
        com.dorverel.presentation.compose.ui.shared.ListItemComment(
            currentItem,
            likeActionState,
            onClickAddLikeOnComment,
            onClickRemoveLikeOnComment,
            addReplyOnComment
        )


    }
}


/**
 * Draws the footer card under each section. When collapsed, it shows an arrow only if the
 * section's over-three flag is set, and tapping it runs the action ExpandItemsAction builds for
 * the expanded flag. When expanded, it shows the arrow only for more than six items, and tapping
 * it runs the function BottomSectionMoreAction returns for moreType and the three navigation
 * callbacks. Without an arrow the card is still drawn as an empty 30 dp strip.
 */
@Composable
fun BottomSection(
    isItemsBigger3: MutableState<Boolean>,
    isItemsExpanded: MutableState<Boolean>,
    moreType: String,
    itemsCount: Int,
    navToAllPlaceCommentsScreen: () -> Unit,
    navToAllOffersReplacementsScreen: () -> Unit,
    navToAllPlaceOffersScreen: () -> Unit
) {
    // Only the bottom corners are rounded, so the card closes off the rows drawn above it.
    Card(
        modifier = Modifier
            .height(30.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(
            bottomEnd = 13.dp,
            bottomStart = 13.dp,
        ),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(5.dp),
    ) {
        if (isItemsExpanded.value) {
            // For example, seven comments in an expanded section show rows 0 to 5 plus this arrow.
            // With six or fewer, every row is already shown and no arrow appears.
            if (itemsCount > 6) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_arrow_down),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = SMALL_MARGIN)
                        .clickable(
                            onClick = remember(
                                moreType,
                                navToAllPlaceCommentsScreen,
                                navToAllOffersReplacementsScreen,
                                navToAllPlaceOffersScreen
                            ) {
                                {
                                    // BottomSectionMoreAction is called inside the click lambda to
                                    // obtain a function, and the trailing parentheses invoke it,
                                    // so the destination is resolved at click time. The remember
                                    // call is keyed on moreType and the three callbacks, so a new
                                    // click lambda is built only when one of them changes.
                                    BottomSectionMoreAction(
                                        moreType,
                                        navToAllPlaceCommentsScreen,
                                        navToAllOffersReplacementsScreen,
                                        navToAllPlaceOffersScreen,
                                    )()
                                }
                            },
                        ),
                    tint = primary
                )
            }
        } else {
            if (isItemsBigger3.value) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_arrow_down),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = SMALL_MARGIN)
                        .clickable(
                            onClick = remember(isItemsExpanded) { ExpandItemsAction(isItemsExpanded) }
                        ),
                    tint = primary
                )
            }
        }
    }
}

/** Top bar title: the place name in the primary colour. */
@Composable
private fun topBarTitle(placeName: String) {
    UiText(
        text = placeName,
        color = primary,
        fontSize = 20.sp,
        fontWeight = 500,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        lineHeight = 30.sp,
    )
}

/** Top bar back arrow. */
@Composable
private fun topBarNavigationIcon(onClickBack: () -> Unit) {
    IconButton(
        onClick = onClickBack,
        content = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) },
    )
}

/**
 * The statistics list: offers, comments and replacement-record sections, each a header (with a
 * retry on error), shimmer rows while loading, its rows (three, or six once expanded) and a
 * footer that expands or opens the full list.
 */
private fun LazyListScope.mainUiItems(
    uiState: BranchStatisticsUiState,
    context: Context,
    onRetryOffersApi: () -> Unit,
    isOffersExpanded: MutableState<Boolean>,
    isOffersBigger3: MutableState<Boolean>,
    navToAllPlaceCommentsScreen: () -> Unit,
    navToAllOffersReplacementsScreen: () -> Unit,
    navToAllPlaceOffersScreen: () -> Unit,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit,
    onRetryCommentsApi: () -> Unit,
    isCommentsExpanded: MutableState<Boolean>,
    isCommentsBigger3: MutableState<Boolean>,
    onClickAddLikeOnComment: (Int, Int) -> Unit,
    onClickRemoveLikeOnComment: (Int) -> Unit,
    addReplyOnComment: (Int, String, Int) -> Unit,
    onClickOffer: (Long, Int) -> Unit,
    onRetryReplacementsApi: () -> Unit,
    isReplacementExpanded: MutableState<Boolean>,
    isReplacementBigger3: MutableState<Boolean>,
) {
    // Sections are emitted in a fixed order (offers, then comments, then replacement records), and
    // each is preceded by a SMALL_MARGIN spacer item.
    item { Space(SMALL_MARGIN) }
    // The title and the error area share one lazy item, so the retry prompt sits directly under
    // the offers title whenever placeOffersState reports an error.
    item {
        TopSection(title = context.getString(R.string.offers_discounts))
        AreaConnectionError(
            state = uiState.placeOffersState.isError,
            errorMessage = uiState.placeOffersState.error,
            onClickTryAgain = onRetryOffersApi
        )
    }
    // Three placeholder rows are added only when showOffersShimmerLoading() is true. The choice
    // between loading, content and error is made by these uiState helpers, not by this list.
    shimmerLoadingForPlaceOffers(show = uiState.showOffersShimmerLoading(), count = 3)
    if (uiState.showOffersContent()) {
        // One lazy item is emitted for every offer regardless of the cap, and OffersAndSales
        // leaves rows past the cap empty. With ten collapsed offers, ten items exist but only rows
        // 0 to 2 draw anything.
        itemsIndexed(uiState.placeOffers) { index, offer ->
            OffersAndSales(isOffersExpanded, isOffersBigger3, index, offer, uiState.placeOffers.size)
        }
        // The footer gets the full count and this section's own flags. All three footers receive
        // the same navigation callbacks, and moreType is the only argument that tells them apart.
        item {
            BottomSection(
                isOffersBigger3, isOffersExpanded, "offers", uiState.placeOffers.size,
                navToAllPlaceCommentsScreen, navToAllOffersReplacementsScreen, navToAllPlaceOffersScreen
            )
        }
    }
    item { Space(SMALL_MARGIN) }
    // The header carries the newest and oldest filter. Its selected state comes from
    // uiState.isFilterByNewState, and its buttons only send events; this list does not sort
    // placeComments itself.
    item {
        CommentsHeader(
            isFilterByNewState = uiState.isFilterByNewState,
            onClickFilterByNew = onClickFilterByNew,
            onClickFilterByOld = onClickFilterByOld
        )
        AreaConnectionError(
            state = uiState.commentsState.isError,
            errorMessage = uiState.commentsState.error,
            onClickTryAgain = onRetryCommentsApi
        )
    }
    // These are the comment placeholder rows, and placeCommentsScreenShimmerLoading decides how
    // many it adds.
    placeCommentsScreenShimmerLoading(show = uiState.showCommentsShimmerLoading())
    if (uiState.showCommentsContent()) {
        // The whole comment list and uiState are passed to each row so CommentsList can test the
        // list size and read the like states.
        itemsIndexed(uiState.placeComments) { index, comment ->
            CommentsList(
                isCommentsExpanded, isCommentsBigger3, index, comment, uiState.placeComments, uiState,
                onClickAddLikeOnComment, onClickRemoveLikeOnComment, addReplyOnComment,
                navToAllPlaceCommentsScreen
            )
        }
        item {
            BottomSection(
                isCommentsBigger3, isCommentsExpanded, "comments", uiState.placeComments.size,
                navToAllPlaceCommentsScreen, navToAllOffersReplacementsScreen, navToAllPlaceOffersScreen
            )
        }
    }
    item { Space(SMALL_MARGIN) }
    item {
        TopSection(title = context.getString(R.string.replacement_record))
        // One filter button is drawn per offer, built from placeOffers, and only under the same
        // condition as the offer rows. The row scrolls horizontally so any number of offers fits.
        // Each button gets its index and uiState.indexOfOfferReplacements to compare against, and
        // reports clicks through onClickOffer with an offer id and a position.
        if (uiState.showOffersContent()) Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            uiState.placeOffers.forEachIndexed { index, offer ->
                OfferReplacementsFilterButtons(offer, index, uiState.indexOfOfferReplacements, onClickOffer)
            }
        }
        AreaConnectionError(
            state = uiState.offerReplacementsState.isError,
            errorMessage = uiState.offerReplacementsState.error,
            onClickTryAgain = onRetryReplacementsApi
        )
    }
    shimmerLoadingForOfferReplacements(show = uiState.showReplacementsShimmerLoading())
    if (uiState.showReplacementsContent()) {
        // Rows come from uiState.replacements and follow the same three-or-six cap. Each section
        // has its own flags, so expanding one section leaves the others collapsed.
        itemsIndexed(uiState.replacements) { index, replacement ->
            OfferReplacementsList(isReplacementExpanded, isReplacementBigger3, index, replacement, uiState.replacements.size)
        }
        // Passing uiState.replacements.size lets the footer decide whether the more-than-six arrow
        // appears once this section is expanded.
        item {
            BottomSection(
                isReplacementBigger3, isReplacementExpanded, "replacements", uiState.replacements.size,
                navToAllPlaceCommentsScreen, navToAllOffersReplacementsScreen, navToAllPlaceOffersScreen
            )
        }
    }
}
