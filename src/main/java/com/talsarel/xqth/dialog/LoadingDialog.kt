/*
 * Loading placeholder dialog. The top-level show runs the caller's block on a Builder and then
 * calls build. build creates the fragment, adds it with its class name as the tag and returns it,
 * so the caller can dismiss it later.
 */
package com.talsarel.xqth.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogLoadingBinding
import res.AppStyles

/**
 * Shows a loading placeholder until the caller dismisses it. Made and shown by [Builder.build].
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogLoadingBinding.inflate(inflater, container, false).root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog exists, so that the style takes effect.
        setStyle(STYLE_NORMAL, AppStyles.DialogStyle)
    }

    class Builder(private val activity: FragmentActivity) {

        /** Shows a new [LoadingDialog] on the activity and returns it. */
        fun build(): LoadingDialog {
            val dialog = LoadingDialog()
            // The transaction is committed but not executed here, so the returned dialog is added
            // on a later pass of the main thread.
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, LoadingDialog::class.java.simpleName).commitAllowingStateLoss()
            return dialog
        }
    }
}

/**
 * block configures the builder before build(); the built dialog is returned to the caller.
 */
fun show(fragmentActivity: FragmentActivity, block: LoadingDialog.Builder.() -> Unit): LoadingDialog {
    val builder = LoadingDialog.Builder(fragmentActivity)
    block(builder)
    return builder.build()
}
