/*
 * Fails all work still waiting on a remote service once its binder dies. When holder.j.get()
 * returns null, binderDied sets a RemoteException naming holder.c on the task of each call in
 * holder.d and on each task in holder.e, then empties both collections.
 */
package app.ads;

import ads_mobile_sdk.PendingCall;
import ads_mobile_sdk.RemoteServiceConnection;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final RemoteServiceConnection holder;

    public BinderDeathHandler(RemoteServiceConnection holder) {
        this.holder = holder;
    }

    @Override
    public final void binderDied() {
        RemoteServiceConnection holder = this.holder;
        holder.b.a("reportBinderDeath", new Object[0]);
        if (holder.j.get() == null) {
            holder.b.a("%s : Binder has died.", new Object[]{holder.c});
            ArrayList pendingCalls = holder.d;
            int size = pendingCalls.size();
            for (int i = 0; i < size; i++) {
                PendingCall pending = (PendingCall) pendingCalls.get(i);
                // A new exception is built for each call, so no two tasks share one exception
                // object.
                RemoteException remoteException = new RemoteException(Helpers.concat(new StringBuilder(), holder.c, " : Binder has died."));
                TaskCompletionSource<?> taskCompletionSource = pending.a;
                // Calls without a task are skipped. trySetException leaves a task that has already
                // finished untouched, so calls that completed earlier keep their results.
                if (taskCompletionSource != null) {
                    taskCompletionSource.trySetException(remoteException);
                }
            }
            // Emptying the list after the loop keeps a later death report from failing the same
            // calls again.
            holder.d.clear();
            // The set is read and cleared while holding the holder.f lock, so code that also locks
            // holder.f cannot add or remove tasks during the sweep.
            synchronized (holder.f) {
                HashSet hashSet = (HashSet) holder.e;
                Iterator it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(holder.c);
                    sb.append(" : Binder has died.");
                    ((TaskCompletionSource) it2.next()).trySetException(new RemoteException(sb.toString()));
                }
                hashSet.clear();
            }
            return;
        }
        throw new ClassCastException();
    }
}
