package jaldaNix;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Response;

import android.os.Handler;
import android.os.Looper;

public class StaggeredStrategy extends RaceStrategy {

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int currentIndex = 0;


    StaggeredStrategy(LoaderManager manager) {
        super(manager);
    }

    @Override
    String getName() {
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }


    WebSocketListener socketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (!won) {
                won = true;
                mHandler.removeCallbacks(mRunnable);
                for (int i = 0; i < slots.length; i++) {
                    RaceStrategy.Slot slot = slots[i];
                    if (slot != null && slot.socket != null) {
                        if (slot.socket == socket) {
                            winner = slot;
                            if (slot.rank != 0) {
                                slot.weightEntry.setWeight(slot.rank * 3 - 1);
                            }
                        } else {
                            slot.socket.cancel();
                            slots[i] = null;
                        }
                    }
                }
                manager.saveWeights();
                try {
                    if (socket instanceof RacedSocket) {
                        ((RacedSocket) socket).keepAsWinner();
                    }
                } catch (Exception e) {

                }
                manager.onLoaded(StaggeredStrategy.this, (RacedSocket) socket, response);
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String msg) {

            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            checkAllFailed();
        }
    };

    // Starts the requests one after another, each with a longer delay
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentIndex > slots.length - 1) {
                return;
            }
            RaceStrategy.Slot slot = slots[currentIndex];
            slot.rank = currentIndex;
            slot.socket = new RacedSocket(slot.url, socketListener);
            if (currentIndex >= slots.length - 1) {
                return;
            }
            currentIndex++;
            mHandler.postDelayed(mRunnable, (currentIndex + 1) * 1000L);
        }
    };


    @Override
    public void start() {
        super.start();
        mRunnable.run();
    }
}
