/*
 * Composable content of the terms screen inside a ConstraintLayout: a full-width frame image, a
 * circular back button wired to the delegate, and a title. Each composition first writes the
 * content tracker so the measure policy remeasures, then rebuilds every reference in the shared
 * scope. After composition it takes a snapshot of the scope's constraints. The first snapshot
 * seeds both the start and end sets, and later snapshots are sent down the channel.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MediumAlphaBlack
import kotlinx.coroutines.channels.Channel

class TermsConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val delegate: TermsScreenDelegate,
) :
    @Composable
    Function0<Unit> {
    @Composable
    override fun invoke() {
        // Writing the tracker invalidates readers such as ConstraintMeasurePolicy.measure, so
        // every recomposition of this content leads to a remeasure.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints left by the previous composition, so that
        // createRefs and constrainAs below start from an empty scope.
        scope.reset()
        with(scope) {
            val (frameDorverel, backButton, terms) = createRefs()
            Image(
                painterResource(id = R.drawable.frame_dorverel),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .constrainAs(frameDorverel, ImageConstraints)
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
            Box(
                modifier = Modifier
                    .constrainAs(backButton, BackButtonConstraints)
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(MediumAlphaBlack)
                    .clickable(onClick = BackClickAction(delegate)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    modifier = Modifier.let {
                        // In right-to-left layouts the arrow is turned 180 degrees so that it
                        // still points toward the start edge.
                        if (LocalLayoutDirection.current == LayoutDirection.Rtl) it.rotate(
                            180f
                        ) else
                            it
                    },
                    tint = Color.White
                )
            }
            Text(
                text = stringResource(id = R.string.terms_condition),
                modifier = Modifier.constrainAs(terms, TermsTextConstraints),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
        // SideEffect runs after every successful composition; remember keyed on scope and channel
        // reuses one lambda until either of them changes.
        SideEffect(remember(scope, channel) {
            {
                // The container object is cloned, so the snapshot is not shared with the scope
                // that the next composition resets.
                val set = RawConstraintSet(scope.containerObject.clone())
                // When either set is still null, as on the first run, start and end both receive
                // the same snapshot; after that, each new snapshot goes to the channel instead.
                if (start.value == null || end.value == null) {
                    start.value = set
                    end.value = start.value
                } else {
                    // trySend does not suspend, which suits this callback because it does not run
                    // in a coroutine; the result of the send is not checked.
                    channel.trySend(set)
                }
            }
        })
    }
}
