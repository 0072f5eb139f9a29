/*
 * Chained setters store callbacks and per-permission messages; build then finds the permissions
 * still missing, toasts their messages and launches the system request through the activity's
 * result registry. SYSTEM_ALERT_WINDOW is split off and asked first through its settings page by a
 * separate builder, and only if it is granted does another builder ask for the rest. Each launch
 * registers under a fresh key from a counter shared by all builders, and unregisters itself when
 * its result arrives.
 */
package com.lansadex.lib_permission

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions through the screen's activity: [onGranted] runs when all of them
 * are (or already were) granted, [onDenied] when one is refused. The overlay permission
 * (SYSTEM_ALERT_WINDOW) goes through its system settings page instead.
 * A message set for a permission is shown to the user when that permission is asked for.
 */
class PermissionBuilder(private val permissions: List<String>) {

    constructor(permission: String) : this(listOf(permission))

    private var granted: (() -> Unit)? = null
    private var denied: (() -> Unit)? = null
    private val messages = mutableMapOf<String, String>()

    fun onGranted(block: () -> Unit): PermissionBuilder {
        granted = block
        return this
    }

    fun onDenied(block: () -> Unit): PermissionBuilder {
        denied = block
        return this
    }

    fun setMessage(permission: String, message: String): PermissionBuilder {
        messages[permission] = message
        return this
    }

    /**
     * requireActivity throws when the fragment is not attached, so call this only while it is.
     */
    fun build(fragment: Fragment) {
        build(fragment.requireActivity())
    }

    fun build(context: Context) {
        // Example: [CAMERA, SYSTEM_ALERT_WINDOW] asks for the overlay first; if granted, next
        // builds with [CAMERA], and if refused, denied runs and CAMERA is never asked for.
        if (Manifest.permission.SYSTEM_ALERT_WINDOW in permissions) {
            val rest = permissions.filter { it != Manifest.permission.SYSTEM_ALERT_WINDOW }
            // With no other permissions, rest is empty and next reports granted at once.
            val next = PermissionBuilder(rest).onGranted { granted?.invoke() }.onDenied { denied?.invoke() }
            next.messages.putAll(messages)
            val overlay = PermissionBuilder(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .onGranted { next.build(context) }
                .onDenied { denied?.invoke() }
            overlay.messages.putAll(messages)
            overlay.requestOverlay(context)
            return
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        // Covers an empty list too: granted runs at once, with no prompt or toast.
        if (missing.isEmpty()) {
            granted?.invoke()
            return
        }
        val activity = context.findActivity()
        if (activity == null) {
            denied?.invoke()
            return
        }
        showMessages(activity, missing)
        val key = "PermissionBuilder#" + ids.incrementAndGet()
        // Declared before registering so the callback can unregister its own launcher; this
        // overload of register is not tied to a lifecycle, so the launcher stays registered until
        // unregistered.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            key, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // Only the asked permissions are checked, and a missing key counts as refused:
            // {CAMERA=true, RECORD_AUDIO=false} calls denied.
            if (missing.all { result[it] == true }) granted?.invoke() else denied?.invoke()
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun requestOverlay(context: Context) {
        if (Settings.canDrawOverlays(context)) {
            granted?.invoke()
            return
        }
        val activity = context.findActivity()
        if (activity == null) {
            denied?.invoke()
            return
        }
        showMessages(activity, listOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
        val key = "PermissionBuilder#" + ids.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            key, ActivityResultContracts.StartActivityForResult()
        ) {
            launcher?.unregister()
            // The settings page's result code is ignored; the overlay permission is read again on
            // return.
            if (Settings.canDrawOverlays(activity)) granted?.invoke() else denied?.invoke()
        }
        launcher.launch(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }

    private fun showMessages(context: Context, asked: List<String>) {
        // Permissions without a message are skipped and the rest are joined one per line; if none
        // has a message, no toast is shown.
        val text = asked.mapNotNull { messages[it] }.joinToString("\n")
        if (text.isNotEmpty()) Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    private fun Context.findActivity(): ComponentActivity? {
        var c: Context? = this
        while (c is ContextWrapper) {
            if (c is ComponentActivity) return c
            c = c.baseContext
        }
        return null
    }

    private companion object {
        val ids = AtomicInteger()
    }
}
