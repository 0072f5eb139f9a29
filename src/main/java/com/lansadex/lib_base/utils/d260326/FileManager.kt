/*
 * Copies content from a Uri, or compresses a Bitmap, into either the app's private files directory
 * or the shared public media folders, and decodes bitmaps back from the private directory. Each
 * public save picks its path by SDK level. On Android 10 and above it goes through
 * saveToMediaStoreQ, which inserts a pending MediaStore row, writes into it, then clears the
 * pending flag. Below 10 it first obtains the legacy write permission through
 * withLegacyWritePermission, writes a plain File and asks MediaScanner to index it. For source
 * Uris, resolveMime, resolveMediaType and openSourceInputStream feed the choice of collection,
 * relative path, legacy folder or private subfolder, and results come back through nullable
 * callbacks. The object holds no mutable state, only constants.
 */
package com.lansadex.lib_base.utils.d260326

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.lansadex.lib_permission.PermissionBuilder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件保存工具。
 *
 * 特性：
 * - 自动按 MIME 归类媒体类型（图片 / 视频 / 音频 / 其他）；
 * - 适配不同 Android 版本（Android 10 前走传统 File 写入，10+ 走 MediaStore）；
 * - 图片大于 5MB 时自动使用流式拷贝，降低内存压力；
 * - 支持 byte-array 直接写入。
 */
object FileManager {

    /** Android 10（API 29）前的外部存储写权限常量。 */
    private const val LEGACY_WRITE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"

    /** 图片体积阈值：超过后使用流式拷贝。 */
    private const val MAX_IMAGE_SIZE = 5 * 1024 * 1024L // 5 MB 阈值

    /**
     * 将 [uri] 指向的资源保存到公共媒体目录。
     *
     * @param context 上下文。
     * @param uri 待保存文件 URI（支持 content/file/纯路径）。
     * @param callback 异步保存结果回调。
     */
    fun saveToSystem(context: Context, uri: Uri, callback: ((Uri?) -> Unit)? = null) {
        // Everything here runs on the caller's thread, so on Android 10+ the copy finishes and the
        // callback fires before this method returns.
        val resolver = context.contentResolver
        // The MIME decides the media type, and together with the queried size it decides whether
        // the source is streamed or read whole into memory.
        val mimeType = resolveMime(context, uri)
        val mediaType = resolveMediaType(mimeType)
        val fileSize = getFileSize(context, resolver, uri)

        // Example: a 3 MB JPEG goes to saveByBytes, while a 6 MB JPEG (above 5,242,880 bytes) or
        // any video, audio or other file goes to saveByStream. A size that cannot be found counts
        // as 0, so such an image takes the in-memory path.
        if (shouldUseStream(mediaType, fileSize)) {
            saveByStream(context, uri, mimeType, mediaType, callback)
        } else {
            saveByBytes(context, uri, mimeType, mediaType, callback)
        }
    }


