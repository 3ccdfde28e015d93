/*
 * Classifies a string as a Link. A URI whose scheme equals the configured custom scheme becomes a
 * Deep link. An https URI becomes a TypeForm link when its whole text matches the configured
 * pattern, and a Web link otherwise. Anything else, including input that fails to parse, becomes
 * Link.Empty.
 */
package app.uri;

import android.net.Uri;

import kotlin.text.Regex;

import io.dorvodex.core.ui.base.model.link.Link;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StringToLinkMapper implements Mapper<String, Link> {
    /**
     * Compared exactly against the parsed scheme to recognise deep links.
     */
    public final String schemeName;
    /**
     * A regular-expression source string, compiled on each https mapping.
     */
    public final String typeformPattern;

    public StringToLinkMapper(String customScheme, String typeformRegEx) {
        Intrinsics.checkNotNullParameter(customScheme, "customScheme");
        Intrinsics.checkNotNullParameter(typeformRegEx, "typeformRegEx");
        this.schemeName = customScheme;
        this.typeformPattern = typeformRegEx;
    }

    @Override
    public Link map(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Uri uri;

        // A parse failure is caught and treated as no URI, so bad input yields Link.Empty instead
        // of an exception.
        try {
            uri = Uri.parse(input);
        } catch (Throwable ignored) {
            uri = null;
        }

        Link link = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            // getScheme returns null for a string with no scheme, which matches neither branch and
            // ends as Empty.
            if (Intrinsics.areEqual(scheme, schemeName)) {
                link = new Link.Deep(uri);
            } else if (Intrinsics.areEqual(scheme, "https")) {
                // matches requires the entire URI string to fit the pattern, not just part of it.
                // A plain http URI reaches neither branch and maps to Empty, not Web.
                Regex typeformRegex = new Regex(typeformPattern);
                String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "it.toString()");
                link = typeformRegex.matches(uriString) ?
                        new Link.TypeForm(uri) : new Link.Web(uri);
            }
        }

        return link == null ? Link.Empty.INSTANCE : link;
    }

    @Override
    public List<Link> mapAll(List<? extends String> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
