package app.iter;

public interface ww {
}
