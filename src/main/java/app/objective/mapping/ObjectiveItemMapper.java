/*
 * Converts a level entity into a LevelModel holding name, two descriptions, an image and a button.
 * The button carries an OpenLink intent to a custom-scheme URI built from buttonPage, or
 * ViewIntent.None when there is no page. A page value the URI class rejects raises
 * URISyntaxException, which sneakyThrow rethrows unchecked.
 */
package app.objective.mapping;

import app.mapping.Mapper;
import app.model.LevelEntity;
import app.uri.StringToLinkMapper;
import app.dialog.ViewIntent;

import io.dorvodex.core.ui.base.model.link.Link;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.objective.ui.buro.BuroObjectivesViewIntent;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import objectives.model.LevelModel;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveItemMapper implements Mapper<LevelEntity, LevelModel> {

	public final String customScheme;

	public final Mapper<String, Link> linkMapper;

	public ObjectiveItemMapper(String customScheme, StringToLinkMapper stringToLinkMapper) {
		Intrinsics.checkNotNullParameter(customScheme, "customScheme");
		this.customScheme = customScheme;
		linkMapper = stringToLinkMapper;
	}

	@Override
	public LevelModel map(LevelEntity input) {
		try {
			ViewIntent viewIntent;

			Intrinsics.checkNotNullParameter(input, "input");
			// The button opens the level's page when one is set, otherwise it does nothing.
			String str2 = input.buttonPage;
			if (str2 != null) {
				String str = new URI(customScheme, str2, null, null).toString();
				Link link;
				if (str == null || (link = linkMapper.map(str)) == null) {
					link = Link.Empty.INSTANCE;
				}
				viewIntent = new BuroObjectivesViewIntent.OpenLink(link);
			} else {
				viewIntent = ViewIntent.None.INSTANCE;
			}
			// Every text field is wrapped with resource id 0 and the entity's string unchanged.
			return new LevelModel(
					input.level,
					new Content.Text(0, input.name),
					new Content.Text(0, input.description),
					new Content.Text(0, input.description2),
					new Content.Button(0, input.buttonText, 0, viewIntent),
					new Content.Image(0, null, input.image, null)
			);
		} catch (URISyntaxException e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public List mapAll(List list) {
		return Mapper.MapperHelper.mapList(this, list);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
