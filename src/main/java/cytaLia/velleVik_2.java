package cytaLia;

/**
 * 生命周期回调定义的接口
 */
public interface velleVik_2 {

    void Q29dF9U_smashball();

    void ww3zdLC_smashball();

    void fExoANu_smashball(String eventName, renraTra.dalraRen_2 params, boolean timed);

    void fo07Ibk_smashball(boolean isInBackground);

    void onPause();

    void onResume();

    void JbdYOzG_smashball();

}
