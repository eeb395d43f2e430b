// Replacement for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.Function;

public abstract class Event<T> {
    final List<T> listeners = new ArrayList<>();
    final T invoker;
    protected Event(Function<List<T>, T> combine) { invoker = combine.apply(listeners); }
    public void register(T listener) { listeners.add(listener); }
    public final T invoker() { return invoker; }
}
