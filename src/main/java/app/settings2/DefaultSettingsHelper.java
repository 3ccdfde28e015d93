/*
 * Empty SettingsHelper implementation that adds no members of its own.
 */
package app.settings2;

import app.settings.source.SettingsHelper;

public final class DefaultSettingsHelper implements SettingsHelper {
}
