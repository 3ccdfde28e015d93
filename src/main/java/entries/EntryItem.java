package entries;

/**
 * A list entry handed to a row's click action (ItemClickListener's last kind); its callers read no
 * member of it.
 */
public interface EntryItem {
}
