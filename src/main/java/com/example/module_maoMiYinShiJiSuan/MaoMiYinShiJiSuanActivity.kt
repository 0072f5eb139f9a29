/*
 * Collects a cat's weight, the food's energy density and optional snack energy from text fields,
 * along with a life stage chosen in a picker. It validates these, passes them to
 * CatDietCalculator.calculate and shows either a toast or the result panel. selectedStage is the
 * one piece of state shared by the picker and the calculation. The result panel switches between a
 * normal feeding block and a snack-warning block depending on whether dailyGrams is present.
 */
package com.example.module_maoMiYinShiJiSuan

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_maoMiYinShiJiSuan.databinding.ActivityMaoMiYinShiJiSuanBinding

class MaoMiYinShiJiSuanActivity : BaseActivity<BaseViewModel, ActivityMaoMiYinShiJiSuanBinding>(
    ActivityMaoMiYinShiJiSuanBinding::inflate
) {

    /**
     * This starts as the third entry of CatDietCalculator.stages, so that list needs at least
     * three entries or the activity fails on creation. The picker replaces both this value and the
     * label text.
     */
    private var selectedStage: CatDietCalculator.CatStage = CatDietCalculator.stages[2]

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        binding.tvStage.text = selectedStage.label

        binding.tvStage.setOnClickListener {
            showStagePicker()
        }

        binding.btnCalc.setOnClickListener {
            calculate()
        }
    }

    private fun showStagePicker() {
        DialogCommonUtils.dialogPicker(
            selected = selectedStage.label,
            data = CatDietCalculator.stages.map { it.label },
            cyclic = false
        ) { pair ->
            if (pair != null) {
                // The index from the picker maps straight back into stages because the picker's
                // data was built from that same list in the same order.
                selectedStage = CatDietCalculator.stages[pair.first]
                binding.tvStage.text = selectedStage.label
            }
        }
    }

    private fun calculate() {
        val weight = binding.etWeight.text.toString().trim().toDoubleOrNull()
        val foodKcal = binding.etFoodKcal.text.toString().trim().toDoubleOrNull()
        // A blank or non-numeric snack entry becomes 0.0 rather than an error, so snacks are
        // optional, unlike weight and food energy.
        val snackKcal = binding.etSnackKcal.text.toString().trim().toDoubleOrNull() ?: 0.0

        // The checks run in order and the first failure shows its toast and returns. For example,
        // weight 25 with an empty food field shows only the weight message. Zero and negative
        // values are rejected, while the upper limits are inclusive, so 20.0 kg passes.
        if (weight == null || weight <= 0) {
            ToastUtils.showShort("请输入有效的猫咪体重！")
            return
        }
        if (weight > WEIGHT_MAX_KG) {
            ToastUtils.showShort("体重超出合理范围，上限 20 kg")
            return
        }
        if (foodKcal == null || foodKcal <= 0) {
            ToastUtils.showShort("请填写猫粮包装上的热量值！")
            return
        }
        if (foodKcal > FOOD_KCAL_MAX) {
            ToastUtils.showShort("猫粮热量超出合理范围，上限 600 kcal/100g")
            return
        }

        // Inputs that pass the local checks can still come back as Error from the calculator, and
        // that message is shown as it is.
        when (val result = CatDietCalculator.calculate(weight, selectedStage.coeff, foodKcal, snackKcal)) {
            is CatDietCalculator.Result.Error -> {
                ToastUtils.showShort(result.message)
            }
            is CatDietCalculator.Result.Success -> {
                bindResult(result)
            }
        }
    }

    private fun bindResult(result: CatDietCalculator.Result.Success) {
        binding.layoutResult.visibility = View.VISIBLE

        // 共用字段
        binding.tvRer.text = "${format1(result.rer)} kcal/天"
        binding.tvDer.text = "${format1(result.der)} kcal/天"
        binding.tvSnack.text = "${format1(result.snackKcal)} kcal"
        // format0 rounds to whole millilitres, so 152.6 is shown as "153".
        binding.tvWaterTotal.text = "${format0(result.waterTotalMinMl)} ~ ${format0(result.waterTotalMaxMl)} ml"

        // dailyGrams 是 per-portion 处理的标志：null=零食超标，非null=正常主食
        val hasDailyGrams = result.dailyGrams != null

        // ── 主食区块：正常/超标 二选一 ────────────────────────────────
        binding.layoutMainFood.visibility = if (hasDailyGrams) View.VISIBLE else View.GONE
        binding.tvSnackWarn.visibility = if (hasDailyGrams) View.GONE else View.VISIBLE

        // ── 喝水区块：正常/超标 二选一 ───────────────────────────────
        binding.layoutWaterDetail.visibility = if (hasDailyGrams) View.VISIBLE else View.GONE
        binding.tvWaterTip.visibility = if (hasDailyGrams) View.GONE else View.VISIBLE

        // These fields are written only in the normal case. In the snack-warning case they keep
        // any earlier values but sit inside hidden views.
        if (hasDailyGrams) {
            binding.tvMainKcal.text = "${format1(result.mainKcal)} kcal"
            binding.tvDailyGrams.text = "每日建议喂食 ${format1(result.dailyGrams!!)} 克猫粮"
            binding.tvWaterFromFood.text = "${format0(result.waterFromFoodMl)} ml"
            binding.tvWaterDrink.text = "${format0(result.waterDrinkMinMl)} ~ ${format0(result.waterDrinkMaxMl)} ml"
        }
    }

    /**
     * String.format uses the default locale, so the decimal separator follows the device setting.
     */
    private fun format1(v: Double) = "%.1f".format(v)
    private fun format0(v: Double) = "%.0f".format(v)

    companion object {
        private const val FOOD_KCAL_MAX = 600.0  // 猫粮热量合理上限（kcal/100g）
        private const val WEIGHT_MAX_KG = 20.0    // 猫咪体重合理上限（kg）
    }
}
