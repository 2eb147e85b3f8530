package lanraLix;

import android.app.Activity;

/**
 * 会话监听器。
 */
public interface SessionListener {

	/**开始会话。 */
	void onSessionStart();

	void onSessionEnd(String sessionId, long sessionStartMillis, long duration);
	/**时间片段上报一次
	 * @param sessionId sessionId
	 * @param sessionStartMillis sessionStartMillis
	 * @param duration duration
	 * @param sliceStartForSession sliceStartForSession
	 */	
	void onTimeSlice(String sessionId, long sessionStartMillis, long sliceStartForSession,
			long duration);
	
	void onActivityTime(String sessionId, long sessionStartMillis, String componentName,
			long activityStartTimeForSession, long duration);
	
	/**
	 * 当前获得焦点的activity暂停。
	 * @param componentName 暂停的activity
	 */
	void onActivityPaused(Activity componentName);

	/**
	 * 当前获得焦点的activity恢复。
	 * @param componentName 恢复的activity
	 */	
	void onActivityResumed(Activity componentName);

	/** activity暂停并上报时间后调用。 */
	void afterActivityPaused();
}
