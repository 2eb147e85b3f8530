package jaldaNix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 策略 class 定义, 使用排序/完成顺序，给interface排序
 */
public abstract class fExoANu_smashball_2 {
    class fExoANu_smashball_3 {
        String url;
        public int totalWeight;   // 历史权重之和
        LRbnO8C_smashball_2 LzFPT7C_smashball;
        public int xrBbZ0q_smashball;
        public int unused;
        public dalraRen_2.WeightEntry tFwPvIa_smashball;
    }

    protected final dalraRen_2 L2JSWhb_smashball;
    protected fExoANu_smashball_3[] ALQQsgy_smashball;
    fExoANu_smashball_3 Q5stTFm_smashball;
    protected boolean MdW87jJ_smashball = false;

    fExoANu_smashball_2(dalraRen_2 loader) {
        this.L2JSWhb_smashball = loader;
    }

    abstract String getName();

    /**
     * 为每个url建立广告位，并按历史权重降序排列
     */
    public void okUZLAa_smashball() {
        String[] configUrls = L2JSWhb_smashball.urls;
        List<fExoANu_smashball_3> slotList = new ArrayList<>();
        for (String configUrl : configUrls) {
            fExoANu_smashball_3 slot = new fExoANu_smashball_3();
            slot.url = configUrl;
            slot.totalWeight = L2JSWhb_smashball.totalWeight(slot.url);
            slot.tFwPvIa_smashball = L2JSWhb_smashball.newEntry(slot.url);
            slotList.add(slot);
        }

        //按照权重排序
        Collections.sort(slotList, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                return compareSlots((fExoANu_smashball_3) a, (fExoANu_smashball_3) b);
            }

            public int compareSlots(fExoANu_smashball_3 self, fExoANu_smashball_3 other) {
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

        ALQQsgy_smashball = new fExoANu_smashball_3[configUrls.length];
        slotList.toArray(ALQQsgy_smashball);
    }

    protected void CvE9jvR_smashball() {
        int failedCount = 0;
        for (int i = 0; i < ALQQsgy_smashball.length; i++) {
            fExoANu_smashball_3 slot = ALQQsgy_smashball[i];
            if (slot != null && slot.LzFPT7C_smashball != null) {
                if (slot.LzFPT7C_smashball.NxxASMf_smashball() == LRbnO8C_smashball_2.fExoANu_smashball_2.PH9TlBi_smashball
                        || slot.LzFPT7C_smashball.NxxASMf_smashball() == LRbnO8C_smashball_2.fExoANu_smashball_2.rldfkvA_smashball) {
                    failedCount++;
                }
            }
        }

        if (failedCount == ALQQsgy_smashball.length) {
            L2JSWhb_smashball.onAllFailed(this);
        }
    }
}
