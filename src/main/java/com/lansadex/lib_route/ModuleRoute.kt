/*
 * Holds the ARouter path strings used across the app, plus two helpers that act on them. Each
 * constant is a full path, and ARouter takes its first segment as the default group, so paths that
 * share a first segment are loaded together the first time any of them is resolved. start builds a
 * Postcard for one path, copies typed key/value pairs into its extras in a fixed order, and then
 * navigates. hasRoute resolves a path without navigating and reports whether resolution threw.
 * Both helpers go through the ARouter singleton, so ARouter must be initialised before either one
 * is called.
 */
package com.lansadex.lib_route

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * As an object this has one instance and no state of its own beyond compile-time constants; start
 * and hasRoute keep nothing between calls, and all state they touch lives in the ARouter
 * singleton.
 */
object ModuleRoute {
    /**
     * Lookup is by exact string, so each value must match, character for character, the path a
     * target registered with ARouter. As const val these values are inlined into callers at
     * compile time, so a changed value only reaches other modules once they are rebuilt.
     */
    const val MY_AUDIO = "/common1/route/MyAudioActivity"

    /**
     * ARouter derives the group gwlxx_bzy here, not gwlxx, so this route and GWLXX_LETTER below
     * sit in different group tables even though the constant names share a prefix.
     */
    const val GWLXX_BaiZaoYin = "/gwlxx_bzy/route/bzy"
    const val GWLXX_DISCOVER = "/gwlxx_discover/route/discover"
    /**
     * GWLXX_LETTER and GWLXX_MAILBOX share the gwlxx group, while the neighbouring GWLXX_*
     * constants each have a first segment of their own.
     */
    const val GWLXX_LETTER = "/gwlxx/route/letter"
    const val GWLXX_MAILBOX = "/gwlxx/route/mailbox"
    const val GWLXX_RenShengYuXinYuan = "/gwlxx_rsyxy/route/rsyxy"

    const val SETTING2 = "/setting/route/setting2"

    /**
     * Path matching is case-sensitive, so the upper-case HOME_PAGE segment must be registered in
     * exactly this case.
     */
    const val HOME_PAGE = "/home/route/HOME_PAGE"

    const val MAO_JI_SHI = "/mao_ji_shi/route/1127"
    const val ART_CREATION_HUI_HUA_1208 = "/art_creation_hui_hua/route/1208"

    /**
     * These nine paths, and VIDEO_EDIT_1223 further down, are in the video_edit group.
     * VIDEO_EDIT_SHI_KUANG_DONG_TU is not, because its first segment is
     * video_edit_shi_kuang_dong_tu.
     */
    const val VIDEO_EDIT_LV_JING = "/video_edit/route/lv_jing"
    const val VIDEO_EDIT_CAI_JIAN = "/video_edit/route/cai_jian"
    const val VIDEO_EDIT_BIAN_SHU = "/video_edit/route/bian_shu"
    const val VIDEO_EDIT_PIN_JIE = "/video_edit/route/pin_jie"
    const val VIDEO_EDIT_DAO_FANG = "/video_edit/route/dao_fang"
    const val VIDEO_EDIT_FEN_GE = "/video_edit/route/fen_ge"
    const val VIDEO_EDIT_GIF = "/video_edit/route/gif"
    const val VIDEO_EDIT_WEN_ZI_TIE_ZHI = "/video_edit/route/wen_zi_tie_zhi"
    const val VIDEO_EDIT_TU_PIAN_TIE_ZHI = "/video_edit/route/tu_pian_tie_zhi"


    const val PUZZLE_1106 = "/puzzle/route/1106"

    /**
     * These four paths share the last segment 1204 but have four different first segments, so they
     * are four separate routes in four groups. Only the full string identifies a route.
     */
    const val MO_NI_LAI_DIAN = "/mo_ni_lai_dian/route/1204"
    const val IMAGE_DIY = "/image_diy/route/1204"
    const val WALLPAPER_DIY = "/wallpaper_diy/route/1204"
    const val MO_NI_GUAN_JI = "/mo_ni_guan_ji/route/1204"

    /**
     * MUSIC_YAN_ZOU_GANG_QIN and MUSIC_YAN_ZOU_JI_TA share the music_yan_zou group. Every other
     * MUSIC_* path here starts with a segment that no other constant in this table uses.
     */
    const val MUSIC_TI_KU = "/music_ti_ku/route/1202"
    const val MUSIC_YAN_ZOU_GANG_QIN = "/music_yan_zou/route/gang_qin_1202"
    const val MUSIC_YAN_ZOU_JI_TA = "/music_yan_zou/route/ji_ta_1202"
    const val MUSIC_GEN_TAN = "/music_gen_tan/route/1202"
    const val MUSIC_TIAO_YIN = "/music_tiao_yin/route/1202"
    const val MUSIC_JIE_PAI_QI = "/music_jie_pai_qi/route/1202"
    const val MUSIC_GU_ZHENG = "/music_gu_zheng/route/gu_zheng"
    const val MUSIC_QU_PU = "/music_qu_pu/route/qu_pu"

    /**
     * The video_player group also holds VIDEO_PLAYER_LIST_1023, VIDEO_PLAYER_PID_LIST_1210 and
     * VIDEO_PLAYER_FULL_SCREEN_260206, so resolving any of these five loads the same group table.
     */
    const val VIDEO_PLAYER = "/video_player/route/player"
    const val VIDEO_PLAYER_LIST = "/video_player/route/list"

    /**
     * QING_YIN_YUE_260106 further down is a fourth path in the qing_yin_yue group; the four paths
     * differ only in their last segment.
     */
    const val QING_YIN_YUE = "/qing_yin_yue/route/1104"
    const val QING_YIN_YUE_1215 = "/qing_yin_yue/route/1215"
    const val QING_YIN_YUE_1216 = "/qing_yin_yue/route/1216"

    const val WEN_ZHEN_LIST_0109 = "/wen_zhen/route/list_0109"

    /**
     * All four of these paths end in 1210, but each has its own first segment. DEMO_WORD and
     * DEMO_WORD_JIAN_LI are different groups, demo_word and demo_word_jian_li.
     */
    const val DOC_VIEWER = "/doc_viewer/route/1210"
    const val DEMO_PPT = "/demo_ppt/route/1210"
    const val DEMO_WORD = "/demo_word/route/1210"
    const val DEMO_WORD_JIAN_LI = "/demo_word_jian_li/route/1210"

    /**
     * The first four paths share the image_edit_kaman group. The last two start with
     * image_edit_hong_bao and image_edit_route, so they load separately.
     */
    const val IMAGE_EDIT_PS = "/image_edit_kaman/route/ps"
    const val IMAGE_EDIT_PIN_TU = "/image_edit_kaman/route/pin_tu"
    const val IMAGE_EDIT_CAI_JIAN = "/image_edit_kaman/route/cai_jian"
    const val IMAGE_EDIT_HAIR_260115 = "/image_edit_kaman/route/hair_260115"
    const val IMAGE_EDIT_HONG_BAO_EDIT_1222 = "/image_edit_hong_bao/route/edit_1222"
    const val IMAGE_EDIT_ROUTE_260317 = "/image_edit_route/route/260317"

    /**
     * CAI_JIA_LIST has the same last segment as CAI_PU_LIST, list_1031, but it is in the cai_jia
     * group, so the two strings never collide.
     */
    const val CAI_PU_LIST = "/cai_pu/route/list_1031"
    const val CAI_PU_DETAIL = "/cai_pu/route/detail_1031"
    const val CAI_PU_LIST_1110 = "/cai_pu/route/list_1110"
    const val CAI_PU_LIST_1111 = "/cai_pu/route/list_1111"
    const val CAI_JIA_LIST = "/cai_jia/route/list_1031"

