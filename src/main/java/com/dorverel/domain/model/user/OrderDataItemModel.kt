/*
 * Bundles merchant, cashback, place, optional main offer and user data into one order entry, as
 * listed by AllPrepareOrderModel.
 */
package com.dorverel.domain.model.user

/**
 * Nested models default to zero-filled instances, except mainOfferModel, which defaults to null
 * and must be null-checked.
 */
data class OrderDataItemModel(
    val merchantName : String = "",
    val id : Int = 0,
    val profileImage : String = "",
    val cashbackOfferModel : CashbackOfferModel = CashbackOfferModel(0,0,0),
    val placeModel: PlaceModel = PlaceModel(0,0.0,false,0),
    val menuCount : Short = 0,
    val mainOfferModel: MainOfferModel? = null,
    val userModel: UserModel = UserModel("",0,0)
)
