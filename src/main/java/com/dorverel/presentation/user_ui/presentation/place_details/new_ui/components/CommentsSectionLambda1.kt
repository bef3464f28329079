/*
 * Builds the header used as a lazy list item for the comments and reviews section. It shows the
 * localized title at 20 sp, start-aligned, full width with 16 dp padding on each side, then leaves
 * a 16 dp gap before the next item.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

internal object CommentsSectionLambda1 {
    /**
     * Kept as a single val on an object, so every caller gets the same lambda instance. The
     * LazyItemScope receiver means it can only be passed as item content to a lazy list.
     */
    internal val lambda_1_: @Composable LazyItemScope.() -> Unit = {
        UiText(
            text = stringResource(R.string.comments_reviews),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            fontSize = 20.sp,
            textAlign = TextAlign.Start
        )
        Spacer(Modifier.height(16.dp))
    }
}
