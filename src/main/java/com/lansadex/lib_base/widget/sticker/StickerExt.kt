/*
 * Saves and restores sticker layouts for a StickerView and resizes stickers. buildStickerSnapshots
 * records each sticker's geometry and its matrix as nine comma-separated floats, and
 * matrixFromPersistValues reads that string back into a Matrix. If the string is absent or
 * malformed, it rebuilds the Matrix from center, rotation and scale. reorderByRestoreMeta restores
 * the saved stacking order. The Context helpers write files under filesDir and return the new
 * path, or null on failure.
 */
package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

fun matrixFromPersistValues(
    matrixValues: String?,
    centerX: Float,
    centerY: Float,
    rotation: Float,
    scale: Float,
    sticker: Sticker
): Matrix {
    // The saved values are used only when exactly nine parseable floats remain; unparseable pieces
    // are dropped, so any bad entry forces the rebuild below.
    val restored = matrixValues?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toFloatOrNull() }
        ?.takeIf { it.size == 9 }
        ?.toFloatArray()
    if (restored != null) {
        return Matrix().also { it.setValues(restored) }
    }

    // The sticker is scaled and rotated about its local center, then that center is moved onto
    // (centerX, centerY); a 100x50 sticker with centerX 300 shifts 250 on x.
    return Matrix().apply {
        val centerOffsetX = sticker.width / 2f
        val centerOffsetY = sticker.height / 2f
        postScale(scale, scale, centerOffsetX, centerOffsetY)
        postRotate(rotation, centerOffsetX, centerOffsetY)
        postTranslate(centerX - centerOffsetX, centerY - centerOffsetY)
    }
}

fun TextSticker.fitWidthForText(
    context: Context,
    text: String,
    typeface: Typeface?,
    maxWidthPx: Float,
    textSizeSp: Float = 26f
) {
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = textSizeSp * context.resources.displayMetrics.scaledDensity
        this.typeface = typeface
    }

    val widestLine = text.lineSequence()
        .map { line -> textPaint.measureText(line) }
        .maxOrNull() ?: 0f

    // Adds 40 px of padding to the widest line, then keeps the result between the minimum region
    // width and maxWidthPx.
    val desiredWidth = (widestLine + 40f)
        .coerceIn(TextSticker.minRegionWidthPx(context), maxWidthPx)
    // Region width is in unscaled local units, so screen width is divided by the scale: 300 px at
    // scale 1.5 gives 200. The 0.01 floor prevents division by zero.
    val localWidth = (desiredWidth / currentScale.coerceAtLeast(0.01f))
        .toInt()
        .coerceAtLeast(computeMinLocalRegionWidthPx())
    // Resizing moves the mapped center, so the matrix is shifted back by the difference between
    // the old and new centers.
    val oldCenter = mappedCenterPoint
    setTextRegionWidth(localWidth).resizeText()
    val newCenter = mappedCenterPoint

    val correctedMatrix = Matrix(matrix).apply {
        postTranslate(oldCenter.x - newCenter.x, oldCenter.y - newCenter.y)
    }
    setMatrix(correctedMatrix)
}

fun DrawableSticker.applyInitialDisplayScale(stickerView: StickerView) {
    val containerWidth = stickerView.width.toFloat()
    val containerHeight = stickerView.height.toFloat()

    val stickerWidth = width.coerceAtLeast(1f)
    val stickerHeight = height.coerceAtLeast(1f)
    // A view with no measured size leaves the sticker unscaled.
    if (containerWidth <= 0f || containerHeight <= 0f) return

    val minWidthPx = containerWidth / 5f
    val maxWidthPx = containerWidth / 3f
    val minHeightPx = containerHeight / 5f
    val maxHeightPx = containerHeight / 3f

    val aspectRatio = stickerWidth / stickerHeight
    val isExtremeAspect = aspectRatio >= 2.3f || aspectRatio <= (1f / 2.3f)

    var targetWidth = stickerWidth.coerceIn(minWidthPx, maxWidthPx)
    var targetScale = targetWidth / stickerWidth

    // Height is fitted first and width is clamped last, so width wins. In a 1000x1000 view, a
    // 100x200 sticker gets scale 2; height 400 lowers it to 1.67, then width 167 < 200 restores 2.
    if (!isExtremeAspect) {
        val targetHeight = stickerHeight * targetScale
        if (targetHeight < minHeightPx) {
            targetScale = minHeightPx / stickerHeight
        } else if (targetHeight > maxHeightPx) {
            targetScale = maxHeightPx / stickerHeight
        }

        val adjustedWidth = stickerWidth * targetScale
        if (adjustedWidth < minWidthPx) {
            targetScale = minWidthPx / stickerWidth
        } else if (adjustedWidth > maxWidthPx) {
            targetScale = maxWidthPx / stickerWidth
        }
    } else {
        // Very wide or tall stickers are sized by width alone, so their height may fall outside
        // its range.
        targetWidth = targetWidth.coerceIn(minWidthPx, maxWidthPx)
        targetScale = targetWidth / stickerWidth
    }

    // The scale is applied relative to the current scale so the final scale equals targetScale,
    // pivoting on the mapped center so the sticker stays in place.
    val currentDisplayScale = currentScale.coerceAtLeast(0.0001f)
    val deltaScale = targetScale / currentDisplayScale
    val center = mappedCenterPoint
    val appliedMatrix = Matrix(matrix).apply {
        postScale(deltaScale, deltaScale, center.x, center.y)
    }
    setMatrix(appliedMatrix)
}

