/*
 * Renders the user home screen and holds it back until location can be used. UserHomeScreen reads
 * HomeVM's uiState and branches on hasLocationPermissionAndGPSEnable: a spinner overlay while
 * Idle, a blocking dialog while permissions are missing, and the home content once location is
 * usable. The dialog starts a chain of activity-result launchers (system location-settings prompt,
 * then the runtime permission request). Once location is usable, the chain switches the state and
 * asks the view model to load all home data. MainUI stacks independent sections, each picked by
 * its own FormState, and sends every click through a HomeScreenDelegate object that UserHomeScreen
 * builds, mapping clicks to navigation routes or view-model calls.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dorverel.R
import com.dorverel.app.Constants
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.Primary
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.PullToRefreshScreen
import com.dorverel.util.apiErrorMessage
import com.dorverel.util.hasLocationPermission
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.outputFromDate
import com.dorverel.util.toLogD
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.launch

/**
 * Screen-level entry point that owns the three launchers and the navigation wiring. It passes only
 * the collected state and a delegate down to HomeScreen, so the composables below never touch the
 * view model or NavHostController directly.
 */
@Composable
fun UserHomeScreen(sharedPrefManager:SharedPrefManager,navController: NavHostController, vm: HomeVM = hiltViewModel()) {
   val context= LocalContext.current
    // Collected with the lifecycle, so new states are not gathered while the owner is below
    // STARTED. Each emission recomposes the whole branch below.
    val state by vm.uiState.collectAsStateWithLifecycle()
    val lifecycle = LocalLifecycleOwner.current
    vm.ObserveLifecycleEvents(lifecycle.lifecycle)
    val coroutineScope = rememberCoroutineScope()
    // Location runtime-permission launcher. It is reached from two places: the settings-prompt
    // result and the dialog's second callback. Each reaches it only when hasLocationPermission
    // still reports false.
    val locationPermissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissions ->
            val areGranted = permissions.isNotEmpty() && permissions.values.all { it }
            "allGranted: $areGranted".toLogD()
            if (areGranted) {
                vm.getCurrentLocationAndCallAllHomeApis()
                // Here the data load starts before the state switch. In the other two paths the
                // switch comes first, so both calls run from either branch.
                vm.updateState(state.copy(hasLocationPermissionAndGPSEnable = HomeScreenState.HasLocationPermissionsAndGPSEnable))
            }
        }
    )
    // Receives the outcome of the system location-settings prompt launched from the dialog. Any
    // result other than RESULT_OK is only logged, so the state and the dialog remain as they were
    // and the user can press enable again.
    val settingResultRequest =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            onResult = {
                if (it.resultCode == Activity.RESULT_OK) {
                    "Accepted".toLogD()
                    // Enabling location does not grant the permission. When permission is still
                    // missing, the request is made through locationPermissionsLauncher, whose result then loads the
                    // home data.
                    if (hasLocationPermission(context)) {
                        vm.updateState(state.copy(hasLocationPermissionAndGPSEnable = HomeScreenState.HasLocationPermissionsAndGPSEnable))
                        vm.getCurrentLocationAndCallAllHomeApis()
                    } else {
                        coroutineScope.launch {
                            locationPermissionsLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }
                    }
                } else {
                    "Denied".toLogD()
                }
            }
        )
    // The granted map from the request is ignored. The value passed on is read from
    // NotificationManagerCompat.areNotificationsEnabled(), so it reports whether the app can post
    // notifications at that moment, whatever the request returned.
    val notificationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { _ ->
            val notificationManager =
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            vm.updateNotificationStatue(notificationManager)
        }
    )
    // The lifecycle state as Compose state, used only as the key of the effect below. Each change
    // of state restarts that effect.
    val lifecycleState = lifecycle.lifecycle.currentStateFlow.collectAsState()
    // STARTED is reached on the first start, on a return from CREATED, and when the owner drops
    // from RESUMED back to STARTED. The notification request is therefore launched again on each
    // of those transitions, not just once.
    LaunchedEffect(lifecycleState.value) {
        when (lifecycleState.value) {
            Lifecycle.State.STARTED -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below
                // that, no request is made and updateNotificationStatue is not called from here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    coroutineScope.launch {
                        notificationLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    }
                }
            }
            else -> {

            }
        }
    }
   // Only the three listed states draw anything. Any other value of
   // hasLocationPermissionAndGPSEnable leaves the screen empty.
   when(state.hasLocationPermissionAndGPSEnable){
       is HomeScreenState.Idle -> {
           // Half-transparent black overlay over the full screen. The spinner is limited to half
           // the width and wrapped to its own height.
           Surface(modifier= Modifier.fillMaxSize(), color = Color.Black.copy(alpha = 0.5f)) {
            CircularProgressIndicator(color = Primary, modifier = Modifier.wrapContentHeight()
                .fillMaxWidth(0.5f)
                .wrapContentHeight())
           }
       }
       is HomeScreenState.NotHasPermissions -> {
           // The first callback gets a sender for the settings prompt; its result arrives later in
           // settingResultRequest. The second callback handles the case where checkLocationSetting
           // calls it instead of producing a sender.
           LocationPermissionDialog(onCLickEnable = {
               vm.checkLocationSetting(context,
                   { sender ->
                       val sendIntent = sender
                       // The first callback receives a sender for the system location-settings
                       // prompt. Its outcome arrives in settingResultRequest, which on RESULT_OK then checks
                       // the permission.
                       settingResultRequest.launch(sendIntent)
                   },
                   {
                       // The permission is checked again at click time, because location settings
                       // and the runtime permission are independent. With the permission already
                       // held, the state switches at once and the data load starts. Without it,
                       // the flow continues through locationPermissionsLauncher.
                       if (hasLocationPermission(context)) {
                           vm.updateState(state.copy(hasLocationPermissionAndGPSEnable = HomeScreenState.HasLocationPermissionsAndGPSEnable))
                           vm.getCurrentLocationAndCallAllHomeApis()
                       } else {
                           coroutineScope.launch {
                               locationPermissionsLauncher.launch(
                                   arrayOf(
                                       Manifest.permission.ACCESS_FINE_LOCATION,
                                       Manifest.permission.ACCESS_COARSE_LOCATION
                                   )
                               )
                           }
                       }
                   })
           })
       }
       is HomeScreenState.HasLocationPermissionsAndGPSEnable ->{
           // A new delegate object is built on every recomposition of this branch. It reads
           // navController, context, sharedPrefManager, vm and state from UserHomeScreen, so each
           // click uses the values current at that composition.
           HomeScreen(object : HomeScreenDelegate
           {
               override fun navToWallet() = navController.navigate(MainUserNavigation.Wallet.route + "/true")
               override  fun navToPlaceDetails(placeId:Int){
                   navController.navigate( MainUserNavigation.PlaceDetails.route+"/${placeId}")
               }
               override fun navToSearch() {
                   navController.navigate( MainUserNavigation.HomeSearch.route)
               }

               // Logs the "af_click_categories" event with a one-entry map whose key and value are
               // both the event name. Then it navigates with the category name and id as route
               // segments.
               override  fun navToCategory(categoryId:Int,imageUrl:String,categoryName:String) {
                   val values = HashMap<String, Any>()
                   values.put("af_click_categories","af_click_categories")
                   context.logFlyerEvent("af_click_categories",values)
                   "af_click_categories log done".toLogD()
                   // The image URL does not travel in the route. It goes into the global
                   // Constants.categoryImage, so this assignment must happen before navigate for
                   // the Category destination to find this category's image there.
                   Constants.categoryImage=imageUrl
                   navController.navigate( MainUserNavigation.Category.route+"/$categoryName/$categoryId")
               }
               override fun navToPlaces() {
                   navController.navigate( MainUserNavigation.Places.route)
               }
               override fun navToSeeMoreCashBack() {
                   navController.navigate( MainUserNavigation.SeeMoreCashBack.route)
               }

               override fun navToSeeMorePartners() {
                   navController.navigate( MainUserNavigation.SeeMorePartners.route)
               }

               override fun navToSeeMoreNearestCashback() {
                   navController.navigate( MainUserNavigation.SeeMoreNearestCashback.route)
               }

               override  fun retryConnection() {
                   vm.retryApiRequest()
               }

               override fun navToNotificationScreen() {
                   navController.navigate(MainUserNavigation.Notifications.route)
               }

               override fun navToGiftsScreen(cityId :Int) {
                   "$cityId".toLogD()
                   navController.navigate(MainUserNavigation.Gifts.route+"/$cityId")
               }

               // The only call here that passes true to getCurrentLocationAndCallAllHomeApis. The
               // permission callbacks above use the default argument.
               override fun refreshHomeScreen() {
                   vm.getCurrentLocationAndCallAllHomeApis(true)
               }

               override fun onBannerItemClickSeeMore(bannerId :Int,bannerType: String) {
                   navController.navigate(MainUserNavigation.Banners.route + "/$bannerId")
               }

               override fun onCLoseHomePopup() {
                   vm.onCloseHomePopup()
               }

               // The popup is closed first, then at most one destination is opened, chosen by the
               // first non-zero id in the order banner, offer, place. Example: bannerId=0,
               // offerId=7, placeId=3 opens OfferDetails/7. When all three are 0, the click only
               // closes the popup.
               override fun onClickSeeMorePopup() {
                   vm.onCloseHomePopup()
                   with(state.cityWithBannersModel.popup) {
                       when {
                           bannerId != 0 -> {
                               navController.navigate("${MainUserNavigation.Banners.route}/$bannerId")
                           }
                           offerId != 0 -> {
                               navController.navigate("${MainUserNavigation.OfferDetails.route}/$offerId")
                           }
                           placeId != 0 -> {
                               navController.navigate("${MainUserNavigation.PlaceDetails.route}/$placeId")
                           }
                           else -> {

                           }
                       }
                   }
               }

               // The route is OfferDetails, but the id placed in it is the placeId received here.
               override fun navToOffersScreen(placeId: Int) {
                   navController.navigate(MainUserNavigation.OfferDetails.route + "/${placeId}")
               }

               override fun navToAddRateScreen(placeTitle: String,placeId:Int,userRate:Int) {
                   val userData = sharedPrefManager.getUserInfoNew()
                   // If userInfoNew is null, the template renders the last segment as "null null".
                   // placeTitle and the names are URI-encoded, so each stays a single path segment.
                   navController.navigate(MainUserNavigation.AddComment.route + "/${placeId}/${userRate}/${Uri.encode(placeTitle)}/${Uri.encode(userData?.firstName+" "+userData?.lastName)}")
               }

               override fun navToSeeMorePrepareOrder() {
                   navController.navigate(MainUserNavigation.PrepareOrders.route)
               }

           }, uiState = state)
       }
       else -> {}
   }
}
/**
 * Thin wrapper that supplies the current Context to MainUI. Previews or tests can drive the home
 * content with any HomeScreenUiState and delegate, without a view model.
 */
