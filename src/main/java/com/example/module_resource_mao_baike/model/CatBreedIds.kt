/*
 * Fixed lower-case id strings for breeds, one constant per breed. Every value is distinct, and
 * since ids are passed between screens as plain strings, a comparison against these constants must
 * match exactly, including underscores.
 */
package com.example.module_resource_mao_baike.model

object CatBreedIds {
    const val BRITISH_SHORTHAIR = "british_shorthair"
    const val SCOTTISH_FOLD = "scottish_fold"
    const val AMERICAN_SHORTHAIR = "american_shorthair"
    const val RAGDOLL = "ragdoll"
    const val PERSIAN = "persian"
    const val MAINE = "maine"
    const val BENGAL = "bengal"
    const val RUSSIAN_BLUE = "russian_blue"
    const val SIAMESE = "siamese"
    const val CHINESE_LIHUA = "chinese_lihua"
    const val CHINESE_BLACK = "chinese_black"
    const val ORANGE = "orange"
    const val COW_CAT = "cow_cat"
    const val SHANDONG_LION = "shandong_lion"
    const val SICHUAN_JIANZHOU = "sichuan_jianzhou"
    const val CALICO = "calico"
    const val GOLDEN_SHADED = "golden_shaded"
}
