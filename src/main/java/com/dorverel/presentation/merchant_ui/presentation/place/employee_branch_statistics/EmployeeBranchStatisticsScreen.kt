/*
 * Builds an employee's statistics page for one place. A route entry reads the place name, a screen
 * composable binds a view model's state and effects, and a stateless content tree lays out three
 * sections (offers, latest comments, latest replacements) inside one pull-to-refresh LazyColumn.
 * Every user action becomes an EmployeeBranchStatisticsEvent sent to the view model, which also
 * drives navigation through its effect flow. Each section shows, in order of precedence, a
 * spinner, a retry button, an empty text or its items. It also keeps two remembered flags: one the
 * item composables raise when the list has more than three entries, one the section footer
 * toggles. A collapsed long section shows its first three items, an expanded one its first six,
 * and an expanded footer over more than six items opens that section's full list.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.shared.ItemPlaceOffer
import com.dorverel.presentation.compose.ui.shared.ItemReplacement
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.lightGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.FOUR
import com.dorverel.util.ONE
import com.dorverel.util.THREE
import com.dorverel.util.TWO
import com.dorverel.util.toLogE
import java.time.LocalDateTime
import java.util.Locale

/**
 * Registers this screen for the employee-statistics route. The entry passes the route's place_name
 * (an empty string when it is missing).
 */
fun NavGraphBuilder.employeeBranchStatisticsScreenRoute() {
    // The route string and its argument list both come from the same
    // MerchantEmployeePlaceStatisticsScreen entry, so the place_name key read below matches the
    // declared argument.
    composable(
        route = MerchantNavigationScreen.MerchantEmployeePlaceStatisticsScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.MerchantEmployeePlaceStatisticsScreen.arguments
    ) { backStackEntry ->
        EmployeeBranchStatisticsScreen(placeName = backStackEntry.arguments!!.getString("place_name").orEmpty())
    }
}

/**
 * Entry composable that connects the Hilt-provided view model to the stateless content. It reads
 * the view model's state, subscribes it to the lifecycle, collects its effects, and turns every
 * callback into an event. The placeName is copied into each "see all" event, so the destination
 * screens receive the same place the route was opened with.
 */
@Composable
fun EmployeeBranchStatisticsScreen(
    vm: EmployeeBranchStatisticsVM = hiltViewModel(),
    placeName: String = ""
) {

    // The content reads this state object directly. Any recomposition it triggers comes from the
    // view model updating state, not from this composable.
    val uiState = vm.state
    val lifecycleOwner = LocalLifecycleOwner.current
    // Hands the current owner's lifecycle to the view model through ObserveLifecycleEvents, so the
    // view model can react to lifecycle changes of the hosting screen.
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)
    // The view model's navigate and navigateUp effects open the lists and leave the screen.
    EffectHandler(vm.effectFlow, EffectNavigator)

    // Each lambda only wraps its action in an event and passes it to processEvent. Which list to
    // open, how to sort and what to reload is decided in the view model, not here.
    EmployeeBranchStatisticsScreenContent(
        placeName = placeName,
        uiState = uiState,
        onClickBack = { vm.processEvent(EmployeeBranchStatisticsEvent.OnClickBack) },
        navToAllPlaceCommentsScreen = {
            vm.processEvent(EmployeeBranchStatisticsEvent.NavToAllPlaceCommentsScreen(placeName))
        },
        navToAllOffersReplacementsScreen = {
            vm.processEvent(EmployeeBranchStatisticsEvent.NavToAllOffersReplacementsScreen(placeName))
        },
        navToAllPlaceOffersScreen = {
            vm.processEvent(EmployeeBranchStatisticsEvent.NavToAllPlaceOffersScreen(placeName))
        },
        onClickFilterByNew = { vm.processEvent(EmployeeBranchStatisticsEvent.OnClickFilterByNew) },
        onClickFilterByOld = { vm.processEvent(EmployeeBranchStatisticsEvent.OnClickFilterByOld) },
        onClickOffer = { offerId, index ->
            vm.processEvent(EmployeeBranchStatisticsEvent.OnClickOfferForReplacement(offerId, index))
        },
        onRefreshScreen = { vm.processEvent(EmployeeBranchStatisticsEvent.OnRefreshScreen) },
        onRetryOffersApi = { vm.processEvent(EmployeeBranchStatisticsEvent.OnRetryOffersApi) },
        onRetryCommentsApi = { vm.processEvent(EmployeeBranchStatisticsEvent.OnRetryCommentsApi) },
        onRetryReplacementsApi = { vm.processEvent(EmployeeBranchStatisticsEvent.OnRetryReplacementsApi) }
    )

}

