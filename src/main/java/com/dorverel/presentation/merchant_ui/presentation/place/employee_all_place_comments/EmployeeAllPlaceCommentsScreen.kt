/*
 * Registers the navigation route for an employee's list of all comments on a place and renders
 * that screen with Compose. The route reads the place name from its arguments and hands it to a
 * screen that gets its view model from Hilt. State and one-off effects come from the view model,
 * and user actions (back, sort by new or old, retry, pull-to-refresh) go back to it as events
 * through processEvent. A lazy list shows a sort header, shimmer placeholders, an error area and,
 * only on success, one card per comment.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.AreaConnectionError
import com.dorverel.presentation.compose.ui.shared.CommentsHeader
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.placeCommentsScreenShimmerLoading
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.toLogE
import java.time.LocalDateTime

fun NavGraphBuilder.employeeAllPlaceCommentsScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantEmployeePlaceCommentsScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.MerchantEmployeePlaceCommentsScreen.arguments
    ) {
        val args = it.arguments
        // A null arguments bundle or a missing key gives an empty place name, so the screen opens
        // with a blank title instead of failing.
        val placeName =
            args?.getString("place_name")
                ?: ""
        EmployeeAllPlaceCommentsScreen(placeName = placeName)
    }
}

@Composable
fun EmployeeAllPlaceCommentsScreen(
    vm: EmployeeAllPlaceCommentsVM = hiltViewModel(),
    placeName: String
) {
    val uiState = vm.state
    // Hands the current lifecycle to the view model's ObserveLifecycleEvents extension.
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    // Effects emitted on effectFlow are passed by EffectHandler to
    // EmployeeAllPlaceCommentsScreenNavigation.
    com.dorverel.util.EffectHandler(vm.effectFlow, EmployeeAllPlaceCommentsScreenNavigation)
    EmployeeAllPlaceCommentsScreenContent(placeName = placeName, uiState = uiState, onClickBack = {
        vm.processEvent(EmployeeAllPlaceCommentsEvent.OnBackClicked)
    }, onClickFilterByNew = {
        vm.processEvent(EmployeeAllPlaceCommentsEvent.OnClickFilterByNew)
    }, onClickFilterByOld = {
        vm.processEvent(EmployeeAllPlaceCommentsEvent.OnClickFilterByOld)
    }, onRetryApiCall = {
        vm.processEvent(EmployeeAllPlaceCommentsEvent.OnRetryApiCall)
    }, onRefreshScreen = {
        vm.processEvent(EmployeeAllPlaceCommentsEvent.OnRefreshScreen)
    })
}

@Composable
fun EmployeeAllPlaceCommentsScreenContent(
    placeName: String,
    uiState: EmployeeAllPlaceCommentsUiState,
    onClickBack: () -> Unit,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit,
    onRetryApiCall: () -> Unit,
    onRefreshScreen: () -> Unit
) {
    // A swipe sends the refresh event, and the parameter RefresherScreen passes to its content is
    // ignored.
    RefresherScreen(onSwiped = onRefreshScreen, indicatorColor = primary) { _ ->
        Scaffold(modifier = Modifier.background(Color(0xFFF9F9F9)), topBar = {
            EmployeeAllPlaceCommentsTopAppBar(placeName, onClickBack = {
                onClickBack()
            })()
        }) {
            // The Scaffold's inner padding becomes the list's contentPadding so the first rows are
            // not hidden under the top bar.
            EmployeeAllPlaceCommentUi(uiState = uiState, paddingValues = it, onClickFilterByNew = {
                onClickFilterByNew()
            }, onClickFilterByOld = {
                onClickFilterByOld()
            }, onRetryApiCall = {
                onRetryApiCall()
            })
        }
    }
}

@Composable
fun EmployeeAllPlaceCommentUi(
    uiState: EmployeeAllPlaceCommentsUiState,
    paddingValues: PaddingValues,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit,
    onRetryApiCall: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentPadding = paddingValues,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is always the first row, whether the list is loading, failed or loaded.
        item {
            CommentsHeader(
                uiState.isFilterByNewState,
                onClickFilterByNew,
                onClickFilterByOld
            )
        }
        // This is called straight in the list scope rather than inside item, so it adds its own
        // rows, driven by showShimmerLoading().
        placeCommentsScreenShimmerLoading(uiState.showShimmerLoading())
        item {
            // This row is always present, and the isError flag passed in decides what it shows.
            AreaConnectionError(uiState.isError, uiState.error, Modifier.fillMaxWidth().padding(16.dp)) {
                onRetryApiCall()
            }
        }
        // Comments are added only in the success state, and their index is not used.
        if (uiState.isSuccess) {
            val placeComments = uiState.placeComments
            itemsIndexed(placeComments) { _, currentItem ->
                EmployeeListItemComment(currentItem)
            }
        }
    }
}

@Composable
fun EmployeeListItemComment(currentItem: CommentModel) {
    val context = LocalContext.current
    // createdAt is expected in ISO form, so a value like yyyy-MM-ddTHH:mm:ss is cut to yyyy-MM-dd,
    // matching today's date cut the same way.
    val apiDate = currentItem.createdAt
    var formattedApiDate = apiDate
    var currentDate = LocalDateTime.now().toString()
    // If a string has no "T", indexOf gives -1 and substring throws, which is caught and logged.
    // The raw value is then kept, and if the first cut throws, currentDate also stays unformatted.
    try {
        formattedApiDate = formattedApiDate.substring(0, formattedApiDate.indexOf("T"))
        currentDate = currentDate.substring(0, currentDate.indexOf("T"))
    } catch (ex: Exception) {
        ex.toString().toLogE()
    }
    // These flags are remembered per card and are lost when the item leaves composition, for
    // example when it is scrolled far off screen.
    val replyTextVisibilityState = remember { mutableStateOf(false) }
    val repliesVisibilityState = remember { mutableStateOf(false) }
    val allRepliesCount = currentItem.replies.size
    val cardColor = CardDefaults.cardColors(containerColor = Color.White)
    val cardShape = RoundedCornerShape(0.dp)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    val cardModifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
    Card(modifier = cardModifier, shape = cardShape, colors = cardColor, elevation = cardElevation) {
        ConstraintLayout(modifier = cardModifier) {
            // The builder gets the ConstraintLayout scope as its first argument and returns a
            // composable that is invoked at once.
            EmployeeListItemCommentConstraintContent(
                this, currentItem, context, apiDate, formattedApiDate, currentDate,
                allRepliesCount, repliesVisibilityState, replyTextVisibilityState
            )()
        }
    }
}
