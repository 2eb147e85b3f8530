/*
 * Drives automatic reconnection of the session as one shared instance that listens on the event
 * bus for session-state, network and resume events and decides when to call
 * SessionManager.connect() on the main thread. A failure state schedules retryRunnable with
 * exponential backoff, the IcEWiCm_smashball state clears counters and any delay, and setDelay
 * suspends every connect attempt until delayedReset runs. The handler, fail count, retry delay,
 * last seen network status and delaySeconds are shared by all these paths. init must run before
 * events arrive, since it subscribes and records the first network snapshot.
 */
package solveBex;

import android.os.Handler;
import android.os.Looper;

import cytaLia.Tracker;

import com.appsflyer.AppGlobals;

public class ReconnectHelper
            implements HAUnwdg_smashball.EventListener
{
    private static ReconnectHelper instance;
    /**
     * Lazily creates the shared instance on the first call; later calls return the same object.
     */
    public static ReconnectHelper getInstance() {
        if (instance == null)
            instance = new ReconnectHelper();
        return instance;
    }

    /**
     * Subscribes to the four event types handled in onEvent and records connectivity and network
     * type as the baseline that onNetworkChange compares against. It then clears any retry state.
     */
    public void init() {
        HAUnwdg_smashball.EventBus.getInstance().subscribe(this, HAUnwdg_smashball.EventType.bgVxodi_smashball);
        HAUnwdg_smashball.EventBus.getInstance().subscribe(this, HAUnwdg_smashball.EventType.zKIN3ZB_smashball);
        HAUnwdg_smashball.EventBus.getInstance().subscribe(this, HAUnwdg_smashball.EventType.KOP6BIg_smashball);
        HAUnwdg_smashball.EventBus.getInstance().subscribe(this, HAUnwdg_smashball.EventType.Mwz4fAl_smashball);
        connected = RendaLix.DeviceInfo.isNetworkConnected(AppGlobals.getContext());
        lastNetworkType = RendaLix.DeviceInfo.getActiveNetworkType(AppGlobals.getContext());
        reset();
    }

    /**
     * Bound to the main looper, so retry and delayed-reset runnables run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int lastNetworkType;
    private boolean connected;
    private boolean pending = false;

    /**
     * failCount counts scheduleRetry calls that reached the default branch since the last reset;
     * retryDelay is the current backoff in seconds, starting at 1.
     */
    private int failCount = 0;
    private int retryDelay = 1;

    /**
     * Non-zero while setDelay has suspended connects; delayedReset and the IcEWiCm_smashball state
     * set it back to 0.
     */
    private int delaySeconds;

    /**
     * Cancels a pending retry and restores the backoff, so the next failure waits 1 second again;
     * delaySeconds and a queued delayedReset are left as they are.
     */
    public void reset() {
        mHandler.removeCallbacks(retryRunnable);
        pending = false;
        failCount = 0;
        retryDelay = 1;
    }

    @Override
    public void onEvent(HAUnwdg_smashball.EventType type, Object data) {
        // data is cast per type, so publishers must post a SessionManager.State or a Boolean to
        // match; a null Boolean would throw on unboxing.
        switch (type) {
            case zKIN3ZB_smashball:
                handleState((SessionManager.State) data);
                break;

            case bgVxodi_smashball:
                onNetworkChange((boolean) data);
                break;

            case KOP6BIg_smashball:
                onResume();
                break;

            case Mwz4fAl_smashball:
                noop();
                break;

            default:
                break;
        }
    }

    private void onResume() {
        // tryConnect still applies the delay, foreground and network checks.
        if (!SessionManager.getInstance().isLoggedIn()) {
            tryConnect();
        }
    }

    private void noop() {
    }

    private void handleState(SessionManager.State state) {
        switch (state) {
            case IcEWiCm_smashball:
                reset();
                delaySeconds = 0;
                break;

            case pg0RZTu_smashball:
                // Tracking is switched off only when the build flag asks for it; the retry is
                // queued either way.
                if (telbeNor.BuildFlags.getInstance().turnsTrackingOffOnFailure()) {
                    Tracker.setEnabled(false);
                }
                scheduleRetry();
                break;

            default:
                break;
        }
    }

    // Retries with a delay that doubles after the first failure, capped at 60 seconds.
    private void scheduleRetry() {
        if (isDelayed())
            return;

        SessionManager.State state = SessionManager.getInstance().getState();

        // These three states schedule nothing; any other state counts as a failure.
        switch (state) {
            case LLhlJFb_smashball:
            case AaMObIo_smashball:
            case IcEWiCm_smashball:
                break;

            default:
                // With no reset in between, successive delays are 1, 2, 4, 8, 16 and 32 seconds;
                // the seventh doubles to 64, is clamped to 60 and stays there.
                if (++this.failCount > 1) {
                    retryDelay *= 2;
                    if (retryDelay > 60) {
                        retryDelay = 60;
                    }
                }

                // Removing first keeps at most one retry queued.
                mHandler.removeCallbacks(retryRunnable);
                mHandler.postDelayed(retryRunnable, retryDelay * 1000);
                break;
        }
    }

    Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    /**
     * Clears the delay before reset and tryConnect, because tryConnect returns early while
     * delaySeconds is non-zero.
     */
    Runnable delayedReset = new Runnable() {
        @Override
        public void run() {
            delaySeconds = 0;
            reset();
            tryConnect();
        }
    };

    private void tryConnect() {
        if (isDelayed())
            return;

        // Outside the foreground or without a network nothing is scheduled, so a later resume or
        // network event has to start the next attempt.
        if (AppGlobals.inForeground && RendaLix.DeviceInfo.isNetworkConnected(AppGlobals.getContext())) {
            mHandler.removeCallbacks(retryRunnable);
            SessionManager.getInstance().connect();
        }
    }

    private void onNetworkChange(boolean isConnected) {

        int type = RendaLix.DeviceInfo.getActiveNetworkType(AppGlobals.getContext());

        // Reconnects on coming online, on a change of network type, or while the session reports
        // failure; going offline only updates the snapshot below.
        if (
                isConnected
                        &&
                        (
                                connected != isConnected
                                        ||
                                        type != lastNetworkType
                                        ||
                                        SessionManager.getInstance().isFailed()
                        )
        ) {
            reset();
            tryConnect();
        }

        connected = isConnected;
        lastNetworkType = RendaLix.DeviceInfo.getActiveNetworkType(AppGlobals.getContext());
    }

    /**
     * Replaces any earlier delayedReset; passing 0 clears the suspension at once and posts
     * delayedReset with no wait.
     */
    public void setDelay(int seconds) {
        delaySeconds = seconds;
        mHandler.removeCallbacks(delayedReset);
        mHandler.postDelayed(delayedReset, delaySeconds * 1000);
    }

    boolean isDelayed() {
        return delaySeconds != 0;
    }

    public void onNetworkChanged() {
        // Acts only if the last recorded status was connected.
        if (connected) {
            reset();
            tryConnect();
        }
    }
}