/**
 * Stateless shell: a centred top bar titled with the place name and a back arrow, with the
 * scrollable body below it. The same fixed light background colour is set on the scaffold, the app
 * bar and the body box, so the areas blend without visible seams.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmployeeBranchStatisticsScreenContent(
    placeName: String,
    uiState: EmployeeBranchStatisticsUiState,
    onClickBack: () -> Unit,
    navToAllPlaceCommentsScreen: () -> Unit,
    navToAllOffersReplacementsScreen: () -> Unit,
    navToAllPlaceOffersScreen: () -> Unit,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit,
    onClickOffer: (Long, Int) -> Unit,
    onRefreshScreen: () -> Unit,
    onRetryOffersApi: () -> Unit,
    onRetryCommentsApi: () -> Unit,
    onRetryReplacementsApi: () -> Unit
) {

    Scaffold(
        modifier = Modifier.background(Color(0xFFF9F9F9)),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(text = placeName) },
                modifier = Modifier.background(Color(0xFFF9F9F9)),
                navigationIcon = {
                    IconButton(onClick = onClickBack) {
                        // The back icon has no content description, so screen readers get no label
                        // for it.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF9F9F9))
                .padding(paddings)
        ) {
            // The body is placed inside a box padded by the scaffold's insets, so the list starts
            // below the top bar.
            EmployeeMainUi(
                uiState = uiState,
                navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
                navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
                onClickFilterByNew = onClickFilterByNew,
                onClickFilterByOld = onClickFilterByOld,
                onClickOffer = onClickOffer,
                onRefreshScreen = onRefreshScreen,
                onRetryOffersApi = onRetryOffersApi,
                onRetryCommentsApi = onRetryCommentsApi,
                onRetryReplacementsApi = onRetryReplacementsApi,
            )
        }
    }

}

/**
 * Builds the scrolling body. The header holds a divider, a sort row and an add-offer button. Then
 * come the offers, comments and replacements sections, each with a title or header, a
 * state-dependent body and a footer card. Six remembered flags, two per section, are shared
 * between the row composables that raise the "more than three" flag and BottomSection, which reads
 * it and toggles the "expanded" flag. A section in error or empty state clears both of its flags.
 */
