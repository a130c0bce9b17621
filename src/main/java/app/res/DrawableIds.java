/*
 * Holds a flat table of named int values that other code reads by static field access, such as
 * DrawableIds.ic_add; there are no methods, constructors or shared logic. Each entry is public
 * static but not final, so its value is read at run time rather than copied into callers when they
 * compile, and any code can reassign it for every later reader. Entries are sorted by name in
 * ASCII order, and their values strictly rise down the list, so no two names share a value, though
 * the sequence has gaps.
 */
package app.res;

/**
* Application drawable id constants class
*/
public abstract class DrawableIds {

    /**
     * This is the lowest value in the table. None of the fields is final, so none is a constant
     * expression, and Java will not accept any of them as a case label in a switch; code that
     * branches on these values has to compare them with if/else or look them up in a map.
     */
    public static int address_card = 2131230974;
    /**
     * This is four above address_card (2131230978 − 2131230974), so 2131230975 to 2131230977 are
     * not assigned here. Code that steps from one name to the next must not assume the values
     * differ by one.
     */
    public static int bg_chapter = 2131230978;
    public static int bg_exam_type1 = 2131230979;
    public static int bg_exam_type2 = 2131230980;
    public static int bg_history_exam = 2131230981;
    public static int bg_login_rect = 2131230982;
    public static int bg_login_top = 2131230983;
    /**
     * This skips 2131230984: bg_login_top is 2131230983, and this entry is one higher than that.
     */
    public static int bg_select_question = 2131230985;
    public static int border_79747e_r28 = 2131230986;
    public static int border_999999 = 2131230987;
    public static int border_c0d8c7_r20 = 2131230988;
    /**
     * This jumps from 2131230988 (border_c0d8c7_r20) to 2131230997, leaving eight values
     * unassigned. The three clock_msg entries are consecutive after that.
     */
    public static int clock_msg1 = 2131230997;
    public static int clock_msg2 = 2131230998;
    public static int clock_msg3 = 2131230999;
    public static int clock_pause = 2131231000;
    public static int clock_pause_top = 2131231001;
    public static int clock_reset = 2131231002;
    /**
     * This jumps from clock_reset's 2131231002 to 2131231011. The hfu_ block then starts at the
     * very next value.
     */
    public static int dialog_tip = 2131231011;
    /**
     * The hfu_ entries run from 2131231012 to 2131231130 with no gaps: 119 fields, 119 values. An
     * entry's position in the block is its value minus 2131231012; hfu_frplea0 gives 2131231046 −
     * 2131231012 = 34, making it the 35th entry. The trailing digits in these names do not follow
     * that order, since this entry ends in 91 but comes first; position follows only the
     * alphabetical sort.
     */
    public static int hfu_agniind91 = 2131231012;
    public static int hfu_ajuvle4 = 2131231013;
    public static int hfu_apxvmc2 = 2131231014;
    public static int hfu_aqiqvsd96 = 2131231015;
    public static int hfu_asgtbwb48 = 2131231016;
    public static int hfu_aumggu20 = 2131231017;
    public static int hfu_bbsflnb39 = 2131231018;
    public static int hfu_beygaod92 = 2131231019;
    public static int hfu_bfqeokb36 = 2131231020;
    public static int hfu_bghiahb33 = 2131231021;
    public static int hfu_bppihbb27 = 2131231022;
    public static int hfu_brkdrab26 = 2131231023;
    public static int hfu_bsyikpd93 = 2131231024;
    public static int hfu_bxjfslb37 = 2131231025;
    public static int hfu_cfcphfe109 = 2131231026;
    public static int hfu_cnnnur17 = 2131231027;
    public static int hfu_cozgiqd94 = 2131231028;
    public static int hfu_cqkqibd79 = 2131231029;
    public static int hfu_csmjmac52 = 2131231030;
    public static int hfu_dbiegcb28 = 2131231031;
    public static int hfu_dbtsiz25 = 2131231032;
    public static int hfu_ddqdsvb47 = 2131231033;
    public static int hfu_dgqvyw22 = 2131231034;
    public static int hfu_djbdrie112 = 2131231035;
    public static int hfu_dmkvfzd103 = 2131231036;
    public static int hfu_doockde107 = 2131231037;
    public static int hfu_dpjaiad78 = 2131231038;
    public static int hfu_ebfygsc70 = 2131231039;
    public static int hfu_ecorckd88 = 2131231040;
    public static int hfu_eptfdtd97 = 2131231041;
    public static int hfu_equjzyd102 = 2131231042;
    public static int hfu_eujrmoc66 = 2131231043;
    public static int hfu_fjetnge110 = 2131231044;
    public static int hfu_fkrbbpc67 = 2131231045;
    public static int hfu_frplea0 = 2131231046;
    public static int hfu_fuoaoxb49 = 2131231047;
    public static int hfu_fuoekxd101 = 2131231048;
    public static int hfu_fxtylid86 = 2131231049;
    public static int hfu_gcngelc63 = 2131231050;
    public static int hfu_gjmqyd3 = 2131231051;
    public static int hfu_gnsjuo14 = 2131231052;
    public static int hfu_grhbis18 = 2131231053;
    public static int hfu_gugkbnc65 = 2131231054;
    public static int hfu_gwxawpb41 = 2131231055;
    public static int hfu_gzhcxjc61 = 2131231056;
    public static int hfu_hbswuq16 = 2131231057;
    public static int hfu_hebxvrc69 = 2131231058;
    public static int hfu_hmwqewc74 = 2131231059;
    public static int hfu_hqmbabc53 = 2131231060;
    public static int hfu_hxeiat19 = 2131231061;
    public static int hfu_hyoflrb43 = 2131231062;
    public static int hfu_iftyjjd87 = 2131231063;
    public static int hfu_ilukqv21 = 2131231064;
    public static int hfu_irrivld89 = 2131231065;
    public static int hfu_jsflpuc72 = 2131231066;
    public static int hfu_jvtdvfb31 = 2131231067;
    public static int hfu_jyafdeb30 = 2131231068;
    public static int hfu_kgtsmjb35 = 2131231069;
    public static int hfu_kibnbbe105 = 2131231070;
    public static int hfu_kirkcgb32 = 2131231071;
    public static int hfu_kofzpk10 = 2131231072;
    public static int hfu_kshpkvd99 = 2131231073;
    public static int hfu_kudjfi8 = 2131231074;
    public static int hfu_laxgsvc73 = 2131231075;
    public static int hfu_lhtlrgd84 = 2131231076;
    public static int hfu_lktnkee108 = 2131231077;
    public static int hfu_lmamjob40 = 2131231078;
    public static int hfu_lsytwic60 = 2131231079;
    public static int hfu_lxwlpne117 = 2131231080;
    public static int hfu_mehoyud98 = 2131231081;
    public static int hfu_mhhmdub46 = 2131231082;
    public static int hfu_mpgflqb42 = 2131231083;
    public static int hfu_msvrmb1 = 2131231084;
    public static int hfu_mtpmqoe118 = 2131231085;
    public static int hfu_mtuhmdc55 = 2131231086;
    public static int hfu_nalvug6 = 2131231087;
    public static int hfu_nayblib34 = 2131231088;
    public static int hfu_neclcxc75 = 2131231089;
    public static int hfu_nmpgcf5 = 2131231090;
    public static int hfu_oielake114 = 2131231091;
    public static int hfu_petxtle115 = 2131231092;
    public static int hfu_pldiqy24 = 2131231093;
    public static int hfu_pnqthcc54 = 2131231094;
    public static int hfu_ppvqmtb45 = 2131231095;
    public static int hfu_qetkzzc77 = 2131231096;
    public static int hfu_qicwoh7 = 2131231097;
    public static int hfu_qoqqbdb29 = 2131231098;
    public static int hfu_qtswakc62 = 2131231099;
    public static int hfu_qxfbwx23 = 2131231100;
    public static int hfu_rdmozhc59 = 2131231101;
    public static int hfu_riibmae104 = 2131231102;
    public static int hfu_rtkqozb51 = 2131231103;
    public static int hfu_rudibyc76 = 2131231104;
    public static int hfu_rvqvhmb38 = 2131231105;
    public static int hfu_sdnuhj9 = 2131231106;
    public static int hfu_slffpdd81 = 2131231107;
    public static int hfu_sqlhred82 = 2131231108;
    public static int hfu_sqwrxec56 = 2131231109;
    public static int hfu_stsjaqc68 = 2131231110;
    public static int hfu_stwxghd85 = 2131231111;
    public static int hfu_teftop15 = 2131231112;
    public static int hfu_tswanrd95 = 2131231113;
    public static int hfu_ttyewce106 = 2131231114;
    public static int hfu_uegyxtc71 = 2131231115;
    public static int hfu_ukffofc57 = 2131231116;
    public static int hfu_ukxmpmd90 = 2131231117;
    public static int hfu_umxdgsb44 = 2131231118;
    public static int hfu_uriuhfd83 = 2131231119;
    public static int hfu_velxdl11 = 2131231120;
    public static int hfu_vhqpccd80 = 2131231121;
    public static int hfu_vkiujn13 = 2131231122;
    public static int hfu_vzyzimc64 = 2131231123;
    public static int hfu_wclaam12 = 2131231124;
    public static int hfu_wthjhme116 = 2131231125;
    public static int hfu_xcmnbyb50 = 2131231126;
    public static int hfu_ykgxehe111 = 2131231127;
    public static int hfu_yrfvdwd100 = 2131231128;
    public static int hfu_ysedmje113 = 2131231129;
    /**
     * This is the last hfu_ entry, at 2131231130. home_progress1 follows at 2131231131 with no
     * gap, so the block boundary is visible only from the names.
     */
    public static int hfu_yywohgc58 = 2131231130;
    /**
     * home_progress1 to home_progress6 are consecutive, so home_progressN equals 2131231130 + N
     * for N from 1 to 6. For N = 4 that gives 2131231134, which matches home_progress4. The
     * formula does not extend past 6, because home_title_bg takes the next value.
     */
    public static int home_progress1 = 2131231131;
    public static int home_progress2 = 2131231132;
    public static int home_progress3 = 2131231133;
    public static int home_progress4 = 2131231134;
    public static int home_progress5 = 2131231135;
    public static int home_progress6 = 2131231136;
    public static int home_title_bg = 2131231137;
    public static int ic_add = 2131231138;
    public static int ic_address = 2131231139;
    public static int ic_arrow = 2131231140;
    /**
     * This skips 2131231141: ic_arrow is 2131231140 and ic_arrow_right is 2131231142.
     */
    public static int ic_arrow_right = 2131231142;
    public static int ic_back = 2131231143;
    public static int ic_back_arrow = 2131231144;
    public static int ic_broadcast = 2131231145;
    /**
     * This jumps from ic_broadcast's 2131231145 to 2131231152, leaving six values unassigned.
     * ic_clock then skips one more, to 2131231154.
     */
    public static int ic_circle = 2131231152;
    public static int ic_clock = 2131231154;
    public static int ic_correct = 2131231157;
    public static int ic_correct_not_selected = 2131231158;
    public static int ic_day_deco = 2131231159;
    public static int ic_delete = 2131231160;
    public static int ic_dialog_close = 2131231161;
    public static int ic_gift = 2131231162;
    public static int ic_head = 2131231163;
    public static int ic_home_diy_exam = 2131231164;
    public static int ic_home_exercise = 2131231165;
    public static int ic_home_exercise_room = 2131231166;
    public static int ic_home_wrong_question = 2131231167;
    /**
     * This skips 2131231168 after ic_home_wrong_question's 2131231167. The launcher background and
     * foreground entries sit at adjacent values.
     */
    public static int ic_launcher_background = 2131231169;
    public static int ic_launcher_foreground = 2131231170;
    public static int ic_loading = 2131231171;
    public static int ic_logout = 2131231172;
    public static int ic_more_type = 2131231176;
    public static int ic_paint = 2131231181;
    public static int ic_pdf = 2131231182;
    public static int ic_pdf_share = 2131231183;
    public static int ic_person_upload = 2131231184;
    public static int ic_phone_login = 2131231185;
    public static int ic_pic_add = 2131231186;
    public static int ic_pic_delete = 2131231187;
    public static int ic_res_search = 2131231188;
    public static int ic_search = 2131231189;
    public static int ic_select_subject = 2131231191;
    public static int ic_setting = 2131231192;
    public static int ic_share = 2131231193;
    public static int ic_slogan = 2131231194;
    public static int ic_small_calendar = 2131231195;
    public static int ic_splash_bottom = 2131231196;
    public static int ic_splash_top = 2131231197;
    public static int ic_subject = 2131231198;
    public static int ic_suggest_add = 2131231199;
    public static int ic_suggestion = 2131231200;
    public static int ic_temp_selected = 2131231201;
    public static int ic_type_add = 2131231202;
    public static int ic_type_arrow_down = 2131231203;
    public static int ic_type_delete = 2131231204;
    public static int ic_user = 2131231205;
    public static int ic_wrong = 2131231206;
    public static int ic_wrong_count = 2131231207;
    public static int ic_wrong_question = 2131231208;
    public static int ic_wrong_question_selected = 2131231209;
    public static int ic_wx_login = 2131231210;
    public static int id_card = 2131231211;
    public static int indicator = 2131231212;
    /**
     * This is 73 above indicator's 2131231212, the widest gap in the table. Any range check
     * written as "from ic_add to indicator" therefore ends well below this entry.
     */
    public static int oval_f9f9f9_b7d3bf = 2131231285;
    public static int pb_exam = 2131231286;
    public static int pb_splash_bg = 2131231287;
    public static int pb_splash_front = 2131231288;
    /**
     * This jumps from pb_splash_front's 2131231288 to 2131231295.
     */
    public static int progress_bar_loading = 2131231295;
    /**
     * This starts 59 above progress_bar_loading. selector_tab2_title sorts between selector_tab2
     * and selector_tab3, so selector_tab3 is 2131231357 rather than 2131231356. The tab number in
     * these names cannot be turned into a value by adding it to a base.
     */
    public static int selector_tab1 = 2131231354;
    public static int selector_tab2 = 2131231355;
    public static int selector_tab2_title = 2131231356;
    public static int selector_tab3 = 2131231357;
    /**
     * From here to shape_f4f4f4_r10 the 31 shape_ entries take 2131231358 to 2131231388 with no
     * gaps. The run breaks only at 2131231389, just before shape_resource.
     */
    public static int shape_009875_r30 = 2131231358;
    public static int shape_009875_right_r10 = 2131231359;
    public static int shape_16d229_r20 = 2131231360;
    public static int shape_222222_r20 = 2131231361;
    public static int shape_25_009875_r30 = 2131231362;
    public static int shape_333333_r10 = 2131231363;
    public static int shape_333333_r20 = 2131231364;
    public static int shape_607e68_c0d8c7_r25 = 2131231365;
    public static int shape_666666_left_r10 = 2131231366;
    public static int shape_b1cbb8_r25 = 2131231367;
    public static int shape_b7d3bf_white_r30 = 2131231368;
    public static int shape_btn = 2131231369;
    public static int shape_c1d8c7_b_black_r30 = 2131231370;
    public static int shape_c1d8c7_r30 = 2131231371;
    public static int shape_c3d3c7_f5f5f5 = 2131231372;
    public static int shape_c3d3c7_r28 = 2131231373;
    public static int shape_c3d3c7_white = 2131231374;
    public static int shape_chapter = 2131231375;
    public static int shape_clock_cancel = 2131231376;
    public static int shape_d2e2d7_r10 = 2131231377;
    public static int shape_d2e2d7_r30 = 2131231378;
    public static int shape_d6e6da_r20 = 2131231379;
    public static int shape_d9d9d9_r30 = 2131231380;
    public static int shape_e2e2e2_r30 = 2131231381;
    public static int shape_ededed_b_black_r30 = 2131231382;
    public static int shape_eeeeee_r30 = 2131231383;
    public static int shape_exam_paper = 2131231384;
    public static int shape_exercise_btn = 2131231385;
    public static int shape_exercise_btn_border = 2131231386;
    public static int shape_exercise_mode_btn = 2131231387;
    public static int shape_f4f4f4_r10 = 2131231388;
    /**
     * This skips 2131231389. shape_f4f4f4_r10 is 2131231388 and this entry is 2131231390.
     */
    public static int shape_resource = 2131231390;
    public static int shape_splash = 2131231391;
    public static int shape_white_b_999999_r10 = 2131231392;
    public static int shape_white_r10 = 2131231393;
    public static int shape_white_top_r20 = 2131231394;
    public static int splash = 2131231395;
    public static int subject_card = 2131231396;
    public static int svg_calendar_bg = 2131231397;
    public static int svg_exam_paper = 2131231398;
    public static int svg_questions = 2131231399;
    public static int svg_rule_down = 2131231400;
    /**
     * Each svg_tabN_normal is 2131231399 + 2N, and the matching _selected entry is one higher. For
     * N = 2 that gives 2131231403 and 2131231404, which match the two tab2 entries. The pairing
     * holds only for N from 1 to 3.
     */
    public static int svg_tab1_normal = 2131231401;
    public static int svg_tab1_selected = 2131231402;
    public static int svg_tab2_normal = 2131231403;
    public static int svg_tab2_selected = 2131231404;
    public static int svg_tab3_normal = 2131231405;
    /**
     * This is the highest value, 2131231406, which is 432 above address_card. That span holds 433
     * possible values; the 257 fields here use 257 of them and leave 176 unassigned. A lookup that
     * needs every value to resolve to a name must handle values in those gaps.
     */
    public static int svg_tab3_selected = 2131231406;
}
