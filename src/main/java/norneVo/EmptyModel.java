package norneVo;

public class EmptyModel extends Model.Base<EmptyModel.Data> {

    public EmptyModel() {
        super.type = Text.Decoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {
    }
}
