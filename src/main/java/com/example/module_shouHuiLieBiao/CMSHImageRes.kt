/*
 * Holds two fixed lists of image resource ids for the list screen. One list feeds the grid items
 * in order, and the other supplies a small image picked at random for each row.
 */
package com.example.module_shouHuiLieBiao

object CMSHImageRes {

    /**
     * Passed whole to the adapter, so the grid shows exactly these 26 entries in this order.
     */
    val linMoImages = listOf(
        R.mipmap.icon_huihua_01,
        R.mipmap.icon_huihua_02,
        R.mipmap.icon_huihua_03,
        R.mipmap.icon_huihua_04,
        R.mipmap.icon_huihua_05,
        R.mipmap.icon_huihua_06,
        R.mipmap.icon_huihua_07,
        R.mipmap.icon_huihua_08,
        R.mipmap.icon_huihua_09,
        R.mipmap.icon_huihua_10,
        R.mipmap.icon_huihua_11,
        R.mipmap.icon_huihua_12,
        R.mipmap.icon_huihua_13,
        R.mipmap.icon_huihua_14,
        R.mipmap.icon_huihua_15,
        R.mipmap.icon_huihua_16,
        R.mipmap.icon_huihua_17,
        R.mipmap.icon_huihua_18,
        R.mipmap.icon_huihua_19,
        R.mipmap.icon_huihua_20,
        R.mipmap.icon_huihua_21,
        R.mipmap.icon_huihua_22,
        R.mipmap.icon_huihua_23,
        R.mipmap.icon_huihua_24,
        R.mipmap.icon_huihua_25,
        R.mipmap.icon_huihua_26,
    )

    /**
     * Eight ids, and the list screen picks one at random on each bind, so a row's small image can
     * change when the row is rebound.
     */
    val touXiang = listOf(
        R.mipmap.acrlm_0425_tx_001,
        R.mipmap.acrlm_0425_tx_002,
        R.mipmap.acrlm_0425_tx_003,
        R.mipmap.acrlm_0425_tx_004,
        R.mipmap.acrlm_0425_tx_005,
        R.mipmap.acrlm_0425_tx_006,
        R.mipmap.acrlm_0425_tx_007,
        R.mipmap.acrlm_0425_tx_008,
    )

}
