/*
 * Builds a cat-themed screen with four parts: a chat list of recorded cat and human voice
 * messages, a two-column grid of cat sound clips read from assets, three drawing shortcuts, and a
 * toggle for the floating cat service. Holding a record button asks for the microphone permission
 * and starts PetRecordHelper. Releasing it ends the recording, and the result is saved through the
 * ChatViewModel and appended to the list. Chat rows play through PetChatAudioPlayer using string
 * keys, while the sound grid uses a separate MediaPlayManager whose playing row is tracked in
 * playingPosition. The floating toggle follows FloatingCatStateManager, and all three players are
 * released in onDestroyView.
 */
package com.example.page_mm20_0715_leYuan

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.dp
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.module_maogoufanyi.model.PetSoundAssets
import com.lansadex.module_maogoufanyi.model.PetTranslatePhrases
import com.lansadex.module_maogoufanyi.model.entity.ChatEntity
import com.lansadex.module_maogoufanyi.model.viewModel.ChatViewModel
import com.lansadex.module_maogoufanyi.model.viewModel.PetViewModel
import com.lansadex.module_maogoufanyi.utils.PetChatAudioPlayer
import com.lansadex.module_maogoufanyi.utils.PetRecordHelper
import com.example.module_floating_cat.service.FloatingCatService
import com.example.module_floating_cat.utils.FloatingCatState
import com.example.module_floating_cat.utils.FloatingCatStateManager
import com.example.module_shouHuiLieBiao.CMSHImageRes
import com.example.module_shouHuiLieBiao.CMSHListActivity
import com.example.page_mm20_0715_leYuan.databinding.FragmentMm200715LeYuanBinding
import com.example.page_mm20_0715_leYuan.databinding.ItemMm200715CatSoundBinding
import com.example.page_mm20_0715_leYuan.databinding.ItemMm200715MaoYuBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class MM200715LeYuanFragment :
    BaseFragment<ChatViewModel, FragmentMm200715LeYuanBinding>(
        FragmentMm200715LeYuanBinding::inflate,
        ChatViewModel::class.java,
    ) {
    /**
     * Assigned in initMaoYu and initCatVoice; the player's completion listener touches
     * soundAdapter, which is safe only because playback starts from a grid click, after
     * initCatVoice has run.
     */
    private lateinit var maoYuAdapter: BindingRvAdapter<ChatEntity, ItemMm200715MaoYuBinding>
    private lateinit var soundAdapter: BindingRvAdapter<SoundItem, ItemMm200715CatSoundBinding>

    /**
     * Folder that loadCatSounds lists; each file in it becomes a SoundItem whose assetPath is this
     * folder joined with the file name.
     */
    private val catAssetDir = "猫_260522/指令"
    /**
     * Adapter position of the grid item currently playing, or null when none is playing; onBind
     * compares each row against it to decide the highlight.
     */
    private var playingPosition: Int? = null
    /**
     * setup only prepares the clip, and playback begins in the prepared callback. On completion
     * the position is cleared before the old row is notified, so the rebind sees null and drops
     * the highlight.
     */
    private val player = MediaPlayManager().apply {
        setOnPreparedListener { play() }
        setOnCompletionListener {
            val pos = playingPosition
            playingPosition = null
            pos?.let { soundAdapter.notifyItemChanged(it) }
        }
    }

    private val petTranslateViewModel by lazy { PetViewModel() }
    /**
     * Lazy because requireContext needs the fragment to be attached, which holds by the time
     * recording or onDestroyView runs.
     */
    private val recordHelper by lazy { PetRecordHelper(requireContext(), lifecycleScope) }
    /**
     * Tracks which chat audio is playing by a string key, so each row can ask whether its own key
     * is active.
     */
    private val audioPlayer = PetChatAudioPlayer()
    /**
     * Stored on every saved ChatEntity and used to load that pet's history.
     */
    private val petName = "cat"

    override fun initView() {
        setTopView(binding.sv)

        initInformationFlowAd(binding.adFlow)

        initXuanFuEvent()
        initHuiHuaEvent()
        initMaoYu()
        initCatVoice()

        launchStateCollect()

        binding.lXingge.setOnClickListener {
            ModuleRoute.start("/xing_ge/route/ceshi_0706")
        }

        binding.lBiaoqing.setOnClickListener {
            ModuleRoute.start("/biao_qing_bao/route/light_list_260410", stringKeys = listOf("type" to "猫咪"))
        }
    }

    /**
     * Binds the three fixed image views to indices 0 to 2 of the first three line-art images, so
     * each opens its own picture in the canvas.
     */
    private fun initHuiHuaEvent() {

        val list = CMSHImageRes.linMoImages.take(3)
        binding.tvHuihuaMore.setOnClickListener {
            goActivity(CMSHListActivity::class.java) {
                putExtra("title", "猫咪绘画")
            }
        }

        binding.ivHuihua01.setOnClickListener {
            openCanvas(list[0])
        }

        binding.ivHuihua02.setOnClickListener {
            openCanvas(list[1])
        }

        binding.ivHuihua03.setOnClickListener {
            openCanvas(list[2])
        }

    }

    /**
     * Opens the canvas route and passes the drawable resource id as the int extra "resId".
     */
    private fun openCanvas(resId: Int) {
        ModuleRoute.start(
            "/art_creation/route/canvas_1124",
            intKeys = listOf("resId" to resId)
        )

    }


    /**
     * Gives both record buttons 24dp rounded backgrounds and press-state icons, then builds the
     * chat adapter, wires press-and-release recording, and loads saved messages.
     */
    private fun initMaoYu() {
        binding.tvRecordMao.background = GradientDrawable().apply {
            cornerRadius = 24f.dp
            setColor("#16C9FF".toColorInt())
        }
        binding.tvRecordRen.background = GradientDrawable().apply {
            cornerRadius = 24f.dp
            setColor("#3786FF".toColorInt())
        }

        // 按住 / 松开 猫语
        binding.tvRecordMao.setCompoundDrawablesRelativeWithIntrinsicBounds(
            createStateDrawableResId(
                R.mipmap.icon_mm20_0715_icon_mao, R.mipmap.icon_mm20_0715_icon_luyin
            ),
            null,
            null,
            null
        )
        // 按住 / 松开 人语
        binding.tvRecordRen.setCompoundDrawablesRelativeWithIntrinsicBounds(
            createStateDrawableResId(
                R.mipmap.icon_mm20_0715_icon_ren, R.mipmap.icon_mm20_0715_icon_luyin
            ),
            null,
            null,
            null
        )

        // Each row shows either the cat layout or the human layout, chosen by isPet; the other
        // layout is set to GONE so recycled rows never show both.
        maoYuAdapter = object : BindingRvAdapter<ChatEntity, ItemMm200715MaoYuBinding>() {

            override fun getItemBinding(parent: ViewGroup): ItemMm200715MaoYuBinding =
                ItemMm200715MaoYuBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

            override fun onBind(holder: BaseBindingHolder<ItemMm200715MaoYuBinding>, item: ChatEntity) {
                val entity: ChatEntity = item
                // The position builds the player keys; row 3, for example, uses "record_3" and
                // "translate_3", and an icon shows stop only while its key is playing.
                val pos = holder.bindingAdapterPosition
                val binding = holder.binding

                if (entity.isPet) {
                    binding.lCat.visibility = View.VISIBLE
                    binding.lHuman.visibility = View.GONE

                    binding.tvCatText.text = entity.content
                    updatePlayIcon(
                        binding.ivCatRecordPlay,
                        audioPlayer.isPlaying(recordKey(pos))
                    )
                    binding.clCatRecord.setOnClickListener {
                        // Tapping the same row again passes the same key, so toggleFile can stop
                        // what it started.
                        audioPlayer.toggleFile(requireContext(), recordKey(pos), entity.recordPath)
                    }
                } else {
                    binding.lCat.visibility = View.GONE
                    binding.lHuman.visibility = View.VISIBLE

                    updatePlayIcon(binding.ivHumanRecordPlay, audioPlayer.isPlaying(recordKey(pos)))
                    updatePlayIcon(
                        binding.ivHumanTranslatePlay,
                        audioPlayer.isPlaying(translateKey(pos))
                    )

                    binding.clHumanRecord.setOnClickListener {
                        audioPlayer.toggleFile(requireContext(), recordKey(pos), entity.recordPath)
                    }
                    // For human messages, content holds an asset sound path chosen in
                    // saveHumanMessage, so this button plays that asset rather than showing text.
                    binding.clHumanTranslate.setOnClickListener {
                        audioPlayer.toggleAsset(
                            requireContext(),
                            translateKey(pos),
                            entity.content
                        )
                    }
                }
            }
        }

        maoYuAdapter.setEmptyView(R.layout.item_mm20_0715_mao_yu_empty)
        binding.rvMaoYu.adapter = maoYuAdapter

        // Any player state change rebinds every row, because starting one clip can change the
        // icons of two different rows.
        audioPlayer.setOnStateChangedListener {
            maoYuAdapter.notifyDataSetChanged()
        }

        // The Boolean is true on press and false on release, and is passed as isPressed.
        binding.tvRecordMao.setLongPressedListener { handleRecordPressed(isPet = true, it) }
        binding.tvRecordRen.setLongPressedListener { handleRecordPressed(isPet = false, it) }

        // Scrolls to the newest entry only when the list has entries; with 5 entries the target is
        // position 4.
        model.getEntityList(petName) { entities ->
            maoYuAdapter.setNewData(entities)
            if (entities.isNotEmpty()) {
                binding.rvMaoYu.scrollToPosition(entities.size - 1)
            }
        }
    }

    /**
     * On press, recording starts only after RECORD_AUDIO is granted. On release, the recording is
     * ended only if one is running, so releasing after a denied permission does nothing. A short
     * recording shows a toast, and an empty path saves nothing.
     */
    private fun handleRecordPressed(isPet: Boolean, isPressed: Boolean) {
        if (isPressed) {
            PermissionBuilder(Manifest.permission.RECORD_AUDIO).onGranted {
                recordHelper.beginRecording()
            }.build(this)
        } else if (recordHelper.isRecording) {
            recordHelper.endRecording(
                commit = true,
                onTooShort = { showToast("时间太短，无法转换内容") },
                onResult = { path, duration ->
                    if (path.isNotEmpty()) {
                        if (isPet) {
                            savePetMessage(
                                path, duration
                            )
                        } else {
                            saveHumanMessage(path, duration)
                        }
                    }
                },
            )
        }
    }

    /**
     * The pet message text is a random cat phrase. The entity is stored through the model and
     * appended locally, and the list scrolls to the new last index, data.size - 1.
     */
    private fun savePetMessage(recordPath: String, duration: Long) {
        val entity = ChatEntity(
            pet = petName,
            isPet = true,
            recordPath = recordPath,
            content = PetTranslatePhrases.randomCatSay(resources),
            duration = duration,
            date = System.currentTimeMillis(),
        )
        model.insert(entity)
        maoYuAdapter.addData(listOf(entity))
        binding.rvMaoYu.scrollToPosition(maoYuAdapter.data.size - 1)
    }

    /**
     * The entity is built inside the callback because its content is the random sound path that
     * the callback delivers from the cat translate folder.
     */
    private fun saveHumanMessage(recordPath: String, duration: Long) {
        petTranslateViewModel.getSoundRandom(PetSoundAssets.translateDir("猫")) { soundPath ->
            val entity = ChatEntity(
                pet = petName,
                isPet = false,
                recordPath = recordPath,
                content = soundPath,
                duration = duration,
                date = System.currentTimeMillis(),
            )
            model.insert(entity)
            maoYuAdapter.addData(listOf(entity))
            binding.rvMaoYu.scrollToPosition(maoYuAdapter.data.size - 1)
        }
    }

    /**
     * Keys are tied to adapter position, so the same position always maps to the same playback
     * slot.
     */
    private fun recordKey(position: Int) = "record_$position"
    private fun translateKey(position: Int) = "translate_$position"

    private fun updatePlayIcon(view: ImageView, isPlaying: Boolean) {
        view.setImageResource(
            if (isPlaying) R.mipmap.icon_mm20_0715_icon_stop else R.mipmap.icon_mm20_0715_icon_play
        )
    }

    /**
     * The pressed entry is added first because a StateListDrawable uses the first state that
     * matches, and the empty state array matches every state.
     */
    private fun createStateDrawableResId(nor: Int, sel: Int): StateListDrawable {
        val d = StateListDrawable()
        d.addState(
            intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(
                requireContext(), sel
            )
        )
        d.addState(
            intArrayOf(), ContextCompat.getDrawable(requireContext(), nor)
        )
        return d
    }

    private fun initCatVoice() {
        soundAdapter = object : BindingRvAdapter<SoundItem, ItemMm200715CatSoundBinding>() {
            override fun getItemBinding(parent: ViewGroup): ItemMm200715CatSoundBinding =
                ItemMm200715CatSoundBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

            override fun onBind(holder: BaseBindingHolder<ItemMm200715CatSoundBinding>, item: SoundItem) {
                val bean = item
                val binding = holder.binding

                binding.tvSoundName.text = bean.name

                // Only the row whose adapter position equals playingPosition gets the playing
                // label and the highlight colour.
                val isSelected = playingPosition == holder.bindingAdapterPosition
                binding.tvPlayStatus.text = if (isSelected) "▶ 播放中" else ""
                binding.tvSoundBg.setBackgroundColor(if (isSelected) "#dcfffd".toColorInt() else "#F5F5F5".toColorInt())
            }
        }

        // Playback always pauses first. Tapping the playing item stops it and clears its
        // highlight. Tapping another item un-highlights the old row, highlights the new one and
        // prepares its asset.
        soundAdapter.setOnClickListener2 { item, pos ->

            player.pause()
            if (playingPosition == pos) {
                val old = playingPosition
                playingPosition = null
                old?.let { soundAdapter.notifyItemChanged(it) }
            } else {
                val old = playingPosition
                playingPosition = pos
                old?.let { soundAdapter.notifyItemChanged(it) }
                soundAdapter.notifyItemChanged(pos)

                player.setup(requireContext(), item.assetPath, "o3Xj4jubWJcITF2g")
            }
        }

        // Nested scrolling is off, so this grid does not run its own nested scrolling with a
        // parent container.
        binding.rvCatSounds.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvCatSounds.adapter = soundAdapter
        binding.rvCatSounds.isNestedScrollingEnabled = false
        loadCatSounds()
    }

    /**
     * Lists the folder on the IO dispatcher and skips names that start with '.' or have no dot,
     * then sorts them; "meow.mp3" becomes the name "meow". Back on the main thread, playback is
     * reset because the positions in the new list may differ.
     */
    private fun loadCatSounds() {
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                requireContext().assets.list(catAssetDir).orEmpty()
                    .filter { !it.startsWith('.') && it.contains('.') }.sorted()
                    .map { name ->
                        SoundItem(name = name.substringBeforeLast('.'), assetPath = "$catAssetDir/$name")
                    }
            }
            playingPosition = null
            player.pause()
            soundAdapter.setNewData(list)
        }
    }

    /**
     * ivXuanFu's selected state mirrors FloatingCatState.visible, so a tap stops the service if it
     * is shown and starts it otherwise, once the overlay permission is granted.
     */
    private fun initXuanFuEvent() {
        binding.lXuanFu.setOnClickListener {
            PermissionBuilder(Manifest.permission.SYSTEM_ALERT_WINDOW).onGranted {
                if (!binding.ivXuanFu.isSelected) {
                    FloatingCatService.start(requireContext())
                } else {
                    FloatingCatService.stop(requireContext())
                }
            }.build(this)
        }
    }

    /**
     * Refreshes the toggle on resume, because the collector ignores state changes while the
     * fragment is not resumed.
     */
    override fun onResume() {
        super.onResume()
        updateUiState(FloatingCatStateManager.state.value)
    }

    /**
     * Collects on IO but applies a state only while resumed, moving to the main thread through
     * lifecycleScope.launch before touching views.
     */
    private fun launchStateCollect() {
        lifecycleScope.launch(Dispatchers.IO) {
            FloatingCatStateManager.state.collectLatest {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    lifecycleScope.launch {
                        updateUiState(it)
                    }
                }
            }
        }
    }

    private fun updateUiState(it: FloatingCatState) {
        binding.ivXuanFu.isSelected = it.visible
    }

    /**
     * Releases the recorder and both players before the base class tears down the view.
     */
    override fun onDestroyView() {
        recordHelper.release()
        audioPlayer.release()
        player.release()
        super.onDestroyView()
    }

    /**
     * name is the label shown in the grid; assetPath is the asset path passed to the player.
     */
    private data class SoundItem(val name: String, val assetPath: String)
}
