/*
 * Shows a drawable as an icon whose size scales with the screen through sdp. For size 24 on a
 * device whose smallest width is 360dp, it is 24 × 360 / 300 = 28.8dp square. The size is added
 * after the caller's modifier.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable [resId] as an icon [size] sdp square. */
@Composable
fun StyledIcon(modifier: Modifier = Modifier, @DrawableRes resId: Int, contentDescription: String?, size: Int) {
    Icon(painter = painterResource(resId), contentDescription = contentDescription, modifier = modifier.size(size.sdp))
}
