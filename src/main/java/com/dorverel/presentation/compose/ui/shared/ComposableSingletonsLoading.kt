/*
 * Stores one reusable composable for a loading state: a progress spinner above a localized loading
 * label, centred in a column with a 16 dp gap between them.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R

internal object ComposableSingletonsLoading {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // Remembering the interaction source keeps the same instance across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
    // The empty onClick with null indication makes the column consume taps without showing a
    // ripple, and the transparent background leaves whatever is drawn behind it visible.
    Column(
      modifier = Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = {}).background(Color.Transparent),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      CircularProgressIndicator()
      Spacer(modifier = Modifier.height(16.dp))
      UiText(text = stringResource(id = R.string.loading))
    }
    }
}
