/*
 * Builds the user home screen, which gates the home content on location access, asks for
 * notification permission and lays out the home sections in one scrollable column. UserHomeScreen
 * talks to UserHomeVM: it reads the VM's state, forwards user actions as UserHomeEvent values
 * through onEvent, and collects one-off effects that UiEffectHandler turns into navigation or
 * other side work. Permission and location-setting results come back through activity result
 * launchers and are reported to the VM as events. UserHomeScreenContent only renders a
 * UserHomeState and emits events, so it holds no VM reference; HomeTopRow draws the search entry
 * and notifications icon above the sections.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.TakeAllTimeLocationPermissionsBottomSheet
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.presentation.user_ui.presentation.home.components.HomeNotices
import com.dorverel.util.checkLocationSetting
import com.dorverel.util.hasLocationPermission
import com.dorverel.util.toLogD
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Composable
fun UserHomeScreen(
    navController: NavHostController,
    homeVM: UserHomeVM = hiltViewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Hands the screen's lifecycle to the VM so it can follow lifecycle events; this is called on
    // every recomposition of UserHomeScreen.
    homeVM.ObserveLifecycleEvents(lifecycle = lifecycleOwner.lifecycle)
    // The lifecycle state is kept as Compose state so the notification LaunchedEffect below
    // restarts whenever the state changes.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The VM's state is read directly, so a change to it recomposes this screen.
    val uiState = homeVM.state

    // Keyed on Unit, so collection starts once and lives as long as the screen stays in
    // composition. collectLatest cancels the handling of an effect still running when a newer one
    // arrives, and each effect gets a fresh UiEffectHandler.
    LaunchedEffect(Unit) {
        homeVM.effectFlow.collectLatest { effect ->
            UiEffectHandler(navController, context).handle(effect)
        }
    }

    // Fine or coarse counts as granted, so an approximate-only grant sends the event and a denial
    // does not. An empty map, from a cancelled request, sends no event either.
    val locationPermissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.isNotEmpty() && permissions.values.any { it }) {
            homeVM.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
        }
    }

    // Receives the result of the location-settings dialog launched from the NotHasPermissions
    // branch. RESULT_OK only means the setting was accepted, so permission is still checked: if it
    // is held, the granted event goes out at once, otherwise the runtime permission request
    // follows. Any other result only writes a debug log and sends nothing to the VM.
    val settingResultRequest = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (hasLocationPermission(context)) {
                homeVM.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
            } else {
                coroutineScope.launch {
                    // LocationPermissionsRequest is built with this coroutine scope and the
                    // permission launcher above, then invoked; the launcher's callback is what
                    // reports the outcome.
                    LocationPermissionsRequest(this, locationPermissionsLauncher)()
                }
            }
        } else {
            "Denied".toLogD()
        }
    }

    // The permission map returned here is ignored. The enabled flag is read from the system after
    // the dialog closes, so the VM gets the real notification setting (true or false) whatever the
    // request returned.
    val notificationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        val status = NotificationManagerCompat.from(context).areNotificationsEnabled()
        homeVM.onEvent(UserHomeEvent.OnGetNotificationPermissionsStatusEnableOrNot(status))
    }

    // Runs each time the lifecycle state changes, and acts only on STARTED. Coming back to the
    // foreground therefore asks for notification permission again on Android 13 (API 33, TIRAMISU)
    // and newer.
    LaunchedEffect(key1 = lifecycleState) {
        when (lifecycleState) {
            Lifecycle.State.STARTED -> {
                // Below API 33 no request is made and no notification-status event is sent from
                // this screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    coroutineScope.launch {
                        NotificationPermissionRequest(notificationLauncher).request()
                    }
                }
            }

            else -> {}
        }
    }


    // Any value other than the three handled below draws nothing at all.
    when (uiState.hasLocationPermissionAndGPSEnable) {
        HomeScreenState.HasLocationPermissionsAndGPSEnable -> {
            // The content forwards every event unchanged to the VM.
            UserHomeScreenContent(state = uiState) {
                homeVM.onEvent(it)
            }
            // Drawn after the content, so the sheet sits on top of it while the flag is set;
            // dismiss and the yes button each send their own event.
            if (uiState.showTakeAllTimeLocationPermissionsBottomSheet) {
                TakeAllTimeLocationPermissionsBottomSheet(
                    onDismiss = { homeVM.onEvent(UserHomeEvent.OnDismissTakeAllTimeLocationPermission) },
                    onClickYes = {
                        homeVM.onEvent(UserHomeEvent.OnClickYesTakeAllTimeLocationPermission)
                    }
                )
            }
        }
        HomeScreenState.NotHasPermissions -> {
            // checkLocationSetting gets three callbacks in order: the first hands its argument to
            // the settings launcher, the second reports permission as granted, and the third
            // starts the runtime permission request.
            LocationPermissionDialog(
                onCLickEnable = {
                    checkLocationSetting(
                        context,
                        { settingResultRequest.launch(it) },
                        { homeVM.onEvent(UserHomeEvent.OnLocationPermissionsGranted) },
                        {
                            coroutineScope.launch {
                                LocationPermissionsRequest(this, locationPermissionsLauncher)()
                            }
                        }
                    )
                }
            )
        }
        HomeScreenState.Idle -> {
            // While Idle, only a full-screen black layer at 50% alpha is drawn; no home content is
            // shown.
            Surface(modifier = Modifier.fillMaxSize(), color = Color.Black.copy(alpha = 0.5f)) {}
        }
        else -> {}
    }

}

@Composable
fun UserHomeScreenContent(
    state: UserHomeState,
    onEvent: (UserHomeEvent) -> Unit
) {
    // Welcome and offer notices get separate hosts, so each has its own snackbar queue and one
    // never waits behind the other.
    val welcomeSnackbar = remember {
        SnackbarHostState()
    }

    val offerSnackbar = remember {
        SnackbarHostState()
    }

    // showSnackbar with Indefinite duration suspends until the snackbar is dismissed. Because the
    // effect is keyed on the flag, setting it back to false restarts the effect and cancels the
    // pending call, which removes the snackbar from its host. The message is empty; the notice
    // itself draws the welcome data passed to HomeNotices below.
    LaunchedEffect(key1 = state.showWelcomeSnackBar) {
        if (state.showWelcomeSnackBar) {
            welcomeSnackbar.showSnackbar(
                message = "",
                duration = SnackbarDuration.Indefinite
            )
        }
    }

    // Same pattern as the welcome snackbar, driven by showNewOfferSnackBar and shown through its
    // own host.
    LaunchedEffect(key1 = state.showNewOfferSnackBar) {
        if (state.showNewOfferSnackBar) {
            offerSnackbar.showSnackbar(
                message = "",
                duration = SnackbarDuration.Indefinite
            )
        }
    }


    // Pull-to-refresh sends OnRefreshScreen. Wrapping callbacks in remember(onEvent) keeps the
    // same lambda instance across recompositions until onEvent itself changes.
    RefresherScreen(
        onSwiped = remember(onEvent) {
            {
                onEvent(
                    UserHomeEvent.OnRefreshScreen
                )
            }
        },
        indicatorColor = Yellow
    ) {
        // The Box lets the notices below be aligned to its bottom and drawn over the scrolling
        // column.
        Box() {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HomeTopRow(onEvent)
                // Each section shows content, a retry button or nothing, according to its own
                // screen state. The empty shimmerContent means a loading section takes no space.
                ScreenContentHandler(
                    state = state.bannersState,
                    shimmerContent = {
                    },
                    onRetry = remember(onEvent) {
                        {
                            onEvent(UserHomeEvent.OnRetryBannersCall)
                        }
                    },
                    screenContent = {
                        HomeServicesSection(state, onEvent)
                    },
                    retryActionButtonStyle = DorverelButtonStyle.Secondary
                )
                ScreenContentHandler(
                    state = state.categoriesState,
                    shimmerContent = {
                    },
                    onRetry = remember(onEvent) {
                        {
                            onEvent(UserHomeEvent.OnRetryActionCategoriesCall)
                        }
                    },
                    screenContent = {
                        UserHomeCategoriesSection(state, onEvent)
                    },
                    retryActionButtonStyle = DorverelButtonStyle.Secondary
                )
                // This section reads cashbackState, as does the CashbackSection further down, so
                // both appear, load and fail together; their retry buttons still send different
                // events.
                ScreenContentHandler(
                    state = state.cashbackState,
                    shimmerContent = {
                    },
                    onRetry = remember(onEvent) {
                        {
                            onEvent(UserHomeEvent.OnRetryActionNearestCashbackCall)
                        }
                    },
                    screenContent = {
                        UserHomeNearestCashbackSection(state, onEvent)
                    },
                    retryActionButtonStyle = DorverelButtonStyle.Secondary
                )

                // PrepareOrderSection is constructed from state and onEvent and then invoked to
                // draw; PartnerPlacesSection below is used the same way.
                ScreenContentHandler(
                    state = state.prepareOrderState,
                    shimmerContent = {
                    },
                    onRetry = remember(onEvent) {
                        {
                            onEvent(UserHomeEvent.OnRetryActionPrepareOrderCall)
                        }
                    },
                    screenContent = {
                        PrepareOrderSection(state, onEvent)()
                    },
                    retryActionButtonStyle = DorverelButtonStyle.Secondary
                )

                ScreenContentHandler(
                    state = state.cashbackState,
                    shimmerContent = {
                    },
                    onRetry = remember(onEvent) {
                        {
                            onEvent(UserHomeEvent.OnRetryActionCashbackCall)
                        }
                    },
                    screenContent = {
                        CashbackSection(state, onEvent)
                    },
                    retryActionButtonStyle = DorverelButtonStyle.Secondary
                )

                ScreenContentHandler(
                    state = state.placesDiscountState,
                    shimmerContent = {
                    },
                    onRetry = remember(onEvent) {
                        {
                            onEvent(UserHomeEvent.OnRetryActionDiscountPlacesCall)
                        }
                    },
                    screenContent = {
                        DiscountPlacesSection(state, onEvent)
                    },
                    retryActionButtonStyle = DorverelButtonStyle.Secondary
                )

                ScreenContentHandler(
                    state = state.partnerPlacesState,
                    shimmerContent = {
                    },
                    onRetry = remember(onEvent) {
                        {
                            onEvent(UserHomeEvent.OnRetryActionPartnerPlacesCall)
                        }
                    },
                    screenContent = {
                        PartnerPlacesSection(state, onEvent)()
                    },
                    retryActionButtonStyle = DorverelButtonStyle.Secondary
                )


                // isGift is an integer flag; the gift block appears only when it is exactly 1, and
                // any other value hides it.
                if (state.cityWithBannersModel.isGift == 1) {
                    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                    SubTitle(
                        title = stringResource(id = R.string.zonk_gift),
                        seeMore = false
                    )
                    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                    // A gift tap reports the city id it was given through OnClickGift.
                    DorverelGifts(
                        cityWithBannersModel = state.cityWithBannersModel,
                        remember(onEvent) {
                            { cityId: Int ->
                                onEvent(UserHomeEvent.OnClickGift(cityId))
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(LARGE_MARGIN))
                    HorizontalDivider(
                        thickness = 4.dp,
                        color = Color(0xFFF9F9FB),
                    )
                }

                // Extra 100dp at the end lets the last section scroll clear of anything aligned to
                // the bottom of the Box, such as the notices.
                Spacer(modifier = Modifier.height(100.dp))

            }


            // The notice is drawn only when the flag is set and welcome.share is non-null; with
            // null share nothing appears even though the snackbar effect above still runs.
            if (state.showWelcomeSnackBar) {
                state.welcome.share?.let { data ->
                    HomeNotices(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        welcome = data,
                        isUsed = state.welcome.isUsed,
                        snackbarHostState = welcomeSnackbar,
                        onDismiss = remember(onEvent) {
                            {
                                onEvent(UserHomeEvent.DismissSnackbar)
                            }
                        },
                        onCallToActionClick = remember(onEvent) {
                            {
                                onEvent(UserHomeEvent.OnClickExplorePlaces)
                            }
                        }
                    )
                }
            }


            // Uses the same welcome data and call-to-action event as the welcome notice, but its
            // own snackbar host and a different dismiss event. If both flags are true, both
            // notices are drawn at the same bottom-centre spot.
            if (state.showNewOfferSnackBar) {
                state.welcome.share?.let { data ->
                    HomeNotices(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        welcome = data,
                        isUsed = state.welcome.isUsed,
                        snackbarHostState = offerSnackbar,
                        onDismiss = remember(onEvent) {
                            {
                                onEvent(UserHomeEvent.DismissNewOdderSnackbar)
                            }
                        },
                        onCallToActionClick = remember(onEvent) {
                            {
                                onEvent(UserHomeEvent.OnClickExplorePlaces)
                            }
                        }
                    )
                }
            }

        }
    }

    when {
        // The popup is placed after RefresherScreen rather than inside it, so it is not part of
        // the scrolling content. It is sized to 95% of the available width and 80% of the height,
        // and closing it or tapping see more each sends its own event.
        state.cityWithBannersModel.showPopup -> {
            val popupHome = state.cityWithBannersModel.popup
            HomePopUpAdvert(
                popup = popupHome,
                modifier = Modifier
                    .fillMaxWidth(0.95f)
                    .fillMaxHeight(0.8f),
                onClose = remember(onEvent) {
                    {
                        onEvent(
                            UserHomeEvent.OnCLoseHomePopup
                        )
                    }
                },
                onClickSeeMorePopup = remember(onEvent) {
                    {
                        onEvent(
                            UserHomeEvent.OnClickSeeMorePopup
                        )
                    }
                },
            )
        }

    }

}

/**
 * The top of the home: a search entry that opens the search screen, and the notifications icon.
 */
