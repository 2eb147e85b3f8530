package klBvDAu_smashball;

// A message from the game server as the handlers get it: raw JSON body and its route.
public class lanvoNor_2 {
    public String iCydt1O_smashball;
    public String ICJ3yfc_smashball;
}