    /**
     * 保存到内部存储（应用私有目录）。
     *
     * @param context 上下文。
     * @param uri 待保存文件 URI（支持 content/file/纯路径）。
     * @param file 根目录（默认 [Context.getFilesDir]）。
     * @param subDir 子目录名（默认按媒体类型自动选择：`images`/`videos`/`audios`/`files`）。
     * @return 成功时返回 `Uri.fromFile(...)`，失败返回 `null`。
     */
    fun saveToInternal(context: Context, uri: Uri, file: File? = null, subDir: String? = null): Uri? {
        val mimeType = resolveMime(context, uri)
        val mediaType = resolveMediaType(mimeType)
        // A blank subDir counts as absent, so "" or " " falls back to the per-type folder, e.g.
        // filesDir/images for an image Uri.
        val dirName = subDir?.takeIf { it.isNotBlank() } ?: getInternalSubDir(mediaType)
        val baseDir = file ?: context.filesDir

        // 确保创建子目录
        val targetDir = File(baseDir, dirName).also { if (!it.exists()) it.mkdirs() }

        // 生成目标文件路径
        val targetFile = File(targetDir, generateFileName(mimeType))

        return try {
            // The elvis return fires only when no source stream could be opened. Both use blocks
            // close their streams even when copyTo throws, and any exception becomes null.
            openSourceInputStream(context, uri)?.use { input ->
                FileOutputStream(targetFile).use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            } ?: return null
            Uri.fromFile(targetFile)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将 [bitmap] 写入内部存储（应用私有目录）。
     *
     * 支持在指定协程作用域中异步执行磁盘写入，避免阻塞主线程。
     *
     * @param context 上下文。
     * @param bitmap 待写入位图。
     * @param fileName 目标文件名，需包含扩展名（如 `avatar.png`）。
     *  - 若为空，将按格式自动生成（时间戳 + 扩展名）。
     * @param scope 可选协程作用域；传入后在 IO 线程写入，回调切回主线程。
     * @param format 压缩格式（默认 PNG）。
     * @param quality 压缩质量（0~100）。PNG 通常会忽略质量参数。
     * @param file 根目录（默认 [Context.getFilesDir]）。
     * @param subDir 子目录名（默认 `images`）。
     * @param callback 结果回调：成功返回 `file://...`，失败返回 `null`。
     */
    fun saveBitmapToInternal(
        context: Context?,
        bitmap: Bitmap?,
        fileName: String? = null,
        scope: CoroutineScope? = null,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 70,
        file: File? = null,
        subDir: String? = null,
        callback: ((Uri?) -> Unit)? = null,
    ) {
        // Null input is reported at once on the caller's thread, even when a scope was given.
        if (bitmap == null || context == null) {
            callback?.invoke(null)
            return
        }

        // 有作用域时在 IO 线程执行，否则在调用线程同步执行
        if (scope != null) {
            // With a scope the compress and write run on the IO dispatcher and the callback is
            // posted to Main. The caller must keep the bitmap unrecycled until the callback
            // arrives, and cancelling the scope can drop the callback.
            scope.launch(Dispatchers.IO) {
                val uri = saveBitmapToInternalSub(subDir, file, context, format, fileName, quality, bitmap)
                withContext(Dispatchers.Main) { callback?.invoke(uri) }
            }
        } else {
            val uri = saveBitmapToInternalSub(subDir, file, context, format, fileName, quality, bitmap)
            callback?.invoke(uri)
        }
    }

    /**
     * 将 [bitmap] 写入内部存储的同步实现。
     * @see saveBitmapToInternal
     */
    private fun saveBitmapToInternalSub(
        subDir: String?,
        file: File?,
        context: Context,
        format: Bitmap.CompressFormat,
        fileName: String?,
        quality: Int,
        bitmap: Bitmap
    ): Uri? {
        // The default folder matches the reader's default in getBitmapFromInternalSub, so a bitmap
        // saved and read with the same file, subDir and fileName arguments round-trips.
        val dirName = subDir?.takeIf { it.isNotBlank() } ?: getInternalSubDir(MediaType.IMAGE)
        val baseDir = file ?: context.filesDir
        val targetDir = File(baseDir, dirName).also { if (!it.exists()) it.mkdirs() }

        // 确定 MIME 类型
        val mimeType = when (format) {
            Bitmap.CompressFormat.JPEG -> "image/jpeg"
            else -> if (format.name.startsWith("")) "" else "image/png"
        }
        // A caller-supplied name is used verbatim. No extension is added or checked against
        // format; only a null or blank name is generated from the MIME.
        val finalName = fileName?.takeIf { it.isNotBlank() } ?: generateFileName(mimeType)
        val targetFile = File(targetDir, finalName)

        return try {
            FileOutputStream(targetFile).use { fos ->
                val q = quality.coerceIn(0, 100)
                // Quality is clamped first, so 150 becomes 100 and -5 becomes 0.
                val ok = bitmap.compress(format, q, fos)
                // This return leaves the whole method with null, while use still closes the
                // stream.
                if (!ok) return null
                fos.flush()
            }
            Uri.fromFile(targetFile)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将 [bitmap] 写入公共目录（系统相册/下载目录等）。
     *
     * 自动适配 Android 10（API 29）前后的存储策略：
     * - 10+：使用 MediaStore 写入并自动 notify；
     * - 10-：通过传统 File 写入并触发 MediaScanner。
     *
     * @param context 上下文。
     * @param bitmap 待写入的位图。
     * @param fileName 目标文件名，如 `photo.png`；为空则按时间与格式自动生成。
     * @param scope 可选协程作用域；传入在 IO 线程写入并回调回主线程。
     * @param format 压缩格式（默认 PNG）。
     * @param quality 压缩质量（0~100）。PNG 通常忽略该参数。
     * @param directory 目标公共目录，默认 `DIRECTORY_DOWNLOADS`。可传 `DIRECTORY_PICTURES` 等。
     * @param subDir 目标目录下的子目录，如 `MyApp/Export`。为空则直接放在 `directory` 下。
     * @param callback 结果回调：成功返回 `content://` 或 `file://`，失败返回 `null`。
     */
    fun saveBitmapToExternal(
        context: Context?,
        bitmap: Bitmap?,
        fileName: String? = null,
        scope: CoroutineScope? = null,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 70,
        directory: String = Environment.DIRECTORY_DOWNLOADS,
        subDir: String? = null,
        callback: ((Uri?) -> Unit)? = null,
    ) {
        // Null input is reported synchronously, as in saveBitmapToInternal.
        if (bitmap == null || context == null) {
            callback?.invoke(null)
            return
        }

        // Below Android 10 the scope argument is not used. The compress and write run inside the
        // permission grant callback, and callback receives that result, or null on denial.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            withLegacyWritePermission(context, callback) {
                val mimeType = getBitmapMime(format)
                val finalName = fileName?.takeIf { it.isNotBlank() } ?: generateFileName(mimeType)
                // A failed compress ends the action with null, which withLegacyWritePermission
                // passes on to callback.
                val bytes = bitmapToBytes(bitmap, format, quality) ?: return@withLegacyWritePermission null
                saveBitmapExternalLegacy(context, bytes, mimeType, finalName, directory, subDir)
            }
            return
        }

        if (scope != null) {
            scope.launch(Dispatchers.IO) {
                val uri = saveBitmapToExternalSub(format, fileName, bitmap, quality, subDir, directory, context)
                withContext(Dispatchers.Main) { callback?.invoke(uri) }
            }
        } else {
            val uri = saveBitmapToExternalSub(format, fileName, bitmap, quality, subDir, directory, context)
            callback?.invoke(uri)
        }
    }

    /**
     * 将 [bitmap] 写入公共目录的同步实现。
     *
     * @param format 图片格式（[Bitmap.CompressFormat]）。
     * @param fileName 目标文件名（可为 `null`，自动生成）。
     * @param bitmap 待写入位图。
     * @param quality 压缩质量（0-100）。
     * @param subDir 子目录名（可为 `null`）。
     * @param directory 外部目录类型（如 [Environment.DIRECTORY_DOWNLOADS]）。
     * @param context 调用者上下文。
     * @return 成功返回公共目录文件 `Uri`，失败返回 `null`。
     */
    private fun saveBitmapToExternalSub(
        format: Bitmap.CompressFormat,
        fileName: String?,
        bitmap: Bitmap,
        quality: Int,
        subDir: String?,
        directory: String,
        context: Context
    ): Uri? {
        val mimeType = getBitmapMime(format)
        val finalName = fileName?.takeIf { it.isNotBlank() } ?: generateFileName(mimeType)
        // The bitmap is compressed fully into memory before any MediaStore row is created, so a
        // compression failure never leaves a pending entry behind.
        val bytes = bitmapToBytes(bitmap, format, quality) ?: return null
        // Example: directory "Pictures" with subDir "MyApp/Export" gives the RELATIVE_PATH
        // "Pictures/MyApp/Export".
        val rel = if (subDir.isNullOrBlank()) directory else directory + "/" + subDir.trim(*charArrayOf())
        // The collection is picked from the root directory and the MIME, not from subDir.
        return saveToMediaStoreQ(context, mimeType, finalName, rel, getCollectionForDirectory(directory, mimeType)) { os ->
            os.write(bytes)
            os.flush()
        }
    }

    /**
     * 将 [bitmap] 写入系统媒体目录（兼容旧 API，内部为公共目录写入）。
     * @see saveBitmapToExternal
     */
    fun saveBitmapToSystem(
        context: Context?,
        bitmap: Bitmap?,
        fileName: String? = null,
        scope: CoroutineScope? = null,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 70,
        directory: String = Environment.DIRECTORY_PICTURES,
        subDir: String? = null,
        callback: ((Uri?) -> Unit)? = null,
    ) {
        // Behaves like saveBitmapToExternal except that the default directory is
        // DIRECTORY_PICTURES rather than DIRECTORY_DOWNLOADS.
        saveBitmapToExternal(context, bitmap, fileName, scope, format, quality, directory, subDir, callback)
    }

    /**
     * 从内部存储读取并解码指定文件为 [Bitmap]。
     *
     * 支持在 IO 线程解码，完成后在主线程回调结果。
     *
     * @param context 上下文。
     * @param fileName 文件名。
     * @param scope 协程作用域。为空则在调用线程同步执行。
     * @param file 根目录（默认 [Context.getFilesDir]）。
     * @param subDir 子目录，默认 `images`；如文件位于其他位置，请传对应子目录。
     * @param callback 回调结果。找不到或解码失败返回 `null`，否则返回 [Bitmap]。
     */
    fun getBitmapFromInternal(
        context: Context?,
        fileName: String,
        scope: CoroutineScope? = null,
        file: File? = null,
        subDir: String? = null,
        callback: ((Bitmap?) -> Unit)? = null,
    ) {
        // A blank name or null context is answered with null at once on the caller's thread.
        if (fileName.isBlank() || context == null) {
            callback?.invoke(null)
            return
        }

        if (scope != null) {
            scope.launch(Dispatchers.IO) {
                val bitmap = getBitmapFromInternalSub(subDir, file, context, fileName)
                withContext(Dispatchers.Main) { callback?.invoke(bitmap) }
            }
        } else {
            val bitmap = getBitmapFromInternalSub(subDir, file, context, fileName)
            callback?.invoke(bitmap)
        }
    }

    /**
     * 从内部存储读取位图的同步实现。
     *
     * @param subDir 子目录名（可为 `null`）。
     * @param file 基准根目录（可为 `null`，使用 `context.filesDir`）。
     * @param context 调用者上下文。
     * @param fileName 文件名。
     * @return 解码得到的位图，失败返回 `null`。
     */
    private fun getBitmapFromInternalSub(
        subDir: String?,
        file: File?,
        context: Context,
        fileName: String
    ): Bitmap? {
        val dirName = subDir?.takeIf { it.isNotBlank() } ?: getInternalSubDir(MediaType.IMAGE)
        val baseDir = file ?: context.filesDir
        // Builds the same path that saveBitmapToInternalSub writes to, baseDir/dirName/fileName.
        val dir = File(baseDir, dirName)
        val target = File(dir, fileName)
        // A missing path, or a directory with that name, gives null before any decoding.
        if (!target.exists() || !target.isFile) return null
        // decodeFile returns null for data it cannot decode. runCatching also turns any thrown
        // Throwable, including OutOfMemoryError, into null.
        return runCatching { BitmapFactory.decodeFile(target.absolutePath) }.getOrNull()
    }

    /**
     * 将 [uri] 指向的文件保存到公共目录（通用能力）。
     *
     * 用法等同 [saveToSystem]，但允许通过 [directory] 精细指定目标位置，支持 [subDir] 子目录。
     *
     * @param context 上下文。
     * @param uri 待保存文件 URI（支持 content/file/纯路径）。
     * @param directory 公共目录，如 `DIRECTORY_DOWNLOADS`、`DIRECTORY_PICTURES`、`DIRECTORY_DCIM` 等。
     * @param subDir 目标子目录，如 `MyApp/Backups`；为空则直接放在 [directory] 下。
     * @param callback 结果回调：成功返回最终文件的 `content://` 或 `file://`，失败返回 `null`。
     */
    fun saveToExternal(
        context: Context,
        uri: Uri,
        directory: String = Environment.DIRECTORY_DOWNLOADS,
        subDir: String? = null,
        callback: ((Uri?) -> Unit)? = null
    ) {
        val mimeType = resolveMime(context, uri)
        // The target name is always generated from the MIME, and callers cannot choose it here.
        val fileName = generateFileName(mimeType)

        // 根据 Q 版本选择 MediaStore 或传统路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10+ the copy runs synchronously on the caller's thread, so the callback
            // fires before this method returns.
            val result = saveExternalPublicDirQ(context, uri, mimeType, fileName, directory, subDir)
            callback?.invoke(result)
        } else {
            // Below Android 10 the copy runs inside the permission grant callback, and denial
            // reports null without writing.
            withLegacyWritePermission(context, callback) {
                saveExternalPublicDirLegacy(context, uri, mimeType, fileName, directory, subDir)
            }
        }
    }

    /**
     * 获取读取指定媒体类型所需的权限。
     * - Android 13（API 33）及以上使用细分权限（其他类型仍为 `READ_EXTERNAL_STORAGE`）；
     * - 13 以下统一使用 `READ_EXTERNAL_STORAGE`。
     */
    fun getReadPermission(type: MediaType): String {
        // The READ_MEDIA_* permissions exist only from API 33, so the SDK check must guard them.
        // OTHER has no media-specific permission and keeps READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (type) {
                MediaType.IMAGE -> Manifest.permission.READ_MEDIA_IMAGES
                MediaType.VIDEO -> Manifest.permission.READ_MEDIA_VIDEO
                MediaType.AUDIO -> Manifest.permission.READ_MEDIA_AUDIO
                MediaType.OTHER -> Manifest.permission.READ_EXTERNAL_STORAGE
            }
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    /**
     * 获取旧存储写权限（仅在 API < 29 生效）。
     */
    private fun getWritePermission() = LEGACY_WRITE_PERMISSION

    /** 解析 MIME，优先使用系统返回值，未知时使用扩展名猜测。 */
    private fun resolveMime(context: Context, uri: Uri): String {
        val resolver = context.contentResolver
        // Tries, in order, the type the resolver reports, a guess from the display name's
        // extension, a guess from the file path (or the whole Uri string when there is no path),
        // and then application/octet-stream. An exception from getType counts as unknown.
        return runCatching { resolver.getType(uri) }
            .getOrNull()
            ?: guessMimeFromExtension(queryDisplayName(resolver, uri) ?: "")
            ?: guessMimeFromExtension(resolveUriPath(uri) ?: uri.toString())
            ?: "application/octet-stream"
    }

    /** 根据文件扩展名推测 MIME。 */
    private fun guessMimeFromExtension(path: String): String? = when {
        // Matching ignores case, so "IMG.JPEG" is treated like "img.jpeg", and the first matching
        // branch wins.
        path.endsWith(".jpg", true) || path.endsWith(".jpeg", true) -> "image/jpeg"
        path.endsWith(".png", true) -> "image/png"
        path.endsWith("", true) -> ""
        path.endsWith(".gif", true) -> "image/gif"
        path.endsWith("", true) -> "video/mp4"
        path.endsWith("", true) -> "video/3gpp"
        path.endsWith(".mkv", true) -> "video/x-matroska"
        path.endsWith("", true) -> "audio/mpeg"
        path.endsWith(".wav", true) -> "audio/wav"
        path.endsWith(".ogg", true) -> "audio/ogg"
        else -> null
    }

    /** 按 MIME 前缀划分媒体库类型。 */
    private fun resolveMediaType(mime: String): MediaType = when {
        // The whole MIME string is prefix-checked, so "image/heic" is IMAGE and "application/pdf"
        // is OTHER.
        mime.startsWith("image") -> MediaType.IMAGE
        mime.startsWith("video") -> MediaType.VIDEO
        mime.startsWith("audio") -> MediaType.AUDIO
        else -> MediaType.OTHER
    }

    /** 是否应使用流式保存（大图或非图片）。 */
    private fun shouldUseStream(type: MediaType, size: Long): Boolean =
        type != MediaType.IMAGE || size > MAX_IMAGE_SIZE

    /** 使用流式拷贝保存大文件，避免一次性读入内存。 */
    private fun saveByStream(
        context: Context,
        uri: Uri,
        mime: String,
        type: MediaType,
        callback: ((Uri?) -> Unit)?
    ) {
        // On Android 10+ the copy runs synchronously and the callback fires before return. Older
        // versions go through the permission request first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val uriResult = saveStreamQ(context, uri, mime, type)
            callback?.invoke(uriResult)
        } else {
            withLegacyWritePermission(context, callback) {
                saveStreamLegacy(context, uri, mime, type)
            }
        }
    }

