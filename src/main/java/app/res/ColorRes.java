/*
 * Holds named int constants, one public static field each, with no logic: callers read a field by
 * name, and every value shares the high half 0x7f06, so none collides with the 0x7f07 values in
 * DimenRes.
 */
package app.res;

/**
 * Abstract with no abstract members, so it cannot be instantiated and acts only as a namespace;
 * the fields are not final, so they are not compile-time constants and cannot serve as switch case
 * labels.
 */
public abstract class ColorRes {
    /**
     * Values rise in declaration order with gaps: black is 0x7f060021, 2131099681 in decimal, and
     * the next field is 0x7f060033, so no field can be derived from another by adding an offset.
     */
    public static int black = 0x7f060021;
    public static int color_009875 = 0x7f060033;
    public static int color_02A137 = 0x7f060034;
    public static int color_0D000000 = 0x7f060035;
    public static int color_16d229 = 0x7f060036;
    public static int color_222222 = 0x7f060037;
    public static int color_333333 = 0x7f060038;
    public static int color_3382ffad = 0x7f060039;
    public static int color_3461ff = 0x7f06003a;
    public static int color_3f69fe = 0x7f06003b;
    public static int color_474747 = 0x7f06003c;
    public static int color_49454f = 0x7f06003d;
    public static int color_666666 = 0x7f06003e;
    public static int color_79747e = 0x7f06003f;
    public static int color_82ffad = 0x7f060040;
    public static int color_999999 = 0x7f060041;
    public static int color_9c000000 = 0x7f060042;
    public static int color_b1cbb8 = 0x7f060043;
    public static int color_b7d3bf = 0x7f060044;
    public static int color_c1d8c7 = 0x7f060045;
    public static int color_c3d3c7 = 0x7f060046;
    public static int color_cac4d0 = 0x7f060047;
    public static int color_cacaca = 0x7f060048;
    public static int color_d2e2d7 = 0x7f060049;
    public static int color_d6e6da = 0x7f06004a;
    public static int color_d9d9d9 = 0x7f06004b;
    public static int color_de5f5c69 = 0x7f06004c;
    public static int color_e2e2e2 = 0x7f06004d;
    public static int color_ededed = 0x7f06004e;
    public static int color_eeeeee = 0x7f06004f;
    public static int color_exercise_tab = 0x7f060050;
    public static int color_f4f4f4 = 0x7f060051;
    public static int color_f5f5f5 = 0x7f060052;
    public static int color_f6f6f6 = 0x7f060053;
    public static int color_f9f9f9 = 0x7f060054;
    public static int color_ff4343 = 0x7f060055;
    public static int color_main_tab = 0x7f060056;
    public static int color_tab2 = 0x7f060057;
    public static int half_color_009875 = 0x7f060087;
    public static int main_bg = 0x7f06023a;
    public static int red = 0x7f060323;
    public static int tab_chose = 0x7f060330;
    public static int tab_unchose = 0x7f060331;
    public static int transparent = 0x7f060334;
    public static int white = 0x7f060339;
}
