/*
 * Shows the albums kept by XCViewModel as a list whose first row is a fixed tile for creating a
 * new album. Each emission of model.getDataFlow replaces the adapter data with the placeholder
 * followed by the albums. Album images are stored as files under mFile, and entities hold only
 * their file names. The row menu renames an album, replaces its cover file or deletes its files
 * and then the entity. Tapping a row opens XC0926DetailListActivity with the entity.
 */
package com.example.module_xiangce

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_xiangce.databinding.ActivityXc0926CoverListBinding
import com.example.module_xiangce.databinding.ItemXc0926CoverListBinding
import com.example.module_xiangce.model.XCEntity
import com.example.module_xiangce.model.XCViewModel
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/xiang_ce/route/0926")
class XC0926CoverListActivity : BaseActivity<XCViewModel, ActivityXc0926CoverListBinding>(ActivityXc0926CoverListBinding::inflate, XCViewModel::class.java) {

    /**
     * Created on first access, and the folder is made if missing. Every cover and photo name in an
     * entity is resolved against this folder.
     */
    val mFile: File by lazy {
        File(filesDir, "xc0926").apply {
            if (exists().not()) {
                mkdirs()
            }
        }
    }

    /**
     * One blank entity placed ahead of the albums so that adapter position 0 is the add tile.
     * onBind reads nothing from it at that position.
     */
    private val addEntity = listOf(XCEntity())

    /**
     * Passes each result on to AlbumPicker so the picker started from the cover menu can deliver
     * the chosen image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initRvAdapter()
        initIntent()
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<XCEntity, ItemXc0926CoverListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemXc0926CoverListBinding>, item: XCEntity) {
                // The item is chosen by adapter position rather than by its contents, because the
                // placeholder entity looks like any empty album.
                val position = holder.bindingAdapterPosition
                holder.binding.apply {
                    // The first item is the "add album" placeholder
                    if(position == 0){
                        lAdd.visibility = View.VISIBLE
                        lDefault.visibility = View.GONE
                    } else {
                        lAdd.visibility = View.GONE
                        lDefault.visibility = View.VISIBLE
                        // An album with an empty name is shown with a fallback label instead of a
                        // blank title.
                        tvTitle.text = item.name.ifEmpty { "未命名" }
                        tvDesc.text = item.list.size.toString() + "张照片"
                        setResource(ivCover, item.cover)
                        lEdit.setOnClickListener {
                            DialogCommonUtils.dialogMenu(menu = listOf(
                                "重命名" to "#333333",
                                "上传相册封面" to "#333333",
                                "删除相册" to "#D0021B"
                            )) { menuPosition ->
                                when(menuPosition) {
                                    // Rename saves a copy that carries the new name, so the bound
                                    // item itself is not changed.
                                    0 -> DialogCommonUtils.dialogEditText(item.name) {
                                        model.update(item.copy(name = it))
                                    }
                                    1 -> {
                                        // Only one image may be picked, and the callback receives
                                        // the chosen uris as a list.
                                        AlbumPicker.start(this@XC0926CoverListActivity, isMultiple = false) {
                                            this@XC0926CoverListActivity.lifecycleScope.launch(Dispatchers.IO) {
                                                // The old cover file is removed before the new one
                                                // is copied, and this file work runs on the IO
                                                // dispatcher.
                                                if(item.cover.isNotEmpty()) {
                                                    File(mFile, item.cover).delete()
                                                }
                                                // Each image gets a fresh random name, so a new
                                                // cover never overwrites any existing file in the
                                                // folder.
                                                it.forEach { uri ->
                                                    val name = "${UUID.randomUUID()}.png"
                                                    AlbumPicker.copyToFile(uri, File(mFile, name), this@XC0926CoverListActivity)
                                                    item.cover = name
                                                }
                                                // Here the item is changed in place with the new
                                                // cover name and then saved.
                                                model.update(item)
                                            }
                                        }
                                    }
                                    2 -> {
                                        // The callback receives true only when the confirm button
                                        // is chosen.
                                        DialogCommonUtils.showTipDialog("提示", "删除后不可恢复，是否确认删除？", "取消", "确认") { type ->
                                            if(type) {
                                                this@XC0926CoverListActivity.apply {
                                                    // Loading is shown on the main thread before the IO
                                                    // work starts, and it is stopped back on Main once
                                                    // the delete has finished.
                                                    showLoading()
                                                    lifecycleScope.launch(Dispatchers.IO) {
                                                        // Every photo file and then the cover file are
                                                        // removed before the entity itself is deleted.
                                                        item.list.forEach {
                                                            File(mFile, it).delete()
                                                        }
                                                        if(item.cover.isNotEmpty()) {
                                                            File(mFile, item.cover).delete()
                                                        }
                                                        model.delete(item)
                                                        withContext(Dispatchers.Main) {
                                                            this@XC0926CoverListActivity.stopLoading()
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The whole album entity is passed to the detail screen as an extra.
                        lDefault.setOnClickListener {
                            goActivity(XC0926DetailListActivity::class.java) {
                                putExtra("entity", item)
                            }
                        }
                    }
                }

            }
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemXc0926CoverListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }

        // Only the add tile at position 0 reacts. The suggested name is the current time formatted
        // as twelve digits down to the minute.
        adapter.setOnClickListener2 { _, position ->
            if(position == 0) {
                val dateTime = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyyMMddHHmm")
                DialogCommonUtils.dialogEditText(dateTime, "新建") {
                    model.add(XCEntity().apply {
                        name = it
                    })
                }
            }
        }

        binding.rv.adapter = adapter

        // Each emission rebuilds the full list, keeping the placeholder first.
        model.getDataFlow {
            adapter.setNewData(addEntity + it)
        }
    }

    private fun setResource(imageView: ImageView, name: String) {
        // If the file can't be decoded, for example when no cover is set, the bundled empty-album
        // image is used instead.
        val bitmap = BitmapFactory.decodeFile(File(mFile, name).path) ?: BitmapFactory.decodeResource(imageView.resources, R.mipmap.xc_0926_pic_xiangce_kong)
        imageView.setImageBitmap(bitmap)
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // The ratio copies the bitmap's size, so an 800×600 cover gives "800:600" and the view
        // keeps the image's proportions.
        layoutParams.dimensionRatio = "${bitmap.width}:${bitmap.height}"
        imageView.layoutParams = layoutParams
    }
}
