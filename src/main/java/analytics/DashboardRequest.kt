/*
 * Holds the privacy dashboard a request refers to, in one field.
 */
package analytics

class DashboardRequest(@JvmField val dashboard: PrivacyDashboard)
