/*
 * Keeps one process-wide set of activity styling options and applies it to activities. configure
 * stores the values, wrapContentView reads them to put a column of background images behind the
 * activity content, and applyTitleBar reads them to restyle a TitleBar2. Values are read when
 * those methods run, so configure must be called before an activity is wrapped.
 */
package com.lansadex.lib_base.app

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.lansadex.lib_base.R
import com.lansadex.lib_base.widget.TitleBar2

object BaseActivityAppearance {
    private var backgroundColor: String? = null
    private var backgroundImages: List<BackgroundImageItem>? = null
    private var titleBarColor: String? = null
    private var titleBarBackIcon: Int? = null

    /**
     * Only non-null arguments overwrite stored values, so an option can be changed but never reset
     * to null; configure(titleBarColor = "#FF0000") leaves the images and background as they were.
     */
    fun configure(
        backgroundColor: String? = null,
        backgroundImages: List<BackgroundImageItem>? = null,
        titleBarColor: String? = null,
        titleBarBackIcon: Int? = null
    ) {
        backgroundColor?.let { this.backgroundColor = it }
        backgroundImages?.let { this.backgroundImages = it }
        titleBarColor?.let { this.titleBarColor = it }
        titleBarBackIcon?.let { this.titleBarBackIcon = it }
    }

    internal fun wrapContentView(activity: Activity, content: android.view.View): android.view.View {
        val root = FrameLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading #.
        backgroundColor?.let { colorHex ->
            root.setBackgroundColor(Color.parseColor(colorHex))
        }

        val imageContainer = LinearLayout(activity)
        imageContainer.orientation = LinearLayout.VERTICAL
        imageContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setupBackgroundImages(activity, imageContainer)
        // Added before the content so the images draw beneath it and show wherever the content is
        // transparent.
        root.addView(imageContainer)
        root.addView(content, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        return root
    }

    internal fun applyTitleBar(contentRoot: android.view.View) {
        val titleBar = contentRoot.findViewById<android.view.View>(R.id.title_bar)
        // Returns without change when there is no view with this id or it is not a TitleBar2.
        val titleBarView = titleBar as? TitleBar2 ?: return
        titleBarColor?.let { titleBarView.setTitleColor(it) }
        titleBarBackIcon?.let { titleBarView.setBackIcon(it) }
    }

    private fun setupBackgroundImages(activity: Activity, container: LinearLayout) {
        val images = backgroundImages ?: return
        if (images.isEmpty()) return

        val screenWidth = activity.resources.displayMetrics.widthPixels
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // Each WRAP_HEIGHT image gets its height at full screen width; MATCH_HEIGHT entries and
        // images whose bounds cannot be read get null.
        val wrapHeights = images.map { item ->
            if (item.scaleMode == BackgroundImageScaleMode.WRAP_HEIGHT) {
                readImageHeight(activity, item.resId, screenWidth)
            } else {
                null
            }
        }
        val matchHeightCount = images.count { it.scaleMode == BackgroundImageScaleMode.MATCH_HEIGHT }

        if (matchHeightCount == 0) {
            addWrapImagesTopDown(activity, container, images, wrapHeights, screenHeight)
            return
        }

        // If the wrap images alone overflow the screen, the MATCH_HEIGHT images are dropped and
        // only the wrap images are stacked and clipped.
        var remainingMatchHeight = screenHeight - wrapHeights.filterNotNull().sum()
        if (remainingMatchHeight < 0) {
            addWrapImagesTopDown(activity, container, images, wrapHeights, screenHeight)
            return
        }

        // Split the leftover height evenly among MATCH_HEIGHT images; the last one takes the rest.
        var remainingMatchCount = 0
        // Bands follow list order from top to bottom. With 1400 px left and three MATCH_HEIGHT
        // images, they get 1400/3 = 466, 934/2 = 467 and the last 467, adding up exactly.
        images.forEachIndexed { index, item ->
            val height = when (item.scaleMode) {
                BackgroundImageScaleMode.WRAP_HEIGHT -> wrapHeights[index] ?: return@forEachIndexed
                BackgroundImageScaleMode.MATCH_HEIGHT -> {
                    remainingMatchCount += 1
                    if (remainingMatchCount == matchHeightCount) {
                        remainingMatchHeight
                    } else {
                        val currentHeight = remainingMatchHeight / (matchHeightCount - remainingMatchCount + 1)
                        remainingMatchHeight -= currentHeight
                        currentHeight
                    }
                }
            }
            // Skips empty bands, which occur when the wrap images fill the screen exactly.
            if (height <= 0) return@forEachIndexed
            container.addView(createBackgroundImageView(activity, item, height))
        }
    }

    private fun addWrapImagesTopDown(
        activity: Activity,
        container: LinearLayout,
        images: List<BackgroundImageItem>,
        wrapHeights: List<Int?>,
        screenHeight: Int
    ) {
        var remainingHeight = screenHeight
        // With a 2000 px screen and heights 1200 and 1000, the second image is cut to 800, and the
        // return then ends the whole method.
        images.forEachIndexed { index, item ->
            if (remainingHeight <= 0) return@forEachIndexed
            if (item.scaleMode != BackgroundImageScaleMode.WRAP_HEIGHT) return@forEachIndexed
            val height = wrapHeights[index] ?: return@forEachIndexed
            if (height > remainingHeight) {
                container.addView(createBackgroundImageView(activity, item, remainingHeight))
                return
            }
            container.addView(createBackgroundImageView(activity, item, height))
            remainingHeight -= height
        }
    }

    private fun readImageHeight(activity: Activity, resId: Int, screenWidth: Int): Int? {
        // Reads only the image dimensions and does not allocate the bitmap.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeResource(activity.resources, resId, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        // Keeps the aspect ratio at screen width: a 720x480 image on a 1080 px screen gives
        // 1080*480/720 = 720. Multiplying first avoids losing precision to integer division.
        return screenWidth * options.outHeight / options.outWidth
    }

    private fun createBackgroundImageView(activity: Activity, item: BackgroundImageItem, height: Int): ImageView {
        return ImageView(activity).apply {
            // FIT_XY fills the band and keeps the image's proportions when the band has its
            // computed wrap height; CENTER_CROP fills a MATCH_HEIGHT band and crops any overflow.
            scaleType = when (item.scaleMode) {
                BackgroundImageScaleMode.WRAP_HEIGHT -> ImageView.ScaleType.FIT_XY
                BackgroundImageScaleMode.MATCH_HEIGHT -> ImageView.ScaleType.CENTER_CROP
            }
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            setImageResource(item.resId)
        }
    }
}
