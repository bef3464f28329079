/*
 * Draws the merchant bottom navigation bar and hides it outside the merchant home and wallet
 * routes. BottomBar reads the current back-stack entry from the NavHostController as Compose
 * state, so every navigation recomposes the bar, recomputes its visibility and passes the new
 * destination to each BottomBarItem. Each item derives its selected state from that destination
 * and, on click, navigates through the same controller, which triggers the next recomposition.
 */
package com.dorverel.presentation.navigation.merchant

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
fun BottomBar(navController: NavHostController) {
    // The order of this list is the left-to-right order of the items in the bar.
    val screens = listOf(
        BottomBarScreenMerchant.Home,
        BottomBarScreenMerchant.Wallet,
        BottomBarScreenMerchant.Settings,
    )

    // Observed as state so that a new back-stack entry recomposes the bar; before any entry exists
    // this is null, which makes currentDestination null too.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // The saved value is overwritten on every recomposition by the when below, so visibility
    // follows only the current route.
    val bottomBarDestination = rememberSaveable { mutableStateOf(true) }

    // Explicitly map the routes for which you want the bottom bar to be visible
    bottomBarDestination.value = when (currentDestination?.route) {
        // A null route falls to else, and so does the Settings route, so navigating to Settings
        // hides the bar.
        BottomBarScreenMerchant.Home.route ,
        BottomBarScreenMerchant.Wallet.route -> true

        else -> false
    }
    // Default enter and exit transitions animate the bar in and out instead of it appearing or
    // vanishing at once.
    AnimatedVisibility(
        visible = bottomBarDestination.value,
    ) {
        // Clip comes after height, so the 75 dp white bar has its top corners rounded at 35 dp.
        NavigationBar(
            modifier = Modifier
                .background(Color.Transparent)
                .height(75.dp)
                .clip(RoundedCornerShape(topStart = 35.dp, topEnd = 35.dp)),
            containerColor = Color.White,
            tonalElevation = 8.dp
        ) {
            screens.forEach { screen ->
                BottomBarItem(
                    screen = screen,
                    currentDestination = currentDestination,
                    navController = navController
                )
            }

        }

    }
}

@Composable
fun RowScope.BottomBarItem(
    screen: BottomBarScreenMerchant,
    currentDestination: NavDestination?,
    navController: NavHostController
) {
    // hierarchy walks from the destination up through its parent graphs, so an item is also
    // selected when the current destination is nested in a graph carrying its route; a null
    // destination yields null, which "== true" turns into false.
    val isSelected =
        currentDestination?.hierarchy?.any { it.route == screen.route } == true

    NavigationBarItem(
        selected = isSelected,
        onClick = {
            if (navController.currentDestination?.route != screen.route) {
                // Reached only when the tapped route differs from the current one, so tapping the
                // selected item does nothing.
                navController.navigate(screen.route) {
                    // Removes the entries above the MerchantHomeScreen entry, which itself stays,
                    // so switching tabs does not keep growing the back stack.
                    popUpTo(MerchantNavigationScreen.MerchantHomeScreen.route)
                    // Prevents a second copy of the destination when it is already on top of the
                    // stack.
                    launchSingleTop = true
                }
            }
        },
        icon = {
            Icon(
                painter = painterResource(screen.icon),
                contentDescription = "Navigation Icon"
            )
        },
        label = {
            UiText(
                text = stringResource(screen.label),
                color = if (isSelected) primary else Color.Gray.copy(alpha = 0.5f),
                fontSize = 8.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        },
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = primary,
            selectedTextColor = primary,
            indicatorColor = Color.White,
            unselectedIconColor = Color.Gray.copy(alpha = 0.5f),
            unselectedTextColor = Color.Gray.copy(alpha = 0.5f)
        )
    )
}
