/*
 * Shows one saved entry received through the launching intent, with its date formatted by a fixed
 * pattern and its text, and offers edit and delete actions. initView reads the entry in initMain
 * before initEvent installs the click listeners that use it. Editing routes to the edit screen
 * with the same entity and closes this one. Deleting first asks for confirmation in a dialog, then
 * removes the entity through the view model and closes.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1031ReadBinding
import com.example.module_riji.model.RJ0909Entity
import com.example.module_riji.model.RJ0909ViewModel

@Route(path = "/ri_ji/route/read_1031")
class RJ1031ReadActivity :
    BaseActivity<RJ0909ViewModel, ActivityRj1031ReadBinding>(
        ActivityRj1031ReadBinding::inflate,
        RJ0909ViewModel::class.java
    ) {

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initMain()
        initEvent()
    }

    lateinit var entity: RJ0909Entity
    private val dateFormat = "yyyy\u5e74MM\u6708dd\u65e5"

    private fun initMain() {
        // Above TIRAMISU the typed getSerializableExtra overload is used, and otherwise the
        // untyped one with a safe cast; a missing or wrongly typed extra yields null, and the
        // non-null assertion then throws.
        entity = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RJ0909Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RJ0909Entity
        }!!

        binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
        binding.tv.text = entity.text
    }

    private fun initEvent() {
        binding.tvEdit.setOnClickListener {
            ModuleRoute.start(
                "/ri_ji/route/edit_1031",
                serializableKeys = listOf(
                    "entity" to entity
                )
            )
            // This screen closes right after the edit screen starts, so going back from the edit
            // screen does not return here.
            finish()
        }

        binding.tvDelete.setOnClickListener {
            DialogCommonUtils.dialogTip(
                "\u63d0\u793a",
                "\u5220\u9664\u540e\u4e0d\u53ef\u6062\u590d\uff0c\u662f\u5426\u5220\u9664\uff1f",
                "\u53d6\u6d88",
                "\u5220\u9664"
            ) {
                // Only a true result from the dialog deletes and closes; any other result leaves
                // the screen open.
                if (it) {
                    model.delete(entity)
                    finish()
                }
            }
        }
    }
}
