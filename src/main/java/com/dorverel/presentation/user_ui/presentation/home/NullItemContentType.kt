package com.dorverel.presentation.user_ui.presentation.home
