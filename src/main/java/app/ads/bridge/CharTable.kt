package app.ads.bridge

class CharTable(@JvmField val fill: Char, size: Int) {
    @JvmField
    val chars = CharArray(size) { fill }
}
