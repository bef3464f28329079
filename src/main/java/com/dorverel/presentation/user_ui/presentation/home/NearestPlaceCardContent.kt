/*
 * Builds a full-size ConstraintLayout for one place card by hand through the composer. It
 * remembers one Measurer, one ConstraintLayoutScope, one inline constraint set and two state
 * holders. These are wired into ConstraintMeasurePolicy, RemeasureAction, DesignInfoAction and the
 * NearestPlaceLayoutContent lambda, so the content, the measure policy and remeasure requests all
 * share the same objects. The remember calls are positional, so they must keep this order on every
 * recomposition.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

import com.dorverel.data.dtos.user.top_places.Place

/**
 * Composable body that receives a ColumnScope, the composer and change flags; currentItem and
 * delegate pass through unchanged to the layout content and its callbacks.
 */
@OptIn(InternalComposeApi::class)
internal class NearestPlaceCardContent(
    private val currentItem: Place,
    private val delegate: HomeScreenDelegate,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the change flags masked with 0x51 equal 16 and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is paired: traceEventStart here and traceEventEnd at the end of this branch,
            // both guarded by isTraceInProgress.
            if (isTraceInProgress()) {
                traceEventStart(
                    -585731289,
                    changed,
                    -1,
                    "com.dorverel.presentation.user_ui.presentation.home.ListItemNearestPlaces.<anonymous>.<anonymous>.<anonymous> (ListItemNearestPlaces.kt:107)"
                )
            }
            // Inlined body of ConstraintLayout(modifier = Modifier.fillMaxSize())
            val modifier: Modifier = Modifier.fillMaxSize()
            // Opens the group around the whole layout; the endReplaceGroup at the end closes it,
            // and every group or marker opened inside must be closed before that.
            composer.startReplaceGroup(-1003410150)
            sourceInformation(
                composer,
                "CC(ConstraintLayout)P(3,4!1,2)414@18758L7,415@18785L30,416@18832L36,417@18903L34,418@18962L45,419@19033L53,421@19112L652,440@19793L288,449@20174L33,451@20266L729,448@20116L885:ConstraintLayout.kt#fysre8"
            )
            // An empty group, opened and closed at once, that carries only source information.
            composer.startReplaceGroup(212064437)
            sourceInformation(
                composer,
                "359@16265L33,360@16347L33,361@16401L70,362@16501L53,363@16587L101,366@16711L54,368@16821L1432,399@18263L441"
            )
            composer.endReplaceGroup()
            val localDensity: CompositionLocal<Density> = LocalDensity
            // Each sourceInformationMarkerStart below is matched by a sourceInformationMarkerEnd
            // before the next one starts.
            sourceInformationMarkerStart(
                composer,
                2023513938,
                "CC:CompositionLocal.kt#9igjgp"
            )
            // The density is read only to construct the Measurer below.
            val density: Density = composer.consume(localDensity)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                212145251,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            // This remember has no keys, so the Measurer is created once with the density of the
            // first composition and reused afterwards.
            var rememberedValue: Any? = composer.rememberedValue()
            if (rememberedValue === Composer.Companion.Empty) {
                Measurer(density).also {
                    rememberedValue = it
                    composer.updateRememberedValue(it)
                }
            }
            sourceInformationMarkerEnd(composer)
            val measurer: Measurer = rememberedValue as Measurer
            sourceInformationMarkerStart(
                composer,
                212146761,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var rememberedValue2: Any? = composer.rememberedValue()
            if (rememberedValue2 === Composer.Companion.Empty) {
                // A single scope is shared by the inline constraint set and the layout content, so
                // both work on the same declared constraints.
                ConstraintLayoutScope().also {
                    rememberedValue2 = it
                    composer.updateRememberedValue(it)
                }
            }
            sourceInformationMarkerEnd(composer)
            val scope: ConstraintLayoutScope = rememberedValue2 as ConstraintLayoutScope
            sourceInformationMarkerStart(
                composer,
                212149031,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var rememberedValue3: Any? = composer.rememberedValue()
            if (rememberedValue3 === Composer.Companion.Empty) {
                // Remeasure flag, read by ConstraintMeasurePolicy and flipped by RemeasureAction;
                // only its changes matter, because the policy reads it without using the value.
                mutableStateOf(
                    false
                ).also {
                    rememberedValue3 = it
                    composer.updateRememberedValue(it)
                }
            }
            sourceInformationMarkerEnd(composer)
            val state: MutableState<Boolean> = rememberedValue3 as MutableState<Boolean>
            sourceInformationMarkerStart(
                composer,
                212150930,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var rememberedValue4: Any? = composer.rememberedValue()
            if (rememberedValue4 === Composer.Companion.Empty) {
                // Inline constraint set built over the shared scope; RemeasureAction marks it
                // dirty.
                ConstraintSetForInlineDsl(scope).also {
                    rememberedValue4 = it
                    composer.updateRememberedValue(it)
                }
            }
            sourceInformationMarkerEnd(composer)
            val constraintSet: ConstraintSetForInlineDsl =
                rememberedValue4 as ConstraintSetForInlineDsl
            sourceInformationMarkerStart(
                composer,
                212153210,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var rememberedValue5: Any? = composer.rememberedValue()
            if (rememberedValue5 === Composer.Companion.Empty) {
                // Content tracker that only ever holds Unit; with neverEqualPolicy every write
                // counts as a change, so a write invalidates the measure policy that reads it.
                mutableStateOf(
                    Unit,
                    neverEqualPolicy()
                ).also {
                    rememberedValue5 = it
                    composer.updateRememberedValue(it)
                }
            }
            sourceInformationMarkerEnd(composer)
            val state2: MutableState<Unit> = rememberedValue5 as MutableState<Unit>
            sourceInformationMarkerStart(
                composer,
                212156337,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            // The policy is rebuilt when the measurer instance or the 257 key differs from the
            // last composition; 257 is also passed as the policy's optimization level.
            val policyKeysChanged = composer.changedInstance(measurer) or composer.changed(257)
            var rememberedValue6: Any? = composer.rememberedValue()
            if (policyKeysChanged || rememberedValue6 === Composer.Companion.Empty) {
                ConstraintMeasurePolicy(
                    state2,
                    measurer,
                    constraintSet,
                    257,
                    state
                ).also {
                    rememberedValue6 = it
                    composer.updateRememberedValue(it)
                }
            }
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                212177765,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            var rememberedValue7: Any? = composer.rememberedValue()
            if (rememberedValue7 === Composer.Companion.Empty) {
                // Remembered without keys, so the one action keeps pointing at this composition's
                // flag and constraint set.
                RemeasureAction(
                    state,
                    constraintSet
                ).also {
                    rememberedValue7 = it
                    composer.updateRememberedValue(it)
                }
            }
            // Handed to the layout content as a plain () -> Unit.
            val remeasureAction = rememberedValue7 as () -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                212189702,
                "CC(remember):ConstraintLayout.kt#9igjgp"
            )
            // The semantics block is recreated only when the measurer instance changes.
            val changedInstance2 = composer.changedInstance(measurer)
            var rememberedValue9: Any? = composer.rememberedValue()
            if (changedInstance2 || rememberedValue9 === Composer.Companion.Empty) {
                DesignInfoAction(measurer).also {
                    rememberedValue9 = it
                    composer.updateRememberedValue(it)
                }
            }
            sourceInformationMarkerEnd(composer)
            // Adds the design info to the fillMaxSize modifier without merging descendants'
            // semantics.
            val function1 = modifier.semantics(
                false,
                rememberedValue9 as DesignInfoAction
            )
            // Remembered composable lambda for the card's content, which gets the tracker, the
            // shared scope, the remeasure action, the place and the delegate.
            val rememberComposableLambda = rememberComposableLambda(
                1200550679,
                true,
                NearestPlaceLayoutContent(
                    state2,
                    scope,
                    remeasureAction,
                    currentItem,
                    delegate
                ),
                composer,
                54
            )
            // MultiMeasureLayout lets the Measurer measure a child more than once in one pass; the
            // remembered policy decides size and placement.
            MultiMeasureLayout(
                modifier = function1,
                content = rememberComposableLambda,
                measurePolicy = rememberedValue6 as MeasurePolicy,
                composer,
                48,
                0
            )
            // Closes the outer replace group; skipping it on this path would leave the composer's
            // groups unbalanced.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
