/*
 * Builds the merchant home screen as a Compose navigation destination: the route function
 * registers MerchantHomeScreen, which takes its state, paged previous orders and one-off effects
 * from HomeScreenVM and sends each user action back to it as a MerchantHomeScreenUiEvent through
 * processEvent. The content is one LazyColumn. It holds a header, a pinned tab bar, and rows
 * chosen by the selected tab: place cards, paged previous orders with place, type and date
 * filters, or place statistics cards. Card expansion, tab choice and filter highlights are all
 * read from the state object, so a tap only changes the screen once the view model updates that
 * state. A shimmer list with the same header geometry is handed to ScreenContentHandler for the
 * loading case, and a date-range sheet is composed while its state flag is set.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.merchant.DeliverySettings
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateSafely
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.dorverel.R
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.DateRangeBottomSheet
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.theme.primary
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.noRippleClickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.dorverel.presentation.compose.ui.shared.Shimmer
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material.icons.filled.Add
import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import com.dorverel.presentation.compose.ui.theme.darkGray
import com.dorverel.presentation.compose.ui.theme.primaryLight01

/**
 * Registers the home screen under the MerchantHomeScreen route of the merchant graph, so
 * navigating to that route string composes MerchantHomeScreen.
 */
fun NavGraphBuilder.merchantHomeScreenRoute() {
    composable(route = MerchantNavigationScreen.MerchantHomeScreen.route) {
        MerchantHomeScreen()
    }
}

/**
 * Wires the view model to the stateless content: it collects paged orders, reacts to one-off
 * effects, asks for the notification permission once, and turns each content callback into a
 * processEvent call. Called inside a navigation composable, hiltViewModel scopes the view model to
 * this back stack entry, so it lives as long as the entry does.
 */
@Composable
private fun MerchantHomeScreen(vm: HomeScreenVM = hiltViewModel()) {

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val state = vm.state
    // collectAsLazyPagingItems keeps the paged orders in a form the LazyColumn can read lazily;
    // pages load as rows are composed, not all at once.
    val paginatedPreviousOrders =
        vm.paginatedPreviousOrders.collectAsLazyPagingItems()

    val owner = LocalLifecycleOwner.current
    // The screen's lifecycle is handed to the view model's ObserveLifecycleEvents extension so it
    // can react to the screen's lifecycle changes.
    vm.ObserveLifecycleEvents(owner.lifecycle)

    // The when is a statement, so any UiEffect other than the three cases below is ignored without
    // error.
    EffectHandler(vm.effectFlow) { effect : UiEffect, nav ->
        when (effect) {
            is CommonUiEffect.Navigate -> {
                // Route-based navigation goes through navigateSafely, while the delivery settings
                // case below uses plain navigate with a typed destination.
                nav.navigateSafely(effect.route)
            }

            is CommonUiEffect.ShowSnackBar -> {
                // A ShowSnackBar effect is shown as a short Toast; its UiText is resolved to a
                // string with the current context at display time.
                Toast.makeText(
                    context,
                    effect.uiText.asString(context),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // An object case matched by equality, unlike the two is checks above it.
            MerchantHomeEffect.NavToDeliverySettings -> {
                nav.navigate(DeliverySettings)
            }
        }
    }

    /***************************** We have to ask permission for notification at run time.**********************/
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { }
    )

    // currentStateFlow is collected as Compose state so each lifecycle change recomposes and
    // restarts the LaunchedEffect keyed on it.
    val lifecycle = owner.lifecycle
    val lifecycleState by lifecycle.currentStateFlow.collectAsState()

    // Keyed on the lifecycle state, so this runs each time the screen enters STARTED, both when
    // coming up from CREATED and when dropping back from RESUMED. The permission request is made
    // only the first time, so it does not repeat after the dialog or a return from the background.
    val notificationPermissionRequested = remember { mutableStateOf(false) }
    LaunchedEffect(lifecycleState) {
        // Both conditions are needed: STARTED is reached more than once, and the flag keeps the
        // request to the first time.
        if (lifecycleState == Lifecycle.State.STARTED && !notificationPermissionRequested.value) {
            // The flag is set before the SDK check, so on Android versions below 13 it is still
            // marked and no request is ever made.
            notificationPermissionRequested.value = true
            // Ask for the notification permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Launched in the composition's scope rather than the effect's own, so the request
                // is not tied to this effect, which is cancelled as soon as lifecycleState changes
                // again.
                scope.launch {
                    // Since the launcher's onResult is empty, a grant or a denial leaves the
                    // screen unchanged.
                    notificationPermissionLauncher.launch(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                    )
                }
            }
        }
    }

    // Arguments are positional, so the order of these lambdas must match the parameter order of
    // MerchantHomeScreenContent; several share the type (Long) -> Unit, so swapping two would
    // compile and send the wrong event.
    MerchantHomeScreenContent(
        state,
        paginatedPreviousOrders,
        { vm.processEvent(MerchantHomeScreenUiEvent.OnClickNotificationsIcon) },
        { vm.processEvent(MerchantHomeScreenUiEvent.OnClickCreatePlace) },
        { vm.processEvent(MerchantHomeScreenUiEvent.OnRetryAction) },
        { placeId ->
            vm.processEvent(MerchantHomeScreenUiEvent.OnClickEditPlace(placeId))
        },
        { placeId, placeName ->
            vm.processEvent(
                MerchantHomeScreenUiEvent.OnClickPlaceStatistics(placeId, placeName)
            )
        },
        { placeId ->
            vm.processEvent(MerchantHomeScreenUiEvent.OnVisibilityChanged(placeId))
        },
        { placeId ->
            vm.processEvent(MerchantHomeScreenUiEvent.OnClickCopyPlaceId(placeId))
        },
        { placeId ->
            vm.processEvent(MerchantHomeScreenUiEvent.OnPlaceShowPasswordChange(placeId))
        },
        { vm.processEvent(MerchantHomeScreenUiEvent.OnRefreshScreen) },
        { vm.processEvent(it) }
    )
}

