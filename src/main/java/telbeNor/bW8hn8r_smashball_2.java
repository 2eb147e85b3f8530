/*
 * Keeps a clock offset between this device and a server, and sends a heartbeat every six seconds.
 * init subscribes to one event type, seeds the offset from the local clock, and schedules
 * mRunnable on the main looper. Each run sends a HeartbeatModel through the socket manager and
 * then reposts itself. Heartbeat replies are parsed from JSON, and their time field, given in
 * seconds, resets the offset. ogmABZO_smashball then returns local time corrected by that offset.
 */
package telbeNor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import norneVo.HeartbeatModel;

public class bW8hn8r_smashball_2 implements HAUnwdg_smashball.EventListener {

    private static bW8hn8r_smashball_2 instance;
    private long serverTime;
    /**
     * Local time minus server time in milliseconds; it is positive when the device clock runs
     * ahead of the server.
     */
    private long offset = 0;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            solveBex.SocketManager.getInstance().sendMessage(new HeartbeatModel());
            // Reposting from inside run is what repeats the heartbeat every 6000 ms.
            mHandler.postDelayed(mRunnable, HEARTBEAT_INTERVAL_MS);
        }
    };
    public static final long HEARTBEAT_INTERVAL_MS = 6000L;

    public void init() {
        HAUnwdg_smashball.EventBus.getInstance().subscribe(this, HAUnwdg_smashball.EventType.TRCR4Al_smashball);
        // Seeding from the local clock truncated to whole seconds gives an offset under one
        // second, plus the call delay, until a server reply arrives.
        fo07Ibk_smashball((int) (System.currentTimeMillis() / 1000));
        mHandler.postDelayed(mRunnable, HEARTBEAT_INTERVAL_MS);
    }

    public static bW8hn8r_smashball_2 i5fR136_smashball() {
        if (instance == null) {
            instance = new bW8hn8r_smashball_2();
        }
        return instance;
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Takes server time in seconds. For example, a time of 1000 while the local clock reads
     * 1,000,500 ms gives a serverTime of 1,000,000 and an offset of 500.
     */
    public void fo07Ibk_smashball(int time) {
        serverTime = time * 1000L;
        offset = currentTime() - serverTime;
    }

    /**
     * Returns the estimated server time in ms. With an offset of 500 and a local reading of
     * 1,002,000, it yields 1,001,500.
     */
    public long ogmABZO_smashball() {
        return currentTime() - offset;
    }

    @Override
    public void onEvent(HAUnwdg_smashball.EventType msgCode, Object msg) {
        switch (msgCode) {
            case TRCR4Al_smashball:
                handleEvent((YREbalF_smashball.IncomingMessage) msg);
                break;
        }
    }

    private void handleEvent(YREbalF_smashball.IncomingMessage msg) {
        String type = msg.type;
        // The equals check is still needed after the hash match, since other strings can share
        // this hash.
        switch (type.hashCode()) {
            case -2143118239:
                if (type.equals("S2C_heartbeat")) {
                    parseResponse(msg.raw);
                }
                break;
        }
    }

    private void parseResponse(String data) {
        Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        K2HMHa5_smashball.LoginAnswer response = GsonHolder.gson().fromJson(data, K2HMHa5_smashball.LoginAnswer.class);
        // A non-empty error field skips the update and leaves the previous offset in place.
        if (!TextUtils.isEmpty(response.error)) {
            return;
        }
        // The data field is cast to the login answer's Data type, and only its time field is used
        // to re-sync the clock.
        K2HMHa5_smashball.LoginAnswer.Data loginData = (K2HMHa5_smashball.LoginAnswer.Data) response.data;
        fo07Ibk_smashball(loginData.time);
    }
}
