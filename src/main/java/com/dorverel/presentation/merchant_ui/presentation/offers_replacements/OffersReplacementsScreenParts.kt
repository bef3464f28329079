/*
 * Parts of a place's offer replacements screen: a top bar, a body that picks shimmer, retry or
 * content from OffersReplacementsUiState, and lazy-list pieces for the header, the offers row and
 * five shimmer rows. Several parts call factories such as PlaceNameText(...) that return
 * composable lambdas, which are then run at once.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingForOfferReplacements

/** Place name and back button of the offer replacements screen (PlaceNameText, BackIconButton). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OffersReplacementsScreenContentTopBar(placeName: String, onClickBack: () -> Unit) {
    // PlaceNameText(placeName) and BackIconButton(onClickBack) return composable lambdas; the
    // trailing () runs each one inside its slot.
    CenterAlignedTopAppBar(
        title = { PlaceNameText(placeName)() },
        navigationIcon = { BackIconButton(onClickBack)() }
    )
}

/** Shimmer while the offers load, a retry on error, then the offers row and the replacements. */
@Composable
internal fun OffersReplacementsScreenContentBody(
    paddingValues: PaddingValues,
    uiState: OffersReplacementsUiState,
    onRetryApiCall: () -> Unit,
    onClickOffer: (offerId: Long, offerTypeValue: Int) -> Unit
) {
    // The three parts are independent ifs: the shimmer applies paddingValues itself, and error and
    // content each decide on their own flag.
    OffersReplacementsScreenShimmerUi(uiState.showShimmerLoading(), paddingValues)
    // Only the error button gets the padded Box; a null screenError leaves its text empty.
    if (uiState.isScreenError) Box(modifier = Modifier.padding(paddingValues)) {
        TextButton(onClick = onRetryApiCall) { Text(uiState.screenError.orEmpty()) }
    }
    // Content gets the padding and onClickOffer, which reports the offer id and its type value.
    if (uiState.showScreenContent()) AllPlaceOffersUi(uiState, paddingValues, onClickOffer)
}

/**
 * The lambdas from ReplacementRecordTitle and PlaceOffersRowItem take a LazyItemScope receiver, so
 * they are run with this.
 */
@Composable
internal fun LazyItemScope.AllPlaceOffersUiHeader(context: Context) = ReplacementRecordTitle(context)(this)

@Composable
internal fun LazyItemScope.AllPlaceOffersUiContent(
    uiState: OffersReplacementsUiState,
    onClickOffer: (offerId: Long, offerTypeValue: Int) -> Unit
) = PlaceOffersRowItem(uiState, onClickOffer)(this)

/**
 * Five shimmer rows are added unconditionally; show is fixed to true here.
 */
internal fun LazyListScope.offersReplacementsScreenShimmerUi() = shimmerLoadingForOfferReplacements(show = true, count = 5)