@Composable
fun EmployeeMainUi(
    uiState: EmployeeBranchStatisticsUiState,
    navToAllPlaceCommentsScreen: () -> Unit,
    navToAllOffersReplacementsScreen: () -> Unit,
    navToAllPlaceOffersScreen: () -> Unit,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit,
    onClickOffer: (Long, Int) -> Unit,
    onRefreshScreen: () -> Unit,
    onRetryOffersApi: () -> Unit,
    onRetryCommentsApi: () -> Unit,
    onRetryReplacementsApi: () -> Unit,
) {

    // The context is needed only to format the current filter type below.
    val context = LocalContext.current

    // The flags use remember, not rememberSaveable, so they survive recomposition but reset to
    // false when the composable leaves and re-enters composition. Each Bigger3 flag is written by
    // the row composables, each Expanded flag by the footer's arrow.
    val isOffersBigger3 = remember { mutableStateOf(value = false) }
    val isOffersExpanded = remember { mutableStateOf(value = false) }
    val isCommentsBigger3 = remember { mutableStateOf(value = false) }
    val isCommentsExpanded = remember { mutableStateOf(value = false) }
    val isReplacementBigger3 = remember { mutableStateOf(value = false) }
    val isReplacementExpanded = remember { mutableStateOf(value = false) }

    // A swipe on the refresher sends OnRefreshScreen. The scope value the refresher passes to its
    // content is ignored.
    RefresherScreen(
        onSwiped = onRefreshScreen,
        indicatorColor = primary
    ) { _ ->

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF9F9F9)),
            contentPadding = PaddingValues(bottom = LARGE_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Lets the builder read the state's lists, loading checks and error states without the
            // uiState prefix.
            with(uiState) {

                // The formatted filter type decides below whether the add-offer button is enabled.
                val offerFilterType = OfferFilterType.getFormattedType(
                    context = context,
                    filterType = isFilterByNewState
                )

                /* Divider */
                item(key = ZERO, contentType = ContentType.Divider) { DividerFull() }

                /* Small Space */
                item(key = ONE, contentType = ContentType.Space) { Space(heightSpace = STATIC_SMALL_SPACE) }

                /* Places Title & Options Row */
                item(key = TWO, contentType = ContentType.Row) {
                    // Only the newest and oldest sort actions are wired. Sorting by sales is
                    // hidden and its callbacks do nothing, and the sales total is the fixed
                    // placeholder "-".
                    PlaceOptions(
                        getFilterType = isFilterByNewState,
                        totalSales = "-",
                        isSortBySales = false,
                        navToOffersAllSalesScreen = { /* No Action */ },
                        refreshOfferSorting = { /* No Action */ },
                        sortBySales = { /* No Action */ },
                        sortByNewest = onClickFilterByNew,
                        sortByOldest = onClickFilterByOld,
                        isAnimated = true,
                        isHideSortBySales = true,
                        isShowFilterIcon = true
                    )
                }

                /* Add Offer Button Or Small Space*/
                if (placeOffers.isNotEmpty())
                    // Both branches reuse key THREE. This is allowed because only one of them is
                    // emitted per pass, and the slot keeps a stable position whether or not there
                    // are offers.
                    item(key = THREE, contentType = ContentType.Button) {
                        // The button is enabled only while the formatted filter type differs from
                        // Const.EMPTY_STRING. Tapping it opens the full offers screen, not a
                        // creation form.
                        PrimaryButton(
                            modifier = Modifier.padding(horizontal = LARGE_MARGIN),
                            btnText = stringResource(id = R.string.add_offer),
                            isEnable = Const.EMPTY_STRING != offerFilterType,
                            onClick = navToAllPlaceOffersScreen
                        )
                    }
                else item(key = THREE, contentType = ContentType.Space) {
                    // When there are no offers, this spacer takes the button's place, so the
                    // section below starts at a similar height.
                    Space(heightSpace = LARGE_SPACE)
                }


                /* Place / Offer -> Items */
                when {

                    /* Progress Indicator */
                    showOffersShimmerLoading() -> item(key = FOUR, contentType = ContentType.Progressbar) {
                        // The section's branches are checked in order, so the spinner wins over an
                        // error, and an error wins over an empty list. Already-loaded offers are
                        // therefore hidden while a reload is in progress.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            contentAlignment = Alignment.Center
                        ) { CircularProgressIndicator() }
                    }

                    /* Retry Api Layout */
                    placeOffersState.isError -> {

                        /* Reset */
                        isOffersExpanded.value = false
                        // Both flags are cleared while the list is being built, so after a failed
                        // reload the footer no longer shows an arrow from an earlier successful
                        // load.
                        isOffersBigger3.value = false

                        // Key FOUR is shared by the spinner, retry, empty and first-state slots of
                        // this section. Only one of them is present at a time, so keys stay
                        // unique.
                        item(key = FOUR, contentType = ContentType.RetryButtonApi) {
                            // Retry sends OnRetryOffersApi, which reloads just the offers, not the
                            // whole screen.
                            RetryButtonApi(onClick = onRetryOffersApi)
                        }
                    }

                    /* No Data Layout */
                    placeOffers.isEmpty() -> item(key = FOUR, contentType = ContentType.Button) {

                        /* Reset */
                        isOffersExpanded.value = false
                        // Here the reset runs when the empty-text item is composed, not while the
                        // list is built. The flags are cleared once this row actually appears.
                        isOffersBigger3.value = false

                        // Shown when loading finished without error and the offer list is empty.
                        Text(
                            text = stringResource(id = R.string.empty_offers_text)
                        )
                    }

                    /* Items */
                    else -> itemsIndexed(
                        items = placeOffers,
                        key = { _, item -> item.id },
                        contentType = { _, _ -> ContentType.Card }
                    ) { index, item ->
                        OffersAndSales(
                            isOffersExpanded = isOffersExpanded,
                            isOffersBigger3 = isOffersBigger3,
                            index = index,
                            item = item,
                            size = placeOffers.size
                        )
                    }

                }
                /* Place Offers -> Bottom Section */
                if (placeOffers.isNotEmpty())
                    // The offers footer is added only when there are offers. The comments and
                    // replacements footers below are always added, even when empty or failed.
                    item(key = "OffersBottomSection", contentType = ContentType.Text) {
                        // "offers" matches neither named case in BottomSection's when, so it falls
                        // to the else branch, which opens the full offers list.
                        BottomSection(
                            isItemsBigger3 = isOffersBigger3,
                            isItemsExpanded = isOffersExpanded,
                            moreType = "offers",
                            itemsCount = placeOffers.size,
                            navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                            navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
                            navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
                        )
                    }

                /* Divider */
                item(key = "BottomSectionPlaceOffersDivider", contentType = ContentType.Divider) {
                    // Full-width divider that closes the offers section.
                    DividerFull()
                }

                /* Large Space */
                item(key = "BottomSectionPlaceOffersSpace", contentType = ContentType.Space) {
                    // LARGE_SPACE gap before the comments header.
                    Space(heightSpace = LARGE_SPACE)
                }

                /* Comments Section */
                item(key = "OffersTitle", contentType = ContentType.Row) {
                    // Title on the left and a "see more" link on the right, pushed apart by
                    // SpaceBetween across the padded width.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LARGE_MARGIN),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Section title drawn in a medium weight at the shared medium text size.
                        Text(
                            text = stringResource(id = R.string.latest_comments),
                            fontSize = Textsizes.medium_16,
                            fontWeight = FontWeight.W500
                        )
                        // The link opens the full comments screen for this place, the same target
                        // as the footer arrow when the section is expanded.
                        Text(
                            modifier = Modifier.clickable(
                                onClick = navToAllPlaceCommentsScreen
                            ),
                            text = stringResource(id = R.string.see_more),
                            style = MerchantTypographyHelveticaBold10
                        )
                    }
                }

                when {

                    /* Progress Indicator */
                    showCommentsShimmerLoading() -> item(key = "CommentsLoader", contentType = ContentType.Progressbar) {
                        // Spinner for the comments section. Like the offers section, it takes
                        // precedence over error and empty states.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            contentAlignment = Alignment.Center
                        ) { CircularProgressIndicator() }
                    }

                    /* Retry Api Layout */
                    commentsState.isError -> {

                        /* Reset */
                        isCommentsExpanded.value = false
                        // Clears both comments flags while the list is being built, so an error
                        // state shows no expand arrow.
                        isCommentsBigger3.value = false

                        // Comment slots use fixed string keys, so they cannot collide with the
                        // numeric keys of the header or the id-based keys of the rows.
                        item(key = "CommentsRetryButton", contentType = ContentType.RetryButtonApi) {
                            // Retry reloads only the comments.
                            RetryButtonApi(onClick = onRetryCommentsApi)
                        }
                    }

                    /* No Data Layout */
                    placeComments.isEmpty() -> item(key = "CommentsEmpty", contentType = ContentType.Button) {

                        /* Reset */
                        isCommentsExpanded.value = false
                        // Reset when the empty-comments text is composed, so the footer card shows
                        // no arrow.
                        isCommentsBigger3.value = false

                        // Shown when comments loaded without error and none exist.
                        Text(
                            text = stringResource(id = R.string.empty_comments_text)
                        )
                    }

                    /* Items with Business Logic */
                    else -> itemsIndexed(
                        items = placeComments,
                        key = { _, item -> item.id },
                        contentType = { _, _ -> ContentType.Card }
                    ) { index, item ->
                        EmployeeCommentsList(
                            isCommentsExpanded = isCommentsExpanded,
                            isCommentsBigger3 = isCommentsBigger3,
                            index = index,
                            item = item,
                            comments = placeComments,
                            navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen
                        )
                    }

                }

                /* Comments -> Bottom Section */
                item(key = ContentType.Text, contentType = ContentType.BottomSection) {
                    // Always present. With both flags false (error, empty, or three or fewer
                    // comments) it renders as an empty 30 dp card that caps the section.
                    BottomSection(
                        isItemsBigger3 = isCommentsBigger3,
                        isItemsExpanded = isCommentsExpanded,
                        moreType = "comments",
                        itemsCount = placeComments.size,
                        navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                        navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
                        navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
                    )
                }

                /* Divider */
                item(key = "BottomSectionCommentsDivider", contentType = ContentType.Divider) {
                    // Divider that closes the comments section.
                    DividerFull()
                }

                /* Large Space */
                item(key = "BottomSectionCommentsSpace", contentType = ContentType.Space) {
                    // LARGE_SPACE gap before the replacements header.
                    Space(heightSpace = LARGE_SPACE)
                }

                /* Replacement Section */
                item(key = "ReplacementsTitle", contentType = ContentType.Row) {
                    // Same header layout as the comments title, with the link routed to the
                    // replacements list.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LARGE_MARGIN),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Replacements section title at the shared medium size.
                        Text(
                            text = stringResource(id = R.string.latest_replacements),
                            fontSize = Textsizes.medium_16,
                            fontWeight = FontWeight.W500
                        )
                        // Opens the full replacements screen for this place.
                        Text(
                            modifier = Modifier.clickable(
                                onClick = navToAllOffersReplacementsScreen
                            ),
                            text = stringResource(id = R.string.see_more),
                            style = MerchantTypographyHelveticaBold10
                        )
                    }
                }

                when {

                    /* Progress Indicator */
                    showReplacementsShimmerLoading() -> item(key = "ReplacementsLoader", contentType = ContentType.Progressbar) {
                        // Spinner for the replacements section. It is checked before the error and
                        // empty branches.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            contentAlignment = Alignment.Center
                        ) { CircularProgressIndicator() }
                    }

                    /* Retry Api Layout */
                    offerReplacementsState.isError -> {

                        /* Reset */
                        isReplacementExpanded.value = false
                        // Clears both replacement flags while building an error state.
                        isReplacementBigger3.value = false

                        // Fixed key for the replacements retry slot.
                        item(key = "ReplacementsRetryButton", contentType = ContentType.RetryButtonApi) {
                            // Retry reloads only the replacements.
                            RetryButtonApi(onClick = onRetryReplacementsApi)
                        }
                    }

                    /* No Data Layout */
                    replacements.isEmpty() -> item(key = "ReplacementsEmpty", contentType = ContentType.Text) {

                        /* Reset */
                        isReplacementExpanded.value = false
                        // Reset when the empty-replacements text is composed.
                        isReplacementBigger3.value = false

                        // Shown when replacements loaded without error and the list is empty.
                        Text(
                            text = stringResource(id = R.string.empty_replacement_text)
                        )
                    }

                    /* Items with Business Logic */
                    else -> itemsIndexed(
                        items = replacements,
                        key = { index, _ -> "Replacement$index" },
                        contentType = { _, _ -> ContentType.Card }
                    ) { index, item ->
                        OfferReplacementsList(
                            isReplacementsExpanded = isReplacementExpanded,
                            isReplacementsBigger3 = isReplacementBigger3,
                            index = index,
                            item = item,
                            replacementsSize = replacements.size
                        )
                    }

                }

                /* Replacements -> Bottom Section */
                item("ReplacementsBottomSection", contentType = ContentType.Text) {
                    // Always present. "replacements" matches the second named case in
                    // BottomSection, so the expanded arrow opens the full replacements list.
                    BottomSection(
                        isItemsBigger3 = isReplacementBigger3,
                        isItemsExpanded = isReplacementExpanded,
                        moreType = "replacements",
                        itemsCount = replacements.size,
                        navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                        navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
                        navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
                    )
                }

                /* Divider */
                item(key = "BottomSectionReplacementDivider", contentType = ContentType.Divider) {
                    // Last divider of the page. The LazyColumn's bottom content padding adds
                    // LARGE_MARGIN after it.
                    DividerFull()
                }

            }

        }

    }

}

