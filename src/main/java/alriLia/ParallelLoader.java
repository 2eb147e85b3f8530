package alriLia;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Response;

public class ParallelLoader extends BaseLoader {

    private int orderCounter = 0;
    private boolean done;
    private int loadedCount;

    @Override
    String getName() {
        return fExoANu_smashball.StringDecoder.decode(new byte[]{},"");
    }
    ParallelLoader(dalraRen_2 manager) {
        super(manager);
    }

    WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket ad, Response info) {
            for (int i = 0; i < slots.length; i++) {
                Slot slot = slots[i];
                if (slot != null && slot.ad != null) {
                    if (slot.ad == ad) {
                        ++loadedCount;
                        slot.order = ++orderCounter;

                        if (!finished) {
                            finished = true;

                            winner = slot;
                            try {
                                ((LRbnO8C_smashball_2) ad).RlcsuJI_smashball();
                            } catch (Exception e) {
                            }
                            manager.onLoaded(ParallelLoader.this, (LRbnO8C_smashball_2) ad, info);
                        }
                    }
                }
            }
            updateState();
        }

        @Override
        public void onClosed(WebSocket ad, int code, String errMsg) {
            updateState();
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket ad, Throwable error, Response extra) {
            updateState();
            checkAllFailed();
        }
    };

    private void updateState() {
        if (done) {
            return;
        }
        int pendingCount = 0;
        for (Slot slot : slots) {
            if (slot.ad.iBtUUCb_smashball() == LRbnO8C_smashball_2.fExoANu_smashball_2.KOw9zIG_smashball) {
                ++pendingCount;
            }
        }

        // Settle once a winner exists and at most one source is still pending, or nothing is pending
        if ((finished && pendingCount <= 1) || pendingCount == 0) {
            done = true;
            for (Slot slot : slots) {
                if (slot.order != 0 && slot.order != slots.length) {
                    slot.weightHolder.setWeight(slots.length*2 - slot.order - loadedCount - 1);
                }
                if (slot != winner) {
                    slot.ad.cancel();
                }
            }
            manager.saveWeights();
        }
    }

    @Override
    public void start() {
        super.start();
        for (Slot slot : slots) {
            slot.ad = new LRbnO8C_smashball_2(slot.url, listener);
        }
    }
}
