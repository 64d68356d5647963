package app.iter;

public interface Jf {
}
