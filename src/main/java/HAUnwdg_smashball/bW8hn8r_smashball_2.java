package HAUnwdg_smashball;

/** A listener on stack A's event bus. */
public interface bW8hn8r_smashball_2 {
    void lanvoNor(lanvoNor_2 type, Object data);
}
