/*
 * Lists pet chat sound items for a pet type taken from the launch intent, and plays them through a
 * single player. initView sets the title and ad, reads the intent, builds the adapter, then fills
 * it. The player's state listener redraws the whole list, so each row's playing flag follows the
 * player's key for that row.
 */
package com.lansadex.module_maogoufanyi.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_maogoufanyi.databinding.Activity0706ChongWuJiaoLiuBinding
import com.lansadex.module_maogoufanyi.model.PetSoundAssets
import com.lansadex.module_maogoufanyi.utils.PetChatAudioPlayer

/**
 * 宠物交流列表页，点击条目播放对应音频。
 */
@Route(path = ModuleRoute.MAO_GOU_FAN_YI_JIAO_LIU_260706)
class ChongWuJiaoLiu0706Activity :
    BaseActivity<BaseViewModel, Activity0706ChongWuJiaoLiuBinding>(Activity0706ChongWuJiaoLiuBinding::inflate) {

    companion object {
        const val EXTRA_PET_TYPE = "petType"
        const val EXTRA_TITLE = "title"
    }

    private lateinit var petType: PetSoundAssets.PetJiaoLiuType
    private lateinit var adapter: JiaoLiuListAdapter

    private val audioPlayer = PetChatAudioPlayer()

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        // Must run before loadData, which reads the lateinit petType.
        initIntent()
        initAdapter()
        loadData()

        // Registered after initAdapter because the lambda reads the lateinit adapter.
        audioPlayer.setOnStateChangedListener {
            adapter.notifyDataSetChanged()
        }
    }

    private fun initIntent() {
        intent.getStringExtra(EXTRA_TITLE)?.let { binding.titleBar.setTitle(it) }
        petType = PetSoundAssets.PetJiaoLiuType.fromExtra(intent.getStringExtra(EXTRA_PET_TYPE))
    }

    private fun initAdapter() {
        adapter = JiaoLiuListAdapter(
            isPlaying = { index -> audioPlayer.isPlaying(playKey(index)) },
            onSoundClick = { index, item ->
                audioPlayer.toggleAsset(this, playKey(index), item.item.assetPath)
            }
        )
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }

    private fun loadData() {
        adapter.setNewData(PetSoundAssets.listJiaoLiuItems(this, petType))
    }

    /**
     * Index 3 gives "jiao_liu_3", so play state is tied to the row position rather than to the
     * asset path.
     */
    private fun playKey(index: Int) = "jiao_liu_$index"

    /**
     * Releases the player before super.onDestroy, so playback ends with the screen.
     */
    override fun onDestroy() {
        audioPlayer.release()
        super.onDestroy()
    }
}
