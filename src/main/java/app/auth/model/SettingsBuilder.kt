package app.auth.model

// Builds the action code settings of an auth request.
class SettingsBuilder
