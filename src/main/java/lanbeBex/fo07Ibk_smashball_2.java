package lanbeBex;

public interface fo07Ibk_smashball_2 { void ev9c1ne_smashball(String val);
}