/**
 * Draws one replacement row while applying the section's show-limit. The row's lazy item always
 * exists, but rows past the limit emit nothing and take no height. Example with five replacements:
 * collapsed, indices 0 to 2 are drawn and the "bigger than three" flag is raised. Expanded, all
 * five pass the index limit of 5. With two replacements both are drawn and the flag stays
 * untouched.
 */
@Composable
fun OfferReplacementsList(
    isReplacementsExpanded: MutableState<Boolean>,
    isReplacementsBigger3: MutableState<Boolean>,
    index: Int,
    item: OfferReplacementModel,
    replacementsSize: Int
) {
    // Expanded is checked first, so once the user expands, the three-item cut-off no longer
    // applies.
    when {

        // Expanded view allows indices 0 through 5, that is at most six rows.
        isReplacementsExpanded.value -> {
            // Rows at index 6 or later emit nothing, leaving an empty item.
            if (index <= 5)
            ItemReplacement(index = index, item = item)
        }

        // Collapsed with more than three replacements: only the first three are drawn.
        replacementsSize > 3 -> {
            // Raising the flag from inside the row's composition is what makes the footer show its
            // expand arrow. It happens once any row of a long list is composed.
            isReplacementsBigger3.value = true
            // Indices 0, 1 and 2 are drawn; later rows stay empty.
            if (index <= 2)
            ItemReplacement(index = index, item = item)
        }

        else -> ItemReplacement(index = index, item = item)

    }
}

