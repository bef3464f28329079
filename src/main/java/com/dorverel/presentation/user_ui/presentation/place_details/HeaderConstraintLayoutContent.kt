/*
 * Builds the header's constraint layout content by hand with internal ConstraintLayout members.
 * Each composition pass marks itself through the shared tracker and composition source, then
 * resets the scope and creates two refs. It then composes an image pager box and a details layout
 * chained beneath it. Last, it publishes a constraint set read from the scope, so the layout calls
 * must come before that read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import com.dorverel.domain.model.user.place_details.PlaceDetailsData
import kotlinx.coroutines.channels.Channel

/**
 * Content block of the header ConstraintLayout: a 270dp image box on top and the
 * place details section constrained below it.
 */
internal class HeaderConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val placesImages: List<Any>,
    private val context: Context,
    private val uiState: PlaceDetailsScreenUiState,
    private val delegate: PlaceDetailsScreenDelegate,
    private val place: PlaceDetailsData,
    private val dirty: Int
) {

    @Composable
    fun invoke() {
        // This write happens on every pass; the Unit value carries no data and only signals that
        // the content was composed again.
        contentTracker.value = Unit
        // Only a source that is still Unknown is switched to Content, so an already known source
        // is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset must run before createRefs so that refs and constraints from the previous pass are
        // not mixed into this one.
        scope.reset()

        val (ref1, ref2) = scope.createRefs()
        // The page count is read through the lambda, so a changed image list changes the count
        // without recreating the remembered state.
        val pagerState = rememberPagerState { placesImages.size }


        // This box is anchored to the parent's top.
        Box(
            modifier = with(scope) { Modifier.constrainAs(ref1) { top.linkTo(parent.top) } }.height(270.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                header(pagerState, placesImages, context, uiState, delegate)
            }
        }

        // This layout is linked to ref1's bottom, so a change to the box height moves it.
        ConstraintLayout(
            modifier = with(scope) { Modifier.constrainAs(ref2) { top.linkTo(ref1.bottom) } }.wrapContentHeight()
        ) {
            // The dirty value is passed through unchanged.
            header2(place, context, uiState, delegate, dirty)
        }

        // Publishes the constraints built in this pass: the first pass fills both ends,
        // later passes are sent through the channel.
        SideEffect(
            effect = remember(scope, channel) {
                {
                    // This set is built when the effect runs after composition, so it picks up the
                    // constrainAs calls made above.
                    val constraintSet = ConstraintSetForInlineDsl(scope)
                    // If either end is null, both get the same set; for example, on a first pass
                    // start and end become identical.
                    if (start.value == null || end.value == null) {
                        start.value = constraintSet
                        end.value = constraintSet
                    } else {
                        // A side effect cannot suspend, so trySend is used; it returns at once
                        // rather than waiting for the receiver.
                        channel.trySend(constraintSet)
                    }
                }
            }
        )

    }
    
}
