/*
 * Tracks app sessions by listening to activity lifecycle callbacks and to screen on and off
 * broadcasts, and reports session starts and ends, per-activity dwell times and periodic time
 * slices to a SessionListener. start() must run first: it sets the time base, registers the
 * receiver and callbacks, and opens the first session. Session state, the running activity count
 * and lastTickMillis are shared by the lifecycle callbacks, the receiver and tickRunnable, which a
 * Handler from AppContextHolder reposts every tickIntervalSeconds. Times come from
 * getCurrentTimeMillis, so later wall-clock changes do not shift them.
 */
package lanraLix;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import cytaLia.AppUtils;
import cytaLia.Tracker;
import cytaLia.AppContextHolder;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 负责统计会话信息。
 */
public class SessionTracker {

	/** 输出到控制台时，用来标识代码来源。 */
	private final String TAG = fExoANu_smashball.StringDecoder
			.decode(new byte[]{}, "");

	/** 当应用在调试模式时，启用调试，输出一些日志到控制台。 */
	private boolean DEBUG = false;

	/** 是否正在记录会话。 */
	private boolean sessionActive = true;

	/**
	 * Decides in newSession whether a fresh sessionId is generated; when false, a restarted
	 * session keeps the previous id.
	 */
	private boolean isNewSession = true;

	private boolean pendingFlag = false;

	private boolean idleFlag = false;

	/** 计时基准：开机后经过的时间。 */
	private long bootElapsedRealtime = SystemClock.elapsedRealtime();

	/** 计时基准：挂钟时间。 */
	private long bootWallClock = System.currentTimeMillis();

	private Activity currentActivity;

	/** 活动栈。 */
	private List<Activity> activityStack = null;

	/** 正在运行的activity的数量。 */
	private int startedActivityCount = 0;

	/** 会话id 。 */
	private String sessionId = fExoANu_smashball.StringDecoder
			.decode(new byte[]{}, "");

	/** 会话开始于。 */
	private long sessionStartMillis = 0L;

	/**
	 * Start time tied to the current sessionId; unlike sessionStartMillis, it is left unchanged
	 * when a session restarts without a new id, and it is what the listener receives as the
	 * session start.
	 */
	private long sessionStartForId = 0L;

	/** 广播接收器。 */
	private ActionReceiver receiver;

	/**
	 * Reseeded in newSession from both clocks before each id suffix is drawn.
	 */
	private final Random random = new Random();

	/** 上一次上报时间片的时间。 */
	private long lastTickMillis = 0L;

	/**
	 * Sets both the tick delay (30 s) and, with 10 s added, the 40 s gap after which
	 * checkSessionTimeout forces a new session.
	 */
	private long tickIntervalSeconds = 30L;

	/** 使用LinkedHashMap，是为了保持插入的原始顺序，而不是访问顺序。 */
	private final Map<String, Long> activityStartTimes = new LinkedHashMap<String, Long>();

	/** 是否已启动。 */
	private static boolean started = false;

	/**
	 * Periodic tick; while the session is inactive it returns without rescheduling, so ticking
	 * stops until newSession calls scheduleTick again.
	 */
	private final Runnable tickRunnable = new Runnable() {

		@Override
		public void run() {
			if (!sessionActive) {
				return;
			}
			reportTimeSlice();
		}
	};

	/** 会话监听器，上报时间等。 */
	private SessionListener listener;

	/**
	 * 开始监控应用程序的状态
	 *
	 * @param context
	 *                上下文
	 * @param sessionListener
	 *                感兴趣的侦听器对象，跟踪会话和时间。
	 */

	public void start(Context context, SessionListener sessionListener) {

		if (started) {
			Log.e(TAG,
					fExoANu_smashball.StringDecoder
							.decode(new byte[]{}, ""));
			return;
		}

		// Both clocks are captured together so that getCurrentTimeMillis starts out equal to the
		// wall clock.
		resetTimeBase();

		receiver = new ActionReceiver();

		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		context.getApplicationContext().registerReceiver(this.receiver, filter);

		Application application = (Application) context.getApplicationContext();

		DEBUG = isDebuggable(context);

		if (activityStack != null) {
			activityStack.clear();
		}
		activityStack = new LinkedList<Activity>();

		// The listener is assigned before startSession so that its onSessionStart call reaches it.
		this.listener = sessionListener;

		startSession();

		registerLifecycleCallbacks(application);

		// This post is added on top of the one scheduleTick already queued inside startSession.
		AppContextHolder
				.getHandler()
				.postDelayed(tickRunnable, tickIntervalSeconds * 1000);

		// Set only after setup succeeds; because the flag is static, any later start() on any
		// instance logs an error and returns.
		started = true;
	}

