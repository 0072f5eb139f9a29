/*
 * Runs a cat personality quiz on one screen. Each tapped option may add a point to one personality
 * in a score map, and the screen steps through the shared question list by index. After the last
 * question, the quiz layout is swapped for a result layout built from the personality that the
 * data object's calculation returns. The score map and the current index are the only state, and a
 * retry resets both in place.
 */
package com.example.module_xinggeceshi

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_xinggeceshi.databinding.ActivityXgcs0706DetailBinding
import com.example.module_xinggeceshi.databinding.ItemXgcs0706OptionBinding
import com.example.module_xinggeceshi.model.CatPersonality
import com.example.module_xinggeceshi.model.CatPersonalityTestData
import com.example.module_xinggeceshi.model.TestOption

@Route(path = ModuleRoute.XING_GE_CE_SHI_0706)
class XGCS0706DetailActivity : BaseActivity<BaseViewModel, ActivityXgcs0706DetailBinding>(ActivityXgcs0706DetailBinding::inflate) {

    /**
     * Answers and retries change this map in place; getValue in onOptionSelected throws if a
     * chosen personality has no entry, so the map must hold every key an option can name.
     */
    private val scores = CatPersonalityTestData.emptyScores()
    /**
     * Index into the question list, kept between 0 and its last index.
     */
    private var currentIndex = 0

    private lateinit var optionAdapter: BindingRvAdapter<TestOption, ItemXgcs0706OptionBinding>

    override fun initView() {
        setTopView(binding.titleBar2)

        // 加载信息流广告
        initInformationFlowAd(binding.adFlow)

        // Order matters: optionAdapter is lateinit, so calling showQuestion before initAdapter
        // would throw on first access.
        initIntent()
        initAdapter()
        initEvent()
        showQuestion()
    }

    private fun initIntent() {
        intent.getStringExtra(EXTRA_TITLE)?.let {
            binding.titleBar2.setTitle(it)
        }
    }

    private fun initAdapter() {
        optionAdapter = object :
            BindingRvAdapter<TestOption, ItemXgcs0706OptionBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemXgcs0706OptionBinding>,
                item: TestOption
            ) {
                holder.binding.tvOption.text = item.text
            }

            override fun getItemBinding(parent: ViewGroup): ItemXgcs0706OptionBinding {
                return ItemXgcs0706OptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        optionAdapter.setOnClickListener { item ->
            onOptionSelected(item)
        }
        binding.rvOptions.apply {
            layoutManager = LinearLayoutManager(this@XGCS0706DetailActivity)
            adapter = optionAdapter
        }
    }

    private fun initEvent() {
        binding.tvRetry.setOnClickListener {
            restartTest()
        }
    }

    private fun showQuestion() {
        // Indexes directly, so the question list must not be empty.
        val question = CatPersonalityTestData.questions[currentIndex]
        binding.lQuiz.visibility = View.VISIBLE
        binding.lResult.visibility = View.GONE

        val total = CatPersonalityTestData.questions.size
        // Shows one-based progress, e.g. index 0 of 5 questions reads 第 1/5 题.
        binding.tvProgress.text = "第 ${currentIndex + 1}/$total 题"
        binding.tvDimension.text = if (question.countsTowardResult) {
            "${question.dimension}维度"
        } else {
            "${question.dimension}（仅供参考）"
        }
        binding.tvQuestion.text = question.question
        optionAdapter.setNewData(question.options)
    }

    private fun onOptionSelected(option: TestOption) {
        // Options without a personality add no points; otherwise that personality's count rises by
        // one, e.g. 2 becomes 3.
        option.personality?.let {
            scores[it] = scores.getValue(it) + 1
        }
        // With 5 questions lastIndex is 4, so answering index 4 shows the result instead of
        // advancing.
        if (currentIndex < CatPersonalityTestData.questions.lastIndex) {
            currentIndex++
            showQuestion()
        } else {
            showResult(CatPersonalityTestData.calculateResult(scores))
        }
    }

    private fun showResult(personality: CatPersonality) {
        binding.lQuiz.visibility = View.GONE
        binding.lResult.visibility = View.VISIBLE
        binding.tvResultTitle.text = personality.title
        binding.tvResultDesc.text = personality.description
        // Prefixes each tag with # and joins them with two spaces, e.g. tags a and b give "#a
        // #b".
        binding.tvResultTags.text = personality.tags.joinToString("  ") { "#$it" }
    }

    private fun restartTest() {
        // Zeroes each entry instead of replacing the map, since scores is a val and getValue needs
        // the keys kept.
        CatPersonality.entries.forEach { scores[it] = 0 }
        currentIndex = 0
        showQuestion()
    }

    companion object {
        const val EXTRA_TITLE = "title"
    }
}
