/*
 * Counts app launches in stored preferences and turns those counts into analytics events.
 * recordLaunch is the entry point: prepare() stores the first-launch time, builds the tracked
 * counts and starts Firebase; then the rolling 24-hour window, daily count and total count are
 * updated. The updated counts then feed AppsFlyer, app-events-logger and Firebase events.
 * Reporting is limited to the first two days: day 0 accumulates a milestone counter and day 1
 * reports it once.
 */
package dalraRen;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import RendaLix.AppUtils;
import cytaLia.Tracker;

import com.appsflyer.ad.AppHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.Set;

/**
 * Firebase 埋点统计
 */
public class AnalyticsTracker {
    private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    /**
     * Preference keys; milestone_sessions is a separate counter that only grows during day 0,
     * unlike launch_day_count, which resets each window.
     */
    private static String milestonesSentKey = "milestones_sent";
    private static String lastDayKey = "launch_day_start";
    private static String thresholdKey = "milestone_sessions";
    private static String firstLaunchKey = "first_launch_time";
    public static String totalCountKey = "launch_total";
    private static String sessionCountKey = "launch_day_count";

    /**
     * 单日需要上报的次数节点
     */
    private Set<Integer> trackedCounts = null;


    /**
     * Created eagerly; init and prepare fill in the lazy fields on first use.
     */
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    private FirebaseAnalytics firebaseAnalytics = null;


    private AnalyticsTracker() {

    }

