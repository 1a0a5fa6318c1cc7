/*
 * Holds the fixed identifiers that link game code to its screens and artwork. There are four
 * kinds: short animation indexes, byte form ids, String component names and int action codes. The
 * class has no methods and no state, and every member is a static final constant whose value is a
 * literal. Java therefore copies each value into every class that reads it when that class is
 * compiled, so changing a value here only reaches a caller once the caller is recompiled too.
 * Animation indexes restart at 0 for each group, form ids cover 1 to 21 once each, and action
 * codes cover 1 to 79 once each.
 */
package com.velbeno.popstar.script;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one, but an instance has no fields of its own and every member is meant to be
 * read through the class name.
 */
public final class Constant {

    /**
     * Animation indexes in the splash group, 0 and 1. Every ANIMATION group starts again at 0, so
     * a value only means something together with the group named by the text after ANIMATION_. For
     * example, ANIMATION_ui_splash_bgp, ANIMATION_ui_name_name and ANIMATION_ui_pause_pausebtn1
     * are all 0, and comparing two indexes from different groups tells nothing.
     */
    public static final short ANIMATION_ui_splash_bgp = 0;

    public static final short ANIMATION_ui_splash_logo = 1;

    /**
     * The name group has two indexes, 0 and 1. Like every group it is numbered without gaps, in
     * declaration order, so the count of entries is always the highest value plus one.
     */
    public static final short ANIMATION_ui_name_name = 0;

    public static final short ANIMATION_ui_name_queding = 1;

    /**
     * The main group is the second largest, with seventeen indexes from 0 to 16 and no gaps. Any
     * code that loops over it by index must stop at 16, ANIMATION_ui_main_kefu.
     */
    public static final short ANIMATION_ui_main_btn_play_ok = 0;

    public static final short ANIMATION_ui_main_btn_pk = 1;

    public static final short ANIMATION_ui_main_btn_resume = 2;

    public static final short ANIMATION_ui_main_mainMenuBackground2x = 3;

    public static final short ANIMATION_ui_main_name = 4;

    public static final short ANIMATION_ui_main_zhankai = 5;

    public static final short ANIMATION_ui_main_moregame = 6;

    /**
     * Each on/off pair in the main group sits side by side, with the on value one below the off
     * value: music_on is 7 and music_off is 8, xiao_on is 13 and xiao_off is 14. Adding 1 to an on
     * value gives its matching off value only while that layout holds.
     */
    public static final short ANIMATION_ui_main_music_on = 7;

    public static final short ANIMATION_ui_main_music_off = 8;

    public static final short ANIMATION_ui_main_help = 9;

    public static final short ANIMATION_ui_main_libao = 10;

    public static final short ANIMATION_ui_main_duihuanma = 11;

    public static final short ANIMATION_ui_main_gonggao = 12;

    public static final short ANIMATION_ui_main_xiao_on = 13;

    public static final short ANIMATION_ui_main_xiao_off = 14;

    public static final short ANIMATION_ui_main_shangdian = 15;

    public static final short ANIMATION_ui_main_kefu = 16;

    /**
     * The pause group holds three indexes, 0 to 2. They overlap with the values of every other
     * group that starts at 0.
     */
    public static final short ANIMATION_ui_pause_pausebtn1 = 0;

    public static final short ANIMATION_ui_pause_fanhui = 1;

    public static final short ANIMATION_ui_pause_jixi = 2;

    /**
     * The xiugaitouxiang group holds three indexes, 0 to 2. The name repeats the group prefix; the
     * value is still just the first slot of its group.
     */
    public static final short ANIMATION_ui_xiugaitouxiang_xiugaitouxiang = 0;

    public static final short ANIMATION_ui_xiugaitouxiang_select = 1;

    public static final short ANIMATION_ui_xiugaitouxiang_touxiang = 2;

    /**
     * The zhenbajiesuan group holds four indexes, 0 to 3. ANIMATION_ui_zhenbasai_btn_start further
     * down has a similar name but a different value, 6, because it is in a different group.
     */
    public static final short ANIMATION_ui_zhenbajiesuan_main_2 = 0;

    public static final short ANIMATION_ui_zhenbajiesuan_number = 1;

    public static final short ANIMATION_ui_zhenbajiesuan_ditu = 2;

    public static final short ANIMATION_ui_zhenbajiesuan_btn_start = 3;

    /**
     * The gameform group is the largest, with twenty-six indexes from 0 to 25 and no gaps. Its
     * "_big" entries take 1 to 4, before the plain guanqia, mubiao and number entries at 9 to 11.
     */
    public static final short ANIMATION_ui_gameform_pause = 0;

    public static final short ANIMATION_ui_gameform_guanqia_big = 1;

    public static final short ANIMATION_ui_gameform_mubiaofenshu_big = 2;

    public static final short ANIMATION_ui_gameform_number_big = 3;

    public static final short ANIMATION_ui_gameform_jiangli_big = 4;

    public static final short ANIMATION_ui_gameform_jianhao = 5;

    public static final short ANIMATION_ui_gameform_jianqu_number = 6;

    public static final short ANIMATION_ui_gameform_lishi = 7;

    public static final short ANIMATION_ui_gameform_lishi_number = 8;

    /**
     * Each big entry and its plain counterpart are exactly 8 apart: guanqia_big 1 and guanqia 9,
     * mubiaofenshu_big 2 and mubiao 10, number_big 3 and number 11. This offset comes only from
     * the order of the declarations, so inserting a constant between them changes it.
     */
    public static final short ANIMATION_ui_gameform_guanqia = 9;

    public static final short ANIMATION_ui_gameform_mubiao = 10;

    public static final short ANIMATION_ui_gameform_number = 11;

    public static final short ANIMATION_ui_gameform_score_number = 12;

    public static final short ANIMATION_ui_gameform_shangyi_number = 13;

    /**
     * Each text entry here is followed at once by its _fen entry: jili 14 with jili_fen 15, and
     * chaoguo 16 with chaoguo_fen 17.
     */
    public static final short ANIMATION_ui_gameform_jili = 14;

    public static final short ANIMATION_ui_gameform_jili_fen = 15;

    public static final short ANIMATION_ui_gameform_chaoguo = 16;

    public static final short ANIMATION_ui_gameform_chaoguo_fen = 17;

    public static final short ANIMATION_ui_gameform_lianxiao = 18;

    public static final short ANIMATION_ui_gameform_nin = 19;

    public static final short ANIMATION_ui_gameform_gongxi = 20;

    public static final short ANIMATION_ui_gameform_yihan = 21;

    /**
     * lunci and lunci_2 take the neighbouring values 22 and 23. The suffix 2 is part of the name
     * and is not added to the value.
     */
    public static final short ANIMATION_ui_gameform_lunci = 22;

    public static final short ANIMATION_ui_gameform_lunci_2 = 23;

    public static final short ANIMATION_ui_gameform_hanzi = 24;

    /**
     * ANIMATION_ui_gameform_lx_number, at 25, closes the gameform group. A new entry added after
     * it would take 26 to keep the numbering free of gaps.
     */
    public static final short ANIMATION_ui_gameform_lx_number = 25;

