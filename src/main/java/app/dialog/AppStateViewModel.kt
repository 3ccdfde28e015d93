/*
 * Base view model that, from construction, collects the dossier flow of the app-state use case's
 * repository in viewModelScope. It maps each emission to AppStateModel and publishes it through
 * the appState LiveData for subclasses and their views.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mapping.Mapper
import app.state.usecase.AppStateUseCase
import io.dorvodex.core.ui.base.model.AppStateModel
import kotlinx.coroutines.launch
import app.state3.AppState

abstract class AppStateViewModel<VS : ViewState, VI : ViewIntent>(
    getAppStateUseCase: AppStateUseCase,
    appStateEntityToAppStateModelMapper: Mapper<AppState, AppStateModel>
) : BaseViewModel<VS, VI>() {

    private val appStateUseCase = getAppStateUseCase
    private val appStateMapper = appStateEntityToAppStateModelMapper

    @JvmField val appState: MutableLiveData<AppStateModel> = MutableLiveData()

    init {
        viewModelScope.launch {
            appStateUseCase.repository.observeDossier().collect {
                // Setting value must happen on the main thread, which holds because viewModelScope
                // dispatches on the main dispatcher by default.
                appState.value = appStateMapper.map(it)
            }
        }
    }
}
