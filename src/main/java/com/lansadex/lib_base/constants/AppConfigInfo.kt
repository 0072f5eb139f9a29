/*
 * Shared, writable settings held in one Kotlin object, so every caller in the process reads the
 * same values. Each field starts as an empty string, zero or false, and that default is what any
 * read gets before the field is assigned.
 */
package com.lansadex.lib_base.constants

/** The app's identity and server settings; the application fills them in at start. */
object AppConfigInfo {
    var APP_COMPANY: String = ""
    var APP_NAME: String = ""
    var APPLICATION_ID: String = ""
    var CHANNEL: String = ""
    var ALI_LOGIN_KEY: String = ""
    var WECHAT_APP_ID: String = ""
    var WECHAT_APP_SECRET: String = ""
    var VERSION_CODE: Int = 0
    var BASE_DEBUG_URL: String = ""
    var BASE_RELEASE_URL: String = ""
    var APP_DEBUG: Boolean = false
    var HTTP_HOST: String = ""
    var PRIVACY_URL: String = ""
    var USER_PROTOCOL_URL: String = ""
    var showBuyAgreement: Boolean = false
    var showSubscribeAgreement: Boolean = false
    var SUBSCRIBE_AGREEMENT_URL: String = ""
    var RESOURCE_MODE: Int = 0
}
