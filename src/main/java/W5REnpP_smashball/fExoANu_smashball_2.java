package W5REnpP_smashball;

import java.util.List;

// An order update the server pushes: its orders, or the state of one verify request.
public class fExoANu_smashball_2 {
    public List<lanvoNor_2> dyRQc7M_smashball;
    public int status;
    public bnjOfwh_smashball.dalraRen_2 COh6juz_smashball;

    public static class lanvoNor_2 {
        public long id;
        public int status;
        public String XfR6xS2_smashball; // sku
        public String Mesltwn_smashball;
        public String bhSakb6_smashball; // the game's extra data
        public String zo4cp5E_smashball; // purchase JSON
    }
}
