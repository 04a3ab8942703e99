/*
 * Creates its own ObjectManager at construction and exposes it typed as Any.
 */
package app.cache

import registry.ObjectManager

class ConsentPlugin {
    @JvmField
    val manager: Any = ObjectManager()
}
