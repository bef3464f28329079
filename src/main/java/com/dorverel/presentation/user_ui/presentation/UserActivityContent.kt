package com.dorverel.presentation.user_ui.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.dorverel.presentation.navigation.user.NavGraph
import kotlin.jvm.internal.Ref

/**
 * The content UserActivity sets: the scaffold built by UserActivityOnCreateContent.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@Composable
fun UserActivityContent(activity: UserActivity) {
    UserActivityOnCreateContent(activity)()
}

/**
 * The scaffold's bottom bar: the user tabs, shown on the five top-level routes.
 */
fun UserActivityScaffoldBodyContent(activity: UserActivity, navController: NavHostController): @Composable () -> Unit = {
    activity.BottomBar(navController)
}

/**
 * The scaffold's body: the user graph, starting where the intent's place or offer id points, if any.
 */
fun UserActivityScaffoldInnerContent(
    activity: UserActivity,
    navController: NavHostController,
    startDest: Ref.ObjectRef<String>,
    startPlaceId: Ref.ObjectRef<Int>,
    startOfferId: Ref.ObjectRef<Int>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    NavGraph(
        activity = activity,
        navController = navController,
        paddingValues = paddingValues,
        isUserLogOut = activity.isUserLogOut,
        sharedPrefManager = activity.sharedPrefManager,
        gsc = activity.gsc,
        startDest = startDest.element,
        mPlaceId = startPlaceId.element,
        mOfferId = startOfferId.element
    )
}