    /**
     * The pkpipei group holds nine indexes, 0 to 8. The bt_ prefix on shuaxin and the btn_ prefix
     * on the others are part of the names only and do not affect the values.
     */
    public static final short ANIMATION_ui_pkpipei_pk_zhujiemian = 0;

    public static final short ANIMATION_ui_pkpipei_btn_paihangbang = 1;

    public static final short ANIMATION_ui_pkpipei_vs = 2;

    public static final short ANIMATION_ui_pkpipei_bt_shuaxin = 3;

    public static final short ANIMATION_ui_pkpipei_btn_kaishitiaozhan = 4;

    public static final short ANIMATION_ui_pkpipei_btn = 5;

    public static final short ANIMATION_ui_pkpipei_fenshu = 6;

    public static final short ANIMATION_ui_pkpipei_fenshu_number = 7;

    public static final short ANIMATION_ui_pkpipei_jiangbei_jianying = 8;

    /**
     * The pkjiesuan group holds ten indexes, 0 to 9. shibai 2 and shibai_title 3 are adjacent, as
     * are jiangli 5, fuchou_jiangli 6 and jiangli_fu 7.
     */
    public static final short ANIMATION_ui_pkjiesuan_shuangren = 0;

    public static final short ANIMATION_ui_pkjiesuan_shengli = 1;

    public static final short ANIMATION_ui_pkjiesuan_shibai = 2;

    public static final short ANIMATION_ui_pkjiesuan_shibai_title = 3;

    public static final short ANIMATION_ui_pkjiesuan_jxtz = 4;

    public static final short ANIMATION_ui_pkjiesuan_jiangli = 5;

    public static final short ANIMATION_ui_pkjiesuan_fuchou_jiangli = 6;

    public static final short ANIMATION_ui_pkjiesuan_jiangli_fu = 7;

    public static final short ANIMATION_ui_pkjiesuan_jiangbei = 8;

    public static final short ANIMATION_ui_pkjiesuan_jianying = 9;

    /**
     * The zhenbasai group holds eight indexes, 0 to 7. btn_start 6 and btn_nostone 7 are the last
     * two.
     */
    public static final short ANIMATION_ui_zhenbasai_zhenbamain = 0;

    public static final short ANIMATION_ui_zhenbasai_rk_number = 1;

    public static final short ANIMATION_ui_zhenbasai_jianglizhuanshi_number = 2;

    public static final short ANIMATION_ui_zhenbasai_xunzhang = 3;

    public static final short ANIMATION_ui_zhenbasai_select = 4;

    public static final short ANIMATION_ui_zhenbasai_xuxian = 5;

    public static final short ANIMATION_ui_zhenbasai_btn_start = 6;

    public static final short ANIMATION_ui_zhenbasai_btn_nostone = 7;

    /**
     * The every group holds two indexes, 0 and 1.
     */
    public static final short ANIMATION_ui_every_meiridenglu = 0;

    public static final short ANIMATION_ui_every_lingqu_1 = 1;

    /**
     * The exit group holds four indexes, 0 to 3. btn_ok is 1 and btn_no is 2.
     */
    public static final short ANIMATION_ui_exit_exit_bg = 0;

    public static final short ANIMATION_ui_exit_btn_ok = 1;

    public static final short ANIMATION_ui_exit_btn_no = 2;

    public static final short ANIMATION_ui_exit_chahao = 3;

    /**
     * The help group holds seven indexes, 0 to 6. The help and guanyu entries alternate rather
     * than forming two runs: help_btn 3, s_help 4, guanyu_btn 5, s_guanyu 6.
     */
    public static final short ANIMATION_ui_help_help_1 = 0;

    public static final short ANIMATION_ui_help_h_ditu = 1;

    public static final short ANIMATION_ui_help_guanyu_ditu = 2;

    public static final short ANIMATION_ui_help_help_btn = 3;

    public static final short ANIMATION_ui_help_s_help = 4;

    public static final short ANIMATION_ui_help_guanyu_btn = 5;

    public static final short ANIMATION_ui_help_s_guanyu = 6;

    /**
     * The duizhan group holds five indexes, 0 to 4.
     */
    public static final short ANIMATION_ui_duizhan_duizhan_menu = 0;

    public static final short ANIMATION_ui_duizhan_btn_jinru = 1;

    public static final short ANIMATION_ui_duizhan_btn_zhanbao = 2;

    public static final short ANIMATION_ui_duizhan_zuanshibuchong = 3;

    public static final short ANIMATION_ui_duizhan_zaixian_num = 4;

    /**
     * The stone_buchong group, with indexes 0 and 1, is the first group whose prefix has no ui_
     * segment. The groups after it, including shop, prop and box, also have no ui_ segment.
     */
    public static final short ANIMATION_stone_buchong_xianshi = 0;

    public static final short ANIMATION_stone_buchong_youhui = 1;

    /**
     * The shop group holds eight indexes, 0 to 7. Its ANIMATION_shop_shop entry is 0, the same
     * value as ANIMATION_ui_main_shangdian's group start, but it belongs to a different group.
     */
    public static final short ANIMATION_shop_shop = 0;

    public static final short ANIMATION_shop_tiao = 1;

    public static final short ANIMATION_shop_zeng = 2;

    public static final short ANIMATION_shop_rmb = 3;

    public static final short ANIMATION_shop_rmb_num = 4;

    public static final short ANIMATION_shop_zuanshi_num = 5;

    public static final short ANIMATION_shop_zs = 6;

    public static final short ANIMATION_shop_shop_dianxin = 7;

    /**
     * The prop group holds nine indexes, 0 to 8. Each "_select" entry comes just before its own
     * entry: bomb_select 0 and bomb 1, change_select 2 and change_one 3, change_all_select 6 and
     * change_all 7. The two change_one animation entries, 4 and 5, sit between those pairs.
     */
    public static final short ANIMATION_prop_bomb_select = 0;

    public static final short ANIMATION_prop_bomb = 1;

    public static final short ANIMATION_prop_change_select = 2;

    public static final short ANIMATION_prop_change_one = 3;

    public static final short ANIMATION_prop_change_one_animation_1 = 4;

    /**
     * This name reads anmiation where its neighbour reads animation. Any code that refers to it
     * must use the spelling exactly as declared here.
     */
    public static final short ANIMATION_prop_change_one_anmiation_2 = 5;

    public static final short ANIMATION_prop_change_all_select = 6;

    public static final short ANIMATION_prop_change_all = 7;

    public static final short ANIMATION_prop_jt = 8;

    /**
     * The duihuanma group has a single index, 0.
     */
    public static final short ANIMATION_duihuanma_duihuan = 0;

    /**
     * The gameover group holds three indexes, 0 to 2.
     */
    public static final short ANIMATION_gameover_over = 0;

    public static final short ANIMATION_gameover_tongguan_btn = 1;

    public static final short ANIMATION_gameover_daojishi_number = 2;

    /**
     * The new_libao group holds four indexes, 0 to 3.
     */
    public static final short ANIMATION_new_libao_new_libao = 0;

    public static final short ANIMATION_new_libao_yijiao_libao = 1;

    public static final short ANIMATION_new_libao_lingqu_btn = 2;

    public static final short ANIMATION_new_libao_buy_btn = 3;

