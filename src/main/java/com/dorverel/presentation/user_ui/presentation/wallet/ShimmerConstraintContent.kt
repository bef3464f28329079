/*
 * Composes a shimmer placeholder inside a constraint layout: a round 45dp avatar box and three
 * rounded bars, each placed by one of the constraint objects in this package relative to the
 * avatar or the first bar. Every composition writes the shared tracker, claims the composition
 * source if it is still unknown, and rebuilds four references. Afterwards a remembered
 * ShimmerConstraintSetUpdater reads the constraints these boxes registered, sharing the start and
 * end states and the channel with this content.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.BoxShimmer
import kotlinx.coroutines.channels.Channel

class ShimmerConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet?>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
) {
    @Composable
    operator fun invoke() {
        val contentTracker2 = contentTracker
        // Writes the shared tracker on every composition; since the value is always Unit, whether
        // readers are invalidated depends on the state's equality policy.
        contentTracker2.value = Unit
        // Only an Unknown source is replaced, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope before createRefs so each pass starts from a fresh set of references.
        scope.reset()
        val componentsScope1 = scope.createRefs()
        val component1 = componentsScope1.component1()
        val component2 = componentsScope1.component2()
        val component3 = componentsScope1.component3()
        val component4 = componentsScope1.component4()
        with(scope) {
            BoxShimmer(
                Modifier
                    .constrainAs(component2, ShimmerAvatarConstraints)
                    .size(45.dp)
                    .clip(CircleShape)
            )
            // Keyed on component2, so the constraint object stays the same across recompositions
            // until that reference changes.
            val imageBoxTextConstraints = remember(component2) { ShimmerImageBoxTextConstraints(component2) }
            BoxShimmer(
                Modifier
                    .constrainAs(component1, imageBoxTextConstraints)
                    .fillMaxWidth(0.2f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
            val merchantTopConstraints = remember(component1) { ShimmerMerchantTopConstraints(component1) }
            BoxShimmer(
                Modifier
                    .constrainAs(component3, merchantTopConstraints)
                    .fillMaxWidth(0.3f)
                    .padding(top = SMALL_MARGIN)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
            // Like the bar above it, this bar is anchored to component1, not component3.
            val merchantBottomConstraints = remember(component1) { ShimmerMerchantBottomConstraints(component1) }
            BoxShimmer(
                Modifier
                    .constrainAs(component4, merchantBottomConstraints)
                    .fillMaxWidth(0.15f)
                    .height(20.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
        }
        val setUpdater = remember(scope, channel) { ShimmerConstraintSetUpdater(scope, start, end, channel) }
        // SideEffect runs after the composition is applied, so the updater sees the constraints
        // from every constrainAs call above.
        SideEffect(setUpdater)
    }
}
