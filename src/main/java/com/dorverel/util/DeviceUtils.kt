/*
 * Reads ANDROID_ID through an activity or application resolver. The !! turns a null into an
 * exception, so a null or failed lookup sends the error text to toLogE and returns an empty
 * string.
 */
package com.dorverel.util

import android.app.Application
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.getAndroidId(): String {
    return try {
        Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)!!
    } catch (e: Exception) {
        "$e".toLogE()
        ""
    }
}

fun Application.getAndroidId(): String {
    return try {
        Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)!!
    } catch (e: Exception) {
        "$e".toLogE()
        ""
    }
}
