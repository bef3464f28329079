package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.base.BaseViewModel
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsUiEffect
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * View model for a place details screen. placeId is the place shown, and the state starts from a
 * default PlaceDetailsState.
 */
class UserPlaceDetailsVM(
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
    val placeId: Int
) : BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>(
    initState = PlaceDetailsState()
) {

    // Routes each UI event to navigation, effects or state changes.
    override fun onEvent(event: UserPlaceDetailsEvent) {
        when (event) {
            UserPlaceDetailsEvent.OnClickBack -> {
                // Before leaving, the whole menu snapshot is saved under placeId: categories,
                // items, options and cart contents. This lets the cart survive navigation away. It
                // reads the loaded place details, so it assumes they are already in state.
                addPlaceMenuDetailsCartUC.invoke(
                    placeId,
                    PlaceMenuDetails(
                        id = placeId,
                        userId = state.placeDetails.place.user.id,
                        merchantName = state.placeDetails.place.merchantName,
                        categoryTitle = state.placeDetails.place.title,
                        placeTitle = state.placeDetails.place.title,
                        placeLatitude = state.placeDetails.place.latitude,
                        placeLongitude = state.placeDetails.place.longitude,
                        categories = state.categories,
                        menuItemList = state.allMenuItems,
                        itemsAddedToCart = state.itemsAddedToCartList,
                        menuItemOptionsList = state.allMenuItemOptions
                    )
                )
                // This passes the route pattern with its "{place_id}" placeholder, not a concrete
                // id. It must match the pattern the destination is registered under.
                navigateUp(MainUserNavigation.PlaceDetails.route + "/{place_id}")
            }

            UserPlaceDetailsEvent.OnClickFavorite -> {
                // Guests never reach the favourite calls. They get a prompt state instead.
                if (state.isGuest.not()) {
                    // This toggles on the current flag: a favourite place is removed, any other is
                    // added.
                    if (state.placeDetails.place.isFavor) removePlaceFromFavourites(placeId)
                    else addPlaceToFavourites(placeId)
                } else setState { favoriteGuestPrompt }
            }

            UserPlaceDetailsEvent.OnClickShare -> {
                // Only signed-in users generate an affiliate code. Guests get a prompt instead.
                if (state.isGuest.not()) generateAffiliateCode(placeId)
                else setState { shareGuestPrompt }
            }

            // true marks the call as a retry.
            UserPlaceDetailsEvent.OnRetryCallPlaceDetails -> getPlaceDetails(true)

            is UserPlaceDetailsEvent.OnCLickActionBarItem -> {
                when (event.actionBarItem) {
                    is PlaceDetailsActionBar.Call -> {
                        // The traffic event is recorded before the call effect is emitted.
                        createTrafficEvent(
                            serviceRequested = "Call",
                            merchantName = state.placeDetails.place.merchantName,
                            placeId = state.placeDetails.place.id
                        )
                        setEffect { PlaceDetailsUiEffect.CallNumber(state.placeDetails.place.phone) }
                    }

                    is PlaceDetailsActionBar.Whatsapp -> {
                        createTrafficEvent(
                            serviceRequested = "Call",
                            merchantName = state.placeDetails.place.merchantName,
                            placeId = state.placeDetails.place.id
                        )
                        setEffect { PlaceDetailsUiEffect.OpenWhatsApp(state.placeDetails.place.whatsapp) }
                    }

                    is PlaceDetailsActionBar.Website -> {
                        // The traffic event is logged before the website effect, as with the other
                        // action bar items.
                        createTrafficEvent(
                            serviceRequested = "Website",
                            merchantName = state.placeDetails.place.merchantName,
                            placeId = state.placeDetails.place.id
                        )
                        setEffect { PlaceDetailsUiEffect.OpenWebsite(state.placeDetails.place.website) }
                    }

                    is PlaceDetailsActionBar.Direction -> {
                        createTrafficEvent(
                            serviceRequested = "Directions",
                            merchantName = state.placeDetails.place.merchantName,
                            placeId = state.placeDetails.place.id
                        )
                        setEffect {
                            PlaceDetailsUiEffect.OpenMapDirection(
                                latitude = state.placeDetails.place.latitude,
                                longitude = state.placeDetails.place.longitude,
                            )
                        }
                    }

                    is PlaceDetailsActionBar.Pay -> {
                        navigate(MainUserNavigation.Wallet.route + "/true")
                    }

                    is PlaceDetailsActionBar.ServiceMenu -> setState { serviceMenuState }
                }
            }

            UserPlaceDetailsEvent.OnClickExpandPlaceWorkingHours -> {
                setState { expandWorkingHoursState }
            }

            is UserPlaceDetailsEvent.OnClickOffer -> {
                // The offer click is recorded before navigating to its details.
                createClickOfferEvent(event.offerId)
                navigate(MainUserNavigation.OfferDetails.route + "/" + event.offerId)
            }

            UserPlaceDetailsEvent.OnClickExpandOffers -> setState { expandOffersState }

            UserPlaceDetailsEvent.OnClickExpandOffersToNextScreen -> {
                navigate(MainUserNavigation.MoreOffers.route + "/" + placeId)
            }

            // true marks the branches call as a retry.
            UserPlaceDetailsEvent.OnRetryCallPlaceBranches -> getPlaceBranches(true)

            is UserPlaceDetailsEvent.OnClickBranch -> {
                // A branch opens this same place details route with the branch's id, so the branch
                // gets its own screen instance.
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.branchId)
            }

            UserPlaceDetailsEvent.OnClickExpandBranchesToNextScreen -> {
                navigate(MainUserNavigation.MoreBranches.route + "/" + placeId)
            }

            UserPlaceDetailsEvent.OnClickExpandBranches -> setState { expandBranchesState }

            is UserPlaceDetailsEvent.OnSelectTab -> setState { selectTabState(event) }

            UserPlaceDetailsEvent.OnRetryCallMenuItemsAndCategories -> {
                // The retry takes its user and place ids from the loaded place details, not from
                // the constructor's placeId.
                getMenuItemsAndCategories(
                    userId = state.placeDetails.place.userId,
                    placeId = state.placeDetails.place.id,
                    isRetry = true
                )
            }

            is UserPlaceDetailsEvent.OnClickCategory -> setState {
                // The view model itself is handed to the state builder along with the event.
                categoryClickedState(event, this@UserPlaceDetailsVM)
            }

            is UserPlaceDetailsEvent.OnClickAddMenuItem -> {
                // Items can be added only while the place is receiving. Otherwise the busy popup
                // is shown and nothing is added.
                if (state.isReceiving) {
                    onClickAddItem(
                        merchantName = state.placeDetails.place.merchantName,
                        menuItem = event.menuItem
                    )
                } else showBusyPopUp()
            }

            is UserPlaceDetailsEvent.OnMenuItemQtyDecreased -> onMenuItemQtyDecreased(event.itemId)

            is UserPlaceDetailsEvent.OnMenuItemQtyIncreased -> onMenuItemQtyIncreased(event.itemId)

            is UserPlaceDetailsEvent.OnClickMenuItem -> onClickMenuItem(event.menuItem)

            is UserPlaceDetailsEvent.OnChangeNote -> setState {
                // Only the note of the current item options changes. Unlike quantity changes, no
                // total recalculation follows.
                copy(
                    currentMenuItemOptions = state.currentMenuItemOptions.copy(
                        note = event.note
                    )
                )
            }

            UserPlaceDetailsEvent.OnClickAddCurrentMenuItemOptionsToCart -> {
                onClickAddCurrentMenuItemOptionsToCart(
                    merchantName = state.placeDetails.place.merchantName,
                    currentMenuItemTitle = state.currentMenuItemOptions.title
                )
            }

            UserPlaceDetailsEvent.OnClickPay -> onClickPay()

            UserPlaceDetailsEvent.OnCloseMenuItemOptionsView -> {
                setState { closeMenuItemOptionsState }
            }

            UserPlaceDetailsEvent.OnConfirmCloseMenuItemOptionsView -> {
                setState { confirmCloseMenuItemOptionsState }
                // The total is recalculated once the options view is confirmed closed, so the cart
                // total reflects the closed state.
                calcTotalCartPrice()
            }

            UserPlaceDetailsEvent.OnDismissCloseMenuItemOptionsView -> {
                setState { dismissCloseMenuItemOptionsState }
            }

            is UserPlaceDetailsEvent.OnIncreaseOptionAdditionWithQuantityItem -> {
                onIncreaseOptionAdditionWithQuantityItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnDecreaseOptionAdditionWithQuantityItem -> {
                onDecreaseOptionAdditionWithQuantityItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectOptionPickItem -> {
                onSelectOptionPickItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectOptionAdditionWithQuantityItem -> {
                onSelectOptionAdditionWithQuantityItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectOptionAdditionWithoutQuantityItem -> {
                onSelectOptionAdditionWithoutQuantityItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectSubItemOptionPickItem -> {
                onSelectSubItemOptionPickItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectSubItemOptionAdditionWithQuantityItem -> {
                onSelectSubItemOptionAdditionWithQuantityItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectSubItemOptionAdditionWithoutQuantityItem -> {
                onSelectSubItemOptionAdditionWithoutQuantityItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            is UserPlaceDetailsEvent.OnIncreaseSubItemOptionAdditionWithQuantityItem -> {
                onIncreaseSubItemOptionAdditionWithQuantityItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            is UserPlaceDetailsEvent.OnDecreaseSubItemOptionAdditionWithQuantityItem -> {
                onDecreaseSubItemOptionAdditionWithQuantityItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            // The total is recalculated in also, after setState has applied the new quantity, so
            // it sees the new value. For example, going from 2 to 3 reprices for 3.
            UserPlaceDetailsEvent.OnIncreaseCurrentMenuItemOptionsQty -> setState {
                copy(
                    currentMenuItemOptions = state.currentMenuItemOptions.copy(qty = state.currentMenuItemOptions.qty.plus(1))
                )
            }.also { calcTotalCartPrice() }

            UserPlaceDetailsEvent.OnDecreaseCurrentMenuItemOptionsQty -> {
                // Quantity never drops below 1. At 2 a tap gives 1, and at 1 the tap is ignored,
                // so the item can't reach zero here.
                if (state.currentMenuItemOptions.qty > 1) {
                    setState {
                        copy(
                            currentMenuItemOptions = state.currentMenuItemOptions.copy(
                                qty = state.currentMenuItemOptions.qty.minus(
                                    1
                                )
                            )
                        )
                    }.also { calcTotalCartPrice() }
                }
            }

            // true marks the reviews call as a retry.
            UserPlaceDetailsEvent.OnRetryCallPlaceReviews -> getPlaceRating(true)

            is UserPlaceDetailsEvent.OnCLickFilterCommentButton -> {
                // This only acts when the chosen filter differs from the current one, so repeated
                // taps on the same filter don't refetch. filterComments runs after the new flag is
                // in state.
                if (state.isFilterCommentsByNew != event.isFilterByNew)
                    setState { filterCommentsState(event) }.also { filterComments() }
            }

            UserPlaceDetailsEvent.OnClickExpandComments -> setState { expandCommentsState }

            UserPlaceDetailsEvent.OnClickExpandCommentsToNextScreen -> {
                // URL-encoding keeps a "/" inside the image string from splitting the route. For
                // example, "a/b c.png" becomes "a%2Fb+c.png". The value encoded is the user's
                // profile image, whatever the variable name says.
                val encodedPlaceImage = URLEncoder.encode(
                    state.userInfo.profileImage,
                    StandardCharsets.UTF_8.toString()
                )
                // The segment order is placeId, then merchantName, then the encoded image. The
                // destination must read them in the same order.
                navigate(
                    route = MainUserNavigation.Comments.route + "/" + placeId + "/" +
                            state.placeDetails.place.merchantName +
                            "/" + encodedPlaceImage
                )
            }

            UserPlaceDetailsEvent.OnClickRatePlace -> {
                if (state.isGuest.not()) {
                    navigate(
                        MainUserNavigation.AddComment.route + "/" + placeId + "/" +
                                state.placeDetails.place.merchantName
                    )
                } else setState { ratePlaceGuestPrompt }
            }

            // The retry reruns filterComments with whatever filter is currently in state.
            UserPlaceDetailsEvent.OnRetryCallComments -> filterComments()

            is UserPlaceDetailsEvent.OnClickLoveComment -> {
                if (state.isGuest.not()) {
                    // The current like flag on the comment decides the direction. Removing needs
                    // only the comment id, while adding also sends the place id.
                    if (event.comment.like) removeLikeOnComment(event.commentId)
                    else addLikeOnComment(placeId = event.placeId, commentId = event.commentId)
                } else setState { loveCommentGuestPrompt }
            }

            is UserPlaceDetailsEvent.OnCLickSendReplyOnComment -> {
                if (state.isGuest.not()) {
                    addReplyOnComment(
                        parentId = event.parentId,
                        comment = event.comment,
                        placeId = event.placeId
                    )
                } else setState { replyGuestPrompt }
            }

            is UserPlaceDetailsEvent.AddLikeToReply -> {
                // Guests are shown a prompt instead of liking a reply.
                if (state.isGuest.not()) {
                    addLikeOnComment(placeId = event.placeId, commentId = event.commentId)
                } else setState { addLikeReplyGuestPrompt }
            }

            is UserPlaceDetailsEvent.OnReplyTextStateChanged -> handleReplyState(
                event.actionType,
                event.commentId
            )

            is UserPlaceDetailsEvent.RemoveLikeToReply -> {
                if (state.isGuest.not()) removeLikeOnComment(event.commentId)
                else setState { removeLikeReplyGuestPrompt }
            }

            UserPlaceDetailsEvent.OnCloseMenuDialog -> setState { closeMenuDialogState }

            UserPlaceDetailsEvent.OnDismissLoginDialog -> setState { dismissLoginDialogState }

            // Login is a one-shot effect, not a state change.
            UserPlaceDetailsEvent.OnClickLogin -> setEffect { loginEffect }

            UserPlaceDetailsEvent.OnClickClearCart -> setState { clickClearCartState }

            // Only the confirm step clears the cart. Dismissing just updates the dialog state.
            UserPlaceDetailsEvent.OnConfirmClearCartDialog -> clearCart()

            UserPlaceDetailsEvent.OnDismissClearCartDialog -> setState { dismissClearCartState }

            UserPlaceDetailsEvent.ShowBusyPopup -> showBusyPopUp()
        }
    }

}
