package app.iter;

public interface JR {
}
