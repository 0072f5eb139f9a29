/*
 * Builds a content screen with three parts: click handlers that route to other modules or open a
 * long-text viewer, and a two-column grid of sound clips read from an asset folder that plays one
 * clip at a time. The nullable playingPosition is shared by the grid's click handler, the player's
 * completion listener, the loader and onBind, which uses it to highlight the playing cell.
 * initCatVoice must assign soundAdapter before any clip can play, because the completion listener
 * relies on it. The player is released when the view is destroyed.
 */
package com.example.page_mm20_0715_kePu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.LongTextLoaderActivity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.lib_route.ModuleRoute
import com.example.module_maoMiYinShiJiSuan.MaoMiYinShiJiSuanActivity
import com.example.page_mm20_0715_kePu.databinding.FragmentMm200715KePuBinding
import com.example.page_mm20_0715_kePu.databinding.ItemMm200715CatSoundBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MM200715KePuFragment : BaseFragment<BaseViewModel, FragmentMm200715KePuBinding>(FragmentMm200715KePuBinding::inflate) {
    /**
     * name is the label shown in the grid; assetPath is the full asset path passed to the player.
     */
    private data class SoundItem(val name: String, val assetPath: String)

    /**
     * Folder that loadCatSounds lists; every kept entry becomes a path under it.
     */
    private val catAssetDir = "猫_260522/行为"
    /**
     * Playback starts from the prepared callback, so calling setup with a path is enough to play a
     * clip once it is ready.
     */
    private val player = MediaPlayManager().apply {
        setOnPreparedListener { play() }
    }
    /**
     * Adapter position of the clip now playing, or null when nothing plays.
     */
    private var playingPosition: Int? = null
    private lateinit var soundAdapter: BindingRvAdapter<SoundItem, ItemMm200715CatSoundBinding>

    init {
        // Clear the marker before redrawing the old row, so onBind sees null and removes its
        // highlight.
        player.setOnCompletionListener {
            val oldPlaying = playingPosition
            playingPosition = null
            oldPlaying?.let(soundAdapter::notifyItemChanged)
        }
    }

    override fun initView() {
        setTopView(binding.sv)
        initInformationFlowAd(binding.adFlow)
        initBaiKeEvent()
        initCatVoice()
    }

    private fun initBaiKeEvent() {
        binding.tvMoreBaike.setOnClickListener {
            ModuleRoute.start(
                "/mao_baike/route/list_0706",
                stringKeys = listOf("title" to "猫咪百科")
            )
        }

        binding.lBaikeBuOu.setOnClickListener {
            openBaiKeDetail("ragdoll")
        }

        binding.lBaikeJuMao.setOnClickListener {
            openBaiKeDetail("orange")
        }

        binding.lBaikeYingDuan.setOnClickListener {
            openBaiKeDetail("british_shorthair")
        }

        binding.lBilei.setOnClickListener {
            goTextLoaderActivity("新手养猫避雷指南", "新手养猫避雷指南.txt", R.mipmap.icon_mm20_0715_bilei_bg)
        }
        binding.lBingzheng.setOnClickListener {
            goTextLoaderActivity("常见病自查", "宠物常见病自查.txt", R.mipmap.icon_mm20_0715_bingzheng_bg)
        }
        binding.lMaofan.setOnClickListener {
            goTextLoaderActivity("猫饭配方", "科学自制猫饭配方，营养均衡适配全年龄段猫咪.txt", R.mipmap.icon_mm20_0715_mapfan_bg)
        }
        binding.lJisuanqi.setOnClickListener {
            goActivity(MaoMiYinShiJiSuanActivity::class.java)
        }
    }

    private fun initCatVoice() {
        soundAdapter = object : BindingRvAdapter<SoundItem, ItemMm200715CatSoundBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemMm200715CatSoundBinding>, item: SoundItem) {
                holder.binding.apply {
                    tvSoundName.text = item.name
                    // With playingPosition 3, only the cell bound at adapter position 3 shows the
                    // playing text and teal background; every other cell gets empty text and grey.
                    val isPlaying = playingPosition == holder.bindingAdapterPosition
                    tvPlayStatus.text = if (isPlaying) "▶ 播放中" else ""
                    tvSoundBg.setBackgroundColor(Color.parseColor(if (isPlaying) "#dcfffd" else "#F5F5F5"))
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // Resolve the static inflate(LayoutInflater, ViewGroup, boolean) of the item binding
                val inflate = ItemMm200715CatSoundBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // false leaves attaching the item view to the RecyclerView.
                return inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemMm200715CatSoundBinding
            }
        }
        soundAdapter.setOnClickListener2 { item, position ->
            player.pause()
            val oldPlaying = playingPosition
            // Tapping the item that is playing stops it; any other item starts playing
            if (oldPlaying == position) {
                playingPosition = null
                oldPlaying?.let(soundAdapter::notifyItemChanged)
            } else {
                playingPosition = position
                // Tapping item 5 while item 2 plays redraws 2 (unhighlighted) and 5 (highlighted),
                // then loads item 5's asset.
                oldPlaying?.let(soundAdapter::notifyItemChanged)
                soundAdapter.notifyItemChanged(position)
                player.setup(requireContext(), item.assetPath, "YOUR_ASSET_KEY")
            }
        }

        binding.rvCatSounds.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvCatSounds.adapter = soundAdapter
        binding.rvCatSounds.isNestedScrollingEnabled = false
        loadCatSounds()
    }

    private fun loadCatSounds() {
        lifecycleScope.launch {
            val data = withContext(Dispatchers.IO) {
                // Entries starting with a dot or without a dot are dropped. A kept entry such as
                // purr.mp3 becomes name purr and assetPath catAssetDir/purr.mp3, and the list is
                // sorted by file name. A missing listing yields an empty grid.
                requireContext().assets.list(catAssetDir).orEmpty()
                    .filter { !it.startsWith('.') }
                    .filter { it.contains('.') }
                    .sorted()
                    .map { fileName ->
                        SoundItem(
                            name = fileName.substringBeforeLast('.'),
                            assetPath = "$catAssetDir/$fileName"
                        )
                    }
            }
            // Old positions do not match the new list, so the marker is cleared and playback
            // paused before the data is replaced.
            playingPosition = null
            player.pause()
            soundAdapter.setNewData(data)
        }
    }

    private fun openBaiKeDetail(breedId: String) {
        ModuleRoute.start(
            "/mao_baike/route/detail_0706",
            stringKeys = listOf("breedId" to breedId)
        )
    }
    /**
     * @param filePath assets 中文本文件的相对路径，指向一个txt文件
     */
    private fun goTextLoaderActivity(title: String,filePath:String,BgId: Int){
        // Opens the text viewer on the given asset text file, with fixed text margins and a
        // rounded 16:9 banner from BgId.
        LongTextLoaderActivity.start(
            context = requireContext(),
            title = title,
            assetsFilePath = filePath, // assets 中的文本文件路径
            key = "",
            textMarginTop = 15,
            textMarginBottom = 20,
            textMarginLeft = 15,
            textMarginRight = 15,
            bannerResId = BgId,
            bannerRatio = "16:9",
            bannerRadius = 10f,
            bannerMarginTop = 10,
            bannerMarginLeft = 15,
            bannerMarginRight = 15,
        )
    }
    override fun onDestroyView() {
        // Frees the player before the base class tears down the view.
        player.release()
        super.onDestroyView()
    }
}
