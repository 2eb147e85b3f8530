package JSkzsb3_smashball;

public interface bW8hn8r_smashball_2 {
    void lanvoNor(lanvoNor_2 event, Object data);
}