@Composable
fun HomeScreen(
    delegate: HomeScreenDelegate,
    uiState: HomeScreenUiState
) {
    val context= LocalContext.current
    MainUI(context,uiState,delegate)
}

/**
 * Shared error block for every home section. It fills the width, takes the height the caller gives
 * (300.dp for location, 200.dp elsewhere), and centres the message above a retry button.
 */
@Composable
fun ErrorUI(errorMessage :String? = "" ,height :Dp,context: Context,onRetryRequest :()->Unit) {
    Column(modifier= Modifier
        .height(height)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null message becomes an empty string before apiErrorMessage maps it to display text.
        // The mapping never receives null.
        Text(modifier = Modifier.fillMaxWidth(), text = apiErrorMessage(errorMessage.orEmpty(),context), textAlign = TextAlign.Center, fontFamily = FontFamily(
            Font(R.font.bahij_bold)), color = Color.Black)
        Button(
            modifier = Modifier.wrapContentWidth().padding(top = SMALL_MARGIN),
            onClick = { onRetryRequest() },
            colors = ButtonDefaults.buttonColors(
                containerColor = Yellow,
            ),
            shape = RoundedCornerShape(10.dp)
        ) {
            Text(
                text = context.getString(R.string.try_again_button),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}

/**
 * Builds the scrollable home body. Sections run in a fixed order: location/banners, categories,
 * cashback with the prepare-order block nested inside, top places, partners. Each has its own
 * FormState, so one section can show a shimmer or an error while the others show data. Every error
 * block retries through the same delegate.retryConnection.
 */
@Composable
fun MainUI(context :Context,uiState: HomeScreenUiState, delegate: HomeScreenDelegate){
    val coroutineScope  = rememberCoroutineScope()
    // Pull-to-refresh starts the full reload through the delegate, the same call as
    // refreshHomeScreen, inside a coroutine tied to this composition.
    PullToRefreshScreen(onRefresh = {
        coroutineScope.launch {
            delegate.refreshHomeScreen()
        }
    },)
    {
        Column(modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
           // Only Fetching draws real content here, a shimmer. Success adds spacing and a divider,
           // and other states draw nothing.
           when(uiState.locationWithBannersState){
               is FormState.Fetching -> {
                     LocationShimmer()
               }
               is FormState.Success<*> -> {
                   Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                   HorizontalDivider(
                       modifier= Modifier
                           .fillMaxWidth()
                           .height(VERY_SMALL_MARGIN),
                       color = Color.Gray.copy(alpha = 0.1f)
                   )
               }
               is FormState.Error -> {
                   // The error message is read by casting the state to FormState.Error, which the
                   // is-branch has already checked.
                   ErrorUI((uiState.locationWithBannersState as FormState.Error).message,300.dp,context) { delegate.retryConnection() }
               }
               else ->{}
           }

            //categories
            when(uiState.categoriesState){
                is FormState.Success<*> ->{
                    LazyRow(modifier= Modifier
                        .fillMaxSize()
                        .padding(top = MEDIUM_MARGIN),
                    ) {
                       // CategoriesRowContent returns a function that takes the row's
                       // LazyListScope. It is called here with this to add the category items.
                       CategoriesRowContent(uiState)(this)
                    }
                    Spacer(modifier = Modifier.height(CUSTOM_MARGIN))
                    HorizontalDivider(
                        modifier= Modifier
                            .fillMaxWidth()
                            .height(VERY_SMALL_MARGIN),
                        color = Color.Gray.copy(alpha = 0.1f)
                    )
                }
                is FormState.Fetching ->{
                    CategoriesShimmer()
                }
                is FormState.Error ->{
                    ErrorUI((uiState.categoriesState as FormState.Error).message,200.dp,context) { delegate.retryConnection() }
                }
                else ->{}
            }
            //nearest cashback
            when(uiState.cashBackState){
                is FormState.Success<*> ->{
                    // Both lists come from cashBackInHome and may be null or empty. The lines
                    // below check them only to decide on spacers.
                    val nearestCashback = uiState.cashBackInHome.nearestCashback
                    val cashback = uiState.cashBackInHome.cashback
                    if (!nearestCashback.isNullOrEmpty())
                       // Without braces, only this Spacer depends on nearestCashback being
                       // non-empty. The LazyRow below is composed in every Success case, with
                       // whatever list is passed.
                       Spacer(modifier = Modifier.height(CUSTOM_MARGIN))
                    LazyRow(modifier= Modifier
                        .fillMaxSize()
                        .padding(start = SMALL_MARGIN, top = SMALL_MARGIN, end = SMALL_MARGIN),
                    ) {
                       NearestCashbackRowContent(nearestCashback)(this)
                    }
                    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                    HorizontalDivider(
                        modifier= Modifier
                            .fillMaxWidth()
                            .height(VERY_SMALL_MARGIN),
                        color = Color.Gray.copy(alpha = 0.1f)
                    )
                    //prepare order section

                    if (uiState.prepareOrderState is FormState.Success<*>){
                        // The prepare-order block sits inside the cashback Success branch, so it
                        // appears only while cashBackState is Success. A prepare-order error draws
                        // nothing.
                        Spacer(modifier = Modifier.height(CUSTOM_MARGIN))
                        LazyRow(modifier= Modifier
                            .fillMaxSize()
                            .padding(start = SMALL_MARGIN, top = SMALL_MARGIN, end = SMALL_MARGIN),
                        ) {
                            PrepareOrderRowContent(uiState)(this)
                        }
                        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                        HorizontalDivider(
                            modifier= Modifier
                                .fillMaxWidth()
                                .height(VERY_SMALL_MARGIN),
                            color = Color.Gray.copy(alpha = 0.1f)
                        )
                    }
                    if (uiState.prepareOrderState is FormState.Fetching){
                        // While prepare orders load, a small-list shimmer takes the place of their
                        // row.
                        ListItemSmallShimmer()
                    }
                    //cashback
                    if (!cashback.isNullOrEmpty())
                     // As above, only this spacer depends on cashback being non-empty. The
                     // cashback row and its divider are composed in every Success case.
                     Spacer(modifier = Modifier.height(CUSTOM_MARGIN))
                   LazyRow(
                       horizontalArrangement = Arrangement.spacedBy(16.dp),
                       contentPadding = PaddingValues(16.dp),
                       modifier= Modifier
                           .fillMaxSize()
                   ) {
                       cashBackRowItems(cashback,delegate)
                   }
                    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                    HorizontalDivider(
                        modifier= Modifier
                            .fillMaxWidth()
                            .height(VERY_SMALL_MARGIN),
                        color = Color.Gray.copy(alpha = 0.1f)
                    )
                }
                is FormState.Fetching ->{
                    // Two shimmers stand in for the two rows that Success draws: the small
                    // nearest-cashback row and the cashback cards.
                    ListItemSmallShimmer()
                    ListItemCashbackShimmer()
                }
                is FormState.Error ->{
                    ErrorUI((uiState.cashBackState as FormState.Error).message,200.dp,context) { delegate.retryConnection() }
                }
                else ->{}
            }
            //discount places
            val topPlaces = uiState.discounts.topPlaces
            // This spacer depends only on topPlaces, which comes from uiState.discounts, and not
            // on latestOffersState. It can appear above a shimmer or an error block.
            if (!topPlaces.isNullOrEmpty())
            Spacer(modifier = Modifier.height(CUSTOM_MARGIN))
            when(uiState.latestOffersState){
                is FormState.Success<*> ->{
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        contentPadding = PaddingValues(16.dp),
                        modifier= Modifier
                            .fillMaxSize()
                    ) {
                        // Fills the row from discounts.topPlaces, although the branch is chosen by
                        // latestOffersState.
                        topPlacesRowItems(topPlaces,delegate)
                    }
                    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                    HorizontalDivider(
                        modifier= Modifier
                            .fillMaxWidth()
                            .height(VERY_SMALL_MARGIN),
                        color = Color.Gray.copy(alpha = 0.1f)
                    )
                }
                is FormState.Fetching ->{
                    ListItemCardShimmer()
                }
                is FormState.Error ->{
                    ErrorUI((uiState.latestOffersState as FormState.Error).message,200.dp,context) { delegate.retryConnection() }
                }
                else ->{}
            }
            //dorverel partners
            val exclusivePartners = uiState.partner.exclusivePartners

            // The header depends only on exclusivePartners being non-empty, not on partnerState.
            // With saved partners it can sit above the spinner or an error block.
            if (exclusivePartners.isNullOrEmpty().not())
                Text(text = stringResource(R.string.replace_credit_from_store), modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = MEDIUM_MARGIN), color = Color.Gray, fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)), textAlign = TextAlign.Start)
            when(uiState.partnerState){
                is FormState.Success<*> ->{
                    LazyRow(modifier= Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()) {
                       LazyPartnersContent(exclusivePartners,delegate)(this)
                    }
                    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                    HorizontalDivider(
                        modifier= Modifier
                            .fillMaxWidth()
                            .height(VERY_SMALL_MARGIN),
                        color = Color.Gray.copy(alpha = 0.1f)
                    )
                }
                is FormState.Fetching ->{
                    // Partners load with a plain spinner in a 200.dp box instead of a shimmer.
                    Box(modifier = Modifier.height(200.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Primary)
                    }
                }
                is FormState.Error ->{
                    ErrorUI((uiState.partnerState as FormState.Error).message,200.dp,context) { delegate.retryConnection() }
                }
                else ->{}
            }
            // Extra space only when isGift equals exactly 1. The 75.dp spacer after it is always
            // added at the end of the column.
            if (uiState.cityWithBannersModel.isGift == 1)
                Spacer(modifier = Modifier.height(LARGE_MARGIN))
            Spacer(modifier = Modifier.height(75.dp))
        }
    }

    // The popup is composed outside PullToRefreshScreen, after the scrolling column, so it draws
    // over the content. It covers 95% of the width and 80% of the height, and stays until
    // showPopup turns false.
    if (uiState.cityWithBannersModel.showPopup)
        HomePopUpAdvert(popup =  uiState.cityWithBannersModel.popup, modifier = Modifier
            .fillMaxWidth(0.95f)
            .fillMaxHeight(0.8f), delegate::onCLoseHomePopup, delegate::onClickSeeMorePopup)
}
/**
 * Trailing arrow tile for a horizontal row. It is 100.dp wide and 140.dp tall when isPartners is
 * set, otherwise 180.dp.
 */
