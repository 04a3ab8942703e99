package app.media.upstream

import java.io.IOException

// A cleartext HTTP load that the platform does not permit.
class CleartextError : IOException("Cleartext HTTP traffic not permitted")
