/*
 * One-shot UI effects the gift branches screen emits to navigate to a coupon, to a branch by id,
 * or back.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import com.dorverel.base.UiEffect

sealed class GiftBranchesUiEffect : UiEffect(){
    data class NavigateToCoupon(val code:String, val openedAt: String, val expiredAt:Int, val giftName:String):GiftBranchesUiEffect()
    data class NavigateToBranch(val id:Int):GiftBranchesUiEffect()
    data object OnClickBack:GiftBranchesUiEffect()
}
