package A4

import L1.E_2
import L1.F_2
import L1.d1_2
import java.io.InputStream
import java.io.OutputStream

/** Writes a value as one UTF string in format b, and reads it back; a is its codec. */
class C_2(@JvmField val a: c7.c_2, @JvmField val b: Int) : d1_2 {
    override fun f(stream: OutputStream, value: Any?) {
        val output = E_2(stream, b)
        output.writeUTF(value.toString())
        output.flush()
    }

    override fun g(stream: InputStream): Any = F_2(stream, b).readUTF()
}