    /** 将流数据写入 MediaStore（Android 10+）。 */
    private fun saveStreamQ(
        context: Context,
        uri: Uri,
        mime: String,
        type: MediaType,
    ): Uri? = saveToMediaStoreQ(
        context, uri, mime, generateFileName(mime), getRelativePath(type), getCollection(type)
    )

    /** 传统存储方式（Android 9-）写入并触发扫描。 */
    private fun saveStreamLegacy(
        context: Context,
        uri: Uri,
        mime: String,
        type: MediaType
    ): Uri? {
        // 获取路径并确保存在
        val dir = getLegacyDir(type).apply { if (!exists()) mkdirs() }
        // The file is written straight into the public folder. Names are unique only to the
        // millisecond, so two saves of the same MIME in one millisecond write to the same file.
        val file = File(dir, generateFileName(mime))

        try {
            // The elvis return fires only when no source stream could be opened. Any I/O error
            // also returns null before a scan is requested.
            openSourceInputStream(context, uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: return null
        } catch (e: Exception) {
            return null
        }

        // 通知媒体库扫描新文件
        MediaScannerConnection.scanFile(
            context, arrayOf(file.absolutePath), arrayOf(mime), null
        )

        return Uri.fromFile(file)
    }

    /** 读取到内存后调用 [saveMedia] 保存。 */
    private fun saveByBytes(
        context: Context,
        uri: Uri,
        mime: String,
        type: MediaType,
        callback: ((Uri?) -> Unit)?
    ) {
        // The whole source is read into memory. Only images of at most 5 MB, or of unknown size,
        // reach this path, as chosen by shouldUseStream.
        val bytes = openSourceInputStream(context, uri)
            ?.use { it.readBytes() } ?: run {
                // A source that cannot be opened reports null and returns without touching
                // storage.
                callback?.invoke(null)
                return
            }

        // The target name is generated from the MIME, so the saved file never keeps the source's
        // own name.
        saveMedia(context, generateFileName(mime), mime, type, bytes, callback)
    }

    /**
     * 将内存中的媒体数据写入媒体库。
     *
     * @param context 上下文。
     * @param fileName 目标文件名（如 `photo.png`）。
     * @param mimeType 目标文件 MIME 类型（如 `image/png`）。
     * @param type 媒体分类（[MediaType]）。
     * @param data 待写入的字节数组。
     * @param callback 结果回调，成功返回 Uri，失败返回 null。
     */
    private fun saveMedia(
        context: Context,
        fileName: String,
        mimeType: String,
        type: MediaType,
        data: ByteArray,
        callback: ((Uri?) -> Unit)?
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val uri = saveMediaQ(context, fileName, mimeType, type, data)
            callback?.invoke(uri)
        } else {
            withLegacyWritePermission(context, callback) {
                saveMediaLegacy(context, fileName, type, data)
            }
        }
    }

