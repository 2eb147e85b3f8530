package cytaLia;


public class UserPrefs {
    public static String getUid() {
        return AppUtils.getByKey(AppContextHolder.getContext(), AppKeys.KEY_UID, "");
    }

    public static long getAppId() {
        return AppUtils.getByKey(AppContextHolder.getContext(), "app_id", -1L);
    }

    public static String getAppKey() {
        return AppUtils.getByKey(AppContextHolder.getContext(), "app_key", "");
    }

}
