package adload;

public class LoadError {
}
