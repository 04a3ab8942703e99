/*
 * Wraps one Holder, which is fixed at construction and exposed as a field.
 */
package contentinfo

import app.ads.bridge.Holder

class ContentPayload(@JvmField val holder: Holder)
