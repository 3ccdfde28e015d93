package am

import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaField

/** Base of the cluster meta values (selection values); the subclasses own the wire fields, so these are transient. */
abstract class BaseClusterMetaValue(
    @Transient open val uuid: String,
    @Transient open val name: String,
    @Transient open val slug: String,
    @Transient open val position: Int,
    @Transient open val fieldSlug: String,
    @Transient open val fieldType: BaseClusterMetaField.Type,
    @Transient open val categorySlug: String?,
)
