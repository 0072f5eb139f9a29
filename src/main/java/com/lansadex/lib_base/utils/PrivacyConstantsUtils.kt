package com.lansadex.lib_base.utils

/** The names and texts that the privacy and membership pages show; set by the application at start. */
object PrivacyConstantsUtils {
    var appName: String = ""
    var companyName: String = ""
    var vipContent: String = ""
    var vipDesc: String = ""
}
