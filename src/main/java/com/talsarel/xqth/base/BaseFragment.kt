/*
 * Common base for fragments. A subclass annotated with BindEventBus is registered on the default
 * EventBus in onCreate and unregistered in onDestroy, and initView runs each time the view is
 * created.
 */
package com.talsarel.xqth.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import annotations.BindEventBus
import org.greenrobot.eventbus.EventBus

open class BaseFragment : Fragment() {

    private val bindEventBus get() = javaClass.isAnnotationPresent(BindEventBus::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (bindEventBus) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /** Runs once the fragment's view exists. */
    open fun initView() {
    }

    override fun onDestroy() {
        if (bindEventBus) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
