package app.auth

// The app a user request names, and its tenant id if any.
class AuthAppRequest(@JvmField val appName: String, @JvmField val tenantId: String?)
