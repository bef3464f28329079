/*
 * Defines a typed key-value store for strings, ints and booleans; every getter takes a default
 * supplied by the caller, and clearValue removes a key.
 */
package com.dorverel.data.local.shared_preference

interface ISharedPreferencesDataSource {

    fun saveString(key: String, value: String)

    fun getString(key: String, defaultValue: String): String

    fun saveInt(key: String, value: Int)

    fun getInt(key: String, defaultValue: Int): Int

    fun saveBoolean(key: String, value: Boolean)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun clearValue(key: String)

}
