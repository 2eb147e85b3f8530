package bnjOfwh_smashball;

// Verify a purchase with the server; the content is kept across pause/resume until the server answers.
public class dalraRen_2 extends klBvDAu_smashball.fExoANu_smashball_2 {
    public fExoANu_smashball_2 rGFBgHP_smashball;

    public static class fExoANu_smashball_2 {
        public String aRGihGd_smashball; // purchase JSON
        public String Q2OfZSH_smashball; // signature
        public String packageName;
    }
}
