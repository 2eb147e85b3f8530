package cytaLia;


import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DalroZa_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GaltaNor_2 implements velleVik_2{

		private static String TAG = "";
	private Handler handler;
	private final List<fo07Ibk_smashball_2> pending = new LinkedList();
	private boolean enabled = true;
	private final Map<String, List<fo07Ibk_smashball_2>> pendingByKey = new HashMap();
	private int pendingCount = 0;


		private final Object flushLock = new Object();
	private boolean registered = false;
	private boolean registering = false;

	private final Runnable periodicTask = new Runnable() {
		public void run() {
			GaltaNor_2.this.S2h220X_smashball();
			GaltaNor_2.this.schedulePeriodic();
		}
	};

	private boolean initialFlag = false;
	private HandlerThread handlerThread;
	long lastTime = 0L;
	int retryCount = 0;
	private long id = System.currentTimeMillis();
	private long lastAckId = 0L;
	private final Context mContext;

	static {
				TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
	}



	GaltaNor_2() {
		mContext = dalraRen_2.getContext();
		initialFlag = lanvoNor_2.bW8hn8r_smashball(mContext);
		startHandlerThread();
		schedulePeriodic();

		long appId = Ej7Azvw_smashball_2.t94DYwr_smashball();
		String appKey = Ej7Azvw_smashball_2.sSdZlTk_smashball();
		if (appId >= 0 && !TextUtils.isEmpty(appKey)) {
			requestRegistration();
		}
	}

	public void fExoANu_smashball(String eventName, renraTra.dalraRen_2 eventParams, boolean immediateFlush) {
		pendingCount++;
		synchronized (pending) {
			pending.add(new fo07Ibk_smashball_2(eventName, eventParams));
		}

				DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + eventName);

		if (pendingCount >= 10 || immediateFlush) {
			pendingCount = 0;
			S2h220X_smashball();
		}
	}

		public void GaltaNor(int what) {
		handler.removeMessages(what);
		handler.sendEmptyMessage(what);
	}

	public void S2h220X_smashball() {
		GaltaNor(1);
	}

	private void schedulePeriodic() {
		try {
			dalraRen_2.getHandler().removeCallbacks(periodicTask);
		} catch (Exception e) {
		}

		try {
			dalraRen_2.getHandler().postDelayed(periodicTask, 60000L);
		} catch (Exception e) {
		}
	}

	private void cancelPeriodic() {
		try {
			dalraRen_2.getHandler().removeCallbacks(periodicTask);
		} catch (Exception e) {
		}
	}

	private void startHandlerThread() {
		handlerThread = new HandlerThread(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper()) {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					GaltaNor_2.this.flush();
				}

			}
		};
	}

	private void flush() {
		if (bW8hn8r_smashball_2.CHMXdp8_smashball(mContext) && !TextUtils.isEmpty(Ej7Azvw_smashball_2.sSdZlTk_smashball()) && Ej7Azvw_smashball_2.t94DYwr_smashball() > 0L) {
			if (!registered) {
				requestRegistration();
				return;
			}

			synchronized (flushLock) {
				if (!enabled) {
					Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
					return;
				}

								List pendingCopy;
				synchronized (pending) {
					if (pending.size() == 0) {
						return;
					}

					pendingCopy = new LinkedList();
					Iterator iterator = pending.iterator();

					while (iterator.hasNext()) {
						fo07Ibk_smashball_2 event = (fo07Ibk_smashball_2) iterator.next();
						pendingCopy.add(event);
						iterator.remove();
					}
				}

				if (!pendingCopy.isEmpty()) {
					List originList = new LinkedList(pendingCopy);
					boolean ok = sendBatch(pendingCopy);
					if (!ok) {
						// Reset the events and put them back at the head of the queue
						Iterator iterator = originList.iterator();

						while (iterator.hasNext()) {
							fo07Ibk_smashball_2 event = (fo07Ibk_smashball_2) iterator.next();
							event.fExoANu_smashball(0L);
							event.tortedor(0);
						}

						synchronized (pending) {
							pending.addAll(0, originList);
						}

						pendingCopy.clear();
					}
				}

			}
		} else {
			DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		}
	}

	private boolean sendBatch(List<fo07Ibk_smashball_2> batch) {
		long appId = Ej7Azvw_smashball_2.t94DYwr_smashball();
		String appVersionName = lanvoNor_2.getVerName(dalraRen_2.getContext());
		int appVersionCode = lanvoNor_2.getVerCode(dalraRen_2.getContext());
		int currentTime = LRbnO8C_smashball_2.getCurrentTime();
		JSONArray events = new JSONArray();
		JSONObject data = new JSONObject();

				long lastAckId;
		try {
			Iterator iterator = batch.iterator();
			long ackId = this.getLastAckId();
			lastAckId = ackId;

			while (iterator.hasNext()) {
				fo07Ibk_smashball_2 event = (fo07Ibk_smashball_2) iterator.next();
				event.tortedor(event.lflZov7_smashball() + 1);
				// Events without an id get the next one from the running counter
				if (event.ANt32Xx_smashball() == 0L) {
					++ackId;
					this.updateLastAckId(ackId);
					event.fExoANu_smashball(ackId);
				}

				lastAckId = event.ANt32Xx_smashball();
				JSONObject eventData = new JSONObject();
				eventData.put("id", event.ANt32Xx_smashball());
				eventData.put("name", event.O5M8XLH_smashball());
				eventData.put("time", event.gffV8fU_smashball());
				eventData.put("data", event.KkbdFtr_smashball().toJSONObject());
				events.put(eventData);
			}

			data.put("app_id", appId);
			data.put("app_key", Ej7Azvw_smashball_2.sSdZlTk_smashball());
			data.put("ack_id", lastAckId);
			data.put("time", currentTime);
			data.put("ver_name", appVersionName);
			data.put("ver_code", appVersionCode);
			data.put("events", events.toString());
			++this.id;
			long now = System.currentTimeMillis();
			if (this.id < now) {
				this.id = now;
			}

			data.put("id", this.id);
						Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + lastAckId + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + this.id);
			String content = data.toString();
			if (DalroZa_2.getDebug()) {
				DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + content);
			}

			String encryptUrl = this.buildSignUrl("");
			String response = NWL2BYK_smashball.lanvoNor_2.IFUcNKH_smashball(encryptUrl, content);
			if (DalroZa_2.getDebug()) {
				DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + response);
			}

			if (response == null) {
				try {
					NWL2BYK_smashball.fExoANu_smashball_2.fExoANu_smashball(dalraRen_2.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + encryptUrl);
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

	private void handleResponse(JSONObject ack, List<fo07Ibk_smashball_2> batch) {
		try {
			long serverLastAckId = ack.getLong("ack_id");
			String appKey = ack.getString("app_key");
			JSONArray rspContent = ack.getJSONArray("events");
			List<fo07Ibk_smashball_2> needResendList = new LinkedList();
			if (rspContent != null && rspContent.length() > 0 && batch != null && batch.size() > 0) {
				for (int i = 0; i < rspContent.length(); ++i) {
					JSONObject item = rspContent.getJSONObject(i);
					long eventId = item.getLong("id");
					int state = item.getInt("state");
					if (state == -1) {
						Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + eventId);

						// Rejected events that were sent only once are reset and queued again
						for (fo07Ibk_smashball_2 event : batch) {
							if (event.ANt32Xx_smashball() == eventId) {
								Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + eventId + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + event.lflZov7_smashball());
								if (event.lflZov7_smashball() == 1) {
									event.fExoANu_smashball(0L);
									event.tortedor(0);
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

	private void removeExpired(List<fo07Ibk_smashball_2> batch, int currentTime) {
		Iterator iterator = batch.iterator();

		while (iterator.hasNext()) {
			fo07Ibk_smashball_2 event = (fo07Ibk_smashball_2) iterator.next();
			if (event.ANt32Xx_smashball() != 0L && currentTime >= event.ANt32Xx_smashball()) {
				Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + event.ANt32Xx_smashball());
				iterator.remove();
			}
		}

	}

	private void removeExpired(Map<Long, List<fo07Ibk_smashball_2>> batchMap, int currentTime) {
		if (batchMap != null) {
			Iterator iterator = batchMap.entrySet().iterator();

			while (iterator.hasNext()) {
				Map.Entry<Long, List<fo07Ibk_smashball_2>> entry = (Map.Entry) iterator.next();
				List<fo07Ibk_smashball_2> batch = (List) entry.getValue();
				this.removeExpired(batch, currentTime);
				if (batch.isEmpty()) {
					iterator.remove();
				}
			}

		}
	}

	public void ww3zdLC_smashball() {
		this.retryCount = 0;
		this.S2h220X_smashball();
	}

	public void Q29dF9U_smashball() {
		this.S2h220X_smashball();
	}

	private String buildUrl(String endpoint, String params) {
		String url = "";

		try {
			String sdkUrl = LRbnO8C_smashball_2.getByKey(dalraRen_2.getContext(), "sdk_url", "");
			if (DalroZa_2.getDebug()) {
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

						if (DalroZa_2.getDebug()) {
				Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + scheme + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + host + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + path + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + query);
			}

			String url2;
			if (!TextUtils.isEmpty(path) && path.length() > 0 && path.charAt(path.length() - 1) == '/') {
				url2 = path.substring(0, path.length() - 1);
			} else {
				url2 = path;
			}

			url = scheme + "://" + host + url2 + endpoint + (TextUtils.isEmpty(query) ? "" : "?" + query);
			if (DalroZa_2.getDebug()) {
				Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + endpoint + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + url);
			}
		} catch (Exception e) {
		}

		return url;
	}

	private String buildTrackUrl(String params) {
		return this.buildUrl(fExoANu_smashball_2.USER_MSGID_PATH, params);
	}

	private String buildSignUrl(String params) {
		return this.buildUrl(fExoANu_smashball_2.USER_REPORT_PATH, params);
	}

	private void requestRegistration() {
		if (!registered && !registering) {
			if (!bW8hn8r_smashball_2.CHMXdp8_smashball(mContext)) {
				return;
			}

			try {
				String url = this.buildTrackUrl("app_id=" + Ej7Azvw_smashball_2.t94DYwr_smashball() + "&app_key=" + Ej7Azvw_smashball_2.sSdZlTk_smashball() + "&t=" + System.currentTimeMillis());

				registering = true;
				NWL2BYK_smashball.lanvoNor_2.fExoANu_smashball(url, new okhttp3.Callback() {
					public void onFailure(okhttp3.Call call, IOException e) {
						GaltaNor_2.this.registering = false;
					}

					public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
						GaltaNor_2.this.registering = false;

						try {
							String receipt = response.body().string();
							if (receipt != null) {
								JSONObject receiptJson = new JSONObject(receipt);
								long ret = receiptJson.getLong("ret");
								if (ret == 0L) {
									JSONObject rspContent = receiptJson.getJSONObject("rsp_content");
									long ackId = rspContent.getLong("ack_id");
									GaltaNor_2.this.updateLastAckId(ackId);
									GaltaNor_2.this.registered = true;
									GaltaNor_2.this.S2h220X_smashball();
									Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ackId);
								} else {
									try {
										NWL2BYK_smashball.fExoANu_smashball_2.fExoANu_smashball(dalraRen_2.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ret);
									} catch (Exception reportError) {
										reportError.printStackTrace();
									}
								}
							} else {
								try {
									NWL2BYK_smashball.fExoANu_smashball_2.fExoANu_smashball(dalraRen_2.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + url);
								} catch (Exception reportError) {
									reportError.printStackTrace();
								}
							}

						} catch (Exception responseError) {
							responseError.printStackTrace();
							GaltaNor_2.this.registering = false;
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				registering = false;
			}
		}

	}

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

	public void fo07Ibk_smashball(boolean enabled) {
		this.enabled = enabled;
		if (enabled) {
			this.S2h220X_smashball();
		}

	}

	public void JbdYOzG_smashball() {
		schedulePeriodic();
	}

	@Override

	public void onPause() {
		S2h220X_smashball();
	}

	@Override
	public void onResume() {

	}

}
