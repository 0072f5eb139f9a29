// Stand-in for com.tencent.mmkv.MMKV (served, but its native library cannot load in the Robolectric host):
// the members that MMKVUtils calls, keeping each value in one SharedPreferences file.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    /**
     * A key written with another type makes SharedPreferences throw ClassCastException in these
     * decode calls, whereas MMKV, which keeps no type with a value, does not throw.
     */
    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    fun decodeFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val ctx = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(ctx.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }
    }
}
