package app.iter;

public interface fF {
}
