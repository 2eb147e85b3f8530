package norneVo;

public class fo07Ibk_smashball_2 extends Model.Base<fo07Ibk_smashball_2.Data> {

    public fo07Ibk_smashball_2() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {
    }
}
