/*
 * Binds gesture scripts into list rows showing name, a type label and gesture count, and marks as
 * selected the row whose id equals the stored one. setSelectedFlow keeps only the id and rebinds
 * every row, so the highlight follows the id rather than the object.
 */
package gesture

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.aidianji.bean.GestureFlow
import com.bellabex.aidianji.databinding.ItemScheduledTaskBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The saved scripts to choose a scheduled task's script from; the chosen one ([setSelectedFlow],
 * matched by id) is highlighted.
 */
class GestureAdapter : BaseQuickAdapter<GestureFlow, GestureAdapter.Holder>() {
    private var selectedId: Int? = null

    fun setSelectedFlow(flow: GestureFlow?) {
        selectedId = flow?.id
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(ItemScheduledTaskBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: GestureFlow?) {
        val binding = holder.binding
        binding.disposeName.text = item?.name
        // Only type 100 gets 点击器; every other type, and a null item, gets 录制器.
        binding.disposeType.text = if (item?.type == 100) "点击器" else "录制器"
        binding.disposeDate.text = "${item?.allFlow?.size ?: 0}个手势"
        // A null id never matches, so passing null to setSelectedFlow clears every highlight.
        binding.itemView.isSelected = item?.id != null && item.id == selectedId
    }

    class Holder(val binding: ItemScheduledTaskBinding) : RecyclerView.ViewHolder(binding.root)
}