    /**
     * This set and the four constants after it all sit in the audio_edit group, so these eight
     * routes differ only in their last segment.
     */
    const val AUDIO_EDIT = "/audio_edit/route/20250918_edit"
    const val AUDIO_EDIT_ZHUAN_YU_YIN2 = "/audio_edit/route/20250918_text_to_voice"
    const val AUDIO_EDIT_HISTORY = "/audio_edit/route/20250918_history"
    const val AUDIO_EDIT_EMPTY = "/audio_edit/route/empty_250918"


    /**
     * These last segments use a word-then-number form, for example edit_260105, while the set
     * above puts the number first, as in 20250918_edit. Callers must use the constant and not
     * rebuild the string from a pattern.
     */
    const val AUDIO_EDIT_260105 = "/audio_edit/route/edit_260105"
    const val AUDIO_EDIT_EMPTY_260105 = "/audio_edit/route/empty_260105"
    const val AUDIO_EDIT_HISTORY_260105 = "/audio_edit/route/history_260105"
    const val AUDIO_EDIT_ZHUAN_YU_YIN2_260105 = "/audio_edit/route/tts_260105"

    /**
     * The han_yu group also holds HAN_YU_YIN_0131 and HAN_YU_YIN_0130 further down.
     * HAN_YU_ZHUAN_PIN_YIN_EDIT_260421 starts with han_yu_zhuan_pin_yin and is a separate group.
     */
    const val HAN_YU_YIN_0129 = "/han_yu/route/yin_0129"

    const val HAN_YU_TYPE_LIST_0129 = "/han_yu/route/type_list_0129"

    /**
     * audio_extraction is its own group, apart from audio_edit, even though one last segment here,
     * 20250918, matches the numbering used in audio_edit.
     */
    const val AUDIO_EXTRACTION = "/audio_extraction/route/20250918"

    const val AUDIO_EXTRACTION_260105 = "/audio_extraction/route/260105"

    const val MAI_CAI_JI_QIAO_LIST = "/mai_cai_ji_qiao/route/1031"
    /**
     * ZHUAN_ZHU_SHI_KE_260512 and ZHUAN_ZHU_SHI_KE_LIST_260512 differ only by the list_ prefix on
     * the last segment, so picking the wrong constant silently opens the other screen.
     */
    const val ZHUAN_ZHU_SHI_KE_260113 = "/zhuan_zhu_shi_ke/route/260113"
    const val ZHUAN_ZHU_SHI_KE_LIST_260512 = "/zhuan_zhu_shi_ke/route/list_260512"
    const val ZHUAN_ZHU_SHI_KE_260512 = "/zhuan_zhu_shi_ke/route/260512"

    const val CAR_OIL_USE = "/car_oil_use/route/car_oil_use"

    const val CAR_CALCULATOR = "/car_calculator/route/car_calculator"

    const val SHI_TI_ZHU_AN_GUI_ZHE_251023 = "/shi_ti_zhu_an/route/gui_zhe_251023"
    /**
     * All three HUI_LV_* paths are in the hui_lv group, and their last segments are bare numbers
     * with no word before them.
     */
    const val HUI_LV_1029 = "/hui_lv/route/1029"
    const val HUI_LV_260209 = "/hui_lv/route/260209"
    const val HUI_LV_260415 = "/hui_lv/route/260415"
    /**
     * The gou_wu and gou_wu_qing_dan first segments give two separate groups, and hong_bao is a
     * third.
     */
    const val GOU_WU_FEN_LEI_1215 = "/gou_wu/route/fen_lei_1215"
    const val GOU_WU_SOU_SUO_1215 = "/gou_wu/route/sou_suo_1215"
    const val HONG_BAO_LIST_1219 = "/hong_bao/route/list_1219"
    const val HONG_BAO_DETAIL_1219 = "/hong_bao/route/detail_1219"
    const val GOU_WU_QING_DAN_260415 = "/gou_wu_qing_dan/route/260415"

    /**
     * Every path that starts with /ji_zhang/ is loaded as one group, and many constants in this
     * table do. Paths starting with /ji_zhang_gou_wu/, /ji_zhang_cun_qian/, /ji_zhang_gong_zi/,
     * /ji_zhang_yang_wa/ or /ji_zhang_da_quan/ belong to separate groups.
     */
    const val JI_ZHANG_1029 = "/ji_zhang/route/1029"
    const val JI_ZHANG_TONG_JI_1029 = "/ji_zhang/route/tong_ji_1029"
    const val JI_ZHANG_1031 = "/ji_zhang/route/1031"

    /**
     * The ri_cheng group gains more list and edit paths further down, each told apart only by its
     * last segment.
     */
    const val RI_CHENG_1022 = "/ri_cheng/route/1022"

    /**
     * Paths starting with /ri_ji/ recur throughout this table as one group. RI_JI_SHOU_HUI_* paths
     * start with /ri_ji_shou_hui/ and load separately.
     */
    const val RI_JI_CALENDAR_1020 = "/ri_ji/route/calendar_1020"
    const val RI_JI_DIARY_1020 = "/ri_ji/route/diary_1020"


    const val JING_QU_1022 = "/jing_qu/route/1022"

    const val AVATAR_LIST_0726 = "/avatar/route/list_0726"
    const val AVATAR_PREVIEW_0726 = "/avatar/route/preview_0726"
    const val AVATAR_PREVIEW_0723 = "/avatar/route/preview_0723"

    /**
     * Seven ri_ji paths in a row; for example, the edit_1110 and edit_1111 routes differ by one
     * character, so each constant must match its registration exactly.
     */
    const val RI_JI_EDIT_1014 = "/ri_ji/route/edit_1014"
    const val RI_JI_EDIT_1031 = "/ri_ji/route/edit_1031"
    const val RI_JI_EDIT_1110 = "/ri_ji/route/edit_1110"
    const val RI_JI_EDIT_1111 = "/ri_ji/route/edit_1111"
    const val RI_JI_LIST_1031 = "/ri_ji/route/list_1031"
    const val RI_JI_LIST_1111 = "/ri_ji/route/list_1111"
    const val RI_JI_READ_1031 = "/ri_ji/route/read_1031"

    const val JI_ZHANG_GOU_WU_1215 = "/ji_zhang_gou_wu/route/1215"
    const val JI_ZHANG_GOU_WU_ACTIVITY_1215 = "/ji_zhang_gou_wu/route/activity_1215"
    const val JIN_JIA = "/jin_jia/route/1014"
    const val JIN_JIA_260309 = "/jin_jia/route/260309"
    const val RI_JI_EDIT_1112 = "/ri_ji/route/edit_1112"
    const val JI_ZHANG_1112 = "/ji_zhang/route/1112"
    const val JI_ZHANG_CUN_QIAN_1112 = "/ji_zhang_cun_qian/route/1112"

    /**
     * All six SPJC_* paths share the spjc group and end in _1215.
     */
    const val SPJC_JIA_GONG_JI = "/spjc/route/jia_gong_ji_1215"
    const val SPJC_MEI_ZHI_JI = "/spjc/route/mei_zhi_ji_1215"
    const val SPJC_MING_CHEN = "/spjc/route/ming_chen_1215"
    const val SPJC_TIAN_JIA_JI = "/spjc/route/tian_jia_ji_1215"
    const val SPJC_GONG_GAO = "/spjc/route/gong_gao_1215"
    const val SPJC_XIANG_JING_XIANG_LIAO = "/spjc/route/xiang_jing_xiang_liao_1215"

