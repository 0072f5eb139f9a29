/*
 * Shows five photo albums, each with a title and a cover image, and keeps their contents across
 * launches. The companion object holds the shared state: five lists of file names and a list of
 * titles, loaded from MMKV as JSON arrays when the class is first used. Each change edits the
 * in-memory list first and then saves the whole list back under its key. Picked images are copied
 * into the private folder `baseFile` under random UUID names, and only those names are stored.
 * Tapping an empty slot runs the picker before the album screen opens, and `onResume` redraws
 * every title and cover.
 */
package com.example.module_xiangce

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.example.module_xiangce.databinding.ActivityXc0819ShiGuangJiBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ARouter registers this path, so other modules can open the screen by path without referring to
 * the class directly.
 */
@Route(path = "/xiang_ce/route/0819")
class XC0819ShiGuangJiActivity :
    BaseActivity<BaseViewModel, ActivityXc0819ShiGuangJiBinding>(ActivityXc0819ShiGuangJiBinding::inflate) {
    /**
     * These fields belong to the class, so every instance of the screen and every caller of these
     * functions shares the same lists. Slot index i (0 to 4) matches `sourceKey`i, `source`i and
     * `titles[i]`.
     */
    companion object {
        private var titleKey = "SGJ0819ShiGuangJiTitleKey"
        var baseFileName = "TimeMachineImages"
        /**
         * Created on first access, and the folder is made if it is missing.
         * `BaseApplication.application` must be set before then, because `!!` throws on null.
         */
        val baseFile by lazy {
            File(BaseApplication.application!!.filesDir, baseFileName).apply {
                if (!exists())
                    mkdirs()
            }
        }

        /**
         * Each key stores one slot's file names as a JSON array. The first name in the array is
         * that slot's cover.
         */
        private var sourceKey0 = "SGJ0819ShiGuangJiSource0Key"
        private var sourceKey1 = "SGJ0819ShiGuangJiSource1Key"
        private var sourceKey2 = "SGJ0819ShiGuangJiSource2Key"
        private var sourceKey3 = "SGJ0819ShiGuangJiSource3Key"
        private var sourceKey4 = "SGJ0819ShiGuangJiSource4Key"
        /**
         * `reload` reads indices 0 to 4 of `titles`, so the list must hold at least five entries
         * by the time the screen resumes.
         */
        var titles: MutableList<String>
        var source0: MutableList<String>
        var source1: MutableList<String>
        var source2: MutableList<String>
        var source3: MutableList<String>
        var source4: MutableList<String>

        /**
         * Runs once, when the companion is first initialised. A missing key falls back to "[]",
         * which parses to an empty list. `toMutableList` gives lists that the functions below can
         * edit in place.
         */
        init {
            titles = Gson()
                .fromJson<List<String>>(
                    MMKVUtils.get(titleKey, "[]"),
                    object : TypeToken<List<String>>() {}.type
                )
                .toMutableList()
                .also {
                    // First launch: fill in default titles and persist them
                    if (it.isEmpty()) {
                        // With current year Y, the last three default titles read Y-2, Y-3 and Y-4
                        // followed by 年. They are saved at once, so they stay fixed in later years
                        // until `updateTitle` changes them.
                        val year = DateTimeUtils.toYear(System.currentTimeMillis())
                        it.addAll(listOf("今年的我", "去年的我", "${year - 2}年", "${year - 3}年", "${year - 4}年"))
                        MMKVUtils.save(titleKey, Gson().toJson(it))
                    }
                }
            source0 = Gson()
                .fromJson<List<String>>(MMKVUtils.get(sourceKey0, "[]"), object : TypeToken<List<String>>() {}.type)
                .toMutableList()
            source1 = Gson()
                .fromJson<List<String>>(MMKVUtils.get(sourceKey1, "[]"), object : TypeToken<List<String>>() {}.type)
                .toMutableList()
            source2 = Gson()
                .fromJson<List<String>>(MMKVUtils.get(sourceKey2, "[]"), object : TypeToken<List<String>>() {}.type)
                .toMutableList()
            source3 = Gson()
                .fromJson<List<String>>(MMKVUtils.get(sourceKey3, "[]"), object : TypeToken<List<String>>() {}.type)
                .toMutableList()
            source4 = Gson()
                .fromJson<List<String>>(MMKVUtils.get(sourceKey4, "[]"), object : TypeToken<List<String>>() {}.type)
                .toMutableList()
        }

        /**
         * If the user cancels or picks nothing, nothing is copied and `callback` never runs.
         * Otherwise each picked image becomes one new file in the order it was picked, and its
         * names are added to the end of the slot. The current cover therefore stays the same
         * unless the slot was empty.
         */
        fun addNewAt(sourceIndex: Int, activity: FragmentActivity, callback: () -> Unit) {
            AlbumPicker.start(activity) { uris ->
                if (uris.isEmpty()) return@start
                // The copies run on IO inside the activity's lifecycleScope. The lists are updated and saved on Main.
                // The callback is switched back to Main because callers use it to start an
                // activity.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val list = ArrayList<String>(uris.size)
                    for (uri in uris) {
                        // A fresh random UUID per file keeps two picks of the same image, or two
                        // separate calls, from overwriting each other's files.
                        val name = UUID.randomUUID().toString()
                        AlbumPicker.copyToFile(uri, File(baseFile, name), activity)
                        list.add(name)
                    }

                    // The lists are edited and saved on Main, the same thread `reload` reads them
                    // on, so the list is never changed during a redraw.
                    withContext(Dispatchers.Main) {
                        when (sourceIndex) {
                            0 -> {
                                source0.addAll(list)
                                MMKVUtils.save(sourceKey0, Gson().toJson(source0))
                            }

                            1 -> {
                                source1.addAll(list)
                                MMKVUtils.save(sourceKey1, Gson().toJson(source1))
                            }

                            2 -> {
                                source2.addAll(list)
                                MMKVUtils.save(sourceKey2, Gson().toJson(source2))
                            }

                            3 -> {
                                source3.addAll(list)
                                MMKVUtils.save(sourceKey3, Gson().toJson(source3))
                            }

                            4 -> {
                                source4.addAll(list)
                                MMKVUtils.save(sourceKey4, Gson().toJson(source4))
                            }
                        }
                        // Runs once, after the new names are saved, so the screen it opens already
                        // sees the added images.
                        callback()
                    }
                }
            }
        }

        // Moves the item to the front, where it is used as the cover image
        fun updateSourcePositionFirst(sourceIndex: Int, position: Int) {
            // `removeAt` returns the element that `add(0, …)` then reinserts. For example, [a, b,
            // c] with position 2 becomes [c, a, b]. Position 0 leaves the list as it was. A
            // position outside 0 until size throws IndexOutOfBoundsException.
            when (sourceIndex) {
                0 -> {
                    source0.add(0, source0.removeAt(position))
                    MMKVUtils.save(sourceKey0, Gson().toJson(source0))
                }

                1 -> {
                    source1.add(0, source1.removeAt(position))
                    MMKVUtils.save(sourceKey1, Gson().toJson(source1))
                }

                2 -> {
                    source2.add(0, source2.removeAt(position))
                    MMKVUtils.save(sourceKey2, Gson().toJson(source2))
                }

                3 -> {
                    source3.add(0, source3.removeAt(position))
                    MMKVUtils.save(sourceKey3, Gson().toJson(source3))
                }

                4 -> {
                    source4.add(0, source4.removeAt(position))
                    MMKVUtils.save(sourceKey4, Gson().toJson(source4))
                }
            }
        }

        /**
         * A null position empties the whole slot and deletes its files. A number removes just that
         * one entry and its file. In both cases the shortened list is saved afterwards.
         */
        fun removeSourceItemAtPosition(sourceIndex: Int, position: Int?) {
            if (position == null) {
                when (sourceIndex) {
                    0 -> {
                        // The result of `File.delete` is ignored, so a file that fails to delete
                        // does not stop the list from being cleared and saved.
                        for (name in source0) {
                            File(baseFile, name).delete()
                        }
                        source0.clear()
                        MMKVUtils.save(sourceKey0, Gson().toJson(source0))
                    }

                    1 -> {
                        for (name in source1) {
                            File(baseFile, name).delete()
                        }
                        source1.clear()
                        MMKVUtils.save(sourceKey1, Gson().toJson(source1))
                    }

                    2 -> {
                        for (name in source2) {
                            File(baseFile, name).delete()
                        }
                        source2.clear()
                        MMKVUtils.save(sourceKey2, Gson().toJson(source2))
                    }

                    3 -> {
                        for (name in source3) {
                            File(baseFile, name).delete()
                        }
                        source3.clear()
                        MMKVUtils.save(sourceKey3, Gson().toJson(source3))
                    }

                    4 -> {
                        for (name in source4) {
                            File(baseFile, name).delete()
                        }
                        source4.clear()
                        MMKVUtils.save(sourceKey4, Gson().toJson(source4))
                    }
                }
                return
            }

            // `removeAt` returns the removed name, and that name is used to delete the file. For
            // example, [a, b, c] with position 1 deletes file b and leaves [a, c], so the cover
            // stays a. Removing position 0 makes the next entry the cover.
            when (sourceIndex) {
                0 -> {
                    val name = source0.removeAt(position)
                    File(baseFile, name).delete()
                    MMKVUtils.save(sourceKey0, Gson().toJson(source0))
                }

                1 -> {
                    val name = source1.removeAt(position)
                    File(baseFile, name).delete()
                    MMKVUtils.save(sourceKey1, Gson().toJson(source1))
                }

                2 -> {
                    val name = source2.removeAt(position)
                    File(baseFile, name).delete()
                    MMKVUtils.save(sourceKey2, Gson().toJson(source2))
                }

                3 -> {
                    val name = source3.removeAt(position)
                    File(baseFile, name).delete()
                    MMKVUtils.save(sourceKey3, Gson().toJson(source3))
                }

                4 -> {
                    val name = source4.removeAt(position)
                    File(baseFile, name).delete()
                    MMKVUtils.save(sourceKey4, Gson().toJson(source4))
                }
            }
        }

        /**
         * An empty title is ignored, so a slot's label is never set to "". `index` must be within
         * `titles`, or the set throws.
         */
        fun updateTitle(index: Int, title: String) {
            if (title.isEmpty()) return
            titles[index] = title
            MMKVUtils.save(titleKey, Gson().toJson(titles))
        }
    }

    /**
     * Passes results on to `AlbumPicker`; without this, the callback that `addNewAt` gives to
     * `AlbumPicker.start` is never reached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initEvent()
    }

    private fun initEvent() {
        // When a slot is empty, the picker runs first and the album screen opens only once at
        // least one image has been copied. Cancelling the picker leaves the user on this screen.
        binding.l0.setOnClickListener {
            if (source0.isEmpty()) addNewAt(0, this) {
                XC0819XiangCeActivity.start(this, 0)
            } else XC0819XiangCeActivity.start(this, 0)
        }

        binding.l1.setOnClickListener {
            if (source1.isEmpty()) addNewAt(1, this) {
                XC0819XiangCeActivity.start(this, 1)
            } else XC0819XiangCeActivity.start(this, 1)
        }

        binding.l2.setOnClickListener {
            if (source2.isEmpty()) addNewAt(2, this) {
                XC0819XiangCeActivity.start(this, 2)
            } else XC0819XiangCeActivity.start(this, 2)
        }

        binding.l3.setOnClickListener {
            if (source3.isEmpty()) addNewAt(3, this) {
                XC0819XiangCeActivity.start(this, 3)
            } else XC0819XiangCeActivity.start(this, 3)
        }

        binding.l4.setOnClickListener {
            if (source4.isEmpty()) addNewAt(4, this) {
                XC0819XiangCeActivity.start(this, 4)
            } else XC0819XiangCeActivity.start(this, 4)
        }
    }

    /**
     * Redraws on every return, so reorders, deletions and title edits made elsewhere through the
     * companion show up here.
     */
    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        binding.tv0.text = titles[0]
        binding.tv1.text = titles[1]
        binding.tv2.text = titles[2]
        binding.tv3.text = titles[3]
        binding.tv4.text = titles[4]

        // An empty slot gives null here, and `setImageBitmap(null)` then clears its cover.
        // `BitmapFactory.decodeFile` also returns null when the file is missing or cannot be
        // decoded, which likewise leaves the cover empty.
        val n0 = source0.firstOrNull()
        val n1 = source1.firstOrNull()
        val n2 = source2.firstOrNull()
        val n3 = source3.firstOrNull()
        val n4 = source4.firstOrNull()

        binding.ivMask0.setImageBitmap(n0?.let { BitmapFactory.decodeFile(File(baseFile, n0).path) })
        binding.ivMask1.setImageBitmap(n1?.let { BitmapFactory.decodeFile(File(baseFile, n1).path) })
        binding.ivMask2.setImageBitmap(n2?.let { BitmapFactory.decodeFile(File(baseFile, n2).path) })
        binding.ivMask3.setImageBitmap(n3?.let { BitmapFactory.decodeFile(File(baseFile, n3).path) })
        binding.ivMask4.setImageBitmap(n4?.let { BitmapFactory.decodeFile(File(baseFile, n4).path) })
    }
}
