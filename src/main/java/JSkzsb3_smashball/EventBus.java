package JSkzsb3_smashball;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// Event bus of the stack B game-server classes: listeners subscribe per event, posts are delivered at once.
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Map<EventType, List<EventListener>> listeners = new EnumMap<>(EventType.class);

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribe(EventListener listener, EventType event) {
        List<EventListener> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void post(EventType event, Object data) {
        List<EventListener> list;
        synchronized (this) {
            list = listeners.containsKey(event) ? new ArrayList<>(listeners.get(event)) : new ArrayList<EventListener>();
        }
        for (EventListener listener : list) {
            listener.onEvent(event, data);
        }
    }
}
