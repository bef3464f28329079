/*
 * Compose UI for a partners screen that can switch between a full paged list and a paged search
 * result list. PartnersScreen reads state and two paging flows from PartnerVM and collects the
 * view model's one-shot effects for the whole time it is on screen. It also wraps everything in a
 * pull-to-refresh container that sends OnSwipeToRefresh. PartnerHeader sends back clicks and
 * search text to the view model as PartnersEvents through a callback, and state.isSearchUiActive
 * decides which list body is shown. ErrorUIPartner and PartnerShimmer are standalone retry and
 * loading-placeholder layouts.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.ErrorUINearestCashback
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.SmallItemShimmer
import com.dorverel.util.BoxShimmer
import com.dorverel.util.apiErrorMessage
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PartnersScreen(
    vm: PartnerVM = hiltViewModel(), navigate: (route: String) -> Unit,
    navigateUp: (route: String) -> Unit
) {
    // The header uses searchKeyword from this state, and isSearchUiActive picks which adapter's
    // list is drawn.
    val state = vm.state
    val context = LocalContext.current
    //PAGINATION
    val mAllPartnerAdapter = vm.paginatedPartners.collectAsLazyPagingItems()
    val mSearchListAdapter = vm.paginatedSearch.collectAsLazyPagingItems()

    // The Unit key starts this collector once, when the screen enters composition, and cancels it
    // when the screen leaves. collectLatest cancels an unfinished handlePartnersEffect call as
    // soon as a newer effect arrives.
    LaunchedEffect(Unit) {
        vm.effectFlow.collectLatest { handlePartnersEffect(it, navigate, navigateUp, context) }
    }

    // Pulling down sends OnSwipeToRefresh to the view model. What gets reloaded is up to the view
    // model.
    RefresherScreen(
        onSwiped = { vm.onEvent(PartnersEvents.OnSwipeToRefresh) },
        indicatorColor = yellow
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            // PartnersEventForwarder(vm) is passed where a (PartnersEvents) -> Unit is expected,
            // so the header never holds the view model directly.
            PartnerHeader(
                state = state,
                onEvent = PartnersEventForwarder(vm)
            )
            // Only one of the two lists is drawn at a time, chosen by isSearchUiActive. The search
            // adapter's shimmer or error block shows only while search is active.
            if (state.isSearchUiActive) mSearchListAdapter.run {
                // Only the refresh state is checked. It covers the first load and reloads, so a
                // failure while appending later pages does not replace the list with the error
                // block.
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        SmallItemShimmer()
                    }
                    is LoadState.Error -> {
                        // The error text comes from passing the string form of the refresh
                        // LoadState and the context to apiErrorMessage. Retrying goes through
                        // PartnersRefreshHandler(vm).
                        ErrorUINearestCashback(
                            apiError = apiErrorMessage(
                                loadState.refresh.toString(),
                                context
                            ), modifier = Modifier.fillMaxSize(),
                            context = context,
                            onRetryRequest = PartnersRefreshHandler(vm)
                        )
                    }
                    else -> {
                        if (state.isSearchUiActive) {
                            // If a finished refresh has zero items, the search found nothing. In
                            // that case the Empty block fills the space instead of an empty
                            // LazyColumn.
                            if (itemCount == 0) {
                                Empty(modifier = Modifier.fillMaxSize(), true)
                            } else {
                                LazyColumn(
                                    modifier = Modifier.fillMaxSize(),
                                    contentPadding = PaddingValues(bottom = LARGE_MARGIN),
                                    content = PartnersListContent(mSearchListAdapter, vm)
                                )
                            }
                        }
                    }
                }
            }

            // Unlike the search block above, this block does not check isSearchUiActive. Its
            // shimmer or error block appears in either mode, and only the LazyColumn in the else
            // branch checks the flag.
            mAllPartnerAdapter.run {
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        SmallItemShimmer()
                    }
                    is LoadState.Error -> {
                        ErrorUINearestCashback(
                            apiError = apiErrorMessage(
                                loadState.refresh.toString(),
                                context
                            ),
                            modifier = Modifier.fillMaxSize(),
                            context = context,
                            onRetryRequest = PartnersRefreshHandlerAlt(vm)
                        )
                    }
                    else -> {
                        // There is no zero-item check here, so an empty full list draws an empty
                        // LazyColumn, not the Empty block.
                        if (!state.isSearchUiActive) {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(bottom = LARGE_MARGIN),
                                content = PartnersListContent(mAllPartnerAdapter, vm)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PartnerHeader(state: PartnersUiState, onEvent: (PartnersEvents) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The three references are placed by constraint helpers. The back button is positioned
        // relative to the search field, and the search field and title are positioned relative to
        // the back button.
        val (back, search, title) = createRefs()

        val context = LocalContext.current

        // In right-to-left layouts the arrow is turned 180 degrees so it points the other way. The
        // icon is 30dp in both directions.
        val flip =
            if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                Modifier
                    .rotate(180f)
                    .size(30.dp)
            } else Modifier.size(30.dp)
        // The clip comes before background and clickable, so the circle shape also bounds the
        // click ripple. The 40dp circle is black at 50% alpha.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(0.5f), CircleShape)
                .clickable(onClick = OnClickBackAction(onEvent))
                .constrainAs(back, BackButtonConstraints(search)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = flip,
                tint = Color.White
            )
        }
        // The field shows state.searchKeyword, so typed text appears only after
        // PartnerHeaderSearchHandler passes the change through onEvent and the state is updated.
        // The field takes 80% of the width and is at most 54dp tall.
        OutlinedTextField(
            value = state.searchKeyword,
            onValueChange = PartnerHeaderSearchHandler(onEvent),
            modifier = Modifier
                .heightIn(max = 54.dp)
                .fillMaxWidth(fraction = 0.8f)
                .border(width = 1.dp, color = Color.Gray, shape = RoundedCornerShape(20.dp))
                .constrainAs(search, SearchFieldConstraints(back)),
            textStyle = TextStyle(Color.Gray),
            placeholder = { PartnerHeaderSearchText(context)() },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null
                )
            },
            maxLines = 1,
            shape = RoundedCornerShape(20.dp)
        )

        // The title is drawn in the theme yellow with the bundled bold font, and it is placed
        // relative to the back button.
        Text(
            text = stringResource(id = R.string.partners),
            modifier = Modifier.constrainAs(title, PartnerHeaderBackBoxConstraints(back)), color = yellow,
            fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}

/**
 * The error message sits centered above a yellow retry button, and the button calls onRetryRequest
 * directly. The button label is read with context.getString, not stringResource.
 */
