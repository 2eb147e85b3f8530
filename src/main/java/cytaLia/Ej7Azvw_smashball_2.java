package cytaLia;


public class Ej7Azvw_smashball_2 {
    public static String getUid() {
        return LRbnO8C_smashball_2.getByKey(dalraRen_2.getContext(), "uid", "");
    }

    public static long t94DYwr_smashball() {
        return LRbnO8C_smashball_2.getByKey(dalraRen_2.getContext(), fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), -1L);
    }

    public static String sSdZlTk_smashball() {
        return LRbnO8C_smashball_2.getByKey(dalraRen_2.getContext(), fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), "");
    }

}
