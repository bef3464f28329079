package com.dorverel.presentation.compose.ui.theme

// Second spellings of colours in Color.kt (primary/Primary, ...), read by some screens. A file of
// their own: on the JVM, the getters of primary and Primary in one file would clash.

val Primary = primary
val PrimaryColor = primary
val Secondary = secondary
val Yellow = yellow
val Green = green
val CustomRed = customRed
val Red_Dark = red_Dark
val LightGray = lightGray
val BackgroundGray = backgroundGray
val BorderStrokeGray = borderStrokeGray
val BorderGrayMerchant = borderGrayMerchant
val MediumAlphaBlack = mediumAlphaBlack
val PurpleGrey40 = purpleGrey40
