/*
 * Defines route paths for settings pages. Each value is the private prefix followed by the
 * constant's name, for example "/setting/route/FEEDBACK_PAGE".
 */
package com.lansadex.lib_base_route

object SettingRoute {

    /**
     * Because the prefix is const, every path below is also a compile-time constant and can be
     * used in annotations.
     */
    private const val PREFIX = "/setting/route/"

    /**
     * 设置中心首页
     */
    const val SETTING_FRAGMENT_PAGE = "${PREFIX}SETTING_FRAGMENT_PAGE"

    /**
     * 设置界面页面
     */
    const val SETTING_ACTIVITY_PAGE = "${PREFIX}SETTING_ACTIVITY_PAGE"

    /**
     * 意见反馈页面
     */
    const val FEEDBACK_PAGE = "${PREFIX}FEEDBACK_PAGE"

    /**
     * 关于我们页面
     */
    const val ABOUT_US_PAGE = "${PREFIX}ABOUT_US_PAGE"

    /**
     * 软件使用协议页面
     */
    const val AGREEMENT_PAGE = "${PREFIX}AGREEMENT_PAGE"

    /**
     * 联系我们
     */
    const val CUSTOMER_PAGE = "${PREFIX}CUSTOMER_PAGE"


}