    /**
     * These two names begin with IMAGE_EDIT, but their groups are image_edit_rotating and
     * image_edit_draw, which are apart from image_edit_kaman above.
     */
    const val IMAGE_EDIT_XUAN_ZHUAN = "/image_edit_rotating/route/xuan_zhuan"
    const val IMAGE_EDIT_HUA_HUA = "/image_edit_draw/route/hua_hua"
    /**
     * The six QU_SE_* paths share the qu_se group.
     */
    const val QU_SE_SE_CAI_YAN_JIU = "/qu_se/route/se_cai_yan_jiu"
    const val QU_SE_XIANG_JI_QU_SE = "/qu_se/route/xiang_ji_qu_se"
    const val QU_SE_TU_PIAN_QU_SE = "/qu_se/route/tu_pian_qu_se"
    const val QU_SE_WO_DE_SE_CAI = "/qu_se/route/wo_de_se_cai"
    const val QU_SE_YAN_SE_TI_HUAN = "/qu_se/route/yan_se_ti_huan"
    const val QU_SE_YAN_LIAO_TIAO_SE = "/qu_se/route/yan_liao_tiao_se"
    const val CAMERA_FILTER = "/camera_filter/route/1011"
    const val CAMERA_FILTER_1227 = "/camera_filter/route/1227"
    const val CAMERA_MIRROR = "/camera_mirror/route/1215"
    /**
     * Only the string is used for lookup. Here the last segments are edit_1031 and
     * history_list_1031, whatever number the constant names end with.
     */
    const val CAMERA_ZHI_NENG_SHI_BIE_EDIT_1023 = "/camera_zhi_neng_shi_bie/route/edit_1031"
    const val CAMERA_ZHI_NENG_SHI_BIE_HISTORY_LIST_1023 = "/camera_zhi_neng_shi_bie/route/history_list_1031"

    const val CAMERA_DA_KA_LIST_1023 = "/camera_da_ka/route/list_1023"
    const val CAMERA_DA_KA_EDIT_1023 = "/camera_da_ka/route/edit_1023"
    /**
     * GAME_ZHUAN_PAN_260608 further down is also in the zhuan_pan group.
     */
    const val ZHUAN_PAN_CHI_SHEN_ME = "/zhuan_pan/route/chi_shen_me_1101"
    const val ZI_TIE_1025 = "/zi_tie/route/1025"

    const val MO_ER_DUO_LIST_260421 = "/mo_er_duo/route/list_260421"
    /**
     * The path's last segment is 260107 and its group is camera_edit, apart from the camera_da_ka
     * group above.
     */
    const val CAMERA_EDIT_1023 = "/camera_edit/route/260107"
    const val QIN_QI_CHEN_HU = "/qin_qi_chen_hu/route/1204"

    const val DIAN_ZI_MU_YU = "/dian_zi_mu_yu/route/1204"



    /**
     * The three GU_JI_* paths share the gu_ji group.
     */
    const val GU_JI_DETAIL_0131 = "/gu_ji/route/detail_0131"
    const val GU_JI_SEARCH_0131 = "/gu_ji/route/search_0131"
    const val GU_JI_COLLECTED_0131 = "/gu_ji/route/collected_0131"

    const val HAN_YU_YIN_0131 = "/han_yu/route/yin_0131"

    const val BAO_AN_ZI_XUN = "/bao_an_zi_xun/route/list_1114"
    const val MAO_ZHUANG_TAI_LIST = "/mao_zhuang_tai/route/list_1127"
    const val RI_JI_LIST_1120 = "/ri_ji/route/list_1120"
    const val RI_JI_EDIT_1127 = "/ri_ji/route/edit_1127"
    const val RI_JI_EDIT_1120 = "/ri_ji/route/edit_1120"
    const val ZHU_LIST_1120 = "/zhu/route/list_1120"
    const val MAO_JI_LU_LIST = "/mao_ji_lu/route/list_1127"
    const val RI_CHENG_LIST_1127 = "/ri_cheng/route/list_1127"
    const val RI_CHENG_EDIT_1127 = "/ri_cheng/route/edit_1127"
    /**
     * MAO_ZHI_NAN_WEI_SHI and MAO_ZHI_NAN_YING_JI share the mao_zhi_nan group, while the other
     * MAO_* paths around them each have their own first segment.
     */
    const val MAO_ZHI_NAN_WEI_SHI = "/mao_zhi_nan/route/wei_shi_1127"
    const val MAO_ZHI_NAN_YING_JI = "/mao_zhi_nan/route/ying_ji_1127"
    const val MAO_XIN_XI_WU_PIN_LIST = "/mao_xin_xi_wu_pin/route/list_1127"
    const val MAO_XIN_XI_WU_PIN_EDIT = "/mao_xin_xi_wu_pin/route/edit_1127"
    const val WIFI_TRANSFER = "/wifi_transfer/route/1030"

    const val JIAN_KANG_GUAN_LI = "/jian_kang_guan_li/route/1031"
    const val IMAGE_EDIT_TO_GIF_1223 = "/image_edit_to_gif/route/1223"
    const val TIAN_SE_XIANG_SHU_1208 = "/tian_se_xiang_shu/route/1208"
    const val GAME_NI_HUA_WO_CAI = "/game_ni_hua_wo_cai/route/1208"

    const val GAME_CHENG_YU_JIE_LONG_LEVEL = "/game_cyjl/route/cyjl"

    const val GAME_SHU_DU_LEVEL = "/game_shu_du/route/level"

    const val CHILD_STUDY_HANZI = "/child_study_hanzi/route/child_study_hanzi"


    /**
     * Both FILE_SCAN_* paths share the file_scan group.
     */
    const val FILE_SCAN_EXTERNAL_STORAGE = "/file_scan/route/external_storage_1210"
    const val FILE_SCAN_FILES_DIR = "/file_scan/route/files_dir_1210"
    /**
     * The first segment here is upper case, XIN_XI_WU_PIN, so it is a different group from
     * mao_xin_xi_wu_pin above; the case must match the registered path.
     */
    const val XIN_XI_WU_PIN = "/XIN_XI_WU_PIN/route/1215"
    const val JI_ZHANG_GONG_ZI_EDIT = "/ji_zhang_gong_zi/route/edit_1023"
    const val JI_ZHANG_GONG_ZI_LIST = "/ji_zhang_gong_zi/route/list_1023"
    const val RI_JI_DETAIL1_1210 = "/ri_ji/route/detail1_1210"
    const val RI_JI_EDIT0_1210 = "/ri_ji/route/edit0_1210"
    const val RI_JI_EDIT1_1210 = "/ri_ji/route/edit1_1210"
    const val VIDEO_PLAYER_LIST_1023 = "/video_player/route/list_1023"
    const val VIDEO_PLAYER_PID_LIST_1210 = "/video_player/route/pid_list_1210"
    const val IMAGE_EDIT_QING_JIAN_LIST_1222 = "/image_edit_qing_jian/route/list_1222"
    const val IMAGE_EDIT_QING_JIAN_EDIT_1222 = "/image_edit_qing_jian/route/edit_1222"
    const val JI_ZHANG_YANG_WA_1223 = "/ji_zhang_yang_wa/route/1223"
    const val VIDEO_EDIT_1223 = "/video_edit/route/1223"
    const val YU_ER_BU_TIE_1223 = "/yu_er_bu_tie/route/1223"
    const val PAI_TONG_KUAN = "/pai_tong_kuan/route/0104"

    const val PEI_SE_BAN_1208 = "/pei_se_ban/route/1208"

    const val QING_YIN_YUE_260106 = "/qing_yin_yue/route/260106"
    const val VIDEO_EDIT_SHI_KUANG_DONG_TU = "/video_edit_shi_kuang_dong_tu/route/0104"

