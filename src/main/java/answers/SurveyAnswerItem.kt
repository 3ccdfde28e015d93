package answers

import io.dorvodex.core.ui.common.Content

/** One row of a question's answer list. */
data class SurveyAnswerItem(val id: Long, val answer: Content.Text, val hint: Content.Text, val selected: Boolean)
