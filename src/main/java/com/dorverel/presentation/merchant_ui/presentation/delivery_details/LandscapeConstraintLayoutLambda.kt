/*
 * Builds the landscape constraint layout by hand from library pieces. The composable remembers one
 * measurer, one scope, one inline constraint set and two state flags, then wires them together.
 * The same invalidation state goes to both the content and the measure policy. The remeasure
 * callback flips the remeasure flag, which the policy reads, so a change in the constraints reruns
 * measurement. The measurer is also published through semantics as design info.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

internal class LandscapeConstraintLayoutLambda(
    private val onNumberClicked: (String) -> Unit,
    private val dirty: Int
) {
    // Expanded constraint layout: measurer, scope and states are remembered, 257 is the optimization level.
    @Suppress("DEPRECATION")
    @Composable
    operator fun invoke() {
        val modifier: Modifier = Modifier.fillMaxSize().padding(top = CUSTOM_MARGIN)
        val local: Density = LocalDensity.current
        val measurerLocal: Measurer = remember { Measurer(local) }
        val scopeState: ConstraintLayoutScope = remember { ConstraintLayoutScope() }
        // Toggled by LandscapeRemeasureLambda and read during measure, so each toggle schedules a
        // new measure pass.
        val needsRemeasureState: MutableState<Boolean> = remember { mutableStateOf(false) }
        val setForInlineState: ConstraintSetForInlineDsl = remember { ConstraintSetForInlineDsl(scopeState) }
        // With neverEqualPolicy, writing the same Unit again still counts as a change and
        // invalidates its readers.
        val invalidationState: MutableState<Unit> = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // Keyed on the measurer and the level, so the policy is rebuilt only when one of them
        // changes, not on every recomposition.
        val policyLocal: MeasurePolicy = remember(measurerLocal, 257) {
            LandscapeMeasurePolicy(invalidationState, measurerLocal, setForInlineState, 257, needsRemeasureState)
        }
        val remeasureLambda: Function0<Unit> = remember {
            LandscapeRemeasureLambda(needsRemeasureState, setForInlineState)
        }
        // Rebuilt only when the measurer changes.
        val layoutDirLambda: Function1<SemanticsPropertyReceiver, Unit> = remember(measurerLocal) {
            LandscapeDesignInfoLambda(measurerLocal)
        }
        // MultiMeasureLayout allows children to be measured more than once in a pass; its
        // deprecation is why DEPRECATION is suppressed above.
        MultiMeasureLayout(
            modifier = modifier.semantics(properties = layoutDirLambda),
            content = {
                LandscapeConstraintLayoutContent(
                    invalidationState,
                    scopeState,
                    remeasureLambda,
                    onNumberClicked,
                    dirty
                )
            },
            measurePolicy = policyLocal
        )
    }
}
