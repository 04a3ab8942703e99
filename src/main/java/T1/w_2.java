package T1;

public interface w_2 {
}
