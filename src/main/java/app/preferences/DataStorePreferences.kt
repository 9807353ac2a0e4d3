/*
 * Reads and writes strings and booleans in the private SharedPreferences file "app_preferences";
 * writes use apply(), so they are stored asynchronously, and absent strings read as null.
 */
package app.preferences

import android.content.Context

class DataStorePreferences(context: Context) {
    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun saveBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
