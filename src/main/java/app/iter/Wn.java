package app.iter;

public interface Wn {
}
