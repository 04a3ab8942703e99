/*
 * A class with no state or behavior, so its instances differ only by identity.
 */
package drm

class DrmRequest
