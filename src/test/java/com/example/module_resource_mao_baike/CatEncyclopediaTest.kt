package com.example.module_resource_mao_baike

import com.meldetec.axtx.awaitStartedActivity
import android.content.Intent
import com.example.module_resource_mao_baike.model.CatBreedRepository
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.AppTest
import com.meldetec.axtx.awaitMain
import com.meldetec.axtx.clickRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.meldetec.axtx.latestToastText

@RunWith(RobolectricTestRunner::class)
class CatEncyclopediaTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextStarted(): Intent = awaitStartedActivity()

    @Test
    fun breedListOpensTheDetailOfTheTappedBreed() {
        // as the science tab opens it
        ModuleRoute.start(ModuleRoute.MAO_BAIKE_LIST_0706, stringKeys = listOf("title" to "猫咪百科"))
        val list = Robolectric.buildActivity(MBBK0706ListActivity::class.java, nextStarted()).setup().get()
        val breeds = CatBreedRepository.getAll()
        assertEquals(breeds.size, list.binding.rv.adapter!!.itemCount)

        list.binding.rv.clickRow(2)
        val open = nextStarted()
        assertEquals(breeds[2].id, open.getStringExtra("breedId"))

        val detail = Robolectric.buildActivity(MBBK0706DetailActivity::class.java, open).setup().get()
        assertEquals(breeds[2].name, detail.binding.tvName.text.toString())
        assertEquals("原产地：${breeds[2].origin}", detail.binding.tvOrigin.text.toString())
        assertEquals(breeds[2].detailBlocks.size, detail.binding.rvDetail.adapter!!.itemCount)
    }

    @Test
    fun unknownBreedShowsItsToastAndCloses() {
        ModuleRoute.start(ModuleRoute.MAO_BAIKE_DETAIL_0706, stringKeys = listOf("breedId" to "no_such_cat"))
        val detail = Robolectric.buildActivity(MBBK0706DetailActivity::class.java, nextStarted()).setup().get()
        assertTrue(detail.isFinishing)
        awaitMain { latestToastText() == "未找到该品种信息" }
    }
}
