package A4

import L1.d1_2

class C_2(@JvmField val a: c7.c_2, @JvmField val b: Int) : d1_2
