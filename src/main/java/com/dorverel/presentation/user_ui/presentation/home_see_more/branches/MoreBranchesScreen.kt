/*
 * Builds the branches screen in two layers: a stateful entry that connects a MoreBranchesVM to
 * navigation, and a stateless content composable that draws only from a MoreBranchesUiState. User
 * actions leave the content as plain callbacks and become MoreBranchesEvent values passed to
 * vm.onEvent. The view model answers through effectFlow with MoreBranchesUiEffect values, and the
 * entry turns each one into a navigation callback. The content picks its layout from
 * state.screenState: shimmer placeholders while idle or working, an error panel with retry, or the
 * branch list on success. Swiping the refresher and tapping retry send the same event.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.branches

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.dorverel.util.shimmerEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.user_ui.presentation.home.ErrorUI
import kotlinx.coroutines.flow.collectLatest

// Shimmering placeholder row shown while the branches are loading
internal val branchShimmerItem: @Composable LazyItemScope.(Int) -> Unit =
    {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(
                    RoundedCornerShape(15.dp)
                )
                .shimmerEffect()
        )
    }

/**
 * Stateful entry that hands lifecycle changes to vm, maps one-shot effects to the two navigation
 * callbacks and wraps each content callback in a MoreBranchesEvent; vm defaults to one from
 * hiltViewModel() but a caller can pass its own.
 */
@Composable
fun MoreBranchesScreen(
    vm: MoreBranchesVM = hiltViewModel(),
    onNavToPlaceDetails: (placeId: Int)->Unit,
    onBack: () -> Unit
) {
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    // Read here and passed down, so the content composable never touches the view model.
    val state = vm.state

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer effect arrives; each handler
        // here is a single plain callback, so it completes before the next value is taken.
        vm.effectFlow.collectLatest {

            // Covers both subclasses of the sealed MoreBranchesUiEffect; a new effect type needs
            // its own branch here.
            when(it) {
                is MoreBranchesUiEffect.NavToBranchDetails -> onNavToPlaceDetails(it.placeId)
                MoreBranchesUiEffect.Back -> onBack()
            }

        }
    }

    // The content gets only lambdas, so it can be shown without a view model, for example in a
    // preview.
    MoreBranchesScreenContent(
        state = state,
        onBranchClick = { placeId ->  vm.onEvent(MoreBranchesEvent.OnBranchClick(placeId)) },
        onRetryOrRefreshAction = { vm.onEvent(MoreBranchesEvent.OnRetryOrRefreshAction) },
        onClickBack = { vm.onEvent(MoreBranchesEvent.OnClickBack) }
    )

}


/**
 * Stateless layout: everything it shows comes from state, and every action goes out through the
 * three callbacks.
 */
@Composable
fun MoreBranchesScreenContent(
    state: MoreBranchesUiState,
    onBranchClick: (placeId: Int) -> Unit,
    onRetryOrRefreshAction: () -> Unit,
    onClickBack: () -> Unit
) {
    // Read during composition because ErrorUI takes a Context parameter and LocalContext cannot be
    // read from a callback.
    val context = LocalContext.current

    // Wraps every state, so a swipe refresh works while loading, after an error and on the loaded
    // list alike.
    RefresherScreen(
        onSwiped = onRetryOrRefreshAction,
    ) {

        when(state.screenState) {
            // Idle is the default in MoreBranchesUiState, so the first frame already shows
            // placeholders before any fetch has run.
            FormState.Idle,
            FormState.Fetching,
            is FormState.Processing -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    TopSection(
                        onClickBack = onClickBack
                    )

                    LazyColumn(modifier = Modifier
                        .background(BackgroundGray)
                        .fillMaxSize(), contentPadding = PaddingValues(MEDIUM_MARGIN),
                        verticalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Always exactly 10 placeholders, each 80 dp tall with 15 dp corners,
                        // however many branches later arrive; the index passed in is not used by
                        // branchShimmerItem.
                        items(10) {
                            branchShimmerItem(it)
                        }
                    }

                }
            }

            is FormState.Error -> {
                // The error layout has no TopSection, so the back button is not shown here.
                Box(modifier = Modifier
                    .fillMaxSize(),
                    contentAlignment = Alignment.Center) {

                    // ErrorUI gets a fixed height of 300 dp, and its retry sends the same event as
                    // a swipe refresh.
                    ErrorUI(
                        errorMessage = (state.screenState as FormState.Error).message,
                        height = 300.dp,
                        onRetryRequest = onRetryOrRefreshAction,
                        context = context
                    )

                }
            }

            is FormState.Success<*> -> {
                // The star projection matches any Success payload; that payload is not read here,
                // and the list comes from state.placeBranches instead.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    TopSection(
                        onClickBack = onClickBack
                    )

                    LazyColumn(modifier = Modifier
                        .background(BackgroundGray)
                        .fillMaxSize(), contentPadding = PaddingValues(MEDIUM_MARGIN),
                        verticalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // A null branch list falls back to an empty one, so a success with no
                        // branches shows only the top bar above an empty gray area.
                        items(state.placeBranches.branch ?: listOf()) {
                            // Inside the onItemClicked lambda, it is the row's Int place id, not
                            // the Branch from the outer items lambda.
                            ListItemMoreBranches(currentItem = it, onItemClicked = { onBranchClick(it) })
                        }

                    }

                }
            }
        }

    }

}


/**
 * Header card with a circular back button and the branches title; shared by the loading and
 * success layouts.
 */
@Composable
fun TopSection(
    onClickBack: () -> Unit
) {

    Card(
        modifier = Modifier
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp,
        )
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Back Icon
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                    .clickable {
                        // The whole 40 dp circle is the touch target, not just the 30 dp icon
                        // inside it.
                        onClickBack.invoke()
                    },
                contentAlignment = Alignment.Center
            ) {

                // ArrowBackIosNew points left, so in right-to-left layouts it is turned 180
                // degrees to point toward the start edge, where back leads.
                val layoutDirection = LocalLayoutDirection.current
                when(layoutDirection) {
                    LayoutDirection.Ltr -> {
                        Icon(
                            imageVector = Icons.Filled.ArrowBackIosNew,
                            contentDescription = null,
                            modifier = Modifier
                                .size(30.dp),
                            tint = Color.White
                        )
                    }
                    LayoutDirection.Rtl -> {
                        Icon(
                            imageVector = Icons.Filled.ArrowBackIosNew,
                            contentDescription = null,
                            modifier = Modifier
                                .rotate(180f)
                                .size(30.dp),
                            tint = Color.White
                        )
                    }
                }

            }

            // Spacer
            Spacer(modifier = Modifier.width(16.dp))

            // Title
            Text(
                text = stringResource(id = R.string.branches),
                color = Color.Black,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

        }

    }

}
