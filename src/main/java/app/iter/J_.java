package app.iter;

public interface J_ {
}
