package alroLin;

// Stack B's server clock (ms): the device clock plus the offset to the server's time at the last login.
public class lanvoNor_2 {
    private static final lanvoNor_2 INSTANCE = new lanvoNor_2();
    private volatile long offset;

    public static lanvoNor_2 fCLUBHW_smashball() {
        return INSTANCE;
    }

    public long ogmABZO_smashball() {
        return System.currentTimeMillis() + offset;
    }

    // The server's time as its login answer tells it.
    public void fExoANu_smashball(long serverTime) {
        if (serverTime > 0) offset = serverTime - System.currentTimeMillis();
    }
}
