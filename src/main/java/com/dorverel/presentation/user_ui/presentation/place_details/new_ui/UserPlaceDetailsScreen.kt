/*
 * Renders a place's details screen and wires it to its view model. UserPlaceDetailsScreen gets the
 * view model through Hilt and passes it the screen's lifecycle. It collects the view model's
 * one-shot effects and hands each to an effect handler that holds the nav controller and the cart
 * callback. UserPlaceDetailsContent only reads PlaceDetailsState and reports every user action as
 * a UserPlaceDetailsEvent through onEvent, so all state changes go through the view model. The
 * content switches on isSubItemsScreenActive between the refreshable list with its overlays and
 * the item options view, and both modes turn system back presses into events.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.presentation.compose.ui.shared.CancelItemOptionsViewBottomSheet
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.LoginDialog
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.user_ui.presentation.place_details.MovingImageAnimation
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.ItemOptionsView
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.ServiceMenuDialog
import com.dorverel.util.ActiveTab
import com.dorverel.util.CloseOrOpen
import kotlinx.coroutines.flow.collectLatest

@Composable
fun UserPlaceDetailsScreen(
    navController: NavHostController,
    navigateToCart: (Int, Int, String) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The view model is obtained through Hilt, so this composable never builds it or its
    // dependencies itself.
    val vm = hiltViewModel<UserPlaceDetailsVM>()
    // Passes the screen's lifecycle to the view model's ObserveLifecycleEvents extension, which is
    // called on vm as its receiver.
    vm.ObserveLifecycleEvents(
        lifecycle = lifecycleOwner.lifecycle,
    )
    // This state object is read during composition and passed down unchanged; the content below
    // never changes it directly.
    val state = vm.state
    // With Unit as its key, the effect starts once when the screen enters composition and is
    // cancelled when it leaves. collectLatest cancels handling of an effect that is still running
    // when a newer one arrives.
    LaunchedEffect(Unit) {
        vm.effectFlow.collectLatest {
            // A new handler is built for each effect with the current nav controller, context and
            // cart callback, so no handler state carries over between effects.
            UserPlaceDetailsEffectHandler(navController, context, navigateToCart).handle(it)
        }
    }
    Scaffold(modifier = Modifier.fillMaxSize(),
        containerColor = Color.White,
        content = {

            UserPlaceDetailsContent(state, onEvent = {
                vm.onEvent(it)
            })


            if (state.showConfirmClearCartDialog) {
                // The dismiss, confirm and dismiss-button slots call composables scoped to the
                // view model, brought in with with(vm). The title and text slots use plain
                // composables.
                AlertDialog(onDismissRequest = {
                    with(vm)
                    {
                        clearCartDialogDismiss()
                    }
                }, containerColor = Color.White, confirmButton = {
                    with(vm)
                    {
                        clearCartDialogConfirmButton()
                    }
                }, dismissButton = {
                    with(vm)
                    {
                        clearCartDialogDismissButton()
                    }
                }, title = {
                    clearCartDialogTitle()
                }, text = {
                    clearCartDialogText()
                })
            }

        })

    // System back presses go to the view model as OnClickBack instead of popping the back stack
    // directly.
    BackHandler {
        vm.onEvent(
            UserPlaceDetailsEvent.OnClickBack
        )
    }

}

/**
 * Draws the screen from state alone and holds only local UI state: the add-to-cart animation flag,
 * the item being animated and the list scroll position.
 */
