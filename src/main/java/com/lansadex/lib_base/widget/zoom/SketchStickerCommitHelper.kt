/*
 * Turns the finished sketch into a sticker by optionally resetting the sketch's canvas transform,
 * exporting the drawn content cropped to its bounds, optionally saving that bitmap, then placing
 * it as a sticker at the crop's position and clearing the sketch.
 */
package com.lansadex.lib_base.widget.zoom

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup

import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.StickerView

/**
 * 草图完成后：resetCanvasTransform → 裁剪导出 → addSticker → clear。
 */
object SketchStickerCommitHelper {

    data class CommitResult(
        val sticker: DrawableSticker,
        val savedPath: String?,
        val boundsInContainer: Rect
    )

    fun commit(
        sketch: ScaleSketchView,
        stickerView: StickerView,
        coordinateContainer: ViewGroup,
        resetTransformIfNeeded: Boolean = true,
        saveBitmap: ((Bitmap) -> String)? = null
    ): CommitResult? {
        /**
         * The reset runs before export, so the exported bitmap and crop rect are taken with the
         * default transform.
         */
        if (resetTransformIfNeeded && sketch.isCanvasTransformNonDefault()) {
            sketch.resetCanvasTransform()
        }
        val cropRect = Rect()
        val bitmap = sketch.exportDrawingsCropped(cropRect) ?: return null
        val savedPath = saveBitmap?.invoke(bitmap)
        /**
         * If a saver is given but yields null or empty, nothing is added or cleared, so the sketch
         * stays intact.
         */
        if (saveBitmap != null && savedPath.isNullOrEmpty()) {
            return null
        }
        val cropInContainer =
            Rect(cropRect).apply {
                // Moves the crop rect from the path view's coordinates into the container's
                // coordinates.
                coordinateContainer.offsetDescendantRectToMyCoords(sketch.getPathView(), this)
            }

        val drawable = BitmapDrawable(stickerView.resources, bitmap)
        val sticker = DrawableSticker(drawable)

        val viewW = stickerView.width.toFloat()
        val viewH = stickerView.height.toFloat()
        /**
         * For example, a 1080-wide view and a 400-wide bitmap give 340, so a crop left of 500
         * translates by 160.
         */
        val defaultCx = ((viewW - bitmap.width) / 2f).coerceAtLeast(0f)
        val defaultCy = ((viewH - bitmap.height) / 2f).coerceAtLeast(0f)

        val matrix = Matrix()
        matrix.postTranslate(
            cropInContainer.left - defaultCx,
            cropInContainer.top - defaultCy
        )
        sticker.matrix = matrix

        stickerView.addSticker(sticker, false)
        stickerView.invalidate()
        /**
         * Clearing happens only after the sticker is added.
         */
        sketch.clear()

        return CommitResult(
            sticker = sticker,
            savedPath = savedPath,
            boundsInContainer = cropInContainer
        )
    }
}