/**
 * Stateless content: draws whatever MerchantHomeUIState holds and reports every interaction
 * through the given callbacks, which lets it be previewed or tested without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MerchantHomeScreenContent(
    state: MerchantHomeUIState,
    items: LazyPagingItems<PreviousOrder>,
    navToNotifications: () -> Unit,
    navToCreatePlaceScreen: () -> Unit,
    onRetryApiCall: () -> Unit,
    navToPlaceEditScreen: (Long) -> Unit,
    navToPlaceStatisticsScreen: (Long,String) -> Unit,
    onVisibilityChanged: (Long) -> Unit,
    onClickCopyPlaceId: (Long) -> Unit,
    onPlaceShowPasswordChange: (Long) -> Unit,
    onRefreshScreen: () -> Unit,
    onEvent: (MerchantHomeScreenUiEvent) -> Unit,
) {
    // ScreenContentHandler receives screenState together with a shimmer slot, the real content,
    // and retry and refresh callbacks; which of these it shows is decided from screenState.
    ScreenContentHandler(
        state = state.screenState,
        shimmerContent = { MerchantHomeScreenShimmerUi() },
        screenContent = {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Positional call whose order differs from this function's own parameters:
                    // items, onEvent, navToPlaceStatisticsScreen and navToNotifications come last,
                    // matching merchantHomeScreenContentItems.
                    merchantHomeScreenContentItems(
                        state,
                        navToCreatePlaceScreen,
                        navToPlaceEditScreen,
                        onVisibilityChanged,
                        onClickCopyPlaceId,
                        onPlaceShowPasswordChange, items, onEvent,navToPlaceStatisticsScreen,navToNotifications
                    )
                }
        },
        onRetry = onRetryApiCall,
        onRefresh = onRefreshScreen
    )

    // The sheet is composed outside ScreenContentHandler and stays up as long as this flag is
    // true; its callbacks only send events, so it closes only once the state clears the flag.
    if (state.showDateRangeBottomSheetForPreviousOrders) {
        // remember keyed on onEvent keeps the same lambda across recompositions while onEvent is
        // unchanged, so the sheet gets a stable callback.
        val onDateRangeSelected = remember(onEvent) {
            {
                    // Both ends of the pair are unwrapped with !!, so the sheet must report a
                    // start and an end; a null in either throws a NullPointerException here.
                    date : Pair<Long?,Long?> ->
                onEvent(
                    MerchantHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders(
                        startDate = date.first!!, endDate = date.second!!
                    )
                )
            }
        }
        // Kept stable the same way as the date callback so the sheet does not see a new dismiss
        // lambda on each recomposition.
        val onDismiss = remember(onEvent) {
            {
                onEvent(
                    MerchantHomeScreenUiEvent.OnDismissDateRangeBottomSheetForPreviousOrders)
            }
        }
        // Empty PaddingValues are passed, so the sheet adds no extra content padding of its own
        // from here.
        DateRangeBottomSheet(
            onDateRangeSelected, PaddingValues(), onDismiss
        )
    }
}


/**
 * A chip in the place filter row of the previous-orders tab; it is drawn as selected when its
 * place id equals the state's currentFilterPlaceId, and a tap reports that id.
 */
