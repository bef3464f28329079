/*
 * Fetches a user's order details, current order and paged previous orders from UserService and
 * maps them to domain models, and rebuilds a past order as a cart for one place. For a reorder,
 * the reorder payload and the place's full menu are both fetched. The ordered items are then
 * mapped to MenuItem and passed through three passes: mark the choices the order used, pick
 * defaults for unanswered Pick options, then compute prices, add-on summaries and a price-change
 * flag. The results are merged into the menu and written to IPlacesCarts, replacing that place's
 * cart, while the call itself returns an empty list.
 */
package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.reorder.Data
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.data.mappers.user_mappers.toMenuItemsAndCategories
import com.dorverel.data.mappers.user_mappers.order_details.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.cart.current_order.CurrentOrderResponse
import com.dorverel.domain.model.cart.orderDetails.OrderDetailsResponse
import com.dorverel.domain.model.cart.previous_order.PreviousOrderResponse
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.OptionItem
import com.dorverel.domain.model.user.menu.OptionType
import com.dorverel.domain.model.user.menu.SubItemModel
import com.dorverel.domain.model.user.menu.Subitem
import com.dorverel.domain.repo.user.IPlacesCarts
import com.dorverel.domain.repo.user.IUserOrdersRepository
import com.dorverel.presentation.user_ui.presentation.cart.AddOnDetails
import com.dorverel.presentation.user_ui.presentation.cart.SubItemAddOnDetails
import com.dorverel.util.toLogD
import javax.inject.Inject

/**
 * BaseUseCase supplies executeUseCase, which turns a block's value into a UseCaseResult. Every
 * method here except previousOrder goes through it.
 */