    /**
     * The wangluo group holds two indexes, 0 and 1.
     */
    public static final short ANIMATION_wangluo_wm = 0;

    public static final short ANIMATION_wangluo_btn = 1;

    /**
     * The ten box_star values run from 0 to 9. Code can therefore pick one by adding an offset
     * from 0 to 9 to ANIMATION_box_star0. This works only while the ten values stay consecutive.
     */
    public static final short ANIMATION_box_star0 = 0;

    public static final short ANIMATION_box_star1 = 1;

    public static final short ANIMATION_box_star2 = 2;

    public static final short ANIMATION_box_star3 = 3;

    public static final short ANIMATION_box_star4 = 4;

    public static final short ANIMATION_box_star5 = 5;

    public static final short ANIMATION_box_star6 = 6;

    public static final short ANIMATION_box_star7 = 7;

    /**
     * Worked offset: ANIMATION_box_star0 + 8 gives 8, the value of this constant. In Java that sum
     * has type int, so storing it back in a short variable needs an explicit cast.
     */
    public static final short ANIMATION_box_star8 = 8;

    public static final short ANIMATION_box_star9 = 9;

    /**
     * comb_cool动画
     */
    public final static short ANIMATION_comb_cool = 0x00;

    /**
     * comb_jingdaile动画
     */
    public final static short ANIMATION_comb_jingdaile = 0x01;

    /**
     * comb_great动画
     */
    public final static short ANIMATION_comb_great = 0x02;

    /**
     * comb_complete动画
     */
    public final static short ANIMATION_comb_complete = 0x03;

    /**
     * Form ids are bytes that cover 1 to 21, once each, and none of them is 0. They follow the
     * alphabetical order of the names, from CHANGENUMBER at 1 to SPLASH at 21, so FORM_MAIN's 17
     * falls between LOADING 16 and PAUSE 18 even though it is declared near the top. A byte stops
     * at 127, so any id above that would need a cast.
     */
    public static final byte FORM_SPLASH = 21;

    /**
     * 容器主界面
     */
    public static final byte FORM_MAIN = 17;

    /**
     * 加减数字
     */
    public static final byte FORM_CHANGENUMBER = 1;

    /**
     * pk赛战斗完成后
     */
    public static final byte FORM_FIGHT_PK_OVER = 2;

    /**
     * 排行榜战斗完成后
     */
    public static final byte FORM_FIGHT_RANK_OVER = 3;

    /**
     * 强行退出
     */
    public static final byte FORM_GAMEEXIT = 4;

    /**
     * 选择的四种model
     */
    public static final byte FORM_GAMEFIGHT = 5;

    /**
     * PK模式
     */
    public static final byte FORM_GAMEFIGHT_PK = 6;

    /**
     * 排行榜model
     */
    public static final byte FORM_GAMEFIGHT_RANK = 7;

    /**
     * 主界面
     */
    public static final byte FORM_GAMEFORM = 8;

    /**
     * 关于帮助
     */
    public static final byte FORM_GAMEHELP = 9;

    /**
     * FORM_GAMEMESSAGE takes 10, between GAMEHELP 9 and GAMEOVER 11. Its matching component name
     * is COM_GAMEMESSAGE, "gamemessage".
     */
    public static final byte FORM_GAMEMESSAGE = 10;

    /**
     * 通关后
     */
    public static final byte FORM_GAMEOVER = 11;

    /**
     * 获取个人信息
     */
    public static final byte FORM_GAMEPERSON = 12;

    /**
     * 获取PK赛奖励
     */
    public static final byte FORM_GETREWARD = 13;

    /**
     * 获取礼品
     */
    public static final byte FORM_GIFTMESSAGE = 14;

    /**
     * 中断界面
     */
    public static final byte FORM_INTERTITLE = 15;

    /**
     * 加载界面
     */
    public static final byte FORM_LOADING = 16;

    /**
     * 暂停界面
     */
    public static final byte FORM_PAUSE = 18;

    /**
     * 用户头像
     */
    public static final byte FORM_PERSONHEAD = 19;

    /**
     * 商店
     */
    public static final byte FORM_SHOP = 20;

    /**
     * Each form has a COM_ constant whose value is the form's name in lower case. It is followed
     * by COM_<FORM>_<PART> constants whose values name parts of that form. A part value carries
     * only the part name and not the form name: for example, COM_SPLASH_GAMELOAD is "gameload",
     * not "splash_gameload".
     */
    public static final String COM_SPLASH = "splash";

    public static final String COM_SPLASH_GAMELOAD = "gameload";

    /**
     * The changenumber parts are cancle, num, ok and word. Each value starts with change_, which
     * is not the form name.
     */
    public static final String COM_CHANGENUMBER = "changenumber";

    public static final String COM_CHANGENUMBER_CHANGE_CANCLE = "change_cancle";

    public static final String COM_CHANGENUMBER_CHANGE_NUM = "change_num";

    public static final String COM_CHANGENUMBER_CHANGE_OK = "change_ok";

    /**
     * The value "change_word" is also the value of COM_GAMEHELP_CHANGE_WORD. Equal string
     * constants are interned in Java, so the two fields refer to the same String, and the text
     * alone cannot tell which form it belongs to.
     */
    public static final String COM_CHANGENUMBER_CHANGE_WORD = "change_word";

    /**
     * The fight_pk_over parts mostly come in self and rival pairs that share a suffix: img, name,
     * rank, score and title. Their values start with pk_over_, not with the full form name
     * fight_pk_over.
     */
    public static final String COM_FIGHT_PK_OVER = "fight_pk_over";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_CONTINUE = "pk_over_continue";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_CRYTAL_RESULT = "pk_over_crytal_result";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_EXIT = "pk_over_exit";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_PARCILE = "pk_over_parcile";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_REWARD = "pk_over_reward";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_RIVAL_2 = "pk_over_rival_2";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_RIVAL_IMG = "pk_over_rival_img";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_RIVAL_NAME = "pk_over_rival_name";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_RIVAL_RANK = "pk_over_rival_rank";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_RIVAL_SCORE = "pk_over_rival_score";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_RIVAL_TITLE = "pk_over_rival_title";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_SELF_1 = "pk_over_self_1";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_SELF_IMG = "pk_over_self_img";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_SELF_NAME = "pk_over_self_name";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_SELF_RANK = "pk_over_self_rank";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_SELF_SCORE = "pk_over_self_score";

    /**
     * SCORE0 and SCORE01 append the digits to the value exactly as they appear in the name, giving
     * "pk_over_self_score0" and "pk_over_self_score01". They are not numbers computed from
     * "pk_over_self_score".
     */
    public static final String COM_FIGHT_PK_OVER_PK_OVER_SELF_SCORE0 = "pk_over_self_score0";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_SELF_SCORE01 = "pk_over_self_score01";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_SELF_TITLE = "pk_over_self_title";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_SUCCESS = "pk_over_success";

    public static final String COM_FIGHT_PK_OVER_PK_OVER_TIME = "pk_over_time";

    /**
     * The fight_rank_over parts all start with rank_over_. They include the same continue, exit,
     * score, time and title kinds as the fight_pk_over parts.
     */
    public static final String COM_FIGHT_RANK_OVER = "fight_rank_over";