/**
 * Modifier.size sets both width and height, so this spacer is a square. Used inside a Row, it also
 * acts as a horizontal gap.
 */
@Composable
fun Space(heightSpace: Dp) = Spacer(modifier = Modifier.size(heightSpace))

/**
 * Offers counterpart of OfferReplacementsList, taking the list size as a plain count. With eight
 * offers: collapsed, rows 0 to 2 are drawn and the flag is raised. Expanded, rows 0 to 5 are drawn
 * and the footer then offers the full list, because eight is more than six.
 */
@Composable
fun OffersAndSales(
    isOffersExpanded: MutableState<Boolean>,
    isOffersBigger3: MutableState<Boolean>,
    index: Int,
    item: OfferModel,
    size: Int,
) {
    // Order matters: the expanded check comes first, so expansion overrides the three-row limit.
    when {

        // Expanded: up to six offers.
        isOffersExpanded.value -> {
            // Offers at index 6 or later produce no content.
            if (index <= 5)
                ItemPlaceOffer(
                    offer = item
                )
        }

        // More than three offers while collapsed.
        size > 3 -> {
            // Tells the footer there are hidden offers to expand.
            isOffersBigger3.value = true
            // Only the first three offers are drawn.
            if (index <= 2)
            ItemPlaceOffer(
                offer = item
            )
        }

        else -> ItemPlaceOffer(
            offer = item
        )

    }
}

/**
 * Footer card shared by all three sections. Its arrow either expands the section in place or, once
 * expanded over more than six items, opens the section's full list. moreType selects the list:
 * "comments" and "replacements" map to their screens, and any other value opens the offers list.
 * All three navigation callbacks are passed so the one footer can serve every section.
 */
