/*
 * Fetches goods and exchange orders from the server and passes each result to a relay as JSON.
 * requestPMaxConfig posts a goods request. handleGroupResponse turns the reply into a list of
 * items for the relay and fills itemsById with the full goods records. The createOrder overloads
 * post an exchange order. Their replies go through reportStatus, which looks up the ordered id in
 * itemsById through resolveType to tag the result with a type label, so the type depends on a
 * goods reply having arrived first. queryOrders and updateOrderState map exchange records to
 * orders through fillAdInfo.
 */
package alroLin;

import K2HMHa5_smashball.ItemModels;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AdDataManager  implements JSkzsb3_smashball.EventListener {
    public final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private static AdDataManager instance;

    /**
     * Full goods records keyed by goods id, replaced on each non-empty goods reply; order
     * callbacks read it to find a type, and a duplicate id within one reply keeps the later
     * record.
     */
    private Map<Integer, bralaNor.GoodsListResponse.Goods> itemsById = new HashMap<>();

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AdDataManager getInstance() {
        if (instance == null) {
            instance = new AdDataManager();
        }
        return instance;
    }

    private AdDataManager() {
    }

    public void init() {

    }


    public void onMessage(String message) {

    }

    /**
     * Starts a fresh exchange-list query; the result arrives later through handleListResponse.
     */
    public void queryOrderHistory(String message) {
        queryOrders();
    }
    /**
     * A non-zero code logs the server message and stops; null data or a null or empty goods list
     * also stops, leaving itemsById and the relay untouched.
     */
    private void handleGroupResponse(String result){
        bralaNor.GoodsListResponse itemsResponse = GsonHolder.gson().fromJson(result, bralaNor.GoodsListResponse.class);
        if (itemsResponse.code != 0) {
            Log.e(TAG, itemsResponse.message);
            return;
        }
        if (itemsResponse.data == null) {
            return;
        }
        List<bralaNor.GoodsListResponse.Goods> items = itemsResponse.data.goods;
        if (items != null && items.size() > 0) {
            List<ItemModels.Item> list = new ArrayList<>();
            // Cleared before refilling so ids missing from this reply no longer resolve a type for
            // later order results.
            itemsById.clear();
            for (int i = 0; i < items.size(); i++) {
                // Only id, kind and variants go to the relay, while the whole goods record stays
                // in itemsById.
                ItemModels.Item item = new ItemModels.Item();
                item.id = items.get(i).id;
                item.kind = items.get(i).kind;
                item.variants = items.get(i).variants;
                list.add(item);
                // 保存广告明细,后续上报广告状态使用
                itemsById.put(items.get(i).id, items.get(i));
            }
            garviTix.CallbackRelay.getInstance().onGoods(GsonHolder.gson().toJson(list));
        }

    }

    /**
     * Asks for the single key "goods"; a reply with an empty body is skipped, so no goods reach
     * the relay.
     */
    public void requestPMaxConfig(List<Integer> groups) {
        bnjOfwh_smashball.KeysRequest requestData = new bnjOfwh_smashball.KeysRequest();
        List<String> keys =new LinkedList<>();
        keys.add("goods");
        requestData.keys = keys;
        beldeTra.ResponseListener callback = new beldeTra.ResponseListener() {
            @Override
            public void onResponse(klBvDAu_smashball.GameMessage body) {
                if(!TextUtils.isEmpty(body.body)){
                    handleGroupResponse(body.body);
                }
            }
        };
        gartaTec.RequestManager.getInstance().post(zenveDor.HandlerNames.USER_GOODS_LIST, requestData, callback);
    }

    /**
     * 上报状态
     */
    public void createOrder(int id, Map<String,String> param) {
        final int placementId = id;
        bnjOfwh_smashball.ExchangeOrderRequest requestData = new bnjOfwh_smashball.ExchangeOrderRequest();
        requestData.goodsId = id;
        requestData.params = param;
        requestData.kind=fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        beldeTra.ResponseListener callback = new beldeTra.ResponseListener() {
            @Override
            public void onResponse(klBvDAu_smashball.GameMessage body) {
                if(!TextUtils.isEmpty(body.body)){
                    // The type is looked up when the reply arrives, so an id not yet in itemsById
                    // gets the decoded default type from resolveType.
                    reportStatus(placementId, body.body,resolveType(itemsById.get(placementId)));
                }
            }
        };
        gartaTec.RequestManager.getInstance().post(zenveDor.HandlerNames.USER_EXCHANGE_ORDER, requestData, callback);
    }
    /**
     * 上报状态
     */
    public void createOrder(int id, String adValue) {
        final int placementId = id;
        Map<String, String> params = new HashMap<>();
        // A null or empty adValue is replaced by a decoded default before it is stored under
        // "config".
        if (TextUtils.isEmpty(adValue)) {
            adValue = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
        params.put("config", adValue);
        bnjOfwh_smashball.ExchangeOrderRequest requestData = new bnjOfwh_smashball.ExchangeOrderRequest();
        requestData.goodsId = id;
        requestData.params = params;
        requestData.kind=fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        beldeTra.ResponseListener callback = new beldeTra.ResponseListener() {
            @Override
            public void onResponse(klBvDAu_smashball.GameMessage body) {
                if(!TextUtils.isEmpty(body.body)){
                    reportStatus(placementId, body.body,resolveType(itemsById.get(placementId)));
                }
            }
        };
        gartaTec.RequestManager.getInstance().post(zenveDor.HandlerNames.USER_EXCHANGE_ORDER, requestData, callback);
    }
    /**
     * The status is the response code cast to int, and error is set only when that status is
     * non-zero. For example, code 0 gives status 0 with no error, and code 5 gives status 5 with
     * the server message.
     */
    private void reportStatus(int placementId, String response,String type){
        bralaNor.ExchangeOrderResponse requestResponse = GsonHolder.gson().fromJson(response, bralaNor.ExchangeOrderResponse.class);
        //封装状态上报
        K2HMHa5_smashball.ReportModels.Result tmpResult = new K2HMHa5_smashball.ReportModels.Result();
        tmpResult.status = (int)requestResponse.code;
        tmpResult.type=type;
        tmpResult.itemId = placementId;
        if(tmpResult.status != 0){
            tmpResult.error = requestResponse.message;
        }
        garviTix.CallbackRelay.getInstance().onExchangeResult(GsonHolder.gson().toJson(tmpResult));
    }

    public void queryOrders() {
        // No keys are set on this request.
        bnjOfwh_smashball.KeysRequest param = new bnjOfwh_smashball.KeysRequest();
        beldeTra.ResponseListener callback = new beldeTra.ResponseListener() {
            @Override
            public void onResponse(klBvDAu_smashball.GameMessage body) {
                if (!TextUtils.isEmpty(body.body)) {
                    handleListResponse(body.body);
                }
            }
        };
        gartaTec.RequestManager.getInstance().post(zenveDor.HandlerNames.USER_EXCHANGE_LIST, param, callback);
    }
    /**
     * A non-zero code or null data ends with no relay callback. An empty list still reaches the
     * relay as a decoded default string, so a caller still hears back when there is no history.
     */
    private void handleListResponse(String result) {
        bralaNor.ExchangeListResponse listResponse = GsonHolder.gson().fromJson(result, bralaNor.ExchangeListResponse.class);
        if (listResponse.code != 0) {
            Log.e(TAG, listResponse.message);
            return;
        }
        if (listResponse.data == null) {
            return;
        }
        List<bralaNor.ExchangeListResponse.Exchange> items = listResponse.data;
        if (items.size() > 0) {
            List<K2HMHa5_smashball.OrderModels.Order> list = new LinkedList<>();
            for (int i = 0; i < items.size(); i++) {
                bralaNor.ExchangeListResponse.Exchange item = items.get(i);
                K2HMHa5_smashball.OrderModels.Order adInfo = new K2HMHa5_smashball.OrderModels.Order();
                fillAdInfo(item, adInfo);
                list.add(adInfo);
            }
            garviTix.CallbackRelay.getInstance().onExchangeOrders(GsonHolder.gson().toJson(list));
        } else {
            garviTix.CallbackRelay.getInstance().onExchangeOrders(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Maps a single exchange record from JSON the same way as list entries. Any exception from
     * parsing or mapping is printed and swallowed, so the relay then gets no state update.
     */
    public void updateOrderState(String data) {
        try {
            bralaNor.ExchangeListResponse.Exchange item = GsonHolder.gson().fromJson(data, bralaNor.ExchangeListResponse.Exchange.class);
            K2HMHa5_smashball.OrderModels.Order adInfo = new K2HMHa5_smashball.OrderModels.Order();
            fillAdInfo(item, adInfo);
            garviTix.CallbackRelay.getInstance().onExchangeOrderState(GsonHolder.gson().toJson(adInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Type 1 maps to rewarded, 2 to interstitial and 4 to offer. A null item or any other code,
     * such as 3, returns the decoded default.
     */
    private String resolveType(bralaNor.GoodsListResponse.Goods item){
        if (item != null){
            if(item.type==1){
                return "rewarded";
            }else if(item.type==2){
                return "interstitial";
            }else if(item.type==4){
                return "offer";
            }
        }
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }
    /**
     * Status 3 becomes done, 4 becomes failed, and any other value, such as 0 or 2, becomes
     * created. itemId and type stay unset when goods is null. orderId is set only for non-empty
     * extra info. productId takes the order number.
     */
    private void fillAdInfo(bralaNor.ExchangeListResponse.Exchange item, K2HMHa5_smashball.OrderModels.Order adInfo) {
        adInfo.id = item.id;
        if (item.goods != null) {
            adInfo.itemId = item.goods.id;
            adInfo.type=resolveType(item.goods);
        }
        adInfo.amount = item.amount;
        adInfo.productId = item.orderNo;
        if (item.status== 3) {
            adInfo.state = "done";
        } else if (item.status == 4) {
            adInfo.state = "failed";
        } else {
            adInfo.state = "created";
        }

        if (item.extra != null && !TextUtils.isEmpty(item.extra.info)) {
            adInfo.orderId = item.extra.info;
        }
    }


    @Override
    public void onEvent(JSkzsb3_smashball.EventType message, Object value) {

    }
}