    public static final String COM_FIGHT_RANK_OVER_RANK_OVER_CONTINUE = "rank_over_continue";

    public static final String COM_FIGHT_RANK_OVER_RANK_OVER_EXIT = "rank_over_exit";

    public static final String COM_FIGHT_RANK_OVER_RANK_OVER_PRICE = "rank_over_price";

    public static final String COM_FIGHT_RANK_OVER_RANK_OVER_RANK = "rank_over_rank";

    public static final String COM_FIGHT_RANK_OVER_RANK_OVER_SCORE = "rank_over_score";

    public static final String COM_FIGHT_RANK_OVER_RANK_OVER_SCORE0 = "rank_over_score0";

    public static final String COM_FIGHT_RANK_OVER_RANK_OVER_TIME = "rank_over_time";

    public static final String COM_FIGHT_RANK_OVER_RANK_OVER_TITLE = "rank_over_title";

    /**
     * The gameexit form has two parts, gameexit_cancle and gameexit_ok. Unlike most forms, these
     * part values repeat the form name.
     */
    public static final String COM_GAMEEXIT = "gameexit";

    public static final String COM_GAMEEXIT_GAMEEXIT_CANCLE = "gameexit_cancle";

    public static final String COM_GAMEEXIT_GAMEEXIT_OK = "gameexit_ok";

    /**
     * The gamefight parts split into fight_ values and person_ values. The value "person_name" is
     * also the value of COM_GAMEPERSON_PERSON_NAME, so the two refer to the same interned String.
     */
    public static final String COM_GAMEFIGHT = "gamefight";

    public static final String COM_GAMEFIGHT_FIGHT_BATTLE1 = "fight_battle1";

    public static final String COM_GAMEFIGHT_FIGHT_BATTLE_NUM = "fight_battle_num";

    public static final String COM_GAMEFIGHT_FIGHT_CANCLE = "fight_cancle";

    /**
     * "fight_ENpk" and "fight_ENrank" mix upper and lower case. String.equals is case sensitive,
     * so any text compared against them must match that casing exactly.
     */
    public static final String COM_GAMEFIGHT_FIGHT_ENPK = "fight_ENpk";

    public static final String COM_GAMEFIGHT_FIGHT_ENRANK = "fight_ENrank";

    public static final String COM_GAMEFIGHT_FIGHT_PERSON_HEAD = "fight_person_head";

    public static final String COM_GAMEFIGHT_PERSON_CRYTAL = "person_crytal";

    public static final String COM_GAMEFIGHT_PERSON_CRYTALNUM = "person_crytalnum";

    public static final String COM_GAMEFIGHT_PERSON_NAME = "person_name";

    public static final String COM_GAMEFIGHT_PERSON_PK_NUM = "person_pk_num";

    public static final String COM_GAMEFIGHT_PERSON_RANK_NUM = "person_rank_num";

    public static final String COM_GAMEFIGHT_PERSON_SCORE = "person_score";

    public static final String COM_GAMEFIGHT_PERSON_SUCCESS = "person_success";

    public static final String COM_GAMEFIGHT_PERSON_TITLE = "person_title";

    /**
     * The gamefight_pk parts mostly come in pk_self_ and pk_rival_ pairs. "PK_cancle" and "pk_VS"
     * use capitals that the other values do not.
     */
    public static final String COM_GAMEFIGHT_PK = "gamefight_pk";

    public static final String COM_GAMEFIGHT_PK_PK_BATTLE = "pk_battle";

    public static final String COM_GAMEFIGHT_PK_PK_BATTLE_NUM = "pk_battle_num";

    public static final String COM_GAMEFIGHT_PK_PK_CANCLE = "PK_cancle";

    public static final String COM_GAMEFIGHT_PK_PK_LIST = "pk_list";

    public static final String COM_GAMEFIGHT_PK_PK_REFASH = "pk_refash";

    public static final String COM_GAMEFIGHT_PK_PK_REFUSH_WORD = "pk_refush_word";

    public static final String COM_GAMEFIGHT_PK_PK_RIVAL_IMG = "pk_rival_img";

    public static final String COM_GAMEFIGHT_PK_PK_RIVAL_NAME = "pk_rival_name";

    public static final String COM_GAMEFIGHT_PK_PK_RIVAL_SCORE = "pk_rival_score";

    public static final String COM_GAMEFIGHT_PK_PK_RIVAL_TITLE = "pk_rival_title";

    public static final String COM_GAMEFIGHT_PK_PK_SELF_IMG = "pk_self_img";

    /**
     * pk_self_img2 and pk_self_img23 build on pk_self_img, and pk_self_title0 and pk_self_title01
     * build on pk_self_title, by appending the digits shown in their names.
     */
    public static final String COM_GAMEFIGHT_PK_PK_SELF_IMG2 = "pk_self_img2";

    public static final String COM_GAMEFIGHT_PK_PK_SELF_IMG23 = "pk_self_img23";

    public static final String COM_GAMEFIGHT_PK_PK_SELF_NAME = "pk_self_name";

    public static final String COM_GAMEFIGHT_PK_PK_SELF_SCORE = "pk_self_score";

    public static final String COM_GAMEFIGHT_PK_PK_SELF_TITLE = "pk_self_title";

    public static final String COM_GAMEFIGHT_PK_PK_SELF_TITLE0 = "pk_self_title0";

    public static final String COM_GAMEFIGHT_PK_PK_SELF_TITLE01 = "pk_self_title01";

    public static final String COM_GAMEFIGHT_PK_PK_STAR = "pk_star";

    public static final String COM_GAMEFIGHT_PK_PK_VS = "pk_VS";

    /**
     * The gamefight_rank form has eight families of twenty slots each, numbered 1 to 20:
     * rank_back, rank_info, rank_num, rank_person, rank_person_name, rank_person_score,
     * rank_person_title and rank_score. Each value ends in the same number as its name.
     */
    public static final String COM_GAMEFIGHT_RANK = "gamefight_rank";

    public static final String COM_GAMEFIGHT_RANK_LABEL_LISTVIEW = "label_listview";

