package I1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Gives the work tagged with the task's id, as a coroutine body. */
public final class WorkInfosForTask implements Function2<Object, Object, Object> {
    private final s1.WorkManager workManager;
    private final String taskId;

    public WorkInfosForTask(s1.WorkManager workManager, String taskId, Continuation<?> continuation) {
        this.workManager = workManager;
        this.taskId = taskId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return workManager.d("taskId=" + taskId);
    }
}
