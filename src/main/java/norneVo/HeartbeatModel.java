package norneVo;

public class HeartbeatModel extends Model.Base<HeartbeatModel.Data> {

    public HeartbeatModel() {
        super.type = "C2S_heartbeat";
        super.data = new Data();
    }

    public static class Data {
    }
}
