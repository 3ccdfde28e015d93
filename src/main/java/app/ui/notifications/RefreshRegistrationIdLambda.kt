/*
 * Refreshes the delegate's logger and discards any failure the refresh throws.
 */
package app.ui.notifications

class RefreshRegistrationIdLambda(private val delegate: DefaultNotificationsViewModelDelegate) {
    suspend operator fun invoke() {
        runCatching { delegate.logger.refresh() }
    }
}
