package app.ads

interface r0_2 {
    fun g(bytes: ByteArray, offset: Int, length: Int): ByteArray
}
