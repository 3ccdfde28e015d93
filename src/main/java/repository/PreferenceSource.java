package repository;

/** A source of stored preference values (the tutorial flags); DefaultPreferenceSource is the one kind. */
public interface PreferenceSource {
}