    /**
     * 用于传递字段的启动方法
     * @param route 需要跳转的路由路径
     * @param booleanKeys 布尔值字段名与值
     * @param intKeys 整型字段名与值
     * @param longKeys 长整型字段名与值
     * @param stringKeys 字符串字段名与值
     * @param stringArrayListKeys 字符串列表字段名与值
     * @param serializableKeys 序列化对象字段名与值
     */
    fun start(
        route: String,
        booleanKeys: List<Pair<String, Boolean>>? = null,
        intKeys: List<Pair<String, Int>>? = null,
        longKeys: List<Pair<String, Long>>? = null,
        stringKeys: List<Pair<String, String>>? = null,
        stringArrayListKeys: List<Pair<String, List<String>>>? = null,
        serializableKeys: List<Pair<String, Serializable?>>? = null
    ) {
        // build only creates the Postcard and works out its group; the route is not looked up
        // until navigation() at the end. build throws if the path is empty or does not start with
        // a slash, and start does not catch that.
        val postcard = ARouter.getInstance().build(route)
        // The six lists are applied in this fixed order into one extras Bundle, so a key that
        // repeats across lists keeps the value written last. For example, booleanKeys [("id",
        // true)] with stringKeys [("id", "7")] leaves the String "7" under id. Within one list the
        // later pair wins in the same way, and a null or empty list adds nothing.
        booleanKeys?.forEach { (key, value) ->
            postcard.withBoolean(key, value)
        }
        // Ints are stored as int extras, and the receiver must read them with the matching type.
        // For example, after intKeys [("n", 5)], reading n as a Long from the Bundle returns the
        // default rather than 5.
        intKeys?.forEach { (key, value) ->
            postcard.withInt(key, value)
        }
        // Longs go in separately from ints, so the same number passed through intKeys or longKeys
        // produces extras of different types.
        longKeys?.forEach { (key, value) ->
            postcard.withLong(key, value)
        }
        stringKeys?.forEach { (key, value) ->
            postcard.withString(key, value)
        }
        // withStringArrayList needs an ArrayList, but callers may pass any List, for example one
        // from listOf. Each value is therefore copied into a new ArrayList, and later changes to
        // the caller's list do not reach the extras.
        stringArrayListKeys?.forEach { (key, value) ->
            postcard.withStringArrayList(key, ArrayList(value))
        }
        // Applied last, so these values override any earlier list that used the same key. A null
        // value is still put under its key rather than skipped, so the target finds the key
        // present and reads null.
        serializableKeys?.forEach { (key, value) ->
            postcard.withSerializable(key, value)
        }
        // Called with no Context and no callback, so ARouter uses the application context and
        // starts activities with FLAG_ACTIVITY_NEW_TASK. The result and any lookup failure are not
        // returned to start's caller; call hasRoute first if the caller needs to know whether the
        // target exists.
        postcard.navigation()

    }

    /**
     * Order of declaration inside the object has no effect, so constants after start are used
     * exactly like those above it.
     */
    const val GAME_NI_BI_WO_CAI = "/game_nbwc/route/nbwc"
    const val GAME_NAO_JIN_JI_ZHUAN_WAN = "/game_njjzw/route/njjzw"

    const val CHENG_YU_XIAO_XIAO_LEVEL = "/cheng_yu_xiao_xiao/route/level_060203"

    const val ZI_XUN_GU_SHI = "/zi_xun_gu_shi/route/1014"

    const val WALLPAPER_1022 = "/wallpaper/route/1022"
    const val ZI_XUN_AN_QUAN_SHENG_CHAN = "/zi_xun_an_quan_sheng_chan/route/1014"
    const val ZI_XUN_FU_PIN = "/zi_xun_fu_pin/route/1014"

    /**
     * DAI_KUAN_TAB_260226 further down shares the dai_kuan group with this path.
     */
    const val DAI_KUAN = "/dai_kuan/route/1014"
    const val ZI_BO_GONG_LUE_WEN_ZHANG_LIST_260206 = "/zi_bo_gong_lue_wen_zhang/route/list_260206"

    /**
     * The lu_bo group also holds LU_BO_JI_LU_260206 and LU_BO_260206 further down.
     */
    const val LU_BO_BEI_JING_260206 = "/lu_bo/route/bei_jing_260206"

    const val YING_YU_CHA_DAN_CI_LIST_260129 = "/ying_yu_cha_dan_ci/route/list_260129"
    const val YING_YU_DIAN_DU_DETAIL_260129 = "/ying_yu_dian_du/route/detail_260129"
    const val YING_YU_TING_LI_LIST_260129 = "/ying_yu_ting_li/route/list_260129"
    /**
     * XUE_DAN_CI_ZHI_DING_JI_HUA_260129, XUE_DAN_CI_JIN_BU_QU_XIAN_260325 and
     * XUE_DAN_CI_XUE_XI_JI_HUA_260129 further down are in this same xue_dan_ci group.
     */
    const val XUE_DAN_CI_XUE_XI_260129 = "/xue_dan_ci/route/xue_xi_260129"
    const val XUE_DAN_CI_DAN_CI_BEN_260129 = "/xue_dan_ci/route/dan_ci_ben_260129"
    const val XUE_DAN_CI_TING_LI_260129 = "/xue_dan_ci/route/ting_li_260129"

    const val XING_SHI_QI_YUAN_SEARCH_260131 = "/xing_shi_qi_yuan/route/search_260131"

    const val SHI_CI_CHUANG_GUAN_LIST_260131 = "/shi_ci_chuang_guan/route/list_260131"

    const val DIY_EXPRESSION_RECORD_260226 = "/diy_expression/route/record_260226"
    const val DIY_EXPRESSION_EDIT_260226 = "/diy_expression/route/edit_260226"

    const val HAN_YU_ZHUAN_PIN_YIN_EDIT_260421 = "/han_yu_zhuan_pin_yin/route/edit_260421"

    /**
     * These four GAME_* paths end with the same 260608 segment but each has a different first
     * segment, so each is its own group.
     */
    const val GAME_ZHEN_XIN_HUA_260608 = "/game_zhen_xin_hua/route/260608"
    const val GAME_DA_MAO_XIAN_260608 = "/game_da_mao_xian/route/260608"
    const val GAME_CAI_GE_MING_260608 = "/game_cai_ge_ming/route/260608"
    const val GAME_FENG_KUANG_TOU_ZI_260608 = "/game_feng_kuang_tou_zi/route/260608"

    const val ART_CREATION_LIN_MO_LIST_260425 = "/art_creation_lin_mo/route/list_260425"
    /**
     * ART_CREATION_CANVAS_1124 and ART_CREATION_LIST_1124 further down share the art_creation
     * group. The art_creation_lin_mo, art_creation_da_ka and art_creation_hui_hua paths are
     * separate groups.
     */
    const val ART_CREATION_CANVAS_1208 = "/art_creation/route/canvas_1208"

    const val RI_CHENG_LIST_260205 = "/ri_cheng/route/list_260205"
    const val SHE_BAO_JI_SUAN_EDIT_260209 = "/she_bao_ji_suan/route/260209"

    const val CAI_DENG_MI_260410 = "/cai_deng_mi/route/detail_260410"

    const val DAI_KUAN_TAB_260226 = "/dai_kuan/route/tab_260226"

    const val SHUI_GUO_CAI_260410 = "/shui_guo/route/cai_260410"

    /**
     * The gzxl1 group also holds the three GZXL1_* list paths a few lines below.
     */
    const val GZXL1_KE_PU_LIST_260410 = "/gzxl1/route/ke_pu_list_260410"

    const val CAI_CHENG_YU_260410 = "/cai_cheng_yu/route/detail_260410"

    const val CHANG_YONG_GONG_JU_1215 = "/chang_yong_gong_ju/route/1215"
    const val CHANG_YONG_GONG_JU_1216 = "/chang_yong_gong_ju/route/1216"
    const val HUA_CAO_JIE_SHAO_SEARCH_260326 = "/hua_cao_jie_shao/route/search_260330"
    const val GZXL1_PIN_PAI_BANG_LIST_260410 = "/gzxl1/route/pin_pai_bang_list_260410"
    const val GZXL1_JIAO_CHENG_LIST_260410 = "/gzxl1/route/jiao_cheng_list_260410"
    const val GZXL1_MING_REN_LIST_260410 = "/gzxl1/route/ming_ren_list_260410"

