/*
 * Starts the URLs one after another in score order on the main thread, each after a growing delay,
 * and stops launching once one socket opens. The first socket to open wins. Every other started
 * socket is cancelled and its slot cleared, the winner's weight entry is set from its start
 * position, and the manager is told.
 */
package alriLia;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Response;

import android.os.Handler;
import android.os.Looper;

public class StaggeredLoader extends BaseLoader {
    private Handler mHandler;
    private int nextIndex;

    @Override
    String getName() {
        return fExoANu_smashball.StringDecoder.decode(new byte[]{},"");
    }
    StaggeredLoader(LoaderManager manager) {
        super(manager);
        this.mHandler = new Handler(Looper.getMainLooper());
        this.nextIndex = 0;
    }

    WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (!finished) {
                finished = true;
                mHandler.removeCallbacks(mRunnable);
                for (int i = 0; i < slots.length; i++) {
                    Slot slot = slots[i];
                    if (slot != null && slot.socket != null) {
                        if (slot.socket != socket) {
                            slot.socket.cancel();
                            // Only started slots are cleared here; slots that were never started
                            // keep their entry but have no socket.
                            slots[i] = null;
                            continue;
                        }

                        winner = slot;
                        if (slot.index != 0) {
                            // Later-started winners get more weight: index 1 gives 2 and index 2
                            // gives 5. A winner that was started first keeps 0.
                            slot.weightHolder.setWeight(slot.index * 3 - 1);
                        }
                    }
                }
                manager.saveWeights();

                if (socket instanceof RacedSocket) {
                    try {
                        ((RacedSocket) socket).keepAsWinner();
                    } catch (Exception e) {
                    }
                }
                manager.onLoaded(StaggeredLoader.this, (RacedSocket) socket, response);
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable error, Response response) {
            checkAllFailed();
        }
    };

    // Starts the next source, then schedules the following one with a growing delay
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // This guards an empty URL list, where start() runs this with no slots.
            if (nextIndex > slots.length - 1) {
                return;
            }

            Slot slot = slots[nextIndex];
            slot.index = nextIndex;
            slot.socket = new RacedSocket(slot.url, listener);

            if (nextIndex < slots.length - 1) {
                nextIndex++;
                // The delays grow by one second per step: the second URL starts 2 s after the
                // first, and the third starts 3 s after that. After the last URL, nothing is
                // reposted.
                mHandler.postDelayed(mRunnable, (nextIndex + 1) * 1000L);
            }
        }
    };

    @Override
    public void start() {
        super.start();
        mRunnable.run();
    }
}
