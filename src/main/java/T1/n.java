package T1;

public interface n {
}
