package s1;

import java.util.concurrent.CompletableFuture;

/** A work operation, whose result a completes when it is done. */
public final class Operation {
    public final CompletableFuture<OperationSuccess> a = new CompletableFuture<>();
}
