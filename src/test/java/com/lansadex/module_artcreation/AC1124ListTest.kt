/*
 * Follows one drawing through the records list. It draws on two layers, saves, closes the canvas
 * and opens the list, where it checks the row title. It then reopens the drawing and compares the
 * restored pixels on each layer. Next it renames the record through the row's edit menu and a
 * dialog, and finally deletes it, checking both the database and the project folder. Each screen
 * is reached through ModuleRoute and built from the intent the application recorded.
 */
package com.lansadex.module_artcreation

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.module_artcreation.model.AC1124DataBase
import com.lansadex.module_artcreation.model.AC1124Entity
import com.meldetec.axtx.AppTest
import com.meldetec.axtx.findText
import com.module.paint.view.LineDrawView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class AC1124ListTest : AppTest() {

    /**
     * Reads records of type 0, the type that an untemplated canvas save is stored under here.
     */
    private fun rows(): List<AC1124Entity> =
        runBlocking { AC1124DataBase.getInstance().getDao().getDataFlow(0).first() }

    /**
     * The route call and the intent lookup happen inside the argument, so each call produces a
     * freshly routed list activity.
     */
    private fun openList() = Robolectric.buildActivity(
        AC1124ListActivity::class.java,
        RuntimeEnvironment.getApplication().let { app ->
            ModuleRoute.start(ModuleRoute.ART_CREATION_LIST_1124)
            shadowOf(app).nextStartedActivity
        }
    ).setup()

    @Test
    fun theRecordsListReopensRenamesAndDeletesASavedDrawing() {
        val app = RuntimeEnvironment.getApplication()
        ModuleRoute.start(ModuleRoute.ART_CREATION_CANVAS_1124)
        val canvasController = Robolectric.buildActivity(
            AC1124CanvasActivity::class.java, shadowOf(app).nextStartedActivity
        ).setup()
        val drawing = canvasController.get()
        waitUntil("the first layer") { drawing.layerAdapter.itemCount == 1 }
        stroke(drawing.binding.canvasLayout, 40f to 40f, 80f to 80f, 120f to 120f, 160f to 160f)
        drawing.binding.tvAddLayer.clickAndIdle()
        waitUntil("the second layer") { drawing.layerAdapter.itemCount == 2 }
        // Layer 0 holds a diagonal through 100,100, and layer 1 a horizontal line at y 260 that
        // passes through 100,260.
        stroke(drawing.binding.canvasLayout, 40f to 260f, 100f to 260f, 160f to 260f)
        drawing.binding.tvSave.clickAndIdle()
        waitUntil("the record") { rows().isNotEmpty() }
        val saved = rows().single()
        canvasController.pause().stop().destroy()

        val list = openList().get()
        val rv = list.window.decorView.findViewById<RecyclerView>(R.id.rv)
        // Rows arrive from the database later, so the test polls until there is one child.
        waitUntil("the row") { rv.childCount == 1 }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(saved.title, row.findViewById<TextView>(R.id.item_title).text.toString())

        row.clickAndIdle()
        val reopen = shadowOf(app).nextStartedActivity
        // The tap reopens the canvas carrying the saved project's path.
        assertEquals(saved.projectPath, reopen.getStringExtra("projectPath"))
        val reopenController = Robolectric.buildActivity(AC1124CanvasActivity::class.java, reopen).setup()
        val reopened = reopenController.get()
        waitUntil("the restored layers") { reopened.layerAdapter.itemCount == 2 }
        val layers = reopened.drawLayerManager.layerData.value
        // Each layer keeps only its own stroke: 100,100 is black on layer 0, while 100,260 is
        // transparent on layer 0 and black on layer 1.
        assertEquals(Color.BLACK, (layers[0].drawView as LineDrawView).getmBitmap().getPixel(100, 100))
        assertEquals(0, Color.alpha(layers[0].drawView.getmBitmap().getPixel(100, 260)))
        assertEquals(Color.BLACK, layers[1].drawView.getmBitmap().getPixel(100, 260))
        reopenController.pause().stop().destroy()

        val listAgain = openList().get()
        val rv2 = listAgain.window.decorView.findViewById<RecyclerView>(R.id.rv)
        waitUntil("the row") { rv2.childCount == 1 }
        val root = listAgain.window.decorView
        // The row's edit button opens a menu whose items the test finds by their text.
        rv2.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_edit).clickAndIdle()
        waitUntil("the menu") { root.findText("重命名") != null }
        root.findText("重命名")!!.clickAndIdle()
        // The rename dialog's field and confirm button use ids from the common dialog module.
        waitUntil("the name field") { root.findViewById<EditText>(com.example.lib_dialog_common.R.id.editText) != null }
        root.findViewById<EditText>(com.example.lib_dialog_common.R.id.editText).setText("我的猫")
        root.findViewById<View>(com.example.lib_dialog_common.R.id.rightTV).clickAndIdle()
        // The new name must reach the database first, then the dialog must close and the row must
        // be rebound; the test waits for each in turn.
        waitUntil("the new name") { rows().single().title == "我的猫" }
        waitUntil("the rename dialog to close") { root.findText("确定") == null && root.findText("重命名") == null }
        waitUntil("the renamed row") {
            // If any part of the chain is null, toString gives the string null, so the wait simply
            // continues.
            rv2.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.item_title)?.text.toString() == "我的猫"
        }

        rv2.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_edit).clickAndIdle()
        waitUntil("the menu") { root.findText("删除") != null }
        // Deleting first asks for confirmation.
        root.findText("删除")!!.clickAndIdle()
        waitUntil("the confirmation") { root.findText("确定") != null }
        root.findText("确定")!!.clickAndIdle()
        // The record is gone and the list shows its empty-state text.
        waitUntil("the deletion") { rows().isEmpty() && root.findText("暂无绘制记录") != null }
        // Deleting the record also removes the project folder under filesDir.
        assertFalse(File(app.filesDir, saved.projectPath!!).exists())
    }
}
