/*
 * Implements the key-value contract on an injected SharedPreferences. Every write goes through
 * tryDo and every read through tryGet, so no storage exception reaches callers. Writes use
 * apply(), which updates memory at once and persists in the background, so each save returns
 * before the disk write finishes.
 */
package com.dorverel.data.local.shared_preference

import android.content.SharedPreferences
import com.dorverel.util.toLogE
import javax.inject.Inject

class SharedPreferencesDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : ISharedPreferencesDataSource {

    override fun saveString(key: String, value: String) {
        tryDo {
            sharedPreferences.edit().putString(key, value).apply()
        }
    }

    override fun getString(key: String, defaultValue: String): String {
        return tryGet(defaultValue) { sharedPreferences.getString(key, defaultValue) }
    }

    override fun saveInt(key: String, value: Int) {
        tryDo {
            sharedPreferences.edit().putInt(key, value).apply()
        }
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return tryGet(defaultValue) { sharedPreferences.getInt(key, defaultValue) }
    }

    override fun saveBoolean(key: String, value: Boolean) {
        tryDo {
            sharedPreferences.edit().putBoolean(key, value).apply()
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return tryGet(defaultValue) { sharedPreferences.getBoolean(key, defaultValue) }
    }

    override fun clearValue(key: String) {
        tryDo {
            sharedPreferences.edit().remove(key).apply()
        }
    }

    /**
     * Runs a write and logs then swallows any exception, so a failed save looks like a success to
     * the caller.
     */
    private fun tryDo(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            "SharedPreferencesDataSource - trySet - $e".toLogE()
        }
    }

    /**
     * Returns the value that was read, or defaultValue if the read gives null or throws; for
     * example, getInt on a key stored as a String throws ClassCastException and yields the
     * default.
     */
    private fun <T> tryGet(defaultValue: T, block: () -> T?): T {
        return try {
            block() ?: defaultValue
        } catch (e: Exception) {
            "SharedPreferencesDataSource - tryGet - $e".toLogE()
            defaultValue
        }
    }

}
