package cytaLia;

/**
 * The second uploader: events go through EventQueue, which posts them in batches.
 */
class evteZo_2 implements velleVik_2 {
    private final EventQueue queue = new EventQueue();
    private boolean enabled = true;

    evteZo_2() {
        queue.init();
    }

    @Override
    public void fExoANu_smashball(String eventName, renraTra.dalraRen_2 params, boolean immediately) {
        if (enabled) {
            queue.enqueue(eventName, params);
        }
    }

    @Override
    public void fo07Ibk_smashball(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void Q29dF9U_smashball() {
        queue.scheduleMessage(1);
    }

    @Override
    public void ww3zdLC_smashball() {
        queue.scheduleMessage(1);
    }

    @Override
    public void JbdYOzG_smashball() {
        queue.scheduleMessage(1);
    }

    @Override
    public void onPause() {
        queue.scheduleMessage(1);
    }

    @Override
    public void onResume() {
    }
}
