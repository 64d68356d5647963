package app.iter;

public interface wG {
}
