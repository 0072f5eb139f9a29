package com.lansadex.lib_base.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

/**
 * The application base: keeps the running application for code without a Context, then sets up
 * MMKV and the router before the subclass's SDK setup runs.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
        if (appIsDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        AppCompatDelegate.setDefaultNightMode(getDayNightMode())
        initNormalSdk()
        initThirdSdk()
    }

    /** SDKs that every start needs; a subclass calls super first. */
    open fun initNormalSdk() {}

    /** Third-party SDKs; a subclass calls super first. */
    open fun initThirdSdk() {}

    abstract fun getChannel(): String

    abstract fun getHttpHost(): String

    abstract fun appIsDebug(): Boolean

    /** One of AppCompatDelegate's MODE_NIGHT_ values. */
    abstract fun getDayNightMode(): Int

    companion object {
        @JvmStatic
        var application: Application? = null
    }
}
