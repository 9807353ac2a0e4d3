package holder

import java.util.concurrent.atomic.AtomicReference

/** A value shared between threads. */
class ValueHolder<T>(value: T) {
    val reference = AtomicReference(value)
}
