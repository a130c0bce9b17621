/*
 * Binds the main screen layout: inflate or bind produces a holder for the top LinearLayout, its
 * TabLayout and its ViewPager2. bind checks the two children in order and throws with the first
 * absent id named in the message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {

    public final LinearLayout root;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public ActivityMainBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


    /**
     * Both lookups must succeed. If tab_layout is missing, the nested check for view_pager2 is
     * never reached and the message names tab_layout.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = Id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = Id.view_pager2;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                return new ActivityMainBinding((LinearLayout) rootView, tabLayout, viewPager);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only while attachToParent is false.
        View root = inflater.inflate(Layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
