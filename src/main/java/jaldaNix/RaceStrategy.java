package jaldaNix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 策略 class 定义, 使用排序/完成顺序，给interface排序
 */
public abstract class RaceStrategy {
    class Slot {
        String url;
        public int totalWeight;   // 历史权重之和
        RacedSocket socket;
        public int rank;
        public int unused;
        public LoaderManager.WeightEntry weightEntry;
    }

    protected final LoaderManager manager;
    protected Slot[] slots;
    Slot winner;
    protected boolean won = false;

    RaceStrategy(LoaderManager manager) {
        this.manager = manager;
    }

    abstract String getName();

    /**
     * 为每个url建立广告位，并按历史权重降序排列
     */
    public void start() {
        String[] configUrls = manager.urls;
        List<Slot> slotList = new ArrayList<>();
        for (String configUrl : configUrls) {
            Slot slot = new Slot();
            slot.url = configUrl;
            slot.totalWeight = manager.totalWeight(slot.url);
            slot.weightEntry = manager.newEntry(slot.url);
            slotList.add(slot);
        }

        //按照权重排序
        Collections.sort(slotList, new Comparator<Slot>() {
            @Override
            public int compare(Slot a, Slot b) {
                return compareSlots(a, b);
            }

            public int compareSlots(Slot self, Slot other) {
                int diff = self.totalWeight - other.totalWeight;
                if (diff > 0) {
                    return -1;
                } else if (diff < 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        slots = new Slot[configUrls.length];
        slotList.toArray(slots);
    }

    protected void checkAllFailed() {
        int failedCount = 0;
        for (int i = 0; i < slots.length; i++) {
            Slot slot = slots[i];
            if (slot != null && slot.socket != null) {
                if (slot.socket.getState() == RacedSocket.State.PH9TlBi_smashball
                        || slot.socket.getState() == RacedSocket.State.rldfkvA_smashball) {
                    failedCount++;
                }
            }
        }

        if (failedCount == slots.length) {
            manager.onAllFailed(this);
        }
    }
}
