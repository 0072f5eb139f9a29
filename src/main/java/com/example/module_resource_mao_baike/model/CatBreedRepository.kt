/*
 * Holds a fixed, in-memory catalogue of seventeen cat breeds and exposes it through three lookups.
 * Each entry is a CatBreed built from an id, a display name, an origin string, a one-line habit
 * summary and an ordered list of DetailBlock entries. getAll returns a freshly sorted copy,
 * grouped by a normalised origin key and then ordered by name. getById finds a single entry by its
 * exact id. originBadge turns any origin string into a one-character label and does not read the
 * catalogue at all. The list is built once and never reassigned or changed here, so the three
 * functions share no changing state and can be called in any order.
 */
package com.example.module_resource_mao_baike.model

/**
 * Declared as an object, so one catalogue exists per process and every caller sees the same
 * entries. All seventeen CatBreed values are built when the object is first accessed, not when the
 * app starts. Adding a breed means appending a CatBreed to the list below; getAll then places it
 * by origin and name without further changes, while originBadge and sortOriginKey only need a new
 * branch if its origin has a new prefix that should be grouped or badged differently.
 */
object CatBreedRepository {

    /**
     * Every entry uses the same block sequence: one Paragraph introduction, then Sections for
     * origin, appearance and temperament, then a BulletList of care tips, and finally a Section
     * whose title varies by breed. Some Sections pass title and content by position and others by
     * name; both produce the same call. The order of declaration here is not what getAll returns,
     * because getAll re-sorts. It matters only to getById if two entries ever share an id, since
     * find returns the earlier one. The ids shown are all distinct, so each resolves to exactly
     * one breed. Origins are free text, and some carry a sub-region or a bracketed note, which is
     * why the sorting and badge logic below compare prefixes.
     */
    private val breeds = listOf(
        CatBreed(
            id = "ragdoll",
            name = "布偶猫",
            origin = "美国",
            habit = "温顺粘人，忍耐力强，有“小狗猫”之称",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "布偶猫是20世纪中期在美国培育的大型长毛猫品种，因性格极其温顺、被抱时全身放松如布偶而得名，是家庭陪伴型猫咪的代表之一。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "20世纪60年代，美国加州育种者安·贝克（Ann Baker）以白色长毛猫为基础，结合伯曼猫、缅甸猫等血统进行选育，逐步固定了布偶猫亲人、温顺的核心性格特征。此后该品种逐渐传入全球，在中国也成为颇受欢迎的纯种宠物猫。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "体型中大型至大型，骨骼结实但体态柔软。被毛中长、浓密丝滑，常见海豹色、蓝色、巧克力色等重点色及双色花纹。最显著的特征是蓝色杏仁形大眼与饱满圆润的面部轮廓，整体气质温柔优雅。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "布偶猫以极高的亲人性著称，大多不怕生人，喜欢跟随主人、被拥抱和抚摸。它们很少伸出爪子，对家庭成员和儿童通常十分包容，但也因此更依赖主人的陪伴，不适合长期独处。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "每日梳毛 10-15 分钟，换毛季可增加频率，预防毛球症",
                        "建议室内饲养，提供猫爬架和窗边观景位满足活动需求",
                        "控制零食摄入，布偶猫体型偏大，易因过量进食导致肥胖",
                        "定期清洁眼周分泌物，保持耳道与指甲卫生"
                    )
                ),
                DetailBlock.Section(
                    title = "健康关注",
                    content = "布偶猫需关注肥厚性心肌病（HCM）等遗传性疾病，建议选择正规猫舍并定期体检。肠胃相对敏感，换粮应循序渐进。"
                )
            )
        ),
        CatBreed(
            id = "british_shorthair",
            name = "英国短毛猫",
            origin = "英国",
            habit = "安静沉稳，独立温和，不喜过度吵闹",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "英国短毛猫是英国最古老的本土猫种之一，历史悠久，以圆润敦实的体态和沉稳内敛的性格，成为都市公寓饲养的经典选择。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "其祖先可追溯至罗马时期随军进入不列颠岛的猫。经过数百年自然演化与人工选育，逐渐形成短毛、圆脸、体格敦实的现代英短。20世纪初在英国猫展中确立品种标准，后传入中国，蓝猫及银渐层等花色尤为流行。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "头部浑圆，脸颊饱满，鼻梁宽短，眼睛圆而大。被毛短而密，触感厚实如绒毯。经典毛色为纯蓝（英短蓝猫），也有银渐层、金渐层、三花等多种花色，四肢粗短有力，尾巴粗壮。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格稳重，不太爱叫，能独自在家安静休息，也不会过分黏人。对主人有深厚感情，但表达方式含蓄，常以默默陪伴代替热情撒娇。适应力强，面对环境变化通常较为淡定。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "每周梳毛 1-2 次，换毛季适当加密",
                        "控制食量，英短易发胖，建议使用慢食碗或定时喂食",
                        "提供磨爪设施，保护家具同时满足天性",
                        "虽性格安静，仍建议每日互动 15 分钟以上"
                    )
                ),
                DetailBlock.Section(
                    title = "适合人群",
                    content = "适合工作节奏稳定、偏好安静陪伴的养宠家庭，与儿童及其他温顺宠物通常能和谐相处。"
                )
            )
        ),
        CatBreed(
            id = "american_shorthair",
            name = "美国短毛猫",
            origin = "美国",
            habit = "性情均衡，适应力强，捕鼠本能仍存",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "美国短毛猫是美国最具代表性的本土品种之一，早期随欧洲移民船只抵达美洲担任捕鼠工作，如今已成为性格均衡、易于饲养的万能家庭猫。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "17世纪前后，欧洲移民将短毛工作猫带入北美，用于保护粮食免受鼠害。经过数百年自然选育，形成了体格强壮、抗病力强的美国短毛猫。1906年被美国猫协会正式承认，是美国家养猫中最常见的纯种猫之一。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "中等体型，肌肉发达，胸宽背厚。头部略圆，吻部适中，耳距较宽。被毛短而浓密，毛质硬挺有弹性，常见银虎斑，也有纯色系多种花色。整体外观健康精悍，充满力量感。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格友好而不过分依赖，既能独立玩耍，也乐于与主人互动。保留了一定的狩猎本能，对逗猫棒、追逐类游戏兴趣浓厚。对陌生环境适应快，是新手养猫的热门选择。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "提供互动玩具，满足其狩猎天性",
                        "定期驱虫疫苗，虽体质强健仍不可忽视基础医疗",
                        "毛短易打理，每周梳理一次即可",
                        "注意牙齿健康，可适当提供洁齿零食"
                    )
                ),
                DetailBlock.Section(
                    title = "品种特点",
                    content = "美国短毛猫寿命通常较长，整体健康状况良好，是性价比很高的纯种伴侣猫。"
                )
            )
        ),
        CatBreed(
            id = "siamese",
            name = "暹罗猫",
            origin = "泰国",
            habit = "活泼健谈，聪明黏人，精力旺盛",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "暹罗猫是世界上最古老的猫种之一，源自泰国（古称暹罗），以重点色被毛、蓝色杏仁眼和高频“对话”能力闻名，是猫界公认的“话痨”代表。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "暹罗猫在泰国宫廷中长期作为贵族宠物饲养，19世纪末首次被带入英国和美国。其独特的重点色基因与修长体态逐渐形成现代品种标准，如今在全球广泛饲养，在中国也是辨识度极高的品种。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "体型修长纤细，四肢和尾巴较长，呈典型“东方型”猫体态。被毛短而贴服，毛色为浅体表配深色重点（面部、耳尖、四肢、尾部）。眼睛呈杏仁形，蓝色深邃，是品种最核心的识别特征。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "极度聪明且好奇心旺盛，喜欢参与主人的一切活动。叫声独特、频率高，会通过叫声表达需求与情绪。对主人依恋程度高，不喜欢被冷落，适合有充足互动时间的家庭。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "每天保证 30 分钟以上互动游戏，消耗精力",
                        "提供丰富环境刺激，如猫爬架、益智喂食器",
                        "不建议长时间独处，可考虑养第二只猫作伴",
                        "重点色区域需注意防晒，避免强烈日晒导致毛色异常"
                    )
                ),
                DetailBlock.Section(
                    title = "注意事项",
                    content = "暹罗猫情感细腻，环境骤变或主人长期缺席可能引发焦虑，表现为过度叫唤或破坏行为。"
                )
            )
        ),
        CatBreed(
            id = "maine",
            name = "缅因猫",
            origin = "美国",
            habit = "体型硕大，性情温和，有“温柔巨人”美誉",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "缅因猫原产于美国缅因州，是公认体型最大的家猫品种之一。外表威武雄壮，内心却常十分温柔，对家人耐心包容，是大型猫爱好者的首选。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "缅因猫的确切起源尚无定论，一说由当地长毛猫与自然选择共同塑造，一说与北欧长毛猫存在血缘关联。19世纪在美国东北部农场中广泛饲养，既能捕鼠又能适应严寒。现已成为全球热门的大型宠物猫品种。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "体型巨大，成年公猫体重可达 8-12 公斤甚至更高。被毛浓密厚实，颈部有显著围脖，尾毛蓬松如羽毛扇。耳尖常带猞猁状簇毛，足掌宽大，整体充满野性美感。毛色多样，虎斑最为经典。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格温和稳重，很少无故攻击。喜欢跟随主人但不一定强求拥抱，更像一位沉稳的大型室友。智商较高，能学会开门、取物等简单技能，对水的好奇心也高于一般猫咪。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "每日梳毛必不可少，防止被毛打结",
                        "食量和猫砂消耗较大，需预留充足饲养预算",
                        "提供稳固的大型猫爬架，承重需达标",
                        "关注关节健康，避免过早让幼猫过量跳跃"
                    )
                ),
                DetailBlock.Section(
                    title = "健康关注",
                    content = "缅因猫需筛查肥厚性心肌病和多囊肾病，建议选择有健康检测记录的繁育者。"
                )
            )
        ),
        CatBreed(
            id = "persian",
            name = "波斯猫",
            origin = "伊朗（古称波斯）",
            habit = "安静优雅，慵懒亲人，不喜剧烈运动",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "波斯猫拥有极长的培育历史，以扁平面部、丰厚长毛和慵懒高贵的气质著称，是经典的长毛伴侣猫代表，在中国宠物市场长期保持高人气。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "波斯猫起源于古代波斯地区，17世纪经意大利和法国传入欧洲宫廷，迅速成为贵族宠物。经过数百年选育，面部越来越扁、被毛越来越长。现代波斯猫分为传统型与极端型，在中国饲养的多为圆脸扁鼻的展示型。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "体型中等至偏大，骨骼粗壮。头圆鼻扁，双眼间距宽，呈圆脸特征。被毛极长且浓密，需每日打理。毛色极其丰富，纯色、渐层、虎斑等均有，经典白色波斯尤为出名。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格安静内敛，活动量低，喜欢在柔软垫子上休憩。对主人温柔依赖，叫声轻柔，很少惹事。不适合喧闹环境，更适合安静、有耐心的饲养者。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "每日梳毛是刚需，否则极易打结成块",
                        "定期清洁面部褶皱与眼周，预防泪痕和皮炎",
                        "室内饲养，避免被毛沾染尘土和寄生虫",
                        "控制体重，缺乏运动易导致肥胖和呼吸负担"
                    )
                ),
                DetailBlock.Section(
                    title = "饲养门槛",
                    content = "波斯猫美容成本高、时间投入大，适合有充裕时间打理的被毛的主人。"
                )
            )
        ),
        CatBreed(
            id = "scottish_fold",
            name = "苏格兰折耳猫",
            origin = "英国苏格兰",
            habit = "性情柔和，姿态独特，喜欢陪伴",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "苏格兰折耳猫因耳朵向前折叠的基因突变而得名，圆润的外表和温顺的性格深受喜爱，在中国宠物猫市场中长期占据热门地位。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "1961年苏格兰发现第一只天然折耳猫“Susie”，此后经有计划繁育形成品种。折耳基因为显性遗传，正规繁育需与立耳猫杂交以降低骨骼病变风险，但仍需关注关节健康。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "头部浑圆，眼睛圆而大，耳朵向前紧贴头部是最大特征（立耳个体也存在）。体型中等，被毛短或中长，常见蓝猫色、虎斑、三花等。坐姿常呈“打坐”状，十分可爱。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格温和安静，不太吵闹，喜欢依偎在主人身边。适应家庭生活节奏，与儿童相处通常较好。活动量中等，既会玩耍也享受睡眠。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "选择正规渠道，了解父母猫骨骼健康史",
                        "定期观察行走姿态，留意关节不适迹象",
                        "控制体重减轻骨骼负担",
                        "每周清洁耳朵外侧，折耳结构易积污"
                    )
                ),
                DetailBlock.Section(
                    title = "伦理提醒",
                    content = "折耳基因与软骨发育不全存在关联，购买前请充分了解品种争议，支持健康优先的繁育理念。"
                )
            )
        ),
        CatBreed(
            id = "russian_blue",
            name = "俄罗斯蓝猫",
            origin = "俄罗斯",
            habit = "含蓄内敛，聪明敏感，对熟人极度忠诚",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "俄罗斯蓝猫以银蓝色被毛、绿色眼睛和优雅体态著称，性格含蓄害羞，对陌生人保持距离，但对认定的家人极为忠诚。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "该品种起源于俄罗斯阿尔汉格尔斯克港，19世纪末随水手船只进入欧洲。二战期间数量锐减，战后由北欧和英国繁育者恢复血统。其银蓝色被毛由特殊毛尖结构形成，在光线下呈现丝绒质感。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "体型修长匀称，肌肉线条流畅。被毛短而密，呈均匀银蓝色，无虎斑纹。眼睛幼时为黄色，成年后转为翠绿色，是品种鉴定的重要标准。面部线条柔和，整体气质清冷高贵。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "对陌生人警惕，进入新环境需要时间适应。熟悉后会对主人表现出深度依恋，跟随主人从一个房间到另一个房间。聪明敏感，能感知主人情绪，不喜欢粗暴对待。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "给予足够适应时间，避免强行社交",
                        "保持环境稳定，频繁搬家或来客可能引发应激",
                        "每周梳毛一次，银蓝色被毛不易打结",
                        "提供安静休息区，尊重其独处需求"
                    )
                ),
                DetailBlock.Section(
                    title = "适合人群",
                    content = "适合生活规律、性格温和、偏好深度情感连接而非热闹互动的养宠人。"
                )
            )
        ),
        CatBreed(
            id = "bengal",
            name = "孟加拉豹猫",
            origin = "美国",
            habit = "外形野性，精力旺盛，聪明好动",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "孟加拉豹猫由亚洲豹猫与家猫杂交选育而来，拥有惊艳的豹纹被毛和野性十足的外表，是猫圈中极具辨识度的运动型品种。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "20世纪60-70年代，美国育种者Jean Mill开始将亚洲豹猫与埃及猫、缅因猫等杂交，目标是获得野性外观与家猫性格的结合。1983年获得TICA承认，如今在中国高端宠物市场逐渐流行。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "中等至大型，体态精悍肌肉发达。被毛短而密，底色金黄或雪白，覆以黑色或棕色豹纹斑点或大理石纹，光泽感强，仿佛披着丝绸外套。头部较小，耳尖圆润，整体充满野性美感。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "精力极其旺盛，喜欢攀爬、跳跃和水中玩耍。智商高，可训练牵绳外出和简单指令。对无聊零容忍，缺乏刺激时可能自行“拆家”，需要大量互动和垂直空间。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "准备至少 1.8 米高的猫爬架和充足活动空间",
                        "每日高强度互动游戏不可少",
                        "可尝试牵绳散步，满足探索欲",
                        "提供益智喂食玩具，预防无聊破坏"
                    )
                ),
                DetailBlock.Section(
                    title = "饲养门槛",
                    content = "孟加拉豹猫不适合新手或长时间不在家的人，需要投入大量时间与精力。"
                )
            )
        ),
        CatBreed(
            id = "golden_shaded",
            name = "金渐层",
            origin = "英国",
            habit = "圆润可爱，性格温和，适应性强",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "金渐层并非独立品种，而是英国短毛猫的金色渐层毛色分支，因“土豪金”外观和圆润体态在中国社交媒体爆火，成为近年最受欢迎的宠物猫之一。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "渐层色系源于英国短毛猫的选育分支，通过特定基因组合使毛尖着色、毛根浅色，形成渐变效果。金渐层（NY11/NY12等色号）因温暖富贵的外观在中国市场迅速走红，价格一度居高不下。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "体型符合英短标准：圆脸、短粗颈、骨骼敦实。被毛短密，底色奶油至浅金黄色，毛尖黑色，形成金色渐变效果，腹部和眼周颜色更浅。眼睛多为绿色或蓝绿色，搭配金色被毛极具辨识度。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "继承英短温和稳重的性格，亲人但不聒噪，适应公寓生活。相比普通英短可能略活泼，但仍属于低维护型伴侣猫。对陌生人通常友好，较少出现严重应激。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "控制体重，金渐层易因圆润外形被过度喂食",
                        "定期梳毛，换毛季注意清理",
                        "选择正规渠道，警惕染色造假幼猫",
                        "关注泪痕和鼻泪管问题，定期清洁面部"
                    )
                ),
                DetailBlock.Section(
                    title = "市场提示",
                    content = "金渐层市场鱼龙混杂，购买时务必查验血统证书、父母猫毛色基因及健康报告。"
                )
            )
        ),
        CatBreed(
            id = "orange",
            name = "中华橘猫",
            origin = "中国",
            habit = "活泼贪吃，适应力强，民间称“十橘九胖”",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "中华橘猫并非单一注册品种，而是对中国本土橘色被毛田园猫的通称，广泛分布于城市街巷与家庭院落，是最具“中国特色”的家猫形象之一。"
                ),
                DetailBlock.Section(
                    "品种起源",
                    "橘猫在中国民间有悠久饲养历史，文言中多有记载。现代城市生活中，橘猫多以流浪猫或领养猫形式进入家庭，因性格亲人、花色温暖而备受喜爱。“橘猫压塌炕”等网络梗使其成为文化符号。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "被毛呈橘色至橘黄色，深浅不一，可有虎斑纹或无纹。体型中等至偏大，公猫常明显大于母猫。面部圆润，眼睛金黄至铜色，整体给人温暖憨厚的视觉印象。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "大多性格开朗、对人信任度高，容易融入家庭。食欲旺盛是显著特点，对食物有极高热情。活动量中等，既会追逐玩耍，也爱晒太阳睡觉，是“接地气”的伴侣猫。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "严格控制饮食，预防肥胖及相关代谢疾病",
                        "领养后及时绝育，减少发情期行为问题和流浪风险",
                        "定期驱虫疫苗，尤其来自流浪背景的个体",
                        "提供足够活动空间，避免纯室内肥胖"
                    )
                ),
                DetailBlock.Section(
                    title = "文化趣闻",
                    content = "民间认为橘猫“食量大、运气好”，虽为戏言，但侧面反映了其强健的生命力和讨喜性格。"
                )
            )
        ),
        CatBreed(
            id = "chinese_lihua",
            name = "中华狸花猫",
            origin = "中国",
            habit = "独立机敏，捕猎本能强，忠诚护家",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "中华狸花猫是中国本土最具代表性的自然猫种，2010年获得 CFA 临时品种认可，棕色虎斑被毛与精悍体态是其标志，被称为“中国土生土长的猫”。",
                ),
                DetailBlock.Section(
                    "品种起源",
                    "狸花猫在中国有数千年饲养历史，唐宋时期已广泛见于民间与文献。其虎斑纹是适应野外环境的保护色。2010年 CFA 授予临时品种地位（CHINESE LI HUA MAO），虽后退出 CFA，但在国内仍被视为独立本土品种加以保护。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "体型适中，肌肉结实，四肢修长有力。被毛短密，典型棕色虎斑纹，额头常带“M”形纹，背部有连续脊柱纹。尾长且尾尖深色，眼睛金黄或绿色，整体外观精悍敏捷。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格独立自信，对主人忠诚但有底线，不喜欢被强迫。保留强烈狩猎本能，对移动物体反应极快。领地意识较强，熟悉环境后会成为可靠的“小卫士”。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "尊重其独立性，不要强行拥抱",
                        "提供狩猎类玩具，释放捕猎本能",
                        "适合有一定养猫经验的主人",
                        "领养后耐心建立信任，切勿操之过急"
                    )
                ),
                DetailBlock.Section(
                    title = "品种地位",
                    content = "狸花猫是中国唯一获得国际猫协会临时认可的本土自然品种，具有重要品种保护意义。"
                )
            )
        ),
        CatBreed(
            id = "sichuan_jianzhou",
            name = "四川简州猫",
            origin = "中国四川",
            habit = "四耳特征，性情温顺，地域特色鲜明",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "四川简州猫又称“四耳猫”，原产于四川简阳（古简州），是中国极具地域特色的本土猫种，因耳部特殊结构在民间传说中充满神秘色彩。",
                ),
                DetailBlock.Section(
                    "品种起源",
                    "简州猫在明清时期四川地方志中即有记载，与当地民俗紧密相连。其“四耳”特征实为耳廓旁多出一对较小耳瓣（副耳），并非真正四只耳朵。20世纪因战乱和城市化数量锐减，近年民间保育力量正在恢复这一地方品种。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "体型中等，被毛短至中长，毛质柔软。最显著特征是每只耳朵旁有额外耳瓣，使耳部看起来如同“四耳”。毛色多样，以橘色、三花、狸斑常见。面部圆润，眼神温和。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格温顺亲人，较少攻击性，适应家庭生活。相比狸花猫更柔和，但仍保留田园猫的健康体魄和适应能力。对本地气候适应良好，抗病力较强。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "定期检查耳部结构，温和清洁外耳道",
                        "支持本土品种保育，选择正规繁育渠道",
                        "提供均衡饮食，田园猫体质也需科学喂养",
                        "关注地方品种保护相关信息"
                    )
                ),
                DetailBlock.Section(
                    title = "地域文化",
                    content = "简州猫是川渝地区民间文化的重要组成部分，体现了中国地方猫品种的多样性。"
                )
            )
        ),
        CatBreed(
            id = "shandong_lion",
            name = "山东狮子猫",
            origin = "中国山东",
            habit = "长毛优雅，性情温顺，鸳鸯眼闻名",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "山东狮子猫产于山东临清，是中国著名的长毛本土品种，以雪白长毛和鸳鸯眼（异色瞳）著称，在北方民间有“狮子猫”之美称。",
                ),
                DetailBlock.Section(
                    "品种起源",
                    "临清狮子猫在明清时期随运河商贸兴盛而广为人知，与波斯猫等外来品种可能存在历史交流，但已形成独特本土特征。近代因外来品种冲击数量减少，近年来山东多地开展保种工作，努力恢复这一珍贵地方品种。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "体型中等偏大，被毛长而浓密，颈部毛发如狮鬃般蓬松。最常见为纯白长毛，也有黑白、三花等色。部分个体拥有鸳鸯眼（一蓝一黄），极具观赏价值。尾毛丰厚，行走时姿态优雅。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格温顺安静，不太吵闹，喜欢被抚摸。对主人依赖适中，既能独处也能陪伴。适应北方干燥寒冷气候，室内饲养时需注意夏季散热。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "每日梳毛，长毛品种不打理会严重打结",
                        "夏季注意空调或通风，防止中暑",
                        "定期清洁眼周，白色被毛易显泪痕",
                        "关注本土保种信息，支持科学繁育"
                    )
                ),
                DetailBlock.Section(
                    title = "文化价值",
                    content = "狮子猫是北方民间长毛猫的代表，鸳鸯眼个体常被视为吉祥象征，具有深厚民俗文化背景。"
                )
            )
        ),
        CatBreed(
            id = "calico",
            name = "三花猫",
            origin = "中国及东亚",
            habit = "毛色独特，性格多变，多为母猫",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "三花猫指被毛同时呈现黑、橘（红）、白三色的猫咪，在东亚民间极为常见，几乎每一只三花猫都是独一无二的“花色艺术品”。",
                ),
                DetailBlock.Section(
                    "品种起源",
                    "三花毛色由 X 染色体连锁的基因控制，因此绝大多数三花猫为母猫，公猫三花极罕见且通常伴随不育。在中国农村和城市社区中，三花猫广泛存在，民间认为三花母猫“招财”，常被善待。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "三色斑块随机分布，每只花纹位置、比例均不相同，没有两只完全一样的三花猫。被毛可为短毛或中长毛，体型涵盖田园猫各种体态。白色基底上分布橘色与黑色（或巧克力色）斑块最为经典。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格因个体差异极大，无法一概而论。部分三花猫温顺亲人，部分则傲娇独立，所谓“三花猫脾气大”多为养宠人趣谈。总体而言，作为田园猫，适应力和生命力都很强。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "以个体性格为准，不要预设“三花脾气”",
                        "绝育对母猫健康至关重要",
                        "三色被毛美观但无特殊饲养差异，按普通猫养护即可",
                        "领养代替购买，三花猫在救助站中很常见"
                    )
                ),
                DetailBlock.Section(
                    title = "遗传趣闻",
                    content = "公猫三花是极小概率事件（约1/3000），若出现通常因 Klinefelter 综合征（XXY），一般不具备繁殖能力。"
                )
            )
        ),
        CatBreed(
            id = "cow_cat",
            name = "奶牛猫",
            origin = "中国及全球",
            habit = "黑白分明，精力旺盛，被称为“猫中二哈”",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "奶牛猫指黑白相间、斑块分布如奶牛的家猫，在中国城市社区和乡村都极为常见，因性格常偏活泼好动，被养宠人戏称为“猫中二哈”。",
                ),
                DetailBlock.Section(
                    "品种起源",
                    "黑白花猫在全球各地均有分布，无特定起源地。中国历史上黑白猫在民俗中有各种说法，如“乌云盖雪”（背部黑、腹部白）被视为吉祥。现代网络文化中，奶牛猫因搞笑行为频繁出镜，成为热门表情包主角。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "被毛黑白两色，斑块分布随机性极高，可呈现熊猫脸、领带胸、对称面具等多种趣味花纹。体型多为中等田园猫体格，短毛为主，线条清晰对比强烈，辨识度极高。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "民间普遍认为奶牛猫比其它猫更活泼好动、更“神经质”，虽无严格科学定论，但许多饲养者反馈其跳跃、奔跑、搞怪的频率确实偏高。亲人、爱玩、好奇心强是共性。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "准备充足垂直空间和玩具，释放旺盛精力",
                        "注意封窗，活泼个体更易发生高空坠落",
                        "定期梳毛，黑白毛掉落后在浅色家具上较明显",
                        "以幽默心态看待其“拆家”行为，加强正向引导"
                    )
                ),
                DetailBlock.Section(
                    title = "网络文化",
                    content = "奶牛猫在短视频平台热度极高，其反差萌行为是当代宠物文化的重要符号之一。"
                )
            )
        ),
        CatBreed(
            id = "chinese_black",
            name = "玄猫（黑猫）",
            origin = "中国",
            habit = "神秘优雅，适应力强，民间寓意丰富",
            detailBlocks = listOf(
                DetailBlock.Paragraph(
                    "玄猫即纯黑色被毛的家猫，在中国传统文化中地位特殊，既有“镇宅辟邪”之说，也曾被误解为不祥，是本土猫文化中极具象征意义的类型。",
                ),
                DetailBlock.Section(
                    "品种起源",
                    "玄猫在《玄猫赋》等古代文献中有记载，被视为“镇宅兽”。黑色被毛由显性黑色素基因控制，在田园猫中广泛存在。近代因西方文化影响，黑猫曾被污名化，但在中国传统语境中长期享有正面寓意。",
                ),
                DetailBlock.Section(
                    "外形特征",
                    "被毛纯黑至乌亮，阳光下可泛棕色或微红色光泽。体型涵盖短毛、中长毛多种，眼睛多为金黄色，与黑色被毛形成强烈对比，极具神秘感。幼猫时毛发可能略带灰色，成年后渐变为纯黑。",
                ),
                DetailBlock.Section(
                    "性格特点",
                    "性格因个体而异，并无统一“黑猫性格”。多数玄猫适应力强、健康稳健。部分饲养者反馈黑猫更黏人，也有反馈其更独立，科学上尚无定论。总体而言是优秀的伴侣猫。",
                ),
                DetailBlock.BulletList(
                    title = "饲养建议",
                    items = listOf(
                        "黑色被毛拍照易与背景混淆，不影响饲养价值",
                        "定期梳毛，黑色死毛在浅色织物上较明显",
                        "打破迷信，以科学态度对待黑猫领养",
                        "关注领养平台，黑猫因迷信常被弃养，更需要家"
                    )
                ),
                DetailBlock.Section(
                    title = "文化意义",
                    content = "中国民间认为“玄猫镇宅”，黑色在传统文化中象征辟邪纳吉，应以理性与善意对待每一只黑猫。"
                )
            )
        )
    )

    /**
     * Sorts again on every call and returns a new list, leaving breeds in declaration order. The
     * primary key is sortOriginKey, so 中国, 中国四川 and 中国及东亚 all fall into one group; inside a group,
     * breeds are ordered by name. Both keys are plain String comparisons, which order by UTF-16
     * code unit rather than by pinyin or stroke count. For example, the China group (中, U+4E2D)
     * comes before the US group (美, U+7F8E), which comes before the UK group (英, U+82F1).
     * sortedWith is stable, but no two entries share both keys, so declaration order never decides
     * a tie.
     */
    fun getAll(): List<CatBreed> = breeds.sortedWith(compareBy({ it.origin.sortOriginKey() }, { it.name }))

    /**
     * Scans the list in order and returns the first entry whose id equals the argument exactly,
     * including case. It returns null when nothing matches, so an empty or unknown id gives null
     * rather than an exception. Callers must handle that null. With seventeen entries, the linear
     * scan is as cheap as building a map.
     */
    fun getById(id: String): CatBreed? = breeds.find { it.id == id }

    /**
     * Reduces an origin to a one-character badge by testing prefixes in turn and taking the first
     * match. For example, 英国苏格兰 gives 英, 伊朗（古称波斯） gives 伊, and 中国及全球 gives 中. The six prefixes
     * cannot overlap, so branch order does not affect the result. Each explicit branch currently
     * returns the same character the fallback would return for that origin, so changing one
     * country's badge means editing its branch. The fallback needs a non-empty origin, because
     * first() throws NoSuchElementException on an empty string.
     */
    fun originBadge(origin: String): String = when {
        // Matches 中国 and every 中国-prefixed variant in the catalogue, so 中国四川, 中国山东, 中国及东亚 and
        // 中国及全球 all get 中.
        origin.startsWith("中国") -> "中"
        // Reached by the four breeds whose origin is exactly 美国; no US origin here carries a
        // sub-region.
        origin.startsWith("美国") -> "美"
        // Also catches 英国苏格兰, so the Scottish entry gets the same badge as the other UK breeds.
        origin.startsWith("英国") -> "英"
        // Only one catalogue origin, 泰国, reaches this branch.
        origin.startsWith("泰国") -> "泰"
        // A prefix test is enough to ignore the bracketed note in 伊朗（古称波斯）, so this needs no
        // substringBefore step like the one used for sorting.
        origin.startsWith("伊朗") -> "伊"
        // This is the last explicit branch. An origin matching none of the six prefixes, which no
        // catalogue entry has at present, drops to the first-character fallback below.
        origin.startsWith("俄罗斯") -> "俄"
        else -> origin.first().toString()
    }

    // Groups sub-regions under their country and drops parenthesised notes for sorting
    private fun String.sortOriginKey(): String = when {
        // Collapses 中国, 中国四川, 中国山东, 中国及东亚 and 中国及全球 to one key. All seven Chinese-origin breeds
        // therefore sort as one block ordered by name, instead of being split by their suffixes.
        startsWith("中国") -> "中国"
        // Folds 英国苏格兰 into 英国 so the Scottish entry sorts with the other two UK breeds. 美国, 泰国 and
        // 俄罗斯 need no branch: they have no suffix and pass through else unchanged, because
        // substringBefore returns the whole string when the bracket is absent. For 伊朗（古称波斯）, else
        // cuts at the full-width bracket to give 伊朗, whereas an ASCII bracket would not be cut.
        startsWith("英国") -> "英国"
        else -> substringBefore("（")
    }
}
