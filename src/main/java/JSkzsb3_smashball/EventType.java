package JSkzsb3_smashball;

// Events of the stack B game-server bus.
public enum EventType {
    F7ZXPQe_smashball,  // network available changed (Boolean)
    GLj4POP_smashball,  // activity paused
    gfwWgp0_smashball,  // activity resumed
    Xdua6wB_smashball,  // connection state changed (SelraNo.SessionManager.State)
    niK58kh_smashball,  // Pomelo handshake done
    HK0QbTE_smashball,  // client message (klBvDAu_smashball.GameMessage)
    zfPLc3P_smashball,  // push by route (klBvDAu_smashball.GameMessage)
    IhpN2cZ_smashball,  // push by route, second delivery (klBvDAu_smashball.GameMessage)
    YRPmGMY_smashball,  // socket closed
    QeN0oUV_smashball   // socket failed
}
