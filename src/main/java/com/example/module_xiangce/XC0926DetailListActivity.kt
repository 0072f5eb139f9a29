/*
 * Shows the images of one album entity, received through the intent, as a list; the user can add
 * images from the album picker, pick some in an editing mode and delete them, or open a full
 * preview. Image files live in a private directory and the entity stores only their file names, so
 * each change rebuilds entity.list, hands the entity to model.update, then calls updateData to
 * refresh the adapter. The selected flags match entity.list index by index and are rebuilt on
 * every mode switch, every select-all tap and every deletion. initView must read the entity before
 * the adapter and click handlers are built, because both read it.
 */
package com.example.module_xiangce

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_xiangce.databinding.ActivityXc0926DetailListBinding
import com.example.module_xiangce.databinding.ItemXc0926DetailListBinding
import com.example.module_xiangce.model.XCEntity
import com.example.module_xiangce.model.XCViewModel
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/xiang_ce/route/detail_0926")
class XC0926DetailListActivity : BaseActivity<XCViewModel, ActivityXc0926DetailListBinding>(
    ActivityXc0926DetailListBinding::inflate, XCViewModel::class.java
) {
    /**
     * Created on first use; holds copies of the picked images, one file per name in entity.list.
     */
    private val mFile by lazy {
        File(filesDir, "xc0926").apply {
            if (!exists()) mkdirs()
        }
    }
    private lateinit var entity: XCEntity
    /**
     * One flag per entry of entity.list at the same index. onBind reads it only while isEditing is
     * true, so its size only has to match the list during editing.
     */
    private lateinit var selected: MutableList<Boolean>
    private var isEditing = false

    /**
     * Forwards every result so AlbumPicker can deliver the picked URIs to the callback given to
     * AlbumPicker.start.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setTopView(binding.lTitleBar)
        initInformationFlowAd(binding.adFlow)
        // The order matters: initRvAdapter and initEvent read entity, and initEvent calls
        // setIsEditing, which needs the adapter to exist.
        initIntent()
        initRvAdapter()
        initEvent()
    }

    /**
     * From Android 13 the typed overload is used; older versions fall back to the untyped getter
     * plus a cast.
     */
    private fun initIntent() {
        entity =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("entity", XCEntity::class.java)!! else intent.getSerializableExtra("entity") as XCEntity
        binding.titleBar.setTitle(entity.name)
    }

    private fun initEvent() {
        // Also gives the lateinit selected its first value before any click can read it.
        setIsEditing(false)
        binding.tvAdd.setOnClickListener {
            AlbumPicker.start(this) {
                setIsEditing(false)
                //添加图片
                lifecycleScope.launch(Dispatchers.IO) {
                    val list = mutableListOf<String>()
                    // Each URI is copied to a new random .png name, and the names are appended
                    // after the existing ones in pick order: [a, b] plus two picks gives [a, b, x,
                    // y].
                    it.forEach { uri ->
                        val fName = "${UUID.randomUUID()}.png"
                        list += fName
                        val f = File(mFile, fName)
                        AlbumPicker.copyToFile(uri, f, this@XC0926DetailListActivity)
                    }
                    entity.list = (entity.list + list)
                    model.update(entity)
                    // updateData touches views, so it has to run back on the main thread.
                    withContext(Dispatchers.Main) {
                        updateData()
                    }
                }
            }
        }
        binding.tvEdit.setOnClickListener {
            setIsEditing(true)
        }
        binding.tvDone.setOnClickListener {
            setIsEditing(false)
        }
        binding.tvAllOrNot.setOnClickListener {
            it as TextView
            // The label decides the direction: the select-all label marks every entry, any other
            // label clears them all; checkIsAllSelected then flips the label.
            selected = if (it.text.toString() == "全选") {
                MutableList(entity.list.size) { true }
            } else {
                MutableList(entity.list.size) { false }
            }
            adapter.notifyDataSetChanged()
            checkIsAllSelected()
        }
        binding.tvDelete.setOnClickListener {
            val selectedIndex = mutableListOf<Int>()
            selected.forEachIndexed { i, b ->
                if (b) selectedIndex += i
            }
            // With nothing selected, no dialog is shown and nothing changes.
            if (selectedIndex.isNotEmpty()) {
                DialogCommonUtils.dialogTip("提示", "删除后不可恢复，是否确认删除？", "取消", "确认") {
                    if (it) {
                        showLoading()
                        lifecycleScope.launch(Dispatchers.IO) {
                            val list = mutableListOf<String>()
                            // Keeps unselected names in order and deletes the files of the
                            // selected ones: [a, b, c] with flags [false, true, false] deletes b
                            // and leaves [a, c].
                            entity.list.forEachIndexed { i, v ->
                                if (selectedIndex.contains(i)) {
                                    File(mFile, v).delete()
                                } else {
                                    list += v
                                }
                            }
                            entity.list = list
                            model.update(entity)
                            // Rebuilt to the new size so later taps index within bounds; the
                            // editing mode stays on.
                            selected = MutableList(list.size) { false }
                            withContext(Dispatchers.Main) {
                                stopLoading()
                                updateData()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setIsEditing(value: Boolean) {
        isEditing = value
        selected = MutableList(entity.list.size) { false }
        if (value) {
            binding.tvEdit.visibility = View.GONE
            binding.tvDone.visibility = View.VISIBLE
            binding.lBottomEvent.visibility = View.VISIBLE
            checkIsAllSelected()
        } else {
            binding.tvEdit.visibility = View.VISIBLE
            binding.tvDone.visibility = View.GONE
            binding.lBottomEvent.visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
    }

    private fun checkIsAllSelected() {
        // all() is true on an empty list, so with no images the label shows the clear-all text.
        if (selected.all { it }) {
            binding.tvAllOrNot.text = "全不选"
        } else {
            binding.tvAllOrNot.text = "全选"
        }
    }

    private lateinit var adapter: BindingRvAdapter<String, ItemXc0926DetailListBinding>
    private fun initRvAdapter() {
        adapter =
            object : BindingRvAdapter<String, ItemXc0926DetailListBinding>() {
                override fun onBind(holder: BaseBindingHolder<ItemXc0926DetailListBinding>, item: String) {
                    val binding = holder.binding
                    val f = File(mFile, item)
                    // decodeFile returns null when the file cannot be decoded, and the image view
                    // is then left empty.
                    val b = BitmapFactory.decodeFile(f.path)
                    binding.iv.setImageBitmap(b)
                    // The selection mark is hidden outside editing whatever the flags hold.
                    if (isEditing && selected[holder.bindingAdapterPosition]) {
                        binding.ivIsSelected.visibility = View.VISIBLE
                    } else {
                        binding.ivIsSelected.visibility = View.GONE
                    }
                }

                override fun getItemBinding(parent: ViewGroup): ItemXc0926DetailListBinding {
                    return ItemXc0926DetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }
            }
        adapter.setOnClickListener2 { _, position ->
            if (isEditing) {
                // Toggles one entry and redraws just that item, then updates the select-all label.
                selected[position] = !selected[position]
                adapter.notifyItemChanged(position)
                checkIsAllSelected()
            } else {
                // Outside editing, decodes every image of the album and opens the preview at the
                // tapped position.
                lifecycleScope.launch(Dispatchers.IO) {
                    showLoading()
                    val list = entity.list.map {
                        val f = File(mFile, it)
                        BitmapFactory.decodeFile(f.path)
                    }
                    withContext(Dispatchers.Main) {
                        stopLoading()
                        ImagePreview0819Activity.start(this@XC0926DetailListActivity, list, position)
                    }
                }
            }
        }
        binding.rv.adapter = adapter
        updateData()
    }

    /**
     * Swaps the empty-state layout in place of the list when the entity holds no images.
     */
    private fun updateData() {
        adapter.setNewData(entity.list)
        if (entity.list.isEmpty()) {
            binding.rv.visibility = View.GONE
            binding.lEmpty.visibility = View.VISIBLE
        } else {
            binding.rv.visibility = View.VISIBLE
            binding.lEmpty.visibility = View.GONE
        }
    }
}
