package cytaLia;


public class UserPrefs {
    public static String getUid() {
        return AppUtils.getByKey(ContextHolder.getContext(), fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), "");
    }

    public static long getLongValue() {
        return AppUtils.getByKey(ContextHolder.getContext(), fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), -1L);
    }

    public static String getStringValue() {
        return AppUtils.getByKey(ContextHolder.getContext(), fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), "");
    }

}