    const val XIAO_FEI_TIAO_ZHAN_260622 = "/xiao_fei_tiao_zhan/route/260622"

    const val YING_YU_JIAN_YI_DAN_CI_CAI = "/ying_yu_jian_yi_dan_ci/route/cai_260120"

    const val YOU_XI_JIE_SHAO_INTRO_260625 = "/you_xi_jie_shao/route/intro_260625"

    const val YOU_XI_JIE_SHAO_LIST_260625 = "/you_xi_jie_shao/route/list_260625"


    /**
     * The DWDA_* constants are split across two groups: the paths start with either
     * /dong_wu_dang_an/ or /dwda/. A constant's name prefix does not tell which group it belongs
     * to.
     */
    const val DWDA_YUN_DONG_LIST_260430 = "/dong_wu_dang_an/route/yun_dong_list_260430"
    const val DWDA_YUN_DONG_EDIT_260430 = "/dong_wu_dang_an/route/yun_dong_edit_260430"
    const val DWDA_YIN_SHI_EDIT_260430 = "/dong_wu_dang_an/route/yin_shi_edit_260430"
    const val DWDA_TI_ZHONG_LIST_260430 = "/dong_wu_dang_an/route/ti_zhong_list_260430"
    const val DWDA_TI_ZHONG_EDIT_260430 = "/dong_wu_dang_an/route/ti_zhong_edit_260430"


    /**
     * KE_PU_ZHONG_YI2_0109 is in group ke_pu_zhong_yi2, while the seven paths after it are in
     * ke_pu_zhong_yi; they differ only by the trailing 2 in the first segment.
     */
    const val KE_PU_ZHONG_YI2_0109 = "/ke_pu_zhong_yi2/route/0109"
    const val KE_PU_ZHONG_YI_0_0109 = "/ke_pu_zhong_yi/route/0_0109"
    const val KE_PU_ZHONG_YI_1_0109 = "/ke_pu_zhong_yi/route/1_0109"
    const val KE_PU_ZHONG_YI_2_0109 = "/ke_pu_zhong_yi/route/2_0109"
    const val KE_PU_ZHONG_YI_3_0109 = "/ke_pu_zhong_yi/route/3_0109"
    const val KE_PU_ZHONG_YI_4_0109 = "/ke_pu_zhong_yi/route/4_0109"
    const val KE_PU_ZHONG_YI_5_0109 = "/ke_pu_zhong_yi/route/5_0109"
    const val KE_PU_ZHONG_YI_6_0109 = "/ke_pu_zhong_yi/route/6_0109"


    const val CHANG_JIAN_YAO_LIST_260508 = "/chang_jian_yao/route/list_260508"
    const val YI_XUE_SHU_YU_LIST_260508 = "/yi_xue_shu_yu/route/list_260508"


    const val ZI_XI_SHI_260508 = "/zi_xi_shi/route/260508"

    const val DONG_WU_NIAN_LING_DETAIL_260430 = "/dong_wu_nian_ling/route/detail_260430"

    const val JIE_QI_LIST_260122 = "/jie_qi/route/list_260122"

    const val YING_YU_XIE_ZUO_LIST_260316 = "/ying_yu_xie_zuo/route/list_260316"
    const val YING_YU_XIE_ZUO_DETAIL_260316 = "/ying_yu_xie_zuo/route/detail_260316"

    const val GAO_KAO_ZUO_WEN_ZHONG_DIAN_LIST_260316 = "/gao_kao_zuo_wen_zhong_dian/route/list_260316"

    const val LU_YIN_LIST_260105 = "/lu_yin/route/list_260105"
    const val LU_YIN_EDIT_260105 = "/lu_yin/route/edit_260105"
    const val CAR_INFO = "/carinfo/route/car_home"
    const val HUA_YU_LIST_260330 = "/hua_yu/route/list_260330"
    const val CHUAN_DA_SHOU_NA_LIST_260115 = "/chuan_da_shou_na/route/list_260115"
    const val CHUAN_DA_SHOU_NA_EDIT_260115 = "/chuan_da_shou_na/route/edit_260115"

    const val TIAN_SE_XIANG_SHU_DETAIL_260425 = "/tian_se_xiang_shu_detail/route/260425"

    const val SHI_GE_FEN_LEI_LIST_260528 = "/shi_ge/route/fen_lei_list_260528"

    const val RI_JI_LIST_260226 = "/ri_ji/route/list_260226"

    const val CHONG_WU_XUN_LIAN_DETAIL_0706 = "/chong_wu_xun_lian/route/detail_0706"

    const val SHU_FA_JIAN_SHANG_DETAIL_260518 = "/shu_fa_jian_shang/route/detail_260518"

    /**
     * TIAN_SE_SVG_EDIT_260310 is in group tian_se_svg_edit, but TIAN_SE_SVG_LIST_260310 further
     * down is in tian_se_svg, so the two are loaded independently.
     */
    const val TIAN_SE_SVG_EDIT_260310 = "/tian_se_svg_edit/route/260310"
    const val SHI_GE_FEN_LEI_LIST_260131 = "/shi_ge/route/fen_lei_list_260131"



    const val BU_GUANG_260206 = "/bu_guang/route/260206"
    const val LU_BO_JI_LU_260206 = "/lu_bo/route/ji_lu_260206"



    const val DA_AN_ZHI_SHU = "/da_an_zhi_shu/route/1011"
    const val LU_YIN_EDIT_260107 = "/lu_yin/route/edit_260107"
    const val PDF_WEB_CONVERSION_260107 = "/pdf/route/web_conversion_260107"
    const val VIDEO_PLAYER_FULL_SCREEN_260206 = "/video_player/route/full_screen_player_260206"

    /**
     * The four SHU_XUE_* paths share the shu_xue group. SHU_XUE_HAN_SHU_TU_XIANG_EDIT_260421
     * starts with shu_xue_han_shu_tu_xiang and is separate.
     */
    const val SHU_XUE_DAN_WEI_HUAN_SUAN_LIST_260421 = "/shu_xue/route/dan_wei_huan_suan_list_260421"
    const val SHU_XUE_DAN_WEI_HUAN_SUAN_DETAIL_260421 = "/shu_xue/route/dan_wei_huan_suan_detail_260421"

    const val SHU_XUE_JI_HE_JI_SUAN_LIST_260421 = "/shu_xue/route/ji_he_ji_suan_list_260421"

    const val SHU_XUE_GONG_SHI_SHOU_CE_DETAIL_260421 = "/shu_xue/route/gong_shi_shou_ce_detail_260421"

    const val KAN_TU_SHI_ZI_DETAIL_260421 = "/kan_tu_shi_zi/route/detail_260421"

    const val YING_YU_ZHAO_ZI_MU = "/ying_yu_zhao_zi_mu/route/260120"




    const val YASUOJIEYA = "/yasuo/route/yasuojieya"

    const val XIANG_CE_0819 = "/xiang_ce/route/0819"

    const val GAME_ZHUAN_PAN_260608 = "/zhuan_pan/route/260608"

    const val ZI_XUN_HUANG_JIN_GU_SHI_LIST_260309 = "/zi_xun_huang_jin_gu_shi/route/list_260309"

    const val SHU_DONG_1125 = "/shu_dong/route/1125"

    const val SHI_JIE_MING_HUA_LIST_260310 = "/shi_jie_ming_hua/route/list_260310"
    const val SHI_JIE_MING_HUA_DETAIL_260310 = "/shi_jie_ming_hua/route/detail_260310"

    const val YI_SHU_INFO_0109 = "/yi_shu/route/info_0109"

    const val BIAO_QING_JU_PAI_EDIT_260226 = "/biao_qing_ju_pai/route/edit_260226"

