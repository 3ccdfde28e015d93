/*
 * Shows objectives in a RecyclerView through a ListAdapter. DiffUtil matches rows by uuid and
 * rebinds them on any inequality, the status enum picks one of three layouts as the view type, and
 * each bound button calls back with its objective. Holders keep only a generic ViewDataBinding, so
 * onBindViewHolder finds the concrete binding type again at bind time.
 */
package objective.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selrovex.android.R
import androidx.databinding.ViewDataBinding
import app.selrovex.binding.BaseButtonAltBinding
import app.selrovex.binding.BaseButtonBinding
import app.selrovex.binding.BaseButtonSecondBinding
import app.selrovex.binding.ButtonObjectiveAltBinding
import app.selrovex.binding.ButtonObjectiveBinding
import app.selrovex.binding.ButtonObjectiveSecondBinding
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel

/** The objectives list: one button per objective, laid out by its status (view_item_objective_*); a tap passes the objective on. */
class ObjectiveAdapter(private val onClick: (ObjectiveModel) -> Unit) :
    ListAdapter<ObjectiveModel, ObjectiveAdapter.Holder>(object : DiffUtil.ItemCallback<ObjectiveModel>() {
        /**
         * The same uuid means the same row, so an edited objective updates in place instead of
         * being removed and inserted.
         */
        override fun areItemsTheSame(a: ObjectiveModel, b: ObjectiveModel) = a.uuid == b.uuid
        /**
         * Compares with equals, so any reported difference rebinds the row.
         */
        override fun areContentsTheSame(a: ObjectiveModel, b: ObjectiveModel) = a == b
    }) {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    // The status ordinal is the view type, and onCreateViewHolder turns it back with
    // entries[viewType]. Both sides use the same enum, so the mapping holds even if the constants
    // are reordered.
    override fun getItemViewType(position: Int) = getItem(position).status.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Used as an expression with no else, this when must cover every status, so a new status
        // won't compile until it gets a layout.
        val binding: ViewDataBinding = when (ObjectiveModel.Status.entries[viewType]) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            ObjectiveModel.Status.ACTIVE -> ButtonObjectiveBinding(null, inflater.inflate(R.layout.view_item_objective_active, parent, false))
            ObjectiveModel.Status.INACTIVE -> ButtonObjectiveAltBinding(null, inflater.inflate(R.layout.view_item_objective_inactive, parent, false))
            ObjectiveModel.Status.VERIFYING -> ButtonObjectiveSecondBinding(null, inflater.inflate(R.layout.view_item_objective_verifying, parent, false))
        }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val objective = getItem(position)
        // Each binding type has its own setter and button, so the when picks them by type.
        // Anything that is neither of the first two is cast to BaseButtonSecondBinding.
        val button = when (val b = holder.binding) {
            is BaseButtonBinding -> b.also { it.setObjectiveModel(objective) }.button
            is BaseButtonAltBinding -> b.also { it.setObjectiveModel(objective) }.button
            else -> (b as BaseButtonSecondBinding).also { it.setObjectiveModel(objective) }.button
        }
        // Applies the pending data-binding changes now, so the row shows the new objective before
        // it is measured rather than on a later frame.
        holder.binding.executePendingBindings()
        // The listener captures this position's objective, and each rebind replaces it, so a
        // recycled row reports the item it currently shows.
        button.setOnClickListener { onClick(objective) }
    }
}
