package app.iter;

public class DefaultBendHandler implements J_ {
}
