package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Scalable sizes: a value given for a 300dp-wide screen, grown or shrunk with the device's smallest
// width. sdp is for sizes and spaces, ssp for text. Screens use them as 16.sdp, getSdp(16) and
// 16.getSdp(); the same holds for ssp.

@Composable
private fun scale(): Float = LocalConfiguration.current.smallestScreenWidthDp / 300f

val Int.sdp: Dp
    @Composable get() = (this * scale()).dp

val Int.ssp: TextUnit
    @Composable get() = (this * scale()).sp

@JvmName("sdpOf")
@Composable
fun getSdp(s: Int): Dp = s.sdp

@JvmName("sdpOfReceiver")
@Composable
fun Int.getSdp(): Dp = sdp

@JvmName("sspOf")
@Composable
fun getSsp(value: Int): TextUnit = value.ssp

@JvmName("sspOfReceiver")
@Composable
fun Int.getSsp(): TextUnit = ssp
