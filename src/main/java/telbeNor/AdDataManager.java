package telbeNor;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Server items and pMax orders for stack A (twin of alroLin/AdDataManager): each call is one message on the game
 * socket; the server's answers come back on the bus and are handed to the game.
 */
public class AdDataManager implements HAUnwdg_smashball.EventListener {
    private static final String TAG = "ItemsA";
    private static AdDataManager instance;

    public static AdDataManager getInstance() {
        if (instance == null) {
            instance = new AdDataManager();
        }
        return instance;
    }

    private AdDataManager() {
        HAUnwdg_smashball.EventBus.getInstance().subscribe(this, HAUnwdg_smashball.EventType.TRCR4Al_smashball);
    }

    // a status report: the item id and its params
    public static class Report extends norneVo.Model.Base<Report.Data> {
        public Report() {
            super.type = "C2S_report";
            super.data = new Data();
        }

        public static class Data {
            @com.google.gson.annotations.SerializedName("id")
            public int id;
            @com.google.gson.annotations.SerializedName("params")
            public Map<String, String> params;
        }
    }

    // asks for the items of these groups
    public void requestPMaxConfig(List<Integer> groups) {
        norneVo.IntListModel request = new norneVo.IntListModel();
        request.data.ids = groups;
        solveBex.SocketManager.getInstance().sendMessage(request);
    }

    // reports an item's status with its params (pMax orders too)
    public void createOrder(int id, Map<String, String> params) {
        Report request = new Report();
        request.data.id = id;
        request.data.params = params;
        solveBex.SocketManager.getInstance().sendMessage(request);
    }

    // reports an item's status with one value
    public void createOrder(int id, String value) {
        Map<String, String> params = new HashMap<>();
        params.put("config", value);
        createOrder(id, params);
    }

    // asks for the order list
    public void queryOrders() {
        solveBex.SocketManager.getInstance().sendMessage(new norneVo.StringListModel());
    }

    // the game's order history: the server answers with the order list
    public void queryOrderHistory(String subPayId) {
        sendId("C2S_order_history", subPayId);
    }

    // an order's new state
    public void updateOrderState(String subPayId) {
        sendId("C2S_order_state", subPayId);
    }

    private void sendId(String type, String subPayId) {
        norneVo.StringListModel request = new norneVo.StringListModel();
        request.type = type;
        request.data.items = Collections.singletonList(subPayId);
        solveBex.SocketManager.getInstance().sendMessage(request);
    }

    @Override
    public void onEvent(HAUnwdg_smashball.EventType type, Object data) {
        YREbalF_smashball.IncomingMessage msg = (YREbalF_smashball.IncomingMessage) data;
        try {
            JSONObject answer = new JSONObject(msg.raw);
            if ("S2C_pmax_config".equals(msg.type)) {
                if (!failed(answer)) {
                    List<K2HMHa5_smashball.ItemModels.Item> items = GsonHolder.gson().fromJson(answer.getJSONArray("data").toString(),
                            new TypeToken<List<K2HMHa5_smashball.ItemModels.Item>>() {
                            }.getType());
                    garviTix.CallbackRelay.getInstance().onGoods(toGame(items));
                }
            } else if ("S2C_report".equals(msg.type)) {
                K2HMHa5_smashball.ReportModels.Result result = GsonHolder.gson().fromJson(answer.getJSONObject("data").toString(), K2HMHa5_smashball.ReportModels.Result.class);
                garviTix.CallbackRelay.getInstance().onExchangeResult(toGame(result));
            } else if ("S2C_orders".equals(msg.type)) {
                if (!failed(answer)) {
                    List<K2HMHa5_smashball.OrderModels.Order> orders = GsonHolder.gson().fromJson(answer.getJSONArray("data").toString(),
                            new TypeToken<List<K2HMHa5_smashball.OrderModels.Order>>() {
                            }.getType());
                    garviTix.CallbackRelay.getInstance().onExchangeOrders(toGame(orders));
                }
            } else if ("S2C_order_state".equals(msg.type)) {
                if (!failed(answer)) {
                    K2HMHa5_smashball.OrderModels.Order order = GsonHolder.gson().fromJson(answer.getJSONObject("data").toString(), K2HMHa5_smashball.OrderModels.Order.class);
                    garviTix.CallbackRelay.getInstance().onExchangeOrderState(toGame(order));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "bad answer " + msg.type + ": " + e);
        }
    }

    // what goes back to the game, shown in the log too
    private static String toGame(Object answer) {
        String json = GsonHolder.gson().toJson(answer);
        Log.v(TAG, "to the game: " + json);
        return json;
    }

    // an answer with the server's error is logged and not handed on
    private static boolean failed(JSONObject answer) {
        if (!TextUtils.isEmpty(answer.optString("error"))) {
            Log.e(TAG, answer.optString("error"));
            return true;
        }
        return false;
    }
}
