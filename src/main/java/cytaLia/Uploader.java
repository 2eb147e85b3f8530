package cytaLia;

/**
 * 生命周期回调定义的接口
 */
public interface Uploader {

    void onAddressSet();

    void retry();

    void add(String kind, renraTra.EventItem item, boolean immediately);

    void setEnabled(boolean enabled);

    void onPause();

    void onResume();

    void onSessionStart();

}
