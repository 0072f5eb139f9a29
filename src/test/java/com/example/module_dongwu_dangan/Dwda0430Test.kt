/*
 * Five kinds of pet record are tested: pets, illnesses, weights, meals and exercise. Each screen
 * is opened by its route string. A typical test taps the title bar's right button to add a record,
 * fills the fields and saves, then checks both the stored rows, read from the DAO, and the texts
 * the list shows. It then reopens the row to view or edit it and deletes it through a confirmation
 * dialog. Saving and list refresh finish after the click, so every check of stored or shown data
 * goes through waitUntil. All five databases are reset around each test, so no rows carry over.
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
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430BingLiEditBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430BingLiListBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430TiZhongEditBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430TiZhongListBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430XinXiEditBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430XinXiListBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430YinShiEditBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430YinShiListBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430YunDongEditBinding
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430YunDongListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430BingLiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430TiZhongListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430XinXiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430YinShiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430YunDongListBinding
import com.example.module_dongwu_dangan.model.DWDA0430BingLiDatabase
import com.example.module_dongwu_dangan.model.DWDA0430TiZhongDatabase
import com.example.module_dongwu_dangan.model.DWDA0430YinShiDatabase
import com.example.module_dongwu_dangan.model.DWDA0430YunDongDatabase
import com.example.module_dongwu_dangan.model.DWDA1127XinXiDatabase
import com.example.module_dongwu_dangan.model.DWDA1127XinXiEntity
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The 0430 pet records, each opened by its route: pets, illnesses, weights, meals, exercise. */
@RunWith(RobolectricTestRunner::class)
class Dwda0430Test : AppTest() {

    /**
     * The databases that freshDbs resets: the pet table, which the weight test also seeds, and the
     * four record tables.
     */
    private val dbs = listOf(
        DWDA1127XinXiDatabase::class.java, DWDA0430BingLiDatabase::class.java, DWDA0430TiZhongDatabase::class.java,
        DWDA0430YinShiDatabase::class.java, DWDA0430YunDongDatabase::class.java
    )

    /**
     * Running the reset both before and after each test means a test starts with empty tables and
     * leaves none of its rows behind.
     */
    @Before
    @After
    fun freshDbs() = dbs.forEach { DwdaTestSupport.resetDatabase(it) }

    /**
     * Starts the route with optional int extras, such as a pet id, and returns the activity that
     * the route started.
     */
    private fun open(route: String, vararg ints: Pair<String, Int>): Activity {
        ModuleRoute.start(route, intKeys = ints.toList())
        return openStarted()
    }

