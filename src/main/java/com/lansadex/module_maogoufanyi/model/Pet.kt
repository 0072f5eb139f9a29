/*
 * Two pet kinds, cat and dog, with lowercase constant names.
 */
package com.lansadex.module_maogoufanyi.model

enum class Pet {
    cat,
    dog,
}
