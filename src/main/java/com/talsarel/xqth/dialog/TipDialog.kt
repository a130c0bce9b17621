/*
 * Shows a message dialog with a single confirm button that closes it. show() puts the text in the
 * arguments bundle, and onViewCreated writes it into the text view.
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
import app.databinding.TipBinding
import ext.DimenUtils
import ext.ViewUtils
import res.AppStyles

class TipDialog : DialogFragment() {
    private lateinit var binding: TipBinding

    /**
     * Read lazily from the arguments the first time onViewCreated asks for it; a missing bundle or
     * key shows empty text.
     */
    private val tip by lazy {
        readTip()
    }

    private fun initListeners() {
        ViewUtils.setSafeClickListener(binding.btnSure, ::onSureClick)
    }

    private fun onSureClick(view: View) {
        dismiss()
    }

    private fun readTip() = arguments?.getString("tip") ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = TipBinding.inflate(inflater, container, false).apply {
        // Assigned here because onViewCreated, which runs after onCreateView, reads binding to set
        // the text and the listener.
        binding = this
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyles.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val width: Int = resources.displayMetrics.widthPixels
        dialog?.apply {
            window?.apply {
                attributes = attributes.apply {
                    // The width leaves DimenUtils.dpToPx(44) on each side; for example, 1080 px
                    // minus twice 132 px gives 816 px, and the height wraps the message.
                    this.width = width - DimenUtils.dpToPx(44) * 2
                    this.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            // Besides the button, the dialog also closes on back press or on a tap outside it.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTip.text = tip
        initListeners()
    }

    companion object {
        fun show(activity: FragmentActivity, tip: String) {
            val dialog = TipDialog().apply { arguments = bundleOf("tip" to tip) }
            activity.supportFragmentManager.beginTransaction().add(dialog, TipDialog::class.java.simpleName).commitAllowingStateLoss()
        }
    }
}
