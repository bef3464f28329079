/*
 * Builds the content of a constraint layout for the home screen: a pay card bound to one
 * reference, and a horizontal row of partners bound to a second reference whose constraints come
 * from the card's reference. Each run writes a shared tracker state, resets and refills the scope,
 * then calls onHelpersChanged if the helpers differ.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL

private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val delegate: HomeScreenDelegate,
    private val partners: List<Partners>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the tracker state on every run invalidates whatever reads it, so those readers
        // rerun whenever this content recomposes.
        contentTracker.value = Unit
        // The hash is saved before the reset so the helpers built below can be compared with the
        // previous pass.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (topBar, content) = createRefs()

            PayHereCard(modifier = Modifier.constrainAs(topBar, cardConstraints()), payHereClick(delegate))

            val rowConstraints = remember(topBar) { partnerRowConstraints(topBar = topBar) }

            LazyRow(
                modifier = Modifier
                    .constrainAs(content, rowConstraints)
                    .padding(top = CUSTOM_SMALL),
                contentPadding = PaddingValues(end = 130.dp),
                content = partnerItems(partners = partners, delegate = delegate),
            )
        }

        // SideEffect runs the callback after this composition is applied, and only when the helper
        // hash has changed.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(effect = onHelpersChanged)
        }
    }
}
