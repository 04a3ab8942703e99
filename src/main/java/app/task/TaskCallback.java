package app.task;

public final class TaskCallback {
    public final Object request;
    public final int kind;

    public TaskCallback(Object request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
