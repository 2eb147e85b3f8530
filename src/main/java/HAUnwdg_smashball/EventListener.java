package HAUnwdg_smashball;

/** A listener on stack A's event bus. */
public interface EventListener {
    void onEvent(Event type, Object data);
}
