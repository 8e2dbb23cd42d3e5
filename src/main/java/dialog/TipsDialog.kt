/*
 * A one-button notice built like AlertDialogBuilder on the same layout, with that layout's cancel
 * button hidden.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import base.BaseDialog
import com.bellabex.aidianji.databinding.DialogTipsBinding

/** A centred notice: a title, a text and one button, which runs its listener (if any) and closes. */
class TipsDialog(context: Context) : BaseDialog<DialogTipsBinding>(context, Position.CENTER) {
    private var title: String? = null
    private var content: String? = null
    private var confirmText: String? = null
    private var confirmListener: View.OnClickListener? = null

    fun setContent(title: String?, content: String?): TipsDialog = apply {
        this.title = title
        this.content = content
    }

    /**
     * JvmOverloads gives Java a form taking only the text; a null listener makes the button just
     * close the dialog.
     */
    @JvmOverloads
    fun setConfirmButton(text: String?, listener: View.OnClickListener? = null): TipsDialog = apply {
        confirmText = text
        confirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values from the setters reach the views only here, when the dialog is first created.
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = confirmText
        // The shared layout has a cancel button; hiding it leaves a single button.
        binding.tvCancel.visibility = View.GONE
        binding.tvConfirm.setOnClickListener {
            confirmListener?.onClick(it)
            dismiss()
        }
    }
}
