/*
 * Has no members, and Releasable.release takes it as its argument.
 */
package callback

interface Callback