    @Test
    fun illnessRecordsAddViewEditDelete() {
        val list = open("/dong_wu_dang_an/route/bing_li_list_260430")
        val lb = list.vb<ActivityDwda0430BingLiListBinding>()
        // An empty list shows a placeholder text inside the RecyclerView, which is why the empty
        // check reads the list's texts.
        waitUntil("the empty text") { texts(lb.rv).contains("亲～还未添加病例信息哦～") }

        clickTitleRight(lb.titleBar)
        val add = openStarted()
        val ab = add.vb<ActivityDwda0430BingLiEditBinding>()
        // The add screen's title bar shows "添加病例" and a "保存" action. Tapping that action saves the
        // record.
        assertTrue(texts(ab.titleBar).containsAll(listOf("添加病例", "保存")))
        ab.etvBingZheng.setText("感冒")
        ab.etvYiYuan.setText("爱宠医院")
        clickTitleRight(ab.titleBar)
        val dao = DWDA0430BingLiDatabase.getInstance().dao()
        // The list was opened without a xinXiId, and the test counts the rows that
        // getDataFlowNoPet returns.
        waitUntil("the record is stored") { runBlocking { dao.getDataFlowNoPet().first() }.size == 1 }
        // A record saved with no description is listed with "暂无描述".
        waitUntil("the list shows it") { texts(lb.rv).containsAll(listOf("感冒", "爱宠医院", "暂无描述")) }

        // the menu's 查看详情 opens it read-only; 编辑 then 保存 stores the change
        ItemDwda0430BingLiListBinding.bind(row(lb.rv, 0)).ivMenu.performClick()
        idle()
        // The illness row's actions sit behind its menu icon; "查看详情" opens the record on the edit
        // screen in read-only mode.
        clickText(list, "查看详情")
        val detail = openStarted()
        val db = detail.vb<ActivityDwda0430BingLiEditBinding>()
        assertTrue(texts(db.titleBar).containsAll(listOf("病例详情", "编辑")))
        // In detail mode, the fields are disabled and the empty description section is hidden.
        assertFalse(db.etvBingZheng.isEnabled)
        assertFalse(db.lMiaoShu.isShown)
        // The same screen switches to edit mode in place: the title becomes "编辑病例" and the action
        // becomes "保存". No new activity is started.
        clickTitleRight(db.titleBar)
        assertTrue(texts(db.titleBar).containsAll(listOf("编辑病例", "保存")))
        db.etvMiaoShu.setText("打喷嚏")
        clickTitleRight(db.titleBar)
        // single() fails if saving added a second row instead of updating the first.
        waitUntil("the change is stored") { runBlocking { dao.getDataFlowNoPet().first() }.single().miaoShu == "打喷嚏" }

        ItemDwda0430BingLiListBinding.bind(row(lb.rv, 0)).ivMenu.performClick()
        idle()
        clickText(list, "删除")
        clickText(list, "确定")
        // The menu's "删除" asks for confirmation, and only "确定" removes the row from the database.
        waitUntil("the record is deleted") { runBlocking { dao.getDataFlowNoPet().first() }.isEmpty() }
        waitUntil("the list is empty") { texts(lb.rv).contains("亲～还未添加病例信息哦～") }
    }

    @Test
    fun weightsOfAPetTakeThePetsName() {
        runBlocking {
            // Seeds one pet so that the weight screens have a name to copy.
            DWDA1127XinXiDatabase.getInstance().dao().add(
                DWDA1127XinXiEntity(date = 0, ming = "咪咪", pinZhong = "英短", zhuRen = "本人", beiZhu = "", zhaoPian = "x")
            )
        }
        // The id is assigned by the database, so it is read back rather than set in the entity.
        val petId = runBlocking { DWDA1127XinXiDatabase.getInstance().dao().getAll() }.single().id!!
        // The xinXiId extra ties the list and every weight added from it to this pet.
        val list = open("/dong_wu_dang_an/route/ti_zhong_list_260430", "xinXiId" to petId)
        val lb = list.vb<ActivityDwda0430TiZhongListBinding>()

        clickTitleRight(lb.titleBar)
        val add = openStarted()
        val ab = add.vb<ActivityDwda0430TiZhongEditBinding>()
        // The name is copied from the pet after the screen opens, and the field stays disabled.
        waitUntil("the pet's name is filled in") { ab.etvMingChen.text.toString() == "咪咪" }
        assertFalse(ab.etvMingChen.isEnabled)
        ab.etvTiZhong.setText("4.2")
        clickTitleRight(ab.titleBar)
        val dao = DWDA0430TiZhongDatabase.getInstance().dao()
        waitUntil("the weight is stored") { runBlocking { dao.getDataFlow(petId).first() }.size == 1 }
        // The stored weight keeps the pet's name in mingChen.
        assertEquals("咪咪", runBlocking { dao.getDataFlow(petId).first() }.single().mingChen)
        waitUntil("the list shows it") { texts(lb.rv).containsAll(listOf("咪咪", "4.2")) }

        // For weights, tapping the row opens the edit screen directly, titled "编辑体重", with no
        // detail step.
        row(lb.rv, 0).performClick()
        idle()
        val edit = openStarted()
        val eb = edit.vb<ActivityDwda0430TiZhongEditBinding>()
        assertTrue(texts(eb.titleBar).contains("编辑体重"))
        eb.etvTiZhong.setText("4.5")
        clickTitleRight(eb.titleBar)
        waitUntil("the change is stored") { runBlocking { dao.getDataFlow(petId).first() }.single().tiZhong == "4.5" }

        // Weight rows have their own delete button, which still asks for "确定".
        ItemDwda0430TiZhongListBinding.bind(row(lb.rv, 0)).tvDelete.performClick()
        idle()
        clickText(list, "确定")
        waitUntil("the weight is deleted") { runBlocking { dao.getDataFlow(petId).first() }.isEmpty() }
        waitUntil("the list is empty") { texts(lb.rv).contains("亲～还未添加体重信息哦～") }
    }

