package adload

class LoadError(@JvmField val code: Int, @JvmField val message: String?)