@Composable
fun BottomSection(
    isItemsBigger3: MutableState<Boolean>,
    isItemsExpanded: MutableState<Boolean>,
    moreType: String,
    itemsCount: Int,
    navToAllPlaceCommentsScreen: () -> Unit,
    navToAllOffersReplacementsScreen: () -> Unit,
    navToAllPlaceOffersScreen: () -> Unit,
) {

    // Fixed 30 dp white card with only the bottom corners rounded and a 5 dp shadow, drawn even
    // when it holds no arrow.
    Card(
        modifier = Modifier.height(height = 30.dp).fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(bottomEnd = 13.dp, bottomStart = 13.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {

        // The expanded state is checked first, so an expanded section never shows the toggle arrow
        // again.
        when {

            // Expanded: the arrow now leads to the full list instead of toggling.
            isItemsExpanded.value -> {
                // Only when more items exist than the six an expanded section can draw. With
                // exactly six or fewer, the card is left empty.
                if (itemsCount > 6) {
                    // The same down-arrow drawable as the collapsed state, tinted with the primary
                    // colour and centred below a small top margin.
                    Icon(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(top = SMALL_MARGIN)
                            .clickable(
                                onClick = {
                                    /* Open the full list of the section this footer belongs to */
                                    when (moreType) {
                                        "comments" -> navToAllPlaceCommentsScreen()
                                        "replacements" -> navToAllOffersReplacementsScreen()
                                        else -> navToAllPlaceOffersScreen()
                                    }
                                }
                            ),
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        contentDescription = "",
                        tint = primary
                    )
                }
            }

            else -> {
                // Collapsed: the arrow appears only after a row composable has raised the "bigger
                // than three" flag.
                if (isItemsBigger3.value)
                    // Tapping flips the expanded flag, which makes the row composables switch to
                    // the six-item limit on the next composition.
                    Icon(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(top = SMALL_MARGIN)
                            .clickable(
                                onClick = {
                                    isItemsExpanded.value = !isItemsExpanded.value
                                }
                            ),
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        contentDescription = "",
                        tint = primary
                    )

            }

        }
    }
}

/**
 * One comment row. It shows the rating, the date or time, the comment text, a one-line reply, an
 * optional reply-count toggle, and either the name line or an image.
 */
@Composable
fun EmployeeListItemComment(
    currentItem: CommentModel,
    navToAllPlaceCommentsScreen: () -> Unit
) {

    // Get context for resources
    val context = LocalContext.current

    /* Keep only the date part before 'T' */
    val apiDate: String = currentItem.createdAt
    // formattedApiDate starts as the full timestamp and is trimmed to its date part below.
    var formattedApiDate: String = apiDate
    // LocalDateTime.now() uses the device clock and default time zone. Its toString form also has
    // a 'T' between date and time, so both strings can be cut the same way and compared as text.
    var currentDate: String = LocalDateTime.now().toString()
    // If createdAt has no 'T', indexOf returns -1, substring throws, and the catch keeps the full
    // createdAt. Because that line throws first, currentDate also stays untrimmed, so the two
    // rarely match and the full createdAt is shown.
    try {
        // Date part of the comment's timestamp: everything before the first 'T'.
        formattedApiDate = formattedApiDate.substring(startIndex = 0, endIndex = formattedApiDate.indexOf("T"))
        // Today's date part, used to decide whether to show the time or the date.
        currentDate = currentDate.substring(startIndex = 0, endIndex = currentDate.indexOf("T"))
    } catch (e: Exception) {
        // The failure is only logged; the row still renders with the untrimmed value.
        e.toString().toLogE()
    }

    var isCommentsExpanded by remember { mutableStateOf(value = false) }
    // Per-row toggle flipped by tapping the reply count. It expands the replies text from one line
    // to all lines.
    var repliesVisibilityState by remember { mutableStateOf(value = false) }
    // The reply count controls both the one-line limit and whether the count link is shown.
    val allRepliesCount = currentItem.replies.size

    // Square, flat card with no elevation. Rows are separated only by the 1 dp line drawn at the
    // bottom of the layout.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(0.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {

        // Elements are positioned by constraints rather than nesting, so spacers and the bottom
        // row can be tied to whichever element is present.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {

            // Shared width-only modifier for the helper spacers. Each use chains its own padding
            // and constraints onto a copy.
            val box = Modifier.width(width = SPACER_SHP)

            // The references are created on every composition so each one keeps its own
            // constraint id.
            val (
                rating,
                date,
                dot,
                text,
                replies,
                repliesCount,
                space,
                space2,
                row,
                space3,
                image
            ) = createRefs()

            /* 1. Rating */
            Row(
                modifier = Modifier.constrainAs(rating) {
                    // Rating stars sit in the top-start corner; the date and dot are chained to
                    // their right.
                    start.linkTo(parent.start)
                    // Anchors the first line of the item to the top of the card.
                    top.linkTo(parent.top)
                }
            ) { PlaceReview(countReview = currentItem.rate, starSize = 15.dp) }

            /* 2. Date */
            Text(
                modifier = Modifier.constrainAs(date) {
                    // Places the date immediately after the stars.
                    start.linkTo(rating.end)
                    // Top and bottom links together centre the date vertically on the rating row.
                    top.linkTo(rating.top)
                    // Completes the vertical centring against the stars.
                    bottom.linkTo(rating.bottom)
                },
                fontSize = Textsizes.small_10,
                text = if (formattedApiDate == currentDate) apiDate.substringAfter("T")
                else formattedApiDate,
                textAlign = TextAlign.Center,
                color = lightGray,
                overflow = TextOverflow.Ellipsis
            )

            /* 3. Dot */
            Text(
                modifier = Modifier.constrainAs(dot) {
                    // The dot separator follows the date on the same line.
                    start.linkTo(date.end)
                    // Centred vertically on the date, like the date on the stars.
                    top.linkTo(date.top)
                    // Completes the centring against the date.
                    bottom.linkTo(date.bottom)
                },
                text = stringResource(id = R.string.dot),
                fontSize = Textsizes.small_10,
                textAlign = TextAlign.Center,
                color = lightGray
            )

            /* 4. Comments */
            Text(
                modifier = Modifier
                    .padding(start = SPACE_0, end = SPACE_0)
                    .constrainAs(text) {
                        // The comment text goes below the rating line and above the first spacer.
                        // It is 80% wide and tapping it opens the full comments screen.
                        top.linkTo(rating.bottom)
                        // Ties the text's bottom to the helper spacer so the block below stays
                        // attached.
                        bottom.linkTo(space.top)
                    }
                    .fillMaxWidth(0.8f)
                    .clickable(onClick = navToAllPlaceCommentsScreen),
                fontSize = Textsizes.small_10,
                text = currentItem.comment,
                lineHeight = 20.sp,
                textAlign = TextAlign.Start
            )

            /* 11. Spacer */
            Spacer(
                modifier = box.constrainAs(space) {
                    // This spacer has only a bottom link, so it sits just above space2 and anchors
                    // the comment text's bottom edge.
                    bottom.linkTo(space2.top)
                })

            /* 5. Replies */
            Text(
                modifier = Modifier
                    .padding(start = SPACE_0, end = SPACE_0)
                    .fillMaxWidth(0.8f)
                    .constrainAs(replies) {
                        // Replies start flush with the comment text and sit directly under it.
                        start.linkTo(text.start)
                        // Placed right below the comment text.
                        top.linkTo(text.bottom)
                    },
                text = currentItem.replies.joinToString("\n") { it.comment },
                fontSize = Textsizes.small_10,
                color = colorResource(R.color.merchant_text_title_color),
                textAlign = TextAlign.Start,
                maxLines = if (repliesVisibilityState || allRepliesCount <= 3) Int.MAX_VALUE else 1,
                overflow = TextOverflow.Ellipsis
            )


            /* 6. Replies Count */
            if (allRepliesCount > 3) {
                // Tappable "N replies" link, formatted through the x_replies string with the
                // count. Example: five replies shows the first reply on one ellipsised line, and
                // tapping here reveals all five. Two or three replies are always shown in full,
                // and this link is not drawn.
                Text(
                    modifier = Modifier
                        .padding(top = SMALL_SPACE, bottom = SMALL_SPACE)
                        .clickable { repliesVisibilityState = !repliesVisibilityState }
                        .fillMaxWidth()
                        .constrainAs(repliesCount) {
                            // Spans from the rating's start to the replies' end, just under the
                            // replies.
                            start.linkTo(rating.start)
                            // The right edge follows the replies block.
                            end.linkTo(replies.end)
                            // Sits directly below the replies.
                            top.linkTo(replies.bottom)
                        },
                    text = context.getString(R.string.x_replies, "$allRepliesCount"),
                    fontSize = Textsizes.small_10,
                    color = colorResource(R.color.merchant_button_primary_light_color),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis
                )
            } else {
                // Placeholder spacer that still claims the repliesCount reference, so the space3
                // spacer always has an element to link its top to.
                Spacer(
                    modifier = box.padding(top = SMALL_SPACE, bottom = SMALL_SPACE).constrainAs(repliesCount) {
                        // The placeholder is held between the replies and space2, like the real
                        // count link would be.
                        bottom.linkTo(space2.top)
                        // Aligned with the replies' start.
                        start.linkTo(replies.start)
                        // Aligned with the replies' end.
                        end.linkTo(replies.end)
                        // Directly below the replies.
                        top.linkTo(replies.bottom)
                    }
                )
            }


            /* 8. Space */
            Spacer(
                modifier = box.padding(bottom = SMALL_SPACE).constrainAs(space2) {
                    // Gap between the replies block and the bottom row.
                    top.linkTo(replies.bottom)
                    // Anchors the spacer above whichever bottom row is present.
                    bottom.linkTo(row.top)
                }
            )

            // The bottom line depends on whether the comment has replies: name text, or an image.
            when {

                /* Only for Comment Screen - Reply Location */
                currentItem.replies.isEmpty() -> {

                    /* 9. Row For Store and City Name */
                    Row(
                        modifier = Modifier
                            .size(width = SPACE_0, height = SPACE_0)
                            .constrainAs(row) {
                                // The name row is linked only by its top, right under the comment
                                // text.
                                top.linkTo(text.bottom)
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        /* Store Name */
                        Text(
                            text = if (currentItem.replies.isEmpty())
                                currentItem.userFullName.replaceFirstChar {
                                // Inside this branch there are no replies, so the commenter's
                                // name is shown, with its first character upper-cased using the
                                // device locale.
                                it.uppercase(Locale.getDefault())
                            } else currentItem.replies.first().userFullName,
                            fontSize = Textsizes.small_10,
                            color = colorResource(R.color.merchant_text_title_color),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Clip
                        )

                        /* Comma */
                        Text(
                            text = ",",
                            modifier = Modifier.offset(x = (-10).dp),
                            fontSize = Textsizes.small_10,
                            color = colorResource(R.color.merchant_text_title_color),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis
                        )

                        // Because Space sets both dimensions, this adds a 3 dp horizontal gap
                        // between the comma and the area text.
                        Space(heightSpace = 3.dp)

                        /* City & Area */
                        Text(
                            modifier = Modifier.widthIn(max = 100.dp),
                            // A comment carries no area or city, so this text stays empty.
                            text = Const.EMPTY_STRING,
                            fontSize = Textsizes.small_10,
                            color = colorResource(R.color.merchant_text_title_color),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                /* Only for Employee Screen - Image and Reply Text */
                else -> /* 10. Image */ {
                    // With replies present, the bottom row shows the commenter's profile image
                    // instead of the name.
                    Row(
                        modifier = Modifier
                            .size(width = SPACE_0, height = SPACE_0)
                            .constrainAs(row) {
                                // Same top anchor as the name row, so both variants occupy the
                                // same slot.
                                top.linkTo(text.bottom)
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Loads the profile image with a crossfade, shows a small spinner while
                        // loading, and shows the error drawable if the load fails.
                        SubcomposeAsyncImage(
                            modifier = Modifier
                                .padding(SPACE_5)
                                .size(CARD_MERCHANT_REVIEWS_IMAGE_SIZE),
                            model = ImageRequest.Builder(context)
                                .data(currentItem.userProfileImage)
                                .crossfade(true)
                                .build(),
                            loading = {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(VERY_SMALL_MARGIN),
                                    strokeWidth = VERY_VERY_SMALL_MARGIN
                                )
                            },
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            error = { Image(painter = painterResource(id = R.drawable.icon_error_select_img), contentDescription = null) },
                            filterQuality = FilterQuality.High
                        )
                    }
                }

            }

            /* 7. Space */
            Spacer(
                modifier = box.constrainAs(space3) {
                    // Spacer between the reply count (or its placeholder) and the bottom row.
                    top.linkTo(repliesCount.bottom)
                    // Keeps the bottom row below the reply count.
                    bottom.linkTo(row.top)
                }
            )

            /* 12. Separator */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .constrainAs(createRef()) {
                        // The 1 dp light-grey separator is pinned to the bottom of the layout and
                        // uses a reference created here, since no other element links to it.
                        bottom.linkTo(parent.bottom)
                    }
                    .background(lightGray)
                    .wrapContentHeight()
            ) {}
        }
    }
}

/**
 * Comments counterpart of the offers and replacements limiters, measuring the full comments list.
 * With five comments: collapsed, rows 0 to 2 are drawn and the flag is raised; expanded, all five
 * are drawn. With three or fewer comments, every row is drawn and the footer shows no arrow.
 */
@Composable
fun EmployeeCommentsList(
    isCommentsExpanded: MutableState<Boolean>,
    isCommentsBigger3: MutableState<Boolean>,
    index: Int,
    item: CommentModel,
    comments: List<CommentModel>,
    navToAllPlaceCommentsScreen: () -> Unit
) {

    // Expanded is checked first, so the three-row cut no longer applies once the user expands.
    when {

        // Expanded: up to six comments, at indices 0 to 5.
        isCommentsExpanded.value -> {
            // Comments at index 6 or later emit nothing.
            if (index <= 5)
            EmployeeListItemComment(currentItem = item, navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen)
        }

        // Collapsed with more than three comments.
        comments.size > 3 -> {
            // Signals the footer to show its expand arrow.
            isCommentsBigger3.value = true
            // Only the first three comments are drawn while collapsed.
            if (index <= 2)
            EmployeeListItemComment(currentItem = item, navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen)
        }

        else -> EmployeeListItemComment(currentItem = item, navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen)

    }
}
