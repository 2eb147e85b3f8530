/*
 * Callback interface that receives the raw install referrer string once it has been handled.
 */
package lorneDex;

/**
 * 广告识别信息请求回调接口
 */
public interface ReferrerListener {

    void onReferrerReceived(String referrer);
}
