package lanbeBex;

public interface bW8hn8r_smashball_2 { void fExoANu_smashball(sfaNXIp_smashball.fExoANu_smashball_2.fExoANu_smashball_3 res);
}
