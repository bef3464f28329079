package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.CancelItemOptionsViewBottomSheet
import com.dorverel.util.PullToRefreshScreen
import kotlinx.coroutines.launch

// Entry screen: observes lifecycle events and shows the screen body.
@Composable
fun PlaceDetailsScreen(
    placeDetailsVM: PlaceDetailsVM,
    uiState: PlaceDetailsScreenUiState,
    delegate: PlaceDetailsScreenDelegate
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    ObserveLifecycleEvents(placeDetailsVM, lifecycleOwner.lifecycle)

    // The same view model also serves as the MenuInteractions handler.
    Screen(
        uiState,
        delegate,
        placeDetailsVM
    )
}

// Switches between the item options view and the place details.
@Composable
fun Screen(
    uiState: PlaceDetailsScreenUiState,
    delegate: PlaceDetailsScreenDelegate,
    menuInteractions: MenuInteractions
) {
    // Tied to this composition, so a refresh still running is cancelled when Screen leaves it.
    val scope = rememberCoroutineScope()
    PullToRefreshScreen(
        onRefreshTriggered = { scope.launch { delegate.getPlaceDetails() } }
    ) {
        if (uiState.isSubItemsScreenActive()) {
            ItemOptionsView(uiState, menuInteractions)

            // The confirmation sheet is drawn over the options view, not in place of it.
            if (uiState.showCancelItemOptionsViewBottomSheet) {
                CancelItemOptionsViewBottomSheet(
                    onConfirm = menuInteractions::onCancelItemOptionsConfirmed,
                    onDismiss = menuInteractions::onCancelItemOptionsDismissed
                )
            }

            // Registered only while the options view is shown, so system back asks to cancel the
            // item options there and keeps its default behavior on the details view.
            BackHandler {
                menuInteractions.onItemOptionsCancelButtonClicked()
            }
        } else {
            with(uiState) {
                MainUi(
                    uiState,
                    placeDetails,
                    placeBranches,
                    placeComments,
                    delegate,
                    likeActionState,
                    menuInteractions
                )
            }
        }
    }
}