@Composable
fun SeeMoreIcon(isPartners:Boolean=false,onClick: () -> Unit) {
    IconButton(onClick,
        modifier = Modifier
            .height(if (isPartners) 140.dp else 180.dp)
            .width(100.dp)
    ) {
    // ContentScale.None draws the icon at its own size inside the full-size image area, without
    // scaling it to the tile.
    Image(painterResource(R.drawable.ic_arrow_24dp), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale =ContentScale.None)
   }
}
/**
 * Gift card that shows a countdown text built from cityWithBannersModel.showedAt. A tap passes the
 * model's id to the callback.
 */
@Composable
fun  DorverelGifts(cityWithBannersModel: CityWithBannersModel, onClickDorverelGift: (Int) -> Unit){
    Card(modifier=Modifier
        .fillMaxWidth()
        .height(220.dp)
        .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN)
        .clickable {
            onClickDorverelGift(cityWithBannersModel.id)
        }, shape = RoundedCornerShape(10.dp), colors = CardDefaults.cardColors(containerColor = Color.White), elevation = CardDefaults.cardElevation(5.dp)){
        Column(modifier=Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            Image(
                painter = painterResource(id = R.drawable.place_holder_dorverel_gift),
                contentDescription =null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
                contentScale = ContentScale.Crop
            )
            // showedAt is the target time. When it is blank, expire1 keeps the moment it was
            // created, which is before curCal1, so diff1 is at most 0 and the text reads get-now.
            val gift1 = cityWithBannersModel.showedAt
            val expire1 = Calendar.getInstance()
            if (gift1.isNotBlank()) {
                val date = outputFromDate(gift1)
                expire1.set(Calendar.YEAR, date.year)
                expire1.set(Calendar.MONTH, date.month)
                expire1.set(Calendar.DAY_OF_MONTH, date.day)
                expire1.set(Calendar.HOUR_OF_DAY, date.hours)
                expire1.set(Calendar.MINUTE, date.minutes)
                expire1.set(Calendar.SECOND, date.seconds)
            }
            val curCal1: Calendar = Calendar.getInstance()
            // Milliseconds left until the target. Zero or negative means the target has passed.
            val diff1: Long = expire1.timeInMillis - curCal1.timeInMillis
            // Integer division truncates. Example: diff1 of 30 hours gives differentDays1=1 and
            // differentHours1=6; 5h40m gives 0 days and 5 hours.
            val differentHours1 = diff1 / (60 * 60 * 1000) % 24
            val differentDays1 = diff1 / (24 * 60 * 60 * 1000)
            // Branches are checked in order, so days win over hours. Example: 30 hours left shows
            // get_gift_after 1 day_gift, and the 6 extra hours are not shown.
            val input = when {
                diff1 <= 0 -> {
                    stringResource(R.string.get_gift_now)
                }
                differentDays1 > 0 -> {
                    stringResource(R.string.get_gift_after) + " " + differentDays1 + " " + stringResource(R.string.day_gift)
                }
                // Reached only with 0 days and a positive diff, so less than one hour is left (for
                // example 40 minutes). It shows the fixed one-hour text.
                differentHours1.toString() == "0" -> {
                    stringResource(R.string.get_gift_1_hour)
                }
                differentDays1.toString() == "0" && differentHours1 >= 1 -> {
                    stringResource(R.string.get_gift_after) + " " + differentHours1 + " " + stringResource(R.string.hour_gift)
                }
                else -> {
                    ""
                }
            }
            // The text is computed during composition. Nothing here schedules a recomposition, so
            // it changes only when the composable is recomposed for other reasons.
            Text(text =input, modifier = Modifier
                .padding(SMALL_MARGIN)
                .fillMaxWidth(), color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold)), textAlign = TextAlign.Center, maxLines = 1)
        }
    }
}
/**
 * Section header with the title at the start and an optional clickable "see more" at the end.
 * onClickSeeMore defaults to doing nothing, and seeMore defaults to true.
 */
