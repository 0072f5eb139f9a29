/*
 * Shows the images of one album, chosen by the static sourcePosition, using the lists, titles and
 * base folder held by XC0819ShiGuangJiActivity's companion. Each image file is decoded from disk
 * as its row binds. A title-bar button opens a bottom menu to add, rename or clear the album, and
 * each row's edit icon opens a menu to move that image first or delete it. Every change goes
 * through an XC0819ShiGuangJiActivity helper and then through updateAdapterData, which reloads the
 * list or closes the screen once the album is empty. sourcePosition must be set, via start, before
 * the activity launches, because initView reads it.
 */
package com.example.module_xiangce

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.example.module_xiangce.databinding.ActivityXc0819XiangCeBinding
import com.example.module_xiangce.databinding.DialogXc0819AlbumMenuBinding
import com.example.module_xiangce.databinding.DialogXc0819ImageMenuBinding
import com.example.module_xiangce.databinding.DialogXc0819RenameBinding
import com.example.module_xiangce.databinding.DialogXc0819TipBinding
import com.example.module_xiangce.databinding.ItemXc0819XiangCeBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

import java.io.File

class XC0819XiangCeActivity :
    BaseActivity<BaseViewModel, ActivityXc0819XiangCeBinding>(ActivityXc0819XiangCeBinding::inflate) {

    companion object {

        /**
         * Shared by every instance and read again by each dialog action, so it always refers to
         * the album passed to the most recent start call. It is 0 if start was never called.
         */
        var sourcePosition = 0

        fun start(
            context: Context?,
            position: Int = 0
        ) {
            // Stored before launching, since the album index is not put into the Intent.
            sourcePosition = position
            context?.goActivity(XC0819XiangCeActivity::class.java)
        }
    }

    /**
     * Assigned in initAdapter, which must run before updateAdapterData touches it.
     */
    private lateinit var adapter: BindingRvAdapter<String, ItemXc0819XiangCeBinding>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to AlbumPicker as well as to the default handling.
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Must come before updateAdapterData, which uses the lateinit adapter.
        initAdapter()
        initEvent()
        // Indexes titles directly, so sourcePosition must lie within that list's range.
        binding.titleBar.setTitle(XC0819ShiGuangJiActivity.titles[sourcePosition])
        updateAdapterData()
    }

    /**
     * Reloads the whole list rather than patching single rows, so each menu action calls it
     * afterwards.
     */
    fun updateAdapterData(){
        // Indexes 0 to 3 map to source0 through source3. Any other value, such as 5 or -1, falls
        // through to source4.
        val sourceList = when(sourcePosition){
            0 -> XC0819ShiGuangJiActivity.source0
            1 -> XC0819ShiGuangJiActivity.source1
            2 -> XC0819ShiGuangJiActivity.source2
            3 -> XC0819ShiGuangJiActivity.source3
            else -> XC0819ShiGuangJiActivity.source4
        }
        // An empty album, for example after clearing it or deleting its last image, closes this
        // screen instead of showing an empty list.
        if (sourceList.isEmpty()){
            finish()
        }else{
            adapter.setNewData(sourceList)
        }
    }

    private fun initEvent() {
        binding.titleBar.setRightText("管理")
        binding.titleBar.setRightClick {
            showAlbumDialog()
        }
    }

    private fun initAdapter() {
        adapter = object : BindingRvAdapter<String, ItemXc0819XiangCeBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemXc0819XiangCeBinding>, item: String) {
                // Decodes the full file on the main thread for every bind. It yields null when the
                // file cannot be read.
                val bitmap = BitmapFactory.decodeFile(File(XC0819ShiGuangJiActivity.baseFile, item).path)
                //调整宽高比例
                val lp = holder.binding.iv.layoutParams as? ConstraintLayout.LayoutParams
                if (lp != null && bitmap != null) {
                    // A 1080 by 1920 image gives "1080:1920", so the view keeps the picture's
                    // shape. With a null bitmap the previous ratio stays, and the view is then
                    // cleared by setImageBitmap(null).
                    lp.dimensionRatio = "${bitmap.width}:${bitmap.height}"
                    holder.binding.iv.layoutParams = lp
                }
                //加载数据
                holder.binding.iv.setImageBitmap(bitmap)
                //图片操作菜单
                holder.binding.ivEdit.setOnClickListener {
                    // Reads the position when the icon is clicked rather than when the row binds,
                    // so it matches the row's current place in the list.
                    showImageDialog(holder.bindingAdapterPosition)
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemXc0819XiangCeBinding {
                return ItemXc0819XiangCeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        //点击
        adapter.setOnClickListener2{ _, position ->
            ImagePreview0819Activity.start(this, adapter.data.map {
                // Every image in the album is decoded again on each click, and the list, which may
                // contain nulls, is passed along with the tapped index.
                BitmapFactory.decodeFile(File(XC0819ShiGuangJiActivity.baseFile, it).path)
            },position)
        }
        binding.rv.adapter = adapter
    }

    private fun showAlbumDialog() {
        CustomDialog.show(object :OnBindView<CustomDialog>(R.layout.dialog_xc_0819_album_menu){
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogXc0819AlbumMenuBinding.bind(v)
                binding.ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                binding.tvAdd.setOnClickListener {
                    // The reload runs in the callback that addNewAt receives, while the menu is
                    // dismissed right away without waiting for it.
                    XC0819ShiGuangJiActivity.addNewAt(sourcePosition,this@XC0819XiangCeActivity){
                        updateAdapterData()
                    }
                    dialog.dismiss()
                }
                binding.tvRename.setOnClickListener {
                    // The menu is closed before the rename dialog opens, so only one dialog shows
                    // at a time.
                    dialog.dismiss()
                    showRenameDialog()
                }
                binding.tvDelete.setOnClickListener {
                    dialog.dismiss()
                    showDeleteDialog()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    fun showImageDialog(position: Int) {
        CustomDialog.show(object :OnBindView<CustomDialog>(R.layout.dialog_xc_0819_image_menu){
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogXc0819ImageMenuBinding.bind(v)
                binding.ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                binding.tvSetFirst.setOnClickListener {
                    // Moves the tapped image to the front of the album, then reloads so the new
                    // order appears.
                    XC0819ShiGuangJiActivity.updateSourcePositionFirst(sourcePosition,position)
                    updateAdapterData()
                    dialog.dismiss()
                }
                binding.tvDelete.setOnClickListener {
                    dialog.dismiss()
                    showDeleteDialog(position)
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
    }


    /**
     * A null position means clearing the whole album, and a number means deleting that one image.
     * The same value goes to removeSourceItemAtPosition.
     */
    fun showDeleteDialog(position: Int? = null) {
        CustomDialog.show(object :OnBindView<CustomDialog>(R.layout.dialog_xc_0819_tip){
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogXc0819TipBinding.bind(v)
                if(position == null){
                    binding.tvTip.text = "相册清空后不可恢复，是否确认清空？"
                    binding.tvOk.text = "清空"
                }else{
                    binding.tvTip.text = "图片后不可恢复，是否确认删除？"
                    binding.tvOk.text = "删除"
                }
                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                binding.tvOk.setOnClickListener {
                    // When this empties the album, updateAdapterData then finishes the activity.
                    XC0819ShiGuangJiActivity.removeSourceItemAtPosition(sourcePosition,position)
                    updateAdapterData()
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
    }

    fun showRenameDialog() {
        CustomDialog.show(object :OnBindView<CustomDialog>(R.layout.dialog_xc_0819_rename){
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogXc0819RenameBinding.bind(v)
                // The current title fills both the text and the hint, so clearing the field still
                // shows the old name.
                val title = XC0819ShiGuangJiActivity.titles[sourcePosition]
                binding.etv.setText(title)
                binding.etv.setHint(title)
                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                binding.tvOk.setOnClickListener {
                    // Taken exactly as typed, including empty or blank text.
                    val newName = binding.etv.text.toString()
                    XC0819ShiGuangJiActivity.updateTitle(sourcePosition,newName)
                    // Qualified with the activity because the local dialog binding shadows the
                    // activity's binding. The title is read back from titles rather than taken
                    // from newName.
                    this@XC0819XiangCeActivity.binding.titleBar.setTitle(XC0819ShiGuangJiActivity.titles[sourcePosition])
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
    }



}
