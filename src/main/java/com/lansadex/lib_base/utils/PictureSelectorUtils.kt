package com.lansadex.lib_base.utils

import android.Manifest
import android.content.Context
import android.os.Build

/**
 * Drops write/manage storage permissions and, when targeting API 33+ on Android 13+, replaces the legacy
 * read permission with the media permissions matching [selectType]. Falls back to a default
 * set when nothing is left.
 */
internal fun resolvePickerPermissions(
    context: Context,
    permissionArray: Array<String>,
    selectType: PictureSelectorUtils.SelectType
): List<String> {

    val appInfo = context.applicationInfo
    val targetSdk = appInfo.targetSdkVersion
    // Media permissions are used only when both the app's target SDK and the API level of the
    // running device are Android 13 or higher.
    val hasTiramisu = targetSdk >= Build.VERSION_CODES.TIRAMISU &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    val requestedPermissions = permissionArray.filterNot {
        it == Manifest.permission.WRITE_EXTERNAL_STORAGE ||
                it == Manifest.permission.MANAGE_EXTERNAL_STORAGE
    }.toMutableList()

    // Media permissions are added only if the caller asked for the legacy read permission.
    val hadLegacyRead = requestedPermissions.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
    if (hadLegacyRead && hasTiramisu) {
        when (selectType) {
            PictureSelectorUtils.SelectType.Image ->
                requestedPermissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            PictureSelectorUtils.SelectType.Video ->
                requestedPermissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            PictureSelectorUtils.SelectType.All ->
                requestedPermissions.addAll(
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
        }
    }
    // distinct() drops a media permission that was both passed in and added. If nothing is left,
    // for example when only write permissions were passed, the defaults for the target SDK are
    // returned.
    return requestedPermissions.distinct().ifEmpty {
        if (hasTiramisu) {
            when (selectType) {
                PictureSelectorUtils.SelectType.Image -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
                PictureSelectorUtils.SelectType.Video -> listOf(Manifest.permission.READ_MEDIA_VIDEO)
                PictureSelectorUtils.SelectType.All -> listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
