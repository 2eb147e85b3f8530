package cytaLia;

/**
 * 生命周期回调定义的接口
 */
public interface LifecycleCallback {

    void onStart();

    void onStop();

    void onEvent(String eventName, renraTra.dalraRen_2 params, boolean timed);

    void onBackgroundChanged(boolean isInBackground);

    void onPause();

    void onResume();

    void onDestroy();

}
