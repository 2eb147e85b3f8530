package jaldaNix;

import E1ukGns_smashball.ArfTc5K_smashball_2;
import E1ukGns_smashball.eA9eHCT_smashball_2;
import E1ukGns_smashball.obdaVik_2;

/**
 * 最短时间策略：
 * 并行向所有广告网络发起请求，选用时间最短的那一个
 */
public class ParallelStrategy extends AdStrategy {

    ParallelStrategy(AdLoader loader) {
        super(loader);
    }

    private boolean finished;
    eA9eHCT_smashball_2 adListener = new eA9eHCT_smashball_2() {
        @Override
        public void fExoANu_smashball(ArfTc5K_smashball_2 placement, obdaVik_2 errorMessage) {
            for (int i = 0; i < slots.length; i++) {
                UrlSlot slot = slots[i];
                if (slot != null && slot.ad != null) {
                    if (slot.ad == placement) {
                        loadedCount += 1;
                        loadSequence += 1;
                        slot.order = loadSequence;

                        if (!winnerChosen) {
                            winnerChosen = true;
                            winner = slot;
                            try {
                                ((LRbnO8C_smashball_2) placement).RlcsuJI_smashball();
                            } catch (Exception ignored) {
                            }
                            // 抢中
                            ParallelStrategy.this.loader.onStrategyLoaded(ParallelStrategy.this,
                                    (LRbnO8C_smashball_2) placement, errorMessage);
                        }
                    }
                }
            }

            updateState();
        }

        @Override
        public void lanvoNor(ArfTc5K_smashball_2 placement, int errorCode, String errorMessage) {
            updateState();
            checkFinished();
        }

        @Override
        public void fExoANu_smashball(ArfTc5K_smashball_2 placement, Throwable error, obdaVik_2 errorMessage) {
            updateState();
            checkFinished();
        }

    };

    @Override
    String getName() {
        return fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    }

    private void updateState() {
        if (finished) {
            return;
        }
        int loadCount = 0;
        for (UrlSlot slot : slots) {
            if (slot.ad.NxxASMf_smashball() == LRbnO8C_smashball_2.fExoANu_smashball_2.aX5cWol_smashball) {
                loadCount++;
            }
        }

        if ((winnerChosen && loadCount <= 1) || loadCount == 0) {
            finished = true;
            // 选择完成
            for (UrlSlot slot : slots) {
                if (slot.order != 0) {
                    if (slot.order != slots.length) {
                        final int deltaWeight = slots.length * 2 - slot.order - loadedCount - 1;
                        slot.entry.setWeight(deltaWeight);
                    }
                }
                if (slot != winner) {
                    slot.ad.cancel();
                }
            }
            loader.saveWeights();
        }
    }

    private int loadSequence = 0;
    private int loadedCount;

    @Override
    public void start() {
        super.start();
        for (UrlSlot slot : slots) {
            slot.ad = new LRbnO8C_smashball_2(slot.url, adListener);
        }
    }
}
