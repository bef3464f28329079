package com.dorverel.presentation.user_ui.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.navigation.user.BottomBarScreen
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.customLog
import com.dorverel.util.logFlyerEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserActivity : Hilt_UserActivity() {
    lateinit var gsc: GoogleSignInClient
    private lateinit var gso: GoogleSignInOptions
    val callbackManager = CallbackManager.Factory.create()
    var isUserLogOut: Boolean = false

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val userNavState: Bundle?
        if (savedInstanceState != null) {
            userNavState = savedInstanceState.getBundle("user_nav_state")
        }

        setContent {
            DorverelTheme {
                UserActivityContent(
                    this@UserActivity
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    @Composable
    fun BottomBar(navController: NavHostController) {
        val context = LocalContext.current
        val items = listOf(
            BottomBarScreen.Home,
            BottomBarScreen.PreviousOrders,
            BottomBarScreen.Wallet,
            BottomBarScreen.CurrentOrders,
            BottomBarScreen.Settings
        )
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = navBackStackEntry?.destination

        val visible = rememberSaveable { mutableStateOf(true) }
        // Keyed on the route, so the analytics event fires once per route change rather than on
        // every recomposition. It fires for any route, including ones where the bar is hidden; a
        // null route sends nothing.
        LaunchedEffect(currentDestination?.route) {
            currentDestination?.route?.let { route -> createBottomBarEvents(route, context) }
        }
        // The bar is shown only on the top-level destinations
        visible.value =
            currentDestination?.route == BottomBarScreen.Home.route ||
                    currentDestination?.route == BottomBarScreen.Wallet.route ||
                    currentDestination?.route == BottomBarScreen.Settings.route ||
                    currentDestination?.route == BottomBarScreen.CurrentOrders.route ||
                    currentDestination?.route == BottomBarScreen.PreviousOrders.route


        AnimatedVisibility(visible = visible.value) {
            NavigationBar {
                items.forEach { screen ->
                    AddItem(screen, currentDestination, navController)
                }
            }
        }
    }


    /* bottom navigation bar */
    @Suppress("DEPRECATION")
    @Composable
    fun RowScope.AddItem(
        screen: BottomBarScreen,
        currentDestination: NavDestination?,
        navController: NavHostController
    ) {
        val colors = NavigationBarItemDefaults.colors(
            selectedIconColor = yellow,
            selectedTextColor = Color.Yellow,
            indicatorColor = Color.White,
            unselectedIconColor = Color.Gray.copy(alpha = 0.5f),
            unselectedTextColor = Color.Gray.copy(alpha = 0.5f)
        )
        // Matching against the whole hierarchy also marks the item selected when the current
        // destination sits inside a nested graph under this route. A null destination leaves every
        // item unselected.
        val selected = currentDestination?.hierarchy?.any { navDes -> navDes.route == screen.route } == true
        NavigationBarItem(modifier = Modifier
            .weight(1f),
            label = {
                UiText(
                    stringResource(screen.label), color = if (selected) yellow else Color.Gray.copy(
                        alpha = 0.5f
                    ), fontSize = 8.sp, fontFamily = FontFamily(Font(R.font.bahij_plain)), textAlign = TextAlign.Center,
                    maxLines = 1
                )
            },
            icon = {
                Icon(
                    painter = painterResource(id = screen.icon),
                    contentDescription = "Navigation Icon",
                    modifier = Modifier.size(24.dp)
                )
            },
            colors = colors,
            selected = selected,
            onClick = {
                if (currentDestination?.route != screen.route) {
                    // The Wallet route carries a "{wallet}" argument, so it cannot be navigated to
                    // by its pattern; it is opened with the concrete value "false" instead.
                    if (screen.route == MainUserNavigation.Wallet.route + "/{wallet}") {
                        navController.navigate(MainUserNavigation.Wallet.route + "/false") {
                            // Popping back to Home keeps Home at the bottom of the stack, so
                            // switching tabs repeatedly does not grow the back stack.
                            popUpTo(MainUserNavigation.Home.route)
                            // launchSingleTop stops a second copy of the Wallet destination being
                            // pushed when it is already on top.
                            launchSingleTop = true
                        }
                    } else {
                        navController.navigate(screen.route) {
                            popUpTo(MainUserNavigation.Home.route)
                            launchSingleTop = true
                        }
                    }
                }
            })
    }

    /**
     * gsc is lateinit, so reading it before this runs throws UninitializedPropertyAccessException.
     */
    internal fun setupGoogleSignIn() {
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()
        gsc = GoogleSignIn.getClient(this, gso)
    }

    internal fun setupIntent() {
        // The flag is overwritten only when the extra is present; otherwise it keeps its default
        // of false.
        if (intent.hasExtra(DeskCacheConstants.USER_TYPE)) isUserLogOut = intent.getBooleanExtra(
            DeskCacheConstants.USER_TYPE, false
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results from the Facebook login flow arrive here and must be passed to callbackManager
        // for its registered callbacks to run.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    internal fun createBottomBarEvents(menuName: String, context: Context) {
        // The same map, with the single key "Menu Name", goes to both the flyer event and the
        // custom log.
        val values = HashMap<String, Any>()
        values["Menu Name"] = menuName
        sendBottomBarEvents("Bottom Menu Clicked", values, context)
    }

    private fun sendBottomBarEvents(eventName: String, eventValues: HashMap<String, Any>, context: Context) {
        logFlyerEvent(context, eventName, eventValues)
        customLog(eventValues, eventName)
    }
}

/**
 * Reading this local outside a provider throws, so the Facebook login screens must sit under one
 * that supplies a CallbackManager.
 */
val LocalFacebookCallbackManager = staticCompositionLocalOf<CallbackManager> {
    error("No CallbackManager provided")
}
