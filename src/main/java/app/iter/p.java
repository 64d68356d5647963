package app.iter;

public interface p {
}
