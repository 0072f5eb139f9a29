/*
 * Defines the route path for the base privacy page by joining the private prefix with the
 * constant's name.
 */
package com.lansadex.lib_base_route

object BaseRoute {

    private const val PREFIX = "/base/route/"

    /*-------------------------------------------------------------- 基本页面 --------------------------------------------------------------*/

    /**
     * 隐私政策页面
     */
    const val PRIVACY_PAGE = "${PREFIX}PRIVACY_PAGE"

}
