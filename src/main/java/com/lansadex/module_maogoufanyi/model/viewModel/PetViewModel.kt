/*
 * Loads pet sound assets off the main thread and returns the results on the main thread. Each
 * method launches in viewModelScope on the IO dispatcher and queries PetSoundAssets with the
 * application context. It then switches to Main before invoking the callback, so the callback is
 * skipped if the scope is cancelled first.
 */
package com.lansadex.module_maogoufanyi.model.viewModel

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_maogoufanyi.model.PetSoundAssets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PetViewModel : BaseViewModel() {

    /**
     * 按 assets 子目录随机取一条音频路径，取不到时回调空字符串。
     */
    fun getSoundRandom(assetDir: String, callback: (soundPath: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val path = PetSoundAssets.randomSoundPath(BaseApplication.application!!, assetDir).orEmpty()
            // Back on Main, callers can update views directly inside the callback.
            withContext(Dispatchers.Main) {
                callback(path)
            }
        }
    }

    /**
     * 列出子目录下全部音频。
     */
    fun getSoundList(assetDir: String, callback: (items: List<PetSoundAssets.SoundItem>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = PetSoundAssets.listSounds(BaseApplication.application!!, assetDir)
            withContext(Dispatchers.Main) {
                callback(list)
            }
        }
    }

}
