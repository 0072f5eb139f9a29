/*
 * Screen where the user picks a cat or a dog, sees that pet's sounds in a two-column selectable
 * grid, and plays the chosen sound with the iv2 button. The chosen pet, the adapter and one shared
 * player hold the state. Calling setPet updates the pet icons and reloads the list. Each load
 * selects the first sound, so iv2 can read adapter.selectedItem. The selected state of iv2 tracks
 * whether a sound is playing: a tap on iv2, a finished sound or a tap on a grid item sets or
 * clears it.
 */
package com.lansadex.module_maogoufanyi.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.module_maogoufanyi.databinding.Activity0326LiaoMaoDouGouBinding
import com.lansadex.module_maogoufanyi.databinding.ItemLiaoMaoDouGouBinding
import com.lansadex.module_maogoufanyi.model.Pet
import com.lansadex.module_maogoufanyi.model.PetSoundAssets
import com.lansadex.module_maogoufanyi.model.viewModel.PetViewModel

@Route(path = ModuleRoute.MAO_GOU_YU_YIN_260326)
class LiaoMaoDouGou0326Activity : BaseActivity<PetViewModel, Activity0326LiaoMaoDouGouBinding>(
    Activity0326LiaoMaoDouGouBinding::inflate, PetViewModel::class.java
) {
    private lateinit var adapter: BindingRvSelectAdapter<PetSoundAssets.SoundItem, ItemLiaoMaoDouGouBinding>
    /**
     * Playback starts as soon as the player is prepared, so a call to setup is enough to start a
     * sound. When the sound ends, iv2 is cleared so the button shows it stopped.
     */
    private val player = MediaPlayManager().apply {
        setOnPreparedListener {
            this@apply.play()
        }
        setOnCompletionListener {
            binding.iv2.isSelected = false
        }
    }
    /**
     * Starts as cat, but initView switches it to dog before the screen is shown.
     */
    private var pet: Pet = Pet.cat

    /**
     * Keeps exactly one of the cat and dog icons selected, then loads that pet's sounds.
     */
    private fun setPet(value: Pet) {
        pet = value
        binding.ivCat.isSelected = pet == Pet.cat
        binding.ivDog.isSelected = pet == Pet.dog
        getData()
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        setPet(Pet.dog)
        initAdapter()
        initEvent()
        getData()
        initIntent()
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
    }

    private fun initAdapter() {
        adapter =
            object : BindingRvSelectAdapter<PetSoundAssets.SoundItem, ItemLiaoMaoDouGouBinding>() {
                override fun getItemBinding(parent: ViewGroup): ViewBinding {
                    // Item binding is created reflectively through its generated inflate method
                    val method = ItemLiaoMaoDouGouBinding::class.java.getMethod(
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
                    ) as ItemLiaoMaoDouGouBinding
                }

                override fun onBind(holder: BaseBindingHolder<ItemLiaoMaoDouGouBinding>, data: PetSoundAssets.SoundItem) {
                    // The highlight comes from the adapter's selection at the holder's current
                    // position, so the background and the title show the same state.
                    val isSelected = isSelected(holder.bindingAdapterPosition)
                    val binding = holder.binding
                    binding.ivBg.isSelected = isSelected
                    binding.tvTitle.isSelected = isSelected
                    binding.tvTitle.text = data.name
                }
            }.apply {
                // Tapping a grid item pauses any current sound and resets iv2, so the next iv2 tap
                // plays the newly chosen item.
                setOnClickListener {
                    player.pause()
                    binding.iv2.isSelected = false
                }
            }
        binding.rv.layoutManager = GridLayoutManager(this@LiaoMaoDouGou0326Activity, 2)
        binding.rv.adapter = adapter
    }

    private fun getData() {
        // Only dog gets its own folder; every other pet value uses the cat folder.
        val folderName = when (pet) {
            Pet.dog -> "狗_260522"
            else -> "猫_260522"
        }
        // The callback replaces the list and selects index 0, so after a load selectedItem points
        // at the first sound.
        model.getSoundList(PetSoundAssets.commandDir(folderName)) {
            adapter.setNewData(it)
            adapter.setSelectItem(0)
        }
    }

    private fun initEvent() {
        binding.ivDog.setOnClickListener {
            it as ImageView
            setPet(Pet.dog)
        }
        binding.ivCat.setOnClickListener {
            it as ImageView
            setPet(Pet.cat)
        }
        // Works as a toggle. If iv2 is already selected, it pauses and clears it. Otherwise it
        // marks iv2 as selected and prepares the selected sound, and the prepared listener then
        // starts it.
        binding.iv2.setOnClickListener {
            it as ImageView
            val select = it.isSelected
            if (select) {
                it.isSelected = false
                player.pause()
                return@setOnClickListener
            }
            it.isSelected = true
            // The second part of the selected pair is the sound item. The !! throws if nothing is
            // selected yet.
            val item = adapter.selectedItem!!.second
            player.setup(this@LiaoMaoDouGou0326Activity, item.assetPath, "YOUR_ASSET_KEY")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources when the screen is destroyed.
        player.release()
    }
}
