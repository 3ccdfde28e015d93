/*
 * Adapts the scanner activity to the Activity Result API.
 */
package scanning

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import scanner.ScannerContent
import scanner.ScannerResult

/** Opens ScannerActivity with the content under "content"; its result comes back under "result". */
class ScannerContract : ActivityResultContract<ScannerContent, ScannerResult>() {
    /**
     * The activity is named by a string, so this class needs no compile-time reference to it; a
     * wrong name fails only when the intent is launched.
     */
    override fun createIntent(context: Context, input: ScannerContent): Intent =
        Intent().setClassName(context, "io.dorvodex.scanner.ui.ScannerActivity").putExtra("content", input)

    /**
     * getParcelableExtra without a class argument is deprecated from API 33, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): ScannerResult =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.getParcelableExtra<ScannerResult>("result") ?: ScannerResult.None
}
