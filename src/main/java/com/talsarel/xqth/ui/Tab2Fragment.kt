/*
 * Inflates the clock layout for the second tab and returns its root ConstraintLayout, not attached
 * to the container, since the fragment manager attaches it.
 */
package com.talsarel.xqth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FragmentClockBinding
import com.talsarel.xqth.base.BaseFragment

/** The second tab: the clock page. */
class Tab2Fragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout =
        FragmentClockBinding.inflate(inflater, container, false).root
}
