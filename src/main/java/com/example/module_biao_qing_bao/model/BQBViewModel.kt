/*
 * Serves sticker data to the UI from two sources: a database reached through a lazily created DAO,
 * and image folders bundled in the app's assets. Every read launches in viewModelScope on the IO
 * dispatcher and switches to Main before invoking the callback, so callbacks may update views, and
 * pending work is cancelled when the view model is cleared. Save and share forward to BQBUtils
 * within the same scope. Category reads build raw SQL text, append an optional row limit and run
 * it through SimpleSQLiteQuery.
 */
package com.example.module_biao_qing_bao.model

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_biao_qing_bao.utils.BQBAssetPath
import com.example.module_biao_qing_bao.utils.BQBUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BQBViewModel : BaseViewModel() {
    /**
     * The database instance is not requested until the first query or lookup touches this
     * property.
     */
    private val dao: BQBDao by lazy {
        BQBDatabase.getInstance().dao()
    }


    fun save(context: Context, url: String) {
        // Launched without a dispatcher, so it starts on viewModelScope's default Main dispatcher,
        // and any thread switching is left to BQBUtils.
        viewModelScope.launch {
            BQBUtils.save(context, url)
        }
    }

    fun share(context: Context, url: String) {
        viewModelScope.launch {
            BQBUtils.share(context, url)
        }
    }

    fun getBQBDataRandom(limit: Int, callback: (List<BQBEntity>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = dao.getBQBRandom(limit)
            withContext(Dispatchers.Main) {
                callback(bean)
            }
        }
    }


    /**
     * The pair's two values are passed to getBQB in order, and their meaning is set by that DAO
     * query.
     */
    fun getBQBData(limit: Pair<Int, Int>, callback: (List<BQBEntity>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = dao.getBQB(limit.first, limit.second)
            withContext(Dispatchers.Main) {
                callback(bean)
            }
        }
    }


    fun getBQBLight(like: String?, callback: (BQBEntity?) -> Unit) {
        // A null URL is answered at once on the caller's thread, and no coroutine is launched.
        if (like == null) {
            callback(null)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Callers pass an image URL, so the lookup is by image. Only the first match is
            // delivered. It is null when nothing matches.
            val bean = dao.getBQBByImage(like).firstOrNull()
            withContext(Dispatchers.Main) {
                callback(bean)
            }
        }
    }

    fun getBQBCustom(type: String, limit: Int? = null, callback: (List<BQBEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each known category maps to a fixed query, and any other type falls back to
            // selecting every row. The cat query excludes labels containing the panda term,
            // because that term also contains the cat character.
            val sl = when (type) {
                "可爱" -> "select * from biaoqing where label_list like '%可爱%'"
                "猫咪" -> "select * FROM biaoqing where (biaoti like '%猫%' or label_list like '%猫%') and label_list not like '%熊猫%'"
                "宠物" -> "select * from biaoqing where label_list like '%宠物%' or label_list like '%狗%' or label_list like '%猫咪%' or label_list like '%鸭%'"
                "魔性" -> "select * from biaoqing where label_list like '%魔性%'"
                "情侣" -> "select * from biaoqing where label_list like '%情侣%' or label_list like '%恋%' or label_list like '%老公%' or label_list like '%老婆%'"

                "水果" -> "select * from biaoqing where label_list like '%水果%' or biaoti like '%水果%' "
                "最热" -> "select * from biaoqing order by biaoti asc"
                "最新" -> "select * from biaoqing order by biaoti desc"
                "蘑菇头" -> "select * from biaoqing where label_list like '%蘑菇头%'"
                "熊猫" -> "select * from biaoqing where label_list like '%熊猫%'"
                else -> "select * from biaoqing"
            }
            // For example, type 魔性 with limit 20 runs the 魔性 query ending in "limit 20", while a
            // null limit returns every match.
            val s = limit?.let { "$sl limit $it" } ?: sl
            val query = SimpleSQLiteQuery(s)
            val bean = dao.getBQBCustom(query)

            withContext(Dispatchers.Main) {
                callback(bean)
            }
        }
    }

    fun getAssetsBQBLight(context: Context, assetUrl: String, callback: (List<String>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val folder = BQBAssetPath.folderOf(assetUrl)
            // When no folder can be derived from the URL, the callback gets null on Main and the
            // coroutine stops before touching assets.
            if (folder.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
                return@launch
            }
            // Each file in the folder is rebuilt as an asset URL through BQBAssetPath.build. A
            // null listing becomes an empty list, and an empty result is then reported as null
            // rather than as an empty list.
            val assets = context.assets.list(folder)?.map { assetName ->
                BQBAssetPath.build("$folder/$assetName")
            }.orEmpty()

            withContext(Dispatchers.Main) {
                callback(assets.takeIf { it.isNotEmpty() })
            }
        }
    }

    fun getAssetsBQBCustom(context: Context, type: String, callback: (List<List<String>>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each supported type names a root asset folder, and each subfolder becomes one inner
            // list of built file URLs, so results are grouped by subfolder. An unknown type gives
            // an empty outer list, and a null listing at either level becomes empty.
            val groups = when (type) {
                "逗猫" -> {
                    context.assets.list("表情包逗猫_260707")?.map { folder ->
                        context.assets.list("表情包逗猫_260707/$folder")?.map { file ->
                            BQBAssetPath.build("表情包逗猫_260707/$folder/$file")
                        }.orEmpty()
                    }.orEmpty()
                }

                "猫咪" -> {
                    context.assets.list("表情包猫_260629")?.map { folder ->
                        context.assets.list("表情包猫_260629/$folder")?.map { file ->
                            BQBAssetPath.build("表情包猫_260629/$folder/$file")
                        }.orEmpty()
                    }.orEmpty()
                }

                "催眠" -> {
                    context.assets.list("表情包催眠_260707")?.map { folder ->
                        context.assets.list("表情包催眠_260707/$folder")?.map { file ->
                            BQBAssetPath.build("表情包催眠_260707/$folder/$file")
                        }.orEmpty()
                    }.orEmpty()
                }

                else -> {
                    emptyList()
                }
            }
            withContext(Dispatchers.Main) {
                callback(groups)
            }
        }
    }
}