    /**
     * MAO_GOU_FAN_YI_260430 and MAO_GOU_YU_YIN_260326 further down are also in the mao_gou group.
     */
    const val MAO_GOU_FAN_YI_260326 = "/mao_gou/route/fan_yi_260326"

    const val MAO_GOU_FAN_YI_JIAO_LIU_260706 = "/mao_gou/route/fan_yi_jiao_liu_260706"

    const val XUE_DAN_CI_ZHI_DING_JI_HUA_260129 = "/xue_dan_ci/route/zhi_ding_ji_hua_260129"

    const val ZHI_WU_CAI_260326 = "/zhi_wu/route/cai_260330"

    const val RI_CHENG_EDIT_1219 = "/ri_cheng/route/edit_1219"

    const val DONG_WU_CAI_260326 = "/dong_wu/route/cai_260326"

    /**
     * Both CHUN_QIAN_JI_HUA_* paths start with cun_qian_ji_hua, so that string, not the constant
     * name, is what must be registered.
     */
    const val CHUN_QIAN_JI_HUA_EDIT_260415 = "/cun_qian_ji_hua/route/edit_260415"

    const val DWDA_XIN_XI_LIST_251127 = "/dong_wu_dang_an/route/xin_xi_list_251127"
    const val DWDA_XIN_XI_EDIT_251127 = "/dong_wu_dang_an/route/xin_xi_edit_251127"

    const val TIAN_XING_WEN_AN = "/tian_xing_wen_an/route/wenan_0911"
    const val XIANG_CE_DETAIL_0926 = "/xiang_ce/route/detail_0926"

    const val YUE_LI_SHI_XIANG = "/yue_li_shi_xiang/route/yue_li_shi_xiang"

    const val LIAN_ZI_TIE_LIST_260515 = "/lian_zi_tie/route/list_260515"
    const val LIAN_ZI_TIE_DETAIL_260515 = "/lian_zi_tie/route/detail_260515"

    const val JI_ZHANG_LIST_260410 = "/ji_zhang/route/list_260410"




    const val DWDA_XIN_XI_EDIT_260430 = "/dong_wu_dang_an/route/xin_xi_edit_260430"
    const val DWDA_XIN_XI_LIST_260430 = "/dong_wu_dang_an/route/xin_xi_list_260430"

    const val HAN_YU_YIN_0130 = "/han_yu/route/yin_0130"

    const val PEI_DUI_XING_ZUO_260604 = "/pei_dui/route/xing_zuo_260604"
    const val PEI_DUI_SHENG_XIAO_260604 = "/pei_dui/route/sheng_xiao_260604"
    const val PEI_DUI_XUE_XING_260604 = "/pei_dui/route/xue_xing_260604"

    const val TOOLS_JI_SHI_QI_0121 = "/tools/route/ji_shi_qi_0121"

    const val ZHI_TIAO_ZHI_YU_TU = "/zhi_tiao/route/zhi_yu_tu0926"

    const val DONG_WU_XIN_QING_DETAIL_260430 = "/dong_wu_xin_qing/route/detail_260430"

    const val SHU_XUE_HAN_SHU_TU_XIANG_EDIT_260421 = "/shu_xue_han_shu_tu_xiang/route/edit_260421"

    const val CHONG_WU_XUN_LIAN_LIST_0706 = "/chong_wu_xun_lian/route/list_0706"


    const val DWDA_YIN_SHI_LIST_260430 = "/dong_wu_dang_an/route/yin_shi_list_260430"
    const val DWDA_XUN_LIAN_LIST_0706 = "/dwda/route/xunlian_list_0706"
    const val DWDA_HUA_FEI_EDIT_0706 = "/dwda/route/huafei_edit_0706"
    const val DWDA_XUN_LIAN_EDIT_0706 = "/dwda/route/xunlian_edit_0706"
    const val MAO_BAIKE_LIST_0706 = "/mao_baike/route/list_0706"
    const val DWDA_HUA_FEI_LIST_0706 = "/dwda/route/huafei_list_0706"


    /**
     * The biao_qing_bao group also holds the light_list, info and list paths below.
     * BIAO_QING_JU_PAI_EDIT_260226 is in its own biao_qing_ju_pai group.
     */
    const val BIAO_QING_BAO_PREVIEW_0926 = "/biao_qing_bao/route/preview_0926"
    const val YUAN_WANG_QING_DAN = "/yuan_wang_qing_dan/route/0926"
    const val JI_NIAN_RI_0926 = "/ji_nian_ri/route/0926"
    const val LOVE_BILL = "/love_bill/route/info_0926"
    const val ZHI_TIAO = "/zhi_tiao/route/0926"

    const val PENG_YOU_QUAN_1125 = "/mo_ni_peng_you_quan/route/1125"
    const val ALIYUN_TU_PIAN_SHANG_SE_260115 = "/aliyun_tu_xiang_sheng_chan/route/tu_pian_shang_se_260115"
    const val ALIYUN_TU_XIANG_CHAO_FEN_260115 = "/aliyun_tu_xiang_sheng_chan/route/tu_xiang_chao_fen_260115"

    const val ALIYUN_DONG_MAN_HUA_260115 = "/aliyun_ren_lian_ren_ti/route/dong_man_hua_260115"
    const val ALIYUN_MEI_FU_260115 = "/aliyun_ren_lian_ren_ti/route/mei_fu_260115"

    const val SHI_TI_HU_LI_LIST_260122 = "/shi_ti_hu_li/route/list_260122"

    const val SHI_TI_HU_LI_LIST_260205 = "/shi_ti_hu_li/route/list_260205"


    const val CHUAN_DA_LING_GAN_LIST_260115 = "/chuan_da_ling_gan/route/list_260115"

    const val CHUAN_DA_LING_GAN_EDIT_260115 = "/chuan_da_ling_gan/route/edit_260115"

    const val TIAN_SE_SVG_LIST_260310 = "/tian_se_svg/route/list_260310"

    const val WAN_NENG_XIE_ZUO_LIST_260316 = "/wan_neng_xie_zuo/route/list_260316"

    const val LV_YOU_ZI_XUN_LIST_260317 = "/lv_you_zi_xun/route/list_260317"

    const val CHE_PIAO_ZHU_SHOU_LIST_260317 = "/che_piao_zhu_shou/route/list_260317"


    const val CAMERA_SHIZI_260518 = "/camera_shizi/route/camera_260518"

    const val BIAO_QING_BAO_LIGHT_LIST_260410 = "/biao_qing_bao/route/light_list_260410"

    const val FLOATING_CLOCK_ALPHA_260228 = "/floating_clock/route/alpha_260228"
    /**
     * All seven JZXL6_* paths share the jzxl6_0608 group.
     */
    const val JZXL6_HOME_LIST_260608 = "/jzxl6_0608/route/home_list_260608"
    const val JZXL6_LEDGER_ADD_260608 = "/jzxl6_0608/route/ledger_add_260608"
    const val JZXL6_LEDGER_DETAIL_260608 = "/jzxl6_0608/route/ledger_detail_260608"

    const val JZXL6_XING_CHENG_RI_LI_260608 = "/jzxl6_0608/route/xing_cheng_ri_li_260608"
    const val JZXL6_XING_CHENG_STATISTICS_260608 = "/jzxl6_0608/route/xing_cheng_statistics_260608"

    const val JZXL6_XING_CHENG_DETAIL_260608 = "/jzxl6_0608/route/xing_cheng_detail_260608"

    const val JZXL6_TRIP_LIST_260608 = "/jzxl6_0608/route/trip_list_260608"
    const val JZXL6_XING_CHENG_HISTORY_260608 = "/jzxl6_0608/route/xing_cheng_history_260608"

    const val FLOATING_CLOCK_SKIN_260228 = "/floating_clock/route/skin_260228"



    const val SPORTS_JI_BU_STATISTICS_260514 = "/sports_ji_bu/route/statistics_260514"


