package lanbeBex;

public interface DoneCallback { void onDone();
}
