/*
 * Drives the art canvas screen through its route in native graphics mode, so strokes really paint
 * into each layer's bitmap and pixels can be read back. The first test draws, undoes and redoes,
 * then adds a second layer and toggles its visibility. It then saves and inspects the project
 * folder and its database record, and a second save must update that same record. The second test
 * opens a project whose folder does not exist and expects a blank first layer that still takes
 * strokes.
 */
package com.lansadex.module_artcreation

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import com.example.module_shouHuiLieBiao.CMSHImageRes
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.module_artcreation.model.AC1124DataBase
import com.lansadex.module_artcreation.model.AC1124Entity
import com.meldetec.axtx.AppTest
import com.module.paint.view.LineDrawView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics mode makes Canvas draw into real bitmaps so that getPixel sees strokes; the
 * fixed qualifier gives every run the same screen size and density.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class AC1124CanvasTest : AppTest() {

    /**
     * Reads the current records of one type by taking the first emission of the DAO flow, blocking
     * the test thread until it arrives.
     */
    private fun rows(type: Int): List<AC1124Entity> =
        runBlocking { AC1124DataBase.getInstance().getDao().getDataFlow(type).first() }

    @Test
    fun drawUndoRedoAddAndHideALayerThenSaveTheProjectAndItsRecord() {
        val app = RuntimeEnvironment.getApplication()
        // The first template image is passed as resId, and the test later expects it saved as the
        // record's extra.
        val resId = CMSHImageRes.linMoImages[0]
        ModuleRoute.start(ModuleRoute.ART_CREATION_CANVAS_1124, intKeys = listOf("resId" to resId))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(AC1124CanvasActivity::class.java, intent).setup().get()
        val canvas = activity.binding.canvasLayout
        // The first layer appears later, so the test waits for both its view and its row in the
        // layer list.
        waitUntil("the first layer") { canvas.childCount == 1 && activity.layerAdapter.itemCount == 1 }
        assertTrue(activity.binding.lLinMo.visibility == View.VISIBLE)

        val layer = canvas.getChildAt(0) as LineDrawView
        // The diagonal stroke from 40,40 to 160,160 passes through 100,100, the pixel checked
        // next.
        stroke(canvas, 40f to 40f, 80f to 80f, 120f to 120f, 160f to 160f)
        assertEquals(Color.BLACK, layer.getmBitmap().getPixel(100, 100))
        // Undo becomes active after the stroke, while redo has nothing to restore yet.
        assertTrue(activity.binding.ivUndo.isSelected)
        assertFalse(activity.binding.ivRedo.isSelected)

        activity.binding.ivUndo.clickAndIdle()
        // After undo the pixel's alpha is 0, so the stroke was removed from the layer bitmap
        // itself.
        assertEquals(0, Color.alpha(layer.getmBitmap().getPixel(100, 100)))
        assertTrue(activity.binding.ivRedo.isSelected)
        activity.binding.ivRedo.clickAndIdle()
        assertEquals(Color.BLACK, layer.getmBitmap().getPixel(100, 100))

        activity.binding.tvAddLayer.clickAndIdle()
        waitUntil("the second layer row") { activity.layerAdapter.itemCount == 2 }
        assertEquals(2, canvas.childCount)
        // Keeps a handle on the new layer so that its view can be checked after the toggles.
        val second = activity.drawLayerManager.layerData.value[1]
        // Tapping row 1 selects the second layer before its eye is toggled.
        activity.binding.rvLayer.findViewHolderForAdapterPosition(1)!!.itemView.clickAndIdle()
        val eye = activity.binding.rvLayer.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_visible)
        // The eye is tapped three times and ends hidden, so the saved project records the second
        // layer as not visible.
        eye.clickAndIdle()
        assertTrue(activity.binding.vLanJie.isVisible) // the selected layer is hidden: drawing on it is blocked
        eye.clickAndIdle()
        assertFalse(activity.binding.vLanJie.isVisible) // shown again: drawing goes on
        eye.clickAndIdle()
        assertEquals(View.GONE, second.drawView.visibility)

        activity.binding.tvSave.clickAndIdle()
        // For this launch the record is stored under type 2, which is the type rows(2) reads.
        waitUntil("the record") { rows(2).isNotEmpty() }
        val saved = rows(2).single()
        assertEquals(resId.toString(), saved.extra)
        // imgPath is relative: the project folder's name under ac_project, followed by cover.png.
        assertEquals("ac_project/${File(saved.projectPath!!).name}/cover.png", saved.imgPath)
        // projectPath is resolved against filesDir.
        val projectDir = File(app.filesDir, saved.projectPath!!)
        assertTrue(File(projectDir, "cover.png").isFile)
        val project = JSONObject(File(projectDir, "project.json").readText())
        val layers = project.getJSONArray("layers")
        // The project holds one entry per canvas layer in order, and the hidden second layer is
        // saved as not visible.
        assertEquals(2, layers.length())
        assertTrue(layers.getJSONObject(0).getBoolean("visible"))
        assertFalse(layers.getJSONObject(1).getBoolean("visible"))
        val strokes = JSONObject(File(projectDir, "layers/0/strokes.json").readText()).getJSONArray("strokes")
        // Only the first layer was drawn on, and undo followed by redo leaves exactly one stroke.
        assertEquals(1, strokes.length())

        // Saving again in the same session updates that record instead of adding a second one.
        Thread.sleep(100)
        // The pause above lets the clock advance, so the second save gets a different date, which
        // is how the wait below detects the update.
        activity.binding.tvSave.clickAndIdle()
        waitUntil("the update") { rows(2).single().date != saved.date }
        // The same id means the existing record was updated in place.
        assertEquals(saved.id, rows(2).single().id)
    }

    @Test
    fun aProjectWhoseFolderIsGoneStartsOnAFreshLayer() {
        val app = RuntimeEnvironment.getApplication()
        // editId, projectPath and editTitle describe an existing record whose folder
        // ac_project/gone is absent.
        ModuleRoute.start(
            ModuleRoute.ART_CREATION_CANVAS_1124,
            intKeys = listOf("editId" to 7, "type" to 0),
            stringKeys = listOf("projectPath" to "ac_project/gone", "editTitle" to "猫")
        )
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(AC1124CanvasActivity::class.java, intent).setup().get()
        waitUntil("the first layer") { activity.layerAdapter.itemCount == 1 }
        val layer = activity.binding.canvasLayout.getChildAt(0) as LineDrawView
        // Before any drawing, the pixel at 100,100 is not black, so nothing was restored from the
        // missing folder.
        assertNotEquals(Color.BLACK, layer.getmBitmap().getPixel(100, 100))
        stroke(activity.binding.canvasLayout, 40f to 40f, 120f to 120f, 160f to 160f)
        assertEquals(Color.BLACK, layer.getmBitmap().getPixel(100, 100))
    }
}
