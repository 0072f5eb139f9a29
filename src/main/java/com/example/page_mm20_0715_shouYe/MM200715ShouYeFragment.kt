/*
 * Builds a home screen with a row of shortcut images and a two-column staggered album grid backed
 * by XCViewModel. Each album list emitted by the view model gets a placeholder entry put in front
 * of it, so the first tile always acts as a "create album" button and every later tile shows one
 * album. Album tiles show a name, a photo count and a cover image. Each album has an edit menu to
 * rename it, replace its cover or delete it. Cover and photo files are stored in one private
 * directory, which cover loading, cover replacement and deletion all share.
 */
package com.example.page_mm20_0715_shouYe

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_xiangce.model.XCEntity
import com.example.module_xiangce.model.XCViewModel
import com.example.page_mm20_0715_shouYe.databinding.FragmentMm200715ShouYeBinding
import com.example.page_mm20_0715_shouYe.databinding.ItemMm200715XiangCeBinding
import com.example.page_mmxl1_1127_chengzhang.MMXL11127ChengZhangActivity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MM200715ShouYeFragment : BaseFragment<XCViewModel, FragmentMm200715ShouYeBinding>(
    FragmentMm200715ShouYeBinding::inflate,
    XCViewModel::class.java
) {
    /**
     * Created lazily on first access and made on disk if absent. requireActivity means the
     * fragment must be attached by then. The file names stored in XCEntity.cover and XCEntity.list
     * are resolved relative to this directory.
     */
    private val mFile: File by lazy {
        val file = File(requireActivity().filesDir, "xc0926")
        if (!file.exists()) file.mkdirs()
        file
    }

    // Placeholder entry shown as the "add album" item at position 0
    private val addEntity = listOf(XCEntity())

    override fun initView() {
        setTopView(binding.sv)
        initInformationFlowAd(binding.adFlow)

        initHomeEvent()
        initXiangCeAdapter()
    }

    //region initHomeEvent 首页事件列表
    private fun initHomeEvent() {
        // Four shortcuts open their screens through ModuleRoute and pass the screen title under
        // the "title" key. This one also passes a "keyword", the alarm route passes an empty
        // "type", and the growth diary opens its activity directly.
        binding.ivMiaomidangan.setOnClickListener {
            ModuleRoute.start(
                "/dong_wu_dang_an/route/xin_xi_list_251127",
                stringKeys = listOf(
                    "title" to "猫咪档案",
                    "keyword" to "猫咪"
                )
            )
        }
        binding.ivChengzhangriji.setOnClickListener {
            goActivity(MMXL11127ChengZhangActivity::class.java)
        }
        binding.ivZhouqinaozhong.setOnClickListener {
            ModuleRoute.start(
                "/ri_cheng/route/list_260326",
                stringKeys = listOf("type" to "", "title" to "周期闹钟")
            )
        }
        binding.ivYangmaozhangdan.setOnClickListener {
            ModuleRoute.start(
                "/dwda/route/huafei_list_0706",
                stringKeys = listOf("title" to "养猫账单")
            )
        }
        binding.ivJiankangtaizhang.setOnClickListener {
            ModuleRoute.start(
                "/dwda/route/xunlian_list_0706",
                stringKeys = listOf(
                    "title" to "健康台账",
                )
            )
        }
    }
    //endregion

    //region initXiangCeAdapter 初始化相册适配器
    private fun initXiangCeAdapter() {
        val adapter = object : BindingRvAdapter<XCEntity, ItemMm200715XiangCeBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemMm200715XiangCeBinding>,
                entity: XCEntity
            ) {
                holder.binding.apply {
                    // Layout is chosen by adapter position, not by the entity. Position 0 is
                    // always the placeholder because the data is set as addEntity + list. For
                    // example, two albums give three items, and positions 1 and 2 are the albums.
                    if (holder.bindingAdapterPosition == 0) {
                        lAdd.visibility = View.VISIBLE
                        lDefault.visibility = View.GONE
                    } else {
                        lAdd.visibility = View.GONE
                        lDefault.visibility = View.VISIBLE

                        // An album with an empty name shows a fallback title.
                        tvTitle.text =
                            entity.name.ifEmpty { "未命名" }
                        // The count is the number of file names in the album's list, not a count
                        // of files on disk.
                        tvDesc.text = "${entity.list.size}张照片"

                        setResource(ivCover, entity.cover)

                        lEdit.setOnClickListener {
                            // The menu index passed back selects the action: 0 renames, 1 replaces
                            // the cover and 2 deletes, matching the order of the entries.
                            DialogCommonUtils.dialogMenu(
                                menu = listOf(
                                    "重命名" to "#333333",
                                    "上传相册封面" to "#333333",
                                    "删除相册" to "#D0021B"
                                )
                            ) {
                                when (it) {
                                    0 -> {
                                        // Renaming saves a copy with the new name and does not
                                        // change the bound entity.
                                        DialogCommonUtils.dialogEditText(
                                            entity.name,
                                            callback = {
                                                model.update(entity.copy(name = it))
                                            }
                                        )
                                    }

                                    1 -> {
                                        AlbumPicker.start(requireActivity(), isMultiple = false) {
                                            // File copying runs on the IO dispatcher inside
                                            // lifecycleScope, so the work is cancelled if the
                                            // fragment's lifecycle ends.
                                            lifecycleScope.launch(Dispatchers.IO) {
                                                // The old cover file is removed before the new one
                                                // is copied, so replaced covers do not pile up in
                                                // the directory.
                                                if (entity.cover.isNotEmpty())
                                                    File(mFile, entity.cover).delete()

                                                // Each picked image is copied under a fresh random
                                                // UUID name with a .png suffix. If more than one
                                                // item came back, the last copied name becomes the
                                                // cover.
                                                it.forEach {
                                                    val fileName =
                                                        UUID.randomUUID().toString() + ".png"
                                                    val targetFile = File(mFile, fileName)
                                                    AlbumPicker.copyToFile(
                                                        it,
                                                        targetFile,
                                                        requireActivity()
                                                    )
                                                    // The cover is set on the bound entity in place, and
                                                    // the update after the loop saves that changed
                                                    // object.
                                                    entity.cover = fileName
                                                }
                                                model.update(entity)
                                            }
                                        }
                                    }

                                    2 -> {
                                        DialogCommonUtils.dialogTip(
                                            "提示",
                                            "删除后不可恢复，是否确认删除？",
                                            "取消",
                                            "确认"
                                        ) {
                                            // The callback gets false when the user cancels, so
                                            // nothing is deleted.
                                            if (!it) return@dialogTip
                                            // Loading is shown on the main thread before the IO
                                            // work starts. stopLoading is later moved back to Main
                                            // because it touches the UI.
                                            showLoading()

                                            lifecycleScope.launch(Dispatchers.IO) {
                                                // Every photo file and the cover are deleted from
                                                // the directory before the album record is removed.
                                                entity.list.forEach { File(mFile, it).delete() }
                                                if (entity.cover.isNotEmpty())
                                                    File(mFile, entity.cover).delete()

                                                model.delete(entity)
                                                withContext(Dispatchers.Main) {
                                                    stopLoading()
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Tapping an album opens its detail screen and passes the whole entity as
                        // a serializable extra under "entity".
                        lDefault.setOnClickListener {
                            ModuleRoute.start(
                                "/xiang_ce/route/detail_0926",
                                serializableKeys = listOf("entity" to entity)
                            )
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemMm200715XiangCeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }
        // Only the placeholder at position 0 reacts here. Album tiles handle taps through their
        // own lDefault and lEdit listeners.
        adapter.setOnClickListener2 { _, position ->
            if (position == 0) {
                // The name field is prefilled with the current time formatted as yyyyMMddHHmm,
                // which the user may edit before confirming.
                DialogCommonUtils.dialogEditText(
                    oldValue = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyyMMddHHmm"),
                    title = "新建",
                    callback = {
                        val entity = XCEntity()
                        entity.name = it
                        model.add(entity)
                    }
                )
            }
        }

        // A staggered grid lets each tile take the height set by its cover's aspect ratio.
        binding.rvXiangce.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvXiangce.adapter = adapter
        // Nested scrolling is turned off so the list does not scroll apart from its parent.
        binding.rvXiangce.isNestedScrollingEnabled = false

        // Each emission replaces the whole adapter data set. An empty album list leaves only the
        // create tile.
        model.getDataFlow { list ->
            adapter.setNewData(addEntity + list)
        }
    }
    //endregion

    //region setResource 设置图片
    private fun setResource(ivCover: ImageView, fileName: String) {
        // decodeFile returns null when the file is missing or cannot be decoded, and the bundled
        // empty-album image is used instead.
        var bitmap = BitmapFactory.decodeFile(File(mFile, fileName).path)
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(
                ivCover.resources,
                R.mipmap.icon_mm20_0715_pic_xiangce_kong
            )
        }
        ivCover.setImageBitmap(bitmap)

        // The cast requires the cover ImageView to sit directly in a ConstraintLayout.
        val layoutParams =
            ivCover.layoutParams as ConstraintLayout.LayoutParams

        // The ratio follows the bitmap's own size. A 1080x720 image gives "1080:720", so the tile
        // height tracks the picture's shape.
        layoutParams.dimensionRatio = "${bitmap.width}:${bitmap.height}"

        // Setting the layout params again applies the new ratio and triggers a new layout pass.
        ivCover.layoutParams = layoutParams
    }
    //endregion
}
