/*
 * Draws a back-arrow icon tinted with the theme's primary color for a plain Composer-and-Int
 * content slot, and is wrapped as lambda_3 in the singletons object. It reads the current layout
 * direction from LocalLayoutDirection and then picks one of two replaceable groups. Left-to-right
 * shows the arrow as it is, and any other direction shows it rotated 180 degrees. Trace calls
 * bracket the body only while a trace is running.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.dorverel.presentation.compose.ui.theme.primary
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
internal object OffersListScreenLambda8 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips recomposition only when the change mask reports no changed inputs and the composer
        // allows skipping; otherwise the icon is redrawn.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1690829925,
                changed,
                -1,
                "com.dorverel.presentation.merchant_ui.presentation.offer_list.ComposableSingletons\$OffersListScreenKt.lambda-3.<anonymous> (OffersListScreen.kt:149)",
            )
        }
        // The source information markers surround the CompositionLocal read so that tooling can
        // map it back to its source.
        sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val layoutDirection =
            composer.consume(LocalLayoutDirection)
        sourceInformationMarkerEnd(composer)
        // The back arrow is mirrored for right-to-left layouts.
        if (layoutDirection === LayoutDirection.Ltr) {
            // Each branch opens its own group key, so switching direction replaces the whole icon
            // group rather than reusing the other branch's slots.
            composer.startReplaceableGroup(-2118091393)
            // The trailing ints are the changed and default masks; default mask 4 marks the
            // modifier parameter as defaulted, so the null modifier falls back to its default.
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = null,
                tint = primary,
                composer = composer,
                3120,
                4,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-2118091094)
            // Every argument is supplied here, including the rotate modifier, so the default mask
            // is 0.
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = Modifier.rotate(180.0f),
                tint = primary,
                composer = composer,
                3504,
                0,
            )
            composer.endReplaceableGroup()
        }
        // Ends the trace only if one is running, matching the start at the top of the body.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
