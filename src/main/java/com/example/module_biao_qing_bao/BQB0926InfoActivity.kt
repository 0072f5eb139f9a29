/*
 * Shows one set of images as a thumbnail grid with a large preview of the selected image, and
 * saves the previewed image on demand. initIntent picks the data source in a fixed order: an
 * "images" list, then a serialized "entity", then a "light" asset path, then a "light" lookup
 * through the view model. Each source sets entity and index, then builds the grid and loads the
 * preview. In the two "light" cases these steps run later, inside view model callbacks.
 */
package com.example.module_biao_qing_bao

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.load
import com.example.module_biao_qing_bao.databinding.ActivityBqb0926InfoBinding
import com.example.module_biao_qing_bao.databinding.ItemBqb0926DefaultBinding
import com.example.module_biao_qing_bao.model.BQBEntity
import com.example.module_biao_qing_bao.model.BQBViewModel
import com.example.module_biao_qing_bao.utils.BQBAssetPath

@Route(path = ModuleRoute.BIAO_QING_BAO_INFO)
class BQB0926InfoActivity : BaseActivity<BQBViewModel, ActivityBqb0926InfoBinding>(
    ActivityBqb0926InfoBinding::inflate,
    BQBViewModel::class.java
) {

    companion object {
        /**
         * Read only in the "images" branch; the other sources derive the start position
         * themselves.
         */
        private const val EXTRA_INDEX = "index"
    }

    /**
     * lateinit because the two "light" sources assign it only in a callback, after initView has
     * returned.
     */
    private lateinit var entity: BQBEntity
    private var index = 0
    /**
     * Default column count, replaced by the "span" extra.
     */
    private var span: Int = 4


    override fun initView() {
        // 标题栏
        setTopView(binding.titleBar)
        // 信息流广告
        initInformationFlowAd(binding.adFlow)
        // 事件和意图
        initIntent()
        // Runs after initIntent, so entity may still be loading when the listener is attached.
        initEvent()
    }

    private fun initEvent() {
        // 保存图片
        binding.lDownload.setOnClickListener {
            // Ignores taps until a data source has assigned the entity.
            if (!::entity.isInitialized) return@setOnClickListener
            model.save(this, entity.image[index])
        }
    }

    private fun initIntent() {
        // Read before any initRvAdapter call, because the grid's column count comes from it.
        span = intent.getIntExtra("span", 4)
        // 标题
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
        // 不同传递方式的解析
        val images = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("images", ArrayList::class.java) as? ArrayList<String>
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("images") as? ArrayList<String>
        }
        if (images != null) {
            // Wraps the raw list in a placeholder entity with zero ids and empty strings, so the
            // grid and preview can read entity.image.
            entity = BQBEntity(0, 0, "", "", images, null)
            // The start index is clamped to the list, so 5 images with index 9 give 4.
            index = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, (images.size - 1).coerceAtLeast(0))
            initRvAdapter()
            loadCurrent()
            return
        }
        val entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", BQBEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("entity") as? BQBEntity
        }
        if (entity == null) {
            val light = intent.getStringExtra("light")
            // Asset paths are resolved from the app's bundled files, and the result is wrapped in
            // a placeholder entity.
            if (light != null && BQBAssetPath.isAsset(light)) {
                model.getAssetsBQBLight(this, light) {
                    if (it != null) {
                        // 创建同一个种类的假实体类
                        this.entity = BQBEntity(0, 0, "", "", it, null)
                        // A path missing from the returned list falls back to the first image.
                        index = it.indexOf(light).coerceAtLeast(0)
                        initRvAdapter()
                        loadCurrent()
                    } else {
                        finish()
                        showToast("数据异常，已为您返回到上级页面")
                    }
                }
                return
            }
            // Any other light value, including null, goes to the view model, which returns a full
            // entity or null.
            model.getBQBLight(light) {
                if (it != null) {
                    this.entity = it
                    // 计算下标
                    index = it.image.indexOf(light)
                    initRvAdapter()
                    loadCurrent()
                } else {
                    finish()
                    showToast("数据异常，已为您返回到上级页面")
                }
            }
            return
        }
        this.entity = entity
        initRvAdapter()
        loadCurrent()
    }

    private fun initRvAdapter() {
        val adapter = AdapterUtils.createBindingAdapter<String, ItemBqb0926DefaultBinding> { holder, item ->
            holder.binding.iv.load(item)
        }
        // Tapping the already selected thumbnail does nothing; any other tap moves the preview to
        // it.
        adapter.setOnClickListener2 { _, position ->
            if (position != index) {
                index = position
                loadCurrent()
            }
        }
        // 设置
        binding.rv.layoutManager = GridLayoutManager(this, span)
        binding.rv.adapter = adapter
        // 填充数据
        adapter.setNewData(entity.image)
    }

    private fun loadCurrent() {
        // Every data source sets index before this runs, so it always shows the current selection.
        val s = entity.image[index]
        binding.ivCur.load(s)
        Glide.with(this)
            .asBitmap()
            .load(s)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The ratio is width:height for the ConstraintLayout dimensionRatio, so
                    // 300x200 gives "300:200", and "1" gives a square.
                    val ratio = if (resource.width > 0 && resource.height > 0) {
                        "${resource.width}:${resource.height}"
                    } else {
                        // 宽高异常时使用 1:1
                        "1"
                    }
                    val params = binding.ivCur.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = ratio
                    // Setting layoutParams again makes the view apply the new ratio.
                    binding.ivCur.layoutParams = params
                }

                // The bitmap is used only to measure the image, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

}
