/*
 * An interface with no members, so implementing it requires no methods.
 */
package drm

interface DrmEventListener
