/*
 * Drives the app from its launch intent through MainActivity's tab bar under Robolectric, then
 * checks what each tab's controls start, show or store. Every test calls tab first: it builds a
 * fresh MainActivity, stores it in main and clicks the bar child whose label matches, so the
 * dialog helpers that default to main must run after it. Helpers lay out RecyclerView rows at a
 * fixed 1080 by 4000 size and advance the main looper by fixed spans so dialogs, sounds and
 * recordings can finish. They read started activities and services from the shadow application.
 * reset clears the chat, album and diary databases before each test so rows stored by an earlier
 * test do not leak in.
 */
package com.meldetec.axtx

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.module_biao_qing_bao.BQB0410LightListActivity
import com.example.module_dongwu_dangan.huaFei.DWDA0706HuaFeiListActivity
import com.example.module_dongwu_dangan.xinXi.DWDA1127XinXiListActivity
import com.example.module_dongwu_dangan.xunLian.DWDA0706XunLianListActivity
import com.example.module_floating_cat.service.FloatingCatService
import com.example.module_floating_cat.utils.FloatingCatStateManager
import com.example.module_maoMiYinShiJiSuan.MaoMiYinShiJiSuanActivity
import com.example.module_resource_mao_baike.MBBK0706DetailActivity
import com.example.module_resource_mao_baike.MBBK0706ListActivity
import com.example.module_richeng.RC0326ListActivity
import com.example.module_riji.RJ1127EditActivity
import com.example.module_riji.RijiTestSupport
import com.example.module_riji.model.RJ1110Entity
import com.example.module_shouHuiLieBiao.CMSHImageRes
import com.example.module_shouHuiLieBiao.CMSHListActivity
import com.example.module_xiangce.XC0926DetailListActivity
import com.example.module_xiangce.model.XCEntity
import com.example.module_xinggeceshi.XGCS0706DetailActivity
import com.example.page_mm20_0715_kePu.MM200715KePuFragment
import com.example.page_mm20_0715_leYuan.MM200715LeYuanFragment
import com.example.page_mm20_0715_shouYe.MM200715ShouYeFragment
import com.example.page_mmxl1_1127_chengzhang.MMXL11127ChengZhangActivity
import com.example.page_mmxl1_1127_chengzhang.MMXL11127ChengZhangFragment
import com.lansadex.lib_base.LongTextLoaderActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_artcreation.AC1124CanvasActivity
import com.lansadex.module_maogoufanyi.model.entity.ChatEntity
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings

