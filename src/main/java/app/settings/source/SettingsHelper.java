package app.settings.source;

/**
 * What SettingsProvider reads its entries through; the entries are fixed, so it has no members.
 */
public interface SettingsHelper {
}
