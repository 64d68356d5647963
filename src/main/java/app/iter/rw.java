package app.iter;

public interface rw {
}
