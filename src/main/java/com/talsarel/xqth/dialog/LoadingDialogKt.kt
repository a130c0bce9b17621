package com.talsarel.xqth.dialog

import androidx.fragment.app.FragmentActivity

/**
 * block configures the builder before build(); the built dialog is returned to the caller.
 */
fun show(fragmentActivity: FragmentActivity, block: LoadingDialog.Builder.() -> Unit): LoadingDialog {
    val builder = LoadingDialog.Builder(fragmentActivity)
    block(builder)
    return builder.build()
}
