package com.sc.lib_ad

import com.tencent.mmkv.MMKV

/** The ad show times, kept in MMKV (initialised by the application before any ad call). */
object AdMMKVUtils {
    fun get(key: String, default: Long): Long = MMKV.defaultMMKV().decodeLong(key, default)

    fun save(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
