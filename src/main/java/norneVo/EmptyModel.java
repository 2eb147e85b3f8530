package norneVo;

public class EmptyModel extends Model.Base<EmptyModel.Data> {

    public EmptyModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {
    }
}
