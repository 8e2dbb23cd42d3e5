/*
 * A two-button dialog whose texts and confirm listener are gathered by chained setters and bound
 * to the views only in onCreate.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import base.BaseDialog
import com.bellabex.aidianji.databinding.DialogTipsBinding

/** A centred question: a title, a text, and confirm (runs its listener) and cancel buttons; both close it. */
class AlertDialogBuilder(context: Context) : BaseDialog<DialogTipsBinding>(context, Position.CENTER) {
    private var title: String? = null
    private var content: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    private var confirmListener: View.OnClickListener? = null

    /**
     * Setters only store values; onCreate copies them into the views when the dialog is first
     * created, so later calls don't change a dialog already showing.
     */
    fun setContent(title: String?, content: String?): AlertDialogBuilder = apply {
        this.title = title
        this.content = content
    }

    fun setButtons(confirm: String?, cancel: String?): AlertDialogBuilder = apply {
        confirmText = confirm
        cancelText = cancel
    }

    fun setOnConfirmClick(listener: View.OnClickListener?): AlertDialogBuilder = apply { confirmListener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = confirmText
        binding.tvCancel.text = cancelText
        // The listener runs before dismiss, so it runs while the dialog is still open; with no
        // listener, confirm just closes the dialog.
        binding.tvConfirm.setOnClickListener {
            confirmListener?.onClick(it)
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
