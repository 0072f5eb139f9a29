/*
 * A chat-style translation screen where the user holds a button to record audio, and each finished
 * recording becomes a new message in a list kept per pet. The `pet` and `recordState` setters keep
 * the selector icons in step with the state, and setting `pet` also reloads that pet's stored
 * messages through the view model. Pressing the record button checks that a speaker is chosen and
 * asks for microphone permission before `PetRecordHelper` starts. Lifting the finger commits the
 * recording; cancelling discards it. Committed results are inserted into the view model and
 * appended to the adapter, and human rows play their asset through `PetChatAudioPlayer`, whose
 * state changes redraw the list.
 */
package com.lansadex.module_maogoufanyi.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_maogoufanyi.R
import com.lansadex.module_maogoufanyi.databinding.Activity0326MaoGouFanYiBinding
import com.lansadex.module_maogoufanyi.databinding.Item0326MaoGouFanYiBinding
import com.lansadex.module_maogoufanyi.model.Pet
import com.lansadex.module_maogoufanyi.model.PetSoundAssets
import com.lansadex.module_maogoufanyi.model.PetTranslatePhrases
import com.lansadex.module_maogoufanyi.model.RecordState
import com.lansadex.module_maogoufanyi.model.entity.ChatEntity
import com.lansadex.module_maogoufanyi.model.viewModel.ChatViewModel
import com.lansadex.module_maogoufanyi.model.viewModel.PetViewModel
import com.lansadex.module_maogoufanyi.utils.PetChatAudioPlayer
import com.lansadex.module_maogoufanyi.utils.PetRecordHelper
import java.lang.reflect.Method