    /**
     * The rank_back constants are declared in text sort order (1, 10 to 19, 2, 20, 3 to 9), not in
     * numeric order. Each value still matches its own suffix: "rank_back" + 12 equals
     * COM_GAMEFIGHT_RANK_RANK_BACK12.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_BACK1 = "rank_back1";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK10 = "rank_back10";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK11 = "rank_back11";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK12 = "rank_back12";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK13 = "rank_back13";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK14 = "rank_back14";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK15 = "rank_back15";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK16 = "rank_back16";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK17 = "rank_back17";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK18 = "rank_back18";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK19 = "rank_back19";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK2 = "rank_back2";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK20 = "rank_back20";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK3 = "rank_back3";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK4 = "rank_back4";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK5 = "rank_back5";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK6 = "rank_back6";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK7 = "rank_back7";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK8 = "rank_back8";

    public static final String COM_GAMEFIGHT_RANK_RANK_BACK9 = "rank_back9";

    public static final String COM_GAMEFIGHT_RANK_RANK_BATTLE = "rank_battle";

    public static final String COM_GAMEFIGHT_RANK_RANK_BATTLE_NUM = "rank_battle_num";

    public static final String COM_GAMEFIGHT_RANK_RANK_CANCLE = "rank_cancle";

    /**
     * The rank_info slots are 1 to 20. For slot i, the value is "rank_info" followed by i in
     * decimal, so "rank_info" + 7 gives "rank_info7", the value of COM_GAMEFIGHT_RANK_RANK_INFO7.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_INFO1 = "rank_info1";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO10 = "rank_info10";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO11 = "rank_info11";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO12 = "rank_info12";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO13 = "rank_info13";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO14 = "rank_info14";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO15 = "rank_info15";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO16 = "rank_info16";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO17 = "rank_info17";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO18 = "rank_info18";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO19 = "rank_info19";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO2 = "rank_info2";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO20 = "rank_info20";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO3 = "rank_info3";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO4 = "rank_info4";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO5 = "rank_info5";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO6 = "rank_info6";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO7 = "rank_info7";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO8 = "rank_info8";

    public static final String COM_GAMEFIGHT_RANK_RANK_INFO9 = "rank_info9";

    /**
     * The rank_num slots follow the same pattern: "rank_num" followed by the slot number from 1 to
     * 20. A slot number of 0 or 21 produces a string that no constant here holds.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_NUM1 = "rank_num1";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM10 = "rank_num10";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM11 = "rank_num11";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM12 = "rank_num12";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM13 = "rank_num13";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM14 = "rank_num14";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM15 = "rank_num15";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM16 = "rank_num16";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM17 = "rank_num17";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM18 = "rank_num18";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM19 = "rank_num19";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM2 = "rank_num2";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM20 = "rank_num20";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM3 = "rank_num3";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM4 = "rank_num4";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM5 = "rank_num5";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM6 = "rank_num6";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM7 = "rank_num7";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM8 = "rank_num8";

    public static final String COM_GAMEFIGHT_RANK_RANK_NUM9 = "rank_num9";

    /**
     * The rank_person slots are 1 to 20. "rank_person" is also the start of the name, score and
     * title families, so a startsWith("rank_person") test matches all four families. An exact
     * equals is needed to pick a single one.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON1 = "rank_person1";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON10 = "rank_person10";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON11 = "rank_person11";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON12 = "rank_person12";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON13 = "rank_person13";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON14 = "rank_person14";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON15 = "rank_person15";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON16 = "rank_person16";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON17 = "rank_person17";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON18 = "rank_person18";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON19 = "rank_person19";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON2 = "rank_person2";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON20 = "rank_person20";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON3 = "rank_person3";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON4 = "rank_person4";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON5 = "rank_person5";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON6 = "rank_person6";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON7 = "rank_person7";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON8 = "rank_person8";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON9 = "rank_person9";

    /**
     * The rank_person_name slots are 1 to 20. The value is "rank_person_name" followed by the slot
     * number, for example "rank_person_name20" for slot 20.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME1 = "rank_person_name1";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME10 = "rank_person_name10";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME11 = "rank_person_name11";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME12 = "rank_person_name12";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME13 = "rank_person_name13";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME14 = "rank_person_name14";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME15 = "rank_person_name15";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME16 = "rank_person_name16";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME17 = "rank_person_name17";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME18 = "rank_person_name18";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME19 = "rank_person_name19";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME2 = "rank_person_name2";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME20 = "rank_person_name20";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME3 = "rank_person_name3";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME4 = "rank_person_name4";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME5 = "rank_person_name5";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME6 = "rank_person_name6";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME7 = "rank_person_name7";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME8 = "rank_person_name8";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_NAME9 = "rank_person_name9";

    /**
     * The rank_person_score slots are 1 to 20. "rank_person_score" + 3 gives "rank_person_score3",
     * the value of COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE3.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE1 = "rank_person_score1";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE10 = "rank_person_score10";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE11 = "rank_person_score11";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE12 = "rank_person_score12";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE13 = "rank_person_score13";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE14 = "rank_person_score14";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE15 = "rank_person_score15";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE16 = "rank_person_score16";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE17 = "rank_person_score17";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE18 = "rank_person_score18";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE19 = "rank_person_score19";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE2 = "rank_person_score2";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE20 = "rank_person_score20";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE3 = "rank_person_score3";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE4 = "rank_person_score4";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE5 = "rank_person_score5";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE6 = "rank_person_score6";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE7 = "rank_person_score7";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE8 = "rank_person_score8";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_SCORE9 = "rank_person_score9";

    /**
     * The rank_person_title slots are 1 to 20, built the same way as the other person families.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE1 = "rank_person_title1";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE10 = "rank_person_title10";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE11 = "rank_person_title11";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE12 = "rank_person_title12";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE13 = "rank_person_title13";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE14 = "rank_person_title14";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE15 = "rank_person_title15";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE16 = "rank_person_title16";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE17 = "rank_person_title17";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE18 = "rank_person_title18";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE19 = "rank_person_title19";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE2 = "rank_person_title2";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE20 = "rank_person_title20";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE3 = "rank_person_title3";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE4 = "rank_person_title4";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE5 = "rank_person_title5";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE6 = "rank_person_title6";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE7 = "rank_person_title7";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE8 = "rank_person_title8";

    public static final String COM_GAMEFIGHT_RANK_RANK_PERSON_TITLE9 = "rank_person_title9";

    /**
     * rank_pipei and rank_pipei_word are single parts and have no numbered slots.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_PIPEI = "rank_pipei";

    public static final String COM_GAMEFIGHT_RANK_RANK_PIPEI_WORD = "rank_pipei_word";

    /**
     * The rank_score slots are 1 to 20. "rank_score" is a different string from
     * "rank_person_score", so the two families never share a value.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE1 = "rank_score1";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE10 = "rank_score10";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE11 = "rank_score11";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE12 = "rank_score12";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE13 = "rank_score13";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE14 = "rank_score14";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE15 = "rank_score15";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE16 = "rank_score16";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE17 = "rank_score17";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE18 = "rank_score18";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE19 = "rank_score19";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE2 = "rank_score2";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE20 = "rank_score20";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE3 = "rank_score3";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE4 = "rank_score4";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE5 = "rank_score5";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE6 = "rank_score6";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE7 = "rank_score7";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE8 = "rank_score8";

    public static final String COM_GAMEFIGHT_RANK_RANK_SCORE9 = "rank_score9";

    /**
     * rank_star, rank_time and rank_time_1 finish the gamefight_rank parts. rank_time_1 is
     * rank_time with "_1" appended; it is not slot 1 of a numbered family.
     */
    public static final String COM_GAMEFIGHT_RANK_RANK_STAR = "rank_star";

    public static final String COM_GAMEFIGHT_RANK_RANK_TIME = "rank_time";

    public static final String COM_GAMEFIGHT_RANK_RANK_TIME_1 = "rank_time_1";

    /**
     * The gameform parts include values in mixed case, such as "BestPlayerName",
     * "BestPlayerScore", "curScoreNum", "GapToTheBest" and "PlayerIcon". A lookup that compares
     * with equals must keep that casing.
     */
    public static final String COM_GAMEFORM = "gameform";

