package telbeNor;

/** Stack A's build flags (nothing sets them at run time). */
public class lanvoNor_2 {
    private static final lanvoNor_2 INSTANCE = new lanvoNor_2();
    // before any server config: read the persisted ad switch
    boolean storedSwitch = false;
    // a socket failure turns event tracking off
    boolean trackingOffOnFailure = false;
    // the socket URLs carry the uid
    boolean uidInUrl = false;
    // the socket URLs carry one more query part after the uid
    boolean extraUrlPart = false;

    public static lanvoNor_2 alriLia() {
        return INSTANCE;
    }

    public boolean XJEj80l_smashball() {
        return storedSwitch;
    }

    public boolean ATqAHA9_smashball() {
        return trackingOffOnFailure;
    }

    public boolean CaeJ1aO_smashball() {
        return uidInUrl;
    }

    public boolean XfuvVGh_smashball() {
        return extraUrlPart;
    }
}
