package com.lansadex.lib_base

object BaseDataBus {
    val mutableMap = mutableMapOf<String, Any>()

    fun set(key: String, data: Any) {
        mutableMap[key] = data
    }

    // Returns the stored value once and removes it
    inline fun <reified T> get(key: String): T? {
        val data = mutableMap[key]
        mutableMap.remove(key)
        // A value of another type returns null and is still removed.
        return data as? T
    }
}
