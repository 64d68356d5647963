package app.iter;

public interface rA {
}
