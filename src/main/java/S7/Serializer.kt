package S7

/** Turns a value into its JSON form (a) and back (b). */
interface Serializer<T> {
    fun a(value: T): Any

    fun b(json: Any): T
}
