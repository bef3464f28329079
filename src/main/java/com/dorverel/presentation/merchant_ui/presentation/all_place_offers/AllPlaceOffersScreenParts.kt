/*
 * Building blocks of the all-offers screen of a place: a top bar with the place name and a back
 * button, a body that picks between shimmer, retry button and offer list from
 * AllPlaceOffersUiState, and the header, single offer item and shimmer rows used inside a lazy
 * list. Callers supply the state and every callback, and nothing here keeps state of its own.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_offers

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.presentation.compose.ui.shared.ItemPlaceOffer
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingForPlaceOffers
import com.dorverel.presentation.compose.ui.theme.primary

/** Place name and back arrow ([backIcon]) of the all-offers screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AllPlaceOffersScreenContentTopBar(placeName: String, onClickBack: () -> Unit) {
    CenterAlignedTopAppBar(
        title = { UiText(text = placeName, color = primary) },
        navigationIcon = { IconButton(onClick = onClickBack, content = backIcon) }
    )
}

/** Shimmer while loading, a retry on error, the offers once loaded. */
@Composable
internal fun AllPlaceOffersScreenContentBody(uiState: AllPlaceOffersUiState, onRetryApiCall: () -> Unit, paddingValues: PaddingValues) {
    // The shimmer is composed outside the padded Box and applies paddingValues itself; whether it
    // shows is decided by showShimmerLoading() on the state.
    AllPlaceOffersScreenShimmerLoading(uiState.showShimmerLoading(), paddingValues)
    Box(modifier = Modifier.padding(paddingValues)) {
        // Two separate ifs, not an else chain, so what appears depends only on isError and
        // showScreenContent() of the state; a null error message leaves the retry button with
        // empty text.
        if (uiState.isError) TextButton(onClick = onRetryApiCall) { Text(uiState.error.orEmpty()) }
        if (uiState.showScreenContent()) AllPlaceOffersUi(uiState)
    }
}

@Composable
internal fun AllPlaceOffersUiHeader(context: Context) {
    // The title is read through the passed Context rather than stringResource, with 16dp padding
    // on every side.
    UiText(text = context.getString(R.string.offers), color = primary, modifier = Modifier.padding(16.dp))
}

@Suppress("UNUSED_PARAMETER")
@Composable
internal fun AllPlaceOffersUiItem(index: Int, placeOffer: OfferModel) = ItemPlaceOffer(offer = placeOffer)

/**
 * Adds a fixed count of five shimmer rows to the enclosing lazy list, with show always true; the
 * caller decides when to add them.
 */
internal fun LazyListScope.allPlaceOffersScreenShimmerLoadingItems() = shimmerLoadingForPlaceOffers(show = true, count = 5)
