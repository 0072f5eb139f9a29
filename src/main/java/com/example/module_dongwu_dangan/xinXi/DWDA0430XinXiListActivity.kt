/*
 * Shows the records from DWDA1127XinXiViewModel in a RecyclerView, each row with a photo, a name,
 * a gender label, pinZhong and an age worked out from a birth timestamp. initView sets up the
 * title bar and ad, reads the intent extras, builds the adapter and then wires the title bar's
 * right click. The keyword extra goes into the shared DWDAXinXiKeywordUtils.value, which the
 * empty-list text reads when it binds. Each emission from model.getDataFlow replaces the whole
 * list, and a delete only reaches the model after the dialog confirms it.
 */
package com.example.module_dongwu_dangan.xinXi

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.R
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430XinXiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430ListEmptyBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430XinXiListBinding
import com.example.module_dongwu_dangan.model.DWDA1127XinXiEntity
import com.example.module_dongwu_dangan.model.DWDA1127XinXiViewModel
import com.example.module_dongwu_dangan.utils.DWDAXinXiKeywordUtils
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/dong_wu_dang_an/route/xin_xi_list_260430")
class DWDA0430XinXiListActivity : BaseActivity<DWDA1127XinXiViewModel, ActivityDwda0430XinXiListBinding>(
    ActivityDwda0430XinXiListBinding::inflate,
    DWDA1127XinXiViewModel::class.java
) {
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        initEvent()
    }

    private fun initIntent(){
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
        intent.getStringExtra("keyword")?.let {
            // The value is written only when the extra is present, so without it the keyword set
            // earlier stays in place.
            DWDAXinXiKeywordUtils.value = it
        }
    }

    private fun initEvent(){
        binding.titleBar.setRightClick {
            ModuleRoute.start("/dong_wu_dang_an/route/xin_xi_edit_260430")
        }
    }

    private fun initRvAdapter(){
        val rvAdapter = object : BindingRvAdapter<DWDA1127XinXiEntity, ItemDwda0430XinXiListBinding>(){
            override fun onBind(holder: BaseBindingHolder<ItemDwda0430XinXiListBinding>, item: DWDA1127XinXiEntity) {
                // 在 IO 线程读取图片文件，再切回主线程显示
                holder.binding.iv.tag = item.zhaoPian
                // The job belongs to the activity's lifecycle, not to the holder, so a rebind does
                // not cancel it. Only the tag check guards the result.
                lifecycleScope.launch(Dispatchers.IO){
                    val bitmap = MediaUtils.getImageFromFile(item.zhaoPian)
                    withContext(Dispatchers.Main){
                        if (holder.binding.iv.tag == item.zhaoPian) {
                            holder.binding.iv.setImageBitmap(bitmap)
                        }
                    }
                }
                // Exactly one of the two labels is visible, chosen by jueYu.
                holder.binding.tvJueYuYi.visibility = if (item.jueYu) View.VISIBLE else View.GONE
                holder.binding.tvJueYuWei.visibility = if (item.jueYu) View.GONE else View.VISIBLE
                holder.binding.tvName.text = item.ming
                val xinBieTxt = if (item.xinBie) "男孩" else "女孩"
                val nianLingTxt = formatNianLingFromBirth(item.date)
                holder.binding.tvDesc.text = "$xinBieTxt / ${item.pinZhong} / $nianLingTxt"
                holder.binding.tvDelete.setOnClickListener {
                    DialogCommonUtils.dialogTip {
                        // The item is deleted only when the dialog passes true.
                        if (it) model.delete(item)
                    }
                }
            }

            // 通过反射调用 ItemDwda0430XinXiListBinding.inflate 创建条目绑定
            override fun getItemBinding(parent: ViewGroup): ItemDwda0430XinXiListBinding {
                // This looks up the static inflate(LayoutInflater, ViewGroup, boolean). It is
                // invoked with a null receiver, and false means the view is not attached to the
                // parent.
                val method = ItemDwda0430XinXiListBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    java.lang.Boolean.TYPE
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemDwda0430XinXiListBinding
            }
        }
        rvAdapter.setOnClickListener {
            // The clicked entity goes to the edit screen as a serializable extra under "entity".
            // The title bar's click opens the same route without it.
            ModuleRoute.start("/dong_wu_dang_an/route/xin_xi_edit_260430", serializableKeys = listOf("entity" to it))
        }
        binding.rv.adapter = rvAdapter
        rvAdapter.setEmptyView(R.layout.item_dwda_0430_list_empty)
        rvAdapter.bindEmpty {
            ItemDwda0430ListEmptyBinding.bind(it).apply {
                // The text is built each time the empty view binds, so it shows the keyword as it
                // stands then.
                tv.text = "亲～还未添加${DWDAXinXiKeywordUtils.value}信息哦～"
            }
        }
        model.getDataFlow {
            // Any open item menu is closed before the list is replaced.
            binding.rv.closeMenu()
            rvAdapter.setNewData(it)
        }
    }

    /**
     * 通过 birthMillis 计算适合当前的“年龄”字符串（例如 0个月、5个月、3岁2个月）
     */
    private fun formatNianLingFromBirth(birthMillis: Long): String {
        // 出生时间为0或负数则显示0个月
        if (birthMillis <= 0) return "0个月"
        
        try {
            // 转换为本地日期
            val zone = ZoneId.systemDefault()
            val birthDate = Instant.ofEpochMilli(birthMillis).atZone(zone).toLocalDate()
            val today = LocalDate.now(zone)
            
            // 如果出生日期晚于今天（可能是无效数据），显示0个月
            if (birthDate.isAfter(today)) return "0个月"
            
            val period = Period.between(birthDate, today)
            // Days are dropped. A period of 3 years, 1 month and 20 days gives months = 37, so
            // years = 3 and remainingMonths = 1, which produces "3岁1个月". Anything under one month
            // gives "0个月".
            val months = period.years * 12 + period.months
            
            // 计算年和月
            val years = months / 12
            val remainingMonths = months % 12
            
            // 如果年和月都是0，显示0个月
            if (years == 0 && remainingMonths == 0) return "0个月"
            
            // 按照优先级显示：n个月， m岁， m岁n个月
            return when {
                years == 0 -> "${remainingMonths}个月"
                remainingMonths == 0 -> "${years}岁"
                else -> "${years}岁${remainingMonths}个月"
            }
        } catch (e: Exception) {
            // Any exception thrown while converting the timestamp also falls back to "0个月".
            return "0个月"
        }
    }
}
