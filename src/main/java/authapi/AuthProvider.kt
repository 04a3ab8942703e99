/*
 * An empty marker type that auth clients extend.
 */
package authapi

interface AuthProvider
