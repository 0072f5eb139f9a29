package com.lansadex.module_artcreation.model

/** [AC1124Entity.type] 的取值。 */
object AC1124Mode {

    /** 自由模式 */
    const val FREE = 0

    /** 灵感模式 */
    const val INSPIRATION = 1

    /** 复刻模式 */
    const val COPY = 2

}
