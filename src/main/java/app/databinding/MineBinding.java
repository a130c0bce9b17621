/*
 * Gathers the eight required views of the inflated mine layout, inside a NestedScrollView root,
 * into final fields. inflate builds the tree and hands the root to bind. bind looks up the five
 * button rows, the avatar, the login layout and the nick name, in that order, and constructs the
 * binding only when each one is found. The constructor checks nothing, so bind is what keeps every
 * field non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for mine: the login header (avatar, nick name) and the rows under it.
 */
public final class MineBinding {

    public final NestedScrollView root;

    public final TextView btnAboutUs;

    public final TextView btnLogout;

    public final TextView btnPrivacyPolicy;

    public final TextView btnSetting;

    public final TextView btnUserAgreement;

    /**
     * Looked up by iv_avatar, so the field name differs from the id named in a missing-view
     * message.
     */
    public final ImageView avatar;

    public final LinearLayout layoutLogin;

    public final TextView tvNickName;

    public MineBinding(NestedScrollView root, TextView btnAboutUs, TextView btnLogout, TextView btnPrivacyPolicy, TextView btnSetting, TextView btnUserAgreement, ImageView avatar, LinearLayout layoutLogin, TextView tvNickName) {
        this.root = root;
        this.btnAboutUs = btnAboutUs;
        this.btnLogout = btnLogout;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnSetting = btnSetting;
        this.btnUserAgreement = btnUserAgreement;
        this.avatar = avatar;
        this.layoutLogin = layoutLogin;
        this.tvNickName = tvNickName;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find. A root of another
     * class than NestedScrollView throws a ClassCastException after the lookups.
     */
    public static MineBinding bind(View rootView) {
        // Each lookup first overwrites id, which stays put when a lookup returns null, so the
        // message names the first gap: with all five buttons present and iv_avatar absent it names
        // iv_avatar, and layout_login and tv_nick_name are never searched.
        int id = Id.btn_about_us;
        TextView btnAboutUs = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnAboutUs != null) {
            id = Id.btn_logout;
            TextView btnLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLogout != null) {
                id = Id.btn_privacy_policy;
                TextView btnPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnPrivacyPolicy != null) {
                    id = Id.btn_setting;
                    TextView btnSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnSetting != null) {
                        id = Id.btn_user_agreement;
                        TextView btnUserAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (btnUserAgreement != null) {
                            id = Id.iv_avatar;
                            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (avatar != null) {
                                id = Id.layout_login;
                                LinearLayout layoutLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutLogin != null) {
                                    id = Id.tv_nick_name;
                                    TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvNickName != null) {
                                        // Only here, with all eight views found, is the root cast
                                        // to NestedScrollView.
                                        return new MineBinding((NestedScrollView) rootView, btnAboutUs, btnLogout, btnPrivacyPolicy, btnSetting, btnUserAgreement, avatar, layoutLogin, tvNickName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the call returns the new root, not the parent; the parent
        // still supplies layout params, and the requested addView needs it non-null.
        View root = inflater.inflate(Layout.mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object as the root field.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
