/*
 * Function object that hands each partners event unchanged to PartnerVM.onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

internal class PartnersEventHandler(private val partnerVM: PartnerVM) : (PartnersEvents) -> Unit {
    override fun invoke(event: PartnersEvents) { partnerVM.onEvent(event) }
}
