package I2

import java.io.IOException

/** Cleartext traffic to the host is not permitted. */
class CleartextNotPermittedException : IOException()
