package objective.store.delegate

import app.objective.store.StoreDataContent
import app.objective.store.StoreDataFieldModel
import app.storedata.StoreDataState

/** The state of the attached view model, as the launched bodies read it. */
internal val StoreDataPresenter.state: StoreDataState get() = StoreDataPresenter.currentState(this)

/** Named-argument copy of the Java state (its own copy is the static mask form). */
internal fun StoreDataState.copy(uuid: String = this.uuid, loading: Boolean = this.loading, content: StoreDataContent = this.content,
    data: List<StoreDataFieldModel> = this.data, disableRefToSlugs: Map<String, List<String>> = this.disableRefToSlugs) =
    StoreDataState(uuid, loading, content, data, disableRefToSlugs)
