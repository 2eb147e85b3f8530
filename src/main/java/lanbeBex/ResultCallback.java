package lanbeBex;

public interface ResultCallback { void onResult(sfaNXIp_smashball.fExoANu_smashball_2.fExoANu_smashball_3 res);
}
