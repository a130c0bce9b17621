/*
 * Hosts three fragments in a ViewPager2 tied to a TabLayout with custom icon-and-title tabs, and
 * starts background work from onCreate. onCreate inflates the binding, builds the pager and tabs,
 * starts a repeating fetch on the view model, and may schedule a one-time startup report. The tab
 * resource lists and the fragment list share indices, so position n in each refers to the same
 * page. Back presses use lastBackPressTime, so leaving takes a second press within two seconds.
 */
package com.talsarel.xqth.ui.main

import adapter.PagerFragmentAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.talsarel.xqth.base.BaseActivity
import com.talsarel.xqth.base.BaseFragment
import com.talsarel.xqth.ui.Tab2Fragment
import com.talsarel.xqth.ui.home.HomeFragment
import com.talsarel.xqth.ui.mine.MineFragment
import com.talsarel.xqth.utils.DelayUtils
import com.talsarel.xqth.viewmodel.UserViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import androidx.core.content.ContextCompat
import app.databinding.ActivityMainBinding
import app.databinding.ItemTabBinding
import analytics.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import report.StartupReporter
import app.res.AppStrings
import app.res.ColorRes
import app.res.DrawableIds
import ext.LogUtils

class MainActivity : BaseActivity() {

    private val viewModel : UserViewModel by viewModels()

    // TabLayout 图标和标题资源
    private val tabIconIds = listOf(
        DrawableIds.selector_tab1,
        DrawableIds.selector_tab2,
        DrawableIds.selector_tab3
    )
    /**
     * Read by position alongside tabIconIds; both need at least as many entries as fragments, or
     * configureTab throws IndexOutOfBoundsException.
     */
    private val tabTitleIds = listOf(
        AppStrings.app_name,
        AppStrings.tab2_name,
        AppStrings.tab_name_mine
    )
    private lateinit var binding : ActivityMainBinding
    /**
     * Fragment instances are made once with the activity and handed out by the adapter; the list
     * size sets both the page count and offscreenPageLimit.
     */
    private val fragments = mutableListOf<BaseFragment>(HomeFragment(),Tab2Fragment(),MineFragment())

    /**
     * Starts at zero, so the first back press always shows the toast.
     */
    private var lastBackPressTime = 0L

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(ColorRes.transparent)
            .statusBarDarkFont(true)
            .init()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViewPager()
        reportCompetitorList()
        reportAfterDelay()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = object : PagerFragmentAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): BaseFragment = fragments[position]
        }

        // Swiping is off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false
        //取消回弹效果
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // Keeps every page within the offscreen limit, so switching tabs does not rebuild page
        // views.
        binding.viewPager.offscreenPageLimit = fragments.size

        // autoRefresh is true and smoothScroll is false, so a tab tap jumps straight to its page
        // without animation.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated against decorViewGroup without attaching, so the tab's custom view gets layout
        // params but is added only by setCustomView.
        val tabBinding = ItemTabBinding.inflate(layoutInflater, decorViewGroup, false)
        tab.setCustomView(tabBinding.root)
        tabBinding.tab.setText(tabTitleIds[position])
        val tabIcon = ContextCompat.getDrawable(this@MainActivity, tabIconIds[position])
        // Puts the icon above the title text.
        tabBinding.tab.setCompoundDrawablesWithIntrinsicBounds(null, tabIcon, null, null)
    }


    fun reportCompetitorList() {
        // Runs on the IO dispatcher in lifecycleScope, so the loop is cancelled when the activity
        // is destroyed; it fetches once right away and then every 20000 ms.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchCompetitors(this@MainActivity)

            while (true) {
                delay(20000)
                viewModel.fetchCompetitors(this@MainActivity)
            }
        }
    }

    fun reportAfterDelay() {
        // The check runs at once; only the report waits 3000 ms.
        if (StartupReporter.shouldReport()) {
            DelayUtils.runDelayed(3000) {
                reportStartup()
            }
        }
    }


    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: presses at 10000 and 11500 ms differ by 1500, so the second exits; presses at
        // 10000 and 12500 differ by 2500, so the second only shows the toast again and restarts
        // the window.
        if ((currentTime - lastBackPressTime) > 2000) {
            LogUtils.toast(AppStrings.press_again_exit)
            lastBackPressTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    private fun reportStartup() {
        LogUtils.log("MainFragment 冷启动 onLine 上报 ")
        EventTracker.track("o", "1", "0")
        StartupReporter.report()
    }
}
