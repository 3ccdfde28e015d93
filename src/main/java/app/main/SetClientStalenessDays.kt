/*
 * Asks appConfig to set client staleness days and ignores any failure.
 */
package app.main

import io.dorvodex.app.ui.main.MainViewModel

internal suspend fun setClientStalenessDays(viewModel: MainViewModel) {
    runCatching { viewModel.appConfig.setClientStalenessDays() }
}
