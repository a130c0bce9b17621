/*
 * DialogFragment that asks for a yes or no. show puts the text in the arguments and the sure block
 * in a field, then adds the fragment. onCreate sets the style, onCreateView inflates the views and
 * keeps the binding, onViewCreated writes the text and wires both buttons, and onStart sizes the
 * window.
 */
package com.talsarel.xqth.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.ConfirmBinding
import ext.DimenUtils
import ext.ViewUtils
import res.AppStyles

/**
 * Two-button question dialog: cancel only closes it, sure runs the block given to show() and
 * then closes it. Its text comes from the "title" argument.
 */
class ConfirmDialog : DialogFragment() {
    private lateinit var binding: ConfirmBinding

    /**
     * Kept only in this field, not in the arguments. An instance the framework recreates from
     * saved state therefore has none, and sure only closes it.
     */
    private var onSureCallback: (() -> Unit)? = null

    /**
     * Read lazily from the arguments; a missing "title" shows an empty text.
     */
    private val title by lazy {
        arguments?.getString("title") ?: ""
    }

    private fun initListeners() {
        ViewUtils.setSafeClickListener(binding.btnCancel, ::onCancelClick)
        ViewUtils.setSafeClickListener(binding.btnSure, ::onSureClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSureClick(view: View) {
        onSureCallback?.invoke()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ConfirmBinding.inflate(inflater, container, false).apply {
        // Stored here so onViewCreated and the click handlers can reach the views. binding is
        // lateinit, so reading it before this point throws.
        binding = this
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, AppStyles.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val width: Int = resources.displayMetrics.widthPixels
        dialog?.apply {
            window?.apply {
                attributes = attributes.apply {
                    // Same size as TipDialog: a 44dp margin on each side.
                    this.width = width - DimenUtils.dpToPx(44) * 2
                    this.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTip.text = title
        initListeners()
    }

    companion object {
        /** [block] is kept in a field and runs on sure; cancel or a tap outside skips it. */
        fun show(activity: FragmentActivity, title: String, block: () -> Unit) {
            val dialog = ConfirmDialog().apply { arguments = bundleOf("title" to title) }
            dialog.onSureCallback = block
            // commitAllowingStateLoss still adds the dialog after the activity has saved its
            // state, where commit would throw.
            activity.supportFragmentManager.beginTransaction().add(dialog, ConfirmDialog::class.java.simpleName).commitAllowingStateLoss()
        }
    }
}
