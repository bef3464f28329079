/*
 * Suspending VM extension that forwards the amount string to bannerUC.requestMoney and returns its
 * result.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult

internal suspend fun BannersVM.requestMoneyRequest(amount: String): UseCaseResult<Unit> {
    return bannerUC.requestMoney(amount)
}
