package app.sequence

/**
 * A [Sequence] whose first value comes from [initialSupplier] and each following
 * value from [getNextValue] applied to the previous one. The sequence ends at the
 * first `null` value.
 */
class GeneratorSequence<T : Any>(
    private val initialSupplier: () -> T?,
    private val getNextValue: (T) -> T?,
) : Sequence<T> {

    /**
     * Each call returns a fresh iterator, so the sequence can be iterated more than once and calls
     * initialSupplier again each time.
     */
    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {

        private var state = State.UNSET
        private var current: T? = null

        @Suppress("UNCHECKED_CAST")
        override fun next(): T {
            // Computing lazily here means hasNext() followed by next() evaluates each value once,
            // and next() alone still works.
            if (state == State.UNSET || state == State.COMPUTING) {
                computeNext()
            }
            if (state == State.NO_VALUE) {
                throw NoSuchElementException()
            }
            val result = current as T
            // The returned value stays in current so the following computeNext() can pass it to
            // getNextValue.
            state = State.COMPUTING
            return result
        }

        override fun hasNext(): Boolean {
            if (state == State.UNSET || state == State.COMPUTING) {
                computeNext()
            }
            return state == State.READY
        }

        private fun computeNext() {
            // current is non-null here because COMPUTING is only reached after a READY value was
            // returned.
            val currentValue = if (state == State.UNSET) initialSupplier() else getNextValue(current!!)
            current = currentValue
            state = if (currentValue == null) State.NO_VALUE else State.READY
        }
    }

    private enum class State {
        // Nothing computed yet; the initial value is needed.
        UNSET,
        // A value is stored and has not been returned yet.
        READY,
        // The stored value was returned; the next one must be computed.
        COMPUTING,
        // The sequence has ended.
        NO_VALUE,
    }
}
