/*
 * Turns a notification into a deep-link string in the configured custom scheme, or null when it
 * has none. A button page is built into a custom-scheme URI; otherwise the link URL is passed
 * through only if its scheme matches the custom scheme exactly. A page value the URI class rejects
 * surfaces as the checked URISyntaxException, rethrown unchecked through sneakyThrow.
 */
package app.notification.mapping;

import android.net.Uri;

import app.data.entity.NotificationEntity;
import app.mapping.Mapper;

import kotlin.text.StringsKt;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkMapper implements Mapper<NotificationEntity, String> {

	public final String customScheme;

	public DeepLinkMapper(String customScheme) {
		Intrinsics.checkNotNullParameter(customScheme, "customScheme");
		this.customScheme = customScheme;
	}

	@Override
	public String map(NotificationEntity input) {
		try {
			String str;

			Intrinsics.checkNotNullParameter(input, "input");
			String deeplinkScheme = customScheme;
			String buttonPage = input.buttonPage;
			// A button page wins over the link URL: it becomes the host of a URI in the custom scheme,
			// "scheme://page".
			if (buttonPage != null && (str = new URI(deeplinkScheme, buttonPage, null, null).toString()) != null) {
				return str;
			}
			String linkUrl = input.linkUrl;
			Boolean bool = null;
			if (linkUrl == null) {
				return null;
			} else {
				Uri uri;
				String scheme;

				try {
					uri = Uri.parse(linkUrl);
				} catch (Throwable unused) {
					uri = null;
				}
				if (uri != null && (scheme = uri.getScheme()) != null) {
					bool = StringsKt.equals(scheme, deeplinkScheme, false);
				}
				return (bool != null ? bool : false) ? linkUrl : null;
			}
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
