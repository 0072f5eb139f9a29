package com.example.module_dongwu_dangan.model

/**
 * Each state has an integer code: 0 not started, 1 running, 2 paused.
 */
enum class XunLianState(val code: Int) {
    NOT_STARTED(0),//未开始
    RUNNING(1),//运行中
    PAUSED(2);//已暂停
}
