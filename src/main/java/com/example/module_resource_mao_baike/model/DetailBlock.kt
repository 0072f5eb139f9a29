/*
 * A breed's detail is made of three kinds of block, so a when over DetailBlock needs no else
 * branch.
 */
package com.example.module_resource_mao_baike.model

/** 品种详情内容块 */
sealed class DetailBlock {
    data class Section(val title: String, val content: String) : DetailBlock()
    /**
     * The title is nullable, so a list can appear without a heading.
     */
    data class BulletList(val title: String?, val items: List<String>) : DetailBlock()
    data class Paragraph(val content: String) : DetailBlock()
}