@Composable
fun PlaceFilterButton(uiState: MerchantHomeUIState, place: PlaceIdAndTitleModel , onItemPlaceFilterClicked : (Long) -> Unit) {
    // Selected and unselected chips swap their background and text colours, so the two colour
    // choices here and in textColor must stay in step.
    val color = if (uiState.currentFilterPlaceId == place.id) Color(0xFF104372) else Color(0xFFF1F3F6)
    // A place id of 0 stands for the "all places" filter
    val text = if (place.id != 0L) place.title else stringResource(R.string.all)
    val textColor = if (uiState.currentFilterPlaceId == place.id) Color.White else Color(0xFF104372)
    val modifier = Modifier.padding(SMALL_MARGIN)
    // remember keyed on the place and callback keeps the click lambda stable while neither
    // changes, so FilterButton is not handed a new lambda each recomposition.
    val onClick = remember(place,onItemPlaceFilterClicked){{ onItemPlaceFilterClicked(place.id) }}
    FilterButton(color, text, modifier, textColor, onClicked = onClick)

}

/**
 * The type and date filter row under the place chips; the two type buttons appear only for
 * merchants whose haveMenu is true, while the date button is always shown.
 */
@Composable
fun PreviousOrdersFilterButtonsRow(
    state: MerchantHomeUIState,
    onEvent: (MerchantHomeScreenUiEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Without a menu only the date button is drawn; the All type is never offered in this row.
        if (state.merchant.haveMenu) {
            PreviousOrdersFilterButton(
                type = PreviousOrdersFilterButton.OrderAtPlace,
                selectedFilterButton = state.selectedPreviousOrdersFilterButton,
                onCLick = { onEvent(MerchantHomeScreenUiEvent.OnClickPreviousOrdersFilterButton(it)) })
            // Both type buttons get the same selected value from state, so at most one of them is
            // drawn as selected.
            PreviousOrdersFilterButton(
                type = PreviousOrdersFilterButton.PreOrder,
                selectedFilterButton = state.selectedPreviousOrdersFilterButton,
                onCLick = { onEvent(MerchantHomeScreenUiEvent.OnClickPreviousOrdersFilterButton(it)) })
        }
        // The date button shows as active only while isDateEnableForPreviousOrders is true; a tap
        // always sends the same event, whether it is on or off.
        FilterButton(
            colorButton = if (state.isDateEnableForPreviousOrders) Color(0xFF104372) else Color(0xFFF1F3F6),
            title = stringResource(R.string.date),
            modifier = Modifier
                .padding(SMALL_MARGIN),
            textColor = if (state.isDateEnableForPreviousOrders) Color.White else Color(0xFF104372),
            icon = R.drawable.ic_calendar,
            onClicked = { onEvent(MerchantHomeScreenUiEvent.OnClickDateFilterButtonForPreviousOrders) },
        )
    }
}

/**
 * Maps a filter type to its label and icon and draws it through FilterButton, highlighting it when
 * it equals selectedFilterButton; a tap reports its own type.
 */
@Composable
fun PreviousOrdersFilterButton(
    type: PreviousOrdersFilterButton,
    selectedFilterButton: PreviousOrdersFilterButton,
    onCLick: (PreviousOrdersFilterButton) -> Unit
) {

    // Compared by equality against the state's selection, for example OrderAtPlace selected gives
    // OrderAtPlace the filled colour and PreOrder the light one.
    val color = if (type == selectedFilterButton) Color(0xFF104372) else Color(0xFFF1F3F6)
    // Exhaustive when over the three types, so adding a type to PreviousOrdersFilterButton forces
    // a label to be added here.
    val text = when (type) {
        PreviousOrdersFilterButton.All -> stringResource(R.string.all)
        PreviousOrdersFilterButton.OrderAtPlace -> stringResource(R.string.order_at_place)
        PreviousOrdersFilterButton.PreOrder -> stringResource(R.string.pre_order)
    }
    val contentColor = if (type == selectedFilterButton) Color.White else Color(0xFF104372)
    // All has no icon, so FilterButton draws it as text only.
    val icon = when (type) {
        PreviousOrdersFilterButton.All -> null
        PreviousOrdersFilterButton.OrderAtPlace -> R.drawable.ic_scan_barcode
        PreviousOrdersFilterButton.PreOrder -> R.drawable.ic_pre_order
    }
    FilterButton(
        colorButton = color,
        title = text,
        modifier = Modifier
            .padding(SMALL_MARGIN),
        textColor = contentColor,
        icon = icon,
        onClicked = { onCLick(type) },
    )
}