/** The tabs' jobs, from the app's start: open the main activity, tap the tab's label, act, check what opens or shows. */
@RunWith(RobolectricTestRunner::class)
class TabsTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric created
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper's tasks that are due now without moving its clock; work posted with a
     * delay needs idleFor, as in dialogView, checkSoundBoard and hold.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs before every test. The media info provider gives every data source a 500 ms duration
     * with no preparation delay, so waiting 700 ms in checkSoundBoard and in the chat test is
     * enough for a sound to reach its end.
     */
    @Before
    fun reset() {
        // every sound lasts half a second on the host's player
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // each test has a new application: the databases opened before (chat, albums, diary) are dropped
        for (db in listOf("com.lansadex.module_maogoufanyi.model.viewModel.CustomDatabase", "com.example.module_xiangce.model.XCDatabase")) {
            // Class.forName resolves each database class by its full name, so a renamed or moved
            // class makes the setup throw ClassNotFoundException before any test body runs.
            dropDatabase(Class.forName(db))
        }
        // The diary databases are cleared through RijiTestSupport, which the growth-diary test
        // also uses to query diary1110 directly.
        RijiTestSupport.resetDatabases()
    }

    /** The row at [position] of [rv], laid out. */
    private fun row(rv: RecyclerView, position: Int): View {
        // Due tasks run first so the adapter's latest data is bound before the list is measured.
        idle()
        // An exact 1080 by 4000 measure gives the list enough height for the rows these tests
        // read; a row laid out beyond it would have no view holder and the !! below would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Lays the list out again on every call, so it reads the text as rebound after the last click,
     * for example the play status right after a tap.
     */
    private fun rowText(rv: RecyclerView, position: Int, id: Int): String =
        row(rv, position).findViewById<TextView>(id).text.toString()

    /** A view of the dialog shown over [activity] (DialogX adds its dialogs to the activity's window). */
    private fun <T : View> dialogView(id: Int, activity: Activity = main): T {
        // One second of looper time lets the dialog's show work and delayed posts finish before
        // the lookup; the !! fails the test if no view with that id was added to the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity.window.decorView.findViewById(id)!!
    }

    private fun clickDialog(id: Int, activity: Activity = main) {
        dialogView<View>(id, activity).performClick()
        // The second wait lets the click handler and the dialog's dismissal run before the caller
        // checks what changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps the [index]th entry of the menu dialog. */
    private fun pickMenu(index: Int, activity: Activity = main) {
        // getChildAt indexes attached child views, not adapter positions; with a menu short enough
        // to show every entry the two agree, so index 0 is the first entry.
        dialogView<RecyclerView>(R.id.menuRV, activity).getChildAt(index).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Types [text] into the text dialog and confirms it. */
    private fun enterText(text: String) {
        // The EditText is looked up over the default activity, so enterText only works for text
        // dialogs shown over main.
        dialogView<EditText>(R.id.editText).setText(text)
        clickDialog(R.id.rightTV)
    }

    /** A sound board: a tap marks the row playing, a second tap stops it; a sound played to its end clears the mark. */
    private fun checkSoundBoard(rv: RecyclerView, dir: String) {
        // Hidden names and names without a dot are dropped, so dot files and subfolders in the
        // asset directory are not counted as sounds.
        val files = app.assets.list(dir)!!.filter { !it.startsWith('.') && '.' in it }
        // At least two files are needed because the board is exercised on row 0 and then row 1.
        assertTrue(files.size >= 2)
        awaitMain { rv.adapter!!.itemCount == files.size }
        // Row 0's label is the alphabetically first file name with its extension cut at the last
        // dot, for example meow.mp3 gives meow, which expects the board in file-name order.
        assertEquals(files.sorted().first().substringBeforeLast('.'), rowText(rv, 0, R.id.tv_sound_name))
        rv.clickRow(0)
        assertEquals("▶ 播放中", rowText(rv, 0, R.id.tv_play_status))
        // A second tap on the row that is playing stops it and clears the status text.
        rv.clickRow(0)
        assertEquals("", rowText(rv, 0, R.id.tv_play_status))
        // Row 1 is left playing so the looper clock can run it to its end.
        rv.clickRow(1)
        assertEquals("▶ 播放中", rowText(rv, 1, R.id.tv_play_status))
        // 700 ms exceeds the 500 ms duration set in reset, so the player completes and the row's
        // mark is cleared without a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals("", rowText(rv, 1, R.id.tv_play_status))
    }

    /**
     * Set by tab; dialogView, clickDialog, pickMenu and enterText default to it, so they must not
     * run before tab in a test.
     */
    private lateinit var main: MainActivity

    /** Opens the launcher activity as the app starts and taps the tab labelled [label]. */
    private inline fun <reified F : Fragment> tab(label: String): F {
        // The package's launch intent starts MainActivity with the launcher's action and category,
        // as a real start would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val bar = main.findViewById<LinearLayout>(R.id.main_tabs)
        // single fails if no bar child or more than one has the label, and every child is cast to
        // TextView, so a non-text child in the bar breaks the lookup.
        val index = (0 until bar.childCount).single { (bar.getChildAt(it) as TextView).text == label }
        bar.getChildAt(index).performClick()
        idle()
        // The fragment tag is built from the bar index, so the third child gives tab2; reified F
        // makes the cast a checked one, so a tab showing another fragment class fails here.
        return main.supportFragmentManager.findFragmentByTag("tab$index") as F
    }

    private fun started(cls: Class<*>): Intent {
        // Takes the next started activity and checks its component class, returning the intent so
        // callers can read its extras.
        val intent = awaitStartedActivity()
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    private fun touch(view: View, action: Int) {
        // Both the down time and the event time come from one uptime reading, and (1, 1) lands
        // inside the view's bounds.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1f, 1f, 0))
        idle()
    }

    /** Holds [view] down for [ms] while the recorder writes its file, then lets go. */
    private fun hold(view: View, ms: Long) {
        // After the press, 200 ms of looper time lets the recording start; then 64 bytes are
        // written to the temp file so a non-empty take exists to be saved.
        touch(view, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        File(app.cacheDir, "pet_record_temp.aac").writeBytes(ByteArray(64) { 1 })
        // the recorder measures the take on the wall clock
        Thread.sleep(ms)
        // Advances the looper by the same span, so callbacks the press scheduled with a delay are
        // due before release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        touch(view, MotionEvent.ACTION_UP)
    }

    @Test
    fun paradiseShortcutsOpenDrawingPersonalityTestAndStickers() {
        val paradise = tab<MM200715LeYuanFragment>("乐园")
        val b = paradise.binding
        b.tvHuihuaMore.performClick()
        assertEquals("猫咪绘画", started(CMSHListActivity::class.java).getStringExtra("title"))
        b.ivHuihua02.performClick()
        // linMoImages[1] is the second image, the one ivHuihua02 shows, and the canvas receives
        // that resource id as resId.
        assertEquals(CMSHImageRes.linMoImages[1], started(AC1124CanvasActivity::class.java).getIntExtra("resId", 0))
        // createdFromResId confirms the card's drawable was loaded from the same resource it
        // passes on.
        assertEquals(CMSHImageRes.linMoImages[1], shadowOf(b.ivHuihua02.drawable).createdFromResId)
        b.lXingge.performClick()
        started(XGCS0706DetailActivity::class.java)
        b.lBiaoqing.performClick()
        assertEquals("猫咪", started(BQB0410LightListActivity::class.java).getStringExtra("type"))
    }

    @Test
    fun paradiseFloatingCatSwitchStartsAndStopsTheService() {
        // Overlay and notification permissions are granted before the click; the test expects the
        // click to start the service directly.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val paradise = tab<MM200715LeYuanFragment>("乐园")
        val b = paradise.binding
        assertFalse(b.ivXuanFu.isSelected)
        b.lXuanFu.performClick()
        // The shadow application only records the start; the service does not run until
        // buildService creates it and delivers startCommand below.
        val intent = shadowOf(app).nextStartedService
        assertEquals(FloatingCatService::class.java.name, intent.component!!.className)
        val service = Robolectric.buildService(FloatingCatService::class.java, intent).create().startCommand(0, 1)
        // The switch's selected state is checked after the service has run, not right after the
        // click.
        awaitMain { b.ivXuanFu.isSelected }

        b.lXuanFu.performClick()
        assertEquals(FloatingCatService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // A recorded stop does not destroy the service under Robolectric, so destroy is called
        // here before the switch and the shared state manager are checked.
        service.destroy()
        awaitMain { !b.ivXuanFu.isSelected }
        assertFalse(FloatingCatStateManager.state.value.visible)
    }

    @Test
    fun paradiseCatVoiceChatSavesHeldRecordingsAndRefusesTooShortOnes() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val paradise = tab<MM200715LeYuanFragment>("乐园")
        val b = paradise.binding
        // The adapter's data list is the chat history that the counts below read.
        @Suppress("UNCHECKED_CAST")
        val adapter = b.rvMaoYu.adapter as BindingRvAdapter<ChatEntity, *>

        // A 100 ms hold is too short: the test expects a toast and no stored row.
        hold(b.tvRecordMao, 100)
        awaitMain { latestToastText() == "时间太短，无法转换内容" }
        assertEquals(0, adapter.data.size)

        // A 1200 ms hold on the cat button yields one row whose text is one of the cat phrases
        // array and whose recording file exists.
        hold(b.tvRecordMao, 1200)
        awaitMain { adapter.data.size == 1 }
        val phrases = app.resources.getStringArray(com.lansadex.module_maogoufanyi.R.array.pet_translate_cat_say)
        val cat = adapter.data[0]
        assertTrue(cat.isPet && cat.content in phrases && File(cat.recordPath).exists())
        assertEquals(cat.content, rowText(b.rvMaoYu, 0, R.id.tv_cat_text))
        // the row plays its recording back: its button shows stop until the sound ends
        fun catPlayIcon() = shadowOf(row(b.rvMaoYu, 0).findViewById<ImageView>(R.id.iv_cat_record_play).drawable).createdFromResId
        // A tap on the record area plays the saved file; 700 ms later the 500 ms sound has ended
        // and the icon is back to play.
        row(b.rvMaoYu, 0).findViewById<View>(R.id.cl_cat_record).performClick()
        idle()
        assertEquals(R.mipmap.icon_mm20_0715_icon_stop, catPlayIcon())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(R.mipmap.icon_mm20_0715_icon_play, catPlayIcon())

        // The human button's row holds a path under the same asset folder the behaviour sound
        // board reads, not a phrase.
        hold(b.tvRecordRen, 1200)
        awaitMain { adapter.data.size == 2 }
        val human = adapter.data[1]
        assertTrue(!human.isPet && human.content.startsWith("猫_260522/行为/"))
        // reopened, the tab lists the stored messages oldest first, as they were appended
        @Suppress("UNCHECKED_CAST")
        val reloaded = tab<MM200715LeYuanFragment>("乐园").binding.rvMaoYu.adapter as BindingRvAdapter<ChatEntity, *>
        // tab builds a new MainActivity and fragment, so these two rows can only come from
        // storage.
        awaitMain { reloaded.data.size == 2 }
        assertEquals(listOf(cat.content, human.content), reloaded.data.map { it.content })
    }

    @Test
    fun paradiseCommandSoundBoardPlaysATappedSoundAndStopsOnTheSecondTap() {
        checkSoundBoard(tab<MM200715LeYuanFragment>("乐园").binding.rvCatSounds, "猫_260522/指令")
    }

    @Test
    fun homeShortcutsOpenProfilesGrowthDiaryAlarmsBillsAndHealthLedger() {
        val b = tab<MM200715ShouYeFragment>("首页").binding
        b.ivMiaomidangan.performClick()
        val profiles = started(DWDA1127XinXiListActivity::class.java)
        assertEquals(listOf("猫咪档案", "猫咪"), listOf(profiles.getStringExtra("title"), profiles.getStringExtra("keyword")))
        b.ivChengzhangriji.performClick()
        started(MMXL11127ChengZhangActivity::class.java)
        b.ivZhouqinaozhong.performClick()
        val alarms = started(RC0326ListActivity::class.java)
        // type must be an empty string, not absent: getStringExtra gives null for a missing key,
        // which fails this equality.
        assertEquals(listOf("", "周期闹钟"), listOf(alarms.getStringExtra("type"), alarms.getStringExtra("title")))
        b.ivYangmaozhangdan.performClick()
        assertEquals("养猫账单", started(DWDA0706HuaFeiListActivity::class.java).getStringExtra("title"))
        b.ivJiankangtaizhang.performClick()
        assertEquals("健康台账", started(DWDA0706XunLianListActivity::class.java).getStringExtra("title"))
    }

    @Test
    fun homeAlbumsAreAddedRenamedGivenACoverOpenedAndDeleted() {
        val rv = tab<MM200715ShouYeFragment>("首页").binding.rvXiangce
        // A fresh database shows a single row, which opens the add dialog instead of an album.
        awaitMain { rv.adapter!!.itemCount == 1 }
        rv.clickRow(0)
        // The add dialog comes filled with twelve digits, which the typed name replaces.
        assertTrue(dialogView<EditText>(R.id.editText).text.matches(Regex("\\d{12}")))
        enterText("小橘的相册")
        // The new album appears as row 1, after the add row, and starts with no photos.
        awaitMain { rv.adapter!!.itemCount == 2 }
        assertEquals("小橘的相册", rowText(rv, 1, R.id.tv_title))
        assertEquals("0张照片", rowText(rv, 1, R.id.tv_desc))

        row(rv, 1).findViewById<View>(R.id.l_edit).performClick()
        // The edit menu's first entry renames through the same text dialog.
        pickMenu(0)
        enterText("小橘")
        awaitMain { rowText(rv, 1, R.id.tv_title) == "小橘" }

        // the cover comes from the picker's answer, which MainActivity hands to AlbumPicker
        val png = File(app.cacheDir, "cover.png")
        // A 30 by 10 PNG gives a 3:1 shape, which the cover view should take on as its dimension
        // ratio, written 30:10.
        png.outputStream().use { Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        row(rv, 1).findViewById<View>(R.id.l_edit).performClick()
        pickMenu(1)
        // The menu's second entry asks main for a picker result; the answer carries the PNG's file
        // Uri.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        val albums = File(main.filesDir, "xc0926")
        // The cover is copied into files/xc0926, so one file there together with the new ratio
        // marks the cover as set.
        awaitMain { albums.list()?.size == 1 && (row(rv, 1).findViewById<View>(R.id.iv_cover).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio == "30:10" }

        row(rv, 1).findViewById<View>(R.id.l_default).performClick()
        // A tap on the album body opens the detail list with the album serialized as entity; its
        // cover is the name of the file copied into the album folder.
        val opened = started(XC0926DetailListActivity::class.java).getSerializableExtra("entity") as XCEntity
        assertEquals("小橘" to albums.list()!!.single(), opened.name to opened.cover)

        row(rv, 1).findViewById<View>(R.id.l_edit).performClick()
        // The third entry deletes after the confirm dialog; both the row and the copied cover file
        // must go.
        pickMenu(2)
        clickDialog(R.id.rightTV)
        awaitMain { rv.adapter!!.itemCount == 1 }
        assertEquals(0, albums.list()!!.size)
    }

    @Test
    fun scienceEncyclopediaAndDietCalculatorOpenTheirScreens() {
        val b = tab<MM200715KePuFragment>("科普").binding
        b.tvMoreBaike.performClick()
        assertEquals("猫咪百科", started(MBBK0706ListActivity::class.java).getStringExtra("title"))
        // Each card sends its breed id string to the detail screen.
        for ((card, breed) in listOf(b.lBaikeBuOu to "ragdoll", b.lBaikeJuMao to "orange", b.lBaikeYingDuan to "british_shorthair")) {
            card.performClick()
            assertEquals(breed, started(MBBK0706DetailActivity::class.java).getStringExtra("breedId"))
        }
        b.lJisuanqi.performClick()
        started(MaoMiYinShiJiSuanActivity::class.java)
    }

    @Test
    fun scienceGuidesOpenTheirPlainTextsUnderTheirBanners() {
        val b = tab<MM200715KePuFragment>("科普").binding
        // Each guide pairs its card with the expected title and banner resource.
        val guides = listOf(
            Triple(b.lBilei, "新手养猫避雷指南", R.mipmap.icon_mm20_0715_bilei_bg),
            Triple(b.lBingzheng, "常见病自查", R.mipmap.icon_mm20_0715_bingzheng_bg),
            Triple(b.lMaofan, "猫饭配方", R.mipmap.icon_mm20_0715_mapfan_bg),
        )
        // Zipped with guides by position, so this list's order must match the cards above.
        val files = listOf("新手养猫避雷指南.txt", "宠物常见病自查.txt", "科学自制猫饭配方，营养均衡适配全年龄段猫咪.txt")
        guides.zip(files).forEach { (guide, file) ->
            guide.first.performClick()
            val intent = started(LongTextLoaderActivity::class.java)
            assertEquals(listOf(guide.second, file, ""), listOf("title", "assetsFilePath", "decryptKey").map { intent.getStringExtra(it) })
            assertEquals(guide.third, intent.getIntExtra("bannerResId", 0))
            assertEquals("16:9", intent.getStringExtra("bannerRatio"))
            // available is above zero only for a non-empty asset; a missing file makes open throw
            // instead.
            assertTrue(app.assets.open(file).use { it.available() } > 0)
        }
    }

    @Test
    fun scienceBehaviourSoundBoardPlaysATappedSoundAndStopsOnTheSecondTap() {
        checkSoundBoard(tab<MM200715KePuFragment>("科普").binding.rvCatSounds, "猫_260522/行为")
    }

    @Test
    fun growthDiaryListsEntriesAddedInTheEditorAndEditsOrDeletesThem() {
        tab<MM200715ShouYeFragment>("首页").binding.ivChengzhangriji.performClick()
        // The page is built from the intent the home icon started, so it gets the same extras.
        val pageController = Robolectric.buildActivity(MMXL11127ChengZhangActivity::class.java, started(MMXL11127ChengZhangActivity::class.java)).setup()
        val page = pageController.get()
        val list = (page.supportFragmentManager.findFragmentById(R.id.l_main) as MMXL11127ChengZhangFragment).binding
        @Suppress("UNCHECKED_CAST")
        val adapter = list.rv.adapter as BindingRvAdapter<RJ1110Entity, *>
        // With no entries the page shows its empty-list hint.
        assertTrue(RijiTestSupport.texts(page).contains("还没有成长日记，点下方添加"))

        list.tvAdd.performClick()
        val editor = Robolectric.buildActivity(RJ1127EditActivity::class.java, started(RJ1127EditActivity::class.java)).setup()
        RijiTestSupport.clickRow(editor.get().binding.rv, 0)
        // A photo is picked before saving, so the listed row later shows its first image view,
        // iv0.
        RijiTestSupport.pickPhoto(editor.get())
        editor.get().binding.etvNeiRong.setText("第一次打疫苗")
        RijiTestSupport.clickTitleRight(editor.get().binding.titleBar)
        // the editor closes itself once saved; then the page is in front again
        awaitMain { adapter.data.size == 1 && editor.get().isFinishing }
        // The page is paused while the editor is torn down and resumed after, as when the editor
        // closes over it; the list is read after that resume.
        pageController.pause()
        editor.pause().stop().destroy()
        pageController.resume()
        assertEquals("第一次打疫苗", rowText(list.rv, 0, R.id.tv_title))
        // The date column uses today's date in the default locale, so the entry is expected to
        // carry the day it was saved.
        assertEquals(SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date()), rowText(list.rv, 0, R.id.tv_date))
        assertEquals(View.VISIBLE, row(list.rv, 0).findViewById<View>(R.id.iv0).visibility)

        list.rv.clickRow(0)
        assertEquals("第一次打疫苗", (started(RJ1127EditActivity::class.java).getSerializableExtra("entity") as RJ1110Entity).content)
        row(list.rv, 0).findViewById<View>(R.id.iv_delete).performClick()
        // The delete icon opens a menu whose first entry edits: the editor opens for the same row
        // id.
        pickMenu(0, page)
        assertEquals(adapter.data[0].id, (started(RJ1127EditActivity::class.java).getSerializableExtra("entity") as RJ1110Entity).id)

        row(list.rv, 0).findViewById<View>(R.id.iv_delete).performClick()
        // The second entry deletes after confirmation; the query on diary1110 then checks storage,
        // not just the adapter.
        pickMenu(1, page)
        clickDialog(R.id.rightTV, page)
        awaitMain { adapter.data.isEmpty() }
        assertTrue(RijiTestSupport.query("RJ1110Database", "select id from diary1110").isEmpty())
    }
}
