/*
 * Binds a share-picture item whose top view is an AspectRatioFrameLayout holding two image views.
 * bind fetches both image views by id and then builds the holder. A missing one raises
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talsarel.xqth.widget.AspectRatioFrameLayout;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

public final class ItemSharePicBinding {

    public final AspectRatioFrameLayout root;

    public final ImageView image;

    public final ImageView picDelete;

    public ItemSharePicBinding(AspectRatioFrameLayout root, ImageView image, ImageView picDelete) {
        this.root = root;
        this.image = image;
        this.picDelete = picDelete;
    }


    /**
     * iv is resolved before iv_pic_delete, so if both are absent the message names iv.
     */
    public static ItemSharePicBinding bind(View rootView) {
        int id = Id.iv;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = Id.iv_pic_delete;
            ImageView picDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picDelete != null) {
                // The root cast happens after both children are found, so a wrong root type
                // surfaces as ClassCastException, not as a missing view.
                return new ItemSharePicBinding((AspectRatioFrameLayout) rootView, image, picDelete);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSharePicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout.item_share_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public AspectRatioFrameLayout getRoot() {
        return root;
    }
}
