/*
 * Builds the place-details list as a lambda over LazyListScope. It first passes placeDetailsState
 * to screenContentHandler together with a shimmer block, the main items block and a retry action,
 * and then appends content for the selected tab. The menu tab runs a second screenContentHandler
 * over menuAndCategoriesState and adds a trailing item. The comments and branches tabs delegate to
 * their section builders. triggerAnimation and currentAnimationItem are shared MutableState
 * objects that reach each menu row through its onClickAdd handler.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.screenContentHandler
import com.dorverel.presentation.user_ui.presentation.place_details.ListItemMenuDetails
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.branchesSection
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.commentsSection
import com.dorverel.util.ActiveTab

/**
 * Has no mutable fields of its own; it never reads triggerAnimation or currentAnimationItem and
 * only forwards them to MenuItemClickHandler.
 */
internal class UserPlaceDetailsLazyColumnContent(
    private val state: PlaceDetailsState,
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val dirty: Int,
    private val triggerAnimation: MutableState<Boolean>,
    private val currentAnimationItem: MutableState<MenuItem?>
) : (LazyListScope) -> Unit {

    /**
     * Items appear in the order they are added to the scope, so the details section always comes
     * before any tab content.
     */
    override operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.screenContentHandler(
            state = state.placeDetailsState,
            shimmerContent = UserPlaceDetailsLambda5Block,
            screenContent = UserPlaceDetailsMainItemsBlock(
                state = state,
                onEvent = onEvent,
            ),
            onRetry = UserPlaceDetailsRetryAction(
                onEvent = onEvent
            ),
            retryActionButtonStyle = DorverelButtonStyle.Secondary
        )

        // The tab is read once per invocation, so switching tabs changes what follows the details
        // block; for example, COMMENTS adds only what commentsSection emits. Any value that
        // reaches the empty else branch leaves the details block as the only content.
        when (state.placeDetailsSelectedTab) {
            ActiveTab.MENU -> {
                // The screen content adds the category row, then the selected category's title,
                // then one row per entry of menuItemsFilter, in that order.
                lazyColumn.screenContentHandler(
                    state = state.menuAndCategoriesState,
                    shimmerContent = UserPlaceDetailsEmptyBlock,
                    screenContent = {
                        item {
                            // CategoryRowItem and SelectedCategoryCrossfade are function objects
                            // that are constructed and then invoked at once with the item scope as
                            // receiver; dirty is passed through unchanged.
                            CategoryRowItem(
                                state = state,
                                onEvent = onEvent,
                                dirty = dirty,
                            )(this)
                        }
                        item {
                            SelectedCategoryCrossfade(
                                state = state,
                            )(this)
                        }
                        items(
                            count = state.menuItemsFilter.size,
                            key = {
                                state.menuItemsFilter[it].id
                            }
                        ) { index ->
                            val item = state.menuItemsFilter[index]
                            // The row reads menuItemsFilter at the same index its key came from;
                            // item ids must be distinct, since LazyColumn rejects
                            // duplicate keys.
                            ListItemMenuDetails(
                                closeOrOpenStatus = state.placeCloseOrOpenStatus,
                                todayWorkingHours = state.todayWorkingHours,
                                menuItemSelectedCount = state.menuItemSelectedCount,
                                currentDateTime = state.currentDateTime,
                                onClickAdd = MenuItemClickHandler(
                                    state,
                                    onEvent,
                                    triggerAnimation,
                                    currentAnimationItem,
                                ),
                                onQtyIncreased = remember(onEvent) {
                                    // Because remember is keyed on onEvent, each row keeps one
                                    // handler instance across recompositions and replaces it only
                                    // when onEvent changes, whereas the onClickAdd and onClickEdit
                                    // handlers are built anew on every recomposition.
                                    MenuItemQtyIncreaseHandler(onEvent)
                                },
                                onQtyDecreased = remember(onEvent) {
                                    MenuItemQtyDecreaseHandler(onEvent)
                                },
                                onClickMenuItem = remember(onEvent) {
                                    MenuItemTapHandler(onEvent)
                                },
                                onClickEdit = MenuItemNoOpHandler(),
                                currentItem = item
                            )
                        }
                    },
                    onRetry = {
                        onEvent(UserPlaceDetailsEvent.OnRetryCallMenuItemsAndCategories)
                    },
                    retryActionButtonStyle = DorverelButtonStyle.Secondary
                )
                // This item is added outside the handler, so on the menu tab it is present
                // whatever menuAndCategoriesState holds.
                lazyColumn.item(content = UserPlaceDetailsScreenSingletons.lambda_10)
            }
            // The comments and branches builders are extensions on the same scope and receive the
            // full state and onEvent.
            ActiveTab.COMMENTS -> lazyColumn.commentsSection(state, onEvent)
            ActiveTab.BRANCHES -> lazyColumn.branchesSection(state, onEvent)
            else -> {}
        }
    }
}
