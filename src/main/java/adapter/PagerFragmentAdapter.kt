package adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of fragments in a ViewPager2; the activity says how many and which. */
abstract class PagerFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity)
