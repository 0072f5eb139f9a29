/*
 * Configures the app at startup through BaseApplication hooks. initNormalSdk first runs the base
 * setup, then fills AppConfigInfo and the privacy constants, and then sets up DialogX, the logger
 * and Koin, in that order. The remaining overrides give the base class fixed values: channel, HTTP
 * host, debug flag and day/night mode.
 */
package com.meldetec.axtx

import android.view.Gravity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.PrivacyConstantsUtils
import com.google.gson.JsonObject
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.util.TextInfo
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : BaseApplication() {
    override fun initNormalSdk() {
        // Base setup runs before any app-specific value is written.
        super.initNormalSdk()
        initAppInfo()
        initPrivacy()
        initDialogX()
        initLogger()
        initKoin()
    }

    private fun initKoin() {
        // Koin can be started only once per process. Here it gets an empty module and the
        // application as its Android context.
        startKoin {
            androidLogger()
            modules(module { })
            androidContext(this@MyApplication)
        }
    }

    private fun initDialogX() {
        DialogX.init(this)
        // Replacing the global title TextInfo after init centers the titles of DialogX dialogs.
        val titleTextInfo = TextInfo()
        titleTextInfo.gravity = Gravity.CENTER
        DialogX.titleTextInfo = titleTextInfo
    }


    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag(AppUtils.getAppName())
            .build()
        // Because isLoggable returns false for every priority and tag, this adapter drops every
        // message, so Logger calls print nothing through it.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    /**
     * Adds nothing beyond the base class's third-party setup.
     */
    override fun initThirdSdk() {
        super.initThirdSdk()
    }

    override fun getChannel(): String {
    	// Same value as AppConfigInfo.CHANNEL in initAppInfo; change both together.
    	return "HW"
    }

    override fun getHttpHost(): String {
        return ""
    }

    override fun appIsDebug(): Boolean {
        return false
    }

    override fun getDayNightMode(): Int = 1

    /**
     * Writes the shared AppConfigInfo fields. APP_DEBUG and CHANNEL repeat what appIsDebug and
     * getChannel return, so keep them in step.
     */
    private fun initAppInfo() {
        AppConfigInfo.APP_COMPANY = "示例工作室"
        AppConfigInfo.APP_NAME = "\u98de\u83f2\u732b\u52a9\u624b"
        AppConfigInfo.APPLICATION_ID = "com.meldetec.axtx"
        AppConfigInfo.CHANNEL = "HW"
        AppConfigInfo.ALI_LOGIN_KEY = ""
        AppConfigInfo.WECHAT_APP_ID = ""
        AppConfigInfo.WECHAT_APP_SECRET = ""
        AppConfigInfo.VERSION_CODE = 2
        AppConfigInfo.BASE_DEBUG_URL = "https:///api/v1_test/"
        AppConfigInfo.BASE_RELEASE_URL = "https:///api/v1/"
        AppConfigInfo.APP_DEBUG = false
        AppConfigInfo.HTTP_HOST = ""
        AppConfigInfo.PRIVACY_URL = "https://app.example/an-app/app-config/com-dyxx-axtx/HWprivacyPolicy.html"
        AppConfigInfo.USER_PROTOCOL_URL = "https://app.example/an-app/app-config/com-dyxx-axtx/HWuserPolicy.html"
        AppConfigInfo.showBuyAgreement = false
        AppConfigInfo.showSubscribeAgreement = false
        AppConfigInfo.SUBSCRIBE_AGREEMENT_URL = ""
        AppConfigInfo.RESOURCE_MODE = 1
    }

    private fun initPrivacy() {
        PrivacyConstantsUtils.appName = "\u98de\u83f2\u732b\u52a9\u624b"
        PrivacyConstantsUtils.companyName = "示例工作室"
        PrivacyConstantsUtils.vipContent = ""
        PrivacyConstantsUtils.vipDesc = ""
        // An empty JsonObject is serialized by Gson to {} and saved under the WEB_PRIVACY_DATA
        // key.
        val json = JsonObject()
        MMKVUtils.save("WEB_PRIVACY_DATA", GsonUtils.toJson(json))
    }
}
