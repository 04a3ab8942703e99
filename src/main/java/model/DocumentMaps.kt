package model

import sorted.DocumentSortedMap

object DocumentMaps {
    @JvmField
    val empty = DocumentSortedMap()
}