    public static final String COM_GAMEFORM_BESTPLAYERNAME = "BestPlayerName";

    public static final String COM_GAMEFORM_BESTPLAYERSCORE = "BestPlayerScore";

    public static final String COM_GAMEFORM_BESTSCORENUM = "bestscorenum";

    public static final String COM_GAMEFORM_BESTSCORENUM0 = "bestscorenum0";

    /**
     * The btn_change parts are the base button, five colour buttons (blue, green, purple, red,
     * yellow) and a cancel button.
     */
    public static final String COM_GAMEFORM_BTN_CHANGE = "btn_change";

    public static final String COM_GAMEFORM_BTN_CHANGEBLUE = "btn_changeblue";

    public static final String COM_GAMEFORM_BTN_CHANGECANCLE = "btn_changecancle";

    public static final String COM_GAMEFORM_BTN_CHANGEGREEN = "btn_changegreen";

    public static final String COM_GAMEFORM_BTN_CHANGEPURPLE = "btn_changepurple";

    public static final String COM_GAMEFORM_BTN_CHANGERED = "btn_changered";

    public static final String COM_GAMEFORM_BTN_CHANGEYELLOW = "btn_changeyellow";

    public static final String COM_GAMEFORM_BTN_CRYTAL = "btn_crytal";

    public static final String COM_GAMEFORM_BTN_MINE = "btn_mine";

    public static final String COM_GAMEFORM_BTN_PAUSE = "btn_pause";

    public static final String COM_GAMEFORM_BTN_RESUME = "btn_resume";

    public static final String COM_GAMEFORM_CHANGE_JIAN = "change_jian";

    /**
     * The value is "changle_table", spelled the same way as the constant name. Any text that must
     * match it has to use that spelling.
     */
    public static final String COM_GAMEFORM_CHANGLE_TABLE = "changle_table";

    public static final String COM_GAMEFORM_CLEAR_CONTINUE = "clear_continue";

    public static final String COM_GAMEFORM_CLEAR_NUM = "clear_num";

    public static final String COM_GAMEFORM_CLEAR_SCORE = "clear_score";

    public static final String COM_GAMEFORM_CRYTALNUM = "crytalnum";

    public static final String COM_GAMEFORM_CURSCORENUM = "curScoreNum";

    public static final String COM_GAMEFORM_FIGHT_STAGE = "fight_stage";

    public static final String COM_GAMEFORM_GAPTOTHEBEST = "GapToTheBest";

    public static final String COM_GAMEFORM_GAPTOTHEBEST0 = "GapToTheBest0";

    public static final String COM_GAMEFORM_LEVELINFO_1 = "levelInfo_1";

    public static final String COM_GAMEFORM_LEVELINFO_1_1 = "levelInfo_1_1";

    public static final String COM_GAMEFORM_LEVELINFO_2 = "levelInfo_2";

    public static final String COM_GAMEFORM_LEVELINFO_2_1 = "levelInfo_2_1";

    public static final String COM_GAMEFORM_LEVEL_REWARD = "level_reward";

    public static final String COM_GAMEFORM_LEVEL_REWARD_NUM = "level_reward_num";

    public static final String COM_GAMEFORM_PLAYERICON = "PlayerIcon";

    /**
     * "scorenum" is also the value of COM_GAMEHELP_SCORENUM, so the two constants refer to the
     * same interned String.
     */
    public static final String COM_GAMEFORM_SCORENUM = "scorenum";

    public static final String COM_GAMEFORM_SCORE_CAL = "score_cal";

    public static final String COM_GAMEFORM_SCORE_CAL_NUM = "score_cal_num";

    public static final String COM_GAMEFORM_STAGENUM = "stagenum";

    public static final String COM_GAMEFORM_STAGENUM0 = "stagenum0";

    public static final String COM_GAMEFORM_TARGETSCORENUM = "targetscorenum";

    public static final String COM_GAMEFORM_TARGETSCORENUM0 = "targetscorenum0";

    /**
     * TARGETSCORENUM14 appends "14" to "targetscorenum". Only the suffixes 0 and 14 exist for that
     * stem.
     */
    public static final String COM_GAMEFORM_TARGETSCORENUM14 = "targetscorenum14";

    /**
     * The gamehelp parts cover about and help checks, titles and words, a cancel part, and three
     * scorenum values. Two of those values are also used by other forms: "change_word" and
     * "scorenum".
     */
    public static final String COM_GAMEHELP = "gamehelp";

    public static final String COM_GAMEHELP_ABOUT_CHECK = "about_check";

    public static final String COM_GAMEHELP_ABOUT_TITLE = "about_title";

    public static final String COM_GAMEHELP_ABOUT_WORD = "about_word";

    public static final String COM_GAMEHELP_BOMB_WORD = "bomb_word";

    public static final String COM_GAMEHELP_CHANGE_WORD = "change_word";

    public static final String COM_GAMEHELP_HELP_CANCLE = "help_cancle";

    public static final String COM_GAMEHELP_HELP_CHECK = "help_check";

    public static final String COM_GAMEHELP_HELP_TITLE = "help_title";

    public static final String COM_GAMEHELP_RESUME_WORD = "resume_word";

    public static final String COM_GAMEHELP_SCORENUM = "scorenum";

    public static final String COM_GAMEHELP_SCORENUM0 = "scorenum0";

    public static final String COM_GAMEHELP_SCORENUM1 = "scorenum1";

    /**
     * The gamemessage form has four parts: an ok button, a cancel button, message_word and
     * message_zen.
     */
    public static final String COM_GAMEMESSAGE = "gamemessage";

    public static final String COM_GAMEMESSAGE_BTN_MESSAGECANCLE = "btn_messagecancle";

    public static final String COM_GAMEMESSAGE_BTN_MESSAGEOK = "btn_messageok";

    public static final String COM_GAMEMESSAGE_MESSAGE_WORD = "message_word";

    public static final String COM_GAMEMESSAGE_MESSAGE_ZEN = "message_zen";

    /**
     * The gameover form has four parts: cancel and continue buttons, over_time and over_word.
     */
    public static final String COM_GAMEOVER = "gameover";

    public static final String COM_GAMEOVER_GAMEOVER_CANCLE = "gameover_cancle";

    public static final String COM_GAMEOVER_GAMEOVER_CONTINUE = "gameover_continue";

    public static final String COM_GAMEOVER_OVER_TIME = "over_time";

    public static final String COM_GAMEOVER_OVER_WORD = "over_word";

    /**
     * The gameperson parts start with person_. Its "person_name" value is the same String as
     * COM_GAMEFIGHT_PERSON_NAME.
     */
    public static final String COM_GAMEPERSON = "gameperson";

    public static final String COM_GAMEPERSON_PERSON_CHANGEHEAD = "person_changehead";

    public static final String COM_GAMEPERSON_PERSON_EXIT0 = "person_exit0";

    public static final String COM_GAMEPERSON_PERSON_HEAD_TEXT = "person_head_text";

    public static final String COM_GAMEPERSON_PERSON_NAME = "person_name";

    public static final String COM_GAMEPERSON_PERSON_NAME_TEXT = "person_name_text";

