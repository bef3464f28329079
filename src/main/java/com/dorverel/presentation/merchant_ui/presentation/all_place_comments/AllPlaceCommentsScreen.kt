/*
 * Shows the merchant-side list of comments for one place. A navigation route reads the place name
 * argument and hands it to a stateful composable. That composable wires the view model's state,
 * lifecycle hooks and one-shot effects to a stateless content tree. Each user gesture travels
 * upward as a callback and becomes one AllPlaceCommentsEvent passed to vm.processEvent. Results
 * come back through vm.state for rendering and through effectFlow for navigation. The content
 * nests a pull-to-refresh wrapper, a scaffold with a back button, and a lazy list whose sections
 * are switched by flags on the UI state.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_comments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.AreaConnectionError
import com.dorverel.presentation.compose.ui.shared.CommentsHeader
import com.dorverel.presentation.compose.ui.shared.ListItemComment
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.placeCommentsScreenShimmerLoading
import com.dorverel.presentation.compose.ui.theme.Primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateUpSafely

/**
 * Registers the screen in the navigation graph, using the route pattern and argument list defined
 * on MerchantNavigationScreen.MerchantPlaceCommentsScreen.
 */
fun NavGraphBuilder.allPlaceCommentsScreenRoute() = composable(
    route = MerchantNavigationScreen.MerchantPlaceCommentsScreen.routeByArguments(),
    arguments = MerchantNavigationScreen.MerchantPlaceCommentsScreen.arguments,
) {
    // If the bundle is null or lacks place_name, orEmpty turns the title into an empty string
    // instead of passing null.
    AllPlaceCommentsScreen(placeName = it.arguments?.getString("place_name").orEmpty())
}

/**
 * vm defaults to hiltViewModel(), so it is obtained through Hilt for the current navigation entry.
 * Because vm comes first and has a default, callers pass placeName by name.
 */
@Composable
fun AllPlaceCommentsScreen(vm: AllPlaceCommentsVM = hiltViewModel(), placeName: String) {
    // The state is read during composition, so the content below renders whatever value vm.state
    // holds each time this function recomposes.
    val uiState = vm.state
    val lifecycleOwner = LocalLifecycleOwner.current

    // Ties the view model to the host lifecycle obtained from LocalLifecycleOwner.
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)
    // Navigation is carried out here rather than in the view model. A NavigateUp effect hands its
    // route to navigateUpSafely on the supplied navController, and it is the only effect this
    // screen reacts to.
    com.dorverel.util.EffectHandler(vm.effectFlow, handleEffect = { uiEffect, navController ->
        when (uiEffect) {
            is CommonUiEffect.NavigateUp -> navController.navigateUpSafely(uiEffect.route)
        }
    })

    // Each callback maps one gesture to one event. Adding a like sends the comment id and post id,
    // removing a like sends only an id, and a reply carries the comment id, the reply text and the
    // post id.
    AllPlaceCommentsScreenContent(placeName = placeName,
        uiState = uiState,
        onClickBack = { vm.processEvent(AllPlaceCommentsEvent.OnBackClicked) },
        onClickAddLikeOnComment = { id, postId ->
            vm.processEvent(
                AllPlaceCommentsEvent.OnClickAddLikeOnComment(
                    id, postId
                )
            )
        }, onClickRemoveLikeOnComment = {
            vm.processEvent(AllPlaceCommentsEvent.OnClickRemoveLikeOnComment(it))
        }, onClickFilterByNew = {
            vm.processEvent(AllPlaceCommentsEvent.OnClickFilterByNew)
        }, onClickFilterByOld = {
            vm.processEvent(AllPlaceCommentsEvent.OnClickFilterByOld)
        }, addReplyOnComment = { commentId, reply, postId ->
            vm.processEvent(AllPlaceCommentsEvent.AddReplyOnComment(commentId, reply, postId))
        }, onRetryApiCall = {
            vm.processEvent(AllPlaceCommentsEvent.OnRetryApiCall)
        }, onRefreshScreen = {
            vm.processEvent(AllPlaceCommentsEvent.OnRefreshScreen)
        })

}

/**
 * Takes plain state and callbacks and holds no view model reference, so it renders purely from its
 * parameters.
 */
@Composable
fun AllPlaceCommentsScreenContent(
    placeName: String,
    uiState: AllPlaceCommentsUiState,
    onClickBack: () -> Unit,
    onClickAddLikeOnComment: (Int, Int) -> Unit,
    onClickRemoveLikeOnComment: (Int) -> Unit,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit,
    addReplyOnComment: (Int, String, Int) -> Unit,
    onRetryApiCall: () -> Unit,
    onRefreshScreen: () -> Unit
) {
    // A swipe over the whole scaffold fires onRefreshScreen, which is a separate event from the
    // retry button's onRetryApiCall.
    RefresherScreen(onSwiped = onRefreshScreen, indicatorColor = Primary) {
        // The same light grey is set on the scaffold, the top bar and the inner box so the areas
        // blend into one backdrop.
        Scaffold(modifier = Modifier.background(Color(0xFFF9F9F9)), topBar = {
            CenterAlignedTopAppBar(title = {
                Text(
                    text = placeName, style = TextStyle(
                        color = Color(0xFF002A58),
                        fontSize = 18.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        lineHeight = 30.sp,
                    )
                )
            },
                modifier = Modifier.background(Color(0xFFF9F9F9)),
                navigationIcon = {
                    IconButton(onClick = onClickBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                })

        }) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF9F9F9)),
                contentAlignment = Alignment.TopStart
            ) {
                // The scaffold's inner padding (it) is forwarded so that the list is inset below
                // the top bar.
                AllPlaceCommentUi(
                    uiState,
                    it,
                    onClickAddLikeOnComment,
                    onClickRemoveLikeOnComment,
                    onClickFilterByNew,
                    onClickFilterByOld,
                    addReplyOnComment,
                    onRetryApiCall
                )
            }
        }
    }
}

@Composable
fun AllPlaceCommentUi(
    uiState: AllPlaceCommentsUiState,
    paddingValues: PaddingValues,
    onClickAddLikeOnComment: (Int, Int) -> Unit,
    onClickRemoveLikeOnComment: (Int) -> Unit,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit,
    addReplyOnComment: (Int, String, Int) -> Unit,
    onRetryApiCall: () -> Unit
) {
    // The padding is passed as contentPadding, so the list still fills the screen while its first
    // item starts below the bar. The white background covers the grey box behind it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentPadding = paddingValues,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is always the first item, whatever the loading or error state. It shows the
        // active sort through isFilterByNewState.
        item {
            CommentsHeader(
                uiState.isFilterByNewState, onClickFilterByNew, onClickFilterByOld
            )
        }

        // Contributes placeholder items to this same list when showShimmerLoading() is true.
        placeCommentsScreenShimmerLoading(uiState.showShimmerLoading())

        // This item is always added. What it displays is decided inside AreaConnectionError from
        // isError and error.
        item {
            AreaConnectionError(
                uiState.isError,
                uiState.error,
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                onRetryApiCall()
            }
        }

        // Comment rows appear only on success, so while loading or on error the list holds just
        // the header, shimmer and error slots. An empty success list shows only the header.
        if (uiState.isSuccess) {
            // The index is ignored. Every row receives the same likeActionState together with the
            // shared like and reply callbacks.
            itemsIndexed(uiState.placeComments) { _, model ->
                ListItemComment(
                    model,
                    uiState.likeActionState,
                    onClickAddLikeOnComment,
                    onClickRemoveLikeOnComment,
                    addReplyOnComment
                )
            }
        }
    }

}