    @Test
    fun mealsAddViewEditDelete() {
        val list = open("/dong_wu_dang_an/route/yin_shi_list_260430")
        val lb = list.vb<ActivityDwda0430YinShiListBinding>()
        clickTitleRight(lb.titleBar)
        val add = openStarted()
        val ab = add.vb<ActivityDwda0430YinShiEditBinding>()
        assertTrue(texts(ab.titleBar).contains("添加饮食"))
        ab.etvLeiXing.setText("猫粮")
        ab.etvFenLiang.setText("50g")
        clickTitleRight(ab.titleBar)
        val dao = DWDA0430YinShiDatabase.getInstance().dao()
        waitUntil("the meal is stored") { runBlocking { dao.getDataFlow().first() }.size == 1 }
        waitUntil("the list shows it") { texts(lb.rv).containsAll(listOf("猫粮", "50g")) }
        // With no remark saved, the row's remark view is not shown.
        assertFalse(ItemDwda0430YinShiListBinding.bind(row(lb.rv, 0)).tvBeiZhu.isShown)

        // The meal row opens a detail screen. The first title-bar tap there switches it to
        // editing, and the second one saves.
        row(lb.rv, 0).performClick()
        idle()
        val detail = openStarted()
        val db = detail.vb<ActivityDwda0430YinShiEditBinding>()
        assertTrue(texts(db.titleBar).contains("饮食详情"))
        clickTitleRight(db.titleBar)
        db.etvBeiZhu.setText("吃光了")
        clickTitleRight(db.titleBar)
        waitUntil("the change is stored") { runBlocking { dao.getDataFlow().first() }.single().beiZhu == "吃光了" }
        // Once a remark is set, the row shows it after a "备注：" prefix.
        waitUntil("the list shows the remark") { texts(lb.rv).contains("备注：吃光了") }

        ItemDwda0430YinShiListBinding.bind(row(lb.rv, 0)).tvDelete.performClick()
        idle()
        clickText(list, "确定")
        waitUntil("the meal is deleted") { runBlocking { dao.getDataFlow().first() }.isEmpty() }
        waitUntil("the list is empty") { texts(lb.rv).contains("亲～还未添加饮食信息哦～") }
    }

    @Test
    fun exerciseAddEditDelete() {
        val list = open("/dong_wu_dang_an/route/yun_dong_list_260430")
        val lb = list.vb<ActivityDwda0430YunDongListBinding>()
        clickTitleRight(lb.titleBar)
        val add = openStarted()
        val ab = add.vb<ActivityDwda0430YunDongEditBinding>()
        assertTrue(texts(ab.titleBar).contains("添加运动"))
        ab.etvMingChen.setText("逗猫棒")
        clickTitleRight(ab.titleBar)
        val dao = DWDA0430YunDongDatabase.getInstance().dao()
        waitUntil("the exercise is stored") { runBlocking { dao.getDataFlow().first() }.size == 1 }
        // Only the name was typed, yet the list shows "30分钟" for this exercise.
        waitUntil("the list shows it") { texts(lb.rv).containsAll(listOf("逗猫棒", "30分钟")) }

        row(lb.rv, 0).performClick()
        idle()
        val edit = openStarted()
        val eb = edit.vb<ActivityDwda0430YunDongEditBinding>()
        assertTrue(texts(eb.titleBar).contains("编辑运动"))
        eb.etvMingChen.setText("跑酷")
        clickTitleRight(eb.titleBar)
        // single() checks that the rename replaced the record rather than adding another.
        waitUntil("the change is stored") { runBlocking { dao.getDataFlow().first() }.single().mingChen == "跑酷" }

        ItemDwda0430YunDongListBinding.bind(row(lb.rv, 0)).tvDelete.performClick()
        idle()
        clickText(list, "确定")
        waitUntil("the exercise is deleted") { runBlocking { dao.getDataFlow().first() }.isEmpty() }
        waitUntil("the list is empty") { texts(lb.rv).contains("亲～还未添加运动信息哦～") }
    }

