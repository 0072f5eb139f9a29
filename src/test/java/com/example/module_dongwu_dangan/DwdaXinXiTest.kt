/*
 * Robolectric tests that drive the pet profile screens the way a user does. A profile list is
 * opened through ModuleRoute, a profile is added, and the next screen is picked up with
 * openStarted. Each result is then checked twice: in Room, read directly through the DAO, and on
 * screen. Saving runs off the main thread, so every check of stored or listed data waits with
 * waitUntil. The database is dropped around each test, so each test starts from an empty table.
 */
package com.example.module_dongwu_dangan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.example.module_dongwu_dangan.DwdaTestSupport.clickText
import com.example.module_dongwu_dangan.DwdaTestSupport.clickTitleRight
import com.example.module_dongwu_dangan.DwdaTestSupport.idle
import com.example.module_dongwu_dangan.DwdaTestSupport.openStarted
import com.example.module_dongwu_dangan.DwdaTestSupport.row
import com.example.module_dongwu_dangan.DwdaTestSupport.texts
import com.example.module_dongwu_dangan.DwdaTestSupport.vb
import com.example.module_dongwu_dangan.DwdaTestSupport.waitUntil
import com.example.module_dongwu_dangan.databinding.ActivityDwda1127XinXiEditBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda1127XinXiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda1127XinXiListVBinding
import com.example.module_dongwu_dangan.model.DWDA1127XinXiDatabase
import com.example.module_dongwu_dangan.model.DWDA1127XinXiEntity
import com.example.module_dongwu_dangan.xinXi.DWDA1127XinXiEditActivity
import com.example.module_dongwu_dangan.xinXi.DWDA1127XinXiListActivity
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Pet profiles (home tab 猫咪档案): list, add with photo, info dialog, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class DwdaXinXiTest : AppTest() {

    /**
     * Both annotations run the reset, once before the test and once after it. A test never sees
     * rows left by another, and the cached database does not outlive the test.
     */
    @Before
    @After
    fun freshDb() = DwdaTestSupport.resetDatabase(DWDA1127XinXiDatabase::class.java)

    /**
     * This reads the table without the UI, so it shows what was really saved, whatever the list
     * happens to display.
     */
    private fun stored(): List<DWDA1127XinXiEntity> = runBlocking { DWDA1127XinXiDatabase.getInstance().dao().getAll() }

    /** Answers the album the screen opened with one picture. */
    private fun pickPhoto(activity: Activity) {
        // The 8×8 PNG is real, so the edit screen can decode the chosen picture and store it.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "cat.png")
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 60)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The test fails if tapping the photo area did not open an activity for a result; that
        // pending request is then answered with the file's Uri.
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no album was opened")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    private fun openList(): DWDA1127XinXiListActivity {
        // as the home tab opens it
        ModuleRoute.start(
            "/dong_wu_dang_an/route/xin_xi_list_251127",
            stringKeys = listOf("title" to "猫咪档案", "keyword" to "猫咪")
        )
        return openStarted() as DWDA1127XinXiListActivity
    }

    @Test
    fun addShowEditAndDeleteAPetProfile() {
        val list = openList()
        val lb = list.vb<ActivityDwda1127XinXiListBinding>()
        assertTrue(texts(lb.titleBar).contains("猫咪档案"))

        // A first save with only a name filled in must be refused with the photo prompt, and the
        // screen must stay open.
        clickTitleRight(lb.titleBar)
        val add = openStarted() as DWDA1127XinXiEditActivity
        val ab = add.vb<ActivityDwda1127XinXiEditBinding>()
        assertTrue(texts(ab.titleBar).contains("添加"))
        assertEquals("猫咪名称：", ab.tvDesc1.text.toString())
        ab.etvMinChen.setText("咪咪")
        clickTitleRight(ab.titleBar)
        assertEquals("请上传猫咪照片", ShadowToast.getTextOfLatestToast())

        ab.lIvBg.performClick()
        pickPhoto(add)
        ab.etvPinZhong.setText("英短")
        ab.etvZhuRen.setText("小王")
        ab.etvBeiZhu.setText("爱吃鱼")
        clickTitleRight(ab.titleBar)
        // The screen finishes at once and the row is written later, which is why the next line
        // waits for it.
        assertTrue(add.isFinishing)
        waitUntil("the pet is stored") { stored().size == 1 }
        val pet = stored().single()
        assertEquals("英短", pet.pinZhong)
        // zhaoPian must point to an image that can be read back, and not just hold a non-empty
        // string.
        assertNotNull(MediaUtils.getImageFromFile(pet.zhaoPian))

        // The list refreshes only after Room reports the new row.
        waitUntil("the list shows the pet") { lb.rv.adapter!!.itemCount == 1 && texts(lb.rv).contains("咪咪") }
        assertEquals("英短", ItemDwda1127XinXiListVBinding.bind(row(lb.rv, 0)).tvDesc.text.toString())

        // a row opens the info dialog; its edit button opens the edit screen with the pet
        row(lb.rv, 0).performClick()
        // The wait lets the info dialog animate in before its texts are read.
        idle()
        val shown = texts(list.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("品种：英短", "主人：小王", "爱吃鱼")))
        // clickText takes the topmost view with this text, which here is the dialog's edit button.
        clickText(list, "编辑")
        val edit = openStarted() as DWDA1127XinXiEditActivity
        val eb = edit.vb<ActivityDwda1127XinXiEditBinding>()
        assertTrue(texts(eb.titleBar).contains("编辑"))
        assertEquals("咪咪", eb.etvMinChen.text.toString())
        eb.etvMinChen.setText("大咪")
        clickTitleRight(eb.titleBar)
        waitUntil("the edit is stored") { stored().singleOrNull()?.ming == "大咪" }
        waitUntil("the list follows") { texts(lb.rv).contains("大咪") }

        // delete from the info dialog, after confirming
        row(lb.rv, 0).performClick()
        idle()
        clickText(list, "删除")
        // Pressing delete opens a confirm dialog over the info dialog, and the topmost "确定" is its
        // confirm button; the row is removed only after this click.
        clickText(list, "确定")
        waitUntil("the pet is deleted") { stored().isEmpty() }
        waitUntil("the list drops it") { !texts(lb.rv).contains("大咪") }
    }

    @Test
    fun aSecondPetWithTheSameNameOwnerAndBreedIsRefusedWithoutACrash() {
        // The existing pet is inserted straight through the DAO, so that it matches the new one on
        // name, breed and owner.
        runBlocking {
            DWDA1127XinXiDatabase.getInstance().dao().add(
                DWDA1127XinXiEntity(date = 0, ming = "咪咪", pinZhong = "英短", zhuRen = "小王", beiZhu = "", zhaoPian = "x")
            )
        }
        openList()
        // The edit route is opened with no extras, so the screen is in add mode.
        ModuleRoute.start("/dong_wu_dang_an/route/xin_xi_edit_251127")
        val add = openStarted() as DWDA1127XinXiEditActivity
        val ab = add.vb<ActivityDwda1127XinXiEditBinding>()
        ab.lIvBg.performClick()
        pickPhoto(add)
        ab.etvMinChen.setText("咪咪")
        ab.etvPinZhong.setText("英短")
        ab.etvZhuRen.setText("小王")
        clickTitleRight(ab.titleBar)
        waitUntil("the refusal is told") { ShadowToast.getTextOfLatestToast() == "已有同名、同主人、同品种的档案，未保存" }
        // The refused save must leave the seeded row as the only one.
        assertEquals(1, stored().size)
    }
}
