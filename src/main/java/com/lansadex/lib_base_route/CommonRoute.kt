/*
 * Defines route paths for common pages; COMMON_MAIN, for example, becomes
 * "/common/route/COMMON_MAIN".
 */
package com.lansadex.lib_base_route

object CommonRoute {

    private const val PREFIX = "/common/route/"

    const val COMMON_MAIN = "${PREFIX}COMMON_MAIN"

    const val COMMON_LAUNCHER = "${PREFIX}COMMON_LAUNCHER"

    const val COMMON_PERMISSION_SETTING = "${PREFIX}COMMON_PERMISSION_SETTING"

}
