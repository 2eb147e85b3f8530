package cytaLia;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppLog;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 等待发送的事件队列
 */
class EventQueue {
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    private Context mContext;

    private HandlerThread handlerThread;
    private Handler handler;
    //等待发送的事件列表
    private final List<ReportTask> pendingEvents = new LinkedList<>();


    EventQueue() {
        mContext = AppContextHolder.getContext();
    }

    public void init() {
        handlerThread = new HandlerThread(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int eventType = msg.what;
                if (eventType == 1) {
                    processQueue();
                }
            }
        };
    }

    void close() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    /**
     * 加入待发送队列中
     */
    void enqueue(String eventName, renraTra.EventItem eventParams) {
        // enqueue may be called from any thread while processQueue drains the list on the handler
        // thread, so every access to pendingEvents takes this lock.
        synchronized (pendingEvents) {
            pendingEvents.add(new ReportTask(eventName, eventParams));
        }
        AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // init must have run first, because scheduleMessage dereferences handler without a null
        // check.
        scheduleMessage(1);
    }

    /**
     * 发送消息
     */
    void scheduleMessage(int eventType) {
        // Removing any queued message of the same type before sending coalesces a burst of enqueue
        // calls into a single pending processQueue run on the handler thread.
        handler.removeMessages(eventType);
        handler.sendEmptyMessage(eventType);
    }

    /**
     * 从队列中取出待发送数据，并发送
     */
    private void processQueue() {
        // Sending needs both a network connection and a non-empty uid; otherwise events stay
        // queued and are retried only when a later enqueue schedules another run.
        if (DeviceUtils.isNetworkConnected(mContext) && !TextUtils.isEmpty(UserPrefs.getUid())) {
            LinkedList<ReportTask> eventsToSend;
            synchronized (pendingEvents) {
                int pending = pendingEvents.size();
                if (pending == 0) {
                    return;
                }
                // The list is copied and cleared under the lock so the slow network calls in
                // sendBatch run without blocking enqueue.
                eventsToSend = new LinkedList<>(pendingEvents);
                pendingEvents.clear();
            }
            sendBatch(eventsToSend);
        } else {
            AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * 发送一批事件
     */
    private void sendBatch(List<ReportTask> events) {
        // Events with id 0 are recorded before buildBatchJson assigns them ids, so they can be
        // told apart from events that already carried an id from an earlier attempt.
        List<ReportTask> unregisteredEvents = new LinkedList<>();
        for (ReportTask event : events) {
            if (event.getId() == 0) {
                unregisteredEvents.add(event);
            }
        }
        JSONObject result = buildBatchJson(events);
        if (result == null) {
            AppLog.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            synchronized (pendingEvents) {
                // Failed batches go back at the head of the list, ahead of events enqueued
                // meanwhile, which keeps the original order.
                pendingEvents.addAll(0, events);
            }
            return;
        }

        String str = result.toString();
        AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + str);
        String url = buildUrl(ReportConfig.REPORT_CLIENT_EVENTS_PATH);
        String body = AppUtils.postHttp(url, str);
        if (body == null) {
            AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + str);
            synchronized (pendingEvents) {
                pendingEvents.addAll(0, events);
            }
            return;
        }
        try {
            JSONObject obj = new JSONObject(body);
            int state = obj.getInt("code");
            AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + body);
            if (state != 0) {
                Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + body);
            }
            // Code -1 resets the saved counter so the next batch fetches a fresh msgid, clears the
            // ids given in this batch and requeues only those events; events that already had ids,
            // and every batch with any other non-zero code, are not requeued.
            if (state == -1) {
                saveCounter(0L);
                for (ReportTask event : unregisteredEvents) {
                    event.setId(0L);
                }
                synchronized (pendingEvents) {
                    pendingEvents.addAll(0, unregisteredEvents);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            synchronized (pendingEvents) {
                // An unparseable response is treated like a failed request and the whole batch is
                // requeued with its assigned ids kept.
                pendingEvents.addAll(0, events);
            }
        }
    }

    /**
     * 构造批量发送数据
     */
    private JSONObject buildBatchJson(List<ReportTask> events) {
        String uid = UserPrefs.getUid();
        int time = AppUtils.getCurrentTime();

        JSONArray eventArray = new JSONArray();
        JSONObject result = new JSONObject();
        try {
            long counter = loadCounter();
            // A stored counter of 0 means no msgid base is known yet, so one is requested from the
            // server for this uid before numbering; a null body or non-zero code aborts the batch.
            if (counter == 0) {
                JSONObject register = new JSONObject();
                register.put("uid", uid);
                AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                String url = buildUrl(ReportConfig.GET_REPORT_MSGID_PATH);
                String body = AppUtils.postHttp(url, register.toString());
                if (body == null) {
                    AppLog.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    return null;
                }
                JSONObject registerRes = new JSONObject(body);
                int retCode = registerRes.optInt("code");
                if (retCode != 0) {
                    AppLog.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + retCode);
                    return null;
                } else {
                    counter = registerRes.optLong("msgid");
                }
            }

            // id of the first event in this batch; the counter itself is advanced per new event below
            long firstId = counter + 1L;
            // start_id is counter+1 even when the batch starts with requeued events that kept
            // older ids; for example, counter 41 and three new events give ids 42, 43 and 44, with
            // start_id 42.
            result.put("start_id", firstId);
            AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + firstId
                    + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + events.size());

            for (ReportTask event : events) {
                // Only events without an id are numbered, so a requeued event is resent with the
                // same id.
                if (event.getId() == 0) {
                    ++counter;
                    event.setId(counter);
                }

                JSONObject eventObject = new JSONObject();
                eventObject.put("id", event.getId());
                eventObject.put("name", event.getName());
                eventObject.put("time", event.getTime());
                eventObject.put("data", event.getItem().toJSONObject());
                eventArray.put(eventObject);
            }

            // The last assigned id is saved before the batch is sent, so the next batch continues
            // after it even if this send fails.
            saveCounter(counter);
            result.put("time", time);
            result.put("uid", uid);
            result.put("events", eventArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 加载上次发送的事件自增id，避免重复
     */
    private long loadCounter() {
        // The default of 0 makes a device with no stored value go through msgid registration in
        // buildBatchJson.
        return AppUtils.getByKey(mContext, "msgid", 0L);
    }

    /**
     * 保存上次发送的事件自增id，避免重复
     */
    private void saveCounter(long counter) {
        AppUtils.putAndCommitKey(mContext, "msgid", counter);
    }

    private String buildUrl(String path) {
        // The host comes from the stored sdk_url value; with no stored value the result is the
        // bare path.
        String host = AppUtils.getByKey(mContext, "sdk_url", "");
        return host + path;
    }
}
