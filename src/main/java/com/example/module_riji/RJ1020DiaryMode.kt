/*
 * Names the screens the diary host fragment switches between.
 */
package com.example.module_riji

enum class RJ1020DiaryMode {
    None,
    List,
    Edit,
    Read,
}
