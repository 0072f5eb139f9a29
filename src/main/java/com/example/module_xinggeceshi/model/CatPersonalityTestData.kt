/*
 * Holds the fixed question bank for a cat personality quiz and the two helpers that turn
 * personality tallies into one result. Each question carries a dimension label, a prompt and its
 * options. Scored options name the CatPersonality they stand for, while the two opening breed
 * questions set countsTowardResult to false and give their options text only. emptyScores supplies
 * a map with one zero per personality, the same keys calculateResult compares, so tallies of
 * chosen options' personalities can be kept in it and then resolved to the highest one.
 * scoringQuestionCount reports how many questions feed that tally.
 */
package com.example.module_xinggeceshi.model

/**
 * As a Kotlin object this is one shared instance whose properties are built once, on first access,
 * so every caller reads the same question list and the count is computed a single time.
 */
object CatPersonalityTestData {
    /**
     * Holds 24 questions in a fixed order: the two breed questions at indexes 0 and 1, then scored
     * questions in consecutive runs by dimension (外形 2, 年龄 1, 日常行为 4, 互动习惯 4, 玩耍偏好 3, 作息习惯 2, 情绪反应
     * 2, 社交偏好 2, 环境适应 1, 饮食习惯 1). Scored options pass text and personality positionally. Breed
     * options use the named text argument and leave the personality at TestOption's default. List
     * position is the only ordering the code defines.
     */
    val questions: List<TestQuestion> = listOf(
            TestQuestion(
                dimension = "品种",
                question = "你家猫咪属于哪个品种？",
                countsTowardResult = false,
                options = listOf(
                    TestOption(text = "英国短毛猫"),
                    TestOption(text = "美国短毛猫"),
                    TestOption(text = "布偶猫"),
                    TestOption(text = "暹罗猫"),
                    TestOption(text = "缅因猫"),
                    TestOption(text = "橘猫/田园猫"),
                    TestOption(text = "其他品种"),
                )
            ),
            TestQuestion(
                dimension = "品种",
                question = "你家猫咪是纯种猫还是混血猫？",
                countsTowardResult = false,
                options = listOf(
                    TestOption(text = "纯种猫"),
                    TestOption(text = "混血猫"),
                    TestOption(text = "不太确定"),
                )
            ),
        TestQuestion(
            dimension = "外形",
            question = "猫咪的外貌气质更像哪一种？",
            options = listOf(
                TestOption("圆润憨厚，脸大眼圆",        CatPersonality.LAZY),
                TestOption("修长优雅，目光清冷",        CatPersonality.ALOOF),
                TestOption("毛茸茸一大团，随时想抱抱",  CatPersonality.CLINGY),
                TestOption("精悍灵活，线条利落",        CatPersonality.ACTIVE),
            )
        ),
        TestQuestion(
            dimension = "外形",
            question = "从体型来看，你家猫咪更接近？",
            options = listOf(
                TestOption("偏瘦，肌肉紧实",            CatPersonality.ACTIVE),
                TestOption("匀称标准",                  CatPersonality.SOCIAL),
                TestOption("微胖圆润",                  CatPersonality.LAZY),
                TestOption("毛长蓬松，显得很大只",      CatPersonality.CLINGY),
            )
        ),
        TestQuestion(
            dimension = "年龄",
            question = "你家猫咪现在处于哪个年龄段？",
            options = listOf(
                TestOption("1岁以下幼猫",               CatPersonality.ACTIVE),
                TestOption("1-3岁成年猫",               CatPersonality.SOCIAL),
                TestOption("4-7岁中年猫",               CatPersonality.CLINGY),
                TestOption("8岁以上老年猫",             CatPersonality.LAZY),
            )
        ),

        TestQuestion(
            dimension = "日常行为",
            question = "家里来客时，猫咪通常会？",
            options = listOf(
                TestOption("主动蹭腿打招呼",  CatPersonality.SOCIAL),
                TestOption("躲起来暗中观察",  CatPersonality.ALOOF),
                TestOption("完全无视，继续睡觉", CatPersonality.LAZY),
                TestOption("紧跟主人，寸步不离", CatPersonality.CLINGY),
            )
        ),
        TestQuestion(
            dimension = "日常行为",
            question = "一天里猫咪最常见的状态是？",
            options = listOf(
                TestOption("在家具上窜跳探索",   CatPersonality.ACTIVE),
                TestOption("趴在窗台安静发呆",   CatPersonality.ALOOF),
                TestOption("蜷在人身边打盹",     CatPersonality.CLINGY),
                TestOption("固定角落呼呼大睡",   CatPersonality.LAZY),
            )
        ),
        TestQuestion(
            dimension = "日常行为",
            question = "家里出现新物品（快递箱、新家具等）时，猫咪会？",
            options = listOf(
                TestOption("立刻冲过去闻闻、抓抓", CatPersonality.ACTIVE),
                TestOption("远远观察，确认安全才靠近", CatPersonality.ALOOF),
                TestOption("毫无兴趣，继续睡觉",   CatPersonality.LAZY),
                TestOption("喊你一起过来看",       CatPersonality.CLINGY),
            )
        ),
        TestQuestion(
            dimension = "日常行为",
            question = "门外有陌生脚步声时，猫咪通常？",
            options = listOf(
                TestOption("跑到门口好奇张望",       CatPersonality.ACTIVE),
                TestOption("竖起耳朵，但保持原地不动", CatPersonality.ALOOF),
                TestOption("毫无反应，继续自己的事",  CatPersonality.LAZY),
                TestOption("紧张地躲到主人身边",      CatPersonality.CLINGY),
            )
        ),
        TestQuestion(
            dimension = "互动习惯",
            question = "你回家时，猫咪通常会？",
            options = listOf(
                TestOption("冲到门口迎接你",     CatPersonality.CLINGY),
                TestOption("远远望着，等你主动", CatPersonality.ALOOF),
                TestOption("叼来玩具邀你一起玩", CatPersonality.ACTIVE),
                TestOption("伸个懒腰继续躺着",   CatPersonality.LAZY),
            )
        ),
        TestQuestion(
            dimension = "互动习惯",
            question = "你主动抚摸猫咪时，它通常？",
            options = listOf(
                TestOption("立刻翻肚皮、踩奶呼噜", CatPersonality.CLINGY),
                TestOption("享受几秒，然后走开",   CatPersonality.ALOOF),
                TestOption("边被摸边四处张望",     CatPersonality.SOCIAL),
                TestOption("被摸两下就睡着了",     CatPersonality.LAZY),
            )
        ),
        TestQuestion(
            dimension = "互动习惯",
            question = "猫咪最喜欢睡在哪里？",
            options = listOf(
                TestOption("紧贴主人身边或胸口",   CatPersonality.CLINGY),
                TestOption("高处独立角落，俯瞰全场", CatPersonality.ALOOF),
                TestOption("阳光充足的窗台或阳台",   CatPersonality.LAZY),
                TestOption("家里最热闹的公共区域",   CatPersonality.SOCIAL),
            )
        ),
        TestQuestion(
            dimension = "互动习惯",
            question = "你叫猫咪名字时，它通常？",
            options = listOf(
                TestOption("马上跑过来",       CatPersonality.CLINGY),
                TestOption("耳朵动一下，但不理你", CatPersonality.ALOOF),
                TestOption("看情况，有时来有时不来", CatPersonality.LAZY),
                TestOption("边回应边招呼你过去",   CatPersonality.SOCIAL),
            )
        ),
        TestQuestion(
            dimension = "玩耍偏好",
            question = "猫咪最喜欢的消遣方式是？",
            options = listOf(
                TestOption("追逐激光笔或逗猫棒",     CatPersonality.ACTIVE),
                TestOption("和主人腻歪互动",         CatPersonality.CLINGY),
                TestOption("自己玩玩具，不打扰人",   CatPersonality.ALOOF),
                TestOption("在窗台和路过的鸟互动",   CatPersonality.SOCIAL),
            )
        ),
        TestQuestion(
            dimension = "玩耍偏好",
            question = "猫咪对玩具的偏好更接近？",
            options = listOf(
                TestOption("会动、会响的追逐类玩具", CatPersonality.ACTIVE),
                TestOption("毛绒玩具，抱着啃咬",     CatPersonality.CLINGY),
                TestOption("纸箱、纸团等简易物品",   CatPersonality.LAZY),
                TestOption("什么都玩，来者不拒",     CatPersonality.SOCIAL),
            )
        ),
        TestQuestion(
            dimension = "玩耍偏好",
            question = "一次玩耍通常持续多久？",
            options = listOf(
                TestOption("15分钟以上，精力旺盛",   CatPersonality.ACTIVE),
                TestOption("几分钟就失去兴趣",       CatPersonality.ALOOF),
                TestOption("玩两下就去休息",         CatPersonality.LAZY),
                TestOption("看心情，时长短长",       CatPersonality.SOCIAL),
            )
        ),
        TestQuestion(
            dimension = "作息习惯",
            question = "猫咪一天中最活跃的时段是？",
            options = listOf(
                TestOption("清晨和傍晚，典型猫式作息",   CatPersonality.ACTIVE),
                TestOption("全天均匀分布，想动就动",     CatPersonality.SOCIAL),
                TestOption("主人回家时最兴奋",           CatPersonality.CLINGY),
                TestOption("几乎全天都在休息",           CatPersonality.LAZY),
            )
        ),
        TestQuestion(
            dimension = "作息习惯",
            question = "猫咪的睡眠习惯更接近？",
            options = listOf(
                TestOption("浅眠易醒，稍有动静就抬头",  CatPersonality.ACTIVE),
                TestOption("雷打不动，睡得很沉",         CatPersonality.LAZY),
                TestOption("必须挨着主人才能安心睡",     CatPersonality.CLINGY),
                TestOption("独自找安静角落深睡",         CatPersonality.ALOOF),
            )
        ),
        TestQuestion(
            dimension = "情绪反应",
            question = "被大声呵斥或突然惊吓后，猫咪会？",
            options = listOf(
                TestOption("躲起来很久不出来",     CatPersonality.ALOOF),
                TestOption("立刻跑来寻求安慰",     CatPersonality.CLINGY),
                TestOption("愣一下，然后继续自己的事", CatPersonality.LAZY),
                TestOption("紧张几秒后很快恢复",   CatPersonality.SOCIAL),
            )
        ),
        TestQuestion(
            dimension = "情绪反应",
            question = "独自在家几小时后，你开门时猫咪？",
            options = listOf(
                TestOption("急切地迎接，仿佛很久没见", CatPersonality.CLINGY),
                TestOption("淡定地在原处看你",         CatPersonality.ALOOF),
                TestOption("从睡梦中醒来，慢悠悠过来", CatPersonality.LAZY),
                TestOption("兴奋转圈，展示家里新发现", CatPersonality.ACTIVE),
            )
        ),
        TestQuestion(
            dimension = "社交偏好",
            question = "遇到其他猫咪时，你家猫通常？",
            options = listOf(
                TestOption("主动靠近嗅闻打招呼",      CatPersonality.SOCIAL),
                TestOption("保持距离，冷眼旁观",      CatPersonality.ALOOF),
                TestOption("躲到主人身后",            CatPersonality.CLINGY),
                TestOption("哈气或保持距离，不主动社交", CatPersonality.LAZY),
            )
        ),
        TestQuestion(
            dimension = "社交偏好",
            question = "家里或附近有狗狗时，猫咪会？",
            options = listOf(
                TestOption("好奇靠近，甚至一起玩耍",  CatPersonality.SOCIAL),
                TestOption("完全无视，各过各的",      CatPersonality.ALOOF),
                TestOption("紧张躲避，躲到高处",      CatPersonality.CLINGY),
                TestOption("远远观察，但不主动接触",  CatPersonality.LAZY),
            )
        ),
        TestQuestion(
            dimension = "环境适应",
            question = "搬家或调整家具布局后，猫咪需要多久适应？",
            options = listOf(
                TestOption("立刻到处探索，很快适应",     CatPersonality.ACTIVE),
                TestOption("几天内逐渐接受新环境",       CatPersonality.SOCIAL),
                TestOption("一直黏着主人寻求安全感",     CatPersonality.CLINGY),
                TestOption("找旧角落躲很久才出来",       CatPersonality.ALOOF),
            )
        ),
        TestQuestion(
            dimension = "饮食习惯",
            question = "到饭点时，猫咪通常？",
            options = listOf(
                TestOption("提前催你喂食，急得喵喵叫",  CatPersonality.ACTIVE),
                TestOption("准时出现，安静等待",         CatPersonality.SOCIAL),
                TestOption("你不喂它就继续睡",           CatPersonality.LAZY),
                TestOption("用头蹭你腿提醒你开饭",       CatPersonality.CLINGY),
            )
        )
    )

