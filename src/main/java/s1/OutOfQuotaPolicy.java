/*
 * One constant: an out-of-quota request runs as non-expedited work.
 */
package s1;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST
}
