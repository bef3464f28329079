@file:JvmName("UserSettingsStateKt")

package com.dorverel.presentation.user_ui.presentation.settings.main

import com.dorverel.R

/**
 * Builds a fresh list of setting rows on each call. Each item pairs a drawable with a string
 * resource. The list order is fixed here, so reordering entries changes the order callers receive.
 */
fun getUserSettingItems(): List<UserSettingItem> = listOf(
    UserSettingItem.Account(
        iconResId = R.drawable.ic_person,
        labelResId = R.string.data_account
    ),
    UserSettingItem.FavoritePlaces(
        iconResId = R.drawable.ic_heart,
        labelResId = R.string.favorite_stores
    ),
    UserSettingItem.Conditions(
        iconResId = R.drawable.ic_contract,
        labelResId = R.string.terms_condition
    ),
    UserSettingItem.ChangeLanguage(
        iconResId = R.drawable.ic_lang,
        labelResId = R.string.settings_menu_language
    ),
    UserSettingItem.NearbyOffersFeature(
        iconResId = R.drawable.ic_notification_alert,
        labelResId = R.string.nearby_offers_feature
    ),
    UserSettingItem.ContactUs(
        iconResId = R.drawable.ic_whats_app_white,
        labelResId = R.string.settings_menu_contact
    ),
    UserSettingItem.RateApp(
        iconResId = R.drawable.ic_rate_dorverel,
        labelResId = R.string.settings_menu_rateus
    ),
)