    public static final String COM_GAMEPERSON_PERSON_OK = "person_ok";

    /**
     * The getreward form has three parts: a particle part, reward_get, and reward_get0, which is
     * reward_get with "0" appended.
     */
    public static final String COM_GETREWARD = "getreward";

    public static final String COM_GETREWARD_GET_REWARD_PARTICLE = "get_reward_particle";

    public static final String COM_GETREWARD_REWARD_GET = "reward_get";

    public static final String COM_GETREWARD_REWARD_GET0 = "reward_get0";

    /**
     * The giftmessage form has four parts: cancel, ok, a particle part and a word part.
     */
    public static final String COM_GIFTMESSAGE = "giftmessage";

    public static final String COM_GIFTMESSAGE_GIFT_CANCLE = "gift_cancle";

    public static final String COM_GIFTMESSAGE_GIFT_OK = "gift_ok";

    public static final String COM_GIFTMESSAGE_GIFT_PARTICLE = "gift_particle";

    public static final String COM_GIFTMESSAGE_GIFT_WORD = "gift_word";

    /**
     * The intertitle form has three parts: inter_link, inter_link1 and inter_resume.
     */
    public static final String COM_INTERTITLE = "intertitle";

    public static final String COM_INTERTITLE_INTER_LINK = "inter_link";

    public static final String COM_INTERTITLE_INTER_LINK1 = "inter_link1";

    public static final String COM_INTERTITLE_INTER_RESUME = "inter_resume";

    /**
     * The loading form has only its own name and no parts.
     */
    public static final String COM_LOADING = "loading";

    /**
     * The main form's parts mix camelCase values, such as "activityCenter", "giftBtn", "helpBtn"
     * and "moreGameBtn", with main_ values. String.equals is case sensitive, so "giftbtn" would
     * not match.
     */
    public static final String COM_MAIN = "main";

    public static final String COM_MAIN_ACTIVITYCENTER = "activityCenter";

    public static final String COM_MAIN_CHALLENAGE = "challenage";

    public static final String COM_MAIN_GAMENAME = "gamename";

    public static final String COM_MAIN_GAME_REWARD = "game_reward";

    public static final String COM_MAIN_GIFTBTN = "giftBtn";

    public static final String COM_MAIN_HELPBTN = "helpBtn";

    public static final String COM_MAIN_KEFU = "kefu";

    public static final String COM_MAIN_MAIN_ACTIVENUM = "main_activeNum";

    public static final String COM_MAIN_MAIN_EXIT = "main_exit";

    public static final String COM_MAIN_MAIN_MOVE = "main_move";

    public static final String COM_MAIN_MAIN_MUSIC = "main_music";

    public static final String COM_MAIN_MAIN_OPTION = "main_option";

    public static final String COM_MAIN_MAIN_RESUME = "main_resume";

    public static final String COM_MAIN_MAIN_SHOP = "main_shop";

    public static final String COM_MAIN_MOREGAMEBTN = "moreGameBtn";

    public static final String COM_MAIN_PLAY = "play";

    /**
     * The pause form has three parts: continue, continue2 and quit.
     */
    public static final String COM_PAUSE = "pause";

    public static final String COM_PAUSE_CONTINUE = "continue";

    public static final String COM_PAUSE_CONTINUE2 = "continue2";

    public static final String COM_PAUSE_QUIT = "quit";

    /**
     * The personhead form has six head_change parts numbered 1 to 6, plus exit and ok.
     */
    public static final String COM_PERSONHEAD = "personhead";

    public static final String COM_PERSONHEAD_HEAD_CHANGE1 = "head_change1";

    public static final String COM_PERSONHEAD_HEAD_CHANGE2 = "head_change2";

    public static final String COM_PERSONHEAD_HEAD_CHANGE3 = "head_change3";

    public static final String COM_PERSONHEAD_HEAD_CHANGE4 = "head_change4";

    public static final String COM_PERSONHEAD_HEAD_CHANGE5 = "head_change5";

    public static final String COM_PERSONHEAD_HEAD_CHANGE6 = "head_change6";

    public static final String COM_PERSONHEAD_PERSON_HEAD_EXIT = "person_head_exit";

    public static final String COM_PERSONHEAD_PERSON_HEAD_OK = "person_head_ok";

    /**
     * The shop form has four item slots numbered 1 to 4. Each slot has a button plus buynum,
     * crytal, itemyuan, song and songnum values ending in the slot number, so "shop_crytal" + 2
     * gives "shop_crytal2".
     */
    public static final String COM_SHOP = "shop";

    public static final String COM_SHOP_BTN_SHOPCANCLE = "btn_shopcancle";

    public static final String COM_SHOP_BTN_SHOPITEM1 = "btn_shopitem1";

    public static final String COM_SHOP_BTN_SHOPITEM2 = "btn_shopitem2";

    public static final String COM_SHOP_BTN_SHOPITEM3 = "btn_shopitem3";

    public static final String COM_SHOP_BTN_SHOPITEM4 = "btn_shopitem4";

    public static final String COM_SHOP_SHOPCRYTALNUM = "shopcrytalnum";

    public static final String COM_SHOP_SHOP_BUYNUM1 = "shop_buynum1";

    public static final String COM_SHOP_SHOP_BUYNUM2 = "shop_buynum2";

    public static final String COM_SHOP_SHOP_BUYNUM3 = "shop_buynum3";

    public static final String COM_SHOP_SHOP_BUYNUM4 = "shop_buynum4";

    public static final String COM_SHOP_SHOP_CRYTAL1 = "shop_crytal1";

    public static final String COM_SHOP_SHOP_CRYTAL2 = "shop_crytal2";

    public static final String COM_SHOP_SHOP_CRYTAL3 = "shop_crytal3";

    public static final String COM_SHOP_SHOP_CRYTAL4 = "shop_crytal4";

    public static final String COM_SHOP_SHOP_ITEMYUAN1 = "shop_itemyuan1";

    public static final String COM_SHOP_SHOP_ITEMYUAN2 = "shop_itemyuan2";

    public static final String COM_SHOP_SHOP_ITEMYUAN3 = "shop_itemyuan3";

    public static final String COM_SHOP_SHOP_ITEMYUAN4 = "shop_itemyuan4";

    public static final String COM_SHOP_SHOP_SONG1 = "shop_song1";

    public static final String COM_SHOP_SHOP_SONG2 = "shop_song2";

    public static final String COM_SHOP_SHOP_SONG3 = "shop_song3";

    public static final String COM_SHOP_SHOP_SONG4 = "shop_song4";

    public static final String COM_SHOP_SHOP_SONGNUM1 = "shop_songnum1";

    public static final String COM_SHOP_SHOP_SONGNUM2 = "shop_songnum2";

    public static final String COM_SHOP_SHOP_SONGNUM3 = "shop_songnum3";

    public static final String COM_SHOP_SHOP_SONGNUM4 = "shop_songnum4";

    /**
     * Action codes are ints that cover 1 to 79, once each, and none of them is 0. Declaration
     * order is not numeric order: this constant holds 3, while CODE_CHANGE_OK 1 and
     * CODE_CHANGE_CANCLE 2 appear much further down. Because each is a compile-time constant it
     * can be a switch case label, and two equal labels in the same switch will not compile.
     */
    public static final int CODE_QUIT = 3;

