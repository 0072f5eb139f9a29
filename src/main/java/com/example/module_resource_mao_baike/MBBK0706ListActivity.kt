/*
 * Shows the breeds that CatBreedRepository.getAll() returns as a vertical list and opens a breed's
 * detail screen on tap. initView sets up the title bar and the feed ad, applies an optional title
 * from the intent, then builds the adapter. Each row shows the breed's origin badge, name and
 * habit. Tapping a row sends only the breed's id to the detail route, as the "breedId" string
 * extra.
 */
package com.example.module_resource_mao_baike

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_route.ModuleRoute
import com.example.module_resource_mao_baike.databinding.ActivityMbbk0706ListBinding
import com.example.module_resource_mao_baike.databinding.ItemMbbk0706BreedBinding
import com.example.module_resource_mao_baike.model.CatBreed
import com.example.module_resource_mao_baike.model.CatBreedRepository

/** 品种列表页 */
@Route(path = ModuleRoute.MAO_BAIKE_LIST_0706)
class MBBK0706ListActivity : BaseActivity<BaseViewModel, ActivityMbbk0706ListBinding>(ActivityMbbk0706ListBinding::inflate)  {
    /**
     * Assigned only in initAdapter, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BindingRvAdapter<CatBreed, ItemMbbk0706BreedBinding>

    override fun initView() {
        setTopView(binding.titleBar2)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initAdapter()
    }

    private fun initIntent() {
        // If the extra is absent, the title bar keeps its existing title.
        intent.getStringExtra(EXTRA_TITLE)?.let { binding.titleBar2.setTitle(it) }
    }

    private fun initAdapter() {
        adapter = object : BindingRvAdapter<CatBreed, ItemMbbk0706BreedBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemMbbk0706BreedBinding>, item: CatBreed) {
                // originBadge is a getter, so the badge is looked up again through
                // CatBreedRepository each time a row binds.
                holder.binding.tvBadge.text = item.originBadge
                holder.binding.tvName.text = item.name
                // The habit gets a fixed label in front, so a habit of "quiet" shows as
                // "生活习性：quiet".
                holder.binding.tvHabit.text = "生活习性：${item.habit}"
            }

            // The parent is passed so layout params resolve, but attachToParent is false because
            // the RecyclerView adds the view itself.
            override fun getItemBinding(parent: ViewGroup): ItemMbbk0706BreedBinding =
                ItemMbbk0706BreedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }.apply {
            setOnClickListener { item ->
                openDetail(item.id)
            }
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // The data is set once here and is not refreshed anywhere else in this class.
        adapter.setNewData(CatBreedRepository.getAll())
    }

    private fun openDetail(breedId: String) {
        // The path is a literal string, not a ModuleRoute constant, and the detail screen must
        // read the id under the key "breedId".
        ModuleRoute.start(
            "/mao_baike/route/detail_0706",
            stringKeys = listOf("breedId" to breedId),
        )
    }

    companion object {
        /**
         * Intent key that callers use to override the title shown on this screen.
         */
        const val EXTRA_TITLE = "title"
    }
}
