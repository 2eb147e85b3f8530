package lanbeBex;

public interface tortedor_2 { void iIZnceZ_smashball();
}
