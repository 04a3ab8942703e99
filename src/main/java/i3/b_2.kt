package i3

interface b_2 {
    fun g(bytes: ByteArray, offset: Int, length: Int): ByteArray
}
