/*
 * Operator extensions that let the two document mappers be called like functions, casting the raw
 * map result to the expected type.
 */
package io.dorvodex.app.ui.documents.list

import app.documents2.DocumentEntity
import buro.mapper.DocumentEntityToModelMapper
import buro.mapper.DocumentModelToEntityMapper
import io.dorvodex.core.ui.buro.model.DocumentModel

// The document mappers implement the raw Mapper; the list's coroutines call them as functions.
internal operator fun DocumentModelToEntityMapper.invoke(model: DocumentModel) = map(model) as DocumentEntity
/**
 * A result of another type throws ClassCastException at the cast.
 */
internal operator fun DocumentEntityToModelMapper.invoke(entity: DocumentEntity) = map(entity) as DocumentModel
