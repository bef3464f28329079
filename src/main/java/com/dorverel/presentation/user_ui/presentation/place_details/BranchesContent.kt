/*
 * Draws one branch row of a lazy list. It records whether the row's scope and index changed, then
 * skips the row when the composer allows it. Otherwise it passes the branch at that index to
 * Branches, along with the shared expansion flags, the response's branch data and the delegate.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorverel.data.dtos.user.branches.Branch
import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse

class BranchesContent(
    private val items: List<Branch>,
    private val isBranchesExpanded: MutableState<Boolean>,
    private val isBranchesBigger3: MutableState<Boolean>,
    private val branches: PlaceBranchesResponse,
    private val delegate: PlaceDetailsScreenDelegate,
    private val dirty: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, int: Int) {
        var intMut = int
        if ((int and 6) == 0) {
            // Scope state uses bits 0x2 to 0x8: 4 when it changed and 2 when it did not. The index
            // uses 0x20 and 0x10 the same way.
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
            // The shift and mask keep only the index bits, so an intMut of 0x22 gives 0x100. The
            // dirty bits 0xE000 move up to 0x70000.
            Branches(
                isBranchesExpanded = isBranchesExpanded,
                isBranchesBigger3 = isBranchesBigger3,
                index = index,
                item = item,
                branches = branches.branch,
                delegate = delegate,
                composer = composer,
                changed = ((((intMut and 0x70) or (intMut and 0xe)) shl 3) and 0x380) or 0x9036 or ((dirty shl 3) and 0x70000)
            )
    }
}
