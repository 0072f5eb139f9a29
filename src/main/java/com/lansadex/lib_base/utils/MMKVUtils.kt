package com.lansadex.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value store over MMKV, which BaseApplication initialises before any caller runs.
 * get returns the stored value of the default's type, or the default when the key is absent.
 */
object MMKVUtils {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is String -> kv.decodeString(key, default)
        is Int -> kv.decodeInt(key, default)
        is Long -> kv.decodeLong(key, default)
        is Float -> kv.decodeFloat(key, default)
        is Boolean -> kv.decodeBool(key, default)
        else -> throw IllegalArgumentException("Unsupported type for $key")
    } as T

    fun save(key: String, value: Any) {
        when (value) {
            is String -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            else -> throw IllegalArgumentException("Unsupported type for $key")
        }
    }
}
