/*
 * Gives fixed answers for DataBinderMapper's tag and BR-id lookups, so subclasses implement only
 * the binding methods.
 */
package io.dorvodex.app;

import androidx.databinding.DataBinderMapper;

/**
 * Base of the modules' layout mappers: the parts of DataBinderMapper they don't write. No code
 * binds by tag (DataBindingUtil.bind) or prints BR ids, and the app has no BR variables.
 */
public abstract class ModuleDataBinderMapper extends DataBinderMapper {
    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout matches the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
