package norneVo;

public class fo07Ibk_smashball_2 extends Model.Base<fo07Ibk_smashball_2.Data> {

    public fo07Ibk_smashball_2() {
        super.type = "C2S_heartbeat";
        super.data = new Data();
    }

    public static class Data {
    }
}