// A rounded button that shows an optional icon followed by a title.
@Composable
fun FilterButton(
    colorButton: Color,
    title: String,
    modifier: Modifier,
    textColor: Color = Color.Gray,
    icon: Int? = null,
    onClicked: () -> Unit
) {
    // Fixed at 30dp high with 8dp side padding, so long titles widen the button rather than wrap
    // it taller.
    Button(
        onClick = onClicked,
        modifier = modifier.height(30.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorButton
        ),
        contentPadding = PaddingValues(horizontal = 8.dp),
    ) {
        // Icon and its 4dp spacer are both skipped when icon is null, so an icon-less button has
        // no leading gap.
        icon?.let {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "category",
                modifier = Modifier.size(16.dp),
                tint = textColor
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(text = title,
            color = textColor,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

}

// Draws the merchant banner with the greeting, the notification badge and the overlapping avatar.
@Composable
private fun ScreenHeader(merchant: MerchantWithPlacesModel, onNotificationsClick:()->Unit) {

    // Worked sizes: header 310dp and avatar 155dp give an avatar offset of 310 - 155 = 155dp and a
    // banner height of 310 - 77.5 = 232.5dp.
    val headerHeight = remember { mutableStateOf(310.dp) }
    val avatarSize = remember { mutableStateOf(155.dp) }
    // Computed once when first remembered; a later change to headerHeight or avatarSize would not
    // update this value.
    val profileOverlapOffset = remember { mutableStateOf((headerHeight.value - avatarSize.value)) }
    val headerCycleHeight = remember { mutableStateOf(headerHeight.value - (avatarSize.value / 2)) }

    // The Box is exactly headerHeight tall and aligns to TopCenter, so the banner sits at the top
    // and the avatar is placed by its y offset alone.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight.value),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Header
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerCycleHeight.value)
                .offset(y = -(5.dp)),
            shape = RoundedCornerShape(bottomEnd = 35.dp, bottomStart = 35.dp),
            colors = CardDefaults.cardColors(containerColor = primary, contentColor = primary),

            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            border = BorderStroke(0.dp, Color.Transparent)
        ) {
            // The image and the greeting row share this Box, so the row is drawn on top of the
            // header picture.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // FillWidth scales the picture to the banner width and crops or leaves space
                // vertically, depending on the picture's aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.merchantscreenheader),
                    contentDescription = "Merchant Screen Header",
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.FillWidth
                )
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.welcome),
                            color = Color(0xFFA1B6C9),
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = merchant.fullName,
                            color = Color.White,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                    // The weighted spacer takes the free width and pushes the notification control
                    // to the far end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // A fixed 40dp box lets the badge be aligned to the top end corner of the
                    // bell.
                    Box(
                        modifier = Modifier
                            .size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        IconButton(
                            onClick = { onNotificationsClick() },
                            modifier = Modifier
                        ) {
                            Icon(
                                imageVector = Icons.Default.Notifications,
                                contentDescription = "Notifications Icon",
                                tint = Color.White,
                                modifier = Modifier.size(30.dp)
                            )
                        }

                        // Notification Badge
                        if (merchant.notifications > 0) {
                            // Only drawn for counts above zero; the count is shown in full inside
                            // a 20dp circle at 10sp.
                            Box(
                                modifier = Modifier
                                    .size(20.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFFEB5757), CircleShape)
                                    .align(Alignment.TopEnd),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = merchant.notifications.toString(),
                                    modifier = Modifier.fillMaxSize().align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 10.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }

        }

        // Offset by 155dp from the top with a 155dp height, the avatar ends exactly at the 310dp
        // bottom of the Box. Its top lies above the banner's lower edge, at about 227.5dp after
        // the banner's -5dp shift, so about 72.5dp of the avatar overlaps the banner.
        ImageNetwork(
            modifier = Modifier
                .offset(y = profileOverlapOffset.value)
                .width(avatarSize.value)
                .height(avatarSize.value)
                .shadow(
                    elevation = 4.dp,
                    shape = CircleShape,
                    ambientColor = Color(0x40000000),
                    spotColor = Color(0x40000000)
                )
                .border(1.dp, Color(0x40000000), CircleShape)
                .background(Color.White, CircleShape),
            url = merchant.profileImage
        )

    }


}

/**
 * Three tabs, each a label over a dot, that send OnClickHomeTab with their tab when tapped; the
 * selected look comes only from state.selectedTab.
 */
