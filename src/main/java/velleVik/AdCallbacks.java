package velleVik;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.appsflyer.BoblUuR_smashball_2;
import com.appsflyer.ad.AdStateListener;
import com.appsflyer.ixsaVel_2;
import com.appsflyer.netopt.netopt.listener.NetOptListener;

import evteZo.IconAdListener;

import garviTix.bW8hn8r_smashball_2;

public class AdCallbacks {
  private static final AdCallbacks INSTANCE = new AdCallbacks();

  public static final AdCallbacks getInstance() {
    return INSTANCE;
  }

  private AdCallbacks() {
  }

  public void init(Application application) {
    if (ixsaVel_2.GaltaNor()) {
      BoblUuR_smashball.fExoANu_smashball_2.gIiLgCq_smashball().setNetOptListener(new NetOptListener() {
        public void onEnable(boolean enable) {
          String message;
          if (enable) {
            message = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
          } else {
            message = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
          }

          bW8hn8r_smashball_2.h4YSHC5_smashball().fdHoGfg_smashball(message);
        }
      });
    }

  }

  public void init(Activity activity, ViewGroup containerView) {
    com.appsflyer.ad.AdManager.getInstance().init(activity, containerView);
    BoblUuR_smashball_2.fExoANu_smashball(new AdStateListener() {
      public void onAdStateChanged(String jsData) {
        bW8hn8r_smashball_2.h4YSHC5_smashball().ug6Dk49_smashball(jsData);
        Sakxgyq_smashball.AdStateTracker.getInstance().trackAdState(jsData);
        fenriTor.AdRevenueTracker.getInstance().trackAdRevenue(jsData);
      }
    });

    try {
      com.appsflyer.ad.AdManager.getInstance().setRewardedListener(new com.appsflyer.ad.AdListener() {
        public void onAdDisplayed(String adType) {
          dalraRen.LaunchTracker.getInstance().checkMilestones();
          bW8hn8r_smashball_2.h4YSHC5_smashball().HzDBFiY_smashball(adType);
        }

        public void onAdLoaded(String adType) {
        }

        public void onAdClicked(String adType) {
          bW8hn8r_smashball_2.h4YSHC5_smashball().CQspxMP_smashball(adType);
        }

        public void onAdRewarded(String adType) {
          bW8hn8r_smashball_2.h4YSHC5_smashball().j9PdV64_smashball(adType);
        }

        public void onAdClosed(String adType) {
          bW8hn8r_smashball_2.h4YSHC5_smashball().onRewardedVideoAdClosed(adType);
        }

        public void onAdLoadFailed(String msg) {
        }
      });
      com.appsflyer.ad.AdManager.getInstance().setInterstitialListener(new com.appsflyer.ad.AdListener() {
        public void onAdDisplayed(String adType) {
          bW8hn8r_smashball_2.h4YSHC5_smashball().Mesltwn_smashball(adType);
        }

        public void onAdLoaded(String adType) {
        }

        public void onAdClicked(String adType) {
          bW8hn8r_smashball_2.h4YSHC5_smashball().onInterstitialAdClicked(adType);
        }

        public void onAdRewarded(String adType) {
        }

        public void onAdClosed(String adType) {
          bW8hn8r_smashball_2.h4YSHC5_smashball().Dfgw84e_smashball(adType);
        }

        public void onAdLoadFailed(String msg) {
        }
      });
      com.appsflyer.ad.AdManager.getInstance().setBannerListener(new com.appsflyer.ad.AdListener() {
        public void onAdDisplayed(String adType) {
          bW8hn8r_smashball_2.h4YSHC5_smashball().jafLAi2_smashball(adType);
        }

        public void onAdLoaded(String adType) {
        }

        public void onAdClicked(String adType) {
          bW8hn8r_smashball_2.h4YSHC5_smashball().OgnSIYh_smashball(adType);
        }

        public void onAdRewarded(String adType) {
        }

        public void onAdClosed(String adType) {
          bW8hn8r_smashball_2.h4YSHC5_smashball().Pvqnxz8_smashball(adType);
        }

        public void onAdLoadFailed(String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }

    com.appsflyer.ad.AdManager.getInstance().setIconAdListener(new IconAdListener() {
      public void onShown(String adType) {
        bW8hn8r_smashball_2.h4YSHC5_smashball().ZwDkSon_smashball(adType);
      }

      public void onClicked(String adType) {
        bW8hn8r_smashball_2.h4YSHC5_smashball().ZwDkSon_smashball(adType);
      }

      public void onRewarded(String adType) {
        bW8hn8r_smashball_2.h4YSHC5_smashball().ZwDkSon_smashball(adType);
      }

      public void onClosed(String adType) {
        bW8hn8r_smashball_2.h4YSHC5_smashball().ZwDkSon_smashball(adType);
      }
    });
    com.appsflyer.ad.AdManager.getInstance().setGSpaceListener(new LRbnO8C_smashball.GSpaceListener() {
      public void onGSpaceOrder(String adType) {
        bW8hn8r_smashball_2.h4YSHC5_smashball().nQTEbYx_smashball(adType);
      }
    });
    com.appsflyer.ad.AdManager.getInstance().setOfferWallListener(new sBVpA3r_smashball.OfferWallListener() {
      public void onOpenResult(String message) {
        bW8hn8r_smashball_2.h4YSHC5_smashball().UUBexN7_smashball(message);
      }

      public void onCurrencyBalance(String message) {
        bW8hn8r_smashball_2.h4YSHC5_smashball().EBCgbwf_smashball(message);
      }
    });
  }
}
