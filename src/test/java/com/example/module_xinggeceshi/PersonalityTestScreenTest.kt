/*
 * Drives the personality quiz end to end under Robolectric. It routes to the screen through
 * ModuleRoute and takes the intent that the route started, then builds the detail activity from
 * that intent. Each question is answered in turn by clicking a row of the options list. After the
 * last answer, the test checks that the result layout replaces the quiz with the expected title
 * and tags, and that the retry view brings back the first question.
 */
package com.example.module_xinggeceshi

import com.meldetec.axtx.awaitStartedActivity
import android.content.Intent
import android.view.View
import com.example.module_xinggeceshi.model.CatPersonality
import com.example.module_xinggeceshi.model.CatPersonalityTestData
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import com.meldetec.axtx.awaitMain
import com.meldetec.axtx.clickRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalityTestScreenTest : AppTest() {

    @Test
    fun answeringEveryQuestionShowsTheResultAndRetryStartsOver() {
        // as the paradise tab opens it
        ModuleRoute.start(ModuleRoute.XING_GE_CE_SHI_0706)
        // The route only asks for the activity; the test builds it itself from that intent, so the
        // screen sees the same extras a real launch would carry.
        val intent = awaitStartedActivity()
        val screen = Robolectric.buildActivity(XGCS0706DetailActivity::class.java, intent).setup().get()
        val b = screen.binding
        val questions = CatPersonalityTestData.questions
        assertEquals("第 1/${questions.size} 题", b.tvProgress.text.toString())
        assertEquals("品种（仅供参考）", b.tvDimension.text.toString())

        // the lazy answer wherever there is one (the breed questions score nothing)
        questions.forEachIndexed { i, q ->
            assertEquals(q.question, b.tvQuestion.text.toString())
            // indexOfFirst returns -1 when no option has the LAZY personality, as on the breed
            // questions. coerceAtLeast(0) turns that -1 into 0, so the first row is clicked
            // instead.
            val lazy = q.options.indexOfFirst { it.personality == CatPersonality.LAZY }.coerceAtLeast(0)
            b.rvOptions.clickRow(lazy)
        }
        assertEquals(View.VISIBLE, b.lResult.visibility)
        assertEquals(View.GONE, b.lQuiz.visibility)
        // With every scoring answer lazy, the result must be the lazy personality's title and
        // tags.
        assertEquals("慵懒佛系喵", b.tvResultTitle.text.toString())
        assertEquals("#佛系  #爱睡觉  #慢节奏", b.tvResultTags.text.toString())

        b.tvRetry.performClick()
        assertEquals(View.VISIBLE, b.lQuiz.visibility)
        // Retry resets progress to the first question out of the same total.
        assertEquals("第 1/${questions.size} 题", b.tvProgress.text.toString())
    }
}
