package q3

interface F_2 {
    fun zza(): Any?
}
