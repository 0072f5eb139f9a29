/*
 * Shows a routed list of RJ0121Entity records chosen by a type and an optional date range, each
 * row giving title, content, date, a delete action and a nested list of images. Intent extras are
 * read before the adapter is built, because the data query uses them. Images are decoded from
 * files under filesDir on the IO dispatcher, and tapping one decodes every image of that record
 * and opens a preview. Tapping a row or the title bar's right action opens the edit route with the
 * same type.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.BitmapFactory
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.adapter.listener.OnItemClickListener2
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj0121ListBinding
import com.example.module_riji.databinding.ItemRj0121ListBinding
import com.example.module_riji.databinding.ItemRj0121ListImageBinding
import com.example.module_riji.model.RJ0121Entity
import com.example.module_riji.model.RJ0121ViewModel
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ri_ji/route/list_0121")
class RJ0121ListActivity : BaseActivity<RJ0121ViewModel, ActivityRj0121ListBinding>(
  ActivityRj0121ListBinding::inflate,
  RJ0121ViewModel::class.java
) {
  /**
   * Defaults to 1 when the intent has no "type" extra; it is sent to the data query and to the
   * edit route.
   */
  private var type = 1
  /**
   * Stays null when no "dateRange" extra is given and is passed to getDataFlow as it is.
   */
  private var dateRange: Pair<Long, Long>? = null
  /**
   * initIntent must run before initRvAdapter, since getDataFlow reads type and dateRange when it
   * is called.
   */
  override fun initView() {
    setTopView(binding.titleBar)
    initInformationFlowAd(binding.adFlow)
    initIntent()
    initRvAdapter()
    initEvent()
  }

  private fun initIntent() {
    intent.getStringExtra("title")?.let {
      binding.titleBar.setTitle(it)
    }
    type = intent.getIntExtra("type", 1)
    // On API 33 and up the typed getSerializableExtra is used; older versions use a safe cast, so
    // a missing or non-Pair extra gives null.
    val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra("dateRange", Pair::class.java)
    } else {
      intent.getSerializableExtra("dateRange") as? Pair<*, *>
    }
    // The element types are not checked, so a Pair holding non-Long values would only fail where
    // its values are read as Long.
    @Suppress("UNCHECKED_CAST")
    dateRange = serializable as Pair<Long, Long>?
  }

  private fun initEvent() {
    binding.titleBar.setRightClick {
      ModuleRoute.start(
        "/ri_ji/route/edit_0121",
        intKeys = listOf("type" to type)
      )
    }
  }

  private fun initRvAdapter() {
    val file = filesDir
    val adapter = object : BindingRvAdapter<RJ0121Entity, ItemRj0121ListBinding>() {
      override fun onBind(holder: BaseBindingHolder<ItemRj0121ListBinding>, entity: RJ0121Entity) {
        // Rows are recycled, so both branches set visibility; otherwise a row without images could
        // keep a list shown for an earlier record.
        if (entity.images.isEmpty()) {
          holder.binding.rv.visibility = View.GONE
        } else {
          holder.binding.rv.visibility = View.VISIBLE
          val imageAdapter = object : BindingRvAdapter<String, ItemRj0121ListImageBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRj0121ListImageBinding>, item: String) {
              // Decoding runs on IO so the list can scroll, and the bitmap is set back on the main
              // thread.
              // Each image is stored at filesDir/<entity.file>/<name>.
              val path = File(file, "${entity.file}/$item").path
              // The tag records which file this view now expects, and the old bitmap is cleared so
              // a recycled view does not show another image while loading.
              holder.binding.iv.tag = path
              holder.binding.iv.setImageBitmap(null)
              lifecycleScope.launch(Dispatchers.IO) {
                val bitmap = BitmapFactory.decodeFile(path)
                withContext(Dispatchers.Main) {
                  // If a.jpg is still decoding when the view is rebound to b.jpg, the tag holds
                  // b.jpg's path and a.jpg's bitmap is dropped.
                  if (holder.binding.iv.tag == path) {
                    holder.binding.iv.setImageBitmap(bitmap)
                  }
                }
              }
            }

            override fun getItemBinding(parent: ViewGroup): ItemRj0121ListImageBinding {
              // Inflates through the binding's static inflate(LayoutInflater, ViewGroup, boolean)
              val method = ItemRj0121ListImageBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
              )
              return method.invoke(
                null,
                LayoutInflater.from(parent.context),
                parent,
                false
              ) as ItemRj0121ListImageBinding
            }
          }
          holder.binding.rv.adapter = imageAdapter
          imageAdapter.setNewData(entity.images)
          // Every image of the record is decoded, not only the tapped one, so the preview gets the
          // whole list plus the tapped position.
          imageAdapter.setOnClickListener2(OnItemClickListener2<String> { _, position ->
            lifecycleScope.launch(Dispatchers.IO) {
              val bitmaps = entity.images.map { image ->
                BitmapFactory.decodeFile(File(file, "${entity.file}/$image").path)
              }
              withContext(Dispatchers.Main) {
                ImagePreview0819Activity.start(
                  this@RJ0121ListActivity,
                  bitmaps,
                  position
                )
              }
            }
          })
        }
        holder.binding.tvTitle.text = entity.title
        holder.binding.tvDesc.text = entity.content
        holder.binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, "yyyy年M月d日")
        holder.binding.tvDelete.setOnClickListener {
          // The dialog callback gets a Boolean, and only true leads to model.delete.
          DialogCommonUtils.dialogTip("提示", "删除后不可恢复，是否删除？", "取消", "删除") {
            if (it) {
              model.delete(entity)
            }
          }
        }
      }

      // The inflate method is looked up and called with a null receiver because it is static;
      // false leaves attaching to the RecyclerView.
      override fun getItemBinding(parent: ViewGroup): ItemRj0121ListBinding {
        // Inflates through the binding's static inflate(LayoutInflater, ViewGroup, boolean)
        val method = ItemRj0121ListBinding::class.java.getMethod(
          "inflate",
          LayoutInflater::class.java,
          ViewGroup::class.java,
          Boolean::class.javaPrimitiveType
        )
        return method.invoke(
          null,
          LayoutInflater.from(parent.context),
          parent,
          false
        ) as ItemRj0121ListBinding
      }
    }.apply {
      // This layout is shown while the adapter has no items.
      setEmptyView(R.layout.item_rj_0121_list_empty)
      // Same route as the title bar's action, but it also passes the tapped entity as a
      // serializable extra.
      setOnClickListener(OnItemClickListener<RJ0121Entity> {
        ModuleRoute.start(
          "/ri_ji/route/edit_0121",
          intKeys = listOf("type" to type),
          serializableKeys = listOf("entity" to it)
        )
      })
    }
    binding.rv.adapter = adapter
    // Each callback replaces the adapter's whole data set with the list it receives.
    model.getDataFlow(type, dateRange) {
      adapter.setNewData(it)
    }
  }
}
