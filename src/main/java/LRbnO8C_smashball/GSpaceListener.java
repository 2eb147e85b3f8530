package LRbnO8C_smashball;

// GSpace listener: told of an OkSpin GSpace order (set through MediationMiscSdk.setGSpaceListener).
public interface GSpaceListener {
    void onGSpaceOrder(String order);
}
