package T1;

public interface t_2 {
}
