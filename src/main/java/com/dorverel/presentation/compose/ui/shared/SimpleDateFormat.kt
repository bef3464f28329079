package com.dorverel.presentation.compose.ui.shared

import java.text.SimpleDateFormat
import java.util.Locale

/** An API date ("yyyy-MM-dd", time part ignored) written as dd/MM/yyyy in [locale]; unparsable text stays as it is. */
fun String.simpleDateFormat(locale: Locale): String = runCatching {
    SimpleDateFormat("dd/MM/yyyy", locale).format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(take(10))!!)
}.getOrDefault(this)
