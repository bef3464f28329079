package com.dorverel.presentation.compose.ui.shared

/** Marks code that the coverage report leaves out: JaCoCo skips what carries an annotation named *Generated*. */
@Retention(AnnotationRetention.BINARY)
annotation class ExcludeFromJacocoGeneratedReport