	private void registerLifecycleCallbacks(Application application) {
		application
				.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

					@Override
					public void onActivityCreated(Activity activity,
							Bundle savedInstanceState) {
						log(fExoANu_smashball.StringDecoder
								.decode(new byte[]{}, "")
								+ activity.getComponentName().getClassName());
					}

					@Override
					public void onActivityStarted(Activity activity) {
						log(fExoANu_smashball.StringDecoder
								.decode(new byte[]{}, "")
								+ activity.getComponentName().getClassName());
						// Counts started, not yet stopped activities; onActivityStopped ends the
						// session when the count drops to 0.
						++startedActivityCount;
					}

					@Override
					public void onActivityResumed(Activity activity) {
						try {
							if (listener != null)
								listener.onActivityResumed(activity);

							Log.v(fExoANu_smashball.StringDecoder
									.decode(new byte[]{}, ""),
									fExoANu_smashball.StringDecoder
											.decode(new byte[]{}, ""));

							// If the lookup returns the 0L default, the interval equals the
							// current time, which is far above 30 s, so the branch below is taken.
							long lastStop = AppUtils.getByKey(
									AppContextHolder.getContext(),
									fExoANu_smashball.StringDecoder
											.decode(new byte[]{}, ""),
									0L);
							long interval = System.currentTimeMillis()
									- lastStop;

							Log.v(fExoANu_smashball.StringDecoder
									.decode(new byte[]{}, ""),
									fExoANu_smashball.StringDecoder
											.decode(new byte[]{}, "")
											+ interval);

							// Decided here, before startSession or checkSessionTimeout run below,
							// because newSession reads this flag to choose whether to make a new
							// id.
							isNewSession = false;

							// Gaps longer than 30,000 ms count as a new session: a session_start
							// event is logged, the current time is stored, and isNewSession
							// becomes true.
							if (interval > 30 * 1000) {
								Tracker.logEvent(
										"session_start",
										null,
										true,
										false);

								AppUtils.putAndCommitKey(
										AppContextHolder.getContext(),
										fExoANu_smashball.StringDecoder
												.decode(new byte[]{},
														""),
										System.currentTimeMillis());

								try {
									NWL2BYK_smashball.EventLog
											.onEvent(
													AppContextHolder
															.getContext(),
													fExoANu_smashball.StringDecoder
															.decode(
																	new byte[]{},
																	""));
									Log.v(fExoANu_smashball.StringDecoder
											.decode(new byte[]{}, ""),
											fExoANu_smashball.StringDecoder
													.decode(new byte[]{}, ""));
								} catch (Exception e) {
									e.printStackTrace();
								}

								isNewSession = true;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						String componentName = activity.getComponentName()
								.getClassName();

						log(fExoANu_smashball.StringDecoder
								.decode(new byte[]{}, "")
								+ componentName);
						// Later put calls for the same class overwrite the start time but keep its
						// original insertion position.
						activityStartTimes
								.put(componentName, getCurrentTimeMillis());

						// A screen-off or a last stop leaves the session inactive; resuming
						// restarts it, with a new id only if isNewSession was set above.
						if (!sessionActive) {
							startSession();
						}
						// Example: lastTickMillis 100,000 and now 145,000 gives a gap of 45,000,
						// which exceeds 40,000, so a new session with a new id begins.
						checkSessionTimeout();

						if (startedActivityCount < 0) {
							startedActivityCount = 0;
						}
					}

					@Override
					public void onActivityPaused(Activity activity) {
						try {
							if (listener != null)
								listener.onActivityPaused(activity);

							Log.v(fExoANu_smashball.StringDecoder
									.decode(new byte[]{}, ""),
									fExoANu_smashball.StringDecoder
											.decode(new byte[]{}, ""));

							// Stores the current wall-clock time under a persisted key; errors
							// from the listener or the store are ignored so that time reporting
							// below still happens.
							AppUtils
									.putAndCommitKey(
											AppContextHolder.getContext(),
											fExoANu_smashball.StringDecoder
													.decode(
															new byte[]{}, ""),
											System.currentTimeMillis());

						} catch (Exception e) {
						}

						String componentName = activity.getComponentName()
								.getClassName();
						log(fExoANu_smashball.StringDecoder
								.decode(new byte[]{}, "")
								+ componentName);

						// Runs before afterActivityPaused, so that callback sees the activity time
						// and the time slice already reported.
						reportActivityTime(componentName);

						if (listener != null) {
							listener.afterActivityPaused();
						}
					}

					@Override
					public void onActivityStopped(Activity activity) {
						log(fExoANu_smashball.StringDecoder
								.decode(new byte[]{}, "")
								+ activity.getComponentName().getClassName());
						--startedActivityCount;

						// Only the transition to exactly 0 ends the session; a negative count is
						// reset to 0 on the next resume.
						if (startedActivityCount == 0) {
							endSession(fExoANu_smashball.StringDecoder
									.decode(new byte[]{}, ""));
						}
					}

					@Override
					public void onActivitySaveInstanceState(Activity activity,
							Bundle outState) {
					}

					@Override
					public void onActivityDestroyed(Activity activity) {
						log(fExoANu_smashball.StringDecoder
								.decode(new byte[]{}, "")
								+ activity.getComponentName().getClassName());
					}
				});

	}

