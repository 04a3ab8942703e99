package I1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Gives the work tagged with the task's id, as a coroutine body. */
public final class h_2 implements Function2<Object, Object, Object> {
    private final s1.O_2 workManager;
    private final String taskId;

    public h_2(s1.O_2 workManager, String taskId, Continuation<?> continuation) {
        this.workManager = workManager;
        this.taskId = taskId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return workManager.d("taskId=" + taskId);
    }
}
