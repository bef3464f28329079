/*
 * Stores and reads app values in an encrypted SharedPreferences file, where key names and values
 * are both encrypted under a master key that is fetched or created when the class is built. Plain
 * add/get pairs handle strings, integers and booleans. The model methods turn objects into JSON
 * with Gson and keep that JSON as a string. Every write goes through the single editor created at
 * construction and ends with apply, so writes finish asynchronously. No method throws: failures
 * are printed or stack-traced, and the getters then return a fallback value.
 */
package com.dorverel.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.dtos.UserDataModel
import com.dorverel.data.dtos.user.profile.ProfileInfo
import com.dorverel.domain.model.user.login.user_data.UserData

class SharedPrefManager(context: Context) {
    /**
     * Key names are encrypted with AES256_SIV and values with AES256_GCM. The file name decides
     * which stored data this instance sees, so a different name starts from an empty store.
     */
    private val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        "DORVEREL_SHARED_PREF_CACHE",
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
    /**
     * One editor is created here and reused by every write method, instead of calling edit for
     * each write.
     */
    private val editor = prefs.edit()

    fun addStringToSharedPrederances(title: String, value: String?) {
        try {
            editor?.putString(title, value)
            editor?.apply()
        } catch (e: Exception) {
            println("Error /addStringToSharedPreferences / : " + e.message)
        }
    }

    /**
     * Returns the stored string, or defaultValue when the key is absent, or null if the read
     * throws.
     */
    fun getStringFromSharedPrederances(title: String, defaultValue: String): String? {
        var value: String? = null
        try {
            value = prefs.getString(title, defaultValue)
        } catch (e: Exception) {
            println("Error /getStringFromSharedPreferences / : " + e.message)
        }
        return value
    }

    fun addIntegerToSharedPreferences(title: String, value: Int) {
        try {
            editor?.putInt(title, value)
            editor?.apply()
        } catch (e: Exception) {
            println("Error /addIntegerToSharedPreferences / : " + e.message)
        }
    }

    /**
     * A missing key yields -1, while a read that throws leaves the initial 0.
     */
    fun getIntegerFromSharedPreferences(title: String): Int {
        var value = 0
        try {
            value = prefs.getInt(title, -1)
        } catch (e: Exception) {
            println("Error /getIntegerFromSharedPreferences / : " + e.message)
        }
        return value
    }

    fun addBooleanToSharedPreferences(title: String, value: Boolean) {
        try {
            editor?.putBoolean(title, value)
            editor?.apply()
        } catch (e: Exception) {
            println("Error /addBooleanToSharedPreferences / : " + e.message)
        }
    }

    /**
     * A missing key and a failed read both return false.
     */
    fun getBooleanFromSharedPreferences(title: String): Boolean {
        var value = false
        try {
            value = prefs.getBoolean(title, false)
        } catch (e: Exception) {
            println("Error /getBooleanFromSharedPreferences / : " + e.message)
        }
        return value
    }

    /**
     * clear followed by apply removes every key in this file, including the saved JSON models.
     */
    fun clearSharedPref() {
        try {
            editor?.clear()
            editor?.apply()
        } catch (e: Exception) {
            println("Error /clearSharedPref / : " + e.message)
        }
    }

    /**
     * Saving information of the merchant to the shared preferences of the device
     */
    fun saveMerchantModel(myObject: UserDataModel) {
        // The JSON is stored under DeskCacheConstants.USER_MODEL_KEY, which is the key
        // getUserObject reads back.
        try {
            val gson = Gson()
            val json = gson.toJson(myObject)
            editor?.putString(DeskCacheConstants.USER_MODEL_KEY, json)
            editor?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saving information of user to the shared preferences of the device
     */
    fun saveUserModel(myObject: ProfileInfo?) {
        // saveUserModel and saveUserModelNew both write to "user_profile", so whichever ran last
        // decides what getUserInfo and getUserInfoNew parse.
        try {
            val gson = Gson()
            val json = gson.toJson(myObject)
            editor?.putString("user_profile", json)
            editor?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saving information of user to the shared preferences of the device
     */
    fun saveUserModelNew(myObject: UserData) {
        try {
            val gson = Gson()
            val json = gson.toJson(myObject)
            editor?.putString("user_profile", json)
            editor?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Getting the user data from the shared preferences
     */
    fun getUserInfo(): ProfileInfo? {
        var userLocal: ProfileInfo? = null
        try {
            // Gson parses this JSON as ProfileInfo even when saveUserModelNew wrote it from a
            // UserData, matching fields by name; a parse error is caught and the result stays
            // null.
            val json: String? = prefs.getString("user_profile", "")
            val gson = Gson()
            userLocal = gson.fromJson(json, ProfileInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userLocal
    }

    /**
     * Getting the user data from the shared preferences
     */
    fun getUserInfoNew(): UserData? {
        var userLocal: UserData? = null
        try {
            // Reads the same "user_profile" entry as getUserInfo but parses it as UserData; a
            // parse error leaves the result null.
            val json: String? = prefs.getString("user_profile", "")
            val gson = Gson()
            userLocal = gson.fromJson(json, UserData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userLocal
    }

    /**
     * Getting the merchant data from the shared preferences
     */
    fun getUserObject(): UserDataModel? {
        var userLocal: UserDataModel? = null
        try {
            // A missing merchant entry, or JSON that cannot be parsed, leaves the result null.
            val json: String? = prefs.getString(DeskCacheConstants.USER_MODEL_KEY, "")
            val gson = Gson()
            userLocal = gson.fromJson(json, UserDataModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userLocal
    }
}
