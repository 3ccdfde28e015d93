package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The flow without its null values. */
fun <T : Any> Flow<T?>.notNullPlus(): Flow<T> = filterNotNull()
