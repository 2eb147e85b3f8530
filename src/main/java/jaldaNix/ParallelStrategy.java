/*
 * Starts a RacedSocket for every slot at once, and the first socket to open wins. The winner is
 * kept and reported to the manager right away. Each open gets a rank in arrival order. Once the
 * race settles, every socket except the winner's is cancelled, a weight derived from rank is
 * written into each ranked slot's entry, and the manager saves all weights.
 */
package jaldaNix;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Response;

/**
 * 最短时间策略：
 * 并行向所有广告网络发起请求，选用时间最短的那一个
 */
public class ParallelStrategy extends RaceStrategy {

    ParallelStrategy(LoaderManager manager) {
        super(manager);
    }

    private boolean finished;
    WebSocketListener socketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            // Scans every slot for the one that owns the opened socket; both counters move
            // together, so the first socket to open gets rank 1, the next rank 2, and so on.
            for (int i = 0; i < slots.length; i++) {
                Slot slot = slots[i];
                if (slot != null && slot.socket != null) {
                    if (slot.socket == socket) {
                        loadedCount += 1;
                        loadSequence += 1;
                        slot.rank = loadSequence;

                        // Only the first socket to open becomes the winner; later opens are ranked
                        // but not reported.
                        if (!won) {
                            won = true;
                            winner = slot;
                            // A failure in keepAsWinner is swallowed, so the manager is still told
                            // about the winner.
                            try {
                                ((RacedSocket) socket).keepAsWinner();
                            } catch (Exception ignored) {
                            }
                            // 抢中
                            ParallelStrategy.this.manager.onLoaded(ParallelStrategy.this,
                                    (RacedSocket) socket, response);
                        }
                    }
                }
            }

            // Each open can settle the race, for example when the winner is the only counted
            // socket left.
            updateState();
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            // Closing and failure both re-check whether the race has settled and whether every
            // slot has failed.
            updateState();
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            updateState();
            checkAllFailed();
        }

    };

    @Override
    String getName() {
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Counts the slots whose socket is in state aX5cWol_smashball. The race settles once there is
     * a winner and at most one such socket, or when there are none. The finished flag makes the
     * weighting and cancelling run only once.
     */
    private void updateState() {
        if (finished) {
            return;
        }
        int loadCount = 0;
        for (Slot slot : slots) {
            if (slot.socket.getState() == RacedSocket.State.aX5cWol_smashball) {
                loadCount++;
            }
        }

        if ((won && loadCount <= 1) || loadCount == 0) {
            finished = true;
            // 选择完成
            for (Slot slot : slots) {
                if (slot.rank != 0) {
                    if (slot.rank != slots.length) {
                        // The weight is 2n - rank - loadedCount - 1, with n slots. With 3 slots
                        // and 2 opens, rank 1 gets 6-1-2-1=2 and rank 2 gets 1. A rank equal to n
                        // is skipped, and slots that never opened (rank 0) keep their entry
                        // unchanged.
                        final int deltaWeight = slots.length * 2 - slot.rank - loadedCount - 1;
                        slot.weightEntry.setWeight(deltaWeight);
                    }
                }
                // Losers are cancelled, including sockets that never opened.
                if (slot != winner) {
                    slot.socket.cancel();
                }
            }
            manager.saveWeights();
        }
    }

    /**
     * Counts opens in arrival order and supplies each slot's rank.
     */
    private int loadSequence = 0;
    /**
     * Moves in step with loadSequence, so both equal the number of sockets opened so far.
     */
    private int loadedCount;

    @Override
    public void start() {
        // The parent start runs first, then each slot gets a fresh socket on its url with the
        // shared listener; updateState reads slot.socket for every slot, so each slot must have
        // one.
        super.start();
        for (Slot slot : slots) {
            slot.socket = new RacedSocket(slot.url, socketListener);
        }
    }
}