@Composable
fun HomeTopRow(onEvent: (UserHomeEvent) -> Unit) {
    // Start padding is MEDIUM_MARGIN and end padding SMALL_MARGIN, giving the trailing icon button
    // a narrower gap to the edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = MEDIUM_MARGIN, end = SMALL_MARGIN, top = MEDIUM_MARGIN),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Drawn as the search screen's field, with the border and search icon, but a tap opens that screen.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, Color.Gray, RoundedCornerShape(20.dp))
                .clickable(onClick = remember(onEvent) { OnClickSearchHandler(onEvent) })
                .padding(horizontal = MEDIUM_MARGIN),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description, since the search text beside the icon already labels the
            // entry.
            Icon(imageVector = Icons.Filled.Search, contentDescription = null, tint = Color.Gray)
            Spacer(modifier = Modifier.width(SMALL_MARGIN))
            Text(text = stringResource(R.string.search), color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold)))
        }
        // The handler object is remembered per onEvent, so the same instance is reused while
        // onEvent is unchanged.
        IconButton(onClick = remember(onEvent) { OnClickNotificationIconHandler(onEvent) }) {
            // Unspecified tint keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.ic_notification),
                contentDescription = stringResource(R.string.notifications),
                modifier = Modifier.size(25.dp),
                tint = Color.Unspecified
            )
        }
    }
}
