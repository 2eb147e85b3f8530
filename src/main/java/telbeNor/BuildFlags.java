package telbeNor;

/** Stack A's build flags (nothing sets them at run time). */
public class BuildFlags {
    private static final BuildFlags INSTANCE = new BuildFlags();
    // before any server config: read the persisted ad switch
    boolean storedSwitch = false;
    // a socket failure turns event tracking off
    boolean trackingOffOnFailure = false;
    // the socket URLs carry the uid
    boolean uidInUrl = false;
    // the socket URLs carry one more query part after the uid
    boolean extraUrlPart = false;

    public static BuildFlags getInstance() {
        return INSTANCE;
    }

    public boolean readsStoredSwitch() {
        return storedSwitch;
    }

    public boolean turnsTrackingOffOnFailure() {
        return trackingOffOnFailure;
    }

    public boolean hasUidInUrl() {
        return uidInUrl;
    }

    public boolean hasExtraUrlPart() {
        return extraUrlPart;
    }
}
