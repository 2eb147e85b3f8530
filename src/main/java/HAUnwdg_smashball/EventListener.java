package HAUnwdg_smashball;

/** A listener on stack A's event bus. */
public interface EventListener {
    void onEvent(EventType type, Object data);
}
