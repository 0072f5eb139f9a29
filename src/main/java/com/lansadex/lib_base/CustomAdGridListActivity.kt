/*
 * Shows a titled list or grid whose adapter is built by a companion launcher and handed to the new
 * screen through a shared static field. start() stores the adapter and launches the activity with
 * title, span and padding extras. initView() then turns those extras into a layout manager and
 * padding, attaches the stored adapter and clears the field. The two asset helpers list file names
 * from an assets folder, strip their extension, and on a tap open a text or image viewer for the
 * matching file.
 */
package com.lansadex.lib_base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.Activity260317CustomAdLinearListBinding
import com.lansadex.lib_base.databinding.Item260317CustomAdLinearListTextBinding
import com.lansadex.lib_base.recycler.getDp
import com.lansadex.lib_base.recycler.goActivity

class CustomAdGridListActivity :
    BaseActivity<BaseViewModel, Activity260317CustomAdLinearListBinding>(Activity260317CustomAdLinearListBinding::inflate) {

    companion object {

        // Handed from start() to the launched activity, which takes it over in initView()
        private var adapter: BindingRvAdapter<*, *>? = null

        fun start(
            context: Context?,
            adapter: BindingRvAdapter<*, *>,
            title: String = "",
            span: Int = 2,
            paddingTop: Int? = null,
            paddingBottom: Int? = null,
            paddingLeft: Int? = null,
            paddingRight: Int? = null
        ) {
            // Must be set before launching, since the new activity reads it in initView(); a
            // second start() before that runs replaces the first adapter.
            CustomAdGridListActivity.adapter = adapter
            context?.goActivity(CustomAdGridListActivity::class.java) {
                putExtra("title", title)
                putExtra("span", span)
                // Paddings are dp numbers; one left null comes back as the default 0 when
                // initIntent() reads it.
                putExtra("paddingTop", paddingTop)
                putExtra("paddingBottom", paddingBottom)
                putExtra("paddingLeft", paddingLeft)
                putExtra("paddingRight", paddingRight)
            }
        }

        fun startAssetsLongText(
            context: Context?,
            assetsPath: String,
            key: String = "o3Xj4jubWJcITF2g",
            extension: String = "txt",
            ratio: String = "",
            resIds: List<Int> = emptyList(),
            title: String = "",
            span: Int = 2,
            paddingTop: Int? = null,
            paddingBottom: Int? = null,
            paddingLeft: Int? = null,
            paddingRight: Int? = null,
        ) {
            val adapter = object :
                BindingRvAdapter<String, Item260317CustomAdLinearListTextBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder<Item260317CustomAdLinearListTextBinding>,
                    item: String
                ) {
                    holder.binding.tv.text = item
                    // Hides the divider on the first row, so lines appear only between items.
                    holder.binding.vLine.isGone = holder.bindingAdapterPosition == 0
                }

                // Calls the binding class's static inflate(inflater, parent, false) by reflection,
                // so the row view is created without being attached to the parent yet.
                override fun getItemBinding(parent: ViewGroup) =
                    Item260317CustomAdLinearListTextBinding::class.java.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                    ).invoke(null, LayoutInflater.from(parent.context), parent, false) as Item260317CustomAdLinearListTextBinding
            }
            // pos picks a resource id in rotation: with three ids, position 4 uses resIds[1]; an
            // empty list passes 0 instead.
            adapter.setOnClickListener2 { data, pos ->
                LongTextLoaderActivity.start(
                    context, data, "$assetsPath/$data.$extension", key, 15, 20, 15, 15,
                    if (resIds.isEmpty()) 0 else resIds[pos % resIds.size], ratio, 10f, 10,
                    bannerMarginLeft = 15, bannerMarginRight = 15
                )
            }
            // Items are asset file names with the extension removed, e.g. "a.txt" becomes "a"; the
            // click handler adds the extension back to rebuild the path, and a null context or a
            // null listing gives an empty list.
            adapter.setNewData(
                context?.assets?.list(assetsPath)?.map { it.removeSuffix(".$extension") }
                    ?: emptyList()
            )
            start(context, adapter, title, span, paddingTop, paddingBottom, paddingLeft, paddingRight)
        }

        fun startAssetsLongImage(
            context: Context?,
            assetsPath: String,
            key: String = "o3Xj4jubWJcITF2g",
            extension: String = "jpg",
            title: String = "",
            span: Int = 2,
            paddingTop: Int? = null,
            paddingBottom: Int? = null,
            paddingLeft: Int? = null,
            paddingRight: Int? = null,
        ) {
            val adapter = object :
                BindingRvAdapter<String, Item260317CustomAdLinearListTextBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder<Item260317CustomAdLinearListTextBinding>,
                    item: String
                ) {
                    holder.binding.tv.text = item
                    holder.binding.vLine.isGone = holder.bindingAdapterPosition == 0
                }

                override fun getItemBinding(parent: ViewGroup) =
                    Item260317CustomAdLinearListTextBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    ).invoke(
                        null,
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ) as Item260317CustomAdLinearListTextBinding
            }
            // Rebuilds the tapped file's asset path and opens the image viewer with the same key.
            adapter.setOnClickListener { data ->
                LongImageLoaderActivity.start(context, data, "$assetsPath/$data.$extension", key)
            }
            adapter.setNewData(
                context?.assets?.list(assetsPath)?.map { it.removeSuffix(".$extension") }
                    ?: emptyList()
            )
            start(context, adapter, title, span, paddingTop, paddingBottom, paddingLeft, paddingRight)
        }

    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        // initIntent() has already set the layout manager by this point; clearing the field
        // afterwards means the companion no longer holds the adapter once this screen owns it.
        binding.rv.adapter = adapter
        adapter = null
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
        val span = intent.getIntExtra("span", 2)
        // getDp() converts the dp value from the extras into the units setPadding() expects.
        val paddingTop = intent.getIntExtra("paddingTop", 0).getDp()
        val paddingBottom = intent.getIntExtra("paddingBottom", 0).getDp()
        val paddingLeft = intent.getIntExtra("paddingLeft", 0).getDp()
        val paddingRight = intent.getIntExtra("paddingRight", 0).getDp()
        // A span below 2, such as 1 or 0, gives a single-column vertical list; a span of 3 gives a
        // three-column grid.
        if (span < 2) {
            binding.rv.layoutManager = LinearLayoutManager(this)
        } else {
            binding.rv.layoutManager = GridLayoutManager(this, span)
        }
        binding.rv.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

}
