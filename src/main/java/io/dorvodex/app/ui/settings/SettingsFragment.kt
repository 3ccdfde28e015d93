/*
 * Shows the settings list through SettingsAdapter, whose clicks go to SettingClickCallback for
 * this fragment. View setup then starts setupContentView and sends ShowSettings. The constructor
 * passes the request and result keys and the intent class the base fragment uses for dialog
 * results. The class is cast to KClass<ViewIntent> to fit the raw-typed parameters.
 */
package io.dorvodex.app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.SettingsBindingImpl
import app.dialog.ViewIntent
import app.dialog.ViewState
import app.selrovex.android.R
import app.settings.InjectableMviFragment
import app.settings.list.SettingClickCallback
import app.settings.list.SettingsAdapter
import app.settings.setupContentView
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

/** screen_settings (its view model is raw-typed, hence ViewState/ViewIntent): terms, privacy, logout and delete account, each confirmed through the multipurpose dialog. */
class SettingsFragment : InjectableMviFragment<ViewState, ViewIntent, SettingsViewModel, SettingsBindingImpl>(
    "app.selrovex.android.ui.settings.REQUEST_KEY",
    "app.selrovex.android.ui.settings.RESULT_KEY",
    @Suppress("UNCHECKED_CAST") (SettingsViewIntent::class as KClass<ViewIntent>)
) {
    val viewModel by viewModels<SettingsViewModel>()
    /**
     * The adapter lives as long as the fragment and outlasts each view; onViewCreated attaches it
     * to the new list every time.
     */
    val adapter = SettingsAdapter(SettingClickCallback(this))

    override fun viewModel(): SettingsViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): SettingsBindingImpl =
        SettingsBindingImpl(null, inflater.inflate(R.layout.fragment_settings, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
        // The navigation icon goes up one level through the NavController.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // setupContentView runs in the view's lifecycle scope and stops with the view.
        viewLifecycleOwner.lifecycleScope.launch { setupContentView() }
        // ShowSettings is sent on every view creation, after the adapter is attached to the list.
        viewModel.handleIntent(SettingsViewIntent.ShowSettings.INSTANCE)
    }
}
