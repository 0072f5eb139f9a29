package com.lansadex.lib_base.utils

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picks images with the system picker and copies each into the app's files folder, so that
 * the result gives a real path per image. The images passed to [Build.setSelectedData] stay
 * selected: the result lists them (those whose file still exists) before the new ones.
 */
object PicSelector {
    /** One picked image: [realPath] is a file the app can read. */
    data class Media(val realPath: String)

    private val ids = AtomicInteger()

    class Build(private val activity: ComponentActivity) {
        private var selected: List<String> = emptyList()
        private var listener: ((List<Media>) -> Unit)? = null

        fun setSelectedData(paths: List<String>): Build {
            selected = paths
            return this
        }

        fun setResultsListener(listener: (List<Media>) -> Unit): Build {
            this.listener = listener
            return this
        }

        /** Opens the picker; the listener gets the result unless the user backs out. */
        fun build() {
            var launcher: ActivityResultLauncher<String>? = null
            launcher = activity.activityResultRegistry.register(
                "PicSelector#" + ids.incrementAndGet(),
                ActivityResultContracts.GetMultipleContents()
            ) { uris ->
                launcher?.unregister()
                if (uris.isNullOrEmpty()) return@register
                val dir = File(activity.filesDir, "pic_selector")
                val picked = uris.mapNotNull { uri ->
                    runCatching {
                        File(dir, UUID.randomUUID().toString() + ".jpg").also {
                            AlbumPicker.copyToFile(uri, it, activity)
                        }.path
                    }.getOrNull()
                }
                val kept = selected.filter { File(it).isFile }
                listener?.invoke((kept + picked).map { Media(it) })
            }
            launcher.launch("image/*")
        }
    }
}
