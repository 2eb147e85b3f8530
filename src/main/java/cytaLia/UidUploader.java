package cytaLia;

/**
 * The second uploader: events go through EventQueue, which posts them in batches.
 */
class UidUploader implements Uploader {
    private final EventQueue queue = new EventQueue();
    private boolean enabled = true;

    UidUploader() {
        queue.init();
    }

    @Override
    public void add(String eventName, renraTra.EventItem params, boolean immediately) {
        if (enabled) {
            queue.enqueue(eventName, params);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onAddressSet() {
        queue.scheduleMessage(1);
    }

    @Override
    public void retry() {
        queue.scheduleMessage(1);
    }

    @Override
    public void onSessionStart() {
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
