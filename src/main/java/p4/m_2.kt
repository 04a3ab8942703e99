package p4

interface m_2 {
    fun k(o: Any?): Boolean
}
