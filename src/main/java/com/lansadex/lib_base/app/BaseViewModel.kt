package com.lansadex.lib_base.app

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    /** Shows a short toast; safe to call from any thread. */
    fun showToast(msg: String) {
        val app = BaseApplication.application ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
    }
}
