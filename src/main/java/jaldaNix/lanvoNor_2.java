package jaldaNix;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Response;

import android.os.Handler;
import android.os.Looper;

public class lanvoNor_2 extends fExoANu_smashball_2 {

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int currentIndex = 0;


    lanvoNor_2(dalraRen_2 main) {
        super(main);
    }

    @Override
    String getName() {
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }


    WebSocketListener loadListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket call, Response response) {
            if (!MdW87jJ_smashball) {
                MdW87jJ_smashball = true;
                mHandler.removeCallbacks(mRunnable);
                for (int i = 0; i < ALQQsgy_smashball.length; i++) {
                    fExoANu_smashball_2.fExoANu_smashball_3 slot = ALQQsgy_smashball[i];
                    if (slot != null && slot.LzFPT7C_smashball != null) {
                        if (slot.LzFPT7C_smashball == call) {
                            Q5stTFm_smashball = slot;
                            if (slot.xrBbZ0q_smashball != 0) {
                                slot.tFwPvIa_smashball.GDIsq4U_smashball(slot.xrBbZ0q_smashball * 3 - 1);
                            }
                        } else {
                            slot.LzFPT7C_smashball.cancel();
                            ALQQsgy_smashball[i] = null;
                        }
                    }
                }
                L2JSWhb_smashball.axzQ8oH_smashball();
                try {
                    if (call instanceof LRbnO8C_smashball_2) {
                        ((LRbnO8C_smashball_2) call).RlcsuJI_smashball();
                    }
                } catch (Exception e) {

                }
                L2JSWhb_smashball.fExoANu_smashball(lanvoNor_2.this, (LRbnO8C_smashball_2) call, response);
            }
        }

        @Override
        public void onClosed(WebSocket call, int code, String msg) {

            CvE9jvR_smashball();
        }

        @Override
        public void onFailure(WebSocket call, Throwable t, Response response) {
            CvE9jvR_smashball();
        }
    };

    // Starts the requests one after another, each with a longer delay
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentIndex > ALQQsgy_smashball.length - 1) {
                return;
            }
            fExoANu_smashball_2.fExoANu_smashball_3 slot = ALQQsgy_smashball[currentIndex];
            slot.xrBbZ0q_smashball = currentIndex;
            slot.LzFPT7C_smashball = new LRbnO8C_smashball_2(slot.url, loadListener);
            if (currentIndex >= ALQQsgy_smashball.length - 1) {
                return;
            }
            currentIndex++;
            mHandler.postDelayed(mRunnable, (currentIndex + 1) * 1000L);
        }
    };


    @Override
    public void okUZLAa_smashball() {
        super.okUZLAa_smashball();
        mRunnable.run();
    }
}
