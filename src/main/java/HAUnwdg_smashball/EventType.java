package HAUnwdg_smashball;

/** Event types of stack A's event bus. */
public enum EventType {
    KOP6BIg_smashball, // activity resumed
    Mwz4fAl_smashball, // activity paused
    bgVxodi_smashball, // network changed (Boolean connected)
    zKIN3ZB_smashball, // session state changed (solveBex.SessionManager.State)
    gpiO5Cj_smashball, // socket open
    TRCR4Al_smashball, // message (YREbalF_smashball.IncomingMessage)
    AoNCxqB_smashball, // socket closed
    KD9GiHp_smashball, // socket failure
    hKOnubO_smashball  // refresh purchases
}
