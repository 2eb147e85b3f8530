package alroLin;

// Stack B's server clock (ms). Nothing in stack B reads a server time, so it stands on the device clock.
public class lanvoNor_2 {
    private static final lanvoNor_2 INSTANCE = new lanvoNor_2();

    public static lanvoNor_2 fCLUBHW_smashball() {
        return INSTANCE;
    }

    public long ogmABZO_smashball() {
        return System.currentTimeMillis();
    }
}