@Composable
fun ScreenTabs(
    state: MerchantHomeUIState,
    onEvent: (MerchantHomeScreenUiEvent) -> Unit
) {
    // SpaceBetween spreads the three tabs to the edges and centre of the 16dp padded row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Places Tab
        Column(
            modifier = Modifier.noRippleClickable { onEvent(MerchantHomeScreenUiEvent.OnClickHomeTab(MerchantHomeTabs.Places)) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The place count is part of the label, for example three places give the places label
            // followed by (3).
            UiText(
                text = "${stringResource(R.string.places_data)} (${state.merchant.places.size})",
                color = if (state.selectedTab == MerchantHomeTabs.Places) primary else Color.Gray,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                fontFamily = if (state.selectedTab == MerchantHomeTabs.Places) FontFamily(Font(R.font.bahij_bold)) else FontFamily(Font(R.font.bahij_plain)),
                fontWeight = if (state.selectedTab == MerchantHomeTabs.Places) 900 else 500
            )

            // The 8dp spacer stays when the dot is hidden, so the tab height changes only by the
            // dot's own size.
            Spacer(modifier = Modifier.height(8.dp))
            // The dot fades and expands in when this tab becomes selected and shrinks out when
            // another is chosen.
            AnimatedVisibility(
                visible = state.selectedTab == MerchantHomeTabs.Places,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(primary, RoundedCornerShape(50))
                )
            }
        }

        // Previous Orders Tab
        Column(
            modifier = Modifier.noRippleClickable { onEvent(MerchantHomeScreenUiEvent.OnClickHomeTab(MerchantHomeTabs.PreviousOrders)) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Same styling rule as the places tab: primary colour and bold face when selected,
            // gray plain face otherwise.
            UiText(
                text = stringResource(R.string.previous_orders),
                color = if (state.selectedTab == MerchantHomeTabs.PreviousOrders) primary else Color.Gray,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                fontFamily = if (state.selectedTab == MerchantHomeTabs.PreviousOrders) FontFamily(Font(R.font.bahij_bold)) else FontFamily(Font(R.font.bahij_plain)),
                fontWeight = if (state.selectedTab == MerchantHomeTabs.PreviousOrders) 900 else 500
            )

            Spacer(modifier = Modifier.height(8.dp))
            // Only the selected tab shows its dot, since each visibility test compares against the
            // one selectedTab value.
            AnimatedVisibility(
                visible = state.selectedTab == MerchantHomeTabs.PreviousOrders,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(primary, RoundedCornerShape(50))
                )
            }
        }

        // Statistics Tab
        Column(
            modifier = Modifier.noRippleClickable { onEvent(MerchantHomeScreenUiEvent.OnClickHomeTab(MerchantHomeTabs.Statistics)) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Same label and dot pattern as the two tabs before it; the three blocks differ only
            // in their tab value and label, and must be kept in step.
            UiText(
                text = stringResource(R.string.places_stats),
                color = if (state.selectedTab == MerchantHomeTabs.Statistics) primary else Color.Gray,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                fontFamily = if (state.selectedTab == MerchantHomeTabs.Statistics) FontFamily(Font(R.font.bahij_bold)) else FontFamily(Font(R.font.bahij_plain)),
                fontWeight = if (state.selectedTab == MerchantHomeTabs.Statistics) 900 else 500
            )

            Spacer(modifier = Modifier.height(8.dp))
            AnimatedVisibility(
                visible = state.selectedTab == MerchantHomeTabs.Statistics,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(primary, RoundedCornerShape(50))
                )
            }
        }
    }
}

