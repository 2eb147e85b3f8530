package bnjOfwh_smashball;

// Pre-check before a purchase: the server's item id and the game's extra data.
public class fo07Ibk_smashball_2 extends klBvDAu_smashball.fExoANu_smashball_2 {
    public long qDMorSl_smashball;
    public String bhSakb6_smashball;
}
