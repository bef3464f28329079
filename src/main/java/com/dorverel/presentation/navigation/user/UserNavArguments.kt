package com.dorverel.presentation.navigation.user

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Argument builders of UserNavGraph.kt: each gives the type in which the destination's view model
 * or screen reads its path argument.
 */
private fun intArgument(): NavArgumentBuilder.() -> Unit = { type = NavType.IntType }
private fun stringArgument(): NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
private fun boolArgument(): NavArgumentBuilder.() -> Unit = { type = NavType.BoolType }

/**
 * A deep link starts at the literal pattern "…/{place_id}", so its id is the default value.
 */
fun placeIdArgument(mPlaceId: Int?): NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
    if (mPlaceId != null) defaultValue = mPlaceId
}

fun offerIdArgument(mOfferId: Int?): NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
    if (mOfferId != null) defaultValue = mOfferId
}

fun walletArgument() = boolArgument()
fun fromRegisterArgument() = boolArgument()
fun categoryNameArgument() = stringArgument()
fun categoryIdArgument() = intArgument()
fun commentPlaceIdArgument() = intArgument()
fun placeNameArgument() = stringArgument()
fun commentsPlaceIdArgument() = intArgument()
fun commentsPlaceNameArgument() = stringArgument()
fun userImageArgument() = stringArgument()
fun cityIdArgument() = intArgument()
fun giftIdArgument() = intArgument()
fun qrCodeArgument() = stringArgument()
fun openedAtArgument() = stringArgument()
fun expiredAtArgument() = intArgument()
fun giftNameArgument() = stringArgument()
fun counterGiftIdArgument() = intArgument()
fun seeMoreOfferIdArgument() = intArgument()
fun bannerIdArgument() = intArgument()
fun allBannersBannerIdArgument() = intArgument()
fun moreBranchesPlaceIdArgument() = intArgument()
fun moreOffersPlaceIdArgument() = intArgument()
fun cartPlaceIdArgument() = intArgument()
fun merchantIdArgument() = intArgument()
fun orderIdArgument() = intArgument()