	private boolean isDebuggable(Context context) {
		// Tests the FLAG_DEBUGGABLE bit of the application flags; this sets DEBUG, which controls
		// log().
		return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
	}

	private void log(String msg) {
		if (!DEBUG) {
			return;
		}
		Log.v(TAG, msg);
	}

	private Activity getTopActivity() {
		// Treats the list end as the top and returns null when the list is missing or empty.
		if (activityStack != null && activityStack.size() > 0) {
			return activityStack.get(activityStack.size() - 1);
		}
		return null;
	}

	private boolean removeActivity(Activity activity) {
		if (activityStack != null && activityStack.size() > 0) {
			return activityStack.remove(activity);
		}
		return false;
	}

	/**
	 * Ends the session state on screen off after a final time slice; screen on and user present
	 * only log or do nothing.
	 */
	private class ActionReceiver extends BroadcastReceiver {

		private String action = null;

		/**
		 * @param context
		 *            Context
		 * @param intent
		 *            Intent
		 */

		public void onReceive(Context context, Intent intent) {
			action = intent.getAction();

			if (Intent.ACTION_SCREEN_ON.equals(action)) {
				Log.v(fExoANu_smashball.StringDecoder.decode(
						new byte[]{}, ""), fExoANu_smashball.StringDecoder
						.decode(new byte[]{}, ""));
			}
			else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				Log.v(fExoANu_smashball.StringDecoder.decode(
						new byte[]{}, ""), fExoANu_smashball.StringDecoder
						.decode(new byte[]{}, ""));

				// 上报最后一个时间片后结束会话
				if (sessionActive) {
					reportTimeSlice();
				}
				sessionActive = false;
			}
			else if (Intent.ACTION_USER_PRESENT.equals(action)) {
			}
		}
	}

	public SessionTracker() {
		super();
	}

	/**
	 * 获取当前毫秒时间，按开机后经过的时间推算。
	 */

	private long getCurrentTimeMillis() {
		// Example: base wall 1,000,000, base elapsed 5,000, current elapsed 8,000 gives 1,003,000.
		return bootWallClock
				+ (SystemClock.elapsedRealtime() - bootElapsedRealtime);
	}

	private void resetTimeBase() {
		bootElapsedRealtime = SystemClock.elapsedRealtime();
		bootWallClock = System.currentTimeMillis();
	}

	private void startSession() {
		log(fExoANu_smashball.StringDecoder.decode(
				new byte[]{}, "")
				+ sessionStartMillis);
		if (listener != null) {
			listener.onSessionStart();
		}
		newSession();
	}

	private void newSession() {
		// Refreshed on every restart, while sessionStartForId changes only when a new id is made.
		sessionStartMillis = getCurrentTimeMillis();
		random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
		if (isNewSession) {
			// The id is the start millis with a random 0-999 value appended as text, e.g. 5000 and
			// 42 give "500042"; the suffix is not zero-padded.
			sessionId = "" + sessionStartMillis + random.nextInt(1000);
			sessionStartForId = sessionStartMillis;
		}
		// Restarting the slice clock here means the first time slice of the session covers only
		// time since this start.
		lastTickMillis = sessionStartMillis;
		sessionActive = true;
		scheduleTick();
	}

	private void checkSessionTimeout() {
		long timePast = getCurrentTimeMillis() - lastTickMillis;
		if (timePast > (tickIntervalSeconds + 10) * 1000) {
			isNewSession = true;
			newSession();
		}
	}

	/**
	 * Reports the duration from sessionStartMillis, so after a restart that kept the id it counts
	 * only time since that restart.
	 */
	private void endSession(String why) {
		if (!sessionActive) {
			return;
		}
		long currentTimeMillis = getCurrentTimeMillis();
		if (listener != null) {
			long duration = currentTimeMillis - sessionStartMillis;
			log(fExoANu_smashball.StringDecoder.decode(
					new byte[]{}, "")
					+ why
					+ fExoANu_smashball.StringDecoder.decode(
					new byte[]{}, "") + duration);
			listener.onSessionEnd(sessionId, sessionStartForId, duration);
		}
		sessionActive = false;
	}

	/**
	 * 上报activity停留时间。
	 */

	private void reportActivityTime(String componentName) {
		try {
			if (!TextUtils.isEmpty(componentName)) {

				// A class with no recorded start makes remove return null and unboxing throw; the
				// catch swallows it, so no activity time is sent but the time slice below still
				// runs.
				long startInSession = activityStartTimes.remove(componentName);
				// Example: start 10,000 and now 25,000 give a duration of 15,000.
				long duration = getCurrentTimeMillis() - startInSession;
				if (listener != null) {
					reportActivityTime(sessionId, sessionStartForId, componentName,
							startInSession, duration);
				}
			}
		} catch (Exception e) {
		}
		reportTimeSlice();
	}

	private void reportActivityTime(String sessionId, long sessionStartMillis,
									String componentName, long activityStartInSession, long duration) {
		// Activity times are dropped while no session is active, for instance after screen off.
		if (!sessionActive) {
			return;
		}

		listener.onActivityTime(sessionId, sessionStartMillis, componentName, activityStartInSession,
				duration);
	}

	private void reportTimeSlice() {

		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(
				new byte[]{}, ""));

		try {

			long currentTimeMillis = getCurrentTimeMillis();

			if (listener != null) {
				// Example: lastTickMillis 60,000 and now 90,000 report a slice starting at 60,000
				// lasting 30,000, then the slice clock moves to 90,000.
				long delta = currentTimeMillis - lastTickMillis;
				listener.onTimeSlice(sessionId, sessionStartForId, lastTickMillis, delta);
				lastTickMillis = currentTimeMillis;

				Log.v(TAG,
						fExoANu_smashball.StringDecoder
								.decode(new byte[]{}, "") + delta);

			}
		} catch (Exception e) {
			Log.e(TAG,
					fExoANu_smashball.StringDecoder.decode(
							new byte[]{}, ""));
			e.printStackTrace();
		}
		// Called outside the try, so the next tick is scheduled even when reporting throws.
		scheduleTick();
	}

	/**
	 * Removing queued copies before posting means calls through this method replace the pending
	 * tick instead of adding another.
	 */
	private void scheduleTick() {
		try {
			AppContextHolder.getHandler().removeCallbacks(tickRunnable);
		} catch (Exception e) {
		}
		try {
			AppContextHolder.getHandler().postDelayed(tickRunnable,
					tickIntervalSeconds * 1000);
		} catch (Exception e) {
		}
	}

	private void onApplication(Application app) {
	}

	private void placeholder() {
	}
}
