package app.ads

import java.security.Provider

interface W4_2 {
    fun c(s: String, provider: Provider?): Any
}