@Composable
fun ErrorUIPartner(apiError: String, context: Context, onRetryRequest: () -> Unit) {
    Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = apiError,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )
        Button(
            onClick = onRetryRequest,
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = SMALL_MARGIN),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = yellow
            )
        ) {
            Text(
                text = context.getString(R.string.try_again_button),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}

/**
 * Six fixed placeholder rows stand in for partner items while data loads. Each row has an image
 * block and five text bars.
 */
@Composable
fun PartnerShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = MEDIUM_MARGIN),
        horizontalAlignment = Alignment.Start
    ) {
        // The row count is a fixed 6 and does not depend on any page size.
        for (i in 0 until 6) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // createRefs supports destructuring up to sixteen references, so all six come from
                // one call. Where each bar sits depends only on the constraint helper it is given.
                val (img, line1, line2, line3, line4, line5) = createRefs()
                // The image placeholder takes 30% of the row width and is 100dp tall. Every bar in
                // this row is placed relative to it, directly or through another bar.
                BoxShimmer(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.3f)
                        .height(100.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .constrainAs(img, PartnerShimmerBaseConstraints)
                )

                BoxShimmer(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.25f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .constrainAs(line2, PartnerShimmerImageConstraints(img))
                )

                BoxShimmer(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.2f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .constrainAs(line3, PartnerShimmerMerchantConstraints(line2, img))
                )

                // At 20dp tall, this bar is the only one taller than 15dp. It is anchored below
                // line3 and beside the image.
                BoxShimmer(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.15f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .constrainAs(line4, PartnerShimmerOfferConstraints(line3, img))
                )

                BoxShimmer(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.15f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .constrainAs(line5, PartnerShimmerMerchantTopConstraints(line2))
                )

                BoxShimmer(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.25f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .constrainAs(line1, PartnerShimmerCashBackConstraints(line4))
                )
            }

        }
    }
}
