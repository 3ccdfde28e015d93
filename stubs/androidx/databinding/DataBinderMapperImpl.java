package androidx.databinding;

/**
 * Stand-in for the merged mapper the data-binding compiler generates for the app: DataBindingUtil
 * creates it, and it adds the app module's mapper, whose dependencies name every module's mapper.
 * The app mapper is named, not constructed: MergedDataBinderMapper loads it on the first lookup, so
 * this builds while io.dorvodex.app.DataBinderMapperImpl is still out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("io.dorvodex.app.DataBinderMapperImpl");
    }
}
