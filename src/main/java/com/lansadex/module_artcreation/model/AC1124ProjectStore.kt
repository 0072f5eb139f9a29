/*
 * Saves and restores a drawing project as one project.json file inside a project directory. write
 * turns the ProjectState into JSON through toJson, adds the palette as hex strings plus the
 * selected palette index, and overwrites the file. readBundle parses the file back through
 * fromJson, pulls out the palette fields separately, and returns null when no file exists; read
 * keeps only the drawing state. Layer bitmaps and undo snapshots are kept as file paths only, so
 * the JSON holds no pixel data.
 */
package com.lansadex.module_artcreation.model

import com.module.paint.ui.DrawLayerManager
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

object AC1124ProjectStore {

    private const val PROJECT_JSON = "project.json"

    /**
     * Saves a one-entry palette holding the current paint color, with index 0, so a project saved
     * this way reads back with a palette of size one.
     */
    fun write(projectDir: File, projectState: DrawLayerManager.ProjectState) {
        write(projectDir, projectState, listOf(projectState.paintColor), 0)
    }

    fun write(
        projectDir: File,
        projectState: DrawLayerManager.ProjectState,
        paletteColors: List<Int>,
        selectedPaletteIndex: Int,
    ) {
        // Creates the directory tree first so writeText has a parent to write into; an existing
        // directory is left as it is.
        if (!projectDir.exists()) projectDir.mkdirs()
        val root = toJson(projectState).apply {
            put("paletteArgb", org.json.JSONArray().apply {
                paletteColors.forEach { put(AC1124ColorJson.argbToHex(it)) }
            })
            put("selectedPaletteIndex", selectedPaletteIndex)
        }
        // writeText replaces any previous project.json in full rather than merging with it.
        File(projectDir, PROJECT_JSON).writeText(root.toString())
    }

    fun read(projectDir: File): DrawLayerManager.ProjectState? =
        readBundle(projectDir)?.drawState

    fun readBundle(projectDir: File): AC1124ProjectBundle? {
        val file = File(projectDir, PROJECT_JSON)
        if (!file.exists()) return null
        // The JSONObject constructor throws JSONException on text that is not valid JSON; nothing
        // here catches it, so it reaches the caller.
        val root = JSONObject(file.readText())
        val drawState = fromJson(root)
        val paletteArgb = root.optJSONArray("paletteArgb")
        // A missing palette array and an empty one both become null, so a saved empty palette
        // reads back the same as no palette.
        val paletteColorsHex = if (paletteArgb != null && paletteArgb.length() > 0) {
            (0 until paletteArgb.length()).map { paletteArgb.getString(it) }
        } else {
            null
        }
        // Null rather than 0 when the key is absent, so callers can tell a stored index 0 from a
        // file written without one.
        val selectedPaletteIndex =
            if (root.has("selectedPaletteIndex")) root.getInt("selectedPaletteIndex") else null
        return AC1124ProjectBundle(
            drawState,
            paletteColorsHex,
            selectedPaletteIndex,
        )
    }

    private fun toJson(state: DrawLayerManager.ProjectState): JSONObject {
        val root = JSONObject()
        root.put("layoutWidth", state.layoutWidth)
        root.put("layoutHeight", state.layoutHeight)
        // The color is written twice, as hex text and as the raw int; reading hands the whole
        // object to AC1124ColorJson.readPaintColor.
        root.put("paintColorArgb", AC1124ColorJson.argbToHex(state.paintColor))
        root.put("paintColor", state.paintColor)
        root.put("paintSize", state.paintSize)
        root.put("isErasing", state.isErasing)
        root.put("selectedLayerIndex", state.selectedLayerIndex)

        val layersArray = JSONArray()
        state.layers.forEach { layer ->
            val layerJson = JSONObject()
            layerJson.put("title", layer.title)
            layerJson.put("initialIndex", layer.initialIndex)
            layerJson.put("visible", layer.visible)
            layerJson.put("currentBitmapPath", layer.currentBitmapPath)
            layerJson.put("undoCapacity", layer.undoCapacity)
            layerJson.put("undoFront", layer.undoFront)
            layerJson.put("undoCurrent", layer.undoCurrent)
            layerJson.put("undoEnd", layer.undoEnd)
            layerJson.put("undoWidth", layer.undoWidth)
            layerJson.put("undoHeight", layer.undoHeight)
            layerJson.put("undoBitmapPaths", JSONArray(layer.undoBitmapPaths))
            // The key is written only for a non-null path; fromJson maps a missing key back to
            // null.
            layer.strokeLogPath?.let { layerJson.put("strokeLogPath", it) }
            layersArray.put(layerJson)
        }
        root.put("layers", layersArray)
        return root
    }

    private fun fromJson(json: JSONObject): DrawLayerManager.ProjectState {
        val layers = mutableListOf<DrawLayerManager.ProjectLayerState>()
        // A file with no layers array yields a state with zero layers instead of failing.
        val layersArray = json.optJSONArray("layers") ?: JSONArray()
        for (index in 0 until layersArray.length()) {
            val layerJson = layersArray.getJSONObject(index)
            val undoPathsArray = layerJson.optJSONArray("undoBitmapPaths") ?: JSONArray()
            val undoPaths = mutableListOf<String>()
            // Undo paths are copied in stored order, so each position still lines up with the undo
            // counters saved beside them.
            for (path in 0 until undoPathsArray.length()) {
                undoPaths.add(undoPathsArray.optString(path))
            }
            layers.add(
                DrawLayerManager.ProjectLayerState(
                    title = layerJson.optString("title"),
                    initialIndex = layerJson.optInt("initialIndex"),
                    visible = layerJson.optBoolean("visible", true),
                    currentBitmapPath = layerJson.optString("currentBitmapPath"),
                    strokeLogPath = layerJson.optString("strokeLogPath").ifEmpty { null },
                    undoCapacity = layerJson.optInt("undoCapacity"),
                    undoFront = layerJson.optInt("undoFront"),
                    undoCurrent = layerJson.optInt("undoCurrent"),
                    undoEnd = layerJson.optInt("undoEnd"),
                    undoWidth = layerJson.optInt("undoWidth"),
                    undoHeight = layerJson.optInt("undoHeight"),
                    undoBitmapPaths = undoPaths,
                )
            )
        }

        // selectedLayerIndex defaults to 0 and isErasing to false when absent; the index is used
        // as stored, not compared with the layer count.
        return DrawLayerManager.ProjectState(
            layoutWidth = json.optInt("layoutWidth"),
            layoutHeight = json.optInt("layoutHeight"),
            paintColor = AC1124ColorJson.readPaintColor(json),
            paintSize = json.optInt("paintSize"),
            isErasing = json.optBoolean("isErasing", false),
            selectedLayerIndex = json.optInt("selectedLayerIndex", 0),
            layers = layers,
        )
    }
}