    const val SPORTS_JI_BU_STEP_260514 = "/sports_ji_bu/route/step_260514"

    const val SPORTS_SHE_RU_260514 = "/sports_she_ru/route/260514"

    const val SPORTS_TIAO_SHENG_HOME_260514 = "/sports_tiao_sheng/route/home_260514"

    const val SPORTS_XIAO_HAO_260514 = "/sports_xiao_hao/route/260514"

    const val MAO_BAIKE_DETAIL_0706 = "/mao_baike/route/detail_0706"

    const val XIANG_CE_0926 = "/xiang_ce/route/0926"

    const val RI_JI_LIST_0121 = "/ri_ji/route/list_0121"

    /**
     * The LOVE_JSON_* paths share the love_json group and the LOVE_DB_* paths share love_db. Their
     * last segments pair list, search and info with differing numbers, so each constant must be
     * matched to its own registration.
     */
    const val LOVE_JSON_SEARCH_1011 = "/love_json/route/search_1011"

    const val LOVE_JSON_LIST_0928 = "/love_json/route/list_0928"

    const val LOVE_JSON_SEARCH_0928 = "/love_json/route/search_0928"

    const val LOVE_JSON_LIST_0926 = "/love_json/route/list_0926"

    const val LOVE_DB_ARTICLE_LIST_0926 = "/love_db/route/article_list_0926"
    const val LOVE_DB_ARTICLE_INFO_0926 = "/love_db/route/article_info_0926"

    const val LOVE_DB_TEST_LIST_0926 = "/love_db/route/test_list_0926"

    const val LOVE_JSON_INFO_0926 = "/love_json/route/info_0926"

    const val LOVE_DB_ARTICLE_LIST_0928 = "/love_db/route/article_list_0928"

    const val JI_SUAN_QI_1031 = "/ji_suan_qi/route/1031"

    const val YIN_PIN_JIAN_JI_1215 = "/yin_pin_jian_ji/route/1215"
    const val YIN_PIN_JIAN_JI_1216 = "/yin_pin_jian_ji/route/1216"

    const val WALLPAPER0909 = "/wallpaper/route/0909"

    /**
     * TRANSLATE_IMAGE_1210 below starts with translate_image and is a separate group from these
     * two translate paths.
     */
    const val TRANSLATE_RECORD0909 = "/translate/route/record0909"

    const val TRANSLATE_TEXT0909 = "/translate/route/text0909"
    const val MIND = "/mind/route/mind"

    const val RI_JI_EDIT_0909 = "/ri_ji/route/edit_0909"
    const val RI_JI_LIST_0909 = "/ri_ji/route/list_0909"

    const val RI_JI_0928 = "/ri_ji/route/0928"

    const val TRANSLATE_IMAGE_1210 = "/translate_image/route/1210"

    const val MEI_RI_DA_KA = "/mei_ri_da_ka/route/mrdk"

    const val RI_JI_DETAIL_0715 = "/ri_ji/route/ri_ji_detail_0715"

    const val RI_JI_EDIT_0715 = "/ri_ji/route/ri_ji_edit_0715"
    const val RI_JI_EDIT_0121 = "/ri_ji/route/edit_0121"

    const val RI_JI_EDIT_260410 = "/ri_ji/route/edit_260410"

    const val RI_JI_LIST_260410 = "/ri_ji/route/list_260410"

    const val SHI_TI_GONG_WU_YUAN_250000 = "/shi_ti_gong_wu_yuan/route/250000"

    const val YISHU_QIANMING_260518 = "/yishu_qianming/route/main_260518"

