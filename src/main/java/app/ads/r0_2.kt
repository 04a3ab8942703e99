package app.ads

interface r0_2 {
    fun a_4(i: Int): Any?
}
