package evteZo;

public interface lanvoNor_2 {

    void IFUcNKH_smashball(String id);

    void obdaVik(String id);

    void Z7WgCEa_smashball(String id);

    void SolriRa(String id);
}
