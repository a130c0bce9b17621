/*
 * Maps string resource names to their integer ids for code that loads text by id. The fields are
 * static but not final, so they are not compile-time constants: each use reads the field at run
 * time, and none can serve as a switch case label.
 */
package app.res;

/**
 * String ids, in the same shape as ColorRes, pinned by name in res/values/public*.xml.
 */
public abstract class AppStrings {
    public static int answer = 0x7f120000;
    public static int app_name = 0x7f120001;
    public static int edit = 0x7f120002;
    public static int exam_day_stub = 0x7f120003;
    public static int finish = 0x7f120004;
    public static int please_login = 0x7f120005;
    public static int please_select_at_least_2_answer = 0x7f120006;
    public static int press_again_exit = 0x7f120007;
    public static int subject_finish_progress = 0x7f120008;
    public static int tab2_name = 0x7f120009;
    public static int tab_name_mine = 0x7f12000a;
    public static int tip_new_user_info = 0x7f12000b;
    public static int tip_title_logout = 0x7f12000c;
    /**
     * The exercise_ ids continue in a separate range, not straight after tip_title_logout.
     */
    public static int exercise_type_single = 0x7f120100;
    public static int exercise_type_multi = 0x7f120101;
    public static int exercise_type_judge = 0x7f120102;
    public static int exercise_type_text = 0x7f120103;
    public static int exercise_exam_result = 0x7f120104;
}