// The home list: header, the pinned tabs (with the place and order filters on the previous-orders
// tab), the selected tab's rows and a closing spacer.
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.merchantHomeScreenContentItems(
    uiState: MerchantHomeUIState,
    navToCreatePlaceScreen: () -> Unit,
    navToPlaceEditScreen: (Long) -> Unit,
    onVisibilityChanged: (Long) -> Unit,
    onClickCopyPlaceId: (Long) -> Unit,
    onPlaceShowPasswordChange: (Long) -> Unit,
    previousOrders: LazyPagingItems<PreviousOrder>,
    onEvent: (MerchantHomeScreenUiEvent) -> Unit,
    navToPlaceStatisticsScreen: (Long, String) -> Unit,
    navToNotifications: () -> Unit
) {
    // The header scrolls away with the list, unlike the tab bar below it.
    item {
        ScreenHeader(uiState.merchant, navToNotifications)
        Spacer(Modifier.height(24.dp))
    }
    // stickyHeader pins the tab bar, and on the previous-orders tab the filter rows too, to the
    // top once the header scrolls off.
    stickyHeader {
        HorizontalDivider()
        ScreenTabs(uiState, onEvent)
        HorizontalDivider()
        // The filter rows live inside the pinned header, so they stay visible while the order list
        // scrolls.
        if (uiState.selectedTab == MerchantHomeTabs.PreviousOrders) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().background(Color.White),
                contentPadding = PaddingValues(16.dp)
            ) {
                // One chip per entry in merchantPlaces; the chip's id is forwarded as
                // OnFilterPlaceInPreviousOrders.
                items(uiState.merchantPlaces) { model ->
                    PlaceFilterButton(uiState, model) { event ->
                        onEvent(MerchantHomeScreenUiEvent.OnFilterPlaceInPreviousOrders(event))
                    }
                }
            }
            PreviousOrdersFilterButtonsRow(uiState, onEvent)
        }
    }
    // Exactly one tab's rows are added, so switching tabs replaces the body of the list while the
    // header and pinned bar stay.
    when (uiState.selectedTab) {
        MerchantHomeTabs.Places -> placesDataList(
            uiState.merchantPlacesModel, navToCreatePlaceScreen, navToPlaceEditScreen,
            onVisibilityChanged, onClickCopyPlaceId, onPlaceShowPasswordChange
        )
        // placePreviousOrdersList is given the paged items, the isGetPreviousOrders flag and
        // onEvent.
        MerchantHomeTabs.PreviousOrders ->
            placePreviousOrdersList(previousOrders, uiState.isGetPreviousOrders, onEvent)
        // The statistics list reuses onVisibilityChanged, so expansion in this tab uses the same
        // place event as the places tab.
        MerchantHomeTabs.Statistics -> placesStatisticsList(
            uiState.merchantPlacesModel, navToCreatePlaceScreen, navToPlaceStatisticsScreen, onVisibilityChanged
        )
    }
    // A final 250dp spacer keeps room under the last row, letting it scroll clear of the bottom
    // edge.
    item {
        Spacer(Modifier.height(250.dp))
    }
}

// Adds the create-place button and one numbered row per place to the lazy list.
private fun LazyListScope.placesDataList(
    places: List<MerchantPlacesModelUiState>,
    navToCreatePlaceScreen: () -> Unit,
    navToPlaceEditScreen: (Long) -> Unit,
    onVisibilityChanged: (Long) -> Unit,
    onClickCopyPlaceId: (Long) -> Unit,
    onPlaceShowPasswordChange: (Long) -> Unit
) {
    // The 16dp spacers above and below the create button are separate items, so they take part in
    // lazy layout like any other row.
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item {
        // Tapping the create button calls navToCreatePlaceScreen directly and carries no place id.
        Button(
            onClick = navToCreatePlaceScreen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(52.dp),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = primary
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
            border = BorderStroke(1.dp, primary)
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // Numbering starts at 1 from the list position, for example the first place is shown as "1- "
    // followed by its title; the number follows list order, not the place id.
    itemsIndexed(places) { index, place ->
        PlaceDataListRow(
            index + 1,
            place,
            onVisibilityChanged,
            navToPlaceEditScreen,
            onClickCopyPlaceId,
            onPlaceShowPasswordChange
        )
    }
}

// Adds the create-place button and one numbered statistics row per place to the lazy list.
private fun LazyListScope.placesStatisticsList(
    places: List<MerchantPlacesModelUiState>,
    navToCreatePlaceScreen: () -> Unit,
    navToPlaceStatisticsScreen: (Long, String) -> Unit,
    onVisibilityChanged: (Long) -> Unit
) {
    // Same leading spacer and create button as placesDataList, so both tabs open with an identical
    // top.
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item {
        Button(
            onClick = navToCreatePlaceScreen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(52.dp),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = primary
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
            border = BorderStroke(1.dp, primary)
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // Numbered from 1 in the same way as the places list; the wrapping lambda forwards id and name
    // unchanged.
    itemsIndexed(places) { index, place ->
        PlaceStatisticsListRow(
            index + 1,
            place,
            onVisibilityChanged,
            { id, name -> navToPlaceStatisticsScreen(id, name) }
        )
    }
}

// Draws one expandable place card on the home screen: its title, id, copy
// control, status icon, and a details section that expands.
@Composable
private fun PlaceDataListRow(
    index: Int,
    place: MerchantPlacesModelUiState,
    onVisibilityChanged: (id: Long) -> Unit,
    onEdit: (id: Long) -> Unit,
    onClickCopyPlaceId: (id: Long) -> Unit,
    onPlaceShowPasswordChange: (id: Long) -> Unit
) {
    // Two animated angles are kept because the arrow icon is mirrored in right-to-left layouts: 90
    // degrees turns the right-pointing arrow down, and -90 turns the mirrored left-pointing one
    // down.
    val iconRotate by animateFloatAsState(
        targetValue = if (place.expanded) 90f else 0f,
        label = ""
    )
    val iconRotateAR by animateFloatAsState(
        targetValue = if (place.expanded) -90f else 0f,
        label = ""
    )
    // animateContentSize with a spring eases the card's height change when the detail section
    // opens or closes.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .animateContentSize(animationSpec = spring()),
        shape = RoundedCornerShape(size = 5.dp),
        colors = CardDefaults.cardColors(
            containerColor = primaryLight01, contentColor = primary
        ),
        border = BorderStroke(width = 1.dp, color = primary),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The whole 60dp top row is tappable and reports the place id; the card opens only
            // after the state's expanded flag for that place changes.
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .clickable { onVisibilityChanged(place.id) }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "$index- ${place.title}",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.place_id) + ": " + place.id,
                            color = darkGray,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // This icon has its own clickable, and as the innermost handler it takes
                        // the tap, so copying the id does not also toggle the card.
                        Icon(
                            imageVector = Icons.Filled.ContentCopy, contentDescription = "",
                            modifier = Modifier
                                .size(12.dp)
                                .clickable { onClickCopyPlaceId(place.id) },
                            tint = primary
                        )
                        // Only an active value of exactly 1 shows the enabled icon; any other
                        // value shows the disabled one.
                        if (place.active == 1)
                            Icon(
                                painter = painterResource(R.drawable.ic_enable),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(12.dp),
                                tint = androidx.compose.ui.graphics.Color(0xFF188038)
                            )
                        else
                            Icon(
                                painter = painterResource(R.drawable.ic_disable),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(12.dp),
                                tint = androidx.compose.ui.graphics.Color(0xFFA30623)
                            )
                    }
                }
                // The rotation follows the current layout direction, so the arrow points down when
                // open in both directions.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                    contentDescription = "show",
                    modifier = Modifier
                        .size(25.dp)
                        .rotate(
                            if (LocalLayoutDirection.current == LayoutDirection.Ltr)
                                iconRotate
                            else iconRotateAR
                        ),
                    tint = primary
                )
            }
            // The spring with damping 0.5 and stiffness 1500 gives a quick, slightly bouncy open
            // and close, and the fades run from or to fully transparent.
            AnimatedVisibility(
                visible = place.expanded,
                enter = fadeIn(spring(0.5f, 1500f), 0f) +
                        expandVertically(spring(0.5f, 1500f)),
                exit = fadeOut(spring(0.5f, 1500f), 0f) +
                        shrinkVertically(spring(0.5f, 1500f)),
                content = { PlaceListRowDetail(onEdit, place) }
            )
        }
    }
}

