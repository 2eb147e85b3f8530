package jaldaNix;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Response;

/**
 * 最短时间策略：
 * 并行向所有广告网络发起请求，选用时间最短的那一个
 */
public class ParallelStrategy extends fExoANu_smashball_2 {

    ParallelStrategy(dalraRen_2 loader) {
        super(loader);
    }

    private boolean finished;
    WebSocketListener adListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket placement, Response errorMessage) {
            for (int i = 0; i < ALQQsgy_smashball.length; i++) {
                fExoANu_smashball_3 slot = ALQQsgy_smashball[i];
                if (slot != null && slot.LzFPT7C_smashball != null) {
                    if (slot.LzFPT7C_smashball == placement) {
                        loadedCount += 1;
                        loadSequence += 1;
                        slot.xrBbZ0q_smashball = loadSequence;

                        if (!MdW87jJ_smashball) {
                            MdW87jJ_smashball = true;
                            Q5stTFm_smashball = slot;
                            try {
                                ((LRbnO8C_smashball_2) placement).RlcsuJI_smashball();
                            } catch (Exception ignored) {
                            }
                            // 抢中
                            ParallelStrategy.this.L2JSWhb_smashball.fExoANu_smashball(ParallelStrategy.this,
                                    (LRbnO8C_smashball_2) placement, errorMessage);
                        }
                    }
                }
            }

            updateState();
        }

        @Override
        public void onClosed(WebSocket placement, int errorCode, String errorMessage) {
            updateState();
            CvE9jvR_smashball();
        }

        @Override
        public void onFailure(WebSocket placement, Throwable error, Response errorMessage) {
            updateState();
            CvE9jvR_smashball();
        }

    };

    @Override
    String getName() {
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

    private void updateState() {
        if (finished) {
            return;
        }
        int loadCount = 0;
        for (fExoANu_smashball_3 slot : ALQQsgy_smashball) {
            if (slot.LzFPT7C_smashball.NxxASMf_smashball() == LRbnO8C_smashball_2.fExoANu_smashball_2.aX5cWol_smashball) {
                loadCount++;
            }
        }

        if ((MdW87jJ_smashball && loadCount <= 1) || loadCount == 0) {
            finished = true;
            // 选择完成
            for (fExoANu_smashball_3 slot : ALQQsgy_smashball) {
                if (slot.xrBbZ0q_smashball != 0) {
                    if (slot.xrBbZ0q_smashball != ALQQsgy_smashball.length) {
                        final int deltaWeight = ALQQsgy_smashball.length * 2 - slot.xrBbZ0q_smashball - loadedCount - 1;
                        slot.tFwPvIa_smashball.GDIsq4U_smashball(deltaWeight);
                    }
                }
                if (slot != Q5stTFm_smashball) {
                    slot.LzFPT7C_smashball.cancel();
                }
            }
            L2JSWhb_smashball.axzQ8oH_smashball();
        }
    }

    private int loadSequence = 0;
    private int loadedCount;

    @Override
    public void okUZLAa_smashball() {
        super.okUZLAa_smashball();
        for (fExoANu_smashball_3 slot : ALQQsgy_smashball) {
            slot.LzFPT7C_smashball = new LRbnO8C_smashball_2(slot.url, adListener);
        }
    }
}
