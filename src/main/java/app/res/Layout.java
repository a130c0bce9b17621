/*
 * Maps layout names to the integer ids that inflate calls pass to LayoutInflater, as
 * SelectQuestionBinding does with select_question and TipBinding does with tip. These are
 * non-final statics, read at each use rather than copied into callers, so a value changed here
 * reaches every caller.
 */
package app.res;

/**
 * Layout ids, in the same shape as ColorRes, pinned by name in res/values/public*.xml.
 */
public abstract class Layout {
    public static int activity_exercise = 0x7f0d0000;
    public static int activity_main = 0x7f0d0001;
    public static int activity_new_user_info = 0x7f0d0002;
    public static int activity_news = 0x7f0d0003;
    public static int activity_select_subject = 0x7f0d0004;
    public static int confirm = 0x7f0d0005;
    public static int fragment_chapter = 0x7f0d0006;
    public static int fragment_clock = 0x7f0d0007;
    public static int fragment_exercise = 0x7f0d0008;
    public static int fragment_exercise_stub = 0x7f0d0009;
    public static int fragment_home = 0x7f0d000a;
    public static int item_share_pic = 0x7f0d000b;
    public static int item_sub_subject = 0x7f0d000c;
    public static int item_subject = 0x7f0d000d;
    public static int item_suggest = 0x7f0d000e;
    public static int item_tab = 0x7f0d000f;
    public static int item_wrong_question_collect = 0x7f0d0010;
    public static int mine = 0x7f0d0011;
    public static int resource_type = 0x7f0d0012;
    public static int resource_type_item = 0x7f0d0013;
    public static int select_city = 0x7f0d0014;
    public static int select_question = 0x7f0d0015;
    public static int tip = 0x7f0d0016;
    /**
     * From here the ids are out of numeric order and sit above the earlier ones; each must stay
     * distinct from every other id in this class.
     */
    public static int item_city_title = 0x7f0d0080;
    public static int item_city = 0x7f0d0081;
    public static int dialog_loading = 0x7f0d0082;
    public static int item_exercise_option = 0x7f0d0040;
    public static int item_select_question = 0x7f0d0041;
}
