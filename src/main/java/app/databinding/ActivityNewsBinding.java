/*
 * Binds the news list screen: a title bar, a SmartRefreshLayout and a RecyclerView under a top
 * LinearLayout. Both inflate overloads end in bind, which resolves the three children in order.
 * bind stops at the first absent one with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsarel.xqth.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

public final class ActivityNewsBinding {

    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TitleBar titleBar;

    public ActivityNewsBinding(LinearLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }


    /**
     * Lookups run recycler_view, smart_refresh_layout, title_bar. For a tree lacking both of the
     * first two, the message names recycler_view because checking stops there.
     */
    public static ActivityNewsBinding bind(View rootView) {
        int id = Id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = Id.smart_refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = Id.title_bar;
                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    // rootView is cast to LinearLayout here, so a different top view type fails
                    // with ClassCastException.
                    return new ActivityNewsBinding((LinearLayout) rootView, recyclerView, refreshLayout, titleBar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflation keeps the returned view the layout's own root. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(Layout.activity_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
