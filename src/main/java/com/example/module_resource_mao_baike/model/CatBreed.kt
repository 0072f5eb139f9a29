/*
 * Holds one breed's text fields and its ordered detail blocks, and derives the origin badge from
 * origin on every read.
 */
package com.example.module_resource_mao_baike.model

/** 猫品种资源 */
data class CatBreed(
    val id: String,
    val name: String,
    val origin: String,
    val habit: String,
    val detailBlocks: List<DetailBlock>
) {
    val originBadge: String get() = CatBreedRepository.originBadge(origin)
}
