/*
 * Screen for creating or editing a diary entry with a date, text and photos. An optional entity
 * from the intent is loaded into `images` and the views, and an upload placeholder with an empty
 * path is appended last; the adapter, click handling and save logic all treat the last entry as
 * that placeholder. The date dialog reads and writes the date view in the "yyyy年MM月dd日" pattern,
 * and saving parses that text back into a timestamp. Saving copies each real bitmap to a new
 * UUID-named file on the IO dispatcher, then adds or updates the entity through the view model and
 * closes the screen.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.example.module_riji.databinding.ActivityRiJi0715EditBinding
import com.example.module_riji.databinding.DialogRiJi0715DatePickerBinding
import com.example.module_riji.databinding.ItemRiJi0715EditImageBinding
import com.example.module_riji.model.RiJiEntity
import com.example.module_riji.model.RiJiViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ri_ji/route/ri_ji_edit_0715")
class RiJi0715EditActivity : BaseActivity<RiJiViewModel, ActivityRiJi0715EditBinding>(
    ActivityRiJi0715EditBinding::inflate, RiJiViewModel::class.java
) {
    companion object {
        /**
         * A null entity opens the screen in add mode; a non-null one is passed as the "entity"
         * extra and edited.
         */
        fun start(context: Context?, entity: RiJiEntity? = null) {
            context?.goActivity(RiJi0715EditActivity::class.java) {
                putExtra("entity", entity)
            }
        }
    }

    lateinit var adapter: BindingRvAdapter<Pair<Bitmap, String>, ItemRiJi0715EditImageBinding>
    /**
     * Null while adding a new entry; set once from the intent.
     */
    private var entity: RiJiEntity? = null
    /**
     * Each pair holds a bitmap and a path. The last pair is the placeholder with an empty path, so
     * the real images are the first size - 1 entries.
     */
    val images: MutableList<Pair<Bitmap, String>> = mutableListOf()

    /**
     * initIntent runs before initAdapter so `images` already holds the loaded photos and the
     * placeholder when the adapter first receives the list.
     */
    override fun initView() {
        setRootStatusBarPadding()
        binding.adFlow.initInformationFlowAd()
        initIntent()
        initAdapter()
        initEvent()
    }

    private fun initIntent() {
        // Android 13 and later use the typed overload. Older versions cast safely, which yields
        // null for a missing or mistyped extra.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RiJiEntity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RiJiEntity
        }
        configureData()
    }

    private fun configureData() {
        entity?.let {
            images.addAll(
                it.images.mapNotNull {
                    MediaUtils.getImageFromFile(it.first)?.to(it.second)

                })
            binding.tvDate.text = DateTimeUtils.toDateTime(it.date, "yyyy年MM月dd日")
            binding.etv.setText(it.content)
            binding.titleBar.setTitle("编辑日记")
        } ?: kotlin.run {
            binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年MM月dd日")
            binding.titleBar.setTitle("添加日记")
        }
        // This is appended after any loaded images so the placeholder stays last. Its empty path
        // hides its delete button.
        images.add(BitmapFactory.decodeResource(resources, R.mipmap.rj_0715_pic_tupianshangchuan) to "")
    }

    private fun initEvent() {
        binding.lBgDate.setOnClickListener {
            showDatePicker(date = binding.tvDate.text.toString()){
                binding.tvDate.text = it
            }
        }
        binding.tvSave.setOnClickListener {
            val content = binding.etv.text.toString()
            // A size of 1 or less means only the placeholder is present, so no photo was chosen.
            if (images.size <= 1) {
                showToast("请至少上传1张照片")
                return@setOnClickListener
            } else if (content.isEmpty()) {
                showToast("请输入日记内容")
                return@setOnClickListener
            }
            // The text is parsed with the same pattern it was written in, e.g. "2024年03月05日"
            // becomes that day's timestamp.
            val date = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), "yyyy年MM月dd日")
            // Captured before launching so the coroutine works on the entity that was loaded when
            // save was pressed.
            val e = entity
            showLoading("正在保存...")
            lifecycleScope.launch(Dispatchers.IO) {
                // The placeholder is skipped. Each remaining bitmap is written to a fresh
                // UUID-named file, and that name is paired with the image's original path.
                val newImages = images.take(images.size - 1).map {
                    UUID.randomUUID().toString().let { path ->
                        MediaUtils.saveImageToFile(it.first, path)
                        path to it.second
                    }
                }
                if (e!=null) {
                    // The old files are removed only after the new copies are written, because the
                    // new list replaces them entirely.
                    e.images.forEach{
                        MediaUtils.removeImageWithFile(it.first)
                    }
                    e.images = newImages
                    e.content = content
                    // A changed date goes through model.add, and an unchanged one through
                    // model.update.
                    if (date != e.date){
                        e.date = date
                        model.add(e)
                    }else{
                        model.update(e)
                    }
                } else {
                    model.add(RiJiEntity(date, "",content, newImages))
                }
                stopLoading()
                showToast("保存成功")
                // finish is switched to the main thread after the IO work.
                withContext(Dispatchers.Main) { finish() }
            }
        }
    }

    private fun initAdapter() {
        adapter = object :
            BindingRvAdapter<Pair<Bitmap, String>, ItemRiJi0715EditImageBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemRiJi0715EditImageBinding>,
                item: Pair<Bitmap, String>,
            ) {
                // The placeholder has an empty path, so it never shows a delete button.
                holder.binding.ivDelete.visibility =
                    if (item.second.isEmpty()) View.GONE else View.VISIBLE
                holder.binding.iv.setImageBitmap(item.first)
                holder.binding.ivDelete.setOnClickListener {
                    // The position is read at click time, so the right entry is removed even after
                    // earlier deletions shift the list. The whole list is then rebound.
                    images.removeAt(holder.bindingAdapterPosition)
                    adapter.setNewData(images)
                }
            }

            // The item binding is inflated through its generated static inflate method
            override fun getItemBinding(parent: ViewGroup): ItemRiJi0715EditImageBinding {
                val method: Method = ItemRiJi0715EditImageBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return method.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as ItemRiJi0715EditImageBinding
            }
        }
        adapter.setNewData(images)
        adapter.setOnClickListener2 { v, position ->
            if (position != images.size - 1) {
                ImagePreview0819Activity.start(
                    this@RiJi0715EditActivity,
                    images.take(images.size - 1).map { it.first },
                    position
                )
            } else {
                // The last tile opens the picker with the current non-empty paths preselected, so
                // the result is the full new selection.
                PicSelector.Build(this@RiJi0715EditActivity).setSelectedData(images.map{it.second}.filter { it.isNotEmpty() }).setResultsListener {
                    // The result replaces all real images, decoding each path again. The saved
                    // placeholder is then re-appended so it stays last.
                    val newImages = it.map { BitmapFactory.decodeFile(it.realPath) to it.realPath }
                    val lastImage = images.last()
                    images.clear()
                    images.addAll(newImages)
                    images.add(lastImage)
                    adapter.setNewData(images)
                }.build()
            }
        }
        binding.rv.setAdapter(adapter)
    }

    /**
     * Seeds a wheel dialog from `date` parsed with `format`, and hands the chosen day to callBack
     * in that same pattern.
     */
    private fun showDatePicker(
        format: String = "yyyy年MM月dd日",
        date: String, callBack: (String) -> Unit
    ) {
        val messageCalendar = Calendar.getInstance() // 获取当前系统时间，也可以用其它时间
        val dateFormatter = SimpleDateFormat(format, Locale.getDefault()) // 格式化日期
        // An unparseable date falls back to timestamp 0.
        messageCalendar.setTimeInMillis(dateFormatter.parse(date)?.time ?: 0)

        val year = messageCalendar.get(Calendar.YEAR) // 获取年
        val month = messageCalendar.get(Calendar.MONTH) + 1 // 获取月，因为月份按0~11排列，所以需要+1
        val day = messageCalendar.get(Calendar.DAY_OF_MONTH) // 获取日

        // setCancelable(false) leaves the two buttons as the only way to close the dialog.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_ri_ji_0715_date_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogRiJi0715DatePickerBinding.bind(v)
                // Years start at 1970, so the selected position is the year minus 1970; for
                // example, 2024 is position 54.
                binding.wheelYear.setYearFrame(1970, year + 1000)
                binding.wheelYear.setSelectedItemPosition(year - 1970, false) // false代表无动画
                binding.wheelMonth.selectedMonth = month

                // The day wheel needs the year and month to know how many days to list.
                binding.wheelDay.setYearAndMonth(year, month)
                binding.wheelDay.setSelectedDay(day)

                // Changing the year or month updates the day wheel, so its range follows the
                // current selection.
                binding.wheelYear.setOnItemSelectedListener { picker, data, position ->
                    binding.wheelDay.setYear(data as Int)
                }
                binding.wheelMonth.setOnItemSelectedListener { picker, data, position ->
                    binding.wheelDay.setMonth(data as Int)
                }

                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }

                binding.tvOk.setOnClickListener {
                    // The parts are joined without padding, e.g. "2024-3-5", which "yyyy-M-d"
                    // parses. dateFormatter then reformats it, giving "2024年03月05日" with the
                    // default format.
                    val selectedDate = binding.wheelYear.currentYear
                        .toString() + "-" + binding.wheelMonth.currentMonth + "-" + binding.wheelDay.currentDay
                    val dateTime =
                        SimpleDateFormat("yyyy-M-d", Locale.getDefault()).parse(selectedDate)?.time
                            ?: 0L
                    // 显示用户选择的年、月、日
                    callBack(dateFormatter.format(Date(dateTime)))
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }
}
