package app.iter;

public interface We {
}
