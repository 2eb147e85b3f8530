/*
 * Races every URL at once: start() opens a socket per slot, and the shared listener records the
 * order in which the sockets open. The first socket to open becomes the winner and is handed to
 * the manager. Once the race settles, updateState scores the opened slots, cancels every other
 * socket and saves the weights.
 */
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
    ParallelLoader(LoaderManager manager) {
        super(manager);
    }

    WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            for (int i = 0; i < slots.length; i++) {
                Slot slot = slots[i];
                if (slot != null && slot.socket != null) {
                    if (slot.socket == socket) {
                        ++loadedCount;
                        // The order is 1 for the first socket to open and 2 for the next, and it
                        // stays 0 for any socket that never opened.
                        slot.order = ++orderCounter;

                        if (!finished) {
                            finished = true;

                            winner = slot;
                            try {
                                ((RacedSocket) socket).keepAsWinner();
                            } catch (Exception e) {
                            }
                            manager.onLoaded(ParallelLoader.this, (RacedSocket) socket, response);
                        }
                    }
                }
            }
            updateState();
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            updateState();
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable error, Response response) {
            updateState();
            checkAllFailed();
        }
    };

    private void updateState() {
        // The done flag makes scoring and cancelling run only once, even though every later close
        // or failure calls back here.
        if (done) {
            return;
        }
        int pendingCount = 0;
        for (Slot slot : slots) {
            if (slot.socket.getState() == RacedSocket.State.KOw9zIG_smashball) {
                ++pendingCount;
            }
        }

        // Settle once a winner exists and at most one source is still pending, or nothing is pending
        if ((finished && pendingCount <= 1) || pendingCount == 0) {
            done = true;
            for (Slot slot : slots) {
                if (slot.order != 0 && slot.order != slots.length) {
                    // Example with three URLs: after the first and second sockets open,
                    // loadedCount is 2 and one socket is still pending. The weights become 6-1-2-1
                    // = 2 and 6-2-2-1 = 1, and the unopened slot keeps 0. A slot whose order
                    // equals the slot count is also left at 0.
                    slot.weightHolder.setWeight(slots.length*2 - slot.order - loadedCount - 1);
                }
                if (slot != winner) {
                    slot.socket.cancel();
                }
            }
            manager.saveWeights();
        }
    }

    @Override
    public void start() {
        super.start();
        for (Slot slot : slots) {
            slot.socket = new RacedSocket(slot.url, listener);
        }
    }
}
