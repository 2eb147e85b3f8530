package lanbeBex;

public interface bW8hn8r_smashball_2 { void fExoANu_smashball(sfaNXIp_smashball.PomeloProtocol.Message res);
}
