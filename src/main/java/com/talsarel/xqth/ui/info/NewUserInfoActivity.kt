/*
 * Collects a city and a teaching subject from a new user by opening two picker screens for their
 * results. Once both are chosen, it marks onboarding as complete and moves on to the database
 * download screen. Taps on the address and subject rows start the pickers through launchers that
 * are registered as fields. Each result callback stores the returned "entity" extra, shows its
 * name and calls completeOrShowTip. That method is the single gate: it proceeds only when both
 * selectedCity and selectedSubject are non-null.
 */
package com.talsarel.xqth.ui.info

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.ActivityNewUserInfoBinding
import app.res.AppStrings
import app.res.ColorRes
import com.talsarel.xqth.base.BaseActivity
import com.talsarel.xqth.dialog.TipDialog
import com.talsarel.xqth.entity.CityEntity
import com.talsarel.xqth.entity.SubSubjectEntity
import com.talsarel.xqth.utils.AppPrefs
import com.talsarel.xqth.utils.AppRouter
import com.gyf.immersionbar.ImmersionBar
import ext.ViewUtils

class NewUserInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityNewUserInfoBinding
    var selectedCity: CityEntity? = null
    var selectedSubject: SubSubjectEntity? = null
    /**
     * Both launchers are created at construction time, because registerForActivityResult must be
     * called before the activity reaches STARTED; registering inside a click handler would throw.
     */
    private val cityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onCityPicked(it) }

    private val subjectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onSubjectPicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        bindClickListeners()
    }


    private fun bindClickListeners() {
        ViewUtils.setSafeClickListener(binding.addressLayout) { onAddressClicked(it) }
        ViewUtils.setSafeClickListener(binding.subjectLayout) { onSubjectClicked(it) }
    }

    private fun onAddressClicked(view: View) {
        AppRouter.openSelectCity(this, cityLauncher)
    }

    /** 任教科目选择 */
    private fun onSubjectClicked(view: View) {
        AppRouter.openSelectSubject(this, subjectLauncher)
    }
    private fun initData() {
    }

    /** 城市选择结果 */
    private fun onCityPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The city picker returns its choice under the "entity" key. If that extra is missing,
            // the previous selection and its label are kept, but completion is still checked.
            val entity = result.data?.getParcelableExtra<CityEntity>("entity")
            if (entity != null) {
                selectedCity = entity
                binding.address.text = entity.name ?: ""
            }
            // isTip is left at false, so picking only one of the two values closes nothing and
            // shows no dialog.
            completeOrShowTip()
        }
    }

    /** 科目选择结果 */
    private fun onSubjectPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // This uses the same "entity" key contract as the city result, and a missing extra is
            // handled the same way.
            val entity = result.data?.getParcelableExtra<SubSubjectEntity>("entity")
            if (entity != null) {
                selectedSubject = entity
                binding.subject.text = entity.name ?: ""
            }
            completeOrShowTip()
        }
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor(ColorRes.transparent)
            .statusBarDarkFont(true)
            .init()
    }

    /** 当城市+科目都选完后，标记完成并结束当前页，否则按需弹出提示 */
    fun completeOrShowTip(isTip: Boolean = false) {
        // The completion flag is written before navigating and finishing, so it is already
        // persisted when this screen goes away.
        if (selectedCity != null && selectedSubject != null) {
            AppPrefs.setNewUserInfoCompleted(true)
            AppRouter.openDownloadDb(this)
            finish()
        } else {
            // The tip dialog appears only when a caller passes isTip = true while a selection is
            // still missing.
            if (isTip) {
                TipDialog.show(this, getString(AppStrings.tip_new_user_info))
            }
        }
    }
}
