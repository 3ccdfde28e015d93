package androidx.databinding;

/**
 * Stand-in for the merged mapper the data-binding compiler generates for the app: DataBindingUtil
 * creates it, and it adds the app module's mapper, whose dependencies name every module's mapper.
 * The app mapper is named, not constructed: MergedDataBinderMapper loads it on the first lookup, so
 * this builds while io.dorvodex.app.DataBinderMapperImpl is still out of the build. Until the app
 * mapper builds, each module's mapper is named too: the ones that build are loaded, the rest skipped
 * (MergedDataBinderMapper ignores a name it cannot load and adds a mapper class only once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("io.dorvodex.app"); // a package: the runtime appends ".DataBinderMapperImpl"
        for (String m : new String[]{"address.ui", "core.ui", "deadlines.ui", "dialog.multipurpose", "dossier.ui",
                "messaging", "notification.ui", "objective.ui", "scanner.ui", "survey.ui"})
            addMapper("io.dorvodex." + m);
    }
}