fun StickerView.reorderByRestoreMeta(restoreOrderMeta: Map<Sticker, Int>) {
    if (stickers.isEmpty() || restoreOrderMeta.isEmpty()) return
    // Entries for stickers not in the view are dropped, and the rest are sorted by saved value.
    // Each sticker goes to its rank, so saved values 5, 2, 9 become layers 1, 0, 2.
    val orderedTargets = restoreOrderMeta
        .filterKeys { sticker -> stickers.contains(sticker) }
        .toList()
        .sortedBy { it.second }
        .map { it.first }

    orderedTargets.forEachIndexed { targetIndex, sticker ->
        val currentIndex = stickers.indexOf(sticker)
        if (currentIndex >= 0 && currentIndex != targetIndex && targetIndex < stickers.size) {
            sendToLayer(currentIndex, targetIndex)
        }
    }
}

fun StickerView.buildStickerSnapshots(
    textStickerMeta: Map<Sticker, Triple<String, String?, String?>>,
    imageStickerMeta: Map<Sticker, String>
): List<StickerSnapshot> {
    // Stickers that are neither text nor drawable are skipped. The matrix string is the nine-value
    // format that matrixFromPersistValues parses.
    return stickers.mapNotNull { sticker ->
        val center = sticker.mappedCenterPoint
        val type = when (sticker) {
            is TextSticker -> "text"
            is DrawableSticker -> "image"
            else -> return@mapNotNull null
        }
        val textMeta = textStickerMeta[sticker]
        val matrixValues = FloatArray(9).also { sticker.matrix.getValues(it) }.joinToString(",")

        StickerSnapshot(
            type = type,
            width = sticker.currentWidth,
            height = sticker.currentHeight,
            centerX = center.x,
            centerY = center.y,
            rotation = sticker.currentAngle,
            scale = sticker.currentScale,
            matrixValues = matrixValues,
            text = if (type == "text") textMeta?.first ?: (sticker as TextSticker).text ?: "" else null,
            textColor = if (type == "text") textMeta?.second?.let(::parseColorHex) else null,
            fontName = if (type == "text") textMeta?.third else null,
            imagePath = if (type == "image") imageStickerMeta[sticker] else null
        )
    }
}

private fun parseColorHex(hex: String): Int? = runCatching { Color.parseColor(hex) }.getOrNull()

/**
 * 保存 Bitmap 为 PNG 文件，返回文件路径
 */
fun Context.saveSketchPng(relativeDir: String, fileNamePrefix: String, bitmap: Bitmap): String? {
    // Any exception while creating the directory or writing the file yields null.
    return runCatching {
        val dir = File(filesDir, relativeDir)
        dir.mkdirs()
        val file = File(dir, "${fileNamePrefix}_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        file.path
    }.getOrNull()
}

/**
 * 复制文件到指定目录
 */
fun Context.copyFileToRelativeDir(relativeDir: String, sourcePath: String): String? {
    return runCatching {
        val src = File(sourcePath)
        // Returns from the whole function with null. Naming by time plus a random UUID keeps
        // repeated copies from colliding.
        if (!src.exists()) return null
        val ext = src.extension.ifEmpty { "jpg" }
        val dir = File(filesDir, relativeDir)
        dir.mkdirs()
        val dest = File(dir, "${System.currentTimeMillis()}_${UUID.randomUUID()}.$ext")
        src.inputStream().use { input ->
            dest.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        dest.path
    }.getOrNull()
}