    /** 读取 ContentResolver 中的文件大小（读取失败时回退到文件路径）。 */
    private fun getFileSize(context: Context, resolver: ContentResolver, uri: Uri): Long {
        // Queries with a null projection and reads OpenableColumns.SIZE. A missing column, an
        // empty or null cursor, or any exception all give 0.
        val queried = runCatching {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                val col = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (col != -1 && cursor.moveToFirst()) cursor.getLong(col) else 0L
            }
        }.getOrNull() ?: 0L

        if (queried > 0) return queried

        val path = resolveUriPath(uri) ?: return 0L
        // A path that does not exist counts as size 0.
        return File(path).takeIf { it.exists() }?.length() ?: 0L
    }

    /**
     * 根据 Uri 打开输入流（支持 content/file/纯路径）。
     *
     * - `content`：使用 ContentResolver 打开；
     * - `file`：直接读文件；
     * - 无 scheme：若为纯路径则读文件，否则返回 null。
     */
    private fun openSourceInputStream(context: Context, uri: Uri): InputStream? {
        val resolver = context.contentResolver
        // The scheme is lowercased so "FILE" and "Content" match the constants.
        val scheme = uri.scheme?.lowercase()
        return when {
            // Failures such as SecurityException or FileNotFoundException become null instead of
            // propagating.
            scheme == ContentResolver.SCHEME_CONTENT -> runCatching { resolver.openInputStream(uri) }.getOrNull()
            scheme == ContentResolver.SCHEME_FILE -> {
                val path = uri.path ?: return null
                runCatching { FileInputStream(File(path)) }.getOrNull()
            }
            // A Uri parsed from a bare path like "/sdcard/a.png" has no scheme. Only absolute
            // paths are opened, and relative ones give null.
            scheme == null -> {
                val raw = uri.toString()
                if (raw.startsWith("/")) runCatching { FileInputStream(File(raw)) }.getOrNull() else null
            }
            else -> {
                // resolveUriPath maps only file and scheme-less Uris, so any other scheme (http,
                // for example) yields null here.
                resolveUriPath(uri)?.let { path ->
                    runCatching { FileInputStream(File(path)) }.getOrNull()
                }
            }
        }
    }

    /** 对 file 或无 scheme 的 Uri 直接获取文件路径，其他返回 null。 */
    private fun resolveUriPath(uri: Uri): String? {
        val scheme = uri.scheme?.lowercase()
        return when {
            scheme == ContentResolver.SCHEME_FILE -> uri.path
            // Only a bare absolute path counts, for example "/sdcard/a.png".
            scheme == null -> uri.toString().takeIf { it.startsWith("/") }
            else -> null
        }
    }

    /** 尝试查询原始文件名（仅用于推测 MIME）。 */
    private fun queryDisplayName(resolver: ContentResolver, uri: Uri): String? =
        runCatching {
            // Only DISPLAY_NAME is requested. A provider without that column, or an empty cursor,
            // yields null, and any exception from the query is swallowed.
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                val col = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (col != -1 && cursor.moveToFirst()) cursor.getString(col) else null
            }
        }.getOrNull()

    /**
     * 动态申请旧存储写权限后执行 [action]。
     */
    private fun withLegacyWritePermission(
        context: Context,
        callback: ((Uri?) -> Unit)?,
        action: () -> Uri?
    ) {
        // The action runs only inside onGranted, on whatever thread PermissionBuilder uses for
        // that callback, and callback receives its result. On denial the action never runs and
        // callback receives null.
        PermissionBuilder(getWritePermission())
            .onGranted { callback?.invoke(action()) }
            .onDenied { callback?.invoke(null) }
            .build(context)
    }

    /** 将 Bitmap.CompressFormat 映射为对应的 MIME 标准类型。 */
    private fun getBitmapMime(format: Bitmap.CompressFormat): String = when (format) {
        Bitmap.CompressFormat.JPEG -> "image/jpeg"
        else -> if (format.name.startsWith("")) "" else "image/png"
    }

    /** 将 Bitmap 压缩为字节数组（根据格式与质量参数）。 */
    private fun bitmapToBytes(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int
    ): ByteArray? {
        return try {
            // Quality is clamped to 0..100 the same way as in saveBitmapToInternalSub.
            val q = quality.coerceIn(0, 100)
            // Closing a ByteArrayOutputStream has no effect, so the array stays readable inside
            // use.
            ByteArrayOutputStream().use { baos ->
                val ok = bitmap.compress(format, q, baos)
                // A false compress result exits the whole method with null.
                if (!ok) return null
                baos.toByteArray()
            }
        } catch (e: Exception) {
            null
        }
    }

    /** 依据 MIME 生成文件名（自动补后缀）。 */
    private fun generateFileName(mime: String): String {
        // Example: "image/jpeg" produces a name such as "<current millis>.jpg".
        val ext = when (mime) {
            "image/jpeg" -> ".jpg"
            "image/png" -> ".png"
            "image/webp" -> ""
            "image/gif" -> ".gif"
            "video/mp4" -> ""
            "video/3gpp" -> ""
            "video/x-matroska" -> ".mkv"
            "audio/mpeg" -> ""
            "audio/wav" -> ".wav"
            "audio/ogg" -> ".ogg"
            else -> ""
        }
        // Names are millisecond timestamps, so two calls in the same millisecond with the same
        // MIME produce the same name.
        return "${System.currentTimeMillis()}$ext"
    }

    /** 根据媒体类型返回对应的 MediaStore 集合。 */
    private fun getCollection(type: MediaType): Uri = when (type) {
        // Must agree with getRelativePath for the same type. IMAGE pairs the Images collection
        // with DIRECTORY_PICTURES, and OTHER pairs Downloads with DIRECTORY_DOWNLOADS.
        MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        MediaType.OTHER -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
    }

    /** Android 10+ 的 MediaStore `RELATIVE_PATH`。 */
    private fun getRelativePath(type: MediaType): String = when (type) {
        MediaType.IMAGE -> Environment.DIRECTORY_PICTURES
        MediaType.VIDEO -> Environment.DIRECTORY_MOVIES
        MediaType.AUDIO -> Environment.DIRECTORY_MUSIC
        MediaType.OTHER -> Environment.DIRECTORY_DOWNLOADS
    }

    /** Android 9 及以下的公共目录。 */
    private fun getLegacyDir(type: MediaType): File = when (type) {
        // These are direct public folders on shared storage. Writing here needs the legacy write
        // permission that callers request through withLegacyWritePermission.
        MediaType.IMAGE -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        MediaType.VIDEO -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        MediaType.AUDIO -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        MediaType.OTHER -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    }

    /** 将内存数组写入 MediaStore（Android 10+）。 */
    private fun saveMediaQ(
        context: Context,
        fileName: String,
        mimeType: String,
        type: MediaType,
        data: ByteArray,
    ): Uri? = saveToMediaStoreQ(
        context, mimeType, fileName, getRelativePath(type), getCollection(type)
    ) { os -> os.write(data); os.flush() }

    /** 将内存数组写入传统目录（Android 9-）。 */
    private fun saveMediaLegacy(
        context: Context,
        fileName: String,
        type: MediaType,
        data: ByteArray,
    ): Uri? = try {
        // If mkdirs fails, the failure shows up as an exception from FileOutputStream, which
        // becomes null.
        val dir = getLegacyDir(type).apply { if (!exists()) mkdirs() }
        val file = File(dir, fileName)
        FileOutputStream(file).use { it.write(data); it.flush() }
        // A null MIME list lets the scanner infer the type from the file extension.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        Uri.fromFile(file)
    } catch (e: Exception) {
        null
    }

    /** 根据媒体类型获取在内部存储中的默认子目录名。 */
    private fun getInternalSubDir(type: MediaType): String = when (type) {
        // The IMAGE folder name is also the read default in getBitmapFromInternalSub, so changing
        // it moves where existing images are looked up.
        MediaType.IMAGE -> "images"
        MediaType.VIDEO -> "videos"
        MediaType.AUDIO -> "audios"
        MediaType.OTHER -> "files"
    }

    /** 根据目录与 MIME 返回 MediaStore 集合：媒体集合只接受其类型的文件，下载目录用 Downloads，其余用 Files 集合。 */
    private fun getCollectionForDirectory(directory: String, mime: String): Uri = when (directory) {
        // Example: "image/jpeg" into DIRECTORY_PICTURES goes to the Images collection, while a PDF
        // into DIRECTORY_DCIM goes to the Files collection.
        Environment.DIRECTORY_PICTURES,
        Environment.DIRECTORY_DCIM -> when (resolveMediaType(mime)) {
            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        }

        // An image into DIRECTORY_MOVIES falls back to the Files collection.
        Environment.DIRECTORY_MOVIES -> if (resolveMediaType(mime) == MediaType.VIDEO) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

        Environment.DIRECTORY_MUSIC,
        Environment.DIRECTORY_PODCASTS,
        Environment.DIRECTORY_RINGTONES,
        Environment.DIRECTORY_ALARMS,
        Environment.DIRECTORY_NOTIFICATIONS -> if (resolveMediaType(mime) == MediaType.AUDIO) {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        } else MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

        // Downloads takes any type, so a PDF or an image both go to the Downloads collection here.
        Environment.DIRECTORY_DOWNLOADS -> MediaStore.Downloads.EXTERNAL_CONTENT_URI

        else -> MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
    }

    /**
     * 通过 MediaStore 将源 [sourceUri] 的内容保存到公共目录（Android 10+）。
     * @return 成功返回 `content://` Uri，失败时尝试回滚并返回 null。
     */
    private fun saveExternalPublicDirQ(
        context: Context,
        sourceUri: Uri,
        mime: String,
        fileName: String,
        directory: String,
        subDir: String?,
    ): Uri? {
        // Example: directory "Download" with subDir "MyApp/Backups" gives the relative path
        // "Download/MyApp/Backups".
        val relPath = if (subDir.isNullOrBlank()) directory else directory + "/" + subDir.trim(*charArrayOf())
        return saveToMediaStoreQ(
            context,
            sourceUri,
            mime,
            fileName,
            relPath,
            getCollectionForDirectory(directory, mime)
        )
    }

    /**
     * 通用 MediaStore 拷贝写入（Android 10+）。
     *
     * 使用 pending 两阶段策略：插入条目后写入内容，再清除 pending 完成写入。
     * 失败时自动删除未完成条目并返回 null。
     */
    private fun saveToMediaStoreQ(
        context: Context,
        sourceUri: Uri,
        mime: String,
        fileName: String,
        relativePath: String,
        collectionUri: Uri
    ): Uri? = saveToMediaStoreQ(
        context, mime, fileName, relativePath, collectionUri
    ) { os ->
        val input = openSourceInputStream(context, sourceUri)
            ?: throw IllegalStateException("Cannot open source input stream")
        // An unopenable source is turned into an exception so that the writer's caller deletes the
        // pending row instead of publishing an empty file.
        input.use { it.copyTo(os) }
    }

    /**
     * 通用 MediaStore 写入（Android 10+），支持自定义写回逻辑。
     *
     * 流程：插入条目 -> 打开输出流写入 -> 更新 is_pending=0 -> 通知变更。
     * 失败时清理占位条目并返回 null。
     */
    private fun saveToMediaStoreQ(
        context: Context,
        mime: String,
        fileName: String,
        relativePath: String,
        collectionUri: Uri,
        writer: (OutputStream) -> Unit
    ): Uri? {
        val resolver = context.contentResolver
        // The name, MIME and relative path are fixed at insert time. Together with the collection
        // they decide where MediaStore places the file.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            // IS_PENDING=1 keeps the new row hidden from other apps until the content is complete.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // If insert throws or returns null, nothing was created, so null is returned without
        // cleanup.
        val target = runCatching { resolver.insert(collectionUri, values) }.getOrNull() ?: return null
        return try {
            val os = resolver.openOutputStream(target)
                ?: throw IllegalStateException("Cannot open target output stream")
            // use closes the output stream before the pending flag is cleared, so the published
            // file is fully written.
            os.use { writer(it) }
            // Clearing values makes the update touch only IS_PENDING, leaving the inserted name,
            // MIME and path unchanged.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(target, values, null, null)
            resolver.notifyChange(target, null)
            target
        } catch (e: Exception) {
            // Any failure in opening, writing or the update deletes the placeholder row, so no
            // half-written entry remains.
            resolver.delete(target, null, null)
            null
        }
    }

    /**
     * 传统方式将源文件保存到公共目录（Android 9 及以下）。
     *
     * - 自动创建必要的目录并通过 MediaScanner 通知媒体库更新。
     * - 需要传入 [directory] 与可选 [subDir] 作为目标路径。
     */
    private fun saveExternalPublicDirLegacy(
        context: Context,
        sourceUri: Uri,
        mime: String,
        fileName: String,
        directory: String,
        subDir: String?,
    ): Uri? {
        // The write permission must already be granted here, which saveToExternal arranges through
        // withLegacyWritePermission.
        val baseDir = Environment.getExternalStoragePublicDirectory(directory)
        // 拼接子目录
        val targetDir = if (subDir.isNullOrBlank()) baseDir else File(baseDir, subDir)
        // A nested subDir such as "MyApp/Backups" is created level by level by mkdirs. If it
        // fails, the error shows up as an exception when the file is opened.
        if (!targetDir.exists()) targetDir.mkdirs()

        val targetFile = File(targetDir, fileName)

        try {
            // The elvis return fires only when no source stream could be opened. Any I/O error
            // also returns null before scanning.
            openSourceInputStream(context, sourceUri)?.use { input ->
                FileOutputStream(targetFile).use { output ->
                    input.copyTo(output)
                }
            } ?: return null
        } catch (e: Exception) {
            return null
        }

        // The scan is given the resolved MIME and runs asynchronously, so the file may not be
        // indexed yet when the Uri is returned.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(targetFile.absolutePath),
            arrayOf(mime),
            null
        )
        return Uri.fromFile(targetFile)
    }

    /**
     * 传统方式将位图字节数组保存到公共目录（Android 9 及以下）。
     * @return 成功返回公共目录文件 `Uri`，失败返回 `null`。
     */
    private fun saveBitmapExternalLegacy(
        context: Context,
        data: ByteArray,
        mime: String,
        fileName: String,
        directory: String,
        subDir: String?,
    ): Uri? {
        // Mirrors saveExternalPublicDirLegacy, but writes already-compressed bytes instead of
        // copying a source stream.
        val baseDir = Environment.getExternalStoragePublicDirectory(directory)
        val targetDir = if (subDir.isNullOrBlank()) baseDir else File(baseDir, subDir)
        if (!targetDir.exists()) targetDir.mkdirs()
        return try {
            val file = File(targetDir, fileName)
            // An existing file with the same name is overwritten. Names the caller passes in are
            // used as given.
            FileOutputStream(file).use { it.write(data); it.flush() }
            // The scan is requested only after the bytes are flushed and the stream is closed.
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mime), null)
            Uri.fromFile(file)
        } catch (e: Exception) {
            null
        }
    }
}
