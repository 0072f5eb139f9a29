/*
 * Shows one diary entry received through the intent (date, text and images) and lets the user
 * delete or edit it. initView calls initIntent before initAdapter, so entity and the decoded
 * images already exist when the adapter receives them. The Bitmap list is decoded once and shared
 * by the image list and the full-screen preview. Delete asks for confirmation through a dialog,
 * then removes the entry via the view model and closes; edit opens the edit screen and closes this
 * one.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.example.module_riji.databinding.ActivityRiJi0715DetailBinding
import com.example.module_riji.databinding.DialogRiJi0715DeleteTipBinding
import com.example.module_riji.databinding.ItemRiJi0715DetailImageBinding
import com.example.module_riji.model.RiJiEntity
import com.example.module_riji.model.RiJiViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

@Route(path = "/ri_ji/route/ri_ji_detail_0715")
class RiJi0715DetailActivity :
    BaseActivity<RiJiViewModel, ActivityRiJi0715DetailBinding>(
        ActivityRiJi0715DetailBinding::inflate,
        RiJiViewModel::class.java
    ) {

    companion object {
        /**
         * Passes the entity as a Serializable extra under the key "entity", which initIntent reads
         * back; a null context opens nothing.
         */
        fun start(context: Context?, entity: RiJiEntity) {
            context?.goActivity(RiJi0715DetailActivity::class.java) {
                putExtra("entity", entity)
            }
        }
    }

    /**
     * Set in initIntent; reading it before initView has run throws.
     */
    lateinit var entity: RiJiEntity
    /**
     * Empty until configureData fills it; list positions follow this decoded list, not
     * entity.images.
     */
    private var images: List<Bitmap> = emptyList()

    override fun initView() {
        // 设置状态栏内边距
        setRootStatusBarPadding()
        // 加载信息流广告
        val adFlow = binding.adFlow
        initInformationFlowAd(adFlow)
        // Must run before initAdapter, because the adapter is given images at creation.
        initIntent()
        initAdapter()
        initEvent()
    }

    private fun initIntent() {
        // API 33 and later use the typed getter, older versions cast; if the extra is absent or of
        // another type, the !! throws and the screen does not open.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RiJiEntity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RiJiEntity
        }!!
        configureData()
    }

    private fun configureData() {
        binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, "yyyy年MM月dd日")
        binding.tvContent.text = entity.content
        // Each image's first value goes to getImageFromFile; any that yields null is dropped, so
        // three stored images with one unreadable give two bitmaps.
        images = entity.images.mapNotNull {
            MediaUtils.getImageFromFile(it.first)
        }
    }

    private fun initEvent() {
        binding.tvDelete.setOnClickListener {
            showDeleteDialog {
                model.delete(entity)
                // Closes after deleting so the removed entry is no longer shown.
                finish()
            }
        }
        binding.tvEdit.setOnClickListener {
            RiJi0715EditActivity.start(this, entity)
            // Closes this screen so it is not left behind the edit screen.
            finish()
        }
    }

    private lateinit var adapter: BindingRvAdapter<Bitmap, ItemRiJi0715DetailImageBinding>

    private fun initAdapter() {
        adapter = object : BindingRvAdapter<Bitmap, ItemRiJi0715DetailImageBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRiJi0715DetailImageBinding>, item: Bitmap) {
                val binding = holder.binding
                binding.iv.setImageBitmap(item)
                // 按图片宽高比显示
                binding.iv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // A 1080×720 bitmap gives "1080:720", so the view keeps a 3:2 shape at
                    // whatever width the layout gives it.
                    dimensionRatio = "${item.width}:${item.height}"
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemRiJi0715DetailImageBinding {
                // 通过反射调用 inflate 创建条目绑定
                val method = ItemRiJi0715DetailImageBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // inflate is static, hence the null receiver; false leaves attaching the row to
                // the RecyclerView.
                return method.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as ItemRiJi0715DetailImageBinding
            }
        }.apply {
            setNewData(images)
            // The position indexes the same images list the adapter shows, so preview and list
            // stay aligned.
            setOnClickListener2 { _, position ->
                ImagePreview0819Activity.start(this@RiJi0715DetailActivity, images, position)
            }
        }
        binding.rv.adapter = adapter
    }

    private fun showDeleteDialog(callback: () -> Unit) {
        // Cancel only dismisses; OK runs the callback first, then dismisses. setCancelable(false)
        // keeps the dialog open on back or outside taps, so one of the two buttons must be chosen.
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_ri_ji_0715_delete_tip) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogRiJi0715DeleteTipBinding.bind(v)
                binding.tvCancel.setOnClickListener { dialog.dismiss() }
                binding.tvOk.setOnClickListener {
                    callback()
                    dialog.dismiss()
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }
}
