/*
 * Maps a bundle or service click intent to the event request sent to the API. Lists are mapped
 * element by element through the shared mapper helper.
 */
package app.events.mapper

import app.mapping.Mapper
import app.ui.intent.BuroBundlesIntent
import app.ui.intent.BuroBundlesIntent.BundleMetadata.BundleMetadataBundle.BundleSlugMetadata
import app.ui.intent.BuroBundlesIntent.BundleMetadata.ServiceMetadata.ServiceSlugMetadata
import io.dorvodex.events.data.dto.Event
import io.dorvodex.events.data.dto.EventRequest

/** Click intent → request body: a slug when the intent names one, else the "not listed" default. */
class EventEntityToEventRequestMapper : Mapper<BuroBundlesIntent, EventRequest> {
    /**
     * Only the two click intents are accepted; any other intent throws IllegalArgumentException.
     * For example, ClickServiceChoice with ServiceSlugMetadata becomes
     * ServiceChoiceEvent(ServiceChoice(slug)), while any other metadata, including null, falls
     * through the safe cast to the no-argument event.
     */
    override fun map(input: BuroBundlesIntent): EventRequest = EventRequest(
        when (input) {
            is BuroBundlesIntent.ClickBundlesChoice -> (input.metadata as? BundleSlugMetadata)
                ?.let { Event.BundleChoiceEvent(Event.Choice.BundleChoice(it.slug)) } ?: Event.BundleChoiceEvent()
            is BuroBundlesIntent.ClickServiceChoice -> (input.metadata as? ServiceSlugMetadata)
                ?.let { Event.ServiceChoiceEvent(Event.Choice.ServiceChoice(it.slug)) } ?: Event.ServiceChoiceEvent()
            else -> throw IllegalArgumentException("no event for $input")
        }
    )

    override fun mapAll(list: List<BuroBundlesIntent>): List<EventRequest> = Mapper.MapperHelper.mapList(this, list)
}
