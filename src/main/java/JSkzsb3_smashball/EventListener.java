package JSkzsb3_smashball;

public interface EventListener {
    void onEvent(EventType event, Object data);
}
