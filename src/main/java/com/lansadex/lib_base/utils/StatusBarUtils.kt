package com.lansadex.lib_base.utils

/**
 * Status-bar helpers. The screens set their bars through BaseActivity (setTopView,
 * changeBarState); the only import of this object calls none of it.
 */
object StatusBarUtils
