/*
 * Base for loaders that race one socket per configured URL. start() builds slots from the
 * manager's URLs, ordered by stored score, and subclasses attach sockets and report back through
 * the manager. Each slot holds a fresh weight entry that the subclass sets, and that entry feeds
 * the scores of the next run.
 */
package alriLia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseLoader {
    protected final LoaderManager manager;
    protected Slot[] slots;
    protected boolean finished = false;
    Slot winner;

    BaseLoader(LoaderManager manager) {
        this.manager = manager;
    }

    public void start() {
        String[] urls = this.manager.urls;
        List<Slot> slotList = new ArrayList<>();

        for (String url : urls) {
            Slot slot = new Slot();

            slot.url = url;
            // The score is read before addWeight runs, because addWeight may drop the oldest
            // stored entry.
            slot.score = this.manager.getWeight(url);
            slot.weightHolder = this.manager.addWeight(url);
            slotList.add(slot);
        }

        // Highest score first
        Collections.sort(slotList, new Comparator<Slot>() {
            @Override
            public int compare(Slot o1, Slot o2) {
                return compareSlots(o1, o2);
            }

            public int compareSlots(Slot slot1, Slot slot2) {
                int diff = slot1.score - slot2.score;
                if (diff > 0) {
                    return -1;
                }
                return diff < 0 ? 1 : 0;
            }
        });

        // Collections.sort is stable, so scores 0, 3, 0 put the second URL first, then the first,
        // then the third.
        slots = new Slot[urls.length];
        slotList.toArray(slots);
    }

    protected void checkAllFailed() {
        int fails = 0;
        for (int i = 0; i < slots.length; i++) {
            Slot slot = slots[i];
            if (slot != null && slot.socket != null) {
                if (slot.socket.getState() == RacedSocket.State.uHW4Ve3_smashball
                        || slot.socket.getState() == RacedSocket.State.A6X4HdB_smashball) {
                    ++fails;
                }
            }
        }
        // Null slots and slots without a socket never count, so this fires only when every slot
        // holds a socket in one of these two states.
        if (fails == slots.length) {
            this.manager.onAllFailed(this);
        }
    }

    abstract String getName();

    class Slot {
        String url;
        RacedSocket socket;
        public int score;
        public int index;
        public LoaderManager.Weight weightHolder;
        public int order;
    }
}