    @Test
    fun petsAddWithPhotoViewEditDelete() {
        // The "keyword" extra appears in this flow's texts: the titles "添加猫咪" and "猫咪详情", the
        // photo toast, and the empty text.
        ModuleRoute.start("/dong_wu_dang_an/route/xin_xi_list_260430", stringKeys = listOf("keyword" to "猫咪"))
        val list = openStarted()
        val lb = list.vb<ActivityDwda0430XinXiListBinding>()
        clickTitleRight(lb.titleBar)
        val add = openStarted()
        val ab = add.vb<ActivityDwda0430XinXiEditBinding>()
        assertTrue(texts(ab.titleBar).contains("添加猫咪"))
        ab.etvMinChen.setText("咪咪")
        // Saving with a name but no photo is refused with a toast, and nothing is stored.
        ab.tvState.performClick()
        idle()
        assertEquals("请上传猫咪照片", ShadowToast.getTextOfLatestToast())

        // Tapping the photo starts an album activity for a result. The test writes a small grey
        // PNG to the cache and returns its file URI as that result.
        ab.iv.performClick()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "cat.png")
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            .let { b -> file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val request = shadowOf(add).nextStartedActivityForResult ?: error("no album was opened")
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        ab.etvPinZhong.setText("英短")
        // Choosing 女 stores xinBie as false, which is checked after the save.
        ab.tvXingBieNv.performClick()
        ab.tvState.performClick()
        // idle() runs inside the poll because the save completes over several looper turns before
        // the screen finishes.
        waitUntil("the screen closes after saving") { idle(); add.isFinishing }
        val dao = DWDA1127XinXiDatabase.getInstance().dao()
        waitUntil("the pet is stored") { runBlocking { dao.getAll() }.size == 1 }
        assertFalse(runBlocking { dao.getAll() }.single().xinBie)
        // The row joins sex, breed and age with " / " and shows the neutering state, which is
        // "未绝育" for the new pet.
        waitUntil("the list shows it") { texts(lb.rv).containsAll(listOf("咪咪", "女孩 / 英短 / 0个月", "未绝育")) }

        row(lb.rv, 0).performClick()
        idle()
        val detail = openStarted()
        val db = detail.vb<ActivityDwda0430XinXiEditBinding>()
        assertTrue(texts(db.titleBar).contains("猫咪详情"))
        // The detail screen opens read-only. The first tvState tap switches to editing and
        // relabels it "保存", tvJueYuYi marks the pet as neutered, and the second tap saves.
        assertFalse(db.etvMinChen.isEnabled)
        db.tvState.performClick()
        assertEquals("保存", db.tvState.text.toString())
        db.tvJueYuYi.performClick()
        db.tvState.performClick()
        waitUntil("the change is stored") { runBlocking { dao.getAll() }.single().jueYu }

        // The row's delete button, followed by "确定", removes the pet, and the list returns to its
        // empty text.
        ItemDwda0430XinXiListBinding.bind(row(lb.rv, 0)).tvDelete.performClick()
        idle()
        clickText(list, "确定")
        waitUntil("the pet is deleted") { runBlocking { dao.getAll() }.isEmpty() }
        waitUntil("the list is empty") { texts(lb.rv).contains("亲～还未添加猫咪信息哦～") }
    }
}
