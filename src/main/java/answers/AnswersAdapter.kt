/*
 * Shows a question's answers as a RecyclerView list whose row layout depends on the selected flag.
 * ListAdapter diffs each submitted list against the last one with Diff, off the main thread. Each
 * bound row sends its answer id to the onClick callback.
 */
package answers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import answer.AnswerModel
import app.selrovex.android.R
import buttons.SurveyButtonModel
import survey.binding.BaseSurveyActionButtonBinding
import survey.binding.BaseSurveyButtonBinding
import survey.binding.SurveyActionButtonBinding
import survey.binding.SurveyButtonBinding

/** The answers of a question page, each a button (view_item_answer_normal, or _selected when chosen); a tap reports its answer. */
class AnswersAdapter(private val onClick: (AnswerModel) -> Unit) : ListAdapter<SurveyAnswerItem, AnswersAdapter.Holder>(Diff) {
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 1 marks a selected answer and 0 any other; onCreateViewHolder picks the layout from this
     * number.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).selected) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // No binding component is passed, and the view is inflated unattached so that RecyclerView
        // can add it itself.
        return Holder(if (viewType == 1) SurveyActionButtonBinding(null, inflater.inflate(R.layout.view_item_answer_selected, parent, false))
            else SurveyButtonBinding(null, inflater.inflate(R.layout.view_item_answer_normal, parent, false)))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val model = SurveyButtonModel(item.answer)
        (holder.binding as? BaseSurveyButtonBinding)?.setModel(model) ?: (holder.binding as BaseSurveyActionButtonBinding).setModel(model)
        // Applies the model now rather than on the next frame, so a recycled row does not show the
        // previous answer.
        holder.binding.executePendingBindings()
        // A new listener is set on every bind and captures this bind's item, so a reused view
        // reports the id of the row it now shows.
        holder.binding.root.setOnClickListener { onClick(AnswerModel(item.id)) }
    }

    private object Diff : DiffUtil.ItemCallback<SurveyAnswerItem>() {
        override fun areItemsTheSame(old: SurveyAnswerItem, new: SurveyAnswerItem) = old.id == new.id
        /**
         * Data-class equality includes selected, so toggling an answer marks the row as changed.
         * Its view type changes too, so it is bound into a holder of the other layout.
         */
        override fun areContentsTheSame(old: SurveyAnswerItem, new: SurveyAnswerItem) = old == new
    }
}
