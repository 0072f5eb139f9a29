/*
 * Picks a random phrase from the cat or dog string array in the given resources.
 */
package com.lansadex.module_maogoufanyi.model

import android.content.res.Resources
import com.lansadex.module_maogoufanyi.R

/** 翻译页随机台词，来源 strings 数组 */
object PetTranslatePhrases {

    /**
     * random() throws if the array is empty.
     */
    fun randomCatSay(resources: Resources): String =
        resources.getStringArray(R.array.pet_translate_cat_say).random()

    fun randomDogSay(resources: Resources): String =
        resources.getStringArray(R.array.pet_translate_dog_say).random()
}
