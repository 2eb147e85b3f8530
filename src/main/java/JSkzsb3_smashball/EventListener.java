package JSkzsb3_smashball;

public interface EventListener {
    void onEvent(Event event, Object data);
}
