/*
 * Shows diary entries grouped by date in a nested list, lets the user add, edit or delete them,
 * and opens a detail dialog that pages through entries. One view model callback delivers both the
 * grouped sections for the outer adapter and a flat entry list kept in baseData. The detail dialog
 * moves through entries by index into that flat list. Each entry's images are decoded on the IO
 * dispatcher, and the previous decode job is cancelled whenever the dialog pages.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj0928ListBinding
import com.example.module_riji.databinding.DialogRj0928XiangQingBinding
import com.example.module_riji.databinding.ItemRj0928ListItemBinding
import com.example.module_riji.databinding.ItemRj0928ListSectionBinding
import com.example.module_riji.databinding.ItemRj0928XiangQingBinding
import com.example.module_riji.model.RJ0928Entity
import com.example.module_riji.model.RJ0928Group
import com.example.module_riji.model.RJ0928ViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//日记列表
@Route(path = "/ri_ji/route/0928")
class RJ0928ListActivity : BaseActivity<RJ0928ViewModel, ActivityRj0928ListBinding>(
    ActivityRj0928ListBinding::inflate, RJ0928ViewModel::class.java
) {

    /**
     * Flat list of entries from the latest data callback; the detail dialog indexes into it, so it
     * has to be refreshed together with the grouped sections. It is empty until the first callback
     * arrives.
     */
    private var baseData: List<RJ0928Entity> = emptyList()

    /**
     * Runs the setup steps in order: title bar, ad flow, the add button, then the list adapter,
     * which also subscribes to the data.
     */
    override fun initView() {
        setTopView(binding.titleBar)

        initInformationFlowAd(binding.adFlow)
        initEvent()
        initRvAdapter()
    }

    private fun initEvent() {
        binding.tvAdd.setOnClickListener {
            goActivity(RJ0928EditActivity::class.java)
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<RJ0928Group, ItemRj0928ListSectionBinding>() {

            override fun onBind(
                holder: BaseBindingHolder<ItemRj0928ListSectionBinding>,
                item: RJ0928Group
            ) {

                // A fresh inner adapter is built on every section bind, so a recycled section row
                // never keeps the previous group's entries.
                val adapter = object : BindingRvAdapter<RJ0928Entity, ItemRj0928ListItemBinding>() {
                    override fun onBind(holder: BaseBindingHolder<ItemRj0928ListItemBinding>, item: RJ0928Entity) {


                        // xinQing is used directly as a drawable resource id.
                        holder.binding.iv.setImageResource(item.xinQing)
                        holder.binding.tv.text = item.riJi

                        holder.binding.lMain.setOnClickListener {
                            showXiangQingDialog(item)
                        }
                        holder.binding.ivEdit.setOnClickListener {
                            // Menu results are matched against the literal labels for edit and
                            // delete; any other value does nothing.
                            DialogCommonUtils.showMenuDialog { menu ->
                                when (menu) {
                                    "编辑" -> {
                                        goActivity(RJ0928EditActivity::class.java) {
                                            putExtra("entity", item)
                                        }
                                    }

                                    "删除" -> {
                                        DialogCommonUtils.dialogTip(
                                            "提示",
                                            "删除后不可恢复\n是否确认删除？",
                                            "取消",
                                            "删除"
                                        ) {
                                            // Deletes only when the confirmation callback reports
                                            // true, meaning the delete button was pressed.
                                            if (it) model.delete(item)
                                        }

                                    }
                                }
                            }
                        }
                    }

                    override fun getItemBinding(parent: ViewGroup): ViewBinding =
                        ItemRj0928ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }
                // The inner list is filled before it is attached to this section's RecyclerView.
                adapter.setNewData(item.list)
                holder.binding.rv.adapter = adapter
                holder.binding.tv.text=item.dateFormat
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding =
                ItemRj0928ListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        // Shown in place of the list when there are no date groups.
        adapter.setEmptyView(R.layout.item_rj_0928_list_empty)
        binding.rv.adapter=adapter

        // Each emission replaces the section data and baseData together, so dialog indexes match
        // what the list shows.
        model.getDataFlow { dateGrop, baseData ->
            adapter.setNewData(dateGrop)
            this.baseData=baseData
        }
    }
    //展示详情弹框并且分页
    fun showXiangQingDialog(e: RJ0928Entity) {

        // Position of the tapped entry in the flat list; paging moves it by one. For example, with
        // 3 entries, tapping the first gives 0.
        var tmpIndex = baseData.indexOf(e)
        var job: Job? = null

        // Redraws the dialog for the entry at tmpIndex. It runs on the first bind and again after
        // each previous or next step.
        fun loadData(dialog:CustomDialog, binding: DialogRj0928XiangQingBinding) {

            val entity = baseData[tmpIndex]

            // isSelected acts as the enabled flag that the paging handlers check, which keeps
            // tmpIndex in range. With 3 entries at index 2, previous is selected and next is not.
            binding.tvPrevious.isSelected = tmpIndex>0
            binding.tvNext.isSelected = tmpIndex<baseData.size-1

            binding.iv.setImageResource(entity.xinQing)
            // Formats the date as year.month.day without zero padding.
            binding.tvDate.text = DateTimeUtils.toDateTime(entity.date,"yyyy.M.d")
            binding.tvTianQi.text = entity.tianQi //天气
            binding.etvRiJi.text = entity.riJi


            // A new image adapter for every load, so the previous entry's bitmaps are dropped.
            val adapter = object : BindingRvAdapter<Bitmap, ItemRj0928XiangQingBinding>() {
                override fun onBind(holder: BaseBindingHolder<ItemRj0928XiangQingBinding>, item: Bitmap) {
                    holder.binding.iv.setImageBitmap(item)
                }

                override fun getItemBinding(parent: ViewGroup): ViewBinding =
                    ItemRj0928XiangQingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            // Cancelling the earlier job means an older entry's decode stops delivering when the
            // user pages quickly.
            job?.cancel()
            job = lifecycleScope.launch(Dispatchers.IO) {

                val list = entity.images.map {
                    // Each image path is filesDir, then the entry's file folder, then the image
                    // name.
                    BitmapFactory.decodeFile(File(filesDir,"${entity.file}/${it}").path)
                }
                withContext(Dispatchers.Main) {
                    adapter.setNewData(list)
                }

                // Opens the preview with the decoded bitmaps and the tapped position.
                adapter.setOnClickListener2 { v, i ->
                    ImagePreview0819Activity.start(this@RJ0928ListActivity, list, i)
                }
            }


            // Attached right away; the images appear once decoding finishes.
            binding.rv.adapter = adapter
        }

        // Centred over a dark mask and not cancelable, so the dialog closes only through the close
        // or OK buttons.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_rj_0928_xiang_qing) {
            override fun onBind(dialog: CustomDialog, v: View) {

                val binding = DialogRj0928XiangQingBinding.bind(v)

                loadData(dialog, binding)


                binding.ivCancel.setOnClickListener { dialog.dismiss() }
                binding.tvPrevious.setOnClickListener {
                    if (it.isSelected) {
                        tmpIndex--; loadData(dialog, binding)
                    }
                }
                binding.tvNext.setOnClickListener {
                    if (it.isSelected) {
                        tmpIndex++; loadData(dialog, binding)
                    }
                }
                // Edits the entry currently shown at tmpIndex, which after paging may differ from
                // the one first tapped.
                binding.tvOk.setOnClickListener {
                    dialog.dismiss()

                    goActivity(RJ0928EditActivity::class.java) {
                        putExtra("entity", baseData[tmpIndex])
                    }
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }
}
