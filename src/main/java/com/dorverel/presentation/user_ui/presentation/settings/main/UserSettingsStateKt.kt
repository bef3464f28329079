/*
 * Builds the fixed list of settings menu entries, each pairing a drawable icon with a
 * string-resource title; JvmName sets the Java-visible class name to UserSettingsStateKt.
 */
@file:JvmName("UserSettingsStateKt")

package com.dorverel.presentation.user_ui.presentation.settings.main

import com.dorverel.R

/**
 * Builds a new seven-entry list on every call, holding only resource ids and no user data.
 */
fun getUserSettingItems(): List<UserSettingItem> = listOf(
    UserSettingItem.Account(
        mIcon = R.drawable.ic_person,
        mTitle = R.string.data_account
    ),
    UserSettingItem.FavoritePlaces(
        mIcon = R.drawable.ic_heart,
        mTitle = R.string.favorite_stores
    ),
    UserSettingItem.Conditions(
        mIcon = R.drawable.ic_contract,
        mTitle = R.string.terms_condition
    ),
    UserSettingItem.ChangeLanguage(
        mIcon = R.drawable.ic_lang,
        mTitle = R.string.settings_menu_language
    ),
    UserSettingItem.NearbyOffersFeature(
        mIcon = R.drawable.ic_notification_alert,
        mTitle = R.string.nearby_offers_feature
    ),
    UserSettingItem.ContactUs(
        mIcon = R.drawable.ic_whats_app_white,
        mTitle = R.string.settings_menu_contact
    ),
    UserSettingItem.RateApp(
        mIcon = R.drawable.ic_rate_dorverel,
        mTitle = R.string.settings_menu_rateus
    ),
)
