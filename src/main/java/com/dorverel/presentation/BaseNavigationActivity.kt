package com.dorverel.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * Base of the view-based screens: each one sets up its view model in initializeViewModel, which
 * runs as the screen is created.
 */
abstract class BaseNavigationActivity : ComponentActivity() {

    abstract fun initializeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViewModel()
    }
}
