/*
 * A lazily created singleton holding one EventBus, which hands each posted event to every
 * subscriber in registration order.
 */
package ads

/** Where the ad loaders post their paid events; the app's analytics subscribes at start. */
class AdCenter private constructor() {
    val eventBus = EventBus()

    class EventBus {
        private val subscribers = ArrayList<(AdImpressionEvent) -> Unit>()

        fun register(subscriber: (AdImpressionEvent) -> Unit) {
            synchronized(subscribers) { subscribers.add(subscriber) }
        }

        fun post(event: AdImpressionEvent) {
            // Iterating a copy outside the lock lets a subscriber register another during a post;
            // the new one sees only later events.
            val current = synchronized(subscribers) { ArrayList(subscribers) }
            current.forEach { it(event) }
        }
    }

    companion object {
        @JvmStatic
        val instance: AdCenter by lazy { AdCenter() }
    }
}
