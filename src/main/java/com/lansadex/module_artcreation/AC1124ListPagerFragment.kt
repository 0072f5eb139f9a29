/*
 * Lists saved AC1124Entity records of one type, each row showing a bitmap decoded from the app's
 * files directory, a title and a formatted date. The model.getDataFlow callback fills the adapter,
 * and each call replaces the whole list. Tapping a row, or choosing the first menu entry, routes
 * to the canvas screen with the item's project path, title, extra, id and type. The other menu
 * entries save the row's bitmap to the device, rename the record through model.update, or delete
 * the record together with its image files and project folder.
 */
package com.lansadex.module_artcreation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.module_artcreation.databinding.FragmentAc1124ListPagerBinding
import com.lansadex.module_artcreation.databinding.ItemAc1124ListBinding
import com.lansadex.module_artcreation.model.AC1124Entity
import com.lansadex.module_artcreation.model.AC1124ViewModel
import com.example.lib_dialog_common.DialogCommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.io.deleteRecursively

class AC1124ListPagerFragment :
    BaseFragment<AC1124ViewModel, FragmentAc1124ListPagerBinding>(
        FragmentAc1124ListPagerBinding::inflate,
        AC1124ViewModel::class.java
    ) {

    override fun initView() {
        initArgument()
    }

    private fun initArgument() {
        // Bundle.getInt already returns 0 when the "type" key is absent, so a missing key and a
        // missing arguments bundle both load type 0.
        initRvAdapter(arguments?.getInt("type") ?: 0)
    }

    private fun initRvAdapter(type: Int) {
        val context = requireContext()
        val adapter = object : BindingRvAdapter<AC1124Entity, ItemAc1124ListBinding>() {
            override fun getItemBinding(parent: ViewGroup): ItemAc1124ListBinding {
                return ItemAc1124ListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            override fun onBind(holder: BaseBindingHolder<ItemAc1124ListBinding>, item: AC1124Entity) {
                // The bitmap is decoded again at every bind. The menu callbacks below capture this
                // same instance, so saving writes exactly the image that this row shows.
                val bitmap = loadBitmap(item)
                holder.binding.itemImg.setImageBitmap(bitmap)
                holder.binding.itemTitle.text = item.title
                holder.binding.itemDate.text =
                    DateTimeUtils.toDateTime(item.date, "yyyy/MM/dd HH:mm")

                holder.itemView.setOnClickListener {
                    // When projectPath is null the tap does nothing. A null id is sent as editId
                    // -1 and a null extra as an empty string, so the target screen always receives
                    // both keys.
                    item.projectPath?.let { projectPath ->
                        ModuleRoute.start(
                            "/art_creation/route/canvas_1124",
                            stringKeys = listOf(
                                Pair("projectPath", projectPath),
                                Pair("editTitle", item.title),
                                Pair("extra", item.extra ?: "")
                            ),
                            intKeys = listOf(
                                Pair("editId", item.id ?: -1),
                                Pair("type", item.type),
                            ),
                        )
                    }
                }

                holder.binding.itemEdit.setOnClickListener {
                    DialogCommonUtils.dialogMenu(
                        menu = listOf(
                            Pair("继续编辑", "#333333"),
                            Pair("保存到手机", "#333333"),
                            Pair("重命名", "#333333"),
                            Pair("删除", "#D0021B"),
                        )
                    ) { position ->
                        when (position) {
                            // This entry repeats the row-tap navigation, with the same keys and
                            // the same null handling.
                            0 -> {
                                item.projectPath?.let { projectPath ->
                                    ModuleRoute.start(
                                        "/art_creation/route/canvas_1124",
                                        stringKeys = listOf(
                                            Pair("projectPath", projectPath),
                                            Pair("editTitle", item.title),
                                            Pair("extra", item.extra ?: "")
                                        ),
                                        intKeys = listOf(
                                            Pair("editId", item.id ?: -1),
                                            Pair("type", item.type),
                                        ),
                                    )
                                }
                            }

                            1 -> {
                                // A null bitmap means neither image location could be decoded. The
                                // labelled return leaves only the menu callback, so nothing is
                                // launched.
                                if (bitmap == null) {
                                    showToast("图片不存在")
                                    return@dialogMenu
                                }

                                // The save runs on the IO dispatcher. Its result is posted back to
                                // Main because the toast must be shown on the UI thread, and the
                                // callback may run off it.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    MediaUtils.saveBitmap(context, bitmap) { isSuccess, _ ->
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            showToast(if (isSuccess) "图片下载成功" else "图片下载失败")
                                        }
                                    }
                                }
                            }

                            2 -> {
                                DialogCommonUtils.dialogEditText(item.title) {
                                    // An empty name is ignored. The copy keeps every other field,
                                    // including id, so the update targets the existing record.
                                    if (it.isNotEmpty()) model.update(item.copy(title = it))
                                }
                            }

                            3 -> {
                                DialogCommonUtils.dialogTip {
                                    // The callback receives true only when the user confirms, so
                                    // cancelling leaves the record and its files in place.
                                    if (it) {
                                        model.delete(item)
                                        // Both possible image locations are deleted because
                                        // loadBitmap may have read either one. If a file is
                                        // missing, delete just returns false, and that result is
                                        // ignored.
                                        File(context.filesDir, item.imgPath).delete()
                                        File(
                                            context.filesDir,
                                            "ac/${item.imgPath}"
                                        ).delete()
                                        // The project folder can hold nested files, so it is
                                        // removed recursively, and only when projectPath is set.
                                        item.projectPath?.let { projectPath ->
                                            File(
                                                context.filesDir,
                                                projectPath
                                            ).deleteRecursively()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.rv.adapter = adapter
        // The empty view is shown while the data list is empty.
        adapter.setEmptyView(R.layout.item_ac_1124_list_empty)

        model.getDataFlow(type) {
            adapter.setNewData(it)
        }
    }

    // Falls back to the image stored under the "ac/" folder
    private fun loadBitmap(item: AC1124Entity): Bitmap? {
        // decodeFile returns null for a missing or undecodable file, which triggers the second
        // path. If both fail the result is null, and the save entry then shows a toast instead of
        // saving.
        return BitmapFactory
            .decodeFile(File(requireContext().filesDir, item.imgPath).path)
            ?: BitmapFactory
                .decodeFile(File(requireContext().filesDir, "ac/${item.imgPath}").path)
    }
}
