/*
 * Shows one RJ1210Entity taken from the launching intent: its date and content go into text views,
 * and its stored image files are decoded into bitmaps shown in a RecyclerView. initView must run
 * initIntent before initAdapter, because the adapter is filled from the images list that
 * initIntent builds. Tapping an image opens a full preview at that position. Delete asks for
 * confirmation, removes the entity through the view model and closes the screen. Edit routes to
 * the edit screen with the same entity and closes this one.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1210DetailBinding
import com.example.module_riji.databinding.ItemRiJi0715DetailImageBinding
import com.example.module_riji.model.RJ1210Entity
import com.example.module_riji.model.RJ1210ViewModel

import java.io.File

@Route(path = "/ri_ji/route/detail1_1210")
class RJ1210DetailActivity :
    BaseActivity<RJ1210ViewModel, ActivityRj1210DetailBinding>(
        ActivityRj1210DetailBinding::inflate,
        RJ1210ViewModel::class.java,
    ) {

    /**
     * Set once in initIntent; the adapter, delete and edit handlers all read it, so initIntent
     * must run first.
     */
    private lateinit var entity: RJ1210Entity
    private var images: List<Bitmap> = emptyList()
    private lateinit var adapter: BindingRvAdapter<Bitmap, ItemRiJi0715DetailImageBinding>
    override fun initView() {
        initIntent()
        setRootStatusBarPadding()
        initInformationFlowAd(binding.adFlow)
        initAdapter()
        initEvent()
    }

    private fun initIntent() {
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The "entity" extra is required here: if it is missing or of another type, this line
            // throws.
            intent.getSerializableExtra("entity", RJ1210Entity::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra("entity") as? RJ1210Entity)!!
        }
        binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, "yyyy年MM月dd日 HH:mm")
        binding.tvContent.text = entity.content
        // images are stored under filesDir/<entity.file>/<name>; unreadable ones are skipped
        images = entity.images.mapNotNull {
            BitmapFactory.decodeFile(
                File(filesDir, "${entity.file}/$it").path
            )
        }
    }

    private fun initEvent() {
        binding.tvDelete.setOnClickListener {
            DialogCommonUtils.dialogTip {
                // Only a true result deletes and closes; any other answer leaves the screen as it
                // is.
                if (it) {
                    model.delete(entity)
                    finish()
                }
            }
        }
        binding.tvEdit.setOnClickListener {
            ModuleRoute.start("/ri_ji/route/edit1_1210", serializableKeys = listOf("entity" to entity))
            // This screen closes right after routing, so it does not stay open showing the entity
            // as it was before the edit.
            finish()
        }
    }

    private fun initAdapter() {
        adapter = object : BindingRvAdapter<Bitmap, ItemRiJi0715DetailImageBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRiJi0715DetailImageBinding>, item: Bitmap) {
                val iv = holder.binding.iv
                iv.setImageBitmap(item)
                // keep the image's own aspect ratio
                val params = iv.layoutParams as ConstraintLayout.LayoutParams
                // For example, a 1080×720 bitmap gives "1080:720", so ConstraintLayout sizes the
                // view at 3:2.
                params.dimensionRatio = "${item.width}:${item.height}"
                iv.layoutParams = params
            }

            override fun getItemBinding(parent: ViewGroup): ItemRiJi0715DetailImageBinding {
                return ItemRiJi0715DetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        adapter.setNewData(images)
        // i matches an index in images, because this same list was given to setNewData.
        adapter.setOnClickListener2 { _, i ->
            ImagePreview0819Activity.start(this, images, i)
        }
        binding.rv.adapter = adapter
    }
}
