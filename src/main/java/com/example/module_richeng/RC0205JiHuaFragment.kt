/*
 * Shows plans grouped into sections, with a nested row list in each section, and lets the user
 * add, edit, toggle or delete plans. The view model's data flow callback feeds the outer adapter.
 * Each time a section is bound, it builds its own row adapter. Adding and editing share one
 * centered dialog, which rebuilds a timestamp and a month key from the date, time and title fields
 * before calling model.save. Deletions and state changes also go through the model, after a
 * confirmation tip or a menu dialog.
 */
package com.example.module_richeng

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.allen.library.SuperTextView
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DrawableUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_richeng.databinding.DialogRc0205JiHuaEditBinding
import com.example.module_richeng.databinding.FragmentRc0205JiHuaBinding
import com.example.module_richeng.databinding.ItemRc0205JiHuaSectionBinding
import com.example.module_richeng.databinding.ItemXueXiJiHuaRowBinding
import com.example.module_richeng.model.RC0205Entity
import com.example.module_richeng.model.RC0205GroupData
import com.example.module_richeng.model.RC0205ViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class RC0205JiHuaFragment :
    BaseFragment<RC0205ViewModel, FragmentRc0205JiHuaBinding>(FragmentRc0205JiHuaBinding::inflate,RC0205ViewModel::class.java) {
    override var isEnabledViewPager: Boolean=false
    override fun initView() {
        setTopView(binding.sv)
        initInformationFlowAd(binding.adFlow)
        initEvent()
        initAdapter()
    }
    private fun initEvent() {
        binding.run {
            // Passing null makes showEditPicker create a new plan instead of editing one.
            lAdd.setOnClickListener { showEditPicker(null) }
        }
    }
    private fun initAdapter() {
        val adapter = AdapterUtils.createBindingAdapter<RC0205GroupData,ItemRc0205JiHuaSectionBinding>{
            holder,item->
            holder.binding.tvTitle.text=item.dateText
            // A new row adapter is built on every section bind, so its click and delete handlers
            // always act on the rows of the section being bound.
            val rowAdapter = AdapterUtils.createBindingAdapter<RC0205Entity,ItemXueXiJiHuaRowBinding> {
                        rowHolder, rowItem ->
                rowHolder.binding.run {
                    tvTitle.text=rowItem.title
                    tvDate.text=DateTimeUtils.toDateTime(rowItem.date,"MM月dd日 HH:mm")
                    // Only state 0 renders as not started; any other value renders as completed.
                    if(rowItem.state==0){
                        tvState.text="未\n开\n始"
                        tvState.setTextColor(Color.parseColor("#333333"))
                        tvState.background=DrawableUtils.init(6f, Color.parseColor("#FFFFFF"))
                    }
                    else{
                        tvState.text="已\n完\n成"
                        tvState.setTextColor(Color.parseColor("#589FA1"))
                        tvState.background=DrawableUtils.init(6f, Color.parseColor("#DEF2F2"))
                    }
                    tvDelete.setOnClickListener {
                        // The plan is deleted only when the tip callback receives true.
                        DialogCommonUtils.dialogTip {
                            if(it){
                                model.delete(rowItem,requireContext())
                            }
                        }
                    }
                }
            }.apply {
                this.setOnClickListener {
                    item->
                    val list= if(item.state==0) listOf("已完成" to "#333333","编辑" to "#333333","删除" to "#D0021B")
                    else listOf("未开始" to "#333333","编辑" to "#333333","删除" to "#D0021B")

                    DialogCommonUtils.dialogMenu(menu=list) {
                        when(it){
                            0-> {
                                // Flips 0 to 1, and turns any non-zero state back to 0.
                                item.state=if(item.state==0) 1 else 0
                                model.save(item,requireContext())
                            }
                            1->{
                                showEditPicker(item)
                            }
                            else->{
                                DialogCommonUtils.dialogTip {
                                    if(it){
                                        model.delete(item,requireContext())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            holder.binding.rv.adapter = rowAdapter
            holder.binding.rv.closeMenu()
            rowAdapter.setNewData(item.list)
        }
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.item_rc_0205_ji_hua_empty)
        // Each emission replaces the whole section list, and the empty layout set above appears
        // when that list is empty.
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }
    /**
     * Both patterns format values for display and parse them back on save, so the combined pattern
     * "$dateFormat $timeFormat" must match the two texts joined by a single space.
     */
    val dateFormat:String ="yyyy年M月d日"
    val timeFormat:String ="HH:mm"
    private fun showEditPicker(entity:RC0205Entity?) {
        // A new plan defaults to 600000 ms (1000*60*10, ten minutes) from now. Its yearMonth of 0
        // is a placeholder that is recomputed on save.
        val entity=entity?:RC0205Entity(date = System.currentTimeMillis()+1000*60*10, yearMonth = 0L, title = "", state = 0, eventId = null)
        // Because the dialog is not cancelable, it closes only through the cancel or ok buttons.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_rc_0205_ji_hua_edit) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val binding = DialogRc0205JiHuaEditBinding.bind(view)
                binding.etv.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?,start: Int,count: Int,after: Int) {

                    }
                    // Keeps the title at 15 characters or fewer by removing only the characters
                    // just inserted. For example, pasting 3 characters at start=15 into 15
                    // characters gives 18, and substring(0,15)+substring(18) restores the original
                    // 15. The setText call runs this watcher again on the trimmed text, which then
                    // updates the counter.
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        val  contents=text.toString()
                        val Max=15
                        if (contents.length <= Max) {
                            binding.tvCount.setRightString("(${contents.length}/15)")
                        }
                        else {
                            //输入的超过了限制的大小，去掉本次输入的内容
                            val newContent = contents.substring(0, start) + (contents.substring(count + start))
                            binding.etv.setText(newContent)
                            // Puts the cursor where the rejected insertion began.
                            binding.etv.setSelection(start) //设置输入框，输入新内容后光标的所在位置

                        }
                    }
                    override fun afterTextChanged(s: Editable?) {
                    }
                })
                binding.run {
                    tvDate.setRightString(DateTimeUtils.toDateTime(entity.date,dateFormat))
                    tvTime.setRightString(DateTimeUtils.toDateTime(entity.date,timeFormat))
                    etv.setText(entity.title)
                }
                binding.tvDate.setOnClickListener {
                    (it as SuperTextView).run {
                        // The edit dialog hides while the picker is open. The callback shows it
                        // again whether or not a value came back, because a null result leaves the
                        // old text in place.
                        dialog.hideWithExitAnim()
                        DialogCommonUtils.dialogDatePicker(rightString,dateFormat){
                            e->
                            if (e != null) {
                                setRightString(e)
                            }
                            dialog.show()
                        }
                    }
                }
                binding.tvTime.setOnClickListener {
                    (it as SuperTextView).run {
                        dialog.hideWithExitAnim()
                        DialogCommonUtils.dialogTimePicker(rightString,timeFormat){
                            e->
                            if (e != null) {
                                setRightString(e)
                            }
                            dialog.show()
                        }
                    }
                }
                binding.tvCancel.setOnClickListener { dialog.dismiss() }
                // The title is only checked for being empty, so a title of just spaces passes.
                binding.tvOk.setOnClickListener {
                    val title=binding.etv.text.toString()
                    LoggerUtils.d("-$title-")
                    if(title.isEmpty())
                        showToast("请输入计划内容")
                    else {
                        val date="${binding.tvDate.rightString} ${binding.tvTime.rightString}"
                        // Parses the displayed texts back into milliseconds using the same
                        // patterns that rendered them.
                        val dateTimestamp=DateTimeUtils.toTimestamp(date,"$dateFormat $timeFormat")
                        // yearMonth is the 1st of the chosen month, so plans of one month share a section.
                        val yearMonth=DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(dateTimestamp,"yyyy年M月"),"yyyy年M月")
                        entity.date=dateTimestamp
                        entity.yearMonth=yearMonth
                        entity.title=title
                        // Every save resets the state to 0, so editing a completed plan marks it
                        // not started again.
                        entity.state=0
                        model.save(entity,requireContext())
                        dialog.dismiss()
                    }
                }
            }

        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
    }
}