// One row of the place statistics list: a card with a title, an id, an active indicator
// and an expandable section.
@Composable
fun PlaceStatisticsListRow(
    index: Int,
    place: MerchantPlacesModelUiState,
    onVisibilityChanged: (Long) -> Unit,
    shouldNavToPlaceStatisticScreen: (Long,String) -> Unit
) {
    // The same pair of angles as PlaceDataListRow, chosen below by layout direction so the arrow
    // turns down when open.
    val iconRotate by animateFloatAsState(
        targetValue = if (place.expanded) 90f else 0f,
        label = ""
    )
    val iconRotateAR by animateFloatAsState(
        targetValue = if (place.expanded) -90f else 0f, label = ""
    )

    // Card styling is held in locals but matches the data card: 5dp corners, a 1dp primary border,
    // the light primary container and 4dp elevation.
    val cardShape = RoundedCornerShape(5.dp)
    val cardBorder = BorderStroke(1.dp, primary)
    val cardColor = CardDefaults.cardColors(primaryLight01, primary)
    val cardElevation = CardDefaults.cardElevation(4.dp)


    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .animateContentSize(animationSpec = spring()),
        shape = cardShape,
        colors = cardColor,
        elevation = cardElevation,
        border = cardBorder
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            // Tapping the header row sends the place id through onVisibilityChanged; unlike the
            // data card, this row has no copy control.
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .clickable { onVisibilityChanged(place.id) }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column {

                    Text(
                        text = "$index- ${place.title}",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.place_id) + ": " + place.id,
                            color = darkGray,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // As in the data card, only active equal to 1 counts as enabled.
                        if (place.active == 1) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_enable),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp),
                                tint = Color(0xFF188038)
                            )
                        } else {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_disable),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp),
                                tint = Color(0xFFA30623)
                            )
                        }
                    }
                }

                val dir = LocalLayoutDirection.current

                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                    contentDescription = "show",
                    modifier = Modifier
                        .size(25.dp)
                        .rotate(
                            if (dir == LayoutDirection.Ltr) iconRotate
                            else iconRotateAR
                        ),
                    tint = primary,
                )

            }

            // The fades use their default initial and target alpha here, while the data card
            // passes 0f explicitly.
            AnimatedVisibility(
                visible = place.expanded,
                enter = fadeIn(animationSpec = spring(0.5f, stiffness = 1500f)) + expandVertically(
                    animationSpec = spring(0.5f, stiffness = 1500f)
                ),
                exit = fadeOut(animationSpec = spring(0.5f, stiffness = 1500f)) + shrinkVertically(
                    animationSpec = spring(0.5f, stiffness = 1500f)
                )
            ) {
                // The expanded part is the statistics detail, and it is the part that leads to the
                // statistics screen.
                placeStatisticsDetail(shouldNavToPlaceStatisticScreen, place)
            }
        }
    }
}

