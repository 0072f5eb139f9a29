/*
 * Defines route paths for user-module pages, an export provider and user-center fragments. Each
 * value joins the private prefix with the constant's own name, so USER_LOGIN becomes
 * "/usermodule/route/USER_LOGIN". The prefix and the names are const, so every path is fixed at
 * compile time. Renaming a constant therefore also changes the path string it produces.
 */
package com.lansadex.lib_base_route

object UserModuleRoute {
    /**
     * The trailing slash matters because the string templates add no separator; without it
     * USER_LOGIN would become "/usermodule/routeUSER_LOGIN". This prefix is also the only thing
     * that keeps USER_INFO_ACTIVITY apart from the same-named constant in
     * PermissionCenterModuleRoute.
     */
    private const val PREFIX = "/usermodule/route/"

    /*-------------------------------------------------------------- 基本页面 --------------------------------------------------------------*/

    /**
     * 登录界面
     */
    const val USER_LOGIN = "${PREFIX}USER_LOGIN"

    /**
     * 注册界面
     */
    const val USER_REGISTER = "${PREFIX}USER_REGISTER"

    /**
     * 用户设置页面
     */
    const val USER_SETTING_ACTIVITY = "${PREFIX}USER_SETTING_ACTIVITY"

    /**
     * 修改用户信息页面
     */
    const val USER_INFO_ACTIVITY = "${PREFIX}USER_INFO_ACTIVITY"

    /**
     * 设置密码页面
     */
    const val USER_PASSWORD_SET_ACTIVITY = "${PREFIX}USER_PASSWORD_SET_ACTIVITY"

    /**
     * 绑定手机页面
     */
    const val USER_BIND_PHONE_ACTIVITY = "${PREFIX}USER_BIND_PHONE_ACTIVITY"

    /**
     * 发送验证码页面
     */
    const val USER_SEND_CODE_ACTIVITY = "${PREFIX}USER_SEND_CODE_ACTIVITY"


    /*-------------------------------------------------------------- VIP界面 --------------------------------------------------------------*/

    /**
     * 开通VIP页面
     */
    const val USER_OPEN_VIP_ACTIVITY = "${PREFIX}USER_OPEN_VIP_ACTIVITY"

    /**
     * 忘记密码页面
     */
    const val USER_FORGET_PASSWORD = "${PREFIX}USER_FORGET_PASSWORD"

    /**
     * 删除账号页面
     */
    const val USER_DELETE_ACCOUNT = "${PREFIX}USER_DELETE_ACCOUNT"


    /*-------------------------------------------------------------- 跳转到其他模块的护照 --------------------------------------------------------------*/

    /**
     * 导出模块
     */
    const val USER_EXPORT_PROVIDER = "${PREFIX}USER_EXPORT_PROVIDER"


    /*-------------------------------------------------------------- 跳转到其他域名的护照 --------------------------------------------------------------*/

    /**
     * 正在录制界面
     */
    const val FRAGMENT_USER_MINE_SEANCE = "${PREFIX}FRAGMENT_USER_MINE_SEANCE"

    /**
     * 个人中心草稿箱
     */
    const val FRAGMENT_USER_MINE_DRAFTS = "${PREFIX}FRAGMENT_USER_MINE_DRAFTS"
}
