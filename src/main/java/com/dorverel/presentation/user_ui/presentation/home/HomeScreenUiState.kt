/*
 * Holds one snapshot of the home screen's display data. Loaded payloads (city banners, categories,
 * discounts, cashback, prepare-order data, partner, user info) sit beside FormState fields that
 * track each load separately. Every default is an empty object or Idle, so the screen can render
 * before any data arrives.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.cashback_home.CashbackHomeResponse
import com.dorverel.data.dtos.user.categories.CategoriesResponse
import com.dorverel.data.dtos.user.discounts_home.DiscountsResponse
import com.dorverel.data.dtos.user.me.MeDto
import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrder
import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrderResponse
import com.dorverel.data.dtos.user.wallet.cashback.NearestCashback
import com.dorverel.data.dtos.user.wallet.partner.PartnerResponse
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Data-class copy() is shallow, so copies share the same favoriteState map, and changing that map
 * in place alters every state holding it. isTwentyFourHour and isClosed are var and can change
 * without a copy. nearestCashback may be null, though it defaults to an empty list.
 */
data class HomeScreenUiState(

    val cityWithBannersModel: CityWithBannersModel = CityWithBannersModel(),

    val categoriesData: CategoriesResponse = CategoriesResponse(),

    val discounts: DiscountsResponse = DiscountsResponse(),

    val cashBackInHome: CashbackHomeResponse = CashbackHomeResponse(),

    val prepareOrderResponse: PrepareOrderResponse = PrepareOrderResponse(),

    val nearestCashback: List<NearestCashback>? = emptyList(),

    val partner: PartnerResponse = PartnerResponse(),

    val prepareOrderState: FormState = FormState.Idle,

    val favoriteState: MutableMap<Int?, FormState> = mutableMapOf(),

    val locationWithBannersState: FormState = FormState.Idle,
    val latestOffersState: FormState = FormState.Idle,
    val categoriesState: FormState = FormState.Idle,
    val cashBackState: FormState = FormState.Idle,
    val partnerState: FormState = FormState.Idle,
    val userInfo: MeDto = MeDto(),

    val hasLocationPermissionAndGPSEnable: HomeScreenState = HomeScreenState.Idle,
    var isTwentyFourHour: Boolean? = false,
    var isClosed: String? = "",
    val isSecondPeriod: String = "",
    val prepareOrder: List<PrepareOrder> = emptyList()
)
