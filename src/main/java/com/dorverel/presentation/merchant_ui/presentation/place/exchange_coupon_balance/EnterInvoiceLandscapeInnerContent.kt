/*
 * Composes a full-size constraint layout, padded at the top by CUSTOM_MARGIN, that holds the
 * landscape invoice card. It reads the density, then remembers a Measurer, a
 * ConstraintLayoutScope, a boolean remeasure flag, a ConstraintSetForInlineDsl and a never-equal
 * content tracker across recompositions. The measure policy, remeasure callback and semantics
 * block are built from these shared objects and handed to MultiMeasureLayout with
 * EnterInvoiceLandscapeConstraintContent. The remember steps must keep this order, because each
 * one reads the next slot of the composer.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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

/**
 * Keeps no state between compositions; the handler and dirty flags are only forwarded to the
 * constraint content, and everything lasting lives in composer slots.
 */
internal class EnterInvoiceLandscapeInnerContent(
    private val onEvent: (ExchangeCouponBalanceUiEvent) -> Unit,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when the masked changed bits match and the composer reports skipping,
        // leaving every remembered slot untouched.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -752681684,
                    changed,
                    -1,
                    "com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.EnterInvoiceLandscape.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReceiptView.kt:437)"
                )
            }

            // Fills the available space with only a top inset, so the card starts CUSTOM_MARGIN
            // below the top edge.
            val modifier = Modifier.fillMaxSize().padding(top = CUSTOM_MARGIN)
            val eventHandler = onEvent
            val dirtyFlags = dirty
            // This replace group is closed by the endReplaceGroup after MultiMeasureLayout, so
            // every slot read below belongs to it; dropping either call would unbalance the
            // composer's groups.
            composer.startReplaceGroup(-1003410150)
            sourceInformation(
                composer,
                "CC(ConstraintLayout)P(3,4!1,2)414@18758L7,415@18785L30,416@18832L36,417@18903L34,418@18962L45,419@19033L53,421@19112L652,440@19793L288,449@20174L33,451@20266L729,448@20116L885:ConstraintLayout.kt#fysre8"
            )
            // An inner replace group that only carries source information and is closed at once,
            // holding no slots.
            composer.startReplaceGroup(212064437)
            sourceInformation(
                composer,
                "359@16265L33,360@16347L33,361@16401L70,362@16501L53,363@16587L101,366@16711L54,368@16821L1432,399@18263L441"
            )
            composer.endReplaceGroup()

            val localDensity = LocalDensity
            sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            // The density is used only the first time, to create the Measurer below.
            val density = composer.consume(localDensity) as Density
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(
                composer,
                212145251,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var measurerSlot: Any? = composer.rememberedValue()
            // Composer.Companion.Empty marks a slot never written, so the Measurer is created
            // once; a later density change does not replace it here.
            if (measurerSlot == Composer.Companion.Empty) {
                measurerSlot = Measurer(density)
                composer.updateRememberedValue(measurerSlot)
            }
            val measurer = measurerSlot as Measurer
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(
                composer,
                212146761,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var scopeSlot: Any? = composer.rememberedValue()
            if (scopeSlot == Composer.Companion.Empty) {
                // One scope instance is shared by the constraint content and the inline constraint
                // set, so constraints declared in the content are the ones the set sees.
                scopeSlot = ConstraintLayoutScope()
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as ConstraintLayoutScope
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(
                composer,
                212149031,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var stateSlot: Any? = composer.rememberedValue()
            if (stateSlot == Composer.Companion.Empty) {
                // Starts as false; EnterInvoiceLandscapeRemeasure flips it and the measure policy
                // reads it, which ties a helper change to a new measurement.
                stateSlot = mutableStateOf(false)
                composer.updateRememberedValue(stateSlot)
            }
            val remeasureRequester = stateSlot as MutableState<Boolean>
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(
                composer,
                212150930,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var dslSlot: Any? = composer.rememberedValue()
            if (dslSlot == Composer.Companion.Empty) {
                // Created once, so the knownDirty flag that the remeasure callback sets stays on
                // the same instance the measure policy uses.
                dslSlot = ConstraintSetForInlineDsl(scope)
                composer.updateRememberedValue(dslSlot)
            }
            val dsl = dslSlot as ConstraintSetForInlineDsl
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(
                composer,
                212153210,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var contentTrackerSlot: Any? = composer.rememberedValue()
            if (contentTrackerSlot == Composer.Companion.Empty) {
                // With neverEqualPolicy every write counts as a change even though the value is
                // always Unit, so each write invalidates any measurement that read it.
                contentTrackerSlot = mutableStateOf(Unit, neverEqualPolicy())
                composer.updateRememberedValue(contentTrackerSlot)
            }
            val contentTracker = contentTrackerSlot as MutableState<Any?>
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(
                composer,
                212156337,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            // The policy is rebuilt when the measurer instance changes or the composer reports
            // 257, the value passed as optimization level, as changed; otherwise the stored policy
            // is reused.
            val policyChanged = (composer.changedInstance(measurer) or composer.changed(257))
            var policySlot: Any? = composer.rememberedValue()
            if (policyChanged || policySlot == Composer.Companion.Empty) {
                policySlot = EnterInvoiceLandscapeMeasurePolicy(
                    contentTracker = contentTracker,
                    measurer = measurer,
                    constraintSet = dsl,
                    optimizationLevel = 257,
                    remeasureRequesterState = remeasureRequester
                )
                composer.updateRememberedValue(policySlot)
            }
            val policy = policySlot as MeasurePolicy
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(
                composer,
                212177765,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var remeasureSlot: Any? = composer.rememberedValue()
            if (remeasureSlot == Composer.Companion.Empty) {
                // Unlike the policy, this callback is created once with no change check, which
                // holds because the flag state and constraint set it captures are themselves
                // remembered once.
                remeasureSlot = EnterInvoiceLandscapeRemeasure(
                    state = remeasureRequester,
                    constraintSet = dsl,
                )
                composer.updateRememberedValue(remeasureSlot)
            }
            val onHelpersChanged = remeasureSlot as Function0<Unit>
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(
                composer,
                212189702,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            val changedInstance = composer.changedInstance(measurer)
            var designSlot: Any? = composer.rememberedValue()
            // Rebuilt whenever the measurer instance changes, so the semantics always point at the
            // measurer in use.
            if (changedInstance || designSlot == Composer.Companion.Empty) {
                designSlot = EnterInvoiceLandscapeDesignInfo(measurer)
                composer.updateRememberedValue(designSlot)
            }
            val semanticsBlock = designSlot as Function1<SemanticsPropertyReceiver, Unit>
            sourceInformationMarkerEnd(composer)

            // mergeDescendants is false, so children keep their own semantics; the content lambda
            // shares the tracker and scope with the policy and the remeasure callback.
            MultiMeasureLayout(
                modifier = modifier.semantics(
                    mergeDescendants = false,
                    properties = semanticsBlock
                ),
                content = rememberComposableLambda(
                    1200550679,
                    true,
                    EnterInvoiceLandscapeConstraintContent(
                        contentTracker,
                        scope,
                        onHelpersChanged,
                        eventHandler,
                        dirtyFlags
                    ),
                    composer,
                    54
                ) as Function2<Composer, Int, Unit>,
                measurePolicy = policy,
                composer,
                48,
                0
            )
            composer.endReplaceGroup()

            // Closes the trace only when tracing is active, matching the guarded start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
