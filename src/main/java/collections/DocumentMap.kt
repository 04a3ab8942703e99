/*
 * Orders documents by DocumentKey through TreeMap, each key mapped to its MutableDoc.
 */
package collections

import model.DocumentKey
import model.MutableDoc
import java.util.TreeMap

typealias DocumentMap = TreeMap<DocumentKey, MutableDoc>
