/*
 * Shows one cat breed's detail page. It reads a breed id from the intent, looks it up in
 * CatBreedRepository, fills the header fields and feeds the breed's detailBlocks into a
 * RecyclerView whose rows are drawn by DetailBlockBinder. initView must build the adapter before
 * bindBreed, because bindBreed hands data to it. A missing id or an unknown breed shows a toast
 * and closes the page.
 */
package com.example.module_resource_mao_baike

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_resource_mao_baike.databinding.ActivityMbbk0706DetailBinding
import com.example.module_resource_mao_baike.databinding.ItemMbbk0706DetailBlockBinding
import com.example.module_resource_mao_baike.model.CatBreedRepository
import com.example.module_resource_mao_baike.model.DetailBlock
import com.example.module_resource_mao_baike.ui.DetailBlockBinder

@Route(path = ModuleRoute.MAO_BAIKE_DETAIL_0706)
class MBBK0706DetailActivity :
    BaseActivity<BaseViewModel, ActivityMbbk0706DetailBinding>(ActivityMbbk0706DetailBinding::inflate) {

    /**
     * This is assigned in initAdapter. Using it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailAdapter: BindingRvAdapter<DetailBlock, ItemMbbk0706DetailBlockBinding>

    override fun initView() {
        setTopView(binding.titleBar2)
        initInformationFlowAd(binding.adFlow)
        initAdapter()
        bindBreed()
    }

    private fun initAdapter() {
        detailAdapter = object : BindingRvAdapter<DetailBlock, ItemMbbk0706DetailBlockBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemMbbk0706DetailBlockBinding>, item: DetailBlock) {
                DetailBlockBinder.bind(holder.binding, item)
            }

            // Inflates the item binding through its static inflate(LayoutInflater, ViewGroup, boolean)
            override fun getItemBinding(parent: ViewGroup): ItemMbbk0706DetailBlockBinding {
                val context = parent.context
                val method = ItemMbbk0706DetailBlockBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The null receiver works because inflate is static. Passing false leaves
                // attaching the row view to the RecyclerView itself.
                return method.invoke(null, LayoutInflater.from(context), parent, false) as ItemMbbk0706DetailBlockBinding
            }
        }
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = detailAdapter
    }

    private fun bindBreed() {
        val id = intent.getStringExtra(EXTRA_BREED_ID)
        // A missing extra skips the lookup, and both a missing extra and an unknown id lead to the
        // same not-found path.
        val breed = id?.let { CatBreedRepository.getById(it) }
        if (breed == null) {
            showToast("未找到该品种信息")
            finish()
            return
        }
        binding.titleBar2.setTitle(breed.name)
        binding.tvName.text = breed.name
        binding.tvOrigin.text = "原产地：${breed.origin}"
        binding.tvHabit.text = "生活习性：${breed.habit}"
        detailAdapter.setNewData(breed.detailBlocks)
    }

    companion object {
        /**
         * Callers must put the breed id as a String under this key, since it is read with
         * getStringExtra.
         */
        const val EXTRA_BREED_ID = "breedId"
    }
}