class UserOrdersRepository @Inject constructor(
    private val userService: UserService,
    private val placesCarts: IPlacesCarts
) : BaseUseCase(), IUserOrdersRepository {

    override suspend fun orderDetails(id: Int): UseCaseResult<OrderDetailsResponse> {
        return executeUseCase {
            userService.orderDetails(id).toDomain()
        }
    }

    override suspend fun currentOrder(): UseCaseResult<CurrentOrderResponse> {
        return executeUseCase {
            userService.currentOrder().toDomain()
        }
    }


    /**
     * Not wrapped in executeUseCase, so any exception from the service call or the mapping
     * propagates straight to the caller instead of becoming a UseCaseResult.
     */
    override suspend fun previousOrder(page: Int): PreviousOrderResponse {
        return userService.previousOrder(page).toDomain()
    }

    /**
     * The merchant and place arguments are only copied into the stored PlaceMenuDetails. The
     * useful output is the cart written to placesCarts, not the returned list.
     */
    override suspend fun reorder(
        orderId: Int,
        placeId: Int,
        merchantId: Int,
        merchantName: String,
        placeTitle: String,
        placeLocationName: String,
        placeLat: String,
        placeLong: String
    ): UseCaseResult<List<MenuItem>> {
        return executeUseCase {

            // The two service calls run one after the other. A failure in either stops the block
            // before the cart is touched.
            val userServiceReOrder = userService.reorder(orderId, placeId)
            val itemsAndCategories =
                userService.itemsWithCategoriesNew(merchantId, placeId).toMenuItemsAndCategories()
            // The order of passes matters. Choices from the old order are marked first, so the
            // Pick defaults in the second pass only fill options the order left empty. Prices and
            // summaries are computed last, so they include those defaults. The first pass only
            // changes subitem options; top-level options keep the selection that
            // mapMenuItemOptions read from the payload.
            val itemsNow = mapToDomain(dataList = userServiceReOrder.data ?: emptyList())
                .mapIndexed { itemIndex, item ->
                    // Update selected
                    item.copy(
                        menuItemOptions = item.menuItemOptions?.copy(
                            subitems = item.menuItemOptions.subitems.map { subitem ->
                                subitem.copy(
                                    options = subitem.options.map { option ->
                                        option.copy(
                                            options = option.options.map { i ->
                                                userServiceReOrder.order?.orderitems?.let {
                                                    // Order items are matched to reorder items by
                                                    // position, so item N of the payload is paired with
                                                    // orderitems[N]. When there are fewer order items,
                                                    // or no ordered option matches, the choice is
                                                    // returned unchanged through the ?: i fallback.
                                                    if (it.size >= itemIndex + 1) {
                                                        // An ordered option matches a choice only when its
                                                        // subitem id, option group id and choice id all
                                                        // agree.
                                                        it[itemIndex].options?.firstOrNull { orderedOption ->
                                                            orderedOption.subitemId == subitem.id &&
                                                                    orderedOption.typeOptionId == option.id &&
                                                                    orderedOption.optionId == i.id
                                                        }?.let { orderedOption ->
                                                            val qtyPerItem = orderedOption.quantityOption?.let { quantity ->
                                                                if (quantity <= 0) null else quantity / item.qty
                                                            } ?: 1

                                                            // The stored quantity covers the whole line, so it
                                                            // is divided by the item count. For example,
                                                            // quantityOption 6 with item.qty 3 gives 2 per item.
                                                            // A null, zero or negative quantity falls back to 1.
                                                            i.copy(isSelected = true, qty = qtyPerItem)
                                                        }
                                                    } else null
                                                } ?: i
                                            }
                                        )
                                    }
                                )
                            },
                        )
                    )
                }.map { item ->
                    // Update required / pick type Options
                    item.copy(
                        menuItemOptions = item.menuItemOptions?.copy(
                            options = item.menuItemOptions.options.map { option ->
                                if (option.type == OptionType.Pick && option.options.none { i -> i.isSelected }) {
                                    // A Pick option with nothing selected gets the first free
                                    // choice (price 0.0) selected. Failing that, its first choice
                                    // is selected, and an option with no choices is left as is.
                                    // For choices priced 5.0, 0.0, 0.0, the second one is
                                    // selected.
                                    option.options.firstOrNull { i -> i.price == 0.0 }?.let { firstItem ->
                                        option.copy(
                                            options = option.options.map { i ->
                                                if (i.id == firstItem.id) {
                                                    i.copy(isSelected = true)
                                                } else i
                                            }
                                        )
                                    } ?: option.options.firstOrNull()?.let { firstItem ->
                                        option.copy(
                                            options = option.options.map { i ->
                                                if (i.id == firstItem.id) {
                                                    i.copy(isSelected = true)
                                                } else i
                                            }
                                        )
                                    } ?: option
                                } else option
                            },
                            subitems = item.menuItemOptions.subitems.map { subitem ->
                                subitem.copy(
                                    options = subitem.options.map { option ->
                                        if (option.type == OptionType.Pick && option.options.none { i -> i.isSelected }) {
                                            // Same default rule as for top-level options, applied
                                            // to each option inside each subitem.
                                            option.options.firstOrNull { i -> i.price == 0.0 }?.let { firstItem ->
                                                option.copy(
                                                    options = option.options.map { i ->
                                                        if (i.id == firstItem.id) {
                                                            i.copy(isSelected = true)
                                                        } else i
                                                    }
                                                )
                                            } ?: option.options.firstOrNull()?.let { firstItem ->
                                                option.copy(
                                                    options = option.options.map { i ->
                                                        if (i.id == firstItem.id) {
                                                            i.copy(isSelected = true)
                                                        } else i
                                                    }
                                                )
                                            } ?: option
                                        } else option
                                    }
                                )
                            }
                        )
                    )
                }.mapIndexed { productIndex, product ->
                    // Update addOnDetails, options price and price change flag
                    val optionsPrice = product.menuItemOptions?.options?.sumOf {
                        // Per-item extras from top-level options: the sum of price × qty over
                        // selected choices. For example, 2.0×1 + 1.5×2 = 5.0.
                        it.options.filter { i -> i.isSelected }.sumOf { i ->
                            i.price * i.qty
                        }
                    } ?: 0.0
                    // The same sum over all options of all subitems; both sums fall back to 0.0
                    // when menuItemOptions is null.
                    val subitemsPrice = product.menuItemOptions?.subitems?.sumOf {
                        it.options.sumOf { i ->
                            i.options.filter { x -> x.isSelected }.sumOf { a ->
                                a.price * a.qty
                            }
                        }
                    } ?: 0.0
                    // A positive newPrice takes precedence over price as the unit price.
                    val unitPrice = if (product.newPrice > 0) product.newPrice else product.price
                    val currentPrice = if (product.menuItemOptions != null) {
                        // Extras are charged per unit, so they are multiplied by qty. For example,
                        // unit 20.0, qty 2, extras 3.0 + 1.0 gives 40.0 + 8.0 = 48.0.
                        unitPrice * product.qty + (optionsPrice + subitemsPrice) * product.qty
                    } else {
                        unitPrice * product.qty
                    }
                    val orderItems = userServiceReOrder.order?.orderitems.orEmpty()
                    // Compares the order item's priceWithOption at the same position with the
                    // recomputed price, using exact Double equality. A null old price counts as
                    // unchanged, and a product with no matching position is never flagged.
                    val isChange = if (orderItems.size >= productIndex + 1) {
                        (orderItems[productIndex].priceWithOption ?: currentPrice) != currentPrice
                    } else false
                    "id: ${product.id} oldPrice: ${orderItems.getOrNull(productIndex)?.priceWithOption} - currentPrice: $currentPrice - isChange: $isChange".toLogD()
                    // The combined extras are stored on menuItemOptions, and the add-on lists are
                    // rebuilt from the final selection.
                    product.copy(
                        menuItemOptions = product.menuItemOptions?.copy(
                            optionsAndSubItemsOptionsAdditionsPrice = optionsPrice + subitemsPrice
                        ),
                        selectedAddOns = buildList<AddOnDetails> {
                            product.menuItemOptions?.options?.forEach { option ->
                                option.options.forEach { i ->
                                    if (i.isSelected) {
                                        // Only the last entry is checked, so consecutive selected
                                        // choices under the same option title collapse into one
                                        // entry joined with "، ". For example, Garlic (qty 1) then
                                        // Chili (qty 2) gives "Garlic، 2 Chili". The entry's
                                        // quantity stays that of its first choice.
                                        if (isNotEmpty() && last().addOnType == option.title) {
                                            this[lastIndex] = last().copy(
                                                addOnName = "${last().addOnName}، ${if (i.qty > 1) "${i.qty} ${i.title}" else i.title}"
                                            )
                                        } else {
                                            add(
                                                AddOnDetails(
                                                    addOnType = option.title,
                                                    addOnName = if (i.qty > 1) "${i.qty} ${i.title}" else i.title,
                                                    quantity = i.qty
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }.toMutableList(),
                        selectedSubItemAddOns = buildList<SubItemAddOnDetails> {
                            // Built the same way as selectedAddOns, but entries are also kept
                            // apart by subitem name.
                            product.menuItemOptions?.subitems?.forEach { subitem ->
                                subitem.options.forEach { option ->
                                    option.options.forEach { i ->
                                        if (i.isSelected) {
                                            // Merging here also requires the same subitem name, so
                                            // equal option titles under different subitems stay
                                            // separate.
                                            if (isNotEmpty() && last().addOnType == option.title && last().title == subitem.name) {
                                                this[lastIndex] = last().copy(
                                                    addOnName = "${last().addOnName}، ${if (i.qty > 1) "${i.qty} ${i.title}" else i.title}"
                                                )
                                            } else {
                                                add(
                                                    SubItemAddOnDetails(
                                                        title = subitem.name,
                                                        addOnType = option.title,
                                                        addOnName = if (i.qty > 1) "${i.qty} ${i.title}" else i.title,
                                                        quantity = i.qty
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }.toMutableList(),
                        isChanged = isChange
                    )
                }

            // Each menu item whose id appears among the rebuilt items is replaced by it, and if
            // the id appears twice the last one wins. Menu items not in the order keep their
            // fetched form.
            val categoriesAndMenu = itemsAndCategories.copy(
                items = itemsAndCategories.items.map { i ->
                    itemsNow.lastOrNull { i.id == it.id } ?: i
                }
            ).let {
                // Builds a nested pair: first is (sorted categories with All/Offer added,
                // hasOffers) and second is the updated menu. The cart below reads
                // categoriesAndMenu.first.first and categoriesAndMenu.second.items.
                addAllAndOrderCategoriesToMenuCategories(it.items, it.categories) to it
            }
            // The place's existing cart is removed before the new one is added, so the reorder
            // replaces it instead of merging with it.
            placesCarts.removePlaceMenuDetailsCart(placeId = placeId)
            placesCarts.addPlaceMenuDetailsCart(
                placeId = placeId,
                placeMenuDetails = PlaceMenuDetails(
                    placeId = placeId,
                    merchantId = merchantId,
                    merchantName = merchantName,
                    placeTitle = placeTitle,
                    placeLocationName = placeLocationName,
                    placeLat = placeLat,
                    placeLong = placeLong,
                    categories = categoriesAndMenu.first.first,
                    allMenuItems = categoriesAndMenu.second.items,
                    selectedMenuItems = itemsNow,
                    menuItemOptions = itemsNow.mapNotNull { item ->
                        item.menuItemOptions
                    }.associateBy { item ->
                        item.id
                    }
                )
            )
            // The cart is the real result, so callers receive a successful empty list.
            emptyList()
        }
    }

    /**
     * Nulls in the payload become 0 for ids and counts, "" for strings and 0.0 for prices, and an
     * item's qty defaults to 0. isAvailable is false only for an explicit 0; null counts as
     * available.
     */
    private fun mapToDomain(dataList: List<Data>): List<MenuItem> {
        return dataList.map { data ->
            MenuItem(
                id = data.id ?: 0,
                categories = data.allCategories?.map {
                    CategoryItem(
                        id = it.id ?: 0,
                        name = it.name.orEmpty()
                    )
                } ?: emptyList(),
                createdAt = data.createdAt.orEmpty(),
                description = data.description.orEmpty(),
                images = data.images?.map { image ->
                    com.dorverel.data.dtos.user.menu.Image(
                        id = image.id ?: 0,
                        imageUrl = image.imageUrl.orEmpty(),
                        menuItemId = image.menuItemId ?: 0
                    )
                }.orEmpty(),
                isActive = data.isActive.orEmpty(),
                isCombo = data.isCombo ?: 0,
                menuId = data.menuId ?: 0,
                name = data.name.orEmpty(),
                newPrice = data.newPrice ?: 0.0,
                price = data.price ?: 0.0,
                updatedAt = data.updatedAt.orEmpty(),
                subItems = data.subitems?.map { subitem ->
                    SubItemModel(
                        id = subitem.id ?: 0,
                        name = subitem.name.orEmpty()
                    )
                } ?: emptyList(),
                hasOffer = data.hasOffer == 1,
                hasOptions = data.options?.isNotEmpty() == true || data.subitems?.flatMap {
                    // hasOptions is true when there are top-level options, or when some subitem
                    // option has at least one choice. Subitems whose options are all empty do not
                    // count.
                    it.options?.flatMap { it.option.orEmpty() }.orEmpty()
                }?.isNotEmpty() == true,
                minutesToBeAvailableAfterOpenTime = data.minutes,
                menuItemOptions = mapMenuItemOptions(data),
                isAvailable = data.isAvailable?:1 != 0,
                qty = data.quantity ?: 0
            )
        }
    }

    /**
     * Any option type other than "addition" or "addition_without_quantity", including null,
     * becomes Pick. Top-level choices take their selection from selected == true. Their qty is the
     * payload quantity divided by the item quantity, so 4 with item quantity 2 gives 2, while a
     * missing or non-positive quantity gives 1. Subitem choices get no qty and pass true
     * positionally. The price uses newPrice whenever it is non-null, even 0.0, while qty defaults
     * to 1 here rather than 0 as on MenuItem.
     */
    private fun mapMenuItemOptions(
        data: Data
    ) = MenuItemOptions(
        id = data.id ?: 0,
        title = data.name.orEmpty(),
        image = data.images?.firstOrNull()?.imageUrl.orEmpty(),
        options = data.options?.map { option ->
            Option(
                id = option.id ?: 0,
                title = option.title.orEmpty(),
                type = when (option.type) {
                    "addition" -> OptionType.Addition
                    "addition_without_quantity" -> OptionType.AdditionWithoutQuantity
                    else -> OptionType.Pick
                },
                options = option.option?.map { oItem ->
                    OptionItem(
                        id = oItem.id ?: 0,
                        title = oItem.title.orEmpty(),
                        price = oItem.price ?: 0.0,
                        typeOptionId = oItem.typeOptionId ?: 0,
                        isSelected = oItem.selected == true,
                        qty = oItem.quantity?.takeIf { it > 0 }?.div(data.quantity ?: 1) ?: 1
                    )
                } ?: emptyList()
            )
        } ?: emptyList(),
        subitems = data.subitems?.map { subitem ->
            Subitem(
                id = subitem.id ?: 0,
                name = subitem.name.orEmpty(),
                options = subitem.options?.map { option ->
                    Option(
                        id = option.id ?: 0,
                        title = option.title.orEmpty(),
                        type = when (option.type) {
                            "addition" -> OptionType.Addition
                            "addition_without_quantity" -> OptionType.AdditionWithoutQuantity
                            else -> OptionType.Pick
                        },
                        options = option.option?.map { oItem ->
                            OptionItem(
                                id = oItem.id ?: 0,
                                title = oItem.title.orEmpty(),
                                price = oItem.price ?: 0.0,
                                typeOptionId = oItem.typeOptionId ?: 0,
                                true,
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()
            )
        } ?: emptyList(),
        description = data.description.orEmpty(),
        price = data.newPrice ?: data.price ?: 0.0,
        oldPrice = data.price ?: 0.0,
        qty = data.quantity ?: 1
    )

    /**
     * Returns the categories in ascending order, with the synthetic All and Offer entries placed
     * at the front. Each entry is added only if no category of that kind is already present. An
     * empty list yields [All], or [Offer, All] when an item has an offer.
     */
    private fun addAllAndOrderCategoriesToMenuCategories(
        items: List<MenuItem>,
        categories: List<CategoryItem>

    ): Pair<List<CategoryItem>, Boolean> {
        // sortedBy is stable, so categories with equal order keep their fetched sequence.
        val list = categories.sortedBy { it.order }.toMutableList()
        var hasOffers = false

        // Add "All" category to the start
        if (list.none { it.isAllCategory }) {
            list.add(
                0,
                CategoryItem(isAllCategory = true)
            )
        }

        // Add "Offer" category to the start if not already present and if there are items with offers
        if (list.none { it.isOfferCategory } && items.any { it.hasOffer }) {
            // Offer is inserted at index 0 after All, so Offer ends up first and All second.
            list.add(
                0,
                CategoryItem(isOfferCategory = true)
            )
            // hasOffers is true only when this method inserted Offer. If an Offer category already
            // exists, it stays false even when items have offers.
            hasOffers = true
        }

        return Pair(list, hasOffers)
    }

}