@Route(path = ModuleRoute.MAO_GOU_FAN_YI_260326)
class MaoGouFanYi0326Activity :
    BaseActivity<ChatViewModel, Activity0326MaoGouFanYiBinding>(
        Activity0326MaoGouFanYiBinding::inflate,
        ChatViewModel::class.java
    ) {

    /**
     * Assigned only in initAdapter; getData, the click handler and the player listener all reach
     * the list through it.
     */
    private lateinit var adapter: BindingRvAdapter<ChatEntity, Item0326MaoGouFanYiBinding>

    /**
     * Picks the random translated sound asset that becomes the content of a human message.
     */
    private val petTranslateViewModel by lazy { PetViewModel() }

    /**
     * Built lazily on first touch, bound to this activity and its lifecycleScope.
     */
    private val recordHelper by lazy { PetRecordHelper(this, lifecycleScope) }

    /**
     * Tracks playback by the string keys from playKey, so one key is the row currently playing.
     */
    private val audioPlayer = PetChatAudioPlayer()

    /**
     * The initializer assigns the field directly and skips this setter; only later assignments
     * swap the drawable, move selection and reload data.
     */
    private var pet: Pet = Pet.cat
        set(value) {
            field = value
            binding.ivPetSay.setImageDrawable(
                ContextCompat.getDrawable(
                    this, when (value) {
                        Pet.cat -> R.drawable.selector_image_cat_say
                        Pet.dog -> R.drawable.selector_image_dog_say
                    }
                )
            )
            binding.ivCat.isSelected = value == Pet.cat
            binding.ivDog.isSelected = value == Pet.dog
            getData()
        }

    /**
     * Means which speaker the next recording belongs to; none makes the record button refuse to
     * start.
     */
    private var recordState: RecordState = RecordState.none
        set(value) {
            field = value
            binding.ivPetSay.isSelected = value == RecordState.pet
            binding.ivHumanSay.isSelected = value == RecordState.human
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Assigning here runs the setter, so the dog icon is selected and the dog drawable is
        // shown from the start.
        pet = Pet.dog
        initAdapter()
        initEvent()
        getData()
        initIntent()
        // Every play or stop rebinds all rows, so each human row's label changes between playing
        // and tap-to-play.
        audioPlayer.setOnStateChangedListener {
            adapter.notifyDataSetChanged()
        }
    }

    private fun initIntent() {
        // A missing title extra leaves the title bar unchanged.
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
    }

    private fun initAdapter() {
        adapter =
            object : BindingRvAdapter<ChatEntity, Item0326MaoGouFanYiBinding>() {
                @SuppressLint("SetTextI18n")
                override fun onBind(holder: BaseBindingHolder<Item0326MaoGouFanYiBinding>, item: ChatEntity) {
                    holder.binding.apply {
                        // Pet rows show the phrase text, while human rows show only a play status,
                        // because their content is an asset path.
                        if (item.isPet) {
                            lPat.visibility = View.VISIBLE
                            lHuman.visibility = View.GONE
                            tv.text = item.content
                        } else {
                            lPat.visibility = View.GONE
                            lHuman.visibility = View.VISIBLE
                            // The key comes from the holder's adapter position, which matches the
                            // index the click listener passes, so a row's label and its playback
                            // share one key.
                            val key = playKey(holder.bindingAdapterPosition)
                            tvHuman.text =
                                if (audioPlayer.isPlaying(key)) "正在播放" else "点击播放"
                        }
                    }
                }

                // Inflates the item binding through its static inflate method
                override fun getItemBinding(parent: ViewGroup): ViewBinding {
                    // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean)
                    // and calls it with attach false, leaving the RecyclerView to attach the view.
                    val method: Method = Item0326MaoGouFanYiBinding::class.java.getMethod(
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
                    ) as Item0326MaoGouFanYiBinding
                }
            }.apply {
                // Taps on pet rows do nothing; a tap on a human row starts or stops playback of
                // its content as an asset.
                setOnClickListener2 { item, i ->
                    if (item.isPet) return@setOnClickListener2
                    audioPlayer.toggleAsset(this@MaoGouFanYi0326Activity, playKey(i), item.content)
                }
            }
        adapter.setEmptyView(R.layout.item_0326_mao_gou_fan_yi_empty)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }

    /** 与 [BindingRvAdapter.setOnClickListener2] 传入的下标一致 */
    private fun playKey(position: Int): String = "translate_$position"

    private fun getData() {
        // Replaces the list with the entries stored under the current pet's name. The scroll is
        // skipped when the list is empty, because size - 1 would be -1.
        model.getEntityList(pet.name) {
            LoggerUtils.d(pet.name, it.size)
            adapter.setNewData(it)
            if (it.isNotEmpty()) {
                binding.rv.scrollToPosition(it.size - 1)
            }
        }
    }

    private fun initEvent() {
        binding.ivDog.setOnClickListener {
            pet = Pet.dog
        }
        binding.ivCat.setOnClickListener {
            pet = Pet.cat
        }
        binding.ivPetSay.setOnClickListener {
            // Tapping the selected speaker again clears it to none; tapping the other speaker
            // switches to it.
            recordState = if (recordState == RecordState.pet) RecordState.none else RecordState.pet
        }
        binding.ivHumanSay.setOnClickListener {
            recordState =
                if (recordState == RecordState.human) RecordState.none else RecordState.human
        }
        binding.ivRecord.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The touch is still consumed, so no recording starts and the later UP finds
                    // nothing recording.
                    if (recordState == RecordState.none) {
                        showToast("是谁在说话吖？")
                        return@setOnTouchListener true
                    }
                    PermissionBuilder(android.Manifest.permission.RECORD_AUDIO)
                        .onGranted {
                            // On the first grant this only saves the flag and records nothing;
                            // recording starts from the next press once the flag reads true.
                            if (MMKVUtils.get("FirstRecordAudioKey", false)) {
                                when (recordState) {
                                    RecordState.human -> showLoading("正在录制")
                                    RecordState.pet -> showLoading("正在识别")
                                    else -> LoggerUtils.d("判断异常，无法获取对象")
                                }
                                recordHelper.beginRecording()
                            } else {
                                MMKVUtils.save("FirstRecordAudioKey", true)
                            }
                        }
                        .build(this)
                    // Returning true from DOWN makes this view receive the UP or CANCEL that ends
                    // the recording.
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Guards presses that never started a recording, such as a none state, a
                    // first-run grant or a denied permission.
                    if (recordHelper.isRecording)
                        // Only a lifted finger commits; CANCEL passes false and the result is
                        // discarded.
                        stopRecord(event.action == MotionEvent.ACTION_UP)
                    true
                }

                else -> false
            }
        }
    }

    private fun stopRecord(commit: Boolean) {
        recordHelper.endRecording(
            commit = commit,
            onResult = result@{ path, length ->
                if (!commit) {
                    stopLoading()
                    return@result
                }
                if (path.isEmpty()) {
                    stopLoading()
                    return@result
                }
                // recordState is read when the result arrives, so the speaker in effect then
                // decides the message type.
                when (recordState) {
                    RecordState.human -> {
                        saveHumanMessage(path, length)
                    }

                    RecordState.pet -> {
                        savePetMessage(path, length)
                    }

                    else -> {
                        stopLoading()
                        LoggerUtils.d("判断异常，无法获取对象")
                    }
                }
            },
            onTooShort = {
                showToast("时间太短，无法转换内容")
            }
        )
    }

    /**
     * Closes loading first, then stores a pet message whose content is a random phrase for the
     * current pet.
     */
    private fun savePetMessage(savedPath: String, duration: Long) {
        stopLoading()
        val text = when (pet) {
            Pet.cat -> PetTranslatePhrases.randomCatSay(resources)
            Pet.dog -> PetTranslatePhrases.randomDogSay(resources)
        }
        // The arguments follow the entity's constructor order: null, pet name, isPet, recording
        // path, content, duration in the recorder's units, and the creation time in milliseconds.
        val entity = ChatEntity(
            null,
            pet.name,
            true,
            savedPath,
            text,
            duration,
            System.currentTimeMillis()
        )
        model.insert(entity)
        adapter.addData(listOf(entity))
        // Scrolls to the new last row after the append.
        binding.rv.scrollToPosition(adapter.data.size - 1)
    }

    /** 从目录随机一条语音资源路径（assets 内相对路径）写入展示 */
    private fun saveHumanMessage(savedPath: String, duration: Long) {
        // The Chinese keys name the asset subfolder that PetSoundAssets.translateDir resolves for
        // the cat or the dog.
        val dirKey = when (pet) {
            Pet.cat -> "猫"
            Pet.dog -> "狗"
        }
        // Loading stays visible until this callback returns the chosen asset path, which becomes
        // the content that a tap later plays.
        petTranslateViewModel.getSoundRandom(PetSoundAssets.translateDir(dirKey)) { translatedAssetPath ->
            val entity = ChatEntity(
                null,
                pet.name,
                false,
                savedPath,
                translatedAssetPath,
                duration,
                System.currentTimeMillis()
            )
            model.insert(entity)
            adapter.addData(listOf(entity))
            binding.rv.scrollToPosition(adapter.data.size - 1)
            stopLoading()
        }
    }

    /**
     * Closes any loading dialog left open mid-recording and releases the recorder and the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLoading()
        recordHelper.release()
        audioPlayer.release()
    }

}
