/*
 * Deletes an offer by id through merchantService; nothing is returned and exceptions propagate.
 */
package com.dorverel.domain.usecase

private suspend fun MerchantUseCase.deleteOffer(offerId:Long) {
    merchantService.deleteOffer(offerId)
}
