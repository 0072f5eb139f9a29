/*
 * Shows a saved record with title, content, a cover picture and a list of further pictures. Each
 * picture is a file in a folder named by the entity's file field inside the app's private files
 * directory. initMain reads the entity from the intent and closes the screen if it is absent, then
 * decodes every picture on the IO dispatcher and switches to the main thread to show the cover and
 * build the list adapter. Tapping a list picture opens a preview of the whole decoded list at that
 * position. The title bar's right action confirms and deletes through the view model, and the edit
 * button passes the entity to the edit route and closes this screen.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1110ReadBinding
import com.example.module_riji.databinding.ItemRj1110ReadBinding
import com.example.module_riji.model.RJ1110Entity
import com.example.module_riji.model.RJ1110ViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ri_ji/route/read_1110")
class RJ1110ReadActivity :
    BaseActivity<RJ1110ViewModel, ActivityRj1110ReadBinding>(
        ActivityRj1110ReadBinding::inflate,
        RJ1110ViewModel::class.java
    ) {

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initMain()
        initEvent()
    }


    private lateinit var entity: RJ1110Entity

    /**
     * From TIRAMISU up the typed overload is used, and below it the untyped one with a safe cast,
     * so a wrong type also gives null. On null the screen finishes and returns before any view is
     * filled, leaving entity unset.
     */
    private fun initMain() {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "entity",
                RJ1110Entity::class.java
            )
        } else {
            intent.getSerializableExtra("entity") as? RJ1110Entity
        })?.let { entity = it } ?: run {
            finish()
            return
        }

        binding.tvTitle.text = entity.title
        binding.tvContent.text = entity.content

        // Decoding runs off the main thread, and lifecycleScope cancels it if the activity is
        // destroyed first. The bitmaps keep the order of entity.images: with file "x" and images
        // ["a", "b"], it reads filesDir/x/a and then filesDir/x/b.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmaps = entity.images.map {
                BitmapFactory.decodeFile(
                    File(filesDir, "${entity.file}/${it}").path
                )
            }
            val cover = BitmapFactory.decodeFile(
                File(filesDir, "${entity.file}/${entity.cover}").path
            )
            // Views may only be touched on the main thread, so the cover and the list are set here
            // after decoding.
            withContext(Dispatchers.Main) {
                binding.ivCover.setImageBitmap(cover)
                initRvAdapter(bitmaps)
            }
        }
    }

    /**
     * This is assigned only once decoding has finished, so it stays uninitialized until then.
     */
    private lateinit var adapter: BindingRvAdapter<Bitmap, ItemRj1110ReadBinding>
    private fun initRvAdapter(source: List<Bitmap>) {
        adapter = object : BindingRvAdapter<Bitmap, ItemRj1110ReadBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemRj1110ReadBinding>,
                item: Bitmap
            ) {
                holder.binding.iv.setImageBitmap(item)
            }

            // The item binding is inflated reflectively through its static inflate method
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // Passing false leaves the row unattached, because the RecyclerView adds item
                // views itself.
                return ItemRj1110ReadBinding::class.java
                    .getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemRj1110ReadBinding
            }

        }

        // The second lambda argument is used as the start index into source, the same list passed
        // to setNewData below, so indices match rows.
        adapter.setOnClickListener2 { _, pos ->
            ImagePreview0819Activity.start(this, source, pos)
        }

        binding.rv.adapter = adapter
        adapter.setNewData(source)
    }

    private fun initEvent() {
        // The delete confirmation here uses the same flow as the read screen for the other entry
        // type: only a true result deletes and closes.
        binding.titleBar.setRightClick {
            DialogCommonUtils.dialogTip(
                "\u63d0\u793a",
                "\u5220\u9664\u540e\u4e0d\u53ef\u6062\u590d\uff0c\u662f\u5426\u5220\u9664\uff1f",
                "\u53d6\u6d88",
                "\u5220\u9664"
            ) {
                if (it) {
                    model.delete(entity)
                    finish()
                }
            }
        }

        binding.tvEdit.setOnClickListener {
            ModuleRoute.start(
                "/ri_ji/route/edit_1110",
                serializableKeys = listOf(
                    "entity" to entity
                )
            )
            // Closing here means going back from the edit screen skips this screen.
            finish()
        }
    }
}
