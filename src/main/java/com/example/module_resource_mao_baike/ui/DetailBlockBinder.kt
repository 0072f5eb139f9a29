/*
 * Fills one detail-block list item from a DetailBlock by branching on its subtype. Sections always
 * show their title, paragraphs hide it, and bullet lists show it only when it is not blank. The
 * content view gets either the block's text or its list items.
 */
package com.example.module_resource_mao_baike.ui

import android.view.View
import com.example.module_resource_mao_baike.databinding.ItemMbbk0706DetailBlockBinding
import com.example.module_resource_mao_baike.model.DetailBlock

/**
 * 将 [DetailBlock] 绑定到详情页区块条目（[ItemMbbk0706DetailBlockBinding]）。
 */
object DetailBlockBinder {

    fun bind(binding: ItemMbbk0706DetailBlockBinding, block: DetailBlock) {
        when (block) {
            is DetailBlock.Section -> {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = block.title
                binding.tvContent.text = block.content
            }
            is DetailBlock.Paragraph -> {
                binding.tvTitle.visibility = View.GONE
                binding.tvContent.text = block.content
            }
            is DetailBlock.BulletList -> {
                if (block.title.isNullOrBlank()) {
                    binding.tvTitle.visibility = View.GONE
                } else {
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.text = block.title
                }
                // Each item gets a dot prefix, and the items are joined by newlines, so ["a","b"]
                // becomes "· a" then "· b" on the next line; an empty list gives empty text.
                binding.tvContent.text = block.items.joinToString("\n") { "· $it" }
            }
        }
    }
}
