/*
 * Forwards events from the ad SDK to a single relay object, so one place receives every ad
 * notification. The application-level init registers a network-optimization listener, but only
 * when that feature switch is on. The activity-level init starts the ad manager with a container
 * view, then attaches listeners for ad state, rewarded, interstitial, banner, icon, GSpace and
 * offer wall events. Most callbacks pass their string argument straight to CallbackRelay. Ad state
 * changes also go to two trackers, and an opened rewarded ad first triggers a milestone check.
 */
package velleVik;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.appsflyer.MediationInitializer;
import com.appsflyer.ad.AdStateListener;
import com.appsflyer.FeatureSwitches;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.netopt.netopt.listener.NetOptListener;

import evteZo.IconAdListener;

import garviTix.CallbackRelay;

public class AdCallbacks {
  /**
   * Created eagerly when the class loads; the private constructor leaves getInstance as the only
   * way to get it.
   */
  private static final AdCallbacks INSTANCE = new AdCallbacks();

  public static final AdCallbacks getInstance() {
    return INSTANCE;
  }

  private AdCallbacks() {
  }

  public void init(Application application) {
    // When the switch reports the feature as off, no listener is set and this method does nothing.
    if (FeatureSwitches.isNetOptEnabled()) {
      NetOptCtrl.getInstance().setNetOptListener(new NetOptListener() {
        public void onEnable(boolean enable) {
          String message;
          // The boolean only picks which of two decoded messages is sent, so the relay receives a
          // string rather than the flag.
          if (enable) {
            message = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
          } else {
            message = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
          }

          CallbackRelay.getInstance().onNetOptChanged(message);
        }
      });
    }

  }

  public void init(Activity activity, ViewGroup containerView) {
    // The ad manager is initialized before any of its listeners are attached below.
    com.appsflyer.ad.AdManager.getInstance().init(activity, containerView);
    MediationInitializer.setAdStateListener(new AdStateListener() {
      // Each state string goes to the relay first, then the state tracker, then the revenue
      // tracker, in that order.
      public void onAdStateChanged(String jsData) {
        CallbackRelay.getInstance().onAdStateChanged(jsData);
        Sakxgyq_smashball.AdStateTracker.getInstance().trackAdState(jsData);
        fenriTor.AdRevenueTracker.getInstance().trackAdRevenue(jsData);
      }
    });

    // The try covers only the rewarded, interstitial and banner registrations. If one throws, the
    // rest of the block is skipped and the trace is printed, but the icon, GSpace and offer wall
    // listeners below are still registered.
    try {
      com.appsflyer.ad.AdManager.getInstance().setRewardedListener(new com.appsflyer.ad.AdListener() {
        public void onAdOpened(String adType) {
          // The milestone check runs before the relay is told the rewarded ad was shown.
          dalraRen.AnalyticsTracker.getInstance().checkMilestones();
          CallbackRelay.getInstance().onRewardedVideoAdShown(adType);
        }

        // Load events are ignored here, and the failure message at onAdFailed never reaches the
        // relay.
        public void onAdLoaded(String adType) {
        }

        public void onAdClicked(String adType) {
          CallbackRelay.getInstance().onRewardedVideoAdClicked(adType);
        }

        public void onAdRewarded(String adType) {
          CallbackRelay.getInstance().onRewardedVideoAdRewarded(adType);
        }

        public void onAdClosed(String adType) {
          CallbackRelay.getInstance().onRewardedVideoAdClosed(adType);
        }

        public void onAdFailed(String msg) {
        }
      });
      com.appsflyer.ad.AdManager.getInstance().setInterstitialListener(new com.appsflyer.ad.AdListener() {
        public void onAdOpened(String adType) {
          CallbackRelay.getInstance().onInterstitialAdShown(adType);
        }

        public void onAdLoaded(String adType) {
        }

        public void onAdClicked(String adType) {
          CallbackRelay.getInstance().onInterstitialAdClicked(adType);
        }

        // Reward callbacks for interstitial and banner ads are left empty.
        public void onAdRewarded(String adType) {
        }

        public void onAdClosed(String adType) {
          CallbackRelay.getInstance().onInterstitialAdClosed(adType);
        }

        public void onAdFailed(String msg) {
        }
      });
      com.appsflyer.ad.AdManager.getInstance().setBannerListener(new com.appsflyer.ad.AdListener() {
        public void onAdOpened(String adType) {
          CallbackRelay.getInstance().onBannerAdShown(adType);
        }

        public void onAdLoaded(String adType) {
        }

        public void onAdClicked(String adType) {
          CallbackRelay.getInstance().onBannerAdClicked(adType);
        }

        public void onAdRewarded(String adType) {
        }

        public void onAdClosed(String adType) {
          CallbackRelay.getInstance().onBannerAdClosed(adType);
        }

        public void onAdFailed(String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }

    com.appsflyer.ad.AdManager.getInstance().setNewbyearListener(new IconAdListener() {
      // All four icon events call the same relay method with only adType, so the call alone does
      // not say which event happened.
      public void onShown(String adType) {
        CallbackRelay.getInstance().onIconAdEvent(adType);
      }

      public void onClicked(String adType) {
        CallbackRelay.getInstance().onIconAdEvent(adType);
      }

      public void onRewarded(String adType) {
        CallbackRelay.getInstance().onIconAdEvent(adType);
      }

      public void onClosed(String adType) {
        CallbackRelay.getInstance().onIconAdEvent(adType);
      }
    });
    com.appsflyer.ad.AdManager.getInstance().setGSpaceListener(new LRbnO8C_smashball.GSpaceListener() {
      public void onGSpaceOrder(String adType) {
        CallbackRelay.getInstance().onGSpaceOrder(adType);
      }
    });
    com.appsflyer.ad.AdManager.getInstance().setOfferWallListener(new sBVpA3r_smashball.OfferWallListener() {
      // The open result and the currency balance reach the relay as two separate calls.
      public void onOpenResult(String message) {
        CallbackRelay.getInstance().onOfferWallOpened(message);
      }

      public void onCurrencyBalance(String message) {
        CallbackRelay.getInstance().onCurrencyBalance(message);
      }
    });
  }
}
