/*
 * Gives one daily triple of phrases, taken from three fixed 50-entry lists, and stores the chosen
 * indices in MMKV. getLingGan compares the stored date key with today's yyyyMMdd string. On a
 * mismatch it saves today and calls randomLingGan. Otherwise it rebuilds the triple from the
 * stored indices. randomLingGan draws a new index for each list that differs from the last stored
 * one and saves all three. Because the indices persist, the same triple returns across restarts
 * within a day. Indices are drawn from 0..49, so each list must keep at least 50 entries.
 */
package com.lansadex.module_artcreation.utils

import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils

object AC1124LingGanUtils {

    // 灵感色调库 (50个)
    private val seDiao = listOf(
        "冰蓝", "琥珀橙", "玫瑰金", "薄荷绿", "血暗红",
        "雾灰", "沙暖黄", "深海蓝", "珍珠白", "夜空紫",
        "蔷薇粉", "日落红", "翡翠绿", "墨煤黑", "海盐蓝",
        "森林绿", "铜锈青", "霞光橙", "铁锈红", "极光绿",
        "云母银", "麦田金", "冷铁灰", "月光蓝", "酒深红",
        "珊瑚橘", "苔藓绿", "午夜蓝", "浅藤黄", "茶褐",
        "树皮棕", "海藻绿", "墨紫", "湖水蓝", "霜白",
        "电光蓝", "落叶橙", "粉棕", "鲸灰蓝", "腮红粉",
        "深曜蓝", "银杏金", "雨青", "暮山青", "荧光绿",
        "剪影黑", "烟粉", "军绿", "奶油白", "铬黄"
    )

    // 灵感主体物库 (50个)
    private val zhuTiWu = listOf(
        "机械少女", "古代战士", "巨石雕刻", "发光兽", "浮空岛",
        "披风旅人", "面具人", "树上城", "遗迹塔", "光蘑菇",
        "龙骨", "钟楼", "流体兽", "旧宇航服", "沙鲸",
        "月碎片", "活水晶", "符文刀", "神秘邮差", "天空鲸",
        "全息影", "透明机甲", "星鹿", "魔法书", "悬空琴",
        "光羽", "蔓藤环", "蒸汽火车", "巨猫头鹰", "星核心",
        "坠落之星", "换头娃娃", "会动影子", "不融冰", "机械花",
        "行走屋", "沙漏楼", "半身机", "异界门", "生物灯",
        "穿越包", "幽灵狐", "机臂纹", "未完雕像", "心灵星图",
        "音光球", "泪之眼罩", "雷霆实体", "雨伞世界", "空间茶具"
    )

    // 灵感世界观库 (50个)
    private val shiJieGuan = listOf(
        "永雨城", "光环族", "悬空城", "日月同天", "记忆具象",
        "发光森林", "倒置海", "零重力街", "坠星夜", "液态时间",
        "机械丛林", "神可见界", "纹章之民", "鲸载城", "极光世",
        "语花国", "龙共世", "黑白界", "音雨境", "影分身界",
        "光币国", "许愿门", "天裂域", "沙下城", "云巨人域",
        "神机共城", "摘星界", "梦商界", "海底都", "地下林",
        "隐形都", "光之武界", "平行界", "山兽国", "光雨世界",
        "灭日界", "背甲大陆", "回声族", "移动迷宫", "黑瀑天",
        "情绪魔域", "蒸汽魔城", "机魂界", "碎空夜", "记忆行境",
        "永秋界", "音咒国", "花雪原", "言灵界", "星化轮回"
    )

    fun getLingGan(): Triple<String, String, String> {
        val lastDay = MMKVUtils.get("ACCI1208HuiHuaLingGanDate", "")
        val nowDay = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyyMMdd")
        // The empty default on the first call counts as a new day. Any change in the date string,
        // even moving backwards, triggers a new draw.
        if (lastDay.isEmpty() || lastDay != nowDay) {
            MMKVUtils.save("ACCI1208HuiHuaLingGanDate", nowDay)
            return randomLingGan()
        }
        // The index keys default to 0 only if no draw has ever been saved.
        return Triple(
            seDiao[MMKVUtils.get("ACCI1208HuiHuaLingGanSeDiao", 0)],
            zhuTiWu[MMKVUtils.get("ACCI1208HuiHuaLingGanZhuTiWu", 0)],
            shiJieGuan[MMKVUtils.get("ACCI1208HuiHuaLingGanShiJieGuan", 0)]
        )
    }

    fun randomLingGan(): Triple<String, String, String> {
        // On a first run the previous indices default to 0, so each first draw excludes index 0.
        val s1 = MMKVUtils.get("ACCI1208HuiHuaLingGanSeDiao", 0)
        val s2 = MMKVUtils.get("ACCI1208HuiHuaLingGanZhuTiWu", 0)
        val s3 = MMKVUtils.get("ACCI1208HuiHuaLingGanShiJieGuan", 0)
        var nw1: Int
        var nw2: Int
        var nw3: Int

        // The loop redraws until the index differs from the previous one. With 50 values, each try
        // ends the loop with chance 49/50.
        do {
            nw1 = (0..49).random()
        } while (s1 == nw1)
        do {
            nw2 = (0..49).random()
        } while (s2 == nw2)
        do {
            nw3 = (0..49).random()
        } while (s3 == nw3)

        // Saving the indices lets later getLingGan calls on the same day return this same triple.
        MMKVUtils.save("ACCI1208HuiHuaLingGanSeDiao", nw1)
        MMKVUtils.save("ACCI1208HuiHuaLingGanZhuTiWu", nw2)
        MMKVUtils.save("ACCI1208HuiHuaLingGanShiJieGuan", nw3)
        return Triple(seDiao[nw1], zhuTiWu[nw2], shiJieGuan[nw3])
    }
}
