package I2

import java.io.IOException

/** Cleartext traffic to the host is not permitted. */
class C_2 : IOException()
