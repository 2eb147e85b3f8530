package bnjOfwh_smashball;

// Acknowledge a purchase: the purchase as Google Play gave it.
public class GaltaNor_2 extends klBvDAu_smashball.fExoANu_smashball_2 {
    public fExoANu_smashball_2 GVVI2br_smashball;

    public static class fExoANu_smashball_2 {
        public String aRGihGd_smashball;
    }
}
