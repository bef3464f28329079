/*
 * Routes each event to the handler registered for its exact runtime class, so a handler registered
 * for a parent class does not receive subclasses, and events with no handler are dropped.
 */
package com.dorverel.base

class EventProcessorMap<Event : UiEvent> {
    private val processors : MutableMap<Class<out Event>, (event: Event) -> Unit> = mutableMapOf()

    fun <T : Event> register(eventClass: Class<out T>, processor: (T) -> Unit){
        // Registering the same class again replaces the earlier handler.
        processors[eventClass] = processor as (Event) -> Unit
    }


    fun process(event: Event) {
        processors[event::class.java]?.invoke(event)
    }
}
