package app.ads

/** The result of an ad load. */
abstract class I2_2
