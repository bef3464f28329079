/*
 * Builds the user activity's root Compose UI. It sets up the activity's preferences, intent and
 * Google sign-in, then reads the launch intent for a place or offer id to choose a starting route.
 * The route and id are held in Ref.ObjectRef holders and handed to the scaffold's inner content.
 * The current back-stack route decides whether the system navigation bar shows and which insets
 * are padded, and the activity's Facebook callback manager is provided to descendants.
 */
package com.dorverel.presentation.user_ui.presentation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import kotlin.jvm.internal.Ref

class UserActivityOnCreateContent(
    private val activity: UserActivity
) {
    @Composable
    @ExperimentalPermissionsApi
    @ExperimentalMaterial3Api
    operator fun invoke()
    {
        /*Navigation Controller*/
        val navController = rememberNavController()

        // These calls sit outside any remember block, so they run again on every recomposition,
        // and each run builds a new SharedPrefManager.
        activity.sharedPrefManager = SharedPrefManager(activity)
        activity.setupIntent()
        activity.setupGoogleSignIn()


        /*Intent Params*/
        val startDest = Ref.ObjectRef<String>()
        // Each holder's element starts as null and stays null unless a valid extra is found, so
        // the inner content gets null when there is no deep link.
        val startPlaceId = Ref.ObjectRef<Int>()
        val startOfferId = Ref.ObjectRef<Int>()
        try {
            // The place id wins: because of the else-if, an offerId extra is ignored whenever a
            // placeId extra exists.
            if(activity.intent.hasExtra("placeId"))
            {
                val placeId = activity.intent.getIntExtra("placeId", -1)
                // -1 is the default passed to getIntExtra, so an extra that actually holds -1 is
                // treated as if it were absent.
                if(placeId != -1){
                    // The route keeps the literal {place_id} placeholder, and the id itself
                    // travels separately in startPlaceId.
                    startDest.element = MainUserNavigation.PlaceDetails.route + "/{place_id}"
                    startPlaceId.element = placeId
                    startDest.element.toLogW()
                    startPlaceId.element.toString().toLogW()
                }
            }
            else if(activity.intent.hasExtra("offerId"))
            {
                val offerId = activity.intent.getIntExtra("offerId", -1)
                if(offerId != -1){
                    startDest.element = MainUserNavigation.OfferDetails.route + "/{offerId}"
                    startOfferId.element = offerId
                    startDest.element.toLogW()
                    startOfferId.element.toString().toLogW()
                }
            }
            // afCode is checked on its own, apart from the place or offer branch, and is only
            // logged.
            if (activity.intent.hasExtra("afCode")) {
                "afCode: ${activity.intent.getStringExtra("afCode")}".toLogW()
            }
        } catch (e: Exception) {
            // A failure while reading extras is only logged; any holder already set keeps its
            // value.
            e.toString().toLogE()
        }

        /*nav var*/
        val topLevelNavigation = navController
            .currentBackStackEntryAsState()
            .value
            ?.destination

        /*Container fun to ShowNavigation*/
        val showNavigation = rememberSaveable {
            mutableStateOf(false)
        }
        // For example, this is false on the Main route and true on any other route, including when
        // there is no destination yet and the route is null.
        showNavigation.value =
            topLevelNavigation?.route !=
                    MainUserNavigation.Main.route

        /*System UI Controller*/
        val systemUiController = rememberSystemUiController()
        // The status bar stays hidden on every route, while the navigation bar follows
        // showNavigation.
        systemUiController.isStatusBarVisible = false
        systemUiController.isNavigationBarVisible = showNavigation.value

        /*Providers*/
        CompositionLocalProvider(
            LocalFacebookCallbackManager provides activity.callbackManager
        ) {
            /*Scaffold Container*/
            Scaffold(
                // the main route gets no navigation bar padding
                modifier = when (topLevelNavigation?.route) {
                    // Main hides the navigation bar, so only the status bar and IME insets are
                    // padded here. contentWindowInsets is zero, so all inset handling comes from
                    // this modifier.
                    MainUserNavigation.Main.route -> Modifier
                        .fillMaxSize()
                        .imePadding()
                        .windowInsetsPadding(WindowInsets.statusBars)
                    else ->
                        Modifier
                            .fillMaxSize()
                            .windowInsetsPadding(WindowInsets.navigationBars)
                            .imePadding()
                            .windowInsetsPadding(WindowInsets.statusBars)
                },
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
                bottomBar = UserActivityScaffoldBodyContent(activity = activity, navController = navController),
                content = UserActivityScaffoldInnerContent(activity = activity, navController = navController,
                    startDest = startDest, startPlaceId = startPlaceId, startOfferId = startOfferId)
            )
        }
    }
}
