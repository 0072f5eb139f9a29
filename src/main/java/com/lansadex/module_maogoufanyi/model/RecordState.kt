/*
 * Three recording states: none, pet or human, named in lowercase.
 */
package com.lansadex.module_maogoufanyi.model

/** 录音状态 */
enum class RecordState {
    none,
    pet,
    human,
}