/**
 * Loading placeholder with the same header geometry as ScreenHeader (310dp container, 155dp
 * avatar) followed by a fixed set of gray rows.
 */
@Composable
fun MerchantHomeScreenShimmerUi() {
    val headerContainerHeight = remember {
        mutableStateOf(310.dp)
    }
    val merchantAvatarHeight = remember {
        mutableStateOf(155.dp)
    }
    val merchantAvatarOffset = remember {
        // 310 - 155 gives a 155dp avatar offset, and the card height below is 310 - 77.5 =
        // 232.5dp, the same values ScreenHeader uses.
        mutableStateOf(headerContainerHeight.value - merchantAvatarHeight.value)
    }
    val headerCardHeight = remember {
        mutableStateOf(headerContainerHeight.value - (merchantAvatarHeight.value / 2))
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            // Header Content
            MerchantHomeScreenShimmerHeader(
                headerContainerHeight = headerContainerHeight,
                headerCardHeight = headerCardHeight,
                merchantAvatarOffset = merchantAvatarOffset,
                merchantAvatarHeight = merchantAvatarHeight
            )
        }
        item {
            Spacer(Modifier.height(16.dp))
        }
        // Always ten placeholder rows, no matter how many places the merchant has.
        items(10) {
            MerchantHomeScreenShimmerList()
        }
        item {
            // A Spacer with only bottom padding takes 74dp of height, leaving room after the last
            // placeholder.
            Spacer(modifier = Modifier.padding(bottom = 74.dp))
        }
    }
}

// Details of an expanded place card: address, phone and an edit button.
@Composable
private fun PlaceListRowDetail(onEdit: (id: Long) -> Unit, place: MerchantPlacesModelUiState) {
    // Address and phone are joined to their labels as plain strings, so whatever the model holds
    // for them is printed after the colon as is.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        HorizontalDivider(color = primary)
        Text(text = stringResource(R.string.address) + ": " + place.address, color = primary)
        Text(text = stringResource(R.string.phone) + ": " + place.phone, color = primary)
        // The edit button passes this card's id to onEdit, which the screen turns into an
        // OnClickEditPlace event.
        TextButton(onClick = { onEdit(place.id) }) {
            Text(text = stringResource(R.string.edit), color = primary)
        }
    }
}

// Details of an expanded statistics card: latest offer, reviews and replacement records; a tap
// opens the place's statistics screen.
@Composable
private fun placeStatisticsDetail(
    shouldNavToPlaceStatisticScreen: (Long, String) -> Unit,
    place: MerchantPlacesModelUiState
) {
    // The whole detail column is one tap target that passes both the id and the title, which the
    // screen sends as OnClickPlaceStatistics.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { shouldNavToPlaceStatisticScreen(place.id, place.title) }
    ) {
        HorizontalDivider(color = primary)
        // The offer title and review average are shown without labels, unlike the replacement
        // record line below.
        Text(text = place.latestOfferTitle, color = primary)
        Text(text = place.reviewsAverage, color = primary)
        Text(text = stringResource(R.string.replacement_record) + ": " + place.offerReplacementRecords, color = primary)
    }
}

// The header placeholder of the shimmer list.
@Composable
private fun LazyItemScope.MerchantHomeScreenShimmerHeader(
    headerContainerHeight: MutableState<Dp>,
    headerCardHeight: MutableState<Dp>,
    merchantAvatarOffset: MutableState<Dp>,
    merchantAvatarHeight: MutableState<Dp>
) = MerchantHomeScreenShimmerItem(headerContainerHeight, headerCardHeight, merchantAvatarOffset, merchantAvatarHeight)(this)

// One placeholder row of the shimmer list.
@Composable
private fun MerchantHomeScreenShimmerList() {
    // Padding comes before background, so the gray rounded fill sits inside the 16dp margins; the
    // 52dp height matches the create-place button height.
    Shimmer(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .fillMaxWidth()
            .height(52.dp)
            .background(color = Color.LightGray, shape = RoundedCornerShape(10.dp)),
    )
}
