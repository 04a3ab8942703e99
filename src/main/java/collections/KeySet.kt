/*
 * A set of DocumentKey values, kept sorted the way TreeSet orders them.
 */
package collections

import model.DocumentKey
import java.util.TreeSet

typealias KeySet = TreeSet<DocumentKey>
