package events

/**
 * Keeps the objects registered to receive the app's events.
 */
object EventBus {
    private val subscribers = LinkedHashSet<Any>()

    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }
}
