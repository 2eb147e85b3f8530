package beldeTra;

public interface lanvoNor_2 {
    void fExoANu_smashball(klBvDAu_smashball.lanvoNor_2 task);
}
