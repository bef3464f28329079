/*
 * Builds pieces of the place notifications screen: a centered top bar whose back arrow reports to
 * the caller, a body that insets the notifications list by the given padding, and a gray,
 * localized loading line whose alignment the caller can set.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import com.dorverel.R
import com.dorverel.domain.model.place_notifications.PlaceNotification
import com.dorverel.presentation.compose.ui.shared.UiText

/** Title and back arrow of the place notifications screen (bodies in ComposableSingletonsPlaceNotificationsScreenKt). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlaceNotificationsScreenTopBar(onClickBack: () -> Unit) {
    // Only the back action varies from call to call. The title and the icon's content are fixed
    // lambdas read from ComposableSingletonsPlaceNotificationsScreenKt.
    CenterAlignedTopAppBar(
        title = ComposableSingletonsPlaceNotificationsScreenKt.lambda_1,
        navigationIcon = { IconButton(onClick = onClickBack, content = ComposableSingletonsPlaceNotificationsScreenKt.lambda_2) }
    )
}

@Composable
internal fun PlaceNotificationsScreenBody(
    state: PlaceNotificationsState,
    notifications: LazyPagingItems<PlaceNotification>,
    paddingValues: PaddingValues
) {
    // The padding goes on the Box, not on the list, so the list is measured inside the space that
    // paddingValues leaves. The state and the paged items pass through unchanged.
    Box(modifier = Modifier.padding(paddingValues)) {
        NotificationsList(state, notifications)
    }
}

/** The "Loading" line shown above the placeholders while the first page loads. */
@Composable
internal fun SimpleTextWithLoading(modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start) =
    UiText(stringResource(R.string.loading), modifier, color = Color.Gray, textAlign = textAlign)
