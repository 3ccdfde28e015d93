/*
 * Wires the notifications screen on the injectable base fragment: view setup in onViewCreated,
 * three coroutines in the view's scope, and effects handled in observeViewEffect. Taps and the
 * permission button become NotificationsViewIntent values for the view model, while pull to
 * refresh goes straight to the adapter. Refresh and read-update effects rerun a refresh coroutine.
 * A permission effect opens the system request, whose answer goes to NotificationsRefreshListener.
 */
package io.dorvodex.notification.ui.notifications

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dialog.ViewEffect
import app.selrovex.android.R
import app.selrovex.databinding.FragmentNotificationsBinding
import app.selrovex.databinding.FragmentNotificationsBindingImpl
import io.dorvodex.notification.ui.notifications.model.LaunchPostNotification
import io.dorvodex.notification.ui.notifications.model.RefreshNotifications
import io.dorvodex.notification.ui.notifications.model.UpdateReadNotification
import kotlinx.coroutines.launch
import notification.ui.list.NotificationAdapter
import notifications.ui.InjectableFragment
import notifications.ui.LoadStateCoroutine
import notifications.ui.NotificationsClickListener
import notifications.ui.NotificationsRefreshListener
import notifications.ui.RefreshNotificationsContinuation
import notifications.ui.SetupContentCoroutine

/**
 * The notifications list (notifications_graph): paged rows, pull to refresh, mark all read, the
 * notification permission; a tapped notification opens in the multipurpose dialog, whose result
 * (checkbox, link) comes back as a NotificationsViewIntent.
 */
class NotificationsFragment : InjectableFragment<NotificationsViewState, NotificationsViewIntent, NotificationsViewModel, FragmentNotificationsBinding>(
    "notifications_request", "notifications_result", NotificationsViewIntent::class,
) {
    /**
     * Created lazily on first access and scoped to this fragment; viewModel and viewModel() both
     * return it.
     */
    private val model by viewModels<NotificationsViewModel>()
    val viewModel: NotificationsViewModel get() = model
    override fun viewModel(): NotificationsViewModel = model

    /**
     * A tapped row becomes a HandleNotification intent.
     */
    @JvmField val adapter = NotificationAdapter { model.handleIntent(NotificationsViewIntent.HandleNotification(it)); kotlin.Unit }

    /**
     * Enabled from creation. Disabling it before re-dispatching back keeps the dispatcher from
     * calling this same callback again, which would loop.
     */
    @JvmField val backPressedCallback = object : OnBackPressedCallback(true) {
        // With nothing under the list (a link opened it), back does what it does there: the app closes.
        override fun handleOnBackPressed() { if (findNavController().previousBackStackEntry != null) findNavController().popBackStack() else { isEnabled = false; requireActivity().onBackPressedDispatcher.onBackPressed() } }
    }

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is started. The granted flag goes to a new NotificationsRefreshListener.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { NotificationsRefreshListener(this).onActivityResult(it) }

    /**
     * The binding is built from a plainly inflated view with a null component, rather than through
     * DataBindingUtil.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentNotificationsBinding =
        FragmentNotificationsBindingImpl(null, inflater.inflate(R.layout.fragment_notifications, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout-bound LiveData follows the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(model)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnChildScrollUpCallback(NotificationsRefreshListener(this))
        // Pull to refresh reloads through the adapter itself, not through the view model.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        binding.markAllButton.setOnClickListener(NotificationsClickListener(this, 0))
        binding.topAppBar.setNavigationOnClickListener(NotificationsClickListener(this, 1))
        binding.permissionButton.setOnClickListener { model.handleIntent(NotificationsViewIntent.Dismiss.INSTANCE) }
        // Tied to the view's lifecycle owner, so the callback is removed when the view is
        // destroyed and added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // The three coroutines run concurrently in the view's scope and are cancelled with the
        // view; the order in which they progress is not fixed.
        viewLifecycleOwner.lifecycleScope.launch { SetupContentCoroutine(this@NotificationsFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { LoadStateCoroutine(this@NotificationsFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { checkNotificationPermissions() }
    }

    /**
     * Refresh and read-update effects both rerun the refresh coroutine in the view's scope. The
     * permission effect asks for POST_NOTIFICATIONS, and anything else goes to the base fragment.
     */
    override fun observeViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is RefreshNotifications, is UpdateReadNotification ->
                viewLifecycleOwner.lifecycleScope.launch { RefreshNotificationsContinuation(this@NotificationsFragment, null).invokeSuspend(kotlin.Unit) }
            is LaunchPostNotification -> permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            else -> super.observeViewEffect(viewEffect)
        }
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
