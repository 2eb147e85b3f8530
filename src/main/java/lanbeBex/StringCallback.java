package lanbeBex;

public interface StringCallback { void onValue(String val);
}
