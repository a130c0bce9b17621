/*
 * Shows the signed-in user's avatar and nickname on a profile screen, or a login prompt when no
 * one is signed in, and sends menu taps to login, settings, about, web pages and logout. Displayed
 * state is always read from UserManager; the view model only fetches fresh info, and its updates
 * trigger a redraw. The binding must be inflated in onCreateView before initView or
 * refreshUserInfo touch it.
 */
package com.talsarel.xqth.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.talsarel.xqth.base.BaseFragment
import com.talsarel.xqth.dialog.ConfirmDialog
import com.talsarel.xqth.entity.UserInfoEntity
import com.talsarel.xqth.utils.AppRouter
import com.talsarel.xqth.utils.UserManager
import com.talsarel.xqth.viewmodel.UserViewModel
import app.res.AppStrings
import app.res.DrawableIds
import app.databinding.MineBinding
import ext.ViewUtils
import analytics.EventTracker

class MineFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MineBinding
    private val viewModel: UserViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        binding = MineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        initData()
        bindClickListeners()
        observeUserInfo()
    }

    /**
     * Redraws at once from what UserManager already holds, so the screen is current on return from
     * login, then asks for fresh info only when logged in.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        if (UserManager.isLoggedIn()) {
            viewModel.requestUserInfo()
        }
    }

    private fun initData() {
    }

    private fun observeUserInfo() {
        // The fragment itself is the lifecycle owner, so updates stop when the fragment is stopped
        // and resume when it is started.
        viewModel.getUserInfoLiveData().observe(this, Observer { entity ->
            onUserInfoChanged(entity)
        })
    }

    /**
     * The delivered entity is ignored; the screen shows whatever UserManager holds when the update
     * arrives.
     */
    private fun onUserInfoChanged(entity: UserInfoEntity?) {
        refreshUserInfo()
    }

    private fun bindClickListeners() {
        ViewUtils.setSafeClickListener(binding.layoutLogin) { onLoginClick(it) }
        ViewUtils.setSafeClickListener(binding.btnSetting) { onSettingClick(it) }
        ViewUtils.setSafeClickListener(binding.btnAboutUs) { onAboutUsClick(it) }
        ViewUtils.setSafeClickListener(binding.btnPrivacyPolicy) { onPrivacyPolicyClick(it) }
        ViewUtils.setSafeClickListener(binding.btnUserAgreement) { onUserAgreementClick(it) }
        ViewUtils.setSafeClickListener(binding.btnLogout) { onLogoutClick(it) }
    }

    private fun onLoginClick(view: View) {
        // Tapping the header while logged in does nothing.
        if (!UserManager.isLoggedIn()) AppRouter.openLogin(requireContext())
    }

    private fun onSettingClick(view: View) {
        AppRouter.openAccountSetting(requireContext())
    }

    private fun onAboutUsClick(view: View) {
        AppRouter.openAboutUs(requireContext())

        EventTracker.track("zs","gw")
    }

    private fun onPrivacyPolicyClick(view: View) {
        AppRouter.openWeb(requireContext(), "https://static.example/1178/agreements/secret.html")
    }

    private fun onUserAgreementClick(view: View) {
        AppRouter.openWeb(requireContext(), "https://static.example/1178/agreements/user.html")
    }

    private fun onLogoutClick(view: View) {

        // Tracked on tap, so it is recorded even if the dialog is then cancelled.
        EventTracker.track("wd","td")

        val activity = requireActivity()
        // Logout only happens in the dialog's confirm callback.
        ConfirmDialog.show(activity, getString(AppStrings.tip_title_logout)) {
            onLogoutConfirmed()
        }
    }

    private fun onLogoutConfirmed() {
        UserManager.logout()
        refreshUserInfo()
    }

    /**
     * Both branches set avatar, nickname and logout visibility, so no value from the other state
     * is left showing.
     */
    fun refreshUserInfo() {
        if (UserManager.isLoggedIn()) {
            val avatar = UserManager.getUserInfo()?.avatar
            // If the avatar is null, Glide shows the head drawable set as the error image.
            Glide.with(this).load(avatar)
                .placeholder(DrawableIds.ic_head)
                .error(DrawableIds.ic_head)
                .transform(CircleCrop(), CenterCrop())
                .into(binding.avatar)

            // Null user info leaves the nickname blank.
            binding.tvNickName.text = UserManager.getUserInfo()?.nick_name
            ViewUtils.setVisible(binding.btnLogout, true)
        } else {
            binding.avatar.setImageResource(DrawableIds.ic_head)
            binding.tvNickName.setText(AppStrings.please_login)
            ViewUtils.setVisible(binding.btnLogout, false)
        }
    }
}
