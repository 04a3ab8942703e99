package s1;

public enum K_2 {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST
}
