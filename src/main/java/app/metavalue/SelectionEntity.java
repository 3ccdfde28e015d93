package app.metavalue;

/** Base of the meta values of a cluster attribute (MetaValueSelectionEntity is the selection one). */
public abstract class SelectionEntity {
}