    /**
     * Evaluated once from questions during initialization. It matches the list only because both
     * are fixed vals built together. Two of the 24 questions pass countsTowardResult = false, so
     * the count is at most 22. The other 22 omit the argument and take whatever default
     * TestQuestion declares.
     */
    val scoringQuestionCount: Int = questions.count { it.countsTowardResult }

    /**
     * Returns the key with the largest value via maxBy, which keeps the first maximum it meets in
     * the map's iteration order. Only keys present in the map can win. For a map from emptyScores
     * that order is CatPersonality declaration order. With ACTIVE=6 and LAZY=6 as the joint
     * highest, the winner is whichever of the two is declared first. With every value still 0, the
     * first declared personality wins. An empty map makes maxBy throw NoSuchElementException.
     * Negative values are compared like any other Int.
     */
    fun calculateResult(scores: Map<CatPersonality, Int>): CatPersonality {
        return scores.maxBy { it.value }.key
    }

    /**
     * Builds one entry per CatPersonality, each set to 0, with associateWith, which yields an
     * insertion-ordered LinkedHashMap. toMutableMap copies it into a new LinkedHashMap, keeping
     * declaration order, and calculateResult relies on that order to break ties. Each call returns
     * a fresh map, so separate runs never share counts. Because every personality is present,
     * passing this map to calculateResult can never trigger the empty-map exception.
     */
    fun emptyScores(): MutableMap<CatPersonality, Int> {
        return CatPersonality.entries.associateWith { 0 }.toMutableMap()
    }
}
