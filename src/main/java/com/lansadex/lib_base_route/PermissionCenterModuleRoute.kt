/*
 * Defines route paths for permission-center pages by joining the private prefix with each
 * constant's name.
 */
package com.lansadex.lib_base_route

object PermissionCenterModuleRoute {

    private const val PREFIX = "/PermissionCenter/route/"

    /**
     * PERMISSION_MANAGER_ACTIVITY
     */
    const val PERMISSION_MANAGER_ACTIVITY = "${PREFIX}PERMISSION_MANAGER_ACTIVITY"

    /**
     * 个性化广告
     */
    const val PERSONAL_AD_MANAGER_ACTIVITY = "${PREFIX}PERSONAL_AD_MANAGER_ACTIVITY"

    const val PRIVACY_SETTING_ACTIVITY = "${PREFIX}PRIVACY_SETTING_ACTIVITY"

    /**
     * This differs from UserModuleRoute.USER_INFO_ACTIVITY only by its prefix, so the two paths
     * stay distinct.
     */
    const val USER_INFO_ACTIVITY = "${PREFIX}USER_INFO_ACTIVITY"
}
