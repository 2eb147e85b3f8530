/*
 * Queues analytics events in memory and uploads them in batches as JSON over HTTP from a dedicated
 * background thread. Callers hand events to add, and a flush is requested at ten queued adds, on
 * demand, on pause, on enable and every 60 seconds by a self-reposting task on the shared app
 * handler. No batch is sent until requestRegistration has obtained a starting ack id from the
 * server. sendBatch numbers events from the running lastAckId counter and posts them; a failed
 * send puts the whole batch back at the head of the queue, and handleResponse requeues events the
 * server rejected on their first send.
 */
package cytaLia;


import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppKeyUploader implements Uploader{

		private static String TAG = "";
	private Handler handler;
	/**
	 * Events waiting to be sent; every access synchronizes on the list itself, because add runs on
	 * caller threads while flush drains it on the handler thread. Events that must be resent are
	 * inserted at index 0 so they go out before newer ones.
	 */
	private final List<ReportTask> pending = new LinkedList();
	private boolean enabled = true;
	private final Map<String, List<ReportTask>> pendingByKey = new HashMap();
	/**
	 * Counts adds since the last threshold flush and is reset to 0 once it reaches 10 or an
	 * immediate flush is requested.
	 */
	private int pendingCount = 0;


		/**
		 * Held for the whole drain, send and requeue sequence in flush, so that sequence runs as
		 * one step.
		 */
		private final Object flushLock = new Object();
	/**
	 * Set only after a successful registration reply; while it is false, flush triggers
	 * registration instead of sending anything.
	 */
	private boolean registered = false;
	/**
	 * Blocks a second registration request while one is in flight; it is cleared by the failure
	 * callback, by the response callback and when an exception is caught.
	 */
	private boolean registering = false;

	/**
	 * Each run requests a flush and then reposts itself, giving a flush about every 60 seconds
	 * until cancelPeriodic removes it.
	 */
	private final Runnable periodicTask = new Runnable() {
		public void run() {
			AppKeyUploader.this.requestFlush();
			AppKeyUploader.this.schedulePeriodic();
		}
	};

	private boolean debuggable = false;
	private HandlerThread handlerThread;
	long lastTime = 0L;
	int retryCount = 0;
	/**
	 * Request id seeded from the clock; sendBatch increments it and raises it to the current time
	 * if it has fallen behind, so ids keep increasing. Example: id 1000 and now 5000 gives 1001,
	 * which is below 5000, so 5000 is sent.
	 */
	private long id = System.currentTimeMillis();
	/**
	 * Highest event id known to this client; it only ever moves upward, through updateLastAckId.
	 */
	private long lastAckId = 0L;
	private final Context mContext;

	static {
				TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
	}



	/**
	 * The handler thread must start before registration, because a successful registration calls
	 * requestFlush, which posts to that handler. Registration is tried here only when the app id
	 * is at least 0 and the key is non-empty; flush itself additionally requires an id above 0.
	 */
	AppKeyUploader() {
		mContext = AppContextHolder.getContext();
		debuggable = AppInfoUtils.isDebuggable(mContext);
		startHandlerThread();
		schedulePeriodic();

		long appId = UserPrefs.getAppId();
		String appKey = UserPrefs.getAppKey();
		if (appId >= 0 && !TextUtils.isEmpty(appKey)) {
			requestRegistration();
		}
	}

	/**
	 * Adds one event to the queue. Example: the tenth call since the last reset sees pendingCount
	 * 10, resets it and requests a flush; immediateFlush forces the same path on any call.
	 */
	public void add(String eventName, renraTra.EventItem eventParams, boolean immediateFlush) {
		pendingCount++;
		synchronized (pending) {
			pending.add(new ReportTask(eventName, eventParams));
		}

				AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + eventName);

		if (pendingCount >= 10 || immediateFlush) {
			pendingCount = 0;
			requestFlush();
		}
	}

		/**
		 * Removing pending messages of the same kind first collapses repeated requests into a
		 * single queued message; the handler must already exist, so startHandlerThread has to run
		 * before this.
		 */
		public void scheduleMessage(int what) {
		handler.removeMessages(what);
		handler.sendEmptyMessage(what);
	}

	public void requestFlush() {
		scheduleMessage(1);
	}

	/**
	 * Any pending run is removed before posting, so at most one periodic task is queued;
	 * exceptions from the shared handler are ignored.
	 */
	private void schedulePeriodic() {
		try {
			AppContextHolder.getHandler().removeCallbacks(periodicTask);
		} catch (Exception e) {
		}

		try {
			AppContextHolder.getHandler().postDelayed(periodicTask, 60000L);
		} catch (Exception e) {
		}
	}

	private void cancelPeriodic() {
		try {
			AppContextHolder.getHandler().removeCallbacks(periodicTask);
		} catch (Exception e) {
		}
	}

	private void startHandlerThread() {
		handlerThread = new HandlerThread(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		handlerThread.start();
		// Only message 1 is acted on; it runs flush on this background thread, so network calls
		// stay off the caller's thread.
		handler = new Handler(handlerThread.getLooper()) {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					AppKeyUploader.this.flush();
				}

			}
		};
	}

	/**
	 * Sends nothing unless the network is up, an app key is set and the app id is above 0. Until
	 * registration succeeds it only starts registration and returns, and the registration callback
	 * requests another flush.
	 */
	private void flush() {
		if (DeviceUtils.isNetworkConnected(mContext) && !TextUtils.isEmpty(UserPrefs.getAppKey()) && UserPrefs.getAppId() > 0L) {
			if (!registered) {
				requestRegistration();
				return;
			}

			synchronized (flushLock) {
				if (!enabled) {
					Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
					return;
				}

								// Events are moved out under the queue lock into a local list, so
								// add can keep queueing while the network call runs.
								List pendingCopy;
				synchronized (pending) {
					if (pending.size() == 0) {
						return;
					}

					pendingCopy = new LinkedList();
					Iterator iterator = pending.iterator();

					while (iterator.hasNext()) {
						ReportTask event = (ReportTask) iterator.next();
						pendingCopy.add(event);
						iterator.remove();
					}
				}

				if (!pendingCopy.isEmpty()) {
					// On failure each event's id and send count are reset, so the next attempt
					// renumbers them from lastAckId, and they go back ahead of anything added
					// meanwhile.
					List originList = new LinkedList(pendingCopy);
					boolean ok = sendBatch(pendingCopy);
					if (!ok) {
						// Reset the events and put them back at the head of the queue
						Iterator iterator = originList.iterator();

						while (iterator.hasNext()) {
							ReportTask event = (ReportTask) iterator.next();
							event.setId(0L);
							event.setSendCount(0);
						}

						synchronized (pending) {
							pending.addAll(0, originList);
						}

						pendingCopy.clear();
					}
				}

			}
		} else {
			AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		}
	}

	/**
	 * Returns true only when the server answers with ret 0 and an rsp_content object. A null
	 * response, a nonzero ret or a parse error returns false, which makes flush requeue the batch.
	 */
	private boolean sendBatch(List<ReportTask> batch) {
		long appId = UserPrefs.getAppId();
		String appVersionName = AppInfoUtils.getVerName(AppContextHolder.getContext());
		int appVersionCode = AppInfoUtils.getVerCode(AppContextHolder.getContext());
		int currentTime = AppUtils.getCurrentTime();
		JSONArray events = new JSONArray();
		JSONObject data = new JSONObject();

				long lastAckId;
		try {
			Iterator iterator = batch.iterator();
			long ackId = this.getLastAckId();
			lastAckId = ackId;

			while (iterator.hasNext()) {
				ReportTask event = (ReportTask) iterator.next();
				event.setSendCount(event.getSendCount() + 1);
				// Events without an id get the next one from the running counter
				if (event.getId() == 0L) {
					// Example: lastAckId 41 and three unnumbered events give ids 42, 43 and 44,
					// and ack_id 44 is sent. Events that already have an id keep it, and ack_id is
					// the last event's id.
					++ackId;
					this.updateLastAckId(ackId);
					event.setId(ackId);
				}

				lastAckId = event.getId();
				JSONObject eventData = new JSONObject();
				eventData.put("id", event.getId());
				eventData.put("name", event.getName());
				eventData.put("time", event.getTime());
				eventData.put("data", event.getItem().toJSONObject());
				events.put(eventData);
			}

			data.put("app_id", appId);
			data.put("app_key", UserPrefs.getAppKey());
			data.put("ack_id", lastAckId);
			data.put("time", currentTime);
			data.put("ver_name", appVersionName);
			data.put("ver_code", appVersionCode);
			// The events array is sent as its JSON text inside a string field, not as a nested
			// array.
			data.put("events", events.toString());
			++this.id;
			long now = System.currentTimeMillis();
			if (this.id < now) {
				this.id = now;
			}

			data.put("id", this.id);
						Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + lastAckId + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + this.id);
			String content = data.toString();
			if (AppLog.getDebug()) {
				AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + content);
			}

			String reportUrl = this.buildReportUrl("");
			String response = NWL2BYK_smashball.UploadHttp.postJson(reportUrl, content);
			if (AppLog.getDebug()) {
				AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + response);
			}

			// A null reply is logged as an error and counted as a failure.
			if (response == null) {
				try {
					NWL2BYK_smashball.EventLog.reportError(AppContextHolder.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + reportUrl);
				} catch (Exception reportError) {
					reportError.printStackTrace();
				}
				return false;
			}

			try {
				JSONObject reply = new JSONObject(response);
				long ret = reply.getLong("ret");
				if (ret != 0L) {
					return false;
				} else {
										JSONObject receipt = reply.getJSONObject("rsp_content");
					this.handleResponse(receipt, batch);
					return true;
				}
			} catch (Exception replyError) {
				replyError.printStackTrace();
				return false;
			}
		} catch (JSONException jsonError) {
			jsonError.printStackTrace();
			return false;
		}
	}

	/**
	 * The reply must carry ack_id, app_key and events; if any is missing, the exception is caught
	 * and neither lastAckId nor the queue changes. For each entry with state -1, matching events
	 * whose send count is 1 are reset and requeued at the head. Rejected events with a higher
	 * count are not requeued.
	 */
	private void handleResponse(JSONObject ack, List<ReportTask> batch) {
		try {
			long serverLastAckId = ack.getLong("ack_id");
			String appKey = ack.getString("app_key");
			JSONArray rspContent = ack.getJSONArray("events");
			List<ReportTask> needResendList = new LinkedList();
			if (rspContent != null && rspContent.length() > 0 && batch != null && batch.size() > 0) {
				for (int i = 0; i < rspContent.length(); ++i) {
					JSONObject item = rspContent.getJSONObject(i);
					long eventId = item.getLong("id");
					int state = item.getInt("state");
					if (state == -1) {
						Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + eventId);

						// Rejected events that were sent only once are reset and queued again
						for (ReportTask event : batch) {
							if (event.getId() == eventId) {
								Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + eventId + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + event.getSendCount());
								if (event.getSendCount() == 1) {
									event.setId(0L);
									event.setSendCount(0);
									needResendList.add(event);
								}
							}
						}
					}
				}
			}

			this.updateLastAckId(serverLastAckId);
			if (!needResendList.isEmpty()) {
				synchronized (pending) {
					pending.addAll(0, needResendList);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Drops events with a non-zero id that is at most currentTime. Example: an event with id 100
	 * and currentTime 150 is removed, while an id of 0 is always kept.
	 */
	private void removeExpired(List<ReportTask> batch, int currentTime) {
		Iterator iterator = batch.iterator();

		while (iterator.hasNext()) {
			ReportTask event = (ReportTask) iterator.next();
			if (event.getId() != 0L && currentTime >= event.getId()) {
				Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + event.getId());
				iterator.remove();
			}
		}

	}

	/**
	 * Applies the list version to every entry and removes entries left empty; a null map does
	 * nothing.
	 */
	private void removeExpired(Map<Long, List<ReportTask>> batchMap, int currentTime) {
		if (batchMap != null) {
			Iterator iterator = batchMap.entrySet().iterator();

			while (iterator.hasNext()) {
				Map.Entry<Long, List<ReportTask>> entry = (Map.Entry) iterator.next();
				List<ReportTask> batch = entry.getValue();
				this.removeExpired(batch, currentTime);
				if (batch.isEmpty()) {
					iterator.remove();
				}
			}

		}
	}

	public void retry() {
		this.retryCount = 0;
		this.requestFlush();
	}

	public void onAddressSet() {
		this.requestFlush();
	}

	private String buildUrl(String endpoint, String params) {
		String url = "";

		try {
			String sdkUrl = AppUtils.getByKey(AppContextHolder.getContext(), "sdk_url", "");
			if (AppLog.getDebug()) {
				Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + sdkUrl);
			}

			Uri uri = Uri.parse(sdkUrl);
			String scheme = uri.getScheme();
			String host = uri.getEncodedAuthority(); // host and port
			String path = uri.getPath();
			String query = uri.getQuery();
			if (!TextUtils.isEmpty(params)) {
				if (!TextUtils.isEmpty(query) && !TextUtils.equals(query, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
					query = query + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + params;
				} else {
					query = params;
				}
			}

						if (AppLog.getDebug()) {
				Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + scheme + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + host + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + path + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + query);
			}

			String basePath;
			if (!TextUtils.isEmpty(path) && path.length() > 0 && path.charAt(path.length() - 1) == '/') {
				basePath = path.substring(0, path.length() - 1);
			} else {
				basePath = path;
			}

			url = scheme + "://" + host + basePath + endpoint + (TextUtils.isEmpty(query) ? "" : "?" + query);
			if (AppLog.getDebug()) {
				Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + endpoint + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + url);
			}
		} catch (Exception e) {
		}

		return url;
	}

	private String buildMsgIdUrl(String params) {
		return this.buildUrl(ReportConfig.USER_MSGID_PATH, params);
	}

	private String buildReportUrl(String params) {
		return this.buildUrl(ReportConfig.USER_REPORT_PATH, params);
	}

	/**
	 * Skips the request when already registered, when a request is in flight or when offline. The
	 * flag is set before the asynchronous GET, and the callbacks run on the HTTP client's thread.
	 */
	private void requestRegistration() {
		if (!registered && !registering) {
			if (!DeviceUtils.isNetworkConnected(mContext)) {
				return;
			}

			try {
				String url = this.buildMsgIdUrl("app_id=" + UserPrefs.getAppId() + "&app_key=" + UserPrefs.getAppKey() + "&t=" + System.currentTimeMillis());

				registering = true;
				NWL2BYK_smashball.UploadHttp.get(url, new okhttp3.Callback() {
					public void onFailure(okhttp3.Call call, IOException e) {
						AppKeyUploader.this.registering = false;
					}

					public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
						AppKeyUploader.this.registering = false;

						try {
							String receipt = response.body().string();
							if (receipt != null) {
								JSONObject receiptJson = new JSONObject(receipt);
								long ret = receiptJson.getLong("ret");
								// On a nonzero ret or an empty body, registered stays false, so
								// the next flush tries again.
								if (ret == 0L) {
									JSONObject rspContent = receiptJson.getJSONObject("rsp_content");
									long ackId = rspContent.getLong("ack_id");
									AppKeyUploader.this.updateLastAckId(ackId);
									AppKeyUploader.this.registered = true;
									AppKeyUploader.this.requestFlush();
									Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ackId);
								} else {
									try {
										NWL2BYK_smashball.EventLog.reportError(AppContextHolder.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ret);
									} catch (Exception reportError) {
										reportError.printStackTrace();
									}
								}
							} else {
								try {
									NWL2BYK_smashball.EventLog.reportError(AppContextHolder.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + url);
								} catch (Exception reportError) {
									reportError.printStackTrace();
								}
							}

						} catch (Exception responseError) {
							responseError.printStackTrace();
							AppKeyUploader.this.registering = false;
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				registering = false;
			}
		}

	}

	/**
	 * Only raises the counter. Example: with lastAckId 44, a server value of 40 leaves 44, while
	 * 50 sets 50.
	 */
	private void updateLastAckId(long ackId) {
		if (lastAckId < ackId) {
			lastAckId = ackId;
		} else {
						Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		}

	}

	private long getLastAckId() {
		return lastAckId;
	}

	/**
	 * While disabled, flush returns before draining, so events keep accumulating; enabling
	 * requests a flush at once.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) {
			this.requestFlush();
		}

	}

	/**
	 * Restarts the 60-second timer from now.
	 */
	public void onSessionStart() {
		schedulePeriodic();
	}

	@Override

	public void onPause() {
		// Uploads whatever is queued when the app goes to the background.
		requestFlush();
	}

	@Override
	public void onResume() {

	}

}
