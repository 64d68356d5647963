package app.iter;

public interface jF {
}