    /**
     * Firebase stays null until this or prepare runs, and every Firebase-reporting method returns
     * early while it is null.
     */
    public void init() {
        if (null == firebaseAnalytics) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(AppHelper.getContext());
        }
    }

    /**
     * Passes false so the milestone counter is not incremented; on day 1 this can send the
     * one-time milestone report without a new launch.
     */
    public void checkMilestones() {
        sendMilestones(false);
    }

    private void prepare() {
        // 第一次初始化
        if (AppUtils.getByKey(AppHelper.getContext(), firstLaunchKey, 0L) == 0) {
            AppUtils.putAndCommitKey(AppHelper.getContext(), firstLaunchKey, System.currentTimeMillis());
        }
        if (null == trackedCounts) {
            trackedCounts = new HashSet<>();
            trackedCounts.add(3);
            trackedCounts.add(5);
            trackedCounts.add(8);
            trackedCounts.add(12);
        }
        init();
    }


    public void recordLaunch() {
        try {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

            prepare();

            // Returns true on the very first launch too, because a zero stored start yields a huge
            // hour difference.
            boolean newPeriod = rollDailyWindow();
            if (newPeriod) {
                AppUtils.putAndCommitKey(AppHelper.getContext(), sessionCountKey, 0);
            }
            int session = AppUtils.getByKey(AppHelper.getContext(), sessionCountKey, 0) + 1;
            AppUtils.putAndCommitKey(AppHelper.getContext(), sessionCountKey, session);

            // 全量计数
            int totalCount = AppUtils.getByKey(AppHelper.getContext(), totalCountKey, 0) + 1;
            AppUtils.putAndCommitKey(AppHelper.getContext(), totalCountKey, totalCount);


            // These fire on every launch once the daily count reaches the threshold, not just when
            // it is crossed.
            if (session >= 5) {
                com.appsflyer.AttributionWrapper.logEvent(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            if (session >= 8) {
                com.appsflyer.AttributionWrapper.logEvent(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            try {
                // Checks for equality, so the event is sent only on the eighth launch ever and
                // only if a logger is available.
                if (totalCount == 8 && null != AppHelper.getAppEventsLogger()) {
                    float dayRate = AppUtils.getByKey(AppHelper.getContext(), fenriTor.AdRevenueTracker.totalRevenueKey, 0f);
                    Bundle bundle = new Bundle();

                    bundle.putString("fb_currency", fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    bundle.putFloat("ad_revenue_total", dayRate * 7.85f);
                    bundle.putString("idfa", Tracker.getIDFA());
                    bundle.putString("uid", Tracker.getUid());
                    bundle.putLong("timestamp", System.currentTimeMillis());
                    AppHelper.getAppEventsLogger().logEvent("launch_total_8", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 单日
            logCountEvent(session);
            sendMilestones(true);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void logCountEvent(int totalCount) {
        if (null == firebaseAnalytics) {
            return;
        }
        if (null == trackedCounts) {
            return;
        }
        if (!trackedCounts.contains(totalCount)) {
            return;
        }

        // Integer days, so this holds only within the first 24 hours after the first launch.
        if (daysSinceFirstLaunch() == 0) {
            if (totalCount == 3) {
                firebaseAnalytics.logEvent("launch_3", null);
            } else if (totalCount == 5) {
                firebaseAnalytics.logEvent("launch_5", null);
            } else if (totalCount == 8) {
                firebaseAnalytics.logEvent("launch_8", null);
            } else if (totalCount == 12) {
                firebaseAnalytics.logEvent("launch_12", null);
            }
        }
    }


    // 里程碑埋点
    private void sendMilestones(boolean oldSession) {
        // Example: 30 hours after the first launch gives 1, so the report step runs; 50 hours
        // gives 2, and the method returns.
        long daysSince = daysSinceFirstLaunch();
        if (daysSince > 1) {
            return;
        }
        if ( null == firebaseAnalytics) {
            return;
        }
        int currentSession = AppUtils.getByKey(AppHelper.getContext(), thresholdKey, 0);
        // During day 0 each launch only increments the counter; nothing is reported yet.
        if (daysSince == 0 && oldSession) {
            AppUtils.putAndCommitKey(AppHelper.getContext(), thresholdKey, currentSession + 1);
            return;
        }

        if (currentSession < 3) {
            return;
        }

        if (daysSince == 1) {
            if (!AppUtils.getByKey(AppHelper.getContext(), milestonesSentKey, false)) {
                // Reports every milestone reached, for example a count of 9 logs milestone_3,
                // milestone_5 and milestone_8, then the flag blocks any repeat.
                int[] milestones = new int[] {3,5,8,12,15,20,25};
                for(int i = 0;i < milestones.length;i++){
                    if (currentSession >= milestones[i]) {
                        String eventName = "";
                        switch (i) {
                            case 0:eventName = "milestone_3"; break;
                            case 1:eventName = "milestone_5"; break;
                            case 2:eventName = "milestone_8"; break;
                            case 3:eventName = "milestone_12"; break;
                            case 4:eventName = "milestone_15"; break;
                            case 5:eventName = "milestone_20"; break;
                            case 6:eventName = "milestone_25"; break;
                        }
                        firebaseAnalytics.logEvent(eventName, null);
                    }
                }
                AppUtils.putAndCommitKey(AppHelper.getContext(), milestonesSentKey, true);
            }
        }
    }


    /**
     * 滚动时间段.
     */
    private boolean rollDailyWindow() {
        long stored = AppUtils.getByKey(AppHelper.getContext(), lastDayKey, 0L);
        long now = System.currentTimeMillis();
        // Compares whole-hour buckets. Example: stored at hour 100 and now at hour 150 gives 50
        // hours and 2 days. The new start is stored plus 2 days, which keeps windows aligned to
        // the original start time rather than to now.
        int hoursSinceLastRun = (int) (now / DateUtils.HOUR_IN_MILLIS) - (int) (stored / DateUtils.HOUR_IN_MILLIS);
        if (hoursSinceLastRun >= 24) {
            int daysPassed = hoursSinceLastRun / 24;
            long delta = DateUtils.DAY_IN_MILLIS * daysPassed;
            now = stored != 0 ? stored + delta : now;
            AppUtils.putAndCommitKey(AppHelper.getContext(), lastDayKey, now);
            return true;
        }
        return false;
    }

    private long daysSinceFirstLaunch() {
        long stored = AppUtils.getByKey(AppHelper.getContext(), firstLaunchKey, 0L);
        // With no first-launch time recorded, the app counts as being on day 0.
        if (stored == 0L) return 0;
        long now  = System.currentTimeMillis();
        return (now - stored) / DateUtils.DAY_IN_MILLIS;
    }
}
