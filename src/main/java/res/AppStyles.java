/*
 * Static style ids for code. BindingsTest checks each one against its pinned name and the resource
 * it resolves to.
 */
package res;

/**
 * Style ids, in the same shape as app.res.ColorRes, pinned by name in res/values/public.xml.
 */
public abstract class AppStyles {
    public static int BottomDialogStyle = 0x7f130000;
    public static int DialogStyle = 0x7f130001;
}
