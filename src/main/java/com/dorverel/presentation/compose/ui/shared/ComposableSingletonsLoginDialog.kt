/*
 * Stores two reusable composables for a login dialog: a black close icon and a "login now" label.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorverel.R

internal object ComposableSingletonsLoginDialog {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // The black tint stays the same whatever the theme, and the "close" description is what
        // accessibility services read out.
        Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = "close", modifier = Modifier.size(30.sdp), tint = Color.Black)
    }

    /**
     * The RowScope receiver lets this lambda be passed where row-scoped content is expected, such
     * as a material3 Button's content.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = @Composable {
        UiText(text = stringResource(id = R.string.login_now), fontSize = 14.ssp)
    }
}