@Composable
fun SubTitle(title:String,onClickSeeMore:()->Unit={},seeMore:Boolean=true){
    Row(modifier=Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top){
        Text(text = title, color = Color.Black, fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.bahij_bold)))
        if (seeMore) {
            Text(text = stringResource(R.string.see_more), modifier = Modifier.clickable {
                onClickSeeMore()
            }, color = Yellow, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.bahij_bold)))
        }
    }
}


/**
 * Blocking dialog around LocationPermissionDialogContent. It leaves the screen only when
 * UserHomeScreen stops composing it, that is, when the state leaves NotHasPermissions.
 */
@Composable
fun LocationPermissionDialog(onCLickEnable: () -> Unit) {
    // The empty dismiss handler keeps the dialog shown after back presses and taps outside it.
    // Dismissing it does nothing.
    Dialog(
        onDismissRequest = {  },
        content = {
            Card(
                modifier = Modifier
                    .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
                shape = RoundedCornerShape(10.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
            ) {
                LocationPermissionDialogContent(onCLickEnable)
            }
        }
    )
}

/**
 * 120.dp wide tile: a yellow clickable card with the pay-here label and icon, followed by the same
 * label again as a caption below.
 */
@Composable
fun PayHereCard(modifier: Modifier = Modifier,onPayClicked:()->Unit) {
    Column(modifier = modifier
        .background(Color.White)
        .padding(horizontal = 4.dp)
        .width(120.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        // Only the card takes clicks. The caption below it does not call onPayClicked.
        Card(modifier=Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(start = SMALL_MARGIN)
            .clickable {
                onPayClicked()
            }, shape = RoundedCornerShape(SMALL_MARGIN),
            colors = CardDefaults.cardColors(containerColor = Yellow),
            border = BorderStroke(1.dp, color = Color.Gray.copy(0.2f))){
            Column(modifier=Modifier.padding(SMALL_MARGIN).fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
                Text(text= (stringResource(R.string.pay_here)), color = Color.Black, fontFamily = FontFamily(Font(R.font.bahij_bold)))
                Icon(painterResource(R.drawable.ic_pay_here), contentDescription = null, tint = Color.Black)
            }
        }
        // The caption uses the same pay_here string as the card, in 12.sp and centred under it.
        Box(modifier = Modifier.fillMaxWidth(),contentAlignment = Alignment.Center){
            Text(text= stringResource(R.string.pay_here), color = Color.Black, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.bahij_bold)), textAlign = TextAlign.Center)
        }
    }
}
