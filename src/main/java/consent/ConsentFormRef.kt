/*
 * A type with no members, which FormLoadListener receives when a form loads successfully.
 */
package consent

interface ConsentFormRef
