// Stand-in for a Room database part that hands itself to BackgroundTaskHandler's constructor (type only).
package androidx.room;

public class K_2 {
}
