/*
 * Receiver-first shorthands that apply a mapper, so repositories can chain result and error
 * mapping.
 */
package repository.user

import app.exception.DataIoException
import app.mapping.Mapper

internal fun <I, O> I.mapToEntity(mapper: Mapper<I, O>): O = mapper.map(this)

internal fun Throwable.mapError(mapper: Mapper<Throwable, DataIoException>): DataIoException = mapper.map(this)