    public static final int CODE_PK_OVER_EXIT = 4;

    public static final int CODE_PK_OVER_CONTINUE = 5;

    /**
     * CODE_NULL holds 6, like any other code. It is neither 0 nor a Java null, so a check for zero
     * never matches it.
     */
    public static final int CODE_NULL = 6;

    public static final int CODE_RANK_OVER_CONTINUE = 7;

    public static final int CODE_RANK_OVER_EXIT = 8;

    public static final int CODE_EXIT_CANCLE = 9;

    public static final int CODE_EXIT_OK = 10;

    /**
     * The fight codes take 11 to 16: cancle, crytal, person_head, pk, rank and battle.
     */
    public static final int CODE_FIGHT_CANCLE = 11;

    public static final int CODE_FIGHT_CRYTAL = 12;

    public static final int CODE_FIGHT_PERSON_HEAD = 13;

    public static final int CODE_FIGHT_PK = 14;

    public static final int CODE_FIGHT_RANK = 15;

    public static final int CODE_FIGHT_BATTLE = 16;

    /**
     * The pk codes take 17 to 21. The rank codes that follow take 22 to 24.
     */
    public static final int CODE_PK_STAR = 17;

    public static final int CODE_PK_CANCLE = 18;

    public static final int CODE_PK_LIST = 19;

    public static final int CODE_PK_REFASH = 20;

    public static final int CODE_PK_BATTLE = 21;

    public static final int CODE_RANK_STAR = 22;

    public static final int CODE_RANK_CANCLE = 23;

    public static final int CODE_RANK_BATTLE = 24;

    /**
     * The use and buy codes take 25 to 28, in the order mine, change, crytal buy, resume.
     */
    public static final int CODE_USE_MINE = 25;

    public static final int CODE_USE_CHANGE = 26;

    public static final int CODE_CRYTAL_BUY = 27;

    public static final int CODE_USE_RESUME = 28;

    /**
     * The five colour codes take 29 to 33 with no gaps, in the order red, green, purple, blue,
     * yellow. For example, CODE_CHANGE_RED + 3 gives 32, CODE_CHANGE_BLUE. That arithmetic works
     * only while this order and the consecutive values stay as they are.
     */
    public static final int CODE_CHANGE_RED = 29;

    public static final int CODE_CHANGE_GREEN = 30;

    public static final int CODE_CHANGE_PURPLE = 31;

    public static final int CODE_CHANGE_BLUE = 32;

    public static final int CODE_CHANGE_YELLOW = 33;

    /**
     * CODE_CHANGE_OK and CODE_CHANGE_CANCLE hold the two lowest codes, 1 and 2, even though they
     * are declared after the colour codes.
     */
    public static final int CODE_CHANGE_OK = 1;

    public static final int CODE_CHANGE_CANCLE = 2;

    /**
     * CODE_PAUSE_PLAY takes 34, continuing on from the colour codes at 33. It is separate from the
     * pause codes 64 to 66 further down.
     */
    public static final int CODE_PAUSE_PLAY = 34;

    public static final int CODE_HELP_CANCLE = 35;

    public static final int CODE_HELP_CHECK = 36;

    public static final int CODE_ABOUT_CHECK = 37;

    public static final int CODE_MESSAGE_CANCLE = 38;

    public static final int CODE_MESSAGE_OK = 39;

    /**
     * The game-over codes take 40 and 41, the person codes 42 to 44, and the reward codes 45 and
     * 46.
     */
    public static final int CODE_GAME_OVER_CONTINUE = 40;

    public static final int CODE_GAME_OVER_CANCLE = 41;

    public static final int CODE_PERSON_OK = 42;

    public static final int CODE_PERSON_CHANGE_HEAD = 43;

    public static final int CODE_PERSON_EXIT = 44;

    public static final int CODE_REWARD_GET = 45;

    public static final int CODE_REWARD_EXIT = 46;

    /**
     * The gift codes take 47 and 48. CODE_INTER_RESUME, at 49, comes just before the main-screen
     * codes.
     */
    public static final int CODE_GIFT_OK = 47;

    public static final int CODE_GIFT_CANCLE = 48;

    public static final int CODE_INTER_RESUME = 49;

    /**
     * The main-screen codes take 50 to 63, fourteen values with no gaps.
     */
    public static final int CODE_MAIN_MUSIC = 50;

    public static final int CODE_MAIN_PLAY = 51;

    public static final int CODE_MOREGAME = 52;

    public static final int CODE_MAIN_CHALLENAGE = 53;

    public static final int CODE_MAIN_GIFT = 54;

    public static final int CODE_MAIN_HELP = 55;

    public static final int CODE_MAIN_EXIT = 56;

    public static final int CODE_MAIN_RESUME = 57;

    public static final int CODE_MAIN_ACTIVITYCENTER = 58;

    public static final int CODE_MAIN_OPTION = 59;

    public static final int CODE_MAIN_ACTIVE_NUM = 60;

    public static final int CODE_MAIN_MOVE = 61;

    public static final int CODE_MAIN_SHOP = 62;

    public static final int CODE_MAIN_KEFU = 63;

    /**
     * The pause codes take 64 to 66: quit, continue, continue2.
     */
    public static final int CODE_PAUSE_QUIT = 64;

    public static final int CODE_PAUSE_CONTINUE = 65;

    public static final int CODE_PAUSE_CONTINUE2 = 66;

    /**
     * The head change codes are not in the order of their name suffixes: CHANGE1 is 67, CHANGE2 is
     * 70, CHANGE4 is 71, CHANGE3 is 72, CHANGE6 is 73 and CHANGE5 is 74. The head ok and exit
     * codes, 68 and 69, sit in between. So CODE_HEAD_CHANGE1 + 2 gives 69, which is
     * CODE_PERSON_HEAD_EXIT, not CHANGE3; each head code has to be named directly.
     */
    public static final int CODE_HEAD_CHANGE1 = 67;

    public static final int CODE_PERSON_HEAD_OK = 68;

    public static final int CODE_PERSON_HEAD_EXIT = 69;

    public static final int CODE_HEAD_CHANGE2 = 70;

    public static final int CODE_HEAD_CHANGE4 = 71;

    public static final int CODE_HEAD_CHANGE3 = 72;

    public static final int CODE_HEAD_CHANGE6 = 73;

    public static final int CODE_HEAD_CHANGE5 = 74;

    /**
     * CODE_SHOP_CANCLE is 75, and the four shop item codes take 76 to 79 in slot order. So
     * CODE_SHOP_ITEM1 + 2 gives 78, CODE_SHOP_ITEM3.
     */
    public static final int CODE_SHOP_CANCLE = 75;

    public static final int CODE_SHOP_ITEM1 = 76;

    public static final int CODE_SHOP_ITEM2 = 77;

    public static final int CODE_SHOP_ITEM3 = 78;

    /**
     * 79 is the highest action code. A new code needs a value not used above, such as 80, or a
     * switch that lists both codes will not compile.
     */
    public static final int CODE_SHOP_ITEM4 = 79;
}
