// Stand-in for Forge 47's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    /** Returns whether a handler cancelled the event. */
    boolean post(Event event);
}
