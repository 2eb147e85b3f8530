package cytaLia;

import fExoANu_smashball.StringDecoder;

public class UserPrefs {
    public static String getUid() {
        return AppUtils.getByKey(ContextHolder.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static long getLongValue() {
        return AppUtils.getByKey(ContextHolder.getContext(), StringDecoder.decode(new byte[]{}, ""), -1L);
    }

    public static String getStringValue() {
        return AppUtils.getByKey(ContextHolder.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
    }

}