    const val ALIYUN_FA_PIAO_SHI_BIE_260115 = "/aliyun_wen_zi_shi_bie/route/fa_piao_shi_bie_260115"
    const val APP_WIDGET_FISH_EDIT_260228 = "/app_widget_fish/route/edit_260228"
    const val APP_WIDGET_JNR_0410_STYLE0_EDIT = "/app_widget_jnr/route/edit_0410_style0"
    const val APP_WIDGET_PHOTO_EDIT_260228 = "/app_widget_photo/route/edit_260228"
    const val APP_WIDGET_RILI_0409_EDIT = "/app_widget_rili/route/edit_0409_day0"
    const val ART_CREATION_CANVAS_1124 = "/art_creation/route/canvas_1124"
    const val ART_CREATION_DA_KA_1208 = "/art_creation_da_ka/route/1208"
    const val ART_CREATION_DA_KA_260425 = "/art_creation_da_ka/route/260425"
    const val ART_CREATION_LIST_1124 = "/art_creation/route/list_1124"
    const val BIAO_QING_BAO_INFO = "/biao_qing_bao/route/info_0926"
    const val BIAO_QING_BAO_LIST = "/biao_qing_bao/route/list_0926"
    const val BIAO_QING_BAO_LIST_260226 = "/biao_qing_bao/route/list_260226"
    const val CAR_WALLPAPER = "/car_wallpaper/route/car_wallpaper"
    const val CHUN_QIAN_JI_HUA_LIST_260415 = "/cun_qian_ji_hua/route/list_260415"
    const val DA_KA_KE_XUE_YIN_SHI = "/xi_feng_yin_lu/route/ke_xue_yin_shi"
    const val DA_KA_YUN_DONG_JIAN_SHEN = "/xi_feng_yin_lu/route/yun_dong_jian_shen"
    const val DWDA_BING_LI_EDIT_260430 = "/dong_wu_dang_an/route/bing_li_edit_260430"
    const val DWDA_BING_LI_LIST_260430 = "/dong_wu_dang_an/route/bing_li_list_260430"
    const val IMAGE_EDIT_PAINTING_EDIT_260709 = "/image_edit_painting/route/edit_260709"
    const val JING_DIAN_JI_SUAN_EDIT_260226 = "/jing_dian_ji_suan/route/edit_260226"
    const val JI_HUA_BIAO_260316 = "/ji_hua_biao/route/260316"
    const val JI_HUA_BIAO_ACTIVITY_260316 = "/ji_hua_biao/route/activity_260316"
    const val JI_HUA_BIAO_LEVEL_260316 = "/ji_hua_biao/route/level_260316"
    const val JI_NIAN_RI_0928 = "/ji_nian_ri/route/0928"
    const val JI_NIAN_RI_DAO_SHU = "/ji_nian_ri/route/dao_shu_0911"
    const val JI_ZHANG_BAO_BIAO_260403 = "/ji_zhang/route/bao_biao_260403"
    const val JI_ZHANG_BAO_BIAO_ACTIVITY_260403 = "/ji_zhang/route/bao_biao_activity_260403"
    const val JI_ZHANG_BIAO_QIAN_260226 = "/ji_zhang/route/biao_qian_260226"
    const val JI_ZHANG_DA_QUAN_MAIN = "/ji_zhang_da_quan/route/main_260410"
    const val JI_ZHANG_FEN_LEI_YU_SUAN_EDIT_260415 = "/ji_zhang/route/fen_lei_yu_suan_edit_260415"
    const val JI_ZHANG_JIE_YU_LIST_260226 = "/ji_zhang/route/jie_yu_list_260226"
    const val JI_ZHANG_KE_SHI_HUA_260415 = "/ji_zhang/route/ke_shi_hua_260415"
    const val JI_ZHANG_LEI_BIE_EDIT_260415 = "/ji_zhang/route/lei_bie_edit_260415"
    const val JI_ZHANG_LEI_BIE_LIST_260415 = "/ji_zhang/route/lei_bie_list_260415"
    const val JI_ZHANG_LIST_260226 = "/ji_zhang/route/list_260226"
    const val JI_ZHANG_MING_XI_260403 = "/ji_zhang/route/ming_xi_260403"
    const val JI_ZHANG_MING_XI_LIST_260226 = "/ji_zhang/route/ming_xi_list_260226"
    const val JI_ZHANG_PAI_HANG_BANG_LIST_260226 = "/ji_zhang/route/pai_hang_bang_list_260226"
    const val JI_ZHANG_SHOU_ZHI_LIU_SHUI_260403 = "/ji_zhang/route/shou_zhi_liu_shui_260403"
    const val JI_ZHANG_SHOU_ZHI_LIU_SHUI_ACTIVITY_260403 = "/ji_zhang/route/shou_zhi_liu_shui_activity_260403"
    const val JI_ZHANG_SHUI_SHOU_JI_260415 = "/ji_zhang/route/shui_shou_ji_260415"
    const val JI_ZHANG_TIAN_JIA_LIU_SHUI_260403 = "/ji_zhang/route/tian_jia_liu_shui_260403"
    const val JI_ZHANG_TONG_JI_260403 = "/ji_zhang/route/tong_ji_260403"
    const val JI_ZHANG_XIANG_QING_260403 = "/ji_zhang/route/xiang_qing_260403"
    const val JI_ZHANG_ZHANG_DAN_260415 = "/ji_zhang/route/zhang_dan_260415"
    const val JI_ZHANG_ZHANG_DAN_DETAIL_260415 = "/ji_zhang/route/zhang_dan_detail_260415"
    const val JI_ZHANG_ZHANG_DAN_EDIT_260415 = "/ji_zhang/route/zhang_dan_edit_260415"
    const val JI_ZHANG_ZI_CHAN_DETAIL_260415 = "/ji_zhang/route/zi_chan_detail_260415"
    const val JI_ZHANG_ZI_CHAN_EDIT_260415 = "/ji_zhang/route/zi_chan_edit_260415"
    const val JI_ZHANG_ZI_CHAN_LEI_BIE_260415 = "/ji_zhang/route/zi_chan_lei_bie_260415"
    const val KOU_TU_SHOU_DONG_DETAIL_260425 = "/kou_tu_shou_dong/route/detail_260425"
    const val LOVE_TALK_260226 = "/love_talk/route/260226"
    const val LOVE_TALK_CATEGORY_260226 = "/love_talk/route/category_260226"
    const val LOVE_TALK_SEARCH_260226 = "/love_talk/route/search_260226"
    const val LU_BO_260206 = "/lu_bo/route/260206"
    const val MAO_GOU_FAN_YI_260430 = "/mao_gou/route/fan_yi_260430"
    const val MAO_GOU_YU_YIN_260326 = "/mao_gou/route/yu_yin_260326"
    const val MI_YU_JIE_YOU = "/miyujieyou/route/0926"
    const val PAI_BAN_PAI_BAN = "/pai_ban/route/pai_ban_1114"
    const val PAI_BAN_SHOU_YE = "/pai_ban/route/shou_ye_1114"
    const val PAI_BAN_XUN_LUO = "/pai_ban/route/xun_luo_1114"
    const val PEI_DUI_XING_ZUO = "/pei_dui/route/xing_zuo_0928"
    const val PIN_YIN_DA_TI_DETAIL_260421 = "/pin_yin_da_ti/route/detail_260421"
    const val RI_CHENG_EDIT_0121 = "/ri_cheng/route/edit_0121"
    const val RI_CHENG_EDIT_260326 = "/ri_cheng/route/edit_260326"
    const val RI_CHENG_EDIT_260410 = "/ri_cheng/route/edit_260410"
    const val RI_CHENG_LIST_0121 = "/ri_cheng/route/list_0121"
    const val RI_CHENG_LIST_260326 = "/ri_cheng/route/list_260326"
    const val RI_CHENG_LIST_260410 = "/ri_cheng/route/list_260410"
    const val RI_JI = "/ri_ji/route/ri_ji"
    const val RI_JI_READ_1110 = "/ri_ji/route/read_1110"
    const val RI_JI_SHOU_HUI_EDIT_260425 = "/ri_ji_shou_hui/route/edit_260425"
    const val RI_JI_SHOU_HUI_LIST_260425 = "/ri_ji_shou_hui/route/list_260425"
    const val SHE_XIANG_LIST_0109 = "/she_xiang/route/list_0109"
    /**
     * The name starts SHI_GE, but the group here is shi_ge_fen and the last segment is
     * detail_0131, apart from the shi_ge group used by the SHI_GE_FEN_LEI_* paths.
     */
    const val SHI_GE_DETAIL_260131 = "/shi_ge_fen/route/detail_0131"
    const val SHI_TI_JING_KAO_250000 = "/shi_ti_jing_kao/route/250000"
    const val SHU_FA_JIAN_SHANG_LIST_260518 = "/shu_fa_jian_shang/route/list_260518"
    const val SHU_ZI_XUN_LIAN_LEVEL = "/shu_zi_xun_lian/route/level_060203"
    /**
     * SW4_JI_QIAO is in group sw4_jq, while the two SW4_LY_* paths share sw4_ly.
     */
    const val SW4_JI_QIAO = "/sw4_jq/route/jq"
    const val SW4_LY_LIST = "/sw4_ly/route/list"
    const val SW4_LY_RECORD = "/sw4_ly/route/record"
    const val TEXT_TO_VOICE_EDIT_260519 = "/text_to_voice/route/edit_260519"
    const val TU_SE_2_DETAIL_260409 = "/tu_se_2/route/detail_260409"
    const val TU_SE_2_FAVORITE_260409 = "/tu_se_2/route/favorite_260409"
    const val TU_SE_2_HISTORY_260409 = "/tu_se_2/route/history_260409"
    const val TU_SE_2_MORE_260409 = "/tu_se_2/route/more_260409"
    const val WALLPAPER_LIST_260326 = "/wallpaper/route/list_260326"
    const val WALLPAPER_LIST_260330 = "/wallpaper/route/list_260330"
    const val XING_GE_CE_SHI_0706 = "/xing_ge/route/ceshi_0706"
    const val XUE_DAN_CI_JIN_BU_QU_XIAN_260325 = "/xue_dan_ci/route/jin_bu_qu_xian_260325"
    const val XUE_DAN_CI_XUE_XI_JI_HUA_260129 = "/xue_dan_ci/route/xue_xi_ji_hua_260129"
    const val YING_YU_JIAN_YI_DAN_CI_XUE_LIST = "/ying_yu_jian_yi_dan_ci/route/xue_list_260120"
    const val ZHENG_CE_0000 = "/zheng_ce/route/0000"
    const val ZHENG_CE_0001 = "/zheng_ce/route/0001"
    const val ZHENG_CE_1014 = "/zheng_ce/route/1014"
    const val ZHONG_WEN_CHA_ZI_DIAN_DETAIL = "/zhong_wen_cha_zi_dian/route/detail_060203"
    const val ZI_XUN_HUANG_JIN_LIST_260309 = "/zi_xun_huang_jin/route/list_260309"

    /**
     * 检查路由是否可用
     * @param path 路由路径
     * @return 如果路由可用返回 true，否则返回 false
     */
    fun hasRoute(path: String): Boolean {
        // Any Exception thrown by getInstance, build or completion counts as no route. An
        // uninitialised ARouter, an empty path, or a path without a leading slash therefore also
        // yields false instead of throwing.
        return try {
            val postcard = ARouter.getInstance().build(path)
            // completion looks the path up in ARouter's route tables, loading the path's group on
            // first use, and throws NoRouteFoundException when nothing is registered under it. It
            // fills in this Postcard's destination and type, but the Postcard is then discarded,
            // so nothing is navigated and no interceptors run.
            LogisticsCenter.completion(postcard)
            // Reached only when completion returned normally. For example, hasRoute(MY_AUDIO) is
            // true only if "/common1/route/MyAudioActivity" is registered in a loaded route table.
            true
        } catch (e: Exception) {
            // Only Exception subclasses are turned into false; an Error thrown during lookup still
            // propagates to the caller.
            false
        }
    }
}
