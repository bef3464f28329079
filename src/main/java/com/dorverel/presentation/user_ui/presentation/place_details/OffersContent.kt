/*
 * Draws one offer row. After checking the scope and index for changes, it either skips the row or
 * calls OffersAndSales with the offer at that index, the full list of valid offers, the expansion
 * flag and the delegate.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorverel.domain.model.user.place_details.ValidOffersItem

class OffersContent(
    private val items: List<ValidOffersItem>,
    private val isOffersExpanded: MutableState<Boolean>,
    private val validOffers: List<ValidOffersItem>,
    private val delegate: PlaceDetailsScreenDelegate,
    private val dirty: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, int: Int) {
        var intMut = int
        if ((int and 6) == 0) {
            intMut = intMut or if (composer.changed(scope)) 4 else 2
        }
        if ((int and 0b110000) == 0)
            intMut = intMut or if (composer.changed(index)) 0b100000 else 0b10000
        // Nothing changed since the last composition: reuse the previous output.
        if ((intMut and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item = items[index]
        // The changed value keeps only the index bits 0x70 in place, adds 0x1206 and takes dirty's
        // 0xE000 bits unshifted. An unchanged index (0x10) gives 0x1216 plus those dirty bits.
        OffersAndSales(
            isOffersAndSalesExpanded = isOffersExpanded,
            index = index,
            offer = item,
            validOffers = validOffers,
            delegate = delegate,
            composer = composer,
            changed = (((intMut and 0x70) or (intMut and 0xe)) and 0x70) or 0x1206 or (0xe000 and dirty),
        )
    }
}
