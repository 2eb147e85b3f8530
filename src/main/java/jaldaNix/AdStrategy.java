package jaldaNix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 策略 class 定义, 使用排序/完成顺序，给interface排序
 */
public abstract class AdStrategy {
    class UrlSlot {
        String url;
        public int totalWeight;   // 历史权重之和
        LRbnO8C_smashball_2 ad;
        public int order;
        public int unused;
        public AdLoader.WeightEntry entry;
    }

    protected final AdLoader loader;
    protected UrlSlot[] slots;
    UrlSlot winner;
    protected boolean winnerChosen = false;

    AdStrategy(AdLoader loader) {
        this.loader = loader;
    }

    abstract String getName();

    /**
     * 为每个url建立广告位，并按历史权重降序排列
     */
    public void start() {
        String[] configUrls = loader.urls;
        List<UrlSlot> slotList = new ArrayList<>();
        for (String configUrl : configUrls) {
            UrlSlot slot = new UrlSlot();
            slot.url = configUrl;
            slot.totalWeight = loader.totalWeight(slot.url);
            slot.entry = loader.newEntry(slot.url);
            slotList.add(slot);
        }

        //按照权重排序
        Collections.sort(slotList, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                return compareSlots((UrlSlot) a, (UrlSlot) b);
            }

            public int compareSlots(UrlSlot self, UrlSlot other) {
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

        slots = new UrlSlot[configUrls.length];
        slotList.toArray(slots);
    }

    protected void checkFinished() {
        int failedCount = 0;
        for (int i = 0; i < slots.length; i++) {
            UrlSlot slot = slots[i];
            if (slot != null && slot.ad != null) {
                if (slot.ad.NxxASMf_smashball() == LRbnO8C_smashball_2.fExoANu_smashball_2.PH9TlBi_smashball
                        || slot.ad.NxxASMf_smashball() == LRbnO8C_smashball_2.fExoANu_smashball_2.rldfkvA_smashball) {
                    failedCount++;
                }
            }
        }

        if (failedCount == slots.length) {
            loader.onAllFailed(this);
        }
    }
}
