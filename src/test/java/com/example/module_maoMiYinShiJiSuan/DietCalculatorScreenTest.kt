package com.example.module_maoMiYinShiJiSuan

import android.content.Intent
import android.view.View
import com.meldetec.axtx.AppTest
import com.meldetec.axtx.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.meldetec.axtx.latestToastText

@RunWith(RobolectricTestRunner::class)
class DietCalculatorScreenTest : AppTest() {

    // the science tab opens it with goActivity, no extras
    private fun open() = Robolectric.buildActivity(
        MaoMiYinShiJiSuanActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MaoMiYinShiJiSuanActivity::class.java)
    ).setup().get()

    @Test
    fun computesEnergyFoodAndWaterForAnAdultNeuteredCat() {
        val b = open().binding
        assertEquals("成年绝育 低活动", b.tvStage.text.toString())
        b.etWeight.setText("4")
        b.etFoodKcal.setText("400")
        b.etSnackKcal.setText("20")
        b.btnCalc.performClick()

        assertEquals(View.VISIBLE, b.layoutResult.visibility)
        // RER = 70 × 4^0.75 = 198.0; DER = RER × 1.2 = 237.6; food = (237.6 − 20) / 4 = 54.4 g
        assertEquals("198.0 kcal/天", b.tvRer.text.toString())
        assertEquals("237.6 kcal/天", b.tvDer.text.toString())
        assertEquals("20.0 kcal", b.tvSnack.text.toString())
        assertEquals("217.6 kcal", b.tvMainKcal.text.toString())
        assertEquals("每日建议喂食 54.4 克猫粮", b.tvDailyGrams.text.toString())
        // water 50–60 mL/kg; food brings 10 % of its grams
        assertEquals("200 ~ 240 ml", b.tvWaterTotal.text.toString())
        assertEquals("5 ml", b.tvWaterFromFood.text.toString())
        assertEquals("195 ~ 235 ml", b.tvWaterDrink.text.toString())
        assertEquals(View.GONE, b.tvSnackWarn.visibility)
    }

    @Test
    fun snacksCoveringTheDayLeaveNoMainFood() {
        val b = open().binding
        b.etWeight.setText("4")
        b.etFoodKcal.setText("400")
        b.etSnackKcal.setText("300")
        b.btnCalc.performClick()
        assertEquals(View.VISIBLE, b.tvSnackWarn.visibility)
        assertEquals(View.GONE, b.layoutMainFood.visibility)
        assertEquals(View.VISIBLE, b.tvWaterTip.visibility)
    }

    @Test
    fun refusesAnEmptyOrTooHighWeight() {
        val b = open().binding
        b.etFoodKcal.setText("400")
        b.btnCalc.performClick()
        awaitMain { latestToastText() == "请输入有效的猫咪体重！" }
        assertEquals(View.GONE, b.layoutResult.visibility)

        b.etWeight.setText("25")
        b.btnCalc.performClick()
        awaitMain { latestToastText() == "体重超出合理范围，上限 20 kg" }
        assertEquals(View.GONE, b.layoutResult.visibility)
    }
}
