/*
 * Checks PermissionBuilder's two paths. When the requested permission is already held, build()
 * runs onGranted. When it is not, build() asks the activity for the whole list in the given order.
 * The test then feeds back a mixed answer, one granted and one denied, and expects only onDenied
 * to run.
 */
package com.lansadex.lib_permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionBuilderTest : AppTest() {

    @Test
    fun grantedPermissionRunsOnGrantedAndRefusedRequestRunsOnDenied() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<String>()

        // Granting through the application shadow makes the first builder find the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        PermissionBuilder(Manifest.permission.RECORD_AUDIO)
            .onGranted { calls += "granted" }.onDenied { calls += "denied" }.build(activity)
        assertEquals(listOf("granted"), calls)

        val calendar = listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        PermissionBuilder(calendar).onGranted { calls += "granted" }.onDenied { calls += "denied" }.build(activity)
        // The shadow records the request made by build(), which supplies the code and the
        // permission order to answer with.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(calendar, request.requestedPermissions.toList())
        // Feeds the result back into the activity with the recorded request code, as the system
        // would after its dialog.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        // No second granted entry appears: the mixed answer triggers onDenied only.
        assertEquals(listOf("granted", "denied"), calls)
    }
}
