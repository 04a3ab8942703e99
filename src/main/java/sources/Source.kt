package sources

import observers.Observer

/** A value that may come later: observers hear of it once it is there. */
class Source {
    private var value: Any? = null
    private val waiting = ArrayList<Observer>()

    @Synchronized
    fun whenAvailable(observer: Observer) {
        if (value != null) observer.onAvailable(value) else waiting.add(observer)
    }

    @Synchronized
    fun provide(value: Any) {
        this.value = value
        for (observer in waiting) observer.onAvailable(value)
        waiting.clear()
    }
}
