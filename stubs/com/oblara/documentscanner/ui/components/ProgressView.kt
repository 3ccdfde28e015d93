// Stand-in for the document-scanner library's progress overlay (com.oblara.documentscanner, not served): a centred spinner
// in a RelativeLayout, as the library's (app.progress.ProgressFragment finds it as one).
package com.oblara.documentscanner.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout

class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    init { addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) }) }
}