@Composable
fun UserPlaceDetailsContent(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit
) {
    // State for animation
    val triggerAnimation = remember { mutableStateOf(false) }
    // Holds the item whose image flies during the add animation; it stays null when no animation
    // is running.
    val currentAnimationItem =
        remember { mutableStateOf<MenuItem?>(null) }
    val lazyListState = rememberLazyListState()
    // Picks the mode: the main list with its overlays, or the full-screen item options view.
    if (!state.isSubItemsScreenActive) {
        // One pull to refresh sends five retry events in a row, one each for details, comments,
        // reviews, branches and menu. Each request is left to the view model.
        RefresherScreen(
            indicatorColor = secondary,
            onSwiped = {
                onEvent(UserPlaceDetailsEvent.OnRetryCallPlaceDetails)
                onEvent(UserPlaceDetailsEvent.OnRetryCallComments)
                onEvent(UserPlaceDetailsEvent.OnRetryCallPlaceReviews)
                onEvent(UserPlaceDetailsEvent.OnRetryCallPlaceBranches)
                onEvent(UserPlaceDetailsEvent.OnRetryCallMenuItemsAndCategories)
            }
        ) {

            Box(modifier = Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState
                ) {
                    // The helper returns a LazyListScope lambda, which is called here with this.
                    // It gets the animation states so list items can start the add animation.
                    UserPlaceDetailsLazyColumnContent(state, onEvent, 0, triggerAnimation, currentAnimationItem)(this)

                } // end of lazy column
                // The flying image shows only while the trigger is set, the place is Open or
                // OpenAllDay, and the user is not a guest.
                if (triggerAnimation.value && ((state.placeCloseOrOpenStatus is CloseOrOpen.Open) || (state.placeCloseOrOpenStatus is CloseOrOpen.OpenAllDay)) && !state.isGuest) {
                    // Uses the first image of the animated item, or an empty string when there is
                    // no item or it has no images.
                    MovingImageAnimation(
                        currentAnimationItem.value?.images?.firstOrNull()?.imageUrl
                            ?: "",
                        triggerAnimation.value
                    ) {
                        // The completion callback resets both animation states, so the next add
                        // can start a new animation.
                        triggerAnimation.value = false
                        currentAnimationItem.value = null
                    }
                }

                // The double negation cancels out, so the cart row is visible exactly when the
                // inner condition holds. For example, on the MENU tab with two items in the cart
                // at an open, receiving place it shows; with zero items it hides.
                AnimatedVisibility(
                    visible = !(state.run {
                        ActiveTab.MENU == placeDetailsSelectedTab && selectedMenuItemsCartCount >= 1 && (placeCloseOrOpenStatus is CloseOrOpen.Open || placeCloseOrOpenStatus is CloseOrOpen.OpenAllDay) && isReceiving
                    }).not(), modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN
                        )
                        .height(55.dp)
                        .fillMaxWidth()
                ) {
                    UserPlaceDetailsContentAnimatedRow(
                        state, onEvent
                    )
                }
                // The three red banners share the same bottom-centre spot in the Box. If more than
                // one flag is set, they overlap and the later one is drawn on top.
                if (state.showPlaceCloseError) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .background(
                                Color(0xffFF3E1F), RoundedCornerShape(10.dp)
                            )
                            .padding(4.dp).align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        UiText(
                            text = stringResource(id = R.string.the_place_is_not_available_now),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 0.dp, vertical = 8.dp),
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Shown when the place is not taking orders at the current time; it uses the same
                // layout as the closed banner.
                if (state.showPlaceNotReceiveOrdersError) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .background(
                                Color(0xffFF3E1F), RoundedCornerShape(10.dp)
                            )
                            .padding(4.dp).align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        UiText(
                            text = stringResource(id = R.string.place_do_not_receive_order_in_current_time),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 0.dp, vertical = 8.dp),
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Busy banner, the last of the three, so it is drawn above the other two when they
                // overlap.
                if (state.showBusyPopUp) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .background(
                                Color(0xffFF3E1F), RoundedCornerShape(10.dp)
                            )
                            .padding(4.dp).align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        UiText(
                            text = stringResource(id = R.string.place_busy),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 0.dp, vertical = 8.dp),
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // Loading is the last child of the Box, so it is drawn above the list, the cart
                // row and the banners.
                Loading(state.showLoadingInScreen)

            } //end of box

        } // end of refresher screen

        // The login and service-menu dialogs sit outside the refresher and belong only to the list
        // mode.
        if (state.showLoginDialog) {
            LoginDialog(
                onDismiss = {
                    onEvent(UserPlaceDetailsEvent.OnDismissLoginDialog)
                },
                onClickLogin = {
                    onEvent(UserPlaceDetailsEvent.OnClickLogin)
                }
            )
        }

        if (state.showMenuServiceDialog) {
            ServiceMenuDialog(state, onEvent)
        }
    } else {
        // In options mode the item options view replaces the whole list, refresher and overlays.
        ItemOptionsView(state, onEvent)

        // A bottom sheet asks the user to confirm leaving the options view; dismissing and
        // confirming send separate events.
        if (state.showCancelItemOptionsViewBottomSheet) {
            CancelItemOptionsViewBottomSheet(onDismiss = {
                onEvent(UserPlaceDetailsEvent.OnDismissCloseMenuItemOptionsView)
            }, onConfirm = {
                onEvent(UserPlaceDetailsEvent.OnConfirmCloseMenuItemOptionsView)
            })
        }

        // This back handler exists only while options mode is composed. Back presses then send
        // OnCloseMenuItemOptionsView instead of a general back event.
        BackHandler {
            onEvent(
                UserPlaceDetailsEvent.OnCloseMenuItemOptionsView
            )
        }
    }

}
