package buttons

import io.dorvodex.core.ui.common.Content

/** What an answer button of a question page shows: its text. */
data class SurveyButtonModel(@JvmField val text: Content.Text)
