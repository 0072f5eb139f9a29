package com.lansadex.lib_base.utils

import com.orhanobut.logger.Logger

/** Debug log through the app's Logger (whose adapter the application sets up). */
object LoggerUtils {
    fun d(vararg msg: Any?) {
        Logger.d(msg.joinToString(" "))
    }
}
